/*
 * Handles a dialog's Boolean choice: false resets the app through the presenter and attaches the
 * logout and error handlers, while true only hides the progress indicator.
 */
package app.ui.settings;

import at.valnetix.blooddonor.app.ui.settings.SettingsFragment;

import app.common.result.ScopedResponse;
import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class SettingsToggleHandler extends Lambda<Unit> implements Function2<Boolean, androidx.appcompat.app.AlertDialog, Unit> {
   public final SettingsFragment fragment;

   public SettingsToggleHandler(SettingsFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Boolean checked, androidx.appcompat.app.AlertDialog dialog) {
      // Unboxing a null Boolean here throws NullPointerException.
      boolean isChecked = checked;
      if (!isChecked) {
         SettingsPresenterImpl presenter = this.fragment.getPresenter();
         if (presenter != null) {
            // The handlers are assigned after resetApp has already made its s0.o0 call.
            ScopedResponse response = presenter.resetApp();
            response.onSuccess = new SettingsLogoutHandler(this.fragment);
            response.onException = new SettingsRecoveryErrorHandler(this.fragment);
         }
      }

      // unchecked is the negation of isChecked, so this branch runs exactly when the choice is
      // true.
      boolean unchecked = !isChecked;
      if (!unchecked) {
         FragmentActivity screen = this.fragment.M();
         if (screen != null) {
            ViewUtils.hideProgress(screen);
         }
      }

      return Unit.INSTANCE;
   }
}
