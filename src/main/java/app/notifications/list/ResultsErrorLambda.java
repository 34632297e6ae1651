/*
 * Error callback for loading results. It ignores its argument, shows the general error message on
 * the host activity for 3000 milliseconds, then asks the presenter to navigate back.
 */
package app.notifications.list;

import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.findings.FindingsFragment;

import app.common.AppUtilsKt;
import app.common.result.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultsErrorLambda extends Lambda implements Function1 {
   public final FindingsFragment fragment;

   public ResultsErrorLambda(FindingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      Void it = (Void) value;
      FragmentActivity activity = this.fragment.getActivity();
      // Without an attached activity no message is shown, yet the navigation back below still runs
      // when a presenter exists.
      if (activity != null) {
         String message = fragment.getString(R.string.general_error_message);
         ViewUtils.showMessage(activity, message,  3000L);
      }

     NotificationsPresenter presenter = fragment.getPresenter();
      if (presenter != null) {
         AppUtilsKt.navigateBack(presenter);
      }

      return Unit.INSTANCE;
   }
}
