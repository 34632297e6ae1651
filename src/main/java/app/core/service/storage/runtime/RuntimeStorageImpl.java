/*
 * Keeps values in memory in one static SparseArray keyed by each key's hashCode, so two keys with
 * equal hash codes share a slot. handleExpiry, run by the static Handler, removes the entry named
 * in an expiry message. clearKey removes one entry, or all of them for null, and get reads one.
 * Each cache access is synchronized on the cache.
 */
package app.core.service.storage.runtime;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import java.util.logging.Logger;

import app.common.result.ui.ViewUtils;

import app.logging.api.Logging;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RuntimeStorageImpl implements RuntimeStorageService {

	public static final RuntimeStorageImpl INSTANCE = new RuntimeStorageImpl();

	// Values are keyed by the hash code of their key.
	public static final SparseArray<Object> cache = new SparseArray<>();

	/**
	 * Created during class initialization without a Looper argument, so it binds to the
	 * initializing thread's Looper; handleExpiry returning true marks each message handled.
	 */
	public static final Handler handler = new Handler(RuntimeStorageImpl::handleExpiry);

	@Override
	public Logger loggerFor(Class<? extends Logging> clazz) {
		return AppUtilsKt.loggerFor(clazz);
	}

	public static final boolean handleExpiry(Message it) {
		// The key comes through ViewUtils.string from an ExpiryKeyProvider reading "key" from the
		// message data; if it is null, nothing is removed.
		String key = ViewUtils.string(new ExpiryKeyProvider(it));
		AppUtilsKt.logger(RuntimeStorageImpl.INSTANCE);
		StringBuilder message = (new StringBuilder()).append("[RUNTIME-STORAGE] Clearing ").append(key)
						.append(" after expiry duration.");
		if (key != null) {
			synchronized (cache) {
				cache.remove(key.hashCode());
			}
		}

		return true;
	}

	public void clearKey(String key) {
		Unit cleared;
		if (key != null) {
			AppUtilsKt.logger(RuntimeStorageImpl.INSTANCE);
			StringBuilder message = new StringBuilder();
			String prefix = "Clearing data under ";
			message.append(prefix).append(key);
			SparseArray<Object> entries = cache;
			synchronized (cache) {
				entries.remove(key.hashCode());
			}
			cleared = Unit.INSTANCE;
		} else {
			cleared = null;
		}

		// A null key clears the whole cache.
		if (cleared == null) {
			AppUtilsKt.logger(RuntimeStorageImpl.INSTANCE);
			SparseArray<Object> entries = cache;
			synchronized (cache) {
				entries.clear();
			}
		}

	}

	public Object get(String key) {
		AppUtilsKt.logger(this);
		StringBuilder caching = new StringBuilder().append("[RUNTIME-STORAGE] Reading cached value for ").append(key);
		Object cached;
		synchronized (cache) {
			// key is dereferenced unchecked, so a null key throws NullPointerException; an absent
			// entry gives null.
			cached = cache.get(key.hashCode());
		}
		AppUtilsKt.logger(this);
		StringBuilder message = (new StringBuilder()).append("[RUNTIME-STORAGE] ").append(key)
						.append(" -> ").append(cached);

		return cached;
	}


    public String logTag(Class<?> clazz, String method) {
        // Falls back to the full name when the simple name is blank, as for anonymous classes;
        // e.g. RuntimeStorageImpl and get give RuntimeStorageImpl-get.
        return (!StringsKt.isBlank(clazz.getSimpleName()) ? clazz.getSimpleName() : clazz.getName()) + "-" + method;
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }
}
