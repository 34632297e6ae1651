/*
 * Defers an event lookup. Invoking it passes the owner and the stored event source to
 * EventMarkerController.lookupEvent and returns that result unchanged.
 */
package app.ui.nextevents;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventLookupLambda extends Lambda implements Function0 {
   public final o.e.f.a.e.a<Event> eventSource;
  public final EventMarkerController owner;

  public EventLookupLambda(EventMarkerController owner, o.e.f.a.e.a<Event> eventSource) {
      super(0);
    this.owner = owner;
    this.eventSource = eventSource;
   }

   @Override
   public Object invoke() {
      return EventMarkerController.lookupEvent(owner, eventSource);
   }
}
