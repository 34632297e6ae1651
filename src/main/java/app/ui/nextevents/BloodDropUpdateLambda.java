/*
 * Sets a marker's icon by selection, using the filled blood drop for the selected event and the
 * selected-indicator drop otherwise, then calls the owner's bindMarker for the event and marker.
 */
package app.ui.nextevents;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BloodDropUpdateLambda extends Lambda implements Function0 {
   public final Event event;
   public final o.e.a.b.i.q.c marker;
  public final EventMarkerController owner;

  public BloodDropUpdateLambda(EventMarkerController owner, Event event, o.e.a.b.i.q.c marker) {
      super(0);
    this.owner = owner;
    this.event = event;
      this.marker = marker;
   }

   @Override
   public Object invoke() {

     if (EventMarkerController.isSelectedEvent(owner, event)) {
       owner.setIcon(marker, owner.context, (int)R.drawable.ic_blood_drop_fill);
     } else {
     owner.setIcon(marker, owner.context, (int)R.drawable.ic_blood_drop_indicator_selected);
     }

     // This uses bindMarker where BloodDropSelectedLambda uses bindBloodDropMarker, and it runs
     // only after the icon has been set.
     EventMarkerController.bindMarker(owner, event, marker);
      return Unit.INSTANCE;
   }
}
