/*
 * Turns a scanned string into a partner id by Base64-decoding it, inflating it and stripping
 * MEET_AND_GREET_PREFIX, then asks the scanner analytics to add a MEETNGREET badge keyed by that
 * partner and completes the ScopedResponse with the outcome.
 */
package app.ui.gamification.scanner.impl

import app.common.result.ScopedResponse
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.Base64
import java.util.Date
import java.util.zip.Inflater
import kotlin.coroutines.Continuation

/**
 * Registers a scanned code: another donor's MEETNGREET QR code (see QrCodeGenerationCoroutine)
 * adds a MEETNGREET badge point for meeting that donor, once per donor. The response succeeds
 * when the server took the badge; it fails with "wrong-qr-key" when the code is no donor's QR
 * code, and with null when the badge could not be added.
 */
class RegisterScanCoroutine(
    private val response: ScopedResponse<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val presenter: ScannerPresenter,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // decode turns any failure into null, so malformed scans reach the same wrong-key branch
        // as foreign codes.
        val payload = decode(code)
        // Example: MEETNGREET:123 gives 123; MEETNGREET: alone leaves a blank id and is rejected,
        // as is any text without the prefix.
        val partnerId = payload
            ?.takeIf { it.startsWith(MEET_AND_GREET_PREFIX) }
            ?.removePrefix(MEET_AND_GREET_PREFIX)
            ?.takeIf { it.isNotBlank() }
        if (partnerId == null) {
            ScopedResponse.`exceptionallyWith$default`(response, WRONG_QR_KEY, null, 2)
            return
        }
        // The badge key is per partner, e.g. MEETNGREET-123, sent with the current time in epoch
        // milliseconds.
        val added = presenter.analytics.queryFitnessStatus(
            "MEETNGREET",
            "MEETNGREET-$partnerId",
            Date.from(Instant.now()).time,
        )
        // Only a true answer succeeds; false and null both fail without a key.
        if (added == true) response.success(true) else response.exceptionally()
    }

    /** The text a donor's QR code carries (Base64 of the deflated payload); null for any other code. */
    private fun decode(code: String): String? = runCatching {
        // Characters outside the basic Base64 alphabet, such as those of a plain web link, make
        // the decoder throw, which runCatching turns into null.
        val compressed = Base64.getDecoder().decode(code)
        val inflater = Inflater()
        inflater.setInput(compressed)
        // Output is gathered in 1024-byte chunks, so payloads of any length are inflated.
        val buffer = ByteArray(1024)
        val out = ByteArrayOutputStream()
        while (!inflater.finished()) {
            val count = inflater.inflate(buffer)
            // A zero count while the inflater needs more input means the data ended early, and
            // needing a dictionary cannot be met; both give null instead of looping forever.
            if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) return@runCatching null
            out.write(buffer, 0, count)
        }
        inflater.end()
        out.toString(Charsets.UTF_8.name())
    }.getOrNull()

    companion object {
        /** What a donor's QR code starts with, before the patient id (QrCodeGenerationCoroutine writes it). */
        const val MEET_AND_GREET_PREFIX = "MEETNGREET:"

        private const val WRONG_QR_KEY = "wrong-qr-key"
    }
}
