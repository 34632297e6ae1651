/*
 * A fragment with the demo layout and no presenter: getLayoutId, count and isBottomNavVisible
 * return the constructor values unchanged, and getPresenter always returns null. The view map
 * viewCache2 is emptied in two places: in y0 after the base class step, and in clearViewCache.
 */
package at.valnetix.blooddonor.app.ui.demo;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import at.valnetix.blooddonor.app.R;

import app.permission.ui.BaseFragment;
import app.permission.ui.ScreenPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DemoFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    public int layoutId;
    public final int containerId;
    public final boolean retainState;
    public Map<Integer, View> viewCache2 = new LinkedHashMap<>();

    static {
        // Builds one instance with every default and then discards it.
        new DemoFragment(0, 0, false, 7, null);
    }

    public DemoFragment() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: fragment_demo,
        // demoFragment and false.
        this(0, 0, false, 7, null);
    }

    public DemoFragment(int layoutId, int containerId, boolean retainState) {
        super(false, null, false, false, 15);
        this.layoutId = layoutId;
        this.containerId = containerId;
        this.retainState = retainState;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public DemoFragment(
            int layoutId,
            int containerId,
            boolean retainState,
            int i,
            DefaultConstructorMarker kotlinDefaultMarker) {

        this((i & 1) != 0 ? R.layout.fragment_demo : layoutId, (i & 2) != 0 ? R.id.demoFragment : containerId, (i & 4) != 0 ? false : retainState);
    }


    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int count() {
        return this.containerId;
    }

    @Override
    public ScreenPresenter getPresenter() {
        return null;
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.retainState;
    }

    @Override
    public void y0() {
        super.y0();
        viewCache2.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache2.clear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker kotlinDefaultMarker) {
        }
    }
}
