package app.common.result.cache;

import java.time.Duration;

import app.logging.api.Logging;
import app.core.service.storage.runtime.RuntimeStorageService;

/**
 * putCached stores value under key with the given expiration. cacheStore() backs the reads.
 */
public interface RuntimeCache extends Logging {
    void putCached(String key, Object value, Duration expiration);

    RuntimeStorageService cacheStore();
}
