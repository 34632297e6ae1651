/*
 * Hides the progress indicator on the activity that hosts the given fragment when invoked, and
 * returns Unit so it can serve as a Kotlin no-argument callback.
 */
package app.notifications.list;

import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.ui.findings.FindingsFragment;

import app.common.result.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissProgressLambda extends Lambda implements Function0 {
   public final FindingsFragment fragment;

   public DismissProgressLambda(FindingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      FragmentActivity activity = this.fragment.getActivity();
      // A detached fragment has no activity, and then nothing is hidden.
      if (activity != null) {
        ViewUtils.hideProgress(activity);
      }

      return Unit.INSTANCE;
   }
}
