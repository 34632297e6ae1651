// Stand-in: engine.overlay.MarkerUpListener of the map engine's marker overlay (not served).
package engine.overlay;

import engine.overlay.marker.Marker;

public interface MarkerUpListener {
    void onMarkerUp(Marker marker);
}
