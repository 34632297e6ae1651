/*
 * Builds the login-and-security settings screen: a biometrics switch, a recovery key with a copy
 * icon, and entries for password reset, email change and user deletion. Each action takes the
 * presenter from the lazily resolved viewModel and passes its ioScope and a callback object to
 * s0.o0. Where a ScopedResponse is used, its onSuccess, onException and onComplete fields are set
 * after that call, on the same instance the coroutine object received. Views are read through
 * findViewCached, which fills viewCache from the root view, and y0 and clearViewCache empty that
 * cache. N0 wires the click listeners and the recovery key row, and J0 wires the biometric
 * section.
 */
package at.valnetix.blooddonor.app.ui.settings.security;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.biometric.platform.BiometricAvailabilityInfoView;
import at.valnetix.blooddonor.app.ui.settings.platform.view.SettingsItem;

import com.google.android.material.textfield.TextInputEditText;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.AppUtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.common.ResourceIds;
import app.common.result.ScopedResponse;
import app.common.result.ui.ViewUtils;
import app.permission.ui.BaseFragment;
import m.a.a.a.i.p.recovery.dialog.RecoveryDialogs;
import app.ui.settings.SettingsPresenterImpl;
import app.ui.settings.security.coroutines.BiometricsCoroutine2;
import app.ui.settings.security.coroutines.BiometricsDisabledHandler;
import app.ui.settings.security.coroutines.BiometricsEnabledHandler;
import app.ui.settings.security.coroutines.BiometricsUnavailableCoroutine;
import app.ui.settings.security.coroutines.CopyToClipboardAction;
import app.ui.settings.security.coroutines.DeleteUserCoroutine;
import app.ui.settings.security.coroutines.DeleteUserFailureMessageAction;
import app.ui.settings.security.coroutines.DismissSnackbarAction;
import app.ui.settings.security.coroutines.EmailCoroutine;
import app.ui.settings.security.coroutines.GeneralErrorHandler;
import app.ui.settings.security.coroutines.HideProgressAction;
import app.ui.settings.security.coroutines.KoinLazyService;
import app.ui.settings.security.coroutines.KoinResolveAction;
import app.ui.settings.security.coroutines.LoginAndSecurityPresenterImpl;
import app.ui.settings.security.coroutines.OnBiometricCoroutine;
import app.ui.settings.security.coroutines.RecoveryDialogHandler;
import app.ui.settings.security.coroutines.RecoveryKeyCoroutine2;
import app.ui.settings.security.coroutines.ResetPasswordCoroutine;
import app.ui.settings.security.coroutines.ResetPasswordSentHandler;
import app.ui.settings.security.coroutines.ShowDeleteUserDialogAction;
import app.ui.settings.security.logging.DeleteUserCountdownTimer;
import app.ui.settings.security.logging.LoggerProvider;

import o.e.c.a.g0.s0;

/**
 * Screen settings come from the five constructor arguments, and the mask constructor can replace
 * any of them with a default.
 */
public final class LoginAndSecurityFragment extends BaseFragment<LoginAndSecurityPresenterImpl> {
    /**
     * Returned by isBottomNavVisible as is; it defaults to false when mask bit 16 is set.
     */
    public final boolean hidesToolbar;
    /**
     * Returned by hasToolbar; it defaults to true when mask bit 4 is set.
     */
    public final boolean withNavigation;
    /**
     * Returned by getTitleRes; it defaults to R.string.settings_text_login_and_security when mask
     * bit 8 is set.
     */
    public final Integer titleResId;

    /**
     * Returns viewId, which defaults to R.id.loginAndSecurityFragment under mask bit 2.
     */
    @Override
    public int count() {
        return viewId;
    }
    @Override
    public boolean isBottomNavVisible() {
        return hidesToolbar;
    }

