/*
 * RecyclerView adapter that shows events, one list-item layout per event, with location,
 * description, date and time, a reservable icon and an approximate distance. The events list
 * starts as an empty Kotlin list and is a public field that callers replace. A row click hands the
 * event's uid to the callback given at construction. Each bind looks up its views with
 * findViewById on the item view.
 */
package app.ui.nextevents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import java.util.List;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class NextEventsAdapter extends RecyclerView.Adapter {
  public final Function1<String, Unit> onEventClick;
  public List<Event> events;

  public NextEventsAdapter(Function1<? super String, Unit> onEventClick) {
    this.onEventClick = (Function1<String, Unit>) onEventClick;
    events = (List) EmptyList.INSTANCE;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new NextEventViewHolder(inflater.inflate(R.layout.layout_next_event_list_item, parent, false));
  }

  @Override
  public int getItemCount() {
    return events.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    NextEventViewHolder viewHolder = (NextEventViewHolder)holder;
    // The event is fetched through EventAtPositionLambda and ViewUtils.resolve; a null result
    // leaves the row's views unchanged.
    final Event event = (Event) ViewUtils.resolve(new EventAtPositionLambda(this, position));
    if (event != null) {
      ((TextView)viewHolder.itemView.findViewById(ResourceIds.nextEventLocationTextView)).setText(event.getCity() + ", " + event.getZip());
      viewHolder.itemView.getContext();

      ((TextView)viewHolder.itemView.findViewById(ResourceIds.eventDescriptionTextView)).setText(event.getDescription());
      TextView eventDateTimeText = (TextView)viewHolder.itemView.findViewById(ResourceIds.eventDateTimeTextView);
      String givenDate = ViewUtils.formatDate(event.date());
      // A non-blank bstime is appended with " Uhr", so a formatted date with 14:30 becomes the
      // date followed by "14:30 Uhr"; a blank one leaves the date alone.
      String date = !StringsKt.isBlank(event.getBstime()) ?
                    givenDate + " " + event.getBstime() + " Uhr" : givenDate;
      eventDateTimeText.setText(date);
      ImageView reservableIcon = (ImageView)viewHolder.itemView.findViewById(ResourceIds.reservableIconImageView);
      // The icon shows only when the event carries an appointment link.
      reservableIcon.setVisibility(event.getTrsAppAppointmentLink() != null ? View.VISIBLE : View.GONE);
      // The listener captures this event, so each rebind replaces it with the new row's event.
      viewHolder.itemView.setOnClickListener(it -> onEventItemClick(this, event, it));
      TextView distanceFromCurrentLocation = (TextView)viewHolder.itemView.findViewById(ResourceIds.distanceFromCurrentLocation);
      Number relativeDistanceKm = event.getRelativeDistanceKm();
      String distanceText;
      if (relativeDistanceKm != null) {
        float distanceKm = relativeDistanceKm.floatValue();
        StringBuilder builder;
        String unit;
        // Distances above one kilometre are shown in km, shorter ones in metres.
        if (distanceKm > 1.0F) {
          // A NaN distance fails the > 1.0 test, so it reaches the metre branch and throws there.
          if (Float.isNaN(distanceKm)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
          }
          // For example, 2.6 km rounds to 3 and shows as "~3 km".
          int rounded = Math.round(distanceKm);
          builder = new StringBuilder();
          builder.append("~");
          builder.append(rounded);
          unit = " km";
        } else {
          // Exactly 1 km falls here: 1.0 becomes 1000 and shows "~1000 m", while 0.4567 becomes
          // 456.7 and shows "~457 m".
          float distanceMetres = distanceKm * 1000;
          if (Float.isNaN(distanceMetres)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
          }
          int rounded = Math.round(distanceMetres);
          builder = new StringBuilder();
          builder.append("~");
          builder.append(rounded);
          unit = " m";
        }
        distanceText = builder.append(unit).toString();
      } else {
        // A missing distance clears the text rather than keeping a recycled row's value.
        distanceText = "";
      }
      distanceFromCurrentLocation.setText(distanceText);
    }
  }

  /**
   * Static helper that the row listener calls; it ignores the clicked view and passes only the
   * event uid.
   */
  public static final void onEventItemClick(NextEventsAdapter adapter, Event event, View view) {
      adapter.onEventClick.invoke(event.getUid());
  }


  public final class NextEventViewHolder extends RecyclerView.ViewHolder {
    public NextEventViewHolder(View itemView) {
      super(itemView);
    }
  }
}
