/*
 * Callback that re-enables the reset e-mail text field; ResetPasswordRequestAction installs it as
 * the request's onComplete handler.
 */
package app.ui.reset;

import at.valnetix.blooddonor.app.ui.reset.ResetPasswordFragment;

import android.widget.EditText;

import app.common.ResourceIds;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPasswordEnableInputAction extends Lambda<Unit> implements Function0<Unit> {
   public final ResetPasswordFragment fragment;

   public ResetPasswordEnableInputAction(ResetPasswordFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke() {
      // findCachedView may return null when the view is not available, and the check below then
      // skips the re-enable instead of throwing.
      EditText input = (TextInputEditText)this.fragment.findCachedView(ResourceIds.resetEmailEditText);
      if (input != null) {
         input.setEnabled(true);
      }

      return Unit.INSTANCE;
   }
}