    /**
     * Calls the superclass first, then hands two callbacks to s0.o0 on the presenter's ioScope:
     * one that shows and binds the biometric switch, and one that hides the biometric section. It
     * then asks the availability view, if present, to check device security.
     */
    @Override
    public void J0() {
        super.J0();

        final LoginAndSecurityPresenterImpl presenter = getPresenter();

        // Takes a Boolean for the switch state, makes the biometric row and separator visible,
        // sets the switch, and then attaches the toggle handler.
        final class BiometricToggleListener extends Lambda implements Function1 {
            /**
             * Each toggle makes a new ScopedResponse on ioScope and passes isChecked and the
             * presenter to OnBiometricCoroutine. A success goes to BiometricsEnabledHandler and an
             * exception goes to BiometricsDisabledHandler.
             */
            public static void onBiometricToggled(LoginAndSecurityFragment fragment, CompoundButton buttonView, boolean isChecked) {
                LoginAndSecurityPresenterImpl presenter = fragment.getPresenter();
                CoroutineScope scope = presenter.ioScope;
                ScopedResponse response = new ScopedResponse<>(scope);
                s0.o0(scope, null, null, new OnBiometricCoroutine(response, isChecked, presenter), 3, null);
                // These handlers are set after the response is passed to OnBiometricCoroutine, but
                // they are set on that same instance.
                response.onSuccess = new BiometricsEnabledHandler(fragment);
                response.onException = new BiometricsDisabledHandler(fragment);
            }

            @Override
            public Object invoke(Object o1) {
                // Unboxing the cast argument throws on null or on a non-Boolean value.
                boolean biometricsEnabled = (Boolean) o1;
                findViewCached(ResourceIds.login_and_security_biometrics_available).setVisibility(View.VISIBLE);
                findViewCached(ResourceIds.loginAndSecuritySeparator).setVisibility(View.VISIBLE);
                ((Switch) findViewCached(ResourceIds.login_and_security_biometrics_switch)).setChecked(biometricsEnabled);
                final Switch biometricSwitch = (Switch) findViewCached(ResourceIds.login_and_security_biometrics_switch);
                if (biometricSwitch != null) {
                    // The static helper cannot reach the outer instance, so the fragment is
                    // captured here and passed in.
                    LoginAndSecurityFragment fragment = LoginAndSecurityFragment.this;
                    // The state is set above before this listener is attached, so restoring the
                    // state on a switch with no listener does not run onBiometricToggled.
                    biometricSwitch.setOnCheckedChangeListener((buttonView , isChecked) -> onBiometricToggled(fragment, buttonView, isChecked));
                }
                return Unit.INSTANCE;
            }

            /**
             * Arity 1 matches the single argument that invoke takes.
             */
            BiometricToggleListener() {
                super(1);
            }
        }
        // BiometricsCoroutine2 receives the presenter first and the callback second, which is the
        // reverse of RecoveryKeyCoroutine2.
        s0.o0(presenter.ioScope, null, null, new BiometricsCoroutine2(presenter, new BiometricToggleListener(), null), 3, null);


        // Takes no argument and sets the biometric row and separator to GONE, so they take no
        // layout space.
        final class BiometricHideAction extends Lambda implements Function0 {
            public BiometricHideAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                findViewCached(ResourceIds.login_and_security_biometrics_available).setVisibility(View.GONE);
                findViewCached(ResourceIds.loginAndSecuritySeparator).setVisibility(View.GONE);

                return Unit.INSTANCE;
            }
        }

