/*
 * Holds one coded measurement with reference ranges and a value, deriving display strings that are
 * recomputed on each read and are null when their source is missing.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep
import app.common.util.ext.joinReferenceRanges
import app.common.util.ext.formatValueQuantity

@Keep
data class Component(
        val code: Code? = null,
        val referenceRange: List<ReferenceRange>? = listOf(),
        val valueQuantity: ValueQuantity? = null,
        val valueString: String? = null
) {
    // Title of the first coding with "{n}" placeholders stripped
    val resultTitle: String?
        get() = code
                ?.coding?.firstOrNull()
                ?.display
                ?.replace("\\{\\d+\\}".toRegex(), "")

    val referenceValue: String?
        get() = referenceRange?.joinReferenceRanges()

    /**
     * valueString takes precedence, and the quantity is formatted only when valueString is null.
     */
    val value: String?
        get() = valueString ?: valueQuantity?.formatValueQuantity()
}
