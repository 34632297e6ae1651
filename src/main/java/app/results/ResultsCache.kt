/*
 * Lets a results repository supply its own RuntimeStorageService and get keyed caching from
 * RuntimeCache through it, with two String extensions for reading and writing by key.
 */
package app.results

import app.common.getCached
import app.common.result.cache.RuntimeCache
import app.common.storeCached
import app.core.service.storage.runtime.RuntimeStorageService
import java.time.Duration

/**
 * The runtime cache of the results repositories ([app.results.donation.DonationResultsSource],
 * [app.results.donation.history.ResultsHistorySource]): they hand in [resultsCache] and read and
 * write entries by key with [toCachedOrNull] / [toCached] (the shared getCached / storeCached).
 */
interface ResultsCache : RuntimeCache {
    val resultsCache: RuntimeStorageService

    /**
     * Whatever storage the implementer provides as resultsCache is the one RuntimeCache's calls
     * use.
     */
    override fun cacheStore(): RuntimeStorageService = resultsCache

    /**
     * The expiration is forwarded unchanged, null included.
     */
    override fun putCached(key: String, value: Any?, expiration: Duration?) = storeCached(key, value, expiration)

    /** The value cached under this key, or null. */
    fun <T> String.toCachedOrNull(): T? = getCached<T>(this)

    /** Caches [value] under this key, for [timeToLive] when given. */
    fun String.toCached(value: Any?, timeToLive: Duration? = null) = storeCached(this, value, timeToLive)
}
