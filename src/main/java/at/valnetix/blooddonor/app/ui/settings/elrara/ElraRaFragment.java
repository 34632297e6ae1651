/*
 * Shows a settings screen whose list is loaded through a SettingsPresenter and drawn into a
 * RecyclerView. N0 shows a progress indicator on the activity returned by M, then hands a callback
 * to ElraRaLoadSuspend on the presenter's ioScope. The callback fills the list through
 * setRecyclerItems when the list is non-empty, and it hides the progress. The presenter comes from
 * a Lazy built in the constructor. The layout, container id, title and flags are also fixed there,
 * and the overrides only return them. Views that have been looked up are kept in viewCache, which
 * clearViewCache and y0 empty.
 */
package at.valnetix.blooddonor.app.ui.settings.elrara;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ResourceIds;
import app.settings.impl.list.ElraRaList;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import app.ui.settings.elrara.async.AdapterSetup;
import app.ui.settings.elrara.async.ElraRaLoadSuspend;
import app.ui.settings.elrara.async.ServiceResolver;
import app.ui.settings.elrara.async.SettingsPresenter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import o.e.c.a.g0.s0;

public final class ElraRaFragment extends BaseFragment<SettingsPresenter> {
    /**
     * Holds only non-null lookups from setRecyclerItems, so a view missing from the layout is
     * searched for again on each call.
     */
    public Map<Integer, View> viewCache;

    /**
     * Lazily resolved presenter.
     */
    public final Lazy viewModelLazy;
    public int layoutRes;
    public final int containerId;
    public final boolean hasBackButton;
    public final Integer titleRes;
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
    public SettingsPresenter getPresenter() {
        return (SettingsPresenter)this.viewModelLazy.getValue();
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.keepState;
    }

    @Override
    public boolean hasToolbar() {
        return this.hasBackButton;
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
    public Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void N0(final View view, Bundle bundle) {
        super.N0(view, bundle);
        // M may return null, in which case no progress is shown; the callback repeats the same
        // check before it hides the progress.
        FragmentActivity fragmentManagerRef = M();
        if (fragmentManagerRef != null) {
            ViewUtils.showProgress(fragmentManagerRef);
        }
        SettingsPresenter presenter = getPresenter();
        // No load is started when getPresenter returns null.
        if (presenter != null) {
            final class SettingsItemsCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    ElraRaList elraRaList = (ElraRaList)o;
                    // Only a non-empty list fills the RecyclerView. The progress is hidden either
                    // way.
                    if (!elraRaList.isEmpty()) {
                        ElraRaFragment.setRecyclerItems(ElraRaFragment.this, elraRaList);
                    }
                    // M is read again here instead of reusing the earlier value, so the progress
                    // is hidden on the activity that is present when the callback runs.
                    FragmentActivity fragmentManagerRef = ElraRaFragment.this.M();
                    if (fragmentManagerRef != null) {
                        ViewUtils.hideProgress(fragmentManagerRef);
                    }

                    return Unit.INSTANCE;
                }

                SettingsItemsCallback() {
                    // The arity of 1 matches Function1, whose single argument is the ElraRaList.
                    super(1);
                }
            }

            SettingsItemsCallback callback = new SettingsItemsCallback();
            // Only the presenter and the callback vary in this call; the list reaches the UI
            // solely through the callback's invoke.
            s0.o0(presenter.ioScope, null, null, new ElraRaLoadSuspend(presenter, callback, null), 3, null);
        }
    }

    @Override
    public void y0() {
        super.y0();
        this.viewCache.clear();
    }

    public ElraRaFragment(int layoutRes, int containerId, boolean hasBackButton, Integer titleRes, boolean keepState) {
        super(false, null, false, false, 15);
        this.viewCache = new LinkedHashMap<>();
        this.layoutRes = layoutRes;
        this.containerId = containerId;
        this.hasBackButton = hasBackButton;
        this.titleRes = titleRes;
        this.keepState = keepState;
        // getPresenter casts this Lazy's value to SettingsPresenter, so the ServiceResolver built
        // for this fragment must yield that type.
        this.viewModelLazy = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, null, null));
    }

    public /* synthetic */ ElraRaFragment(int layoutRes, int containerId, boolean hasBackButton, Integer titleRes, boolean keepState, int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks a default: 1 is layout fragment_elrara, 2 is id elraRa, 4 is
        // hasBackButton true, 8 is title online_settings and 16 is keepState false. With mask 31
        // (binary 11111), every value passed in is ignored.
        this((mask & 1) != 0 ? at.valnetix.blooddonor.app.R.layout.fragment_elrara : layoutRes, (mask & 2) != 0 ? at.valnetix.blooddonor.app.R.id.elraRa : containerId, (mask & 4) != 0 ? true : hasBackButton, (mask & 8) != 0 ? Integer.valueOf(at.valnetix.blooddonor.app.R.string.online_settings) : titleRes, (mask & 16) != 0 ? false : keepState);
    }

    public ElraRaFragment() {
        this(0, 0, false, null, false, 31, null);
    }

    static {
        // Mask 31 gives this instance all five defaults, the same as the no-argument constructor.
        defaultInstance = new ElraRaFragment(0, 0, false, null, false, 31, null);
    }

    public static final ElraRaFragment defaultInstance;

    /**
     * Looks up the RecyclerView in viewCache first, then under getView, and caches any hit. The
     * adapter work is then posted through ViewUtils as an AdapterSetup that holds the view, the
     * list and this fragment, instead of running inline.
     */
    public static final void setRecyclerItems(ElraRaFragment elraRaFragment, ElraRaList elraRaList) {
        int recyclerViewId = ResourceIds.elraRaRecyclerView;
        Map<Integer, View> cache = elraRaFragment.viewCache;
        View view = cache.get(recyclerViewId);
        if (view == null) {
            View rootView = elraRaFragment.getView();
            if (rootView != null) {
                view = rootView.findViewById(recyclerViewId);
                if (view != null) {
                    cache.put(recyclerViewId, view);
                }
            }
        }
        RecyclerView recyclerView = (RecyclerView) view;
        ViewUtils.post(new AdapterSetup(recyclerView, elraRaList, elraRaFragment));
    }

}
