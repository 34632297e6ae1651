/*
 * State holding coordinates and a label; mask 63 sets bit 32, so BaseState stores count 0 and
 * discards the count argument.
 */
package app.ui.navigation.tags.state;

public final class LocatedTextState extends BaseState {
    public final double latitude;
    public final String label;
    public final double longitude;

    public LocatedTextState(double latitude, double longitude, String label) {
        super(false, false, false, null, null, 0, 63);
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
    }
}
