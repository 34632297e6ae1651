/*
 * Picks a marker icon from the event's selection state in the owner: the filled blood drop when
 * selected, and the selected-indicator drop otherwise. Unlike the other blood-drop callbacks, it
 * binds nothing after setting the icon.
 */
package app.ui.nextevents;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BloodDropStateLambda extends Lambda implements Function0 {
   public final o.e.a.b.i.q.c marker;

  public final Event event;
   public final EventMarkerController owner;

  public BloodDropStateLambda(EventMarkerController owner, Event event, o.e.a.b.i.q.c marker) {
      super(0);
      this.owner = owner;
    this.event = event;
      this.marker = marker;
   }

   @Override
   public Object invoke() {

     // Each invocation checks the selection again, so the icon follows the state at call time
     // rather than at construction.
     if (EventMarkerController.isSelectedEvent(owner, event)) {
          owner.setIcon(marker, owner.context, (int)R.drawable.ic_blood_drop_fill);
       } else {
          owner.setIcon(marker, owner.context, (int)R.drawable.ic_blood_drop_indicator_selected);
       }

      return Unit.INSTANCE;
   }
}
