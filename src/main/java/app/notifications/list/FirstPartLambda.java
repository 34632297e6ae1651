/*
 * Returns the first element of a list of strings, or null when the list itself is null; an empty
 * list throws IndexOutOfBoundsException.
 */
package app.notifications.list;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstPartLambda extends Lambda implements Function0 {
   public final List<String> parts;

   public FirstPartLambda(List<String> parts) {
      super(0);
      this.parts = parts;
   }

   @Override
   public Object invoke() {
     return parts == null ? null : parts.get(0);
   }
}
