/*
 * Turns parallel lists of dates and values into one scatter data set, pairing each date's
 * millisecond time with the value at the same index, and applies the label and a single colour. It
 * returns null instead of a data set when the dates are null or the two lists differ in length, so
 * callers must handle a missing chart.
 */
package at.valnetix.blooddonor.app.ui.findings.history.chart;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o.d.b.a.d.g;
import o.d.b.a.d.j;

import r.q.k_2;

/**
 * Builds the scatter data set of the history chart from dates and values.
 */
public final class ChartDataSetBuilder extends Lambda implements Function0 {
    public final List<Date> dates;
    public final List<Float> values;
    public final String label;
    public final int color;

    @Override
    public Object invoke() {
        List<Date> dates = this.dates;
        j dataSet = null;
        // don't show chart if there are no dates
        if (dates != null) {
            List<Float> values = this.values;
            String label = this.label;
            int color = this.color;
            List plotValues = k_2.t(values);
            // don't show chart if values don't match timestamps
            if (dates.size() == values.size()) {
                ArrayList<g> entries = new ArrayList<>();
                int size = values.size();
                // Example: dates [d0, d1] and values [4.5, 6.0] give two points, (d0.getTime(),
                // 4.5) and (d1.getTime(), 6.0). Each y value is read from plotValues at the same
                // index.
                for (int index = 0; index < size; index++) {
                    entries.add(new g(dates.get(index).getTime(), ((Number) plotValues.get(index)).floatValue()));
                }
                dataSet = new j(entries, label);
                if (dataSet.a_3 == null) {
                    dataSet.a_3 = new ArrayList<>();
                }
                // The list is cleared before the colour is added, so it ends up holding exactly
                // this one colour, which is also written to C.
                dataSet.a_3.clear();
                dataSet.a_3.add(Integer.valueOf(color));
                dataSet.k = false;
                dataSet.A = new o.d.b.a.i.j.a();
                dataSet.C = color;
                dataSet.B = 5.0F;
                dataSet.x = o.d.b.a.j.g.d(2.0F);
            }
        }
        return dataSet;
    }

    public ChartDataSetBuilder(List<? extends Date> dates, List<Float> values, String label, int color) {
        super(0);
        this.dates = (List<Date>) dates;
        this.values = values;
        this.label = label;
        this.color = color;
    }
}
