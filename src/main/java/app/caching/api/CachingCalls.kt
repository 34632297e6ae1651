/*
 * Cache implementers supply their own runtime storage through runtimeCache, and cacheStore always
 * returns it, so storeCached and getCached work against that storage.
 */
package app.caching.api

import app.common.result.cache.RuntimeCache
import app.core.service.storage.runtime.RuntimeStorageService

/**
 * A runtime cache whose entries go through the runtime storage the implementer is given
 * ([runtimeCache]) rather than the default one.
 */
interface CachingCalls : RuntimeCache {
    val runtimeCache: RuntimeStorageService

    override fun cacheStore(): RuntimeStorageService = runtimeCache
}
