/*
 * Shows result history for one selected parameter. On view creation it asks the presenter for the
 * available findings, ResultsCallback fills the spinner and loads the first parameter, and later
 * spinner picks load others through onItemSelected. Loads are handed to the presenter's mainScope
 * and report back through callbacks that toggle progress, the history view and the no-data panel.
 * All of these are found through a per-view cache that is emptied when the view is destroyed.
 * Landscape turns the graph on and portrait turns it off, and tapping the rotate hint locks
 * landscape until AutoRotationListener releases it.
 */
package at.valnetix.blooddonor.app.ui.findings.history;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.findings.history.platform.ResultHistoryView;

import app.common.ResourceIds;
import app.permission.ui.BaseFragment;
import app.ui.findings.history.view.HideHistoryProgressAction;
import app.ui.findings.history.view.HistoryModel;
import app.ui.findings.history.view.InjectedDependencyLazy;
import app.ui.findings.history.view.LoggingPresenter;
import app.ui.findings.history.view.AvailableFindingsLoader;
import app.ui.findings.history.view.HistoryLoader;
import app.ui.findings.history.view.ShowHistoryProgressAction;
import app.ui.findings.history.view.ShowHistoryViewAction;
import app.ui.findings.history.view.ShowNoDataAction;
import at.valnetix.blooddonor.app.ui.findings.history.spinner.SpinnerDisplayModel;
import app.common.result.ui.ViewUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import o.e.c.a.g0.s0;

public final class HistoryFragment extends BaseFragment<LoggingPresenter> implements AdapterView.OnItemSelectedListener {
  public static final Companion Companion = new Companion(null);
  /**
   * Built with mask 255, so every constructor argument is replaced by its default.
   */
  public static final HistoryFragment defaultInstance = new HistoryFragment(0, 0, false, 0, null, false, false, false, 255, null);
  /**
   * Kotlin Lazy created in SYNCHRONIZED mode from an InjectedDependencyLazy; getPresenter resolves
   * it on first access and casts the value to LoggingPresenter.
   */
  public final Lazy viewModel;
  public final int fragmentId;
  public int layoutId;
  public final boolean isCancelable;
  public final boolean isModal;
  public final Integer titleResId;
  public final boolean isRetained;
  public final boolean showToolbar;
  public int toolbarId2;
  /**
   * Maps view ids to views found under getView(); only hits are stored, and it must be cleared
   * whenever the view hierarchy goes away.
   */
  public Map<Integer, View> _$_findViewCache;

  /**
   * Landscape (orientation 2) hides the rotate hint and turns the graph on, and portrait (1) turns
   * it off; any other value, such as 0 for undefined, changes nothing.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    boolean showGraph = true;
    super.onConfigurationChanged(newConfig);
    boolean isLandscape = newConfig.orientation == 2;
    boolean isPortrait = newConfig.orientation == 1;
    ResultHistoryView historyView;
    if (isLandscape) {
      TextView rotateHint = (TextView)this._$_findCachedViewById(ResourceIds.rotateScreenHint);
      if (rotateHint != null) {
        rotateHint.setVisibility(View.GONE);
      }

      historyView = (ResultHistoryView)this._$_findCachedViewById(ResourceIds.history_view);
      if (historyView != null) {
        historyView.setShowGraph(showGraph);
      }
    } else if (isPortrait) {
      historyView = (ResultHistoryView)this._$_findCachedViewById(ResourceIds.history_view);
      if (historyView != null) {
        showGraph = false;
        historyView.setShowGraph(showGraph);
      }
    }

  }

  /**
   * Loads history for the code of the chosen SpinnerDisplayModel; any other item, a null code or a
   * missing presenter falls through to showing the no-data panel and hiding progress.
   */
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    Unit launched = null;
    Object selectedItem;
    if (parent != null) {
      selectedItem = parent.getItemAtPosition(position);
    } else {
      selectedItem = null;
    }

    SpinnerDisplayModel model;
    if (selectedItem instanceof SpinnerDisplayModel) {
      model = (SpinnerDisplayModel)selectedItem;
    } else {
      model = null;
    }