        // Runs on the same ioScope as the show path. Nothing here orders the two, so the final
        // visibility depends on which callbacks the two coroutines invoke.
        s0.o0(presenter.ioScope, null, null, new BiometricsUnavailableCoroutine( presenter , new BiometricHideAction(), null), 3, null);
        BiometricAvailabilityInfoView availabilityInfoView = (BiometricAvailabilityInfoView) findViewCached(ResourceIds.login_and_security_biometrics_availableView);
        // checkDeviceSecurity(true) runs only when the availability view exists in the current
        // root view.
        if (availabilityInfoView != null) {
            ((BiometricAvailabilityInfoView) availabilityInfoView).checkDeviceSecurity(true);
        }
    }

    /**
     * Calls the superclass, then attaches click listeners to the password, email and delete items
     * and starts loading the recovery key into the subheader.
     */
    @Override
    public void N0(View view, Bundle savedInstanceState) {
        super.N0(view, savedInstanceState);

        final SettingsItem passwordChangeItem = (SettingsItem) findViewCached(ResourceIds.change_password);
        if (passwordChangeItem != null) {
            // Each click goes to confirmPasswordReset, which loads the email before it asks for
            // confirmation.
            passwordChangeItem.setOnClickListener(clickedView -> confirmPasswordReset(this,view, clickedView));
        }

        // The email dialog and its view are built once for each N0 call and reused on every click,
        // so typed text stays in the field between showings.
        final View emailChangeDialogView = LayoutInflater.from(P()).inflate(R.layout.layout_email_change_dialog, null);
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(view.getContext());
        builder.setView(emailChangeDialogView);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();

        final SettingsItem emailChangeItem = (SettingsItem) findViewCached(ResourceIds.change_email);
        // Each click passes the same dialog view and dialog to showEmailChangeDialog.
        emailChangeItem.setOnClickListener(clickedView -> showEmailChangeDialog(emailChangeDialogView, dialog, this, view, clickedView));

        final SettingsItem deleteUserItem = (SettingsItem) findViewCached(ResourceIds.delete_user);
        if (deleteUserItem != null) {
            deleteUserItem.setOnClickListener(clickedView -> showDeleteUserDialog(this, clickedView));
        }

        final LoginAndSecurityPresenterImpl presenter = getPresenter();

        // Takes the recovery key string, writes it into the subheader, and makes the copy icon
        // share it.
        final class RecoveryKeySubheader extends Lambda implements Function1 {
            /**
             * Hides the soft keyboard first, then runs CopyToClipboardAction with the context,
             * title and key through ViewUtils.runAction.
             */
            public static final void shareRecoveryKey(
                    LoginAndSecurityFragment fragment, Context context, String title, String recoveryKey, View clickedView) {
                AppUtilsKt.hideSoftKeyboard(fragment);
                CopyToClipboardAction action = new CopyToClipboardAction(context, title, recoveryKey, fragment);
                ViewUtils.runAction(action);
            }

            @Override
            public Object invoke(Object o1) {
                String recoveryKey = (String) o1;
                Context context = LoginAndSecurityFragment.this.P();
                // When P() returns null, the key is dropped and nothing on screen changes.
                if (context != null) {
                    LoginAndSecurityFragment fragment = LoginAndSecurityFragment.this;
                    // The title is resolved once, when the key arrives, and the click listener
                    // captures it together with the key.
                    String title = context.getString(R.string.dashboard_text_recoveryKeyTitle);

                    ((TextView) fragment.findViewCached(ResourceIds.login_and_security_biometrics_recovery_subheader)).setText(recoveryKey);
                    ((ImageView) fragment.findViewCached(ResourceIds.login_and_security_recovery_copy))
                            .setOnClickListener((clickedView) -> shareRecoveryKey(fragment, context, title, recoveryKey, clickedView));
                }

                return Unit.INSTANCE;
            }
            RecoveryKeySubheader() {
                super(1);
            }
        }
        // The callback comes first here, then the presenter. The same coroutine class is reused in
        // submitNewEmail with a different callback.
        s0.o0(presenter.ioScope, null, null, new RecoveryKeyCoroutine2(new RecoveryKeySubheader(), presenter, null), 3, null);
    }

    /**
     * The cache is cleared after the superclass runs, so views from an old root are not returned
     * once a new root exists.
     */
    @Override
    public void y0() {
        super.y0();
        viewCache.clear();
    }

    /**
     * viewCache is created before anything else can call findViewCached. viewModel and coordinator
     * are built through s0.p0 with SYNCHRONIZED mode and read later through Lazy.getValue in
     * getPresenter and getCoordinator.
     */
    public LoginAndSecurityFragment(int layoutId, int viewId, boolean withNavigation, Integer titleResId, boolean hidesToolbar) {
        super(false, null, false, false, 15);
        viewCache = new LinkedHashMap<>();
        this.layoutId = layoutId;
        this.viewId = viewId;
        this.withNavigation = withNavigation;
        this.titleResId = titleResId;
        this.hidesToolbar = hidesToolbar;
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        viewModel = s0.p0(mode, new KoinResolveAction(this, null, null));
        coordinator = s0.p0(mode, new KoinLazyService(this, null, null));
    }

    /** Looks up a view in the fragment's root view and caches it by id. */
    public View findViewCached(int viewId) {
        // On a cache hit, the stored view is returned without any search. On a miss, it searches
        // the root view and stores the result. For example, the first call for change_password
        // runs findViewById and stores the view, and the second call returns the map entry.
        Map<Integer, View> cacheSpace = this.viewCache;
        View vCached = cacheSpace.get(viewId);
        if (vCached == null) {
            View v = this.getView();
            if (v == null) {
                // With no root view yet, or none any more, it returns null and caches nothing.
                return null;
            }

            View vInflated = v.findViewById(viewId);
            if (vInflated != null) {
                cacheSpace.put(viewId, vInflated);
                // An id that is not found is not cached, so it is searched again on the next call
                // and returns null.
                return vInflated;
            }
        }

        return vCached;
    }

    @Override
    public LoginAndSecurityPresenterImpl getPresenter() {
        // The first call resolves the lazy value; later calls return the same instance cast to the
        // presenter type.
        return (LoginAndSecurityPresenterImpl)this.viewModel.getValue();
    }

    @Override
    public boolean hasToolbar() {
        return this.withNavigation;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleResId;
    }

    /**
     * Hides the invalid-email message on every opening, then shows the dialog. The button listener
     * is set again each time, which replaces the previous one because a view holds a single click
     * listener.
     */
    public static final void showEmailChangeDialog(View dialogView, androidx.appcompat.app.AlertDialog dialog, LoginAndSecurityFragment fragment, View view, View clickedView) {
        ((TextView) dialogView.findViewById(ResourceIds.empty_string_message)).setVisibility(View.GONE);
        dialog.show();
        Button newEmailButton = (Button) dialogView.findViewById(ResourceIds.dialog_email_change_button);
        newEmailButton.setOnClickListener(clickedNewEmailButton ->
                submitNewEmail(dialogView, dialog, fragment, view, clickedNewEmailButton));
    }

    /**
     * Loads the user's email through EmailCoroutine, then ForgotPasswordConfirm shows a
     * confirmation dialog, and only the positive answer starts the reset.
     */
    public static final void confirmPasswordReset(LoginAndSecurityFragment fragment, View view, View clickedView) {
        LoginAndSecurityPresenterImpl presenter = fragment.getPresenter();

        if (presenter != null) {
            final class ForgotPasswordConfirm extends Lambda implements Function1 {

                @Override
                public Object invoke(Object o1) {
                    // The email arrives as the single argument and is captured by the positive
                    // button listener.
                    String mail = (String) o1;
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(view.getContext());
                    String titleText = fragment.c0(R.string.forgot_password_confirm_title);
                    dialogBuilder.setTitle(titleText);
                    String messageText = fragment.c0(R.string.forgot_password_confirm_message);
                    dialogBuilder.setMessage(messageText);
                    String yesText = fragment.c0(R.string.forgot_password_yes_answer);
                    dialogBuilder.setPositiveButton(yesText, (dialogInterface, which) -> onForgotPasswordConfirmed(fragment, mail, dialogInterface, which));
                    String noText = fragment.c0(R.string.forgot_password_no_answer);
                    // A null listener means this button only closes the dialog.
                    dialogBuilder.setNeutralButton(noText, null);
                    androidx.appcompat.app.AlertDialog confirmDialog = dialogBuilder.create();
                    confirmDialog.show();

                    return Unit.INSTANCE;
                }

                /**
                 * Shows progress when an activity is available, starts ResetPasswordCoroutine with
                 * the email, then routes a success to ResetPasswordSentHandler, an exception to
                 * GeneralErrorHandler, and completion to HideProgressAction.
                 */
                public static void onForgotPasswordConfirmed(LoginAndSecurityFragment fragment, String mail, DialogInterface dialogInterface, int which) {

                    androidx.fragment.app.FragmentActivity activity = fragment.M();
                    if (activity != null) {
                        ViewUtils.showProgress(activity);
                    }

                    LoginAndSecurityPresenterImpl presenter = fragment.getPresenter();

                    if (presenter != null) {
                        CoroutineScope appScope = presenter.ioScope;
                        ScopedResponse response = new ScopedResponse<>(appScope);
                        s0.o0(
                                appScope,
                                null,
                                null,
                                new ResetPasswordCoroutine(response, presenter, mail),
                                3,
                                null
                        );
                        response.onSuccess = new ResetPasswordSentHandler(fragment);
                        response.onException = new GeneralErrorHandler(fragment);
                        // onComplete pairs with the showProgress call above, so progress is hidden
                        // on both success and failure.
                        response.onComplete = new HideProgressAction(fragment);
                    }
                }

                ForgotPasswordConfirm() {
                    super(1);
                }
            }

            // EmailCoroutine gets the presenter and the confirm callback; the callback runs once
            // an email string is delivered.
            s0.o0(
                    presenter.ioScope,
                    null,
                    null,
                    new EmailCoroutine(presenter, new ForgotPasswordConfirm(), null),
                    3,
                    null
            );
        }
    }

    /**
     * Mask 31 (binary 11111) sets all five bits, so every argument takes its default.
     */
    public LoginAndSecurityFragment() {
        this(0, 0, false, null, false, 31, (DefaultConstructorMarker)null);
    }

    /**
     * Reads the entered text and checks it with ViewUtils.isValidEmail. A valid address closes the
     * dialog, loads the recovery key and shows the recovery dialog. An invalid one shows the
     * message and leaves the dialog open.
     */
    public static final void submitNewEmail(View dialogView, androidx.appcompat.app.AlertDialog dialog, LoginAndSecurityFragment fragment, View view, View clickedNewEmailButton) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing, and the
        // validity check then handles that text.
        String newEmail = String.valueOf(((TextInputEditText) dialogView.findViewById(ResourceIds.dialog_new_email_edittext)).getText());
        if (ViewUtils.isValidEmail(newEmail)) {
            dialog.dismiss();
            LoginAndSecurityPresenterImpl presenter = fragment.getPresenter();

            // Takes the recovery key and builds a recovery dialog that shows it with three
            // description texts and both buttons visible.
            final class RecoveryKeyDialog extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o1) {
                    String key = (String)o1;
                    Context ctx = view.getContext();
                    Activity activity = fragment.M();
                    // The handler captures the new email, so the confirm and cancel paths both
                    // know the address that was entered.
                    Function2 handler = new RecoveryDialogHandler(fragment, newEmail);
                    View dialogView = LayoutInflater.from(ctx).inflate(R.layout.layout_recovery_key_dialog, null);
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ctx);
                    dialogBuilder.setView(dialogView);
                    final androidx.appcompat.app.AlertDialog recoveryDialog = dialogBuilder.create();

                    ((TextView)dialogView.findViewById(ResourceIds.dialog_recovery_key_Title)).setText(ctx.getString(R.string.dashboard_text_recoveryKeyTitle));
                    ((TextView)dialogView.findViewById(ResourceIds.dialog_recovery_key_Description)).setText(ctx.getString(R.string.email_change_reset_app_text_1));
                    ((TextView)dialogView.findViewById(ResourceIds.dialog_recovery_key_Description2)).setText(ctx.getString(R.string.email_change_reset_app_text_2));
                    ((TextView)dialogView.findViewById(ResourceIds.dialog_recovery_key_Description3)).setText(ctx.getString(R.string.email_change_reset_app_text_3));
                    ((TextView)dialogView.findViewById(ResourceIds.recoveryKeyDialog_textView)).setText(key);
                    ((Button)dialogView.findViewById(ResourceIds.recoveryKeyDialog_button)).setText(ctx.getString(R.string.settings_text_reset));
                    ((Button)dialogView.findViewById(ResourceIds.recoveryKeyDialog_button)).setVisibility(View.VISIBLE);
                    ((Button)dialogView.findViewById(ResourceIds.recoveryKeyDialog_button_cancel)).setVisibility(View.VISIBLE);
                    ((TextView)dialogView.findViewById(ResourceIds.dialog_recovery_key_Description)).setVisibility(View.VISIBLE);
                    ((TextView)dialogView.findViewById(ResourceIds.dialog_recovery_key_Description2)).setVisibility(View.VISIBLE);
                    ((TextView)dialogView.findViewById(ResourceIds.dialog_recovery_key_Description3)).setVisibility(View.VISIBLE);

                    // A touch outside does not cancel the dialog, so it closes only through its
                    // buttons or other dismissal.
                    recoveryDialog.setCanceledOnTouchOutside(false);

                    String dialogTitle = ctx.getString(R.string.dashboard_text_recoveryKeyTitle);
                    ((Button)dialogView.findViewById(ResourceIds.recoveryKeyDialog_button_cancel))
                            .setOnClickListener((clickedButton) ->
                                    RecoveryDialogs.onNegativeClick(handler, recoveryDialog, clickedButton));
                    ((Button)dialogView.findViewById(ResourceIds.recoveryKeyDialog_button))
                            .setOnClickListener((clickedButton) ->
                                    RecoveryDialogs.onConfirmLogTag(handler, recoveryDialog, key, clickedButton));
                    ((ImageView)dialogView.findViewById(ResourceIds.recoveryKeyDialog_copy))
                            .setOnClickListener((clickedButton) ->
                                    RecoveryDialogs.showCopyDialog(ctx, dialogTitle, dialogView, key, activity, clickedButton));
                    // The show listener is set before show, so it runs for this showing.
                    recoveryDialog.setOnShowListener((shownDialog) ->
                            RecoveryDialogs.hideButtonsOnDismiss(dialogView, shownDialog));
                    recoveryDialog.show();
                    return Unit.INSTANCE;
                }

                RecoveryKeyDialog() {
                    super(1);
                }
            }
            // The same recovery key load as in N0, but its result goes to the dialog instead of
            // the subheader.
            s0.o0(presenter.ioScope, null, null, new RecoveryKeyCoroutine2(
                    new RecoveryKeyDialog(), presenter, null), 3, null);


        } else {
            TextView emptyMessage = (TextView) dialogView.findViewById(ResourceIds.empty_string_message);
            // The email dialog stays open with this message; showEmailChangeDialog hides it again
            // the next time it opens.
            emptyMessage.setVisibility(View.VISIBLE);
        }
    }

    // Bits of mask select which arguments fall back to their defaults.
    public LoginAndSecurityFragment(int layoutId, int viewId, boolean withNavigation, Integer titleResId, boolean hidesToolbar, int mask, DefaultConstructorMarker marker) {
        // Each set bit swaps in a default. For example, mask 8 (binary 01000) replaces only
        // titleResId with R.string.settings_text_login_and_security and keeps the other four
        // arguments.
        this((mask & 1) != 0 ? R.layout.fragment_login_and_securuty : layoutId, (mask & 2) != 0 ? R.id.loginAndSecurityFragment : viewId, (mask & 4) != 0 ? true : withNavigation, (mask & 8) != 0 ? Integer.valueOf(R.string.settings_text_login_and_security) : titleResId, (mask & 16) != 0 ? false : hidesToolbar);
    }

    /**
     * Holds no state, and its constructor ignores the marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    /**
     * Reads the coordinator lazy value, which resolves on the first call, and casts it.
     */
    public static final SettingsPresenterImpl getCoordinator(LoginAndSecurityFragment fragment) {
        return (SettingsPresenterImpl)fragment.coordinator.getValue();
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Built when the class is initialised with mask 31, so it has the same settings as the
     * no-argument constructor.
     */
    public static final LoginAndSecurityFragment defaultInstance = new LoginAndSecurityFragment(0, 0, false, null, false, 31, null);
    /**
     * Returned by count.
     */
    public final int viewId;

    /**
     * Maps view ids to views found in the current root. It is emptied by y0 and clearViewCache.
     */
    public Map<Integer, View> viewCache;
    /**
     * Returned by getLayoutId.
     */
    public int layoutId;
    /**
     * Resolved on first use by getPresenter.
     */
    public final Lazy viewModel;
    /**
     * Resolved on first use by getCoordinator.
     */
    public final Lazy coordinator;

    /**
     * When P() gives a context, it shows a delete dialog that cannot be dismissed by an outside
     * touch. The cancel button and the countdown timer share one DeleteUserConfirm instance.
     */
    public static final void showDeleteUserDialog(LoginAndSecurityFragment fragment, View clickedView) {
        Context context = fragment.P();

        if (context != null) {
            final class DeleteUserConfirm extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o1) {
                    // Only a false argument starts deletion; true returns Unit without any work.
                    boolean cancelled = (Boolean) o1;
                    if  (!cancelled) {
                        androidx.fragment.app.FragmentActivity activity = fragment.M();
                        if (activity != null) {
                            ViewUtils.showProgress(activity);
                        }

                        LoginAndSecurityPresenterImpl presenter = fragment.getPresenter();

                        CoroutineScope appScope = presenter.ioScope;
                        ScopedResponse response = new ScopedResponse<>(appScope);
                        s0.o0(
                                appScope,
                                null,
                                null,
                                new DeleteUserCoroutine(response, presenter),
                                3,
                                null
                        );

                        // Success goes to ShowDeleteUserDialogAction, an exception goes to
                        // DeleteUserFailureMessageAction, and completion goes to
                        // DismissSnackbarAction, all set on the instance passed to
                        // DeleteUserCoroutine.
                        response.onSuccess = new ShowDeleteUserDialogAction(fragment);
                        response.onException = new DeleteUserFailureMessageAction(fragment);
                        response.onComplete = new DismissSnackbarAction(fragment);
                    }

                    return Unit.INSTANCE;
                }

                DeleteUserConfirm() {
                    super(1);
                }
            }

            // Created once, so the button listener and the timer call the same callback.
            final DeleteUserConfirm deleteAction = new DeleteUserConfirm();
            View dialogDeleteUser = LayoutInflater.from(context).inflate(R.layout.layout_delete_user_dialog, null);
            androidx.appcompat.app.AlertDialog.Builder deleteDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
            deleteDialogBuilder.setView(dialogDeleteUser);
            final androidx.appcompat.app.AlertDialog deleteDialog = deleteDialogBuilder.create();
            deleteDialog.setCanceledOnTouchOutside(false);

            ((Button)dialogDeleteUser.findViewById(ResourceIds.deleteUserCancelButton)).setOnClickListener((clickedView1) ->
                    LoggerProvider.onConfirmClicked(deleteAction, deleteDialog, clickedView1));
            (new DeleteUserCountdownTimer(dialogDeleteUser, context, deleteAction, deleteDialog)).start();
            // The timer is started just before the dialog is shown.
            deleteDialog.show();
        }
    }

}
