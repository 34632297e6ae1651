/*
 * Shows a test result's history either as a scatter chart or as a table of dated values, inside a
 * view inflated from layout_table_graph. setData and setShowGraph both store their value and then
 * call showContent. showContent toggles the graph and table containers and rebuilds the visible
 * one from the stored HistoryModel. The graph path formats the unit label, resets the chart
 * viewport, pads the date axis and scales the left axis from the values and reference ranges; it
 * then adds one data set per value series and dashed limit lines from the first two reference
 * ranges. The table path writes one header per reference range and one row per date.
 */
package at.valnetix.blooddonor.app.ui.findings.history.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.results.model.High;
import at.valnetix.blooddonor.app.core.service.results.model.Low;
import at.valnetix.blooddonor.app.core.service.results.model.ReferenceRange;

import com.github.mikephil.charting.charts.ScatterChart;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import app.common.ResourceIds;
import app.logging.api.Logging;
import app.common.result.ui.ViewUtils;
import app.ui.findings.history.view.DateAxisFormatter;
import app.ui.findings.history.view.DateMarkerView;
import app.ui.findings.history.view.HistoryModel;
import at.valnetix.blooddonor.app.ui.findings.history.chart.ChartDataSetBuilder;
import at.valnetix.blooddonor.app.ui.findings.history.chart.HighUnitProvider;
import at.valnetix.blooddonor.app.ui.findings.history.chart.HistoryChartProvider;

import o.d.a.a.a;
import o.d.b.a.c.n_2;
import o.d.b.a.c.o_2;
import o.d.b.a.c.p_2;
import o.d.b.a.d.i;
import o.d.b.a.d.j;
import o.d.b.a.h.e;
import o.d.b.a.j.h;
import o.e.c.a.g0.s0;

import kotlin.text.RegexOption;
import kotlin.Lazy;
import r.q.k_2;
import r.v.b.l_2;

import app.common.AppUtilsKt;

/**
 * Passed to the chart through setOnChartValueSelectedListener in showContent; its p method
 * installs a DateMarkerView and j removes the marker.
 */
public final class ResultHistoryView extends FrameLayout implements Logging, e {
    /**
     * Views cached by id through findCachedView; entries are only added for ids that were actually
     * found.
     */
    public Map<Integer, View> _$_findViewCache;
    /**
     * Wraps a HistoryChartProvider built with this view; getGraph reads the chart from it on every
     * call.
     */
    public final Lazy graphLazy;
    /**
     * Chooses which mode showContent renders; false, the default, shows the table.
     */
    public boolean showGraph;

    /**
     * Model rendered by showContent; while it is null, showContent only switches container
     * visibility.
     */
    public HistoryModel data;

    /**
     * Root inflated from layout_table_graph; table headers and rows are looked up and added inside
     * it.
     */
    public View view;

