/*
 * Reads questionnaire answers stored as CBOR under one key in secure storage. The decoded map is
 * kept in the runtime cache behind a SoftReference, so it may be dropped at any time. Reads prefer
 * the cached map and fall back to storage. collectAnswers may hand over the cached map first and
 * then refreshes the cache from storage.
 */
package app.core.service.questionnaire.answers

import app.common.result.cache.RuntimeCache
import app.common.getCached
import app.common.storeCached
import app.logging.api.Logging
import app.common.result.ui.runCatchingOrNull
import app.common.result.ui.runSuspendCatching
import app.core.service.storage.runtime.RuntimeStorageService
import app.core.service.storage.secure.SecureStorage
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.EmptyAnswer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.cbor.Cbor
import java.lang.ref.SoftReference
import java.util.LinkedHashMap

class AnswersServiceImpl(
    internal val remoteSource: SecureStorage,
    val cache: RuntimeStorageService
) :
    RuntimeCache,
    Logging {

    /**
     * One key names both the secure-storage entry and the runtime-cache entry, and storeAnswers
     * writes under it too.
     */
    @JvmField internal val storeKey = "answers-data"

    /**
     * An empty cached map counts as a miss, so storage is read again; that result is not put into
     * the cache here.
     */
    suspend fun readAnswers() =
        readCachedAnswers().takeUnless { it.isNullOrEmpty() } ?: readStoredAnswers()

    suspend fun collectAnswers(receiver: suspend (LinkedHashMap<String, Answer?>) -> Unit) {
        var reported = false
        val cachedAnswers = readCachedAnswers()
        if (cachedAnswers != null && cachedAnswers.isNotEmpty()) {
            reported = true
            receiver(cachedAnswers)
        }

        // Storage is read even after a cache hit, so later reads see the freshly loaded map.
        val loadedAnswers = readStoredAnswers()
        storeCached(storeKey, SoftReference(loadedAnswers))

        logger().info("Loaded ${loadedAnswers.size} answers")
        // cached answers were already handed to the receiver
        if (reported) return
        logger().finest("Answers -> $loadedAnswers")

        // The receiver runs at most once: with the cached map, or on a miss with the map just
        // loaded.
        receiver(loadedAnswers)
    }

    suspend fun readStoredAnswers(): LinkedHashMap<String, Answer?> {
        logger().fine("Reading stored answers")
        // stored data that cannot be read or decoded counts as no answers
        return runSuspendCatching {
            remoteSource.readEncryptedBytes(storeKey)?.let { bytes ->
                Cbor.decodeFromByteArray(MapSerializer(String.serializer(), Answer.serializer()), bytes)
            }
        }.orEmpty()
            .mapValues { (_, value) ->
                if (value == EmptyAnswer) {
                    // EmptyAnswer becomes a null value, so its key stays in the map.
                    null
                } else {
                    value
                }
            }
            .let { answers ->
                LinkedHashMap(answers)
            }
    }

    /**
     * Reads the answers held in the runtime cache, if the soft reference is still set.
     */
    private fun readCachedAnswers(): LinkedHashMap<String, Answer?>? = runCatchingOrNull {
        // A cleared reference or a failing lookup both give null, which the callers treat as a
        // cache miss.
        getCached<SoftReference<LinkedHashMap<String, Answer?>>>(storeKey)?.get()
    }
}
