// Stand-in: engine.overlay.MarkerTapListener of the map engine's marker overlay (not served).
package engine.overlay;

import engine.overlay.marker.Marker;

public interface MarkerTapListener {
    boolean onMarkerTap(Marker marker);
}
