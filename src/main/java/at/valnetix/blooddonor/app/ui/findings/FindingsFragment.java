/*
 * Runs a findings screen that shows results and lets the user open history or parameter info. N0
 * hides the results container and shows the activity's progress indicator. It then passes two
 * actions, each wrapped in a coroutine object, to s0.o0 with the presenter's mainScope.
 * ShowResultsAction reveals the results container, hides the title and hides progress.
 * LoadResultsAction shows progress again and wires success, error and completion handlers onto a
 * ScopedResponse. All view lookups go through an id-keyed cache that y0 and clearViewCache empty,
 * and the presenter comes from one synchronized Lazy.
 */
package at.valnetix.blooddonor.app.ui.findings;

import app.notifications.list.DismissProgressLambda;
import app.notifications.list.LoadResultsCoroutine;
import app.notifications.list.NotificationsPresenter;
import app.notifications.list.NotificationsPresenterFactory;
import app.notifications.list.ResultsErrorLambda;
import app.notifications.list.ResultsListLambda;
import app.notifications.list.UnverifiedCoroutine;
import app.notifications.list.VerifiedCoroutine;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.AppUtilsKt;

import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.R;
import app.common.result.ScopedResponse;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import app.navigation.Destinations;
import app.navigation.NavigationHost;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class FindingsFragment extends BaseFragment<NotificationsPresenter> {

    public static final Companion Companion = new Companion(null);

    /**
     * Mask 7 sets bits 1, 2 and 4, so this instance gets every default:
     * R.layout.fragment_findings, R.id.findingsFragment and true.
     */
    public static final FindingsFragment defaultInstance = new FindingsFragment(0, 0, false, 7, null);

    /**
     * Holds only views that were found, so an id with no view is searched again on every call.
     */
    public Map<Integer, View> viewCache;
    public int layoutId;
    public final int containerId;
    public final boolean retainState;

    /**
     * In SYNCHRONIZED mode the factory runs once, on the first getValue, and every later
     * getPresenter call returns that same presenter.
     */
    public final Lazy _viewModel;

    @Override
    public NotificationsPresenter getPresenter() {
        return (NotificationsPresenter) this._viewModel.getValue();
    }

    @Override
    public void N0(View view, Bundle savedInstanceState) {
        super.N0(view, savedInstanceState);
        // Each listener passes this fragment to a static handler, so the handlers work the same
        // when called from elsewhere.
        ImageView showHistory = (ImageView) findCachedView(R.id.show_history_ic);
        if (showHistory != null) {
            showHistory.setOnClickListener(clicked -> onShowHistoryClick(this, clicked));
        }
        ImageView parametersInfo = (ImageView) findCachedView(R.id.parametersInfoButton);
        if (parametersInfo != null) {
            parametersInfo.setOnClickListener(clicked -> onParametersInfoClick(this, clicked));
        }
        LinearLayout layout = (LinearLayout) findCachedView(R.id.results_ru_container);
        if (layout != null) {
            // Stays hidden until ShowResultsAction makes it visible.
            layout.setVisibility(View.GONE);
        }
        FragmentActivity frag = M();
        if (frag != null) {
            ViewUtils.showProgress(frag);
        }
        NotificationsPresenter presenter = this.getPresenter();
        // A null presenter skips the call, leaving the progress indicator shown until F0 hides it.
        if (presenter != null) {
            ShowResultsAction showResults = new ShowResultsAction();
            s0.o0(presenter.mainScope, null, null, new UnverifiedCoroutine(presenter, showResults, null), 3, null);
        }
        // getPresenter returns the same Lazy value, so this is the same object as presenter; the
        // check and lookup are repeated only for the second submission.
        NotificationsPresenter verifiedPresenter = this.getPresenter();
        if (verifiedPresenter != null) {
            LoadResultsAction loadResults = new LoadResultsAction();
            s0.o0(verifiedPresenter.mainScope, null, null, new VerifiedCoroutine(verifiedPresenter, loadResults, null), 3, null);
        }
    }

    /**
     * Zero-argument Function0; invoke returns Unit.INSTANCE because the interface must return an
     * object.
     */
    private final class ShowResultsAction extends Lambda implements Function0 {
        ShowResultsAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Hides the title, shows the results container and hides the progress indicator that
            // N0 showed.
            TextView tv = (TextView) FindingsFragment.this.findCachedView(R.id.findings_title);
            if (tv != null) {
                tv.setVisibility(View.GONE);
            }

            LinearLayout layout = (LinearLayout) FindingsFragment.this.findCachedView(R.id.results_ru_container);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }

            FragmentActivity frag = FindingsFragment.this.M();
            if (frag != null) {
                ViewUtils.hideProgress(frag);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Shows progress, then starts the results load and attaches its callbacks.
     */
    private final class LoadResultsAction extends Lambda implements Function0 {
        LoadResultsAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentActivity fragment = FindingsFragment.this.M();
            if (fragment != null) {
                ViewUtils.showProgress(fragment);
            }

            NotificationsPresenter presenter = FindingsFragment.this.getPresenter();
            if (presenter != null) {
                CoroutineScope scope = presenter.mainScope;
                // The same response object goes to LoadResultsCoroutine and receives the three
                // handlers below, so the coroutine and the handlers share it.
                ScopedResponse response = new ScopedResponse<>(scope);
                s0.o0(scope, null, null, new LoadResultsCoroutine(response, presenter), 3, null);

                response.onSuccess = new ResultsListLambda(FindingsFragment.this);
                response.onException = new ResultsErrorLambda(FindingsFragment.this);
                response.onComplete = new DismissProgressLambda(FindingsFragment.this);
            }

            return Unit.INSTANCE;
        }
    }

    @Override
    public void F0() {
        super.F0();
        FragmentActivity fragment = this.M();
        if (fragment != null) {
            ViewUtils.hideProgress(fragment);
        }

    }

    @Override
    public void y0() {
        super.y0();
        // Drops cached views so none from an earlier view hierarchy are returned later.
        viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Looks in the cache first, then in the fragment's root view. If there is no root view it
     * returns null and caches nothing.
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
                // Not found: nothing is cached, and the caller gets null.
                view = null;
            }
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.retainState;
    }

    @Override
    public int count() {
        // Reports containerId, which is R.id.findingsFragment by default.
        return this.containerId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public FindingsFragment() {
        this(0, 0, false, 7, null);
    }

    public FindingsFragment(int layoutId, int containerId, boolean retainState) {
        super(false, null, false, false, 15);
        this.viewCache = new LinkedHashMap<>();
        this.layoutId = layoutId;
        this.containerId = containerId;
        this.retainState = retainState;
        // Only the factory is stored here; the presenter is built on the first getPresenter call.
        this._viewModel = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationsPresenterFactory(this, null, null));
    }

    // Each bit set in the mask replaces the matching argument with its default.
    public FindingsFragment(int layoutId, int containerId, boolean retainState, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given layoutId and retainState but uses R.id.findingsFragment
        // as containerId.
        this((mask & 1) != 0 ? R.layout.fragment_findings : layoutId,
                (mask & 2) != 0 ? R.id.findingsFragment : containerId,
                (mask & 4) != 0 ? true : retainState);
    }

    public static final void onShowHistoryClick(FindingsFragment fragment, View view) {
        Destinations destinations = Destinations.INSTANCE;
        // Navigates from the fragment itself, unlike onParametersInfoClick, which uses the
        // presenter's navigation host.
        AppUtilsKt.navigate$default(fragment, Destinations.history, null, null, 6, null);
    }

    public static final void onParametersInfoClick(FindingsFragment fragment, View view) {
        // If the presenter or its navigation host is null, the click does nothing.
        NotificationsPresenter presenter = fragment.getPresenter();
        if (presenter != null) {
            NavigationHost host = AppUtilsKt.navigationHost(presenter);
            if (host != null) {
                Destinations destinations = Destinations.INSTANCE;
                AppUtilsKt.navigate$default(host, Destinations.parameterInfo, null, null, 6, null);
            }
        }

    }

}
