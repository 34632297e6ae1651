/*
 * Success callback for a reset-password request: it shows the button's success state, displays the
 * request-sent text for 5000 ms, clears the field error and schedules the dismiss action after
 * 3000 ms.
 */
package app.ui.reset;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.reset.ResetPasswordFragment;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class ResetPasswordSuccessHandler extends Lambda<Unit> implements Function1<String, Unit> {
   public final ResetPasswordFragment fragment;

   public ResetPasswordSuccessHandler(ResetPasswordFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(String it) {
      CircularProgressButton button = (CircularProgressButton)this.fragment.findCachedView(ResourceIds.reset_button);
      if (button != null) {
         ViewUtils.showSuccessState(button);
      }

      FragmentActivity screen = this.fragment.M();
      if (screen != null) {
         String message = this.fragment.c0(R.string.reset_password_request_sent);
         // The confirmation is only shown when the fragment still has a host activity.
         ViewUtils.showErrorMessage(screen, message, 5000L);
      }

      TextInputLayout layout = (TextInputLayout)this.fragment.findCachedView(ResourceIds.resetEmailInputLayout);
      if (layout != null) {
         // Clears any error that ResetPasswordErrorHandler left from an earlier failed attempt.
         layout.setError((CharSequence)null);
      }

      // ResetPasswordDismissAction runs after 3000 ms and clears the navigation host state.
      ViewUtils.launchAfterDelayWithDefault(null, 3000L, new ResetPasswordDismissAction(this.fragment), 1);
      return Unit.INSTANCE;
   }
}
