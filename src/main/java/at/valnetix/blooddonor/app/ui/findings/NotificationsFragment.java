/*
 * Shows a notification list with a progress row and an empty-state container. loadNotifications
 * shows progress and passes a NotificationsCoroutine, carrying NotificationsResultHandler, to
 * s0.o0 with the presenter's ioScope. The handler shows either the RecyclerView with a new adapter
 * or the empty container, then always hides progress. Loading runs from N0 and again from
 * stopRefreshing after a swipe. x0 removes two deeplink keys from the presenter's
 * SharedPreferences before calling super. Presenter and repository are separate synchronized Lazy
 * values, and views come from an id-keyed cache that y0 and clearViewCache empty.
 */
package at.valnetix.blooddonor.app.ui.findings;

import app.notifications.list.FindingsPresenter;
import app.notifications.list.NotificationActionHandler;
import app.notifications.list.NotificationsAdapter;
import app.notifications.list.NotificationsCoroutine;
import app.notifications.list.NotificationsRepositoryFactory;
import app.notifications.list.NotificationsViewModelFactory;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.valnetix.blooddonor.app.R;
import app.permission.ui.BaseFragment;

import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend;

import java.util.LinkedHashMap;
import java.util.Map;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class NotificationsFragment extends BaseFragment<FindingsPresenter> {

    public static final Companion Companion = new Companion(null);

    /**
     * Mask 63 sets all six bits, so every argument takes its default.
     */
    public static final NotificationsFragment defaultInstance = new NotificationsFragment(0, 0, false, null, false, false, 63, null);

    /**
     * Caches found views by id. Missing ids are never stored, so they are looked up again on the
     * next call.
     */
    public Map<Integer, View> viewCache;
    public int layoutId;
    public final int containerId;
    public final boolean retainState;
    public final Integer titleRes;
    public final boolean showToolbar;
    public final boolean fromDeeplink;

    public final Lazy _viewModel;
    /**
     * A second Lazy, built by NotificationsRepositoryFactory. Its factory runs only if getValue is
     * called.
     */
    public final Lazy repository;

    @Override
    public FindingsPresenter getPresenter() {
        return (FindingsPresenter) this._viewModel.getValue();
    }

    /**
     * Can run repeatedly; each call shows progress and submits a new load, and the result handler
     * hides progress again.
     */
    public final void loadNotifications() {
        LinearLayout progress = (LinearLayout) this.findCachedView(R.id.progress_notifications);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }

        FindingsPresenter presenter = this.getPresenter();
        if (presenter != null) {
            NotificationsResultHandler onResult = new NotificationsResultHandler();
            s0.o0(presenter.ioScope, null, null, new NotificationsCoroutine(presenter, onResult, null), 3, null);
        }

    }

    /**
     * Returns the cached view if there is one. Otherwise it searches the root view and caches a
     * hit; with no root view it returns null.
     */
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
    public void N0(View view, Bundle savedInstanceState) {
        super.N0(view, savedInstanceState);

        // The first load happens as soon as super.N0 has run.
        this.loadNotifications();
    }

    @Override
    public void y0() {
        super.y0();
        this.viewCache.clear();
    }

    // Forgets the stored deeplink ids.
    @Override
    public void x0() {
        FindingsPresenter presenter = this.getPresenter();
        if (presenter != null) {
            SharedPreferences preferences = presenter.preferences;
            // commit writes synchronously, so the keys are gone before super.x0 runs. With a null
            // presenter both keys stay stored.
            SharedPreferences.Editor editor = preferences.edit();

            editor.remove("deeplink_repoId");
            editor.remove("deeplink_docId");
            editor.commit();
        }

        super.x0();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int count() {
        return this.containerId;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public boolean hasToolbar() {
        // Reports retainState, which is true by default.
        return this.retainState;
    }

    @Override
    public boolean isBottomNavVisible() {
        // Reports showToolbar, which is true by default.
        return this.showToolbar;
    }

    @Override
    public boolean isSwipeRefreshEnabled() {
        // Reports fromDeeplink, which is true by default.
        return this.fromDeeplink;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        super.stopRefreshing(swipeRefreshLayout);

        // Reloads after the base class handles the refresh layout, so a swipe triggers a fresh
        // fetch.
        this.loadNotifications();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public NotificationsFragment() {
        this(0, 0, false, null, false, false, 63, null);
    }

    public NotificationsFragment(int layoutId, int containerId, boolean retainState, Integer titleRes, boolean showToolbar, boolean fromDeeplink) {
        super(false, null, false, false, 15);
        this.viewCache = new LinkedHashMap<>();
        this.layoutId = layoutId;
        this.containerId = containerId;
        this.retainState = retainState;
        this.titleRes = titleRes;
        this.showToolbar = showToolbar;
        this.fromDeeplink = fromDeeplink;
        this._viewModel = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationsViewModelFactory(this, null, null));
        this.repository = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationsRepositoryFactory(this, null, null));
    }

    // Each bit set in the mask replaces the matching argument with its default.
    public NotificationsFragment(int layoutId, int containerId, boolean retainState, Integer titleRes, boolean showToolbar, boolean fromDeeplink, int mask, DefaultConstructorMarker marker) {
        // Example: mask 63 gives R.layout.fragment_notifications, R.id.notificationsFragment,
        // true, R.string.notifications_title, true, true. The last test is written in reverse, but
        // it means the same: bit 32 clear keeps fromDeeplink.
        this((mask & 1) != 0 ? R.layout.fragment_notifications : layoutId,
                (mask & 2) != 0 ? R.id.notificationsFragment : containerId,
                (mask & 4) != 0 ? true : retainState,
                (mask & 8) != 0 ? Integer.valueOf(R.string.notifications_title) : titleRes,
                (mask & 16) != 0 ? true : showToolbar,
                (mask & 32) == 0 ? fromDeeplink : true);
    }

    /**
     * Static so the result handler can hide the progress row through the fragment it holds.
     */
    public static final void hideProgress(NotificationsFragment fragment) {
        LinearLayout progress = (LinearLayout) fragment.findCachedView(R.id.progress_notifications);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }

    }

    /**
     * One-argument Function1. The bridge invoke casts to NotificationModelFromBackend, so any
     * other argument type throws ClassCastException.
     */
    private final class NotificationsResultHandler extends Lambda implements Function1 {
        NotificationsResultHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            this.invoke((NotificationModelFromBackend) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(NotificationModelFromBackend it) {
            // A null model and an empty model both count as empty.
            boolean isEmpty = it == null || it.isEmpty();

            RecyclerView recyclerView;
            if (!isEmpty) {
                recyclerView = (RecyclerView) NotificationsFragment.this.findCachedView(R.id.notificationsRecyclerView);
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }

                LinearLayout emptyContainer = (LinearLayout) NotificationsFragment.this.findCachedView(R.id.no_notifications_container);
                if (emptyContainer != null) {
                    emptyContainer.setVisibility(View.GONE);
                }

                // The second lookup returns the view cached by the first.
                recyclerView = (RecyclerView) NotificationsFragment.this.findCachedView(R.id.notificationsRecyclerView);
                if (recyclerView != null) {
                    // Each result builds a new adapter that replaces the old one, with an action
                    // handler bound to this fragment.
                    recyclerView.setAdapter(new NotificationsAdapter(recyclerView.getContext(), it, new NotificationActionHandler(NotificationsFragment.this)));
                }
            }

            // After the flip, the block below runs only when the model was empty, so exactly one
            // of the two branches runs. For example, a null model skips the first block and shows
            // the empty container.
            isEmpty = !isEmpty;
            if (!isEmpty) {
                recyclerView = (RecyclerView) NotificationsFragment.this.findCachedView(R.id.notificationsRecyclerView);
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }

                LinearLayout emptyContainer = (LinearLayout) NotificationsFragment.this.findCachedView(R.id.no_notifications_container);
                if (emptyContainer != null) {
                    emptyContainer.setVisibility(View.VISIBLE);
                }
            }

            // Runs in both branches, so the progress row shown by loadNotifications is always
            // hidden.
            NotificationsFragment.hideProgress(NotificationsFragment.this);
        }
    }

}
