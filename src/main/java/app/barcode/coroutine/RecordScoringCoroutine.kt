package app.barcode.coroutine

import app.scoring.ScoringEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.scoring2.UserActivityScorer
import org.koin.core.context.GlobalContext

/**
 * Java launches it as a coroutine block (s0.o0) and passes a trailing null continuation, which is
 * not used.
 */
class RecordScoringCoroutine(
    private val scoreRecord: ScoringEvent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // The writer is the app's UserActivityScorer, taken from Koin on first use; before Koin holds one the event is dropped without error.
        val writer = BarcodeHolder.writer ?: GlobalContext.getOrNull()?.getOrNull<UserActivityScorer>()?.also { BarcodeHolder.writer = it } ?: return
        writer.recordActivity(scoreRecord)
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
