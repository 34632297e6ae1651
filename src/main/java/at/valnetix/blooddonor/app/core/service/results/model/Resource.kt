/*
 * Data model for one resource in the results response, filled by Gson from JSON. Every field is
 * nullable with a null default, so absent keys simply stay null. The computed properties turn raw
 * fields into display values for the UI: a title, a smiley drawable, a short date, a value string
 * and reference text. None of them cache anything; each recomputes from the fields on every
 * access.
 */
package at.valnetix.blooddonor.app.core.service.results.model

import androidx.annotation.Keep

import at.valnetix.blooddonor.app.R

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.regex.Pattern

import app.common.util.ext.formatValueQuantity
import app.common.util.ext.joinReferenceRanges

import com.google.gson.annotations.SerializedName as b

@Keep
data class Resource(
    val active: String? = null,
    val address: List<Addres>? = null,
    val author: List<Author>? = null,
    val category: List<Category>? = null,
    val code: Code? = null,
    val comment: String? = null,
    val component: List<Component>? = null,
    val date: String? = null,
    val gender: String? = null,
    val id: String? = null,
    val interpretation: Interpretation? = null,
    val meta: Meta? = null,
    @Transient val name: List<Name>? = null,
    val referenceRange: List<ReferenceRange>? = null,
    val resourceType: String? = null,
    val section: List<Section>? = null,
    val status: String? = null,
    @b("_status") val download: DownloadableExtension? = null,
    val subject: Subject? = null,
    val title: String? = null,
    val type: Type? = null,
    val valueQuantity: ValueQuantity? = null,
    val valueString: String? = null
) {

    /**
     * Display text of the first coding of the code, with every number in curly braces
     * (regex \{\d+\}) removed.
     */
    val resultTitle: String?
        get() = code?.coding?.firstOrNull()?.display
            ?.let { Pattern.compile("\\{\\d+\\}").matcher(it).replaceAll("") }

    /**
     * "1" and "2" pick their own smileys. Any other comment, including null, falls back to
     * ic_smiley_3.
     */
    val expressionDrawableId: Int
        get() = when (comment) {
            "1" -> R.drawable.ic_smiley_1
            "2" -> R.drawable.ic_smiley_2
            else -> R.drawable.ic_smiley_3
        }

    /**
     * Returns an empty string, not null, when meta or lastUpdated is missing.
     */
    val formattedDate: String
        get() = meta?.lastUpdated?.let {
            // Input must match exactly, with a literal trailing Z. Fractional seconds or a numeric
            // offset make parse throw DateTimeParseException. The output keeps only day, month and
            // year.
            LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        } ?: ""

    /**
     * The string value if present, otherwise the formatted quantity.
     */
    val value: String?
        get() = valueString ?: valueQuantity?.formatValueQuantity()

    /**
     * Null when referenceRange is absent; otherwise the list is joined by the extension.
     */
    val referenceValue: String?
        get() = referenceRange?.joinReferenceRanges()
}
