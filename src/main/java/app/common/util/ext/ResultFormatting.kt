package app.common.util.ext

import at.valnetix.blooddonor.app.core.service.results.model.ReferenceRange
import at.valnetix.blooddonor.app.core.service.results.model.ValueQuantity

// Display texts of the lab result models (Resource.value / referenceValue, Component.value /
// referenceValue). Their callers put the texts through toSpanned (HTML), so ranges are joined
// with line breaks.

/** "<comparator><value> <unit>", leaving out the parts that are absent; e.g. "<5 mg/dl". */
fun ValueQuantity.formatValueQuantity(): String =
    listOf("${comparator.orEmpty()}${value.orEmpty()}", unit.orEmpty())
        .filter { it.isNotEmpty() }
        .joinToString(" ")

/** One line per range: its text, else "low - high unit" from the bounds it has. */
fun List<ReferenceRange>.joinReferenceRanges(): String =
    joinToString("<br>") { range ->
        range.text ?: listOfNotNull(
            listOfNotNull(range.low?.value, range.high?.value).joinToString(" - "),
            range.low?.unit ?: range.high?.unit
        ).filter { it.isNotEmpty() }.joinToString(" ")
    }
