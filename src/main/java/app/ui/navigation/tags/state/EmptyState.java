/*
 * State with no data; mask 63 includes bit 32, so count is 0.
 */
package app.ui.navigation.tags.state;

public final class EmptyState extends BaseState {
    public EmptyState() {
        super(false, false, false, null, null, 0, 63);
    }
}
