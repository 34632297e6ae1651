package app.barcode.coroutine

import app.scoring.ScoringEvent

class RecordScoringCoroutine(
    private val scoreRecord: ScoringEvent,
) {
    suspend operator fun invoke() {
        // With no writer held, the event is dropped without error.
        val writer = BarcodeHolder.writer ?: return
        writer.recordActivity(scoreRecord)
    }
}
