/*
 * State pairing a title with a subtitle; neither is null-checked, and mask 63 leaves count at 0.
 */
package app.ui.navigation.tags.state;

public final class TitledState extends BaseState {
    public final String title;
    public final String subtitle;

    public TitledState(String title, String subtitle) {
        super(false, false, false, null, null, 0, 63);
        this.title = title;
        this.subtitle = subtitle;
    }
}
