/*
 * Shows upcoming events in two places: as a list inside a draggable bottom sheet and as clustered
 * markers on a map. When the view is set up (N0), the bottom sheet is configured once; the drag
 * indicator, search field, location chip, list adapter and close icon are wired; then coarse and
 * fine location are requested with callbacks. Events come from the presenter through a
 * ScopedResponse in reloadEvents or searchEvents, whose success callback hands the list to
 * EventsLoadedHandler, and showEvents fills the adapter. The view and map are built only on the
 * first w0 call, and onMapReady later stores the cluster manager and renderer that the marker and
 * close handlers act on. Views are looked up through getCachedView, whose cache is emptied in y0
 * and clearViewCache.
 */
package at.valnetix.blooddonor.app.ui.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.ResourceIds;
import app.common.result.ScopedResponse;
import app.common.result.ui.ViewUtils;
import app.nextevents.location.EventLocation;
import app.permission.ui.BaseFragment;
import app.permission.ui.PermissionRequest;
import app.navigation.Destinations;
import app.navigation.NavigationHost;
import app.events.next.BottomSheetResetAction;
import app.events.next.EventsLoadedHandler;
import app.events.next.LocationDeactivatedAction;
import app.events.next.LocationGrantedAction;
import app.events.next.MapGrantedAction;
import app.events.next.NextEventsContract;
import app.events.next.NextEventsPresenterImpl;
import app.events.next.OpenEventsScreen;
import app.events.next.SearchEventCoroutine;
import app.events.next.ViewModelInjector;
import app.ui.nextevents.EventMarkerController;
import app.ui.nextevents.NextEventsAdapter;

import app.common.AppUtilsKt;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import o.e.a.b.e.f;
import o.e.a.b.i.i;
import o.e.a.b.i.l_2;
import o.e.a.b.i.q.e;
import o.e.a.b.i.u_2;
import o.e.a.b.i.v_2;
import o.e.c.a.g0.s0;
import o.e.f.a.e.d;

