/*
 * Forwards a tap on one badge slot to the adapter's onBadgeClick callback. It passes the badge
 * item that was bound to that slot when the listener was created.
 */
package app.ui.gamification.details.pager;

import android.view.View;

import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDetailsItem;

public final class BadgeItemClickListener implements View.OnClickListener {
   public final BadgeDetailsItem badgeItem;
   public final BadgePagerAdapter presenter;

   public BadgeItemClickListener(BadgePagerAdapter presenter, BadgeDetailsItem badgeItem) {
      this.presenter = presenter;
      this.badgeItem = badgeItem;
   }

   @Override
   public final void onClick(View it) {
      BadgeDetailsItem item = this.badgeItem;
      // The item is fixed at construction. Each bind creates a new listener, so a reused slot
      // reports the item bound most recently.
      this.presenter.onBadgeClick.invoke(item);
   }
}
