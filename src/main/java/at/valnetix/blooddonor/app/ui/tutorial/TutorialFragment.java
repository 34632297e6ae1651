/*
 * Runs the tutorial screen: a ViewPager of tutorial pages, a page indicator, a close icon and a
 * next button. Once the view is created, N0 asks the presenter for the Tutorial through
 * ShowTutorialSuspend; in the callback it installs the pager adapter, then styles and binds the
 * indicator. N0 also wires the two click handlers and registers the fragment as the pager's page
 * listener. Next and close clicks pass continuations along with the presenter's uiScope.
 * onPageSelected switches the next button between its next and done labels by comparing against
 * the presenter's pageCount. Views come from a per-instance id cache that y0 and clearViewCache
 * empty.
 */
package at.valnetix.blooddonor.app.ui.tutorial;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.usecase.tutorial.model.Tutorial;

import com.zhpan.indicator.IndicatorView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.AppUtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.ResourceIds;
import app.common.result.BooleanResult;
import app.permission.ui.BaseFragment;
import app.ui.navigation.tags.state.SizedCounted;
import app.ui.tutorial.async.CloseTutorialContinuation;
import app.ui.tutorial.async.OnNextPageContinuation;
import app.ui.tutorial.async.ShowTutorialSuspend;
import app.ui.tutorial.async.TutorialPresenter;
import app.ui.tutorial.async.TutorialServiceResolver;
import app.tutorial.pager.TutorialPagerAdapter;

import o.e.c.a.g0.s0;
import o.h.a.b.b;

