@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.common

import app.common.util.ext.joinReferenceRanges
import app.ui.findings.history.view.HistoryModel
import at.valnetix.blooddonor.app.core.service.results.model.ReferenceRange

// Part of AppUtilsKt (see AppUtils.kt): the texts and checks of the results history screen
// (HistoryFragment, ResultHistoryView and its view actions).

/** The unit a reference range is given in: its lower bound's, else its upper bound's. */
fun unitOf(range: ReferenceRange?): String? = range?.low?.unit ?: range?.high?.unit

/** Whether a history model holds values to show: at least one date with a first-series value. */
fun hasData(model: HistoryModel?): Boolean =
    !model?.dates.isNullOrEmpty() && !model?.primaryData.isNullOrEmpty()

/** A result text (value or range, which may carry HTML such as line breaks) ready for a TextView. */
fun toDisplayText(text: String): CharSequence = toSpanned(text)

/** A unit with its powers of ten raised: "10^9/L" shows the 9 as a superscript. */
fun formatUnit(unit: String): CharSequence =
    toSpanned(unit.replace(Regex("\\^(-?\\d+)"), "<sup><small>$1</small></sup>"))

/** The table header of a reference range: its text, else "low - high unit". */
fun referenceRangeLabel(range: ReferenceRange): String? =
    listOf(range).joinReferenceRanges().takeIf { it.isNotEmpty() }
