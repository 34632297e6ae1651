/*
 * Link callback that takes a URL and a name, casts both to String, and forwards them to the
 * fragment's presenter to open a result. ResultsListLambda hands one to each ResultsAdapter it
 * creates.
 */
package app.notifications.list;

import at.valnetix.blooddonor.app.ui.findings.FindingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FindingsLinkLambda extends Lambda implements Function2 {
   public final FindingsFragment fragment;

   public FindingsLinkLambda(FindingsFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object rawUrl, Object rawName) {
      String url = (String) rawUrl;
      String name = (String) rawName;
      NotificationsPresenter presenter = this.fragment.getPresenter();
      // With no presenter, the click is dropped.
      if (presenter != null) {
         presenter.openResult(url, name);
      }

      return Unit.INSTANCE;
   }
}
