package app.barcode.coroutine

import app.scoring.ScoringEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Java launches it as a coroutine block (s0.o0) and passes a trailing null continuation, which is
 * not used.
 */
class RecordScoringCoroutine(
    private val scoreRecord: ScoringEvent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // With no writer held, the event is dropped without error.
        val writer = BarcodeHolder.writer ?: return
        writer.recordActivity(scoreRecord)
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