public final class TutorialFragment
  extends BaseFragment<TutorialPresenter>
  implements ViewPager.OnPageChangeListener, SizedCounted
{
  /**
   * Lazy built from a TutorialServiceResolver; getPresenter casts its value to TutorialPresenter.
   */
  public final Lazy presenter;

  /**
   * Defaults to R.navigation.nav_tutorial through the mask constructor, and size() returns it.
   */
  public final int size;
  public int layoutResId;
  public final int fragmentId;
  public final boolean bottomNavVisible;
  public Map<Integer, View> viewCache;
  public static final Companion Companion = new Companion(null);

  /**
   * Built at class load with mask 15, so every argument takes its default.
   */
  public static final TutorialFragment defaultInstance = new TutorialFragment(0, 0, false, 0, 15, null);

  public static final void onCloseClicked(TutorialFragment fragment, View view) {
    TutorialPresenter presenter = fragment.getPresenter();
    // When there is no presenter the click does nothing.
    if (presenter != null) {
      s0.o0(presenter.uiScope, null, null, new CloseTutorialContinuation(presenter, null), 3, null);
    }
  }

  public static final void onNextClicked(TutorialFragment fragment, View view) {
    TutorialPresenter presenter = fragment.getPresenter();
    if (presenter != null) {
      // The page showing at click time goes to OnNextPageContinuation. The onPage callback moves
      // the pager to whatever page number it is handed back, so the continuation decides the
      // target page.
      int currentItem = ((ViewPager) fragment.findCachedView(ResourceIds.tutorialPager)).getCurrentItem();
      Function1<Object, Unit> onPage = value -> {
        int page = ((Number) value).intValue();
        ((ViewPager) fragment.findCachedView(ResourceIds.tutorialPager)).setCurrentItem(page);
        return Unit.INSTANCE;
      };
      s0.o0(presenter.uiScope, null, null, new OnNextPageContinuation(presenter, currentItem, onPage, null), 3, null);
    }
  }

  @Override
  public void y0() {
    super.y0();
    // Cleared after the superclass call so that no view cached earlier is returned by later
    // lookups.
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
  public int size() {
    return this.size;
  }

  @Override
  public boolean isBottomNavVisible() {
    return this.bottomNavVisible;
  }

  @Override
  public int getLayoutId() {
    return this.layoutResId;
  }

  @Override
  public TutorialPresenter getPresenter() {
    return (TutorialPresenter)this.presenter.getValue();
  }

  public View findCachedView(int id) {
    Map<Integer, View> map = viewCache;
    View view = map.get(id);
    // On a miss the id is searched in the current root view. Hits are cached; no root or no match
    // returns null without caching, so the lookup is retried on the next call.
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

  @Override
  public void onPageSelected(int position) {
    TutorialPresenter presenter = getPresenter();
    if (presenter != null) {
      // Runs only when position is the last index, and relabels the next button as done.
      Function0<Unit> onLastPage = () -> {
        AppUtilsKt.logger(TutorialFragment.this);
        ((Button) findCachedView(ResourceIds.tutorialNextButton)).setText(R.string.userregistraion_button_done);
        return Unit.INSTANCE;
      };
      AppUtilsKt.logger(presenter);
      Integer pageCount = presenter.pageCount;
      Integer lastIndex;
      // While pageCount is unknown, lastIndex stays null and no page is treated as the last one.
      if (pageCount != null) {
        lastIndex = pageCount.intValue() - 1;
      } else {
        lastIndex = null;
      }
      BooleanResult result;
      // Example: pageCount 4 gives lastIndex 3. Selecting position 3 sets the done label and
      // yields false, so the next label below is skipped. Positions 0 to 2 yield true and restore
      // the next label, as after swiping back from the last page.
      if (lastIndex != null && lastIndex.intValue() == position) {
        onLastPage.invoke();
        result = new BooleanResult(false);
      } else {
        result = new BooleanResult(true);
      }
      if (result.success) {
        AppUtilsKt.logger(this);
        String message = "Scrolled to page: " + position;
        ((Button) findCachedView(ResourceIds.tutorialNextButton)).setText(R.string.userregistraion_button_next);
      }
    }
  }

  @Override
  public void N0(View view, Bundle bundle) {
    super.N0(view, bundle);
    if (getPresenter() != null) {
      // Keeps up to 5 pages on each side of the current one; this is set only when a presenter
      // exists.
      int pageLimit = Integer.valueOf(5).intValue();
      ((ViewPager) findCachedView(ResourceIds.tutorialPager)).setOffscreenPageLimit(pageLimit);
    }
    Context context = P();
    // Click handlers and the page listener are attached only when P() returns a Context; without
    // one, the screen stays unwired.
    if (context != null) {
      TutorialPresenter presenter = getPresenter();
      if (presenter != null) {
        Function1<Object, Unit> onTutorial = value -> {
          Tutorial tutorial = (Tutorial) value;
          ((ViewPager) findCachedView(ResourceIds.tutorialPager)).setAdapter(new TutorialPagerAdapter(context, tutorial));
          b indicator = (IndicatorView) findCachedView(ResourceIds.tutorialIndicatorView);
          int normalColor = l.k.f.h.c(context, R.color.lightGray);
          int checkedColor = l.k.f.d.a(context, R.color.black);
          o.h.a.d.a colorOptions = indicator.e;
          colorOptions.e = normalColor;
          colorOptions.f = checkedColor;
          indicator.g(b0().getDimension(R.dimen.padding16dp));
          indicator.g(b0().getDimension(R.dimen.padding5dp));
          o.h.a.d.a styleOptions = indicator.e;
          styleOptions.c = 3;
          styleOptions.b = 0;
          indicator.setupWithViewPager((ViewPager) findCachedView(ResourceIds.tutorialPager));
          return Unit.INSTANCE;
        };
        s0.o0(presenter.uiScope, null, null, new ShowTutorialSuspend(presenter, onTutorial, null), 3, null);
      }
      ((ImageView) findCachedView(ResourceIds.tutorialCloseIcon)).setOnClickListener(clicked -> onCloseClicked(this, clicked));
      ((Button) findCachedView(ResourceIds.tutorialNextButton)).setOnClickListener(clicked -> onNextClicked(this, clicked));
      ((ViewPager) findCachedView(ResourceIds.tutorialPager)).addOnPageChangeListener(this);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageScrollStateChanged(int state) {}

  public TutorialFragment() {
    this(0, 0, false, 0, 15, null);
  }

  // Uses the default for every argument whose bit is set in mask.
  public TutorialFragment(int layoutResId, int fragmentId, boolean bottomNavVisible, int size, int mask, DefaultConstructorMarker marker)
  {
    // Bits 1, 2, 4 and 8 select, in that order, the defaults for layout, fragment id, bottom
    // navigation and size; mask 15 sets all four.
    this((mask & 1) != 0 ? R.layout.fragment_tutorial : layoutResId, (mask & 2) != 0 ? R.id.tutorialFragment : fragmentId, (mask & 4) != 0 ? false : bottomNavVisible, (mask & 8) != 0 ? R.navigation.nav_tutorial : size);
  }

  public TutorialFragment(int layoutResId, int fragmentId, boolean bottomNavVisible, int size)
  {
    super(false, null, false, false, 15);
    // Created before any lookup can happen, because findCachedView reads the map without a null
    // check.
    this.viewCache = new LinkedHashMap<>();
    this.layoutResId = layoutResId;
    this.fragmentId = fragmentId;
    this.bottomNavVisible = bottomNavVisible;
    this.size = size;
    this.presenter = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new TutorialServiceResolver(this, null, null));
  }

  public static final class Companion
  {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
