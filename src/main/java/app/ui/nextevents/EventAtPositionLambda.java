/*
 * Looks up the event at a fixed position in the adapter's current events list when invoked.
 */
package app.ui.nextevents;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventAtPositionLambda extends Lambda implements Function0 {
   public final NextEventsAdapter adapter;
   public final int position;

   public EventAtPositionLambda(NextEventsAdapter adapter, int position) {
      super(0);
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public Object invoke() {
      // The list is read at call time, so a replaced list is seen; a position outside it throws
      // IndexOutOfBoundsException.
      return (Event) adapter.events.get(this.position);
   }
}
