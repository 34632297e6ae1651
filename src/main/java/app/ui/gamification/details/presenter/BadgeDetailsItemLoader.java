/*
 * Deferred loader that parses a JSON string into a BadgeDetailsItem with the presenter's Gson.
 * Nothing is parsed until invoke runs, and each call parses again.
 */
package app.ui.gamification.details.presenter;

import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDetailsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BadgeDetailsItemLoader extends Lambda implements Function0 {
   /**
    * Holds the JSON text that invoke parses.
    */
   public final String $badgeKey;
   public final BadgeDetailsPresenterImpl this$0;

   public BadgeDetailsItemLoader(BadgeDetailsPresenterImpl presenter, String badgeKey) {
      super(0);
      this.this$0 = presenter;
      this.$badgeKey = badgeKey;
   }

   @Override
   public Object invoke() {
      return (BadgeDetailsItem)this.this$0.gson.fromJson(this.$badgeKey, BadgeDetailsItem.class);
   }
}
