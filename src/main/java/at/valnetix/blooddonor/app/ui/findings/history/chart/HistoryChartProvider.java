/*
 * Looks up the graph view inside the history view's root on each invoke and returns it as a
 * ScatterChart. The view with id graph must be a ScatterChart, or the cast throws when invoked.
 */
package at.valnetix.blooddonor.app.ui.findings.history.chart;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.findings.history.platform.ResultHistoryView;

import com.github.mikephil.charting.charts.ScatterChart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryChartProvider extends Lambda implements Function0 {
    public final ResultHistoryView historyView;

    @Override
    public Object invoke() {
        return (ScatterChart) historyView.getView().findViewById(R.id.graph);
    }

    public HistoryChartProvider(ResultHistoryView historyView) {
        super(0);
        this.historyView = historyView;
    }
}
