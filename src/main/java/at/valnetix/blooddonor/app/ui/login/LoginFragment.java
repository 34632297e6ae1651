/*
 * Runs the login screen. onViewCreated wires the register, forgot-password, info and
 * biometric-restart controls. It gives the presenter's scope continuations whose callbacks fill
 * the e-mail field, show the welcome text or attach the submit handler, and it shows an error card
 * when the device check fails. J0 branches on App.restartState: when it is set, an onboarding
 * check either opens MainActivity or logs out and restarts the process; otherwise a
 * WithBiometricsCoroutine gets a callback that calls startBiometricLogin. The presenter is the
 * value of a kotlin Lazy, and views found by id stay in viewCache15 until it is cleared.
 */
package at.valnetix.blooddonor.app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import at.valnetix.blooddonor.app.App;
import at.valnetix.blooddonor.app.ui.MainActivity;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import o.e.c.a.g0.s0;

import kotlinx.coroutines.CoroutineScope;

import app.common.Flags;
import app.common.LogoutWithoutRedirectionContinuation;
import app.common.ResourceIds;
import app.biometric.prompt.BiometricsPresenter;
import app.biometric.prompt.BiometricsPresenterImpl;
import app.biometric.prompt.PromptMode;
import app.login.presenter.BiometricCipherHandler;
import app.login.presenter.BiometricFailureAction;
import app.login.presenter.BiometricRestartAction;
import shared.donor.mobile.app.feature.login.BiometricSuccessAction;
import app.login.presenter.DismissLoadingDialog;
import app.login.presenter.DismissLoadingOnError;
import app.login.presenter.JustRegisteredCoroutine;
import app.login.presenter.LoginErrorHandler;
import app.login.presenter.LoginPresenterImpl;
import app.login.presenter.LoginPresenterInjector;
import app.login.presenter.OnboardedCheckCoroutine;
import shared.donor.mobile.app.feature.login.ReadyContinuation;
import app.login.presenter.RecurringLoginContinuation;
import app.login.presenter.StepRegistrar;
import app.login.presenter.TutorialCheck;
import app.login.presenter.WithBiometricsCoroutine;
import app.login.recovery.RecoveryKeyDialogHelper;
import app.permission.ui.BaseFragment;
import app.navigation.Destinations;
import app.ui.navigation.tags.state.SizedCounted;
import app.biometric.crypto.CipherModeBuilder;
import app.biometric.crypto.ErrorCallback;
import app.common.result.ResultCallbacks;
import app.common.result.ScopedResponse;
import module.blood.donor.app.core.common.security.SecurityContextHolder;
import module.blood.donor.app.core.common.security.SecurityStatusMessage;
import module.blood.donor.app.core.common.security.SecurityCheck;
import app.common.result.ui.ViewUtils;

import app.common.AppUtilsKt;

public final class LoginFragment extends BaseFragment<LoginPresenterImpl> implements SizedCounted {
    public static final LoginFragment.CompanionObject Companion = new LoginFragment.CompanionObject((DefaultConstructorMarker)null);
    /**
     * Built in the static block with mask 63, so every constructor argument takes its default.
     */
    public static final LoginFragment DEFAULT;
    /**
     * Views found by findCachedView, keyed by id; emptied by clearViewCache and y0.
     */
    public Map<Integer, View> viewCache15 = new LinkedHashMap();
    public int layoutId;
    public final int fragmentId;
    public final boolean addToBackStack;
    public final int navGraphId;
    public final boolean hasToolbar;
    public final Integer titleResId;
    /**
     * The Lazy holding the presenter, built in the constructor from a LoginPresenterInjector in
     * SYNCHRONIZED mode; getPresenter returns its value.
     */
    public final Lazy viewModel$delegate;

