// Stand-in: o.d.b.a.c.n_2 is MPAndroidChart's MarkerView under its ProGuard name: the layout it inflates, a(entry, highlight) =
// refreshContent, setChartView(chart).
package o.d.b.a.c;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.ScatterChart;

public class n_2 extends RelativeLayout {
    /**
     * The chart is held strongly here, whereas the library keeps it in a WeakReference.
     */
    public ScatterChart chart;

    public n_2(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void a(o.d.b.a.d.g entry, o.d.b.a.f.b highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(ScatterChart chart) {
        this.chart = chart;
    }
}
