/*
 * Failure callback for a reset-password request: it returns the reset button to its idle state and
 * shows an error on the e-mail input layout, falling back to a generic message.
 */
package app.ui.reset;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.reset.ResetPasswordFragment;

import app.common.ResourceIds;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetPasswordErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
   public final ResetPasswordFragment fragment;

   public ResetPasswordErrorHandler(ResetPasswordFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(String it) {
      // Each view lookup is null-checked on its own, so a missing button still lets the error text
      // be set.
      CircularProgressButton button = (CircularProgressButton)this.fragment.findCachedView(ResourceIds.reset_button);
      if (button != null) {
         // puts the loading button back into its idle state
         button.r_3 = unnamed.i.g;
         button.s.b();
      }

      TextInputLayout layout = (TextInputLayout)this.fragment.findCachedView(ResourceIds.resetEmailInputLayout);
      if (layout != null) {
         // A null message falls back to the general_error_message string resource; any non-null
         // text is shown as given.
         layout.setError(it == null ? this.fragment.c0(R.string.general_error_message) : it);
      }

      return Unit.INSTANCE;
   }
}
