package app.common.result.cache;

import java.time.Duration;

import app.common.AppUtilsKt;
import app.logging.api.Logging;
import app.core.service.storage.runtime.RuntimeStorageImpl;
import app.core.service.storage.runtime.RuntimeStorageService;

/**
 * putCached stores value under key with the given expiration. cacheStore() backs the reads.
 */
public interface RuntimeCache extends Logging {
    // Entries live in the app's one runtime storage under the implementer's class name and key
    // (AppUtilsKt.storeCached / getCached); a null value removes the entry.
    default void putCached(String key, Object value, Duration expiration) {
        AppUtilsKt.storeCached(this, key, value, expiration);
    }

    default RuntimeStorageService cacheStore() {
        return RuntimeStorageImpl.INSTANCE;
    }

    default void putCached(String key, Object value) {
        putCached(key, value, null);
    }

    default void cache(String key, Object value) {
        putCached(key, value, null);
    }

    default void invalidate(String key) {
        putCached(key, null, null);
    }
}
