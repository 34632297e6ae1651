/*
 * Starts a reset-password request for the captured e-mail on the presenter's scope and attaches
 * the fragment's success, error and completion handlers to the response that the request reports
 * to.
 */
package app.ui.reset;

import at.valnetix.blooddonor.app.ui.reset.ResetPasswordFragment;

import app.common.result.ScopedResponse;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class ResetPasswordRequestAction extends Lambda<Unit> implements Function0<Unit> {
   public final ResetPasswordFragment fragment;
   public final String email;

   public ResetPasswordRequestAction(ResetPasswordFragment fragment, String email) {
      super(0);
      this.fragment = fragment;
      this.email = email;
   }

   @Override
   public Unit invoke() {
      ResetPasswordPresenterImpl presenter = this.fragment.getPresenter();
      // Without a presenter, no request is launched and no handler is attached.
      if (presenter != null) {
         // String.valueOf turns a null e-mail into the text "null" instead of passing null on.
         String value = String.valueOf(this.email);
         CoroutineScope scope = presenter.scope;
         ScopedResponse response = new ScopedResponse<>(scope);
         // The response is built on the same scope and handed to ResetPasswordRequestedCoroutine
         // first; its three handlers are assigned right after this call returns.
         s0.o0(scope, null, null, new ResetPasswordRequestedCoroutine(response, presenter, value), 3, null);
         response.onSuccess = new ResetPasswordSuccessHandler(this.fragment);
         response.onException = new ResetPasswordErrorHandler(this.fragment);
         response.onComplete = new ResetPasswordEnableInputAction(this.fragment);
      }

      return Unit.INSTANCE;
   }
}
