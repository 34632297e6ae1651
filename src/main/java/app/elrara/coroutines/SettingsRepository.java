/*
 * Holds the five services the online settings retrieval needs and starts that retrieval as a
 * RetrieveElraRaCoroutine, which receives the repository itself. Through RuntimeCache it exposes
 * the runtime storage service as its cache store and stores entries with AppUtilsKt.storeCached;
 * the logging methods forward to AppUtilsKt in the same way.
 */
package app.elrara.coroutines;

import java.time.Duration;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.common.AppUtilsKt;

import app.common.result.ui.ViewUtils;
import app.common.result.cache.RuntimeCache;
import app.communication.http.HttpClient;
import app.json.JsonConverter;
import app.logging.api.Logging;
import app.region.RegionProvider;
import app.session.store.TokenServiceContract;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.settings.impl.list.ElraRaList;

public final class SettingsRepository implements RuntimeCache {
	
	/**
	 * Field names do not match their types: backendSource holds the JSON converter, settingsStore
	 * the HTTP client, restClient the runtime storage, localCache the region provider and
	 * settingsMapper the token service.
	 */
	public final JsonConverter backendSource;
	public final HttpClient settingsStore;
	public final RuntimeStorageService restClient;
	public final RegionProvider localCache;
	public final TokenServiceContract settingsMapper;
	
	@Override
	public Logger loggerFor(Class<? extends Logging> logging) {
		return AppUtilsKt.loggerFor(logging);
	}
	
	@Override
	public Logger logger() {
		return AppUtilsKt.logger(this);
	}
	
	@Override
	public void log(String value, Function1<? super Logger, Unit> callback) {
		AppUtilsKt.log(this, value, callback);
	}
	
	public SettingsRepository(JsonConverter jsonConverter, HttpClient prefs, RuntimeStorageService cacheStore, RegionProvider database, TokenServiceContract elraRaMapper) {
		this.backendSource = jsonConverter;
		this.settingsStore = prefs;
		this.restClient = cacheStore;
		this.localCache = database;
		this.settingsMapper = elraRaMapper;
	}
	
	// Runs the online settings retrieval as a suspending call.
	public Object fetchSettings(Continuation<? super ElraRaList> continuation) {
		// The coroutine is built with this repository and a null second argument, then handed to
		// runSuspendCatching together with the caller's continuation.
		return ViewUtils.runSuspendCatching(new RetrieveElraRaCoroutine(this, null), continuation);
	}
	
	@Override
	public RuntimeStorageService cacheStore() {
		return this.restClient;
	}
	
	@Override
	public void putCached(String key, Object obj, Duration duration) {
		AppUtilsKt.storeCached(this, key, obj, duration);
	}
}
