/*
 * Reads one cached value. b turns the key into a storage key with the cache's class through
 * logTag, then returns what the runtime store holds under that key.
 */
package app.common.result.cache;

import app.core.service.storage.runtime.RuntimeStorageImpl;

import r.v.c.l_2;

public final class CachedValueReader extends l_2 implements r.v.b.a {
    public final RuntimeCache cache;
    public final String key;


    public CachedValueReader(RuntimeCache cache, String key) {
        super(0);
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Object b() {
        // Both calls cast cacheStore() to RuntimeStorageImpl, so a RuntimeCache that returns
        // another store type fails here.
        String cacheKey = ((RuntimeStorageImpl) cache.cacheStore()).logTag(cache.getClass(), key);
        Object value = ((RuntimeStorageImpl) cache.cacheStore()).get(cacheKey);
        cache.logger();
        String message = "[RUNTIME-CACHE] Reading cached value for " + key;
        return value;
    }
}
