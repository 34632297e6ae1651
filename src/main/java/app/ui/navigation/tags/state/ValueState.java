/*
 * State wrapping one string value, built by TextStateSupplier, with count 0.
 */
package app.ui.navigation.tags.state;

public final class ValueState extends BaseState {
    public final String value;

    public ValueState(String value) {
        super(false, false, false, null, null, 0, 63);
        this.value = value;
    }
}
