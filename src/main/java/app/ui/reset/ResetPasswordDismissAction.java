/*
 * Action that clears the state of the navigation host reached through the reset-password
 * fragment's presenter; ResetPasswordSuccessHandler schedules it after a delay.
 */
package app.ui.reset;

import at.valnetix.blooddonor.app.ui.reset.ResetPasswordFragment;

import app.navigation.NavigationHost;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPasswordDismissAction extends Lambda<Unit> implements Function0<Unit> {
   public final ResetPasswordFragment fragment;

   public ResetPasswordDismissAction(ResetPasswordFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke() {
      ResetPasswordPresenterImpl presenter = this.fragment.getPresenter();
      // Both the presenter and the host from m_2.w1 may be null; in either case nothing is cleared
      // and Unit is still returned.
      if (presenter != null) {
         NavigationHost host = m_2.w1(presenter);
         if (host != null) {
            host.clearState();
         }
      }
      return Unit.INSTANCE;
   }
}
