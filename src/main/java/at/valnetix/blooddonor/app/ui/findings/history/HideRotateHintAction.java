/*
 * Zero-argument callback that hides the fragment's rotate-screen hint; HistoryFragment schedules
 * it after its view is created, and it does nothing if the hint can no longer be found, as after
 * the view is gone.
 */
package at.valnetix.blooddonor.app.ui.findings.history;

import android.view.View;
import android.widget.TextView;

import app.common.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideRotateHintAction extends Lambda<Unit> implements Function0<Unit> {
   public final HistoryFragment fragment;

   @Override
   public Unit invoke() {
      TextView rotateHint = (TextView)this.fragment._$_findCachedViewById(ResourceIds.rotateScreenHint);
      if (rotateHint != null) {
         rotateHint.setVisibility(View.GONE);
      }

      return Unit.INSTANCE;
   }

   public HideRotateHintAction(HistoryFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
