/*
 * A privacy settings screen built on WebFragment. Its presenter is a Lazy built from a
 * KoinLazyComponent with QualifierKeys.privacyKey, which getPresenter reads and casts to
 * ScopedPresenter. The title, container id and keepState flag are fixed in the constructor and
 * returned by the overrides. findCachedView keeps the views it finds under the fragment's root in
 * viewCache, which clearViewCache and y0 empty.
 */
package at.valnetix.blooddonor.app.ui.settings.privacy;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.di.QualifierKeys;
import app.permission.ui.ScreenPresenter;
import app.ui.core.webview.ScopedPresenter;
import app.ui.core.webview.WebFragment;
import app.ui.security.inject.KoinLazyComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import o.e.c.a.g0.s0;

public final class PrivacyFragment extends WebFragment {
    public Map<Integer, View> viewCache;

    /**
     * Lazily resolved presenter.
     */
    public final Lazy viewModelLazy;
    public final Integer titleRes;
    public final int containerId;
    public final boolean keepState;


    public static final class CompanionMarker {
        public CompanionMarker(DefaultConstructorMarker marker) {
        }
    }

    public static final CompanionMarker Companion;
    static {
        Companion = new CompanionMarker(null);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or else searches getView's subtree and caches a hit.
     * When there is no root view or no match, it returns null and stores nothing, so the search
     * repeats on the next call.
     */
    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View loadingView = this.getView();
            if (loadingView != null) {
                view = loadingView.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public ScopedPresenter getPresenter() {
        return (ScopedPresenter) viewModelLazy.getValue();
    }

    @Override
    public boolean isBottomNavVisible() {
        return keepState;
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
        // Empties the cache after the superclass's y0 has run, the same as clearViewCache does.
        viewCache.clear();
    }

    public PrivacyFragment(Integer titleRes, int containerId, boolean keepState) {
        super(0, false, null, 7);
        this.viewCache = new LinkedHashMap<>();
        this.titleRes = titleRes;
        this.containerId = containerId;
        this.keepState = keepState;
        // getPresenter casts this Lazy's value to ScopedPresenter, so whatever the
        // KoinLazyComponent yields for privacyKey must have that type.
        this.viewModelLazy = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyComponent(this, QualifierKeys.privacyKey, null));
    }

    public PrivacyFragment(Integer titleRes, int containerId, boolean keepState, int mask, DefaultConstructorMarker marker) {
        // Mask bits choose defaults: 1 is title settings_text_privacy, 2 is id privacyFragment and
        // 4 is keepState false. Mask 7 (binary 111) replaces all three arguments.
        this((mask & 1) != 0 ? Integer.valueOf(at.valnetix.blooddonor.app.R.string.settings_text_privacy) : titleRes, (mask & 2) != 0 ? at.valnetix.blooddonor.app.R.id.privacyFragment : containerId, (mask & 4) != 0 ? false : keepState);
    }

    public PrivacyFragment() {
        this(null, 0, false, 7, null);
    }


    static {
        // Mask 7 gives this instance every default, the same as the no-argument constructor.
        defaultInstance = new PrivacyFragment(null, 0, false, 7, null);
    }

    public static final PrivacyFragment defaultInstance;
}
