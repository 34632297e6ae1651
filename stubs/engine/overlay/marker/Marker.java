// Stand-in: engine.overlay.marker.Marker of the map engine's marker overlay (not served): a marker the overlay's listeners receive.
package engine.overlay.marker;

public class Marker {
}
