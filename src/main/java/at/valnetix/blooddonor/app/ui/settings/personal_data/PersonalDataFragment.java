/*
 * Declares a settings screen fragment whose only behaviour is its configuration: the layout,
 * container id and keepState flag are fixed in the constructor and returned by the overrides. The
 * presenter field has type Void, so it can only hold null, and getPresenter therefore returns null
 * after the cast.
 */
package at.valnetix.blooddonor.app.ui.settings.personal_data;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.permission.ui.BaseFragment;
import app.permission.ui.ScreenPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PersonalDataFragment extends BaseFragment {

    /**
     * Only cleared here, by clearViewCache and after y0.
     */
    public Map<Integer, View> viewCache;
    public Void presenter;
    public int layoutRes;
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

    @Override
    public ScreenPresenter getPresenter() {
        return (ScreenPresenter) (Object) this.presenter;
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.keepState;
    }

    @Override
    public int count() {
        return this.containerId;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void y0() {
        super.y0();
        this.viewCache.clear();
    }

    public PersonalDataFragment(int layoutRes, Void presenter, int containerId, boolean keepState) {
        super(false, null, false, false, 15);
        this.viewCache = new LinkedHashMap<>();
        this.layoutRes = layoutRes;
        this.presenter = presenter;
        this.containerId = containerId;
        this.keepState = keepState;
    }

    public PersonalDataFragment(int layoutRes, Void presenter, int containerId, boolean keepState, int mask, DefaultConstructorMarker marker) {
        // Mask bits choose defaults: 1 is layout fragment_personal_data, 2 is presenter null, 4 is
        // id personalDataFragment and 8 is keepState false. Mask 15 (binary 1111) replaces all
        // four arguments.
        this((mask & 1) != 0 ? at.valnetix.blooddonor.app.R.layout.fragment_personal_data : layoutRes, (mask & 2) != 0 ? null : presenter, (mask & 4) != 0 ? at.valnetix.blooddonor.app.R.id.personalDataFragment : containerId, (mask & 8) != 0 ? false : keepState);
    }

    public PersonalDataFragment() {
        this(0, null, 0, false, 15, null);
    }

    static {
        // Built with mask 15, so it matches a fragment made by the no-argument constructor.
        defaultInstance = new PersonalDataFragment(0, null, 0, false, 15, null);
    }

    public static final PersonalDataFragment defaultInstance;

}
