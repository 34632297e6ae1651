/*
 * Navigation action for a badge details presenter. When invoked, and if a NavigationHost is
 * available for the presenter, it navigates that host to Destinations.scanner.
 */
package app.ui.gamification.details.presenter;

import app.navigation.Destinations;
import app.navigation.NavigationHost;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckPendingBadgeAction extends Lambda implements Function0 {
   public final BadgeDetailsPresenterImpl presenter;

   public CheckPendingBadgeAction(BadgeDetailsPresenterImpl presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      // Returns Unit after navigating, or null when no host is available, so a caller can tell the
      // two cases apart.
      Unit result = null;
      NavigationHost navigationHost = m_2.w1(this.presenter);
      if (navigationHost != null) {
         Destinations destinations = Destinations.INSTANCE;
         m_2.u1(navigationHost, Destinations.scanner, null, null, 6, null);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
