/*
 * Success callback for resetApp, set by SettingsToggleHandler: it hides the activity's progress
 * indicator and then asks the presenter to log out.
 */
package app.ui.settings;

import at.valnetix.blooddonor.app.ui.settings.SettingsFragment;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class SettingsLogoutHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
   public final SettingsFragment fragment;

   public SettingsLogoutHandler(SettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Unit it) {
      FragmentActivity screen = this.fragment.M();
      if (screen != null) {
         ViewUtils.hideProgress(screen);
      }

      // logout launches LogoutCoroutine on the presenter's coroutine scope; without a presenter,
      // the progress is hidden but no logout starts.
      SettingsPresenterImpl presenter = this.fragment.getPresenter();
      if (presenter != null) {
         presenter.logout();
      }

      return Unit.INSTANCE;
   }
}
