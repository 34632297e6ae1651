/*
 * Shows the terms of use as a WebFragment screen. The constructors fix a title resource, a
 * fragment id and whether the bottom navigation is visible. The presenter comes from a Lazy built
 * from a ComponentInjector keyed with QualifierKeys.tcKey. Views are looked up through a
 * per-instance id cache that y0 and clearViewCache empty.
 */
package at.valnetix.blooddonor.app.ui.settings.terms;

import android.view.View;

import at.valnetix.blooddonor.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.di.QualifierKeys;
import app.permission.ui.ScreenPresenter;
import app.ui.core.webview.ScopedPresenter;
import app.ui.core.webview.WebFragment;
import app.di.settings.security.ComponentInjector;

import o.e.c.a.g0.s0;

public final class TermsAndConditionsFragment extends WebFragment {

    public final Integer titleRes;
    public final int fragmentId;
    public final boolean bottomNavVisible;

    public final Lazy presenter;

    /**
     * Holds views found by findCachedView, keyed by id; only successful lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public TermsAndConditionsFragment() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: the
        // terms-of-use title string, R.id.termsAndConditionsFragment and a hidden bottom
        // navigation.
        this(null, 0, false, 7, null);
    }

    public static final Companion Companion;

    public static final TermsAndConditionsFragment defaultInstance;

    static {
        Companion = new Companion(null);
        // Built once at class load with the same all-default arguments as the no-argument
        // constructor.
        defaultInstance = new TermsAndConditionsFragment(null, 0, false, 7, null);
    }

    @Override
    public void y0() {
        super.y0();
        // Emptied after the superclass call so that later lookups search the current view again
        // instead of returning views cached earlier.
        viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int count() {
        return this.fragmentId;
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.bottomNavVisible;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public ScopedPresenter getPresenter() {
        return (ScopedPresenter) this.presenter.getValue();
    }

    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // On a miss the id is searched in the current root view. A found view is cached and
        // returned; with no root or no match, null is returned and nothing is cached, so the next
        // call searches again.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public TermsAndConditionsFragment(Integer titleRes, int fragmentId, boolean bottomNavVisible) {
        super(0, false, null, 7);
        this.titleRes = titleRes;
        this.fragmentId = fragmentId;
        this.bottomNavVisible = bottomNavVisible;
        // s0.p0 receives the SYNCHRONIZED mode and the injector; getPresenter casts the value of
        // the resulting Lazy to ScopedPresenter.
        this.presenter = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentInjector(this, QualifierKeys.tcKey, null));
    }

    // Uses the default for every argument whose bit is set in mask.
    public TermsAndConditionsFragment(Integer titleRes, int fragmentId, boolean bottomNavVisible, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(R.string.settings_text_terms_of_use) : titleRes, (mask & 2) != 0 ? R.id.termsAndConditionsFragment : fragmentId, (mask & 4) != 0 ? false : bottomNavVisible);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