    String code;
    if (model != null) {
      code = model.code;
    } else {
      code = null;
    }

    if (code != null) {
      ViewUtils.runOrNull(new ShowHistoryProgressAction(this));
      LoggingPresenter presenter = this.getPresenter();
      if (presenter != null) {
        Function1<HistoryModel, Unit> callback = new Function1<HistoryModel, Unit>() {
          @Override
          public Unit invoke(HistoryModel historyModel) {
            // A null result from runOrNull means the history view could not be shown, so the
            // no-data panel is shown instead; progress is hidden in either case.
            if (ViewUtils.runOrNull(new ShowHistoryViewAction(historyModel, HistoryFragment.this)) == null) {
              ViewUtils.runOrNull(new ShowNoDataAction(HistoryFragment.this));
            }

            HistoryFragment.scheduleRefresh(HistoryFragment.this);
            return Unit.INSTANCE;
          }
        };
        s0.o0(presenter.mainScope, null, null, new HistoryLoader(presenter, code, callback, null), 3, null);
        launched = Unit.INSTANCE;
      }

      // launched is set only after the loader was handed over, and then the no-data fallback below
      // is skipped.
      if (launched != null) {
        k.a.a.a.m_2.j1(this);
        String.valueOf(model);
        return;
      }
    }

    LinearLayout noDataView = (LinearLayout)this._$_findCachedViewById(ResourceIds.no_data_visible);
    if (noDataView != null) {
      noDataView.setVisibility(View.VISIBLE);
    }

    ViewUtils.runOrNull(new HideHistoryProgressAction(this));
    k.a.a.a.m_2.j1(this);
    String.valueOf(model);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  /**
   * Only hides the progress indicator and returns the runOrNull result cast to Unit; load
   * callbacks use it as their closing step.
   */
  public static final Unit scheduleRefresh(HistoryFragment fragment) {
    return (Unit)ViewUtils.runOrNull(new HideHistoryProgressAction(fragment));
  }

  /**
   * When a swipe refresh ends, reloads the findings with showSpinner false; skipped when the view
   * is already gone.
   */
  @Override
  public void stopRefreshing(SwipeRefreshLayout layout) {
    super.stopRefreshing(layout);
    View rootView = this.getView();
    if (rootView != null) {
      this.loadHistory(rootView, false);
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptied here because cached views belong to the destroyed hierarchy and would otherwise be
    // returned for the next view.
    this._$_findViewCache.clear();
  }

  /**
   * The orientation lock follows isModal, which defaults to true; swipe refresh below follows
   * isCancelable, default false, and bottom navigation follows isRetained, default true.
   */
  @Override
  public boolean isFixedOrientation() {
    return this.isModal;
  }

  @Override
  public boolean isSwipeRefreshEnabled() {
    return this.isCancelable;
  }

  @Override
  public int getToolbarId() {
    return this.toolbarId2;
  }

  @Override
  public Integer getTitleRes() {
    return this.titleResId;
  }

  @Override
  public LoggingPresenter getPresenter() {
    return (LoggingPresenter)this.viewModel.getValue();
  }

  @Override
  public int count() {
    return this.fragmentId;
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  @Override
  public boolean isBottomNavVisible() {
    return this.isRetained;
  }

  @Override
  public boolean hasToolbar() {
    return this.showToolbar;
  }

  /**
   * Starts the first findings load with showSpinner true and wires the rotate hint; the listener
   * is created here but stays disabled until the hint is tapped.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.loadHistory(view, true);
    FragmentActivity activity = this.getActivity();
    AutoRotationListener listener = new AutoRotationListener(this, activity);
    ((TextView)this._$_findCachedViewById(ResourceIds.rotateScreenHint)).setOnClickListener(clicked -> onRotateHintClicked(this, listener, clicked));
    // Hides the rotate hint again after ten seconds
    ViewUtils.launchAfterDelayWithDefault(null, 10000L, new HideRotateHintAction(this), 1);
  }

  /**
   * Hides the hint, enables the listener, then requests orientation 6 (sensor landscape); from
   * then on AutoRotationListener switches to full sensor once the device is held sideways.
   */
  public static final void onRotateHintClicked(HistoryFragment fragment, AutoRotationListener listener, View view) {
    TextView rotateHint = (TextView)fragment._$_findCachedViewById(ResourceIds.rotateScreenHint);
    if (rotateHint != null) {
      rotateHint.setVisibility(View.GONE);
    }

    listener.enable();
    listener.canDetectOrientation();
    Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.setRequestedOrientation(6);
    }

  }

  /**
   * Shows progress, then hands an AvailableFindingsLoader carrying a ResultsCallback for this view
   * to s0.o0 with the presenter's mainScope; with no presenter no loader is handed over.
   */
  public final void loadHistory(View view, boolean showSpinner) {
    ViewUtils.runOrNull(new ShowHistoryProgressAction(this));
    LoggingPresenter presenter = this.getPresenter();
    if (presenter != null) {
      ResultsCallback callback = new ResultsCallback(view, this);
      s0.o0(presenter.mainScope, null, null, new AvailableFindingsLoader(callback, presenter, showSpinner, null), 3, null);
    }

  }

  public HistoryFragment(
      int layoutId,
      int fragmentId,
      boolean showToolbar,
      int toolbarId,
      Integer titleResId,
      boolean isModal,
      boolean isCancelable,
      boolean isRetained
  ) {
    super(false, null, false, false, 15);
    this._$_findViewCache = new LinkedHashMap<>();
    this.layoutId = layoutId;
    this.fragmentId = fragmentId;
    this.showToolbar = showToolbar;
    this.toolbarId2 = toolbarId;
    this.titleResId = titleResId;
    this.isModal = isModal;
    this.isCancelable = isCancelable;
    this.isRetained = isRetained;
    this.viewModel = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new InjectedDependencyLazy(this, null, null));
  }

