/*
 * j creates a fresh instance and runs its body m at once. m prepares a PromptCallbacks: its setup
 * step opens the SETUP prompt through SetupPromptCoroutine, and its cancel step is
 * ClearBiometricChoiceSuspend. m then makes sure the owner's single dialog exists and is on
 * screen. A dialog that is already showing is not shown again; instead its positive button becomes
 * a Test button wired to onTestButtonClicked.
 */
package app.biometric.prompt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData;

import app.biometric.crypto.CipherModeBuilder;

import o.e.c.a.g0.s0;

import app.common.AppUtilsKt;

@r.s.p.a.e(
	c = "at.valnetix.blooddonor.app.ui.biometric.BiometricsPresenterImpl$setupIfNeeded$1$1$1$1$1",
	f = "BiometricsPresenterImpl.kt",
	l = {},
	m = "invokeSuspend"
)
public final class SetupIfNeededCoroutine extends r.s.p.a.i implements r.v.b.l_2 {
	public final BiometricsPresenterImpl owner;
    public final RefreshTokenData tokenData;
	public final CipherModeBuilder presenter;

	@Override
	public final Object m(Object resultState) {
		s0.T0(resultState);

        /*  Builds the biometrics dialog once:
         *    - checkbox view,
         *    - "Ja" (positive) and "Nein" (negative) buttons.
         */
        PromptCallbacks promptResult = new PromptCallbacks(null, null, null, 7);
        // readCallback stays null; only the setup and cancel slots are filled in.
        promptResult.setupCallback = new SetupPromptCoroutine(this.owner, this.tokenData, this.presenter, null);
        promptResult.cancelCallback = new ClearBiometricChoiceSuspend(this.owner, null);

        AppUtilsKt.logger(this.owner);

        l.b.k.n_2 activity = owner.settings.settings;
        // The dialog is built only when none exists and settings.settings gives an activity. With
        // a null activity and no dialog, m returns without showing anything.
        if (this.owner.dialog == null && activity != null) {
            AppUtilsKt.logger(owner);
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);

            View popupView;
            kotlin.jvm.internal.Ref.ObjectRef checkbox;
            // The view goes through an ObjectRef so the Nein listener can look up its checkbox
            // when clicked.
            checkbox = new kotlin.jvm.internal.Ref.ObjectRef<>();
            popupView = LayoutInflater.from(activity).inflate(R.layout.layout_biometrics_checkbox, null);
            checkbox.element = popupView;

            dialogBuilder.setView((View) checkbox.element);

            // Both listeners capture this run's promptResult. A later run that finds owner.dialog
            // already set keeps these listeners, so that run's newer promptResult reaches only the
            // Test listener.
            DialogInterface.OnClickListener onYes = (dialogInterface, which) -> BiometricsPresenterImpl.onSetupConfirmed(this.owner, promptResult, dialogInterface, which);
            dialogBuilder.setPositiveButton("Ja", onYes);

            DialogInterface.OnClickListener onNo = (dialogInterface, which) -> BiometricsPresenterImpl.onCheckboxDialogConfirmed(checkbox, this.owner, promptResult, dialogInterface, which);
            dialogBuilder.setNegativeButton("Nein", onNo);

            owner.dialog = dialogBuilder.create();
        }

        Dialog shownDialog = this.owner.dialog;
        boolean wasShown = false;

        if (shownDialog != null) {
            // wasShown records that show() was called here, so the relabel branch below runs only
            // when the dialog was visible before this call.
            if (!shownDialog.isShowing()) {
                AppUtilsKt.logger(this.owner);
                Dialog it = this.owner.dialog;
                if (it != null) {
                    it.show();
                }
                wasShown = true;
            }

            // The dialog was already visible: relabel its positive button.
            if (!wasShown) {
	            AppUtilsKt.logger(this.owner);

	            Button button = null;
	            if (this.owner.dialog != null) {
	            	androidx.appcompat.app.AlertDialog alertDialog = this.owner.dialog;
	            	if (alertDialog != null) {
	            		button = alertDialog.getButton(-1);		//	DialogInterface.BUTTON_POSITIVE
	            	}
	            }
	            // When no positive button is found, neither the label nor the click listener
	            // changes.
	            if (button != null) {
	            	button.setText("Test");
	            }
	            if (button != null) {
	            	button.setOnClickListener(view ->
	                                       BiometricsPresenterImpl.onTestButtonClicked(this.owner, promptResult, view));
	            }
	        }
        }

        return r.n_2.a;
    }

	@Override
	public Object j(Object object) {
		return new SetupIfNeededCoroutine(this.owner, this.tokenData, this.presenter, (kotlin.coroutines.Continuation) object).m(r.n_2.a);
	}

	public SetupIfNeededCoroutine(BiometricsPresenterImpl biometricsPresenterImpl, final RefreshTokenData refreshTokenData, final CipherModeBuilder biometricsCryptoPresenter, kotlin.coroutines.Continuation<? super SetupIfNeededCoroutine>  p4) {
		super(1, (kotlin.coroutines.Continuation) p4);
		this.owner = biometricsPresenterImpl;
		this.tokenData = refreshTokenData;
		this.presenter = biometricsCryptoPresenter;
	}
}
