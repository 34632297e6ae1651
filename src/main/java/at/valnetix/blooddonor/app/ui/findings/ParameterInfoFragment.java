/*
 * Shows parameter information as a WebFragment and reports its title, container id and bottom-nav
 * flag from fields fixed at construction. The presenter is a synchronized Lazy, built by
 * ResultsRepositoryFactory with QualifierKeys.parametersInfoKey, and is resolved on the first
 * getPresenter call. Views are looked up through an id-keyed cache that y0 and clearViewCache
 * empty. Unlike the other two fragments, its flag defaults to false.
 */
package at.valnetix.blooddonor.app.ui.findings;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import at.valnetix.blooddonor.app.R;
import app.di.QualifierKeys;
import app.notifications.list.ResultsRepositoryFactory;
import app.permission.ui.ScreenPresenter;
import app.ui.core.webview.ScopedPresenter;
import app.ui.core.webview.WebFragment;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParameterInfoFragment extends WebFragment  {

    public static final Companion Companion = new Companion(null);

    /**
     * Mask 7 applies all three defaults: R.string.general_text_results, R.id.parameterInfoFragment
     * and false.
     */
    public static final ParameterInfoFragment defaultInstance = new ParameterInfoFragment(null, 0, false, 7, null);

    public Map<Integer, View> viewCache;
    public final Integer titleRes;
    public final int containerId;
    public final boolean retainState;

    public final Lazy viewModel;

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Checks the cache, then the root view. It returns null with no root view and caches only
     * views it finds.
     */
    @Override
    public View findCachedView(int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    @Override
    public ScopedPresenter getPresenter() {
        return (ScopedPresenter) this.viewModel.getValue();
    }

    @Override
    public boolean isBottomNavVisible() {
        // Reports retainState, which is false by default.
        return retainState;
    }

    @Override
    public int count() {
        return containerId;
    }

    @Override
    public Integer getTitleRes() {
        return titleRes;
    }

    @Override
    public void y0() {
        super.y0();
        this.viewCache.clear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ParameterInfoFragment() {
        this(null, 0, false, 7, null);
    }

    public ParameterInfoFragment(Integer titleRes, int containerId, boolean retainState) {
        super(0, false, null, 7);
        this.viewCache = new LinkedHashMap<>();
        this.titleRes = titleRes;
        this.containerId = containerId;
        this.retainState = retainState;
        w.d.b.k.a parametersInfoKey = QualifierKeys.parametersInfoKey;
        // The factory receives this fragment and the parametersInfoKey qualifier, and it runs only
        // when the presenter is first read.
        this.viewModel = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new ResultsRepositoryFactory(this, parametersInfoKey, null));
    }

    // Each bit set in the mask replaces the matching argument with its default.
    public ParameterInfoFragment(Integer titleRes, int containerId, boolean retainState, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 replaces only the title with R.string.general_text_results and keeps the
        // given containerId and retainState.
        this((mask & 1) != 0 ? Integer.valueOf(R.string.general_text_results) : titleRes,
                (mask & 2) != 0 ? R.id.parameterInfoFragment : containerId,
                (mask & 4) != 0 ? false : retainState);
    }

}
