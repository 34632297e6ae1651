/*
 * Frame layout that inflates the booked-events layout into itself and shows a text value in its
 * upcoming-event text view, keeping the last value in data.
 */
package app.ui.bookedevent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ResourceIds;

public final class BookedEventView extends FrameLayout {

  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public BookedEventView(Context context) {
    super(context);
    // Inflating with this view as root attaches the layout's views directly, so the findViewById
    // lookups below can reach them.
    LayoutInflater.from(getContext()).inflate(R.layout.layout_booked_events, this);
  }

  public final String getData() {
    return this.data;
  }

  public final void setData(String value) {
    TextView upcomingBookedEventTextView = (TextView) findCachedView(
        ResourceIds.upcomingBookedEventText);
    upcomingBookedEventTextView.setText(value);
    this.data = value;
  }

  public String data;

  // Looks up a child view by id once and keeps it for later calls.
  public View findCachedView(int id) {
    View view = (View)viewCache.get(id);
    // Only views that are found get stored, so a missing id stays uncached and is searched again
    // on every call.
    if (view == null) {
      View findViewById = findViewById(id);
      view = findViewById;
      if (view != null) {
        viewCache.put(id, view);
      }
      else {
        view = null;
      }
    }
    return view;
  }
}
