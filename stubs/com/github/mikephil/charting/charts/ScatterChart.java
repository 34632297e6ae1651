// Stand-in: com.github.mikephil.charting.charts.ScatterChart of MPAndroidChart (not served): a plain view that holds what the code
// sets (data f_2, axes, limit lines, marker, listener) and draws nothing. D = offsets calculated, E = highlights, r.g_2 = last
// highlight, p0 = zoom matrix buffer, x = view port, a() = calculateOffsets; select(entry) reports a tapped value to the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import o.d.b.a.c.a;
import o.d.b.a.c.n_2;
import o.d.b.a.c.p_2;
import o.d.b.a.d.i;
import o.d.b.a.h.e;
import o.d.b.a.j.h;

public class ScatterChart extends View {
    public i f_2;
    public boolean D;
    public Object E;
    public final Touch r = new Touch();
    public final Matrix p0 = new Matrix();
    public final h x = new h();
    private final Component description = new Component();
    private final Component legend = new Component();
    private final p_2 xAxis = new p_2();
    private final a axisLeft = new a();
    private final a axisRight = new a();
    public boolean pinchZoom;
    public boolean drawMarkers;
    public boolean highlightPerTap;
    public float extraRightOffset;
    public e listener;
    public n_2 marker;

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Component getDescription() { return description; }
    public Component getLegend() { return legend; }
    public p_2 getXAxis() { return xAxis; }
    public a getAxisLeft() { return axisLeft; }
    public a getAxisRight() { return axisRight; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }
    public void setExtraRightOffset(float offset) { extraRightOffset = offset; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public void setOnChartValueSelectedListener(e listener) { this.listener = listener; }
    public void setMarker(n_2 marker) { this.marker = marker; }

    public void setData(i data) {
        f_2 = data;
        // MPAndroidChart then recomputes axes, legend and offsets for non-null data; here D is
        // only cleared and the view invalidated.
        D = false;
        invalidate();
    }

    public void a() {
        // Only sets the flag; MPAndroidChart computes the content offsets here.
        D = true;
    }

    /** A tap on a value (or on nothing, with null), as the chart's touch handling reports it. */
    public void select(o.d.b.a.d.g entry) {
        if (listener == null) return;
        if (entry == null) {
            listener.j();
        } else {
            o.d.b.a.f.b highlight = new o.d.b.a.f.b(entry.h, entry.y);
            r.g_2 = highlight;
            listener.p(entry, highlight);
            // The marker gets the value at once; MPAndroidChart hands it the value while drawing.
            if (marker != null && drawMarkers) marker.a(entry, highlight);
        }
    }

    /** Description and Legend: a = enabled. */
    public static final class Component {
        public boolean a = true;
    }

    /** The chart's touch listener: g_2 = last highlighted value. */
    public static final class Touch {
        public Object g_2;
    }
}
