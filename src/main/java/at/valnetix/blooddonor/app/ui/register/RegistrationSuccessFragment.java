/*
 * Shows the screen that follows registration. In N0 it fills a text view with an email string
 * delivered to a callback, and wires three click targets to navigation. The callback and the
 * presenter go to a DisplayEmailCoroutine under the presenter's scope, only when a presenter
 * exists. One button navigates to the empty route through AppUtilsKt, while the edit button and
 * the close icon both return to the register destination through the presenter's navigation
 * handler. Views are found through a cache that y0 empties, and the presenter comes from a lazy
 * holder built in the constructor.
 */
package at.valnetix.blooddonor.app.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import at.valnetix.blooddonor.app.R;

import app.common.AppUtilsKt;

import app.common.ResourceIds;
import app.permission.ui.BaseFragment;
import app.navigation.Destinations;
import app.navigation.NavigationHost;
import app.ui.register.DefaultUiStateFactory;
import app.ui.register.DisplayEmailCoroutine;
import app.ui.register.LoggingPresenterBase;
import app.ui.register.QuestionViewProvider;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class RegistrationSuccessFragment extends BaseFragment<LoggingPresenterBase> {
  /**
   * Built with mask 15: the fragment_registration_success layout, the register2Fragment id, and
   * both flags false.
   */
  public static final RegistrationSuccessFragment defaultInstance =
      new RegistrationSuccessFragment(0, 0, false, false, 15, null);
  public static final Companion Companion = new Companion(null);
  public final Lazy viewModelLazy;

  @Override
  public boolean isDeepLinkEnabled() {
    return this.allowsNavigation;
  }

  @Override
  public LoggingPresenterBase getPresenter() {
    return (LoggingPresenterBase) this.viewModelLazy.getValue();
  }

  public int layoutResId;
  public final int viewId;
  public final boolean retainsState;
  public final boolean allowsNavigation;
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  public void N0(View view, Bundle savedInstanceState) {
    super.N0(view, savedInstanceState);
    LoggingPresenterBase presenter = getPresenter();
    if (presenter != null) {
      final class ShowEmail extends Lambda implements Function1 {
        ShowEmail() {
          super(1);
        }

        @Override
        public Object invoke(Object value) {
          // The value is cast to String, so a callback given any other type throws
          // ClassCastException here.
          String email = (String) value;
          ((TextView) RegistrationSuccessFragment.this.getViewById(ResourceIds.registerEmailTextView)).setText(email);
          return Unit.INSTANCE;
        }
      }

      ShowEmail showEmail = new ShowEmail();
      // Runs only with a presenter; without one, the email text view keeps whatever the layout
      // gives it.
      s0.o0(presenter.scope, null, null, new DisplayEmailCoroutine(showEmail, presenter, null), 3, null);
    }

    ((Button) this.getViewById(ResourceIds.open_email_app_btn)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        LoggingPresenterBase presenter = RegistrationSuccessFragment.this.getPresenter();
        if (presenter != null) {
          NavigationHost navigationHost = AppUtilsKt.navigationHost(presenter);
          if (navigationHost != null) {
            // Passes only the route, with null for the two remaining arguments and 6 as the mask.
            AppUtilsKt.navigate$default(navigationHost, Destinations.emptyRoute, null, null, 6, null);
          }
        }

      }
    });


    ((Button) this.getViewById(ResourceIds.edit_email_btn)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        LoggingPresenterBase presenter = RegistrationSuccessFragment.this.getPresenter();
        if (presenter != null) {
          // Unlike the button above, this gets its host from the presenter's navigation handler,
          // casts the result and null-checks it, then navigates with an empty Bundle.
          NavigationHost navigationHost = (NavigationHost) presenter.getNavigationHandler().invoke();
          if (navigationHost != null) {
            navigationHost.navigateTo(Destinations.register, new Bundle(), DefaultUiStateFactory.instance);
          }
        }

      }
    });


    ((ImageView) this.getViewById(ResourceIds.registerCloseIcon)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        LoggingPresenterBase presenter = RegistrationSuccessFragment.this.getPresenter();
        if (presenter != null) {
          NavigationHost navigationHost = (NavigationHost) presenter.getNavigationHandler().invoke();
          // Same navigation as the edit button; the two listeners are separate copies, so changing
          // one leaves the other as it is.
          if (navigationHost != null) {
            navigationHost.navigateTo(Destinations.register, new Bundle(), DefaultUiStateFactory.instance);
          }
        }

      }
    });
  }

  /**
   * Returns a cached view or looks it up under the root view and caches it. It returns null,
   * uncached, when there is no root or no match.
   */
  public View getViewById(int id) {
    Map<Integer, View> map = this.viewCache;
    View view = map.get(id);
    if (view == null) {
      View root = this.getView();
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
  public void clearViewCache() {
    this.viewCache.clear();
  }

  @Override
  public void y0() {
    super.y0();
    this.clearViewCache();
  }

  public RegistrationSuccessFragment() {
    this(0, 0, false, false, 15, null);
  }

  @Override
  public int getLayoutId() {
    return this.layoutResId;
  }

  @Override
  public boolean isBottomNavVisible() {
    return this.retainsState;
  }

  @Override
  public int count() {
    return this.viewId;
  }

  public RegistrationSuccessFragment(int layoutResId, int viewId, boolean retainsState, boolean allowsNavigation) {
    super(false, null, false, false, 15);
    this.layoutResId = layoutResId;
    this.viewId = viewId;
    this.retainsState = retainsState;
    this.allowsNavigation = allowsNavigation;
    // The presenter holder here is built from a QuestionViewProvider bound to this fragment, and
    // getPresenter casts its value to LoggingPresenterBase.
    this.viewModelLazy = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new QuestionViewProvider(this, null, null));
  }

  public RegistrationSuccessFragment(int layoutResId, int viewId, boolean retainsState, boolean allowsNavigation,
      int mask, DefaultConstructorMarker marker) {
    // Mask bits 1, 2, 4 and 8 swap in the default layout, the default view id, false for
    // retainsState and false for allowsNavigation respectively.
    this((mask & 1) != 0 ? R.layout.fragment_registration_success : layoutResId,
        (mask & 2) != 0 ? R.id.register2Fragment : viewId,
        (mask & 4) != 0 ? false : retainsState,
        (mask & 8) != 0 ? false : allowsNavigation);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
