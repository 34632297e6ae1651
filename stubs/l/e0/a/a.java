// Adapter: l.e0.a.a is androidx.viewpager.widget.PagerAdapter under its ProGuard name; the real callbacks hand on to j = instantiateItem, a = destroyItem, g = getCount, s = isViewFromObject.
package l.e0.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a extends PagerAdapter {

    public abstract Object j(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract int g();

    public abstract boolean s(View view, Object object);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return j(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public final int getCount() {
        return g();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return s(view, object);
    }
}
