/*
 * Splits a notification payload's content string at every "|" with no limit. For example, "a|b"
 * gives ["a", "b"], and a string without "|" gives a one-element list holding the whole string.
 */
package app.notifications.list;

import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PayloadSplitLambda extends Lambda implements Function0 {
   public final NotificationModelFromBackend.NotificationModelFromBackendItem item;

   public PayloadSplitLambda(NotificationModelFromBackend.NotificationModelFromBackendItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public Object invoke() {
     return StringsKt.split(item.getPayload().getContentString(), new String[]{"|"}, false, 0);
   }
}
