/*
 * Click handler for a result link. It calls success(null) on the given controller, then opens the
 * results destination with the link's URL and name as arguments.
 */
package app.notifications.list;

import android.os.Bundle;

import app.common.AppUtilsKt;
import app.common.result.ScopedResponse;
import app.navigation.Destinations;
import app.navigation.NavigationHost;
import app.ui.navigation.tags.state.Countable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultLinkClickLambda extends Lambda implements Function2 {
   public final ScopedResponse controller;
  public final FindingsPresenter presenter;

  public ResultLinkClickLambda(ScopedResponse controller, FindingsPresenter presenter) {
      super(2);
      this.controller = controller;
    this.presenter = presenter;
   }

   @Override
   public Object invoke(Object rawUrl, Object rawName) {
      String url = (String) rawUrl;
      String titleResultDetail = (String) rawName;
      // success is called before the host lookup, so it happens even when no navigation host is
      // found.
      controller.success(null);
      NavigationHost host = AppUtilsKt.navigationHost(presenter);
      if (host != null) {
         Destinations destinations = Destinations.INSTANCE;
         kotlin.Lazy<Countable> results = Destinations.results;
         Bundle arguments = new Bundle();
         // Both values go into the bundle under the keys result.url and result.name, which any
         // reader of the bundle must use exactly as written.
         arguments.putString("result.url", url);
         arguments.putString("result.name", titleResultDetail);
         AppUtilsKt.navigate$default(host, results, arguments, null, 4, null);
      }
      return Unit.INSTANCE;
   }
}
