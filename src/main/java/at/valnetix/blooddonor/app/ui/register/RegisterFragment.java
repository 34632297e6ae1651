/*
 * Shows the registration screen: an email field, a close icon and a submit button, wired up in N0.
 * Submitting trims the email and passes it, with the presenter and a general error message, to a
 * RegistrationAsyncCoroutine under the presenter's scope. It then attaches success, error and
 * completion handlers built around this fragment to a ScopedResponse. Views are found through a
 * per-fragment cache that y0 empties, and every presenter access is null-checked, so without a
 * presenter a click does nothing.
 */
package at.valnetix.blooddonor.app.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import at.valnetix.blooddonor.app.R;

import app.common.AppUtilsKt;

import app.common.ResourceIds;
import app.common.result.ScopedResponse;
import app.permission.ui.BaseFragment;
import app.navigation.NavigationHost;
import app.ui.register.EmailTextWatcher;
import app.ui.register.EnableEmailInputAction;
import app.ui.register.RegisterErrorHandler;
import app.ui.register.RegisterPresenter;
import app.ui.register.RegisterPresenterProvider;
import app.ui.register.RegisterSuccessHandler;
import app.ui.register.RegistrationAsyncCoroutine;

import o.e.c.a.g0.s0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class RegisterFragment extends BaseFragment<RegisterPresenter> {
  /**
   * Built with mask 15, so it carries every default: the fragment_register layout, the
   * registerFragment id, and both flags false.
   */
  public static final RegisterFragment defaultInstance = new RegisterFragment(0, 0, false, false, 15, null);
  public static final Companion Companion = new Companion(null);

  public final Lazy viewModelLazy;

  @Override
  public boolean isDeepLinkEnabled() {
    return this.allowsNavigation;
  }

  @Override
  public RegisterPresenter getPresenter() {
    return (RegisterPresenter) viewModelLazy.getValue();
  }

  public int layoutResId;
  public final int viewId;
  public final boolean retainsState;
  public final boolean allowsNavigation;
  /**
   * Maps an id to a view found under the current root; entries point into that view hierarchy, so
   * y0 drops them all.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  public void N0(View view, Bundle savedInstanceState) {
    super.N0(view, savedInstanceState);
    ((TextInputEditText) getViewById(ResourceIds.registerEmailEditText)).addTextChangedListener(new EmailTextWatcher(this));

    ((ImageView) getViewById(ResourceIds.registerCloseIcon)).setOnClickListener(x -> {
      var presenter = getPresenter();
      if (presenter != null) {
        NavigationHost navigationHost = AppUtilsKt.navigationHost(presenter);
        if (navigationHost != null) {
          navigationHost.clearState();
        }
      }
    });

    ((CircularProgressButton) getViewById(ResourceIds.register_button)).setOnClickListener(x -> {
      ((TextInputEditText) getViewById(ResourceIds.registerEmailEditText)).setEnabled(false);
      ((TextInputLayout) getViewById(ResourceIds.registerEmailInputLayout)).setError(null);

      // Submission logic wrapped as a Function0 and handed to the button's b method. The email
      // field is disabled and its error cleared before this object is created.
      final class SubmitRegistration extends Lambda implements Function0 {
        SubmitRegistration() {
          super(0);
        }

        @Override
        public Object invoke() {
          String generalErrorMessage = b0().getString(R.string.general_error_message);
          var presenter = getPresenter();
          if (presenter != null) {
            // Surrounding spaces typed or pasted into the field are stripped before the email is
            // submitted.
            String email = StringsKt.trim(((TextInputEditText) getViewById(ResourceIds.registerEmailEditText)).getText().toString())
                .toString();
            CoroutineScope scope = presenter.scope;
            ScopedResponse response = new ScopedResponse<>(scope);
            s0.o0(scope, null, null,
                new RegistrationAsyncCoroutine(response, presenter, email, generalErrorMessage, null), 3, null);
            response.onSuccess = new RegisterSuccessHandler(RegisterFragment.this);
            response.onException = new RegisterErrorHandler(RegisterFragment.this);
            response.onComplete = new EnableEmailInputAction(RegisterFragment.this);
          }

          return Unit.INSTANCE;
        }
      }

      ((CircularProgressButton) getViewById(ResourceIds.register_button)).b(new SubmitRegistration());
    });
  }

  /**
   * Returns the cached view for id, or else looks it up under the fragment's root view and caches
   * it. When there is no root view or no view with that id, it returns null without caching, so a
   * later call tries the lookup again.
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
    // Clearing after the superclass step keeps views from the old hierarchy from being returned
    // for a later one.
    this.clearViewCache();
  }

  public RegisterFragment() {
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

  public RegisterFragment(int layoutResId, int viewId, boolean retainsState, boolean allowsNavigation) {
    super(false, null, false, false, 15);
    this.layoutResId = layoutResId;
    this.viewId = viewId;
    this.retainsState = retainsState;
    this.allowsNavigation = allowsNavigation;
    this.viewModelLazy = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new RegisterPresenterProvider(this, null, null));
  }

  public RegisterFragment(int layoutResId, int viewId, boolean retainsState, boolean allowsNavigation, int mask,
      DefaultConstructorMarker marker) {
    // Each mask bit replaces one argument with its default: 1 the layout, 2 the view id, 4
    // retainsState and 8 allowsNavigation. For example, mask 5 uses the default layout and false
    // for retainsState, and keeps the passed view id and navigation flag.
    this((mask & 1) != 0 ? R.layout.fragment_register : layoutResId,
        (mask & 2) != 0 ? R.id.registerFragment : viewId,
        (mask & 4) != 0 ? false : retainsState,
        (mask & 8) != 0 ? false : allowsNavigation);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
