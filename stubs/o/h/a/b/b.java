// Stand-in: o.h.a.b.b is zhpan's BaseIndicatorView under its ProGuard name: it follows a ViewPager (page count and current page) and
// draws one dot per page, the current one in the checked colour; e = options, g(size) = setSliderWidth/Gap.
package o.h.a.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import o.h.a.d.a;

public class b extends View implements ViewPager.OnPageChangeListener {
    public final a e = new a();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int currentPosition;

    public b(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void g(float size) {
        e.sliderWidth = size;
        e.sliderGap = size;
    }

    public void setupWithViewPager(ViewPager pager) {
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        pageSize = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        currentPosition = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    /**
     * Scroll offsets are ignored in this stub, so the checked dot moves only on onPageSelected;
     * zhpan's BaseIndicatorView uses them to slide the checked dot when its slide mode is not
     * NORMAL.
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = e.sliderWidth / 2f;
        for (int page = 0; page < pageSize; page++) {
            paint.setColor(page == currentPosition ? e.f : e.e);
            canvas.drawCircle(radius + page * (e.sliderWidth + e.sliderGap), getHeight() / 2f, radius, paint);
        }
    }
}
