/*
 * Failure callback for resetApp, set by SettingsToggleHandler: it hides the progress indicator and
 * shows the general error message for 3000 ms.
 */
package app.ui.settings;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.settings.SettingsFragment;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class SettingsRecoveryErrorHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
   public final SettingsFragment fragment;

   public SettingsRecoveryErrorHandler(SettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Unit it) {
      FragmentActivity screen = this.fragment.M();
      if (screen != null) {
         ViewUtils.hideProgress(screen);
      }

      // The activity is looked up again rather than reused, and each lookup is null-checked on its
      // own.
      FragmentActivity messageScreen = this.fragment.M();
      if (messageScreen != null) {
         String message = this.fragment.c0(R.string.general_error_message);
         ViewUtils.showMessage(messageScreen, message, 3000L);
      }

      return Unit.INSTANCE;
   }
}