    /**
     * Replaces the current task with MainActivity, passes the navigation-from-login-key extra set
     * to true, and finishes the host activity. When there is no activity, nothing happens.
     */
    public static final void navigateToMain(LoginFragment fragment) {
        Activity activity = fragment.M();
        if (activity != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("navigation-from-login-key", true);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Opens the register destination; the two handlers below open resetPassword and steps the same
     * way.
     */
    public static final void onRegisterClick(LoginFragment fragment, View view) {
        AppUtilsKt.navigate$default(fragment, Destinations.register, null, null, 6, null);
    }

    public static final void onForgotPasswordClick(LoginFragment fragment, View view) {
        AppUtilsKt.navigate$default(fragment, Destinations.resetPassword, null, null, 6, null);
    }

    public static final void onInfoClick(LoginFragment fragment, View view) {
        AppUtilsKt.navigate$default(fragment, Destinations.steps, null, null, 6, null);
    }

    /**
     * Returns titleResId, which defaults to 16. The other overrides below also return constructor
     * fields: isDeepLinkEnabled returns hasToolbar, size returns navGraphId, count returns
     * fragmentId, getLayoutId returns layoutId and isBottomNavVisible returns addToBackStack.
     */
    @Override
    public Integer getSoftInputMode() {
        return this.titleResId;
    }

    @Override
    public LoginPresenterImpl getPresenter() {
        return (LoginPresenterImpl)this.viewModel$delegate.getValue();
    }

    @Override
    public void clearViewCache() {
        this.viewCache15.clear();
    }

    @Override
    public boolean isDeepLinkEnabled() {
        return this.hasToolbar;
    }

    /**
     * Looks the id up in viewCache15, else in the fragment's root view, and caches only views that
     * are found. The result is null when there is no root view yet or the id is absent.
     */
    public View findCachedView(int viewId) {
        Map<Integer, View> map = this.viewCache15;
        View view = map.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    /**
     * After super.y0 the cache is emptied, so later lookups search the root view present at that
     * time instead of returning views held from before.
     */
    @Override
    public void y0() {
        super.y0();
        this.viewCache15.clear();
    }

    @Override
    public int size() {
        return this.navGraphId;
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
        return this.addToBackStack;
    }

    /**
     * With no presenter, the progress indicator is shown and the restart button hidden, but no
     * prompt starts.
     */
    public final void startBiometricLogin(FragmentActivity afm) {
        ViewUtils.showProgress(afm);
        // Hidden before every attempt, including attempts started from this restart button itself.
        Button restartButton = (Button)this.findCachedView(ResourceIds.login_restart_biometrics);
        if (restartButton != null) {
            restartButton.setVisibility(View.GONE);
        }

        LoginPresenterImpl presenter = this.getPresenter();
        if (presenter != null) {
            // Registers the prompt callbacks, then starts the biometric read step.
            CipherModeBuilder chain = new CipherModeBuilder();
            chain.onCipher(new BiometricCipherHandler(this, afm));
            // The failure action is not added through a chain method. It is wrapped in an
            // ErrorCallback and put straight into the handlers' successCallbacks map under key 4.
            BiometricFailureAction failureAction = new BiometricFailureAction(this, afm);
            ResultCallbacks callbacks = chain.handlers;
            Integer failureKey = 4;
            ErrorCallback errorCallback = new ErrorCallback(failureAction);
            callbacks.successCallbacks.put(failureKey, errorCallback);
            chain.onCancel(new BiometricRestartAction(this, afm));
            chain.onSuccess(new BiometricSuccessAction(this, afm));
            chain.onLockout(new DismissLoadingDialog(afm));
            chain.onFailure(new DismissLoadingOnError(afm));
            // dispatcher must be a BiometricsPresenterImpl, or the cast throws ClassCastException.
            // The prompt runs in READ mode with a StepRegistrar that wraps the presenter and the
            // chain.
            BiometricsPresenter dispatcher = presenter.dispatcher;
            StepRegistrar registrar = new StepRegistrar(presenter, chain);
            PromptMode mode = PromptMode.READ;
            ((BiometricsPresenterImpl)dispatcher).showPrompt(mode, registrar);
        }

    }

    /**
     * Each presenter-driven step fetches the presenter again and is skipped when it is null. Each
     * button gets its listener only if its view is found.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button registrationButton = (Button)this.findCachedView(ResourceIds.goToRegistrationButton);
        if (registrationButton != null) {
            registrationButton.setOnClickListener(it -> onRegisterClick(this, it));
        }
        Button forgotPassButton = (Button)this.findCachedView(ResourceIds.goToForgotPassButton);
        if (forgotPassButton != null) {
            forgotPassButton.setOnClickListener(it -> onForgotPasswordClick(this, it));
        }
        LoginPresenterImpl presenter = this.getPresenter();
        if (presenter != null) {
            // Takes an e-mail string from RecurringLoginContinuation. It shows the welcome text
            // and hides the e-mail input layout, but still fills that layout's edit text with the
            // address.
            final class RecurringLoginCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object value) {
                    String email = (String)value;
                    TextView welcomeMsg = (TextView)LoginFragment.this.findCachedView(ResourceIds.login_welcome_back);
                    if (welcomeMsg != null) {
                        welcomeMsg.setVisibility(View.VISIBLE);
                    }

                    LinearLayout emailTI = (TextInputLayout)LoginFragment.this.findCachedView(ResourceIds.login_email_Layout);
                    if (emailTI != null) {
                        emailTI.setVisibility(View.GONE);
                    }

                    EditText emailET = (TextInputEditText)LoginFragment.this.findCachedView(ResourceIds.login_email_editText);
                    if (emailET != null) {
                        emailET.setText(email);
                    }
                    return Unit.INSTANCE;
                }

                RecurringLoginCallback() {
                    super(1);
                }
            }
            RecurringLoginCallback recurringLogin = new RecurringLoginCallback();
            s0.o0(presenter.scope, null, null, new RecurringLoginContinuation(presenter, recurringLogin, null), 3, null);
        }

        LoginPresenterImpl registeredPresenter = this.getPresenter();
        if (registeredPresenter != null) {
            // Unlike the recurring-login callback, this only fills the e-mail field and leaves the
            // welcome text and the input layout as they are.
            final class JustRegisteredCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object value) {
                    String email = (String)value;
                    EditText emailET = (TextInputEditText)LoginFragment.this.findCachedView(ResourceIds.login_email_editText);
                    if (emailET != null) {
                        emailET.setText(email);
                    }
                    return Unit.INSTANCE;
                }

                JustRegisteredCallback() {
                    super(1);
                }
            }
            JustRegisteredCallback justRegistered = new JustRegisteredCallback();
            s0.o0(registeredPresenter.scope, null, null, new JustRegisteredCoroutine(registeredPresenter, justRegistered, null), 3, null);
        }

        Button restartButton = (Button)this.findCachedView(ResourceIds.login_restart_biometrics);
        if (restartButton != null) {
            restartButton.setOnClickListener(it -> onRestartBiometricsClick(this, it));
        }
        ImageView infoButton = (ImageView)this.findCachedView(ResourceIds.login_info_ic);
        if (infoButton != null) {
            infoButton.setOnClickListener(it -> onInfoClick(this, it));
        }

        AppUtilsKt.logger(SecurityCheck.INSTANCE);
        Context deviceContext = SecurityContextHolder.context;
        // True when the device check reports a problem; then the internal error card is shown.
        boolean deviceCheckFailed;
        if (deviceContext != null) {
            // The check counts as failed only when Flags.enabled is true. Without
            // SecurityContextHolder.context it counts as passed. The `&` evaluates checker.c() even when
            // the flag is off.
            o.f.a.b checker = new o.f.a.b(deviceContext);
            checker.d(Flags.rootCheckLogging);
            deviceCheckFailed = Flags.enabled & checker.c();
        } else {
            deviceCheckFailed = false;
        }
        // Both failure fields of SecurityStatusMessage get the same result, and the state is set whether or
        // not the check failed.
        AppUtilsKt.log$default(SecurityCheck.INSTANCE, null, new SecurityStatusMessage(false, deviceCheckFailed, deviceCheckFailed), 1, null);
        if (deviceCheckFailed) {
            kotlin.random.Random.Default.nextInt(10);
            // Cast to CardView and held as a FrameLayout. It is made visible only when the check
            // failed and is left as laid out otherwise.
            FrameLayout errorCard = (CardView)this.findCachedView(ResourceIds.rt_internal_error);
            if (errorCard != null) {
                errorCard.setVisibility(View.VISIBLE);
            }
        }

        LoginPresenterImpl readyPresenter = this.getPresenter();
        if (readyPresenter != null) {
            // When invoked, it first hands a TutorialCheck to the presenter's scope and then
            // attaches the submit listener. Until it runs, this fragment sets no click handler on
            // the submit button.
            final class ReadyCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    LoginPresenterImpl current = LoginFragment.this.getPresenter();
                    if (current != null) {
                        s0.o0(current.scope, null, null, new TutorialCheck(current, null), 3, null);
                    }

                    Button mButton = (CircularProgressButton)LoginFragment.this.findCachedView(ResourceIds.login_submitButton);
                    if (mButton != null) {
                        LoginFragment fragment = LoginFragment.this;
                        mButton.setOnClickListener(it -> onSubmitClick(fragment, it));
                    }
                    return Unit.INSTANCE;
                }

                ReadyCallback() {
                    super(0);
                }

                /**
                 * Looks the submit button up again and passes to its b a LoginErrorHandler made
                 * from the fragment and the clicked view.
                 */
                void onSubmitClick(LoginFragment fragment, View it) {
                    CircularProgressButton mButton = (CircularProgressButton)fragment.findCachedView(ResourceIds.login_submitButton);
                    if (mButton != null) {
                        mButton.b(new LoginErrorHandler(fragment, it));
                    }
                }
            }
            ReadyCallback ready = new ReadyCallback();
            s0.o0(readyPresenter.scope, null, null, new ReadyContinuation(ready, null), 3, null);
        }

    }