    public ResultHistoryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        _$_findViewCache = new LinkedHashMap<>();
        // Inflated with no parent and attached by addView below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_table_graph, null);
        this.view = inflate;
        this.graphLazy = s0.q0(new HistoryChartProvider(this));
        addView(this.view);
    }

    private final ScatterChart getGraph() {
        return (ScatterChart) this.graphLazy.getValue();
    }

    /**
     * Stores the mode and rebuilds at once, so setting the current value again still re-renders.
     */
    public final void setShowGraph(boolean z) {
        this.showGraph = z;
        AppUtilsKt.logger(this);
        String message = "showGraph: " + z;
        showContent(z);
    }

    /**
     * true hides the table card, shows the graph layout and configures the chart from data; false
     * does the reverse and rebuilds the table rows. Everything is read fresh from the model on
     * each call.
     */
    public final void showContent(boolean graphVisible) {
        if (graphVisible) {
            ((ConstraintLayout) findCachedView(ResourceIds.graphLayout)).setVisibility(0);
            FrameLayout frameLayout = (CardView) findCachedView(ResourceIds.tableLayoutParent);
            frameLayout.setVisibility(8);
            HistoryModel historyModel = this.data;
            if (historyModel != null) {
                TextView textView = (TextView) findViewById(R.id.graph_unit);
                if (textView != null) {
                    String unit = historyModel.unit;
                    // Kotlin's regex flag mapping: case-insensitive also enables Unicode case folding
                    int flags = RegexOption.LITERAL.getValue();
                    // With the LITERAL flag the pattern matches the text 10* itself, so a unit
                    // such as 10*9/L becomes 10^9/L before formatUnit runs.
                    if (Pattern.compile("10*", (flags & 2) != 0 ? flags | 0x40 : flags).matcher(unit).find()) {
                        unit = Pattern.compile("10*", (flags & 2) != 0 ? flags | 0x40 : flags).matcher(unit).replaceAll("10^");
                    }
                    textView.setText(AppUtilsKt.formatUnit(unit));
                }
                // Several chart fields are cleared and the chart redrawn before the styling below
                // is applied.
                ScatterChart graph = getGraph();
                graph.f_2 = null;
                graph.D = false;
                graph.E = null;
                graph.r.g_2 = null;
                graph.invalidate();
                // Styling is reapplied on every render: white background, no pinch zoom, markers
                // drawn, tap highlighting and 25 extra right offset.
                getGraph().setBackgroundColor(getContext().getColor(R.color.white));
                getGraph().getDescription().a = false;
                getGraph().setPinchZoom(false);
                getGraph().getLegend().a = false;
                getGraph().setDrawMarkers(true);
                getGraph().setExtraRightOffset(25.0f);
                getGraph().setHighlightPerTapEnabled(true);
                // Registers this view, so the chart calls back into it when a value is tapped.
                getGraph().setOnChartValueSelectedListener(this);
                ScatterChart graph2 = getGraph();
                // Reset zoom and translation of the viewport
                Matrix matrix = graph2.p0;
                h handler = graph2.x;
                handler.g = 1.0f;
                handler.e = 1.0f;
                matrix.set(handler.a);
                // The buffer is zeroed and refilled from the matrix. Then the translations
                // (indices 2 and 5) are set to 0 and the scales (indices 0 and 4) to 1, following
                // Android's Matrix value layout.
                float[] values = handler.o;
                for (int index = 0; index < 9; index++) {
                    values[index] = 0.0f;
                }
                matrix.getValues(values);
                values[2] = 0.0f;
                values[5] = 0.0f;
                values[0] = 1.0f;
                values[4] = 1.0f;
                matrix.setValues(values);
                handler.j(matrix, graph2, false);
                graph2.a();
                graph2.postInvalidate();
                // The dates feed both the axis bounds and the data set builders below; a null list
                // leaves both bound blocks skipped.
                List<Date> dates = historyModel.dates;
                List sortedDates = dates == null ? null : k_2.t(dates);
                Date date = sortedDates == null ? null : (Date) k_2.g(sortedDates);
                Date date2 = sortedDates == null ? null : (Date) k_2.n(sortedDates);
                // A single date still needs an axis range of one day
                if (kotlin.jvm.internal.Intrinsics.areEqual(date != null ? Long.valueOf(date.getTime()) : null, date2 != null ? Long.valueOf(date2.getTime()) : null)) {
                    // If both dates are null the comparison also holds, and date2 stays null.
                    Instant instant = date == null ? null : date.toInstant();
                    Instant nextDay = instant == null ? null : instant.plus(1L, ChronoUnit.DAYS);
                    date2 = nextDay == null ? null : a.a(nextDay);
                }
                // Both ends of the date range are moved outward by 90 days, with values kept as
                // epoch milliseconds in floats.
                long millis = Duration.ofDays(90L).toMillis();
                p_2 xAxis = getGraph().getXAxis();
                xAxis.P = o_2.BOTTOM;
                xAxis.g_2 = new DateAxisFormatter();
                xAxis.N = 45.0f;
                // The number of dates capped at 5, then raised to at least 2: one date gives 2,
                // three give 3, eight give 5, and no dates also gives 2.
                int min = sortedDates != null ? Math.min(sortedDates.size(), 5) : 0;
                if (min > 25) {
                    min = 25;
                }
                if (min < 2) {
                    min = 2;
                }
                xAxis.p = min;
                xAxis.s = false;
                xAxis.v = true;
                // Each bound is written together with the absolute span to the other bound, so the
                // span is recomputed after the second write.
                if (date != null) {
                    float time = ((float) date.getTime()) - ((float) millis);
                    xAxis.E = true;
                    xAxis.H = time;
                    xAxis.I = Math.abs(xAxis.G - time);
                }
                if (date2 != null) {
                    float time2 = ((float) date2.getTime()) + ((float) millis);
                    xAxis.F = true;
                    xAxis.G = time2;
                    xAxis.I = Math.abs(time2 - xAxis.H);
                }
                // A missing series contributes 0 to the upper bound.
                List<Float> firstValues = historyModel.firstValues;
                Float firstMax = firstValues == null ? null : k_2.q(firstValues);
                float floatValue = firstMax == null ? 0.0f : firstMax.floatValue();
                List<Float> secondValues = historyModel.secondValues;
                Float secondMax = secondValues == null ? null : k_2.q(secondValues);
                float floatValue2 = secondMax == null ? 0.0f : secondMax.floatValue();
                o.d.b.a.c.a axisLeft = getGraph().getAxisLeft();
                // Both axes' z lists are cleared first because the limit lines below are appended
                // to axisLeft.z on every call.
                axisLeft.z.clear();
                o.d.b.a.c.a axisRight = getGraph().getAxisRight();
                axisRight.v = false;
                axisRight.z.clear();
                double max = Math.max((double) floatValue, (double) floatValue2);
                List<ReferenceRange> ranges = historyModel.referenceRanges;
                double rangeMax = 0.0d;
                // Finds the highest reference value across all ranges; a null range counts as 0.
                // The unit is taken from the high side, or else from the low side.
                if (ranges != null) {
                    for (ReferenceRange referenceRange : ranges) {
                        double rangeValue = 0.0d;
                        if (referenceRange != null) {
                            High high = referenceRange.getHigh();
                            String rangeUnit = (high == null ? null : high.getUnit()) == null ? null : referenceRange.getHigh().getUnit();
                            if (rangeUnit == null) {
                                Low low = referenceRange.getLow();
                                rangeUnit = (low == null ? null : low.getUnit()) != null ? referenceRange.getLow().getUnit() : null;
                            }
                            // Both numbers come from the high value through two helpers called
                            // with '.', and the larger parsed one counts; the low value is ignored
                            // here.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(rangeUnit, "mmHg")) {
                                // Blood pressure ranges hold both limits in the high value
                                High high2 = referenceRange.getHigh();
                                double parseDouble = (high2 == null || high2.getValue() == null || r.a0.k_2.H(referenceRange.getHigh().getValue(), ".", null, 2) == null) ? 0.0d : Double.parseDouble(r.a0.k_2.H(referenceRange.getHigh().getValue(), ".", null, 2));
                                High high3 = referenceRange.getHigh();
                                if (high3 != null && high3.getValue() != null && r.a0.k_2.F(referenceRange.getHigh().getValue(), ".", null, 2) != null) {
                                    rangeValue = Double.parseDouble(r.a0.k_2.F(referenceRange.getHigh().getValue(), ".", null, 2));
                                }
                                rangeValue = Math.max(parseDouble, rangeValue);
                            } else {
                                High high4 = referenceRange.getHigh();
                                double parseDouble2 = (high4 == null || high4.getValue() == null) ? 0.0d : Double.parseDouble(referenceRange.getHigh().getValue());
                                Low low2 = referenceRange.getLow();
                                if (low2 != null && low2.getValue() != null) {
                                    rangeValue = Double.parseDouble(referenceRange.getLow().getValue());
                                }
                                rangeValue = Math.max(parseDouble2, rangeValue);
                            }
                        }
                        if (rangeMax < rangeValue) {
                            rangeMax = rangeValue;
                        }
                    }
                }
                // Example: values up to 12 and a range limit of 15 give max2 15, so the left axis
                // spans 0 to 16.5. If everything is 0 or absent, the left axis bounds are left as
                // they were.
                double max2 = Math.max(max, rangeMax);
                if (max2 > 0.0d) {
                    float axisMaximum = axisLeft.G;
                    axisLeft.E = true;
                    axisLeft.H = 0.0f;
                    axisLeft.I = Math.abs(axisMaximum - 0.0f);
                    float upperBound = (float) (max2 * 1.1d);
                    axisLeft.F = true;
                    axisLeft.G = upperBound;
                    axisLeft.I = Math.abs(upperBound - axisLeft.H);
                }
                // One data set per present series, red for the first and blue for the second. A
                // builder that fails or returns null adds nothing, and setData is skipped when
                // neither series produced a set.
                ArrayList<j> dataSets = new ArrayList<>();
                List<Float> firstSeries = historyModel.firstValues;
                if (firstSeries != null) {
                    String firstLabel = historyModel.firstLabel;
                    j firstDataSet = (j) ViewUtils.runOrNull(new ChartDataSetBuilder(sortedDates, firstSeries, firstLabel, Color.RED));
                    if (firstDataSet != null) {
                        dataSets.add(firstDataSet);
                    }
                }
                List<Float> secondSeries = historyModel.secondValues;
                if (secondSeries != null) {
                    String secondLabel = historyModel.secondLabel;
                    j secondDataSet = (j) ViewUtils.runOrNull(new ChartDataSetBuilder(sortedDates, secondSeries, secondLabel, Color.BLUE));
                    if (secondDataSet != null) {
                        dataSets.add(secondDataSet);
                    }
                }
                if (!dataSets.isEmpty()) {
                    i chartData = new i(dataSets);
                    getGraph().setData(chartData);
                }
                // Only the first two reference ranges get dashed limit lines: the first range's
                // high in red, its low in red or blue, and the second range's high and low in
                // blue.
                List<ReferenceRange> highRanges = historyModel.referenceRanges;
                ReferenceRange referenceRange2 = (highRanges == null || highRanges.isEmpty()) ? null : highRanges.get(0);
                if (referenceRange2 != null) {
                    Float highLimit = getHighLimit(referenceRange2);
                    if (highLimit != null) {
                        float floatValue3 = highLimit.floatValue();
                        o.d.b.a.c.m_2 createLimitLine = createLimitLine(floatValue3, Color.RED);
                        axisLeft.z.add(createLimitLine);
                        axisLeft.z.size();
                    }
                }
                List<ReferenceRange> lowRanges = historyModel.referenceRanges;
                ReferenceRange referenceRange3 = (lowRanges == null || lowRanges.isEmpty()) ? null : lowRanges.get(0);
                if (referenceRange3 != null) {
                    Float lowLimit = getLowLimit(referenceRange3);
                    if (lowLimit != null) {
                        float floatValue4 = lowLimit.floatValue();
                        // The first range's low line turns blue when HighUnitProvider's result
                        // equals mmHg; otherwise it is red.
                        boolean isMmHg = kotlin.jvm.internal.Intrinsics.areEqual(ViewUtils.runOrNull(new HighUnitProvider(historyModel)), "mmHg");
                        int color = isMmHg ? Color.BLUE : Color.RED;
                        o.d.b.a.c.m_2 createLimitLine2 = createLimitLine(floatValue4, color);
                        axisLeft.z.add(createLimitLine2);
                        axisLeft.z.size();
                    }
                }
                List<ReferenceRange> secondRanges = historyModel.referenceRanges;
                if (secondRanges != null && secondRanges.size() > 1) {
                    Float highLimit2 = getHighLimit(historyModel.referenceRanges.get(1));
                    if (highLimit2 != null) {
                        o.d.b.a.c.m_2 createLimitLine3 = createLimitLine(highLimit2.floatValue(), Color.BLUE);
                        axisLeft.z.add(createLimitLine3);
                        axisLeft.z.size();
                    }
                    Float lowLimit2 = getLowLimit(historyModel.referenceRanges.get(1));
                    if (lowLimit2 != null) {
                        o.d.b.a.c.m_2 createLimitLine4 = createLimitLine(lowLimit2.floatValue(), Color.BLUE);
                        axisLeft.z.add(createLimitLine4);
                        axisLeft.z.size();
                    }
                }
                return;
            }
            return;
        }
        ((ConstraintLayout) findCachedView(ResourceIds.graphLayout)).setVisibility(8);
        FrameLayout frameLayout2 = (CardView) findCachedView(ResourceIds.tableLayoutParent);
        int index = 0;
        frameLayout2.setVisibility(0);
        HistoryModel historyModel = this.data;
        if (historyModel != null) {
            List<Date> dates = historyModel.dates;
            if (dates != null) {
                List<String> valueTexts = historyModel.valueTexts;
                // Dates and value texts must pair up by index; if the texts are missing or the
                // sizes differ, the previous table is left untouched.
                if (valueTexts == null || dates.size() != valueTexts.size()) {
                    return;
                }
                List<ReferenceRange> ranges = historyModel.referenceRanges;
                ((LinearLayout) this.view.findViewById(ResourceIds.tableLayout)).removeAllViews();
                // One header per reference range, labelled from referenceRangeLabel; a null label
                // leaves the header text null.
                if (ranges != null && (ranges.isEmpty() ^ true)) {
                    for (ReferenceRange referenceRange4 : ranges) {
                        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_table_header, null);
                        TextView textView2 = (TextView) inflate.findViewById(ResourceIds.header_textView);
                        if (textView2 != null) {
                            String label = AppUtilsKt.referenceRangeLabel(referenceRange4);
                            textView2.setText(label == null ? null : AppUtilsKt.toDisplayText(label));
                        }
                        ((LinearLayout) this.view.findViewById(ResourceIds.tableLayout)).addView(inflate);
                    }
                }
                // One row per date, with the formatted date as title and the display text of the
                // value at the same index as info. Example: three dates give three rows after the
                // headers.
                int size = dates.size();
                View view = null;
                while (index < size) {
                    int next = index + 1;
                    view = LayoutInflater.from(getContext()).inflate(R.layout.layout_row, null);
                    TextView textView3 = (TextView) view.findViewById(ResourceIds.row_title_tv);
                    TextView textView4 = (TextView) view.findViewById(ResourceIds.row_info_tv);
                    textView3.setText(ViewUtils.formatDateMillis(dates.get(index).getTime()));
                    textView4.setText(AppUtilsKt.toDisplayText(valueTexts.get(index)));
                    ((LinearLayout) this.view.findViewById(ResourceIds.tableLayout)).addView(view);
                    index = next;
                }
                // The last row needs no divider
                View findViewById = view == null ? null : view.findViewById(ResourceIds.table_row_divider);
                if (findViewById == null) {
                    return;
                }
                findViewById.setVisibility(8);
            }
        }
    }

    /**
     * Builds an m_2 at value with a DashPathEffect of 8 on and 5 off and stores the given colour
     * on it; callers add the result to the left axis.
     */
    public final o.d.b.a.c.m_2 createLimitLine(float value, int color) {
        o.d.b.a.c.m_2 limitLine = new o.d.b.a.c.m_2(value);
        limitLine.l = new DashPathEffect(new float[]{8.0f, 5.0f}, 0.0f);
        limitLine.i = color;
        return limitLine;
    }

    public final HistoryModel getData() {
        return this.data;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }

    /**
     * Looks a view up by id once and caches it. A miss is not cached, so a later call searches
     * again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    public final boolean getShowGraph() {
        return this.showGraph;
    }

    public final View getView() {
        return this.view;
    }

    /**
     * Parses the high value to a Float, or returns null when the high part or its value is
     * missing. For mmHg the value first goes through the '.' helper, and a null result also gives
     * null. Non-numeric text throws NumberFormatException.
     */
    public final Float getHighLimit(ReferenceRange referenceRange) {
        High high = referenceRange.getHigh();
        boolean isMmHg = kotlin.jvm.internal.Intrinsics.areEqual(high != null ? high.getUnit() : null, "mmHg");
        High high2 = referenceRange.getHigh();
        String value;
        if (isMmHg) {
            String raw = high2.getValue();
            if (raw == null) {
                return null;
            }
            value = r.a0.k_2.H(raw, ".", null, 2);
            if (value == null) {
                return null;
            }
        } else {
            if (high2 == null) {
                return null;
            }
            value = high2.getValue();
            if (value == null) {
                return null;
            }
        }
        return Float.parseFloat(value);
    }

    /**
     * Same steps as getHighLimit, applied to the low part of the range.
     */
    public final Float getLowLimit(ReferenceRange referenceRange) {
        Low low = referenceRange.getLow();
        boolean isMmHg = kotlin.jvm.internal.Intrinsics.areEqual(low != null ? low.getUnit() : null, "mmHg");
        Low low2 = referenceRange.getLow();
        String value;
        if (isMmHg) {
            String raw = low2.getValue();
            if (raw == null) {
                return null;
            }
            value = r.a0.k_2.H(raw, ".", null, 2);
            if (value == null) {
                return null;
            }
        } else {
            if (low2 == null) {
                return null;
            }
            value = low2.getValue();
            if (value == null) {
                return null;
            }
        }
        return Float.parseFloat(value);
    }

    /**
     * Removes the chart's marker; p sets a new one.
     */
    public void j() {
        getGraph().setMarker(null);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    /**
     * Replaces the model and re-renders in the current mode. Since setShowGraph renders too, the
     * last of the two calls decides what is shown.
     */
    public final void setData(HistoryModel historyModel) {
        this.data = historyModel;
        showContent(this.showGraph);
    }

    public final void setView(View view) {
        this.view = view;
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    /**
     * Creates a fresh DateMarkerView from layout_custom_marker on every call, binds it to the
     * chart and installs it as the marker.
     */
    public void p(o.d.b.a.d.g entry, o.d.b.a.f.b highlight) {
        n_2 marker = new DateMarkerView(getContext(), R.layout.layout_custom_marker);
        marker.setChartView(getGraph());
        getGraph().setMarker(marker);
    }
}