import r.n_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class NextEventsFragment extends BaseFragment<NextEventsContract> implements l_2 {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 63 sets bits 1 through 32, so every argument takes its default.
     */
    public static final NextEventsFragment DEFAULT_INSTANCE = new NextEventsFragment(0, 0, false, false, null, false, 63, null);

    /**
     * The map object passed to onMapReady.
     */
    public i locationClient;
    /**
     * searchEvents and onMarkerClick read this for coordinates; while it is null, those
     * coordinates are null.
     */
    public EventLocation lastLocation;
    /**
     * Holds the view built on the first w0 call; later calls return it instead of inflating again,
     * so the map and bottom sheet are kept.
     */
    public View rootView;
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    /**
     * When non-null, J0 applies it to the bottom sheet as its state.
     */
    public Integer pendingState;
    public Integer savedState;
    public EventMarkerController clusterRenderer;
    /**
     * clusterRenderer and clusterManager stay null until onMapReady runs; the marker and close
     * handlers check both for null before using them.
     */
    public d<Event> clusterManager;
    /**
     * Maps a resource id to its view, filled on demand by getCachedView.
     */
    public Map<Integer, View> viewCache3 = new LinkedHashMap<>();
    public int layoutId;
    public final int containerId;
    public final boolean hasSearch;
    public final boolean hasLocationButton;
    public final Integer titleResId;
    public final boolean retainState;
    /**
     * The presenter returned by getPresenter, read through Lazy.getValue.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Starts at 4 (collapsed); onDragIndicatorClick reads it to decide where a tap from the
     * half-expanded state goes.
     */
    public int collapsedState;
    public final float locationTimeoutMs = 15000F;
    /**
     * True after construction and after every J0 call; opening an event sets it false, which makes
     * y0 skip its map step.
     */
    public boolean initialLoad;

    public NextEventsFragment() {
        // Takes every default through mask 63.
        this(0, 0, false, false, null, false, 63, null);
    }

    public NextEventsFragment(
            int layoutId,
            int containerId,
            boolean hasSearch,
            boolean hasLocationButton,
            Integer titleResId,
            boolean retainState) {
        super(false, null, false, false, 15);
        this.layoutId = layoutId;
        this.containerId = containerId;
        this.hasSearch = hasSearch;
        this.hasLocationButton = hasLocationButton;
        this.titleResId = titleResId;
        this.retainState = retainState;
        this.viewModel = s0.p0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInjector(this, null, null));
        this.collapsedState = 4;
        this.initialLoad = true;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public NextEventsFragment(
            int layoutId,
            int containerId,
            boolean hasSearch,
            boolean hasLocationButton,
            Integer titleResId,
            boolean retainState,
            int i,
            kotlin.jvm.internal.DefaultConstructorMarker kotlinDefaultMarker) {

        // Example: mask 24 (8 + 16) keeps the given layout, container, search flag and retain
        // flag, but forces hasLocationButton to true and the title to next_events_title. Bit 32 is
        // tested the other way round but still means "use the default", which is false.
        this(
                (i & 1) != 0 ? R.layout.fragment_next_events : layoutId,
                (i & 2) != 0 ? R.id.nextEventsFragment : containerId,
                (i & 4) != 0 ? false : hasSearch,
                (i & 8) != 0 ? true : hasLocationButton,
                (i & 16) != 0 ? Integer.valueOf(R.string.next_events_title) : titleResId,
                (i & 32) == 0 ? retainState : false);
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
    public boolean isSwipeRefreshEnabled() {
        return this.hasSearch;
    }

    @Override
    public boolean hasToolbar() {
        return this.hasLocationButton;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleResId;
    }

    @Override
    public NextEventsContract getPresenter() {
        // Other methods cast this further to NextEventsPresenterImpl to reach loadEvents,
        // openEventDetails, the search job and the scope.
        return (NextEventsContract) this.viewModel.getValue();
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.retainState;
    }

    @Override
    public void clearViewCache() {
        viewCache3.clear();
    }

    /**
     * Runs once the view exists: the bottom sheet is configured, the click and search listeners
     * and the list adapter are set, and location permission is requested last.
     */
    @SuppressLint({"MissingPermission"})
    @Override
    public void N0(View view, Bundle bundle) {
        super.N0(view, bundle);
        FragmentActivity activity = M();
        if (activity != null) {
            ViewUtils.hideKeyboard(activity);
        }
        // The behavior is built only on the first call; because the view is reused through
        // rootView, later calls keep the existing behavior and its current state.
        if (this.bottomSheetBehavior == null) {
            AppUtilsKt.logger(this);
            this.bottomSheetBehavior = BottomSheetBehavior.from((LinearLayout) getCachedView(ResourceIds.bottomSheetView));
            if (bottomSheetBehavior != null) {
                // With fitToContents off, the sheet uses the half-expanded state (6) at the 0.7
                // ratio set below, which is 70% of the parent's height.
                bottomSheetBehavior.setFitToContents(false);
            }

            BottomSheetBehavior first = bottomSheetBehavior;
            if (first != null) {
                first.setDraggable(true);
            }
            BottomSheetBehavior second2 = bottomSheetBehavior;
            if (second2 != null) {
                second2.setHalfExpandedRatio( 0.7F);
            }
            BottomSheetBehavior bottombehave1 = bottomSheetBehavior;
            if (bottombehave1 != null) {
                // The sheet starts collapsed.
                bottombehave1.setState(4);
            }

            BottomSheetBehavior<LinearLayout> bottombehave3 = bottomSheetBehavior;
            if (bottombehave3 != null) {
                BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                    }
                };
                bottombehave3.addBottomSheetCallback(callback);
            }
        }

        ImageView imageView = (ImageView) getCachedView(ResourceIds.dragIndicator);
        if (imageView != null) {
            // A tap on the drag indicator steps the sheet state through onDragIndicatorClick.
            imageView.setOnClickListener(clicked -> onDragIndicatorClick(this, clicked));
        }


        SearchView searchView = (SearchView) getCachedView(ResourceIds.eventsSearchView);
        if (searchView != null) {
            // The events are searched as the query is typed (a new search cancels the running
            // one), near the last known location when there is one.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchEvents(NextEventsFragment.this, query, null, null, 6);
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ViewUtils.hideKeyboard(activity);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    searchEvents(NextEventsFragment.this, newText, null, null, 6);
                    return true;
                }
            });
        }

        Chip c = (Chip) getCachedView(ResourceIds.locationDeactivatedButton);
        if (c != null) {
            // The location-off chip opens the dialog that leads to the settings route.
            c.setOnClickListener(clicked -> showLocationDialog(this, clicked));
        }


        RecyclerView recyclerView = (RecyclerView) getCachedView(ResourceIds.nextEventsRecyclerView);
        // An adapter is set only when the list has none, so a reused view keeps its adapter and
        // the events already shown.
        if (recyclerView == null || recyclerView != null && ((RecyclerView) recyclerView).getAdapter() == null) {
            final class EventItemClick extends r.v.c.l_2 implements r.v.b.l_2 {
                @Override
                public Object j(Object o1) {
                    String uid = (String) o1;
                    NextEventsFragment fragment = NextEventsFragment.this;
                    // The flag is cleared before details open, so the next y0 call skips its map
                    // step.
                    fragment.initialLoad = false;
                    NextEventsContract contract = fragment.getPresenter();
                    if (contract != null) {
                        ((NextEventsPresenterImpl) contract).openEventDetails(uid);
                    }
                    return n_2.a;
                }

                public EventItemClick() {
                    super(1);
                }
            }
            ((RecyclerView) getCachedView(ResourceIds.nextEventsRecyclerView)).setAdapter(new NextEventsAdapter(new EventItemClick()));
        }

        ImageView second = (ImageView) getCachedView(ResourceIds.closeIconImageView);
        if (second != null) {
            // The close icon hides the selected event card and resets the selection.
            second.setOnClickListener(clicked -> onCloseSelectedEventClick(this, clicked));
        }

        final class ViewPermissionSetup extends r.v.c.l_2 implements r.v.b.l_2 {
            @Override
            public Object j(Object o1) {
                PermissionRequest permissionRequest = (PermissionRequest) o1;
                // Grant, rationale and denial each get their own action here; the later request in
                // J0 sets only a grant action.
                permissionRequest.onGrantedCallback = new LocationGrantedAction(NextEventsFragment.this);
                permissionRequest.onRationaleCallback = new BottomSheetResetAction(NextEventsFragment.this);
                permissionRequest.onDeniedCallback = new LocationDeactivatedAction(NextEventsFragment.this);
                return n_2.a;
            }

            public ViewPermissionSetup() {
                super(1);
            }
        }
        // Both coarse and fine location are requested; the first argument is true here and false
        // in J0.
        requestPermissions(true, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                new ViewPermissionSetup());
    }

    /**
     * Updates the list and its empty message from events; nothing changes when P() gives no
     * context or events is null.
     */
    public final void showEvents(List<Event> events, Double latitude, Double longitude) {
        Context first = P();
        if (first != null) {
            if (events != null) {
                // An empty list shows the empty message and any other list hides it, so exactly
                // one of the two branches below runs.
                boolean second = events.isEmpty();
                if (!second) {
                    TextView emptyView = (TextView) getCachedView(ResourceIds.emptyEventListMessageTextView);
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                }

                if (second) {
                    TextView emptyView = (TextView) getCachedView(ResourceIds.emptyEventListMessageTextView);

                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }

                RecyclerView recycleView = (RecyclerView) getCachedView(ResourceIds.nextEventsRecyclerView);
                NextEventsAdapter adapter = (NextEventsAdapter) (recycleView != null ? recycleView.getAdapter() : null);
                if (adapter != null) {
                    // The adapter's list is replaced rather than merged, and the whole list is
                    // redrawn.
                    adapter.events = events;
                    adapter.notifyDataSetChanged();
                }

                RecyclerView recyclerView = (RecyclerView) getCachedView(ResourceIds.nextEventsRecyclerView);
                // The divider is added only while the list has no decoration, so repeated calls do
                // not stack dividers; the 1 is the vertical orientation.
                if (recyclerView != null && recyclerView.getItemDecorationCount() == 0) {
                    DividerItemDecoration divider = new DividerItemDecoration(first, 1);
                    Drawable drawable = first.getDrawable(R.drawable.shape_separator_gray);
                    if (drawable == null) {
                        throw new IllegalArgumentException("Drawable cannot be null.");
                    }
                    divider.setDrawable(drawable);
                    recyclerView.addItemDecoration(divider);
                }
            }
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void J0() {
        super.J0();
        // Each J0 call sets the flag again, undoing the false that an event click left behind.
        initialLoad = true;

        if (pendingState != null) {
            BottomSheetBehavior bstn = (BottomSheetBehavior) bottomSheetBehavior;
            if (bstn != null) {
                // The stored Integer is unboxed into the sheet state.
                bottomSheetBehavior.setState(+pendingState);
            }

        }

        final class ResumePermissionSetup extends r.v.c.l_2 implements r.v.b.l_2 {
            @Override
            public Object j(Object o1) {
                ((PermissionRequest) o1).onGrantedCallback = new MapGrantedAction(NextEventsFragment.this);
                return n_2.a;
            }

            public ResumePermissionSetup() {
                super(1);
            }
        }
        // This request sets only the grant action, MapGrantedAction.
        requestPermissions(false, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                new ResumePermissionSetup());

        MapView googleMap = (MapView) getCachedView(ResourceIds.nextEventsMapView);
        if (googleMap != null) {
            v_2 helper = googleMap.e;
            helper.c(null, new f(helper));
        }
    }

    /**
     * Returns the cached view for id, or else looks it up under getView() and caches it. A miss,
     * or a missing root view, returns null and caches nothing, so a later call tries again.
     */
    public View getCachedView(int id) {
        Map<Integer, View> hashMap = viewCache3;
        View findViewById = hashMap.get(id);
        if (findViewById == null) {
            View root = getView();
            if (root != null) {
                findViewById = root.findViewById(id);
                if (findViewById != null) {
                    hashMap.put(id, findViewById);
                    return findViewById;
                }
            }
            findViewById = null;
        }
        return findViewById;
    }

    /**
     * Asks the presenter for events near the given coordinates and then attaches the success,
     * failure and completion callbacks to the returned response; without a presenter nothing
     * loads.
     */
    public final void reloadEvents(Double latitude, Double longitude) {
        NextEventsContract first = getPresenter();
        if (first != null) {
            ScopedResponse second = ((NextEventsPresenterImpl) first).loadEvents(latitude, longitude);
            final class EventsLoaded extends r.v.c.l_2 implements r.v.b.l_2 {
                @Override
                public Object j(Object o1) {
                    List it = (List) o1;
                    // The loaded events become the map's markers as well as the list (EventsLoadedHandler).
                    new EventsLoadedHandler(NextEventsFragment.this).j(it);
                    return n_2.a;
                }

                public EventsLoaded() {
                    super(1);
                }
            }
            second.onSuccess = new EventsLoaded();

            final class EventsFailed extends r.v.c.l_2 implements r.v.b.l_2 {
                @Override
                public Object j(Object o1) {
                    FragmentActivity activity = NextEventsFragment.this.M();
                    if (activity != null) {
                        ViewUtils.showErrorMessage(activity,
                                NextEventsFragment.this.c0(R.string.general_error_message),
                                3000L);
                    }
                    // OpenEventsScreen runs after 1500 ms, while the 3000 ms error message is
                    // still showing.
                    ViewUtils.runDelayed(null, 1500L, new OpenEventsScreen(NextEventsFragment.this), 1);
                    return n_2.a;
                }

                public EventsFailed() {
                    super(1);
                }
            }
            second.onException = new EventsFailed();

            final class EventsCompleted extends r.v.c.l_2 implements r.v.b.a {
                @Override
                public Object b() {
                    FragmentActivity activity = NextEventsFragment.this.M();
                    if (activity != null) {
                        ViewUtils.hideLoading(activity);
                    }
                    return n_2.a;
                }

                public EventsCompleted() {
                    super(0);
                }
            }
            // Whatever the outcome, the loading indicator is then hidden through this completion
            // callback.
            second.onComplete = new EventsCompleted();
        }
    }

    // Pauses the map through its remote delegate, or drops pending lifecycle steps if it is not created yet.
    @Override
    public void F0() {
        super.F0();
        MapView googleMap = (MapView) getCachedView(ResourceIds.nextEventsMapView);
        if (googleMap != null) {
            v_2 helper = googleMap.e;
            u_2 delegate = helper.a;
            if (delegate != null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    o.e.a.b.g.e.a remote = delegate.b;
                    remote.h(4, remote.e());
                } catch (RemoteException ex) {
                    throw new e(ex);
                }
            } else {
                helper.b(5);
            }
        }
    }

    @Override
    public void onLowMemory() {
        // Unlike F0 and y0, nothing is passed to the helper when the delegate does not exist yet;
        // the base class step runs after the map step.
        MapView googleMap = (MapView) getCachedView(ResourceIds.nextEventsMapView);
        if (googleMap != null) {
            u_2 delegate = googleMap.e.a;
            if (delegate != null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    o.e.a.b.g.e.a remote = delegate.b;
                    remote.h(6, remote.e());
                } catch (RemoteException ex) {
                    throw new e(ex);
                }
            }
        }
        super.onLowMemory();
    }

    @Override
    public void y0() {
        // The map step runs only while initialLoad is true, that is, when no event has been opened
        // since the last J0.
        if (this.initialLoad) {
            MapView googleMap = (MapView) getCachedView(ResourceIds.nextEventsMapView);
            if (googleMap != null) {
                v_2 helper = googleMap.e;
                u_2 delegate = helper.a;
                if (delegate != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        o.e.a.b.g.e.a remote = delegate.b;
                        remote.h(5, remote.e());
                    } catch (RemoteException ex) {
                        throw new e(ex);
                    }
                } else {
                    helper.b(1);
                }
            }
        }
        super.y0();
        // Dropping the cached views makes getCachedView look them up again under the next view.
        clearViewCache();
    }

    // The view is built once and reused; the map is created here and asked for its async callback.
    @Override
    public View w0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.rootView == null) {
            // The base class creates the view; only this first view gets a map set up.
            View inflatedView = super.w0(layoutInflater, viewGroup, bundle);
            if (inflatedView != null) {
                MapView mapView = (MapView) inflatedView.findViewById(R.id.nextEventsMapView);
                if (mapView != null) {
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                    // Thread policy checks are lifted while the map is created, and the original
                    // policy is restored in finally even if creation throws.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
                    try {
                        v_2 helper = mapView.e;
                        helper.c(bundle, new o.e.a.b.e.d(helper, bundle));
                        if (mapView.e.a == null) {
                            v_2.a(mapView);
                        }
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }

                    // Registering the map callback below must happen on the main thread; any other
                    // thread gets IllegalStateException.
                    if (Looper.getMainLooper() != Looper.myLooper()) {
                        throw new IllegalStateException("getMapAsync() must be called on the main thread");
                    }
                    o.e.a.a.h.t_2.s(this, "callback must not be null.");
                    v_2 helper = mapView.e;
                    u_2 delegate = helper.a;
                    if (delegate != null) {
                        // With a delegate the fragment is registered at once; otherwise it is
                        // added to the helper's list i instead.
                        delegate.a(this);
                    } else {
                        helper.i.add(this);
                    }
                }
            }
            this.rootView = inflatedView;
        }

        final class ClearToolbarMenu extends r.v.c.l_2 implements r.v.b.a {
            @Override
            public Object b() {
                Toolbar toolbar = NextEventsFragment.toolbarOf(NextEventsFragment.this);
                if (toolbar != null) {
                    toolbar.getMenu().clear();
                } else {
                    toolbar = null;
                }
                return toolbar;
            }

            public ClearToolbarMenu() {
                super(0);
            }
        }
        // The toolbar menu is cleared on every call, including calls that return the stored view.
        ViewUtils.runSafely(new ClearToolbarMenu());
        return this.rootView;
    }

    /**
     * The coordinates are captured when the listener is set; a click later passes them to
     * onClearClusterClick, which reloads events around them.
     */
    public static final void bindClearClusterButton(NextEventsFragment fragment, Double latitude, Double longitude) {
        TextView button = (TextView) fragment.getCachedView(ResourceIds.clearClusterListButton);
        if (button != null) {
            button.setOnClickListener(clicked -> onClearClusterClick(fragment, latitude, longitude, clicked));
        }
    }

    // Stretches the map down to the top of the bottom sheet plus 100dp.
    public static final void resizeMapToBottomSheet(NextEventsFragment fragment) {
        Context context = fragment.P();
        if (context != null) {
            LinearLayout sheet = (LinearLayout) fragment.getCachedView(ResourceIds.bottomSheetView);
            if (sheet != null) {
                // Example: if the sheet's y is 600 px and 100 dp comes to 200 px on the device,
                // the map's height becomes 800 px.
                int sheetTop = (int) sheet.getY();
                FrameLayout mapView = (MapView) fragment.getCachedView(ResourceIds.nextEventsMapView);
                ViewGroup.LayoutParams layoutParams;
                if (mapView != null) {
                    layoutParams = mapView.getLayoutParams();
                } else {
                    layoutParams = null;
                }
                if (layoutParams != null) {
                    layoutParams.height = ViewUtils.dpToPx(100, context) + sheetTop;
                }
                if (layoutParams != null) {
                    FrameLayout mapView2 = (MapView) fragment.getCachedView(ResourceIds.nextEventsMapView);
                    if (mapView2 != null) {
                        mapView2.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    // Cycles the sheet: collapsed -> half, expanded -> half, half -> the opposite of the last settled state.
    public static final void onDragIndicatorClick(NextEventsFragment fragment, View view) {
        BottomSheetBehavior behavior = fragment.bottomSheetBehavior;
        Integer state;
        if (behavior != null) {
            state = behavior.getState();
        } else {
            state = null;
        }
        Integer target;
        // Trace: while collapsedState keeps its starting 4, a tap in the half-expanded state gives
        // 3. If it held a value other than 3 or 4, the target stays 6, which equals the state, so
        // nothing changes. Any state other than 3, 4 or 6, or a missing behavior, leaves the
        // target equal to the state or null, so setState does not run.
        if (state == null || state.intValue() != 4) {
            if (state != null && state.intValue() == 6) {
                int last = fragment.collapsedState;
                target = last != 3 ? last != 4 ? 6 : 3 : 4;
            } else if (state == null || state.intValue() != 3) {
                target = state;
            } else {
                target = 6;
            }
        } else {
            target = 6;
        }
        if (target != null && !Intrinsics.areEqual(target, state)) {
            BottomSheetBehavior<LinearLayout> sheet = fragment.bottomSheetBehavior;
            if (sheet != null) {
                sheet.setState(target);
            }
        }
    }

    public static final void showLocationDialog(NextEventsFragment fragment, View view) {
        Context localContext = fragment.P();
        if (localContext != null) {
            androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(localContext);
            String title = fragment.c0(R.string.next_events_text_location_dialog_title);
            alert.setTitle(title);
            String msgDescription = fragment.c0(R.string.next_events_text_location_dialog_message);
            alert.setMessage(msgDescription);
            alert.setPositiveButton(
                    fragment.c0(R.string.next_events_text_location_dialog_settings),
                    (dialog, which) -> onLocationSettingsClick(fragment, dialog, which));
            alert.setNeutralButton(
                    fragment.c0(R.string.next_events_text_location_dialog_cancel),
                    NextEventsFragment::onLocationDialogCancel);
            alert.create().show();
        }
    }

    /**
     * Opens Destinations.defaultRoute through the presenter's navigation host; without a presenter
     * or host, the click does nothing.
     */
    public static final void onLocationSettingsClick(NextEventsFragment fragment, DialogInterface dialog, int which) {
        NextEventsContract contract = fragment.getPresenter();
        if (contract != null) {
            NavigationHost navigationHost = AppUtilsKt.navigationHost((NextEventsPresenterImpl) contract);
            if (navigationHost != null) {
                Destinations destinations = Destinations.INSTANCE;
                AppUtilsKt.navigate$default(navigationHost, Destinations.defaultRoute, null, null, 6, null);
            }
        }
    }

    /**
     * Reverses the selection made by onMarkerClick: the selected event card is hidden, the
     * renderer's selection is dropped, clusterManager.d() is called, and the sheet's peek height
     * is reset to size_112dp.
     */
    public static final void onCloseSelectedEventClick(NextEventsFragment fragment, View view) {
        ((CardView) fragment.getCachedView(ResourceIds.selectedEventCardView)).setVisibility(View.GONE);
        EventMarkerController markerController = fragment.clusterRenderer;
        if (markerController != null) {
            markerController.selectedEvent = null;
        }
        d<Event> clusterManager = fragment.clusterManager;
        if (clusterManager != null) {
            clusterManager.d();
        }
        BottomSheetBehavior<LinearLayout> blstn = fragment.bottomSheetBehavior;
        if (blstn != null) {
            blstn.setPeekHeight(fragment.b0().getDimensionPixelSize(R.dimen.size_112dp));
        }
    }

    // Bits 2 and 4 of flags take the coordinates from the last known location.
    public static ScopedResponse searchEvents(NextEventsFragment fragment, String query, Double latitude, Double longitude, int flags) {
        ScopedResponse response = null;
        Double lat;
        if ((flags & 2) != 0) {
            EventLocation eventLocation = fragment.lastLocation;
            lat = eventLocation != null ? Double.valueOf(eventLocation.lat) : null;
        } else {
            lat = null;
        }
        Double lon;
        if ((flags & 4) != 0) {
            EventLocation eventLocation2 = fragment.lastLocation;
            lon = eventLocation2 != null ? Double.valueOf(eventLocation2.lon) : null;
        } else {
            lon = null;
        }
        if (fragment == null) {
            throw null;
        }
        // An empty query starts no search, and the method returns null.
        if (!Intrinsics.areEqual(query, "")) {
            NextEventsContract contract = fragment.getPresenter();
            if (contract != null) {
                NextEventsPresenterImpl presenter = (NextEventsPresenterImpl) contract;
                AppUtilsKt.logger(presenter);
                // Any previous search job is passed to s0.n before the new search starts; the
                // response and the new coroutine share the presenter's scope.
                Job searchJob = presenter.searchJob;
                if (searchJob != null) {
                    s0.n(searchJob, null, 1, null);
                }
                kotlinx.coroutines.CoroutineScope scope = presenter.scope;
                response = new ScopedResponse<>(scope);
                s0.o0(scope, null, null, new SearchEventCoroutine(response, null, presenter, true, query, lat, lon), 3, null);
                // The success handler is assigned only after the coroutine is handed to the scope.
                response.onSuccess = new EventsLoadedHandler(fragment);
            }
        }
        return response;
    }

    /**
     * Resets the screen after a marker selection: the search text is emptied without submitting,
     * and events are reloaded around the coordinates bound by bindClearClusterButton.
     */
    public static final void onClearClusterClick(NextEventsFragment fragment, Double lat, Double lng, View button) {
        FragmentActivity activity = fragment.M();
        if (activity != null) {
            ViewUtils.hideKeyboard(activity);
        }
        SearchView searchView = (SearchView) fragment.getCachedView(ResourceIds.eventsSearchView);

        if (searchView != null) {
            // If the emptied text reaches onQueryTextChange, searchEvents gets an empty query and
            // starts nothing, so only reloadEvents fetches events.
            searchView.setQuery("", false);
        }

        fragment.reloadEvents(lat, lng);
        AppUtilsKt.logger(fragment);
    }

    /**
     * These static bridges let the helper classes reach showEvents, getToolbar and reloadEvents.
     */
    public static final void showEventsFrom(NextEventsFragment fragment, List events, Double latitude, Double longitude) {
        fragment.showEvents(events, latitude, longitude);
    }

    public static final Toolbar toolbarOf(NextEventsFragment fragment) {
        return fragment.getToolbar();
    }

    public static final void reloadEventsFor(NextEventsFragment fragment, Double latitude, Double longitude) {
        fragment.reloadEvents(latitude, longitude);
    }

    /**
     * Takes the same steps as a list item click: initialLoad is cleared, then details open for the
     * event's uid, which is null for a null event.
     */
    public static final void onEventClick(NextEventsFragment fragment, Event event, View view) {
        fragment.initialLoad = false;
        NextEventsContract contract = fragment.getPresenter();
        if (contract != null) {
            String uid = event != null ? event.getUid() : null;
            ((NextEventsPresenterImpl) contract).openEventDetails(uid);
        }
    }

    /**
     * A tap on the map collapses the sheet (state 4).
     */
    public static final void onMapClick(NextEventsFragment fragment, LatLng latLng) {
        BottomSheetBehavior<LinearLayout> behavior = fragment.bottomSheetBehavior;
        if (behavior != null) {
            behavior.setState(4);
        }
    }

    public static final void onLocationDialogCancel(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Whatever the flags and coordinates, the reload is made without coordinates.
     */
    public static void reloadEventsWithDefaults(NextEventsFragment fragment, Double latitude, Double longitude, int flags) {
        if ((flags & 1) != 0) {
            latitude = null;
        }
        if ((flags & 2) != 0) {
            longitude = null;
        }
        fragment.reloadEvents(null, null);
    }

    /**
     * The map is ready: the events are shown on it as markers through a cluster manager, drawn by
     * the blood drop renderer; tapping one selects it.
     */
    @Override
    public void onMapReady(i map) {
        // The map is kept in locationClient; requireContext throws if the fragment has no context
        // at this point.
        this.locationClient = map;
        d<Event> manager = new d<>(requireContext(), map);
        EventMarkerController renderer = new EventMarkerController(requireContext(), map, manager);
        manager.renderer = renderer;
        manager.itemClickListener = new app.events.next.EventClickListener(this, map);
        // From here on, the close and marker handlers act on the manager and renderer instead of
        // skipping them.
        this.clusterManager = manager;
        this.clusterRenderer = renderer;
    }

    /**
     * A tapped event marker becomes the selected event: its drop is filled, the selected event card
     * shows, and the list holds only that event until the clear button brings back all of them.
     */
    public static final void onMarkerClick(NextEventsFragment fragment, i map, Event event) {
        EventMarkerController renderer = fragment.clusterRenderer;
        if (renderer != null) {
            renderer.selectedEvent = event;
            renderer.refreshSelection();
        }
        CardView card = (CardView) fragment.getCachedView(ResourceIds.selectedEventCardView);
        if (card != null) {
            card.setVisibility(View.VISIBLE);
        }
        // The coordinates come from lastLocation and are passed both to showEvents and to the
        // clear button, which later reloads around them.
        EventLocation location = fragment.lastLocation;
        Double latitude = location != null ? Double.valueOf(location.lat) : null;
        Double longitude = location != null ? Double.valueOf(location.lon) : null;
        fragment.showEvents(java.util.Collections.singletonList(event), latitude, longitude);
        bindClearClusterButton(fragment, latitude, longitude);
        BottomSheetBehavior<LinearLayout> behavior = fragment.bottomSheetBehavior;
        if (behavior != null) {
            // The sheet opens half-expanded (6) to show the single event.
            behavior.setState(6);
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker kotlinDefaultMarker) {
        }
    }
}
