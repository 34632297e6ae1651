/*
 * Returns the second element of a string list, or null for a null list; a list with fewer than two
 * elements throws IndexOutOfBoundsException.
 */
package app.notifications.list;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondPartLambda extends Lambda implements Function0 {
   public final List<String> parts;

   public SecondPartLambda(List<String> parts) {
      super(0);
      this.parts = parts;
   }

   @Override
   public Object invoke() {
     return parts == null ? null : parts.get(1);
   }
}
