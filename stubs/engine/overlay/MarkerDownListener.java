// Stand-in: engine.overlay.MarkerDownListener of the map engine's marker overlay (not served).
package engine.overlay;

import engine.overlay.marker.Marker;

public interface MarkerDownListener {
    void onMarkerDown(Marker marker);
}
