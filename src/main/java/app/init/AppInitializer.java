/*
 * Publishes the injected token, secure storage and runtime storage services, a new coroutine scope
 * and a navigation host into App's static fields, then keeps the holder it was given. initApp must
 * run before any code that reads those App fields; until then they keep whatever they held before.
 * Logging calls forward to AppUtilsKt.
 */
package app.init;

import at.valnetix.blooddonor.app.App;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.common.AppUtilsKt;

import l.b.k.n_2;

import app.common.result.ui.ViewUtils;
import app.logging.api.Logging;
import app.navigation.NavigationHost;
import app.session.store.TokenServiceContract;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.service.storage.secure.SecureStorageService;

import o.e.c.a.g0.s0;

import kotlinx.coroutines.CoroutineScope;

public final class AppInitializer implements Logging {
	
	public final TokenServiceContract database;
	
	public final RuntimeStorageService api;
	
	public final SecureStorageService preferences;
	
	/**
	 * Set by initApp to its argument, null included; this class never reads it.
	 */
	public n_2 settings;
	
	@Override
	public Logger loggerFor(Class<? extends Logging> logging) {
		return AppUtilsKt.loggerFor(logging);
	}
	
	// Publishes the app-wide services to App once a holder is available.
	public void initApp(n_2 holder) {
		// A null holder skips all publishing but still reaches the assignment below, which leaves
		// settings null.
		if (holder != null) {
			App.Companion scopeCompanion = App.Companion;
			// Each App.Companion check below throws a NullPointerException through throw null if
			// the companion is null, so the fields are assigned in order and assignment stops at
			// the first failure.
			CoroutineScope scope = s0.c();
			if (scopeCompanion != null) {
				App.appScope = scope;
				App.Companion tokenCompanion = App.Companion;
				TokenServiceContract tokenService = this.database;
				if (tokenCompanion != null) {
					App.tokenService = tokenService;
					App.Companion secureCompanion = App.Companion;
					SecureStorageService prefs = this.preferences;
					if (secureCompanion != null) {
						App.secureStorage = prefs;
						App.Companion runtimeCompanion = App.Companion;
						RuntimeStorageService cacheStore = this.api;
						if (runtimeCompanion != null) {
							App.runtimeStorage = cacheStore;
							App.Companion hostCompanion = App.Companion;
							// The holder is wrapped in a HolderProvider, whose invoke casts it to
							// NavigationHost; a holder that does not implement NavigationHost
							// throws ClassCastException once that provider is invoked.
							NavigationHost host = ViewUtils.lazyOf(new HolderProvider(holder));
							if (hostCompanion != null) {
								App.navigation = host;
							} else {
								throw null;
							}
						} else {
							throw null;
						}
					} else {
						throw null;
					}
				} else {
					throw null;
				}
			} else {
				throw null;
			}
		}
		this.settings = holder;
	}
	
	@Override
	public Logger logger() {
		return AppUtilsKt.logger(this);
	}
	
	@Override
	public void log(String str, Function1<? super Logger, Unit> function1) {
		AppUtilsKt.log(this, str, function1);
	}
	
	public AppInitializer(TokenServiceContract database, RuntimeStorageService cacheStore, SecureStorageService prefs) {
		this.database = database;
		this.api = cacheStore;
		this.preferences = prefs;
	}
}