  @Override
  public void clearViewCache() {
    this._$_findViewCache.clear();
  }

  // The view actions (Show/HideHistoryProgressAction, ShowHistoryViewAction, ...) look views up
  // under this name.
  public View findCachedView(int viewId) {
    return _$_findCachedViewById(viewId);
  }

  /**
   * Returns the cached view for viewId, else looks it up under getView() and caches a hit; a null
   * root or unknown id returns null without caching, so a later call retries.
   */
  public View _$_findCachedViewById(int viewId) {
    Map<Integer, View> cache = this._$_findViewCache;
    View cachedView = cache.get(viewId);
    if (cachedView == null) {
      View rootView = this.getView();
      if (rootView != null) {
        cachedView = rootView.findViewById(viewId);
        if (cachedView != null) {
          cache.put(viewId, cachedView);
          return cachedView;
        }
      }

      cachedView = null;
    }

    return cachedView;
  }

  /**
   * Each set bit in defaultsMask swaps one argument for its default: 1 layout, 2 fragment id, 4
   * toolbar flag, 8 toolbar id, 16 title, 32 isModal, 64 isCancelable, 128 isRetained. For
   * example, mask 9 defaults only the layout and toolbar id, and 255 defaults all eight.
   */
  public HistoryFragment(int layoutId, int fragmentId, boolean showToolbar, int toolbarId, Integer titleResId, boolean isModal, boolean isCancelable, boolean isRetained, int defaultsMask, DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? R.layout.fragment_history : layoutId,
        (defaultsMask & 2) != 0 ? R.id.historyFragment : fragmentId,
        (defaultsMask & 4) != 0 ? true : showToolbar,
        (defaultsMask & 8) != 0 ? R.id.toolbarHistory : toolbarId,
        (defaultsMask & 16) != 0 ? Integer.valueOf(R.string.general_history_text) : titleResId,
        (defaultsMask & 32) != 0 ? true : isModal,
        (defaultsMask & 64) != 0 ? false : isCancelable,
        (defaultsMask & 128) != 0 ? true : isRetained);
  }

  public HistoryFragment() {
    this(0, 0, false, 0, null, false, false, false, 255, null);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
