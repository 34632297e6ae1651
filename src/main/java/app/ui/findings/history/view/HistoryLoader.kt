/*
 * Builds a HistoryModel for one parameter from its history and passes it to callback. load fetches
 * the history on presenter.ioScope, then walks each Observation entry and fills lists of values,
 * formatted texts, dates and reference ranges. Blood pressure in mmHg is split into a systolic and
 * a diastolic series. The reference range of the first Observation is kept only if the collected
 * ranges share one low-bound unit. The presenter is marked loaded before callback runs.
 */
package app.ui.findings.history.view

import at.valnetix.blooddonor.app.core.service.results.history.model.ParameterHistoryFromBackend
import at.valnetix.blooddonor.app.core.service.results.model.ReferenceRange
import app.common.result.ui.safeCall
import app.common.util.ext.formatValueQuantity as formatQuantity
import extensions.markLoaded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.Date

class HistoryLoader(
    private val presenter: LoggingPresenter,
    private val parameterCode: String,
    private val callback: (HistoryModel) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend fun load() {
        val parameterHistory = presenter.ioScope.async(Dispatchers.Default) {
            HistoryFetch(
                presenter = presenter,
                code = parameterCode
            ).invoke()
        }.await()
        // A null history ends load without calling callback.
        parameterHistory?.let { parameterHistoryResponse ->
            val entry: ParameterHistoryFromBackend.Entry = parameterHistoryResponse.entry
                    .first { it.resource.resourceType == "Observation" }
            var description: String?
            var diastolicParameterName: String? = null
            var systolicParameterName: String? = null
            val unit: String = entry.resource.valueQuantity.unit.orEmpty()
            val systolicList: ArrayList<Float> = arrayListOf()
            val diastolicList: ArrayList<Float> = arrayListOf()
            val entryDateList: ArrayList<Date> = arrayListOf()
            val formattedList: ArrayList<String> = arrayListOf()
            val referenceRangeList: ArrayList<ReferenceRange> = arrayListOf()
            parameterHistoryResponse.entry
                .forEach { historyModel ->
                    if (historyModel.resource.resourceType == "Observation") {
                        if (historyModel.resource.valueQuantity.unit == "mmHg") {
                            // Systolic and diastolic come packed in one number: the text before
                            // the dot is systolic and the text after it diastolic, so 120.95
                            // yields 120 and 95. A value without a dot makes bpValues[1] throw.
                            historyModel.resource.valueQuantity.value.toString().split(".").also { bpValues ->
                                systolicList.add(bpValues[0].toFloat())
                                diastolicList.add(bpValues[1].toFloat())
                                // The names are set only when an mmHg entry is seen, so other
                                // parameters leave both null.
                                systolicParameterName = "Systole"
                                diastolicParameterName = "Diastole"
                            }
                        } else {
                            // Other units fill only the systolic list, and a missing value is
                            // recorded as 0.
                            systolicList.add(historyModel.resource.valueQuantity.value?.toFloat() ?: 0F)
                        }
                        val unitFormat = historyModel.resource.valueQuantity.formatQuantity().orEmpty()
                        formattedList.add(unitFormat)
                        safeCall(EntryDateListAction(historyModel, entryDateList))
                        safeCall(ReferenceRangeAddAction(referenceRangeList, historyModel))
                    }
                }
            // If newReferenceRange is null, only ranges whose low unit is also null count as
            // matching below.
            val newReferenceRange: ReferenceRange? = r.q.k_2.h(referenceRangeList)
            // the entry's reference range is dropped once a comparison reports a difference or fails
            var sameUnits = true
            referenceRangeList.forEach {
                if (safeCall { newReferenceRange?.low?.unit != it.low?.unit } ?: true) {
                    sameUnits = false
                }
            }
            val referenceRange: List<ReferenceRange>? = if (sameUnits) entry.resource.referenceRange else null
            description = ""
            val model = HistoryModel(
                description,
                unit,
                systolicParameterName,
                diastolicParameterName,
                systolicList,
                diastolicList,
                entryDateList,
                formattedList,
                referenceRange
            )
            presenter.markLoaded()
            model.toString()
            callback(model)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }
}
