/*
 * Returns the unit of the high bound of the model's first reference range, or null when that range
 * has no high bound. The reference range list must not be empty, because get(0) on an empty list
 * throws.
 */
package at.valnetix.blooddonor.app.ui.findings.history.chart;

import at.valnetix.blooddonor.app.core.service.results.model.High;
import app.ui.findings.history.view.HistoryModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the unit of the upper bound of the first reference range.
 */
public final class HighUnitProvider extends Lambda implements Function0 {
    public final HistoryModel labResults;

    @Override
    public Object invoke() {
        High high = labResults.referenceRange.get(0).getHigh();
        return high != null ? high.getUnit() : null;
    }

    public HighUnitProvider(HistoryModel labResults) {
        super(0);
        this.labResults = labResults;
    }
}
