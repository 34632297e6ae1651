/*
 * When invoked, sets a marker's icon from the selection state. The filled blood drop is used if
 * the owner reports the event as selected, and the selected-indicator drop otherwise. It then
 * calls the owner's bindBloodDropMarker for the same event and marker.
 */
package app.ui.nextevents;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BloodDropSelectedLambda extends Lambda implements Function0 {
   public final Event event;
   public final o.e.a.b.i.q.d marker;
  public final EventMarkerController owner;

  public BloodDropSelectedLambda(EventMarkerController owner, Event event, o.e.a.b.i.q.d marker) {
      super(0);
    this.owner = owner;
    this.event = event;
      this.marker = marker;
   }

   @Override
   public Object invoke() {
     if (EventMarkerController.isSelectedEvent(owner, event)) {
       owner.setMarkerIcon(marker, owner.context, (int)R.drawable.ic_blood_drop_fill);
     } else {
       owner.setMarkerIcon(marker, owner.context, (int)R.drawable.ic_blood_drop_indicator_selected);
     }

     // The icon is set first, so binding runs after the new icon is already on the marker.
     EventMarkerController.bindBloodDropMarker(owner, event, marker);
      return Unit.INSTANCE;
   }
}
