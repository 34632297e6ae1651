/*
 * Holds a nested, immutable data tree: a top-level record carries a list of entries, and each
 * entry wraps one resource with its code, dates, reference ranges, sections, status and value
 * quantity. Every property is declared non-null, so whatever builds these objects must supply each
 * field. The @Keep marks stop code shrinking from removing or renaming these classes and their
 * members, so reflection that looks members up by name still finds them.
 */
package at.valnetix.blooddonor.app.core.service.results.history.model

import androidx.annotation.Keep
import at.valnetix.blooddonor.app.core.service.results.model.Author
import at.valnetix.blooddonor.app.core.service.results.model.Code
import at.valnetix.blooddonor.app.core.service.results.model.Identifier
import at.valnetix.blooddonor.app.core.service.results.model.Meta
import at.valnetix.blooddonor.app.core.service.results.model.ReferenceRange
import at.valnetix.blooddonor.app.core.service.results.model.Section
import at.valnetix.blooddonor.app.core.service.results.model.Subject
import at.valnetix.blooddonor.app.core.service.results.model.Type
import at.valnetix.blooddonor.app.core.service.results.model.ValueQuantity

@Keep
data class ParameterHistoryFromBackend(
    val entry: List<Entry>,
    val id: String,
    val identifier: Identifier,
    val meta: Meta,
    val resourceType: String,
    val timestamp: String,
    val type: String
) {
    @Keep
    data class Entry(
        val fullUrl: String,
        val resource: Resource
    ) {
        @Keep
        data class Resource(
            val author: List<Author>,
            val code: Code,
            val comment: String,
            val date: Any,
            val effectiveDateTime: String,
            val id: String,
            val meta: Meta,
            val referenceRange: List<ReferenceRange>,
            val resourceType: String,
            val section: List<Section>,
            val status: String,
            val subject: Subject,
            val title: String,
            val type: Type,
            val valueQuantity: ValueQuantity
        )
    }
}