    @Override
    public void J0() {
        super.J0();
        // Both branches fetch the presenter and do nothing when it is null.
        if (App.restartState != null) {
            LoginPresenterImpl presenter = this.getPresenter();
            if (presenter != null) {
                CoroutineScope scope = presenter.scope;
                // The same response object is given to the continuation, and then gets the success
                // and exception callbacks assigned on the following lines.
                ScopedResponse response = new ScopedResponse<>(scope);
                s0.o0(scope, null, null, new OnboardedCheckCoroutine(response, presenter), 3, null);
                // Ignores the result value and moves to MainActivity through navigateToMain.
                final class OnboardedCallback extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        LoginFragment.navigateToMain(LoginFragment.this);
                        return Unit.INSTANCE;
                    }

                    OnboardedCallback() {
                        super(1);
                    }
                }
                response.onSuccess = new OnboardedCallback();
                // Does nothing while the recovery key dialog is showing. Otherwise it logs out
                // through the app scope without redirection and asks ProcessPhoenix to restart the
                // app process. It then hides the progress indicator and shows both the welcome
                // text and the e-mail input layout.
                final class NotOnboardedCallback extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        if (!RecoveryKeyDialogHelper.dialogShowing) {
                            CoroutineScope appScope = App.appScope;
                            if (appScope != null) {
                                s0.o0(appScope, null, null, new LogoutWithoutRedirectionContinuation(null), 3, null);
                            }
                            Context appContext = App.context;
                            if (appContext != null) {
                                ProcessPhoenix.triggerRebirth(appContext);
                            }
                            FragmentActivity afm = LoginFragment.this.M();
                            if (afm != null) {
                                ViewUtils.hideProgress(afm);
                            }

                            TextView welcomeMsg = (TextView)LoginFragment.this.findCachedView(ResourceIds.login_welcome_back);
                            if (welcomeMsg != null) {
                                welcomeMsg.setVisibility(View.VISIBLE);
                            }

                            LinearLayout emailTI = (TextInputLayout)LoginFragment.this.findCachedView(ResourceIds.login_email_Layout);
                            if (emailTI != null) {
                                emailTI.setVisibility(View.VISIBLE);
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    NotOnboardedCallback() {
                        super(1);
                    }
                }
                response.onException = new NotOnboardedCallback();
            }

        } else {
            LoginPresenterImpl presenter = this.getPresenter();
            if (presenter != null) {
                // Calls retryBiometrics when M returns an activity, and does nothing otherwise.
                final class BiometricsRestart extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        AppUtilsKt.logger(LoginFragment.this);
                        FragmentActivity afm = LoginFragment.this.M();
                        if (afm != null) {
                            LoginFragment.retryBiometrics(LoginFragment.this, afm);
                        }
                        return Unit.INSTANCE;
                    }

                    BiometricsRestart() {
                        super(0);
                    }
                }
                BiometricsRestart restart = new BiometricsRestart();
                s0.o0(presenter.scope, null, null, new WithBiometricsCoroutine(presenter, restart, null), 3, null);
            }

        }
    }

    /**
     * Passes mask 63, so all six arguments take their defaults and the zero, false and null values
     * are ignored.
     */
    public LoginFragment() {
        this(0, 0, false, 0, false, null, 63, null);
    }

    /**
     * Stores the six values that the overrides above return.
     */
    public LoginFragment(int layoutId, int fragmentId, boolean addToBackStack, int navGraphId, boolean hasToolbar, Integer titleResId) {
        super(false, (Integer)null, false, false, 15);
        this.layoutId = layoutId;
        this.fragmentId = fragmentId;
        this.addToBackStack = addToBackStack;
        this.navGraphId = navGraphId;
        this.hasToolbar = hasToolbar;
        this.titleResId = titleResId;
        this.viewModel$delegate = s0.p0(LazyThreadSafetyMode.SYNCHRONIZED, new LoginPresenterInjector(this, null, null));
    }

    // Each set bit in mask replaces the matching argument with its default.
    public LoginFragment(int layoutId, int fragmentId, boolean addToBackStack, int navGraphId, boolean hasToolbar, Integer titleResId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 63 sets all six bits, giving fragment_login, loginFragment, false,
        // nav_login, false and titleResId 16. Mask 1 would swap in only the layout and keep the
        // other five arguments as passed.
        this((mask & 1) != 0 ? at.valnetix.blooddonor.app.R.layout.fragment_login : layoutId,
                (mask & 2) != 0 ? at.valnetix.blooddonor.app.R.id.loginFragment : fragmentId,
                (mask & 4) != 0 ? false : addToBackStack,
                (mask & 8) != 0 ? at.valnetix.blooddonor.app.R.navigation.nav_login : navGraphId,
                (mask & 16) == 0 ? hasToolbar : false,
                (mask & 32) != 0 ? Integer.valueOf(16) : titleResId);
    }

    /**
     * Used by the BiometricsRestart callback; the same as calling startBiometricLogin with the
     * given activity.
     */
    public static final void retryBiometrics(LoginFragment fragment, FragmentActivity afm) {
        fragment.startBiometricLogin(afm);
    }

    /**
     * Handler for the restart button; skipped when the fragment has no activity.
     */
    public static final void onRestartBiometricsClick(LoginFragment fragment, View view) {
        FragmentActivity afm = fragment.M();
        if (afm != null) {
            fragment.startBiometricLogin(afm);
        }
    }

    static {
        DEFAULT = new LoginFragment(0, 0, false, 0, false, (Integer)null, 63, (DefaultConstructorMarker)null);
    }

    /**
     * Has no members beyond the constructor that takes the marker.
     */
    public static final class CompanionObject {
        public CompanionObject(DefaultConstructorMarker marker) {
        }
    }
}
