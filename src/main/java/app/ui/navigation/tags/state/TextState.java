/*
 * State holding one text string; BaseState sets its count to 0.
 */
package app.ui.navigation.tags.state;

public final class TextState extends BaseState {
    public final String text;

    public TextState(String text) {
        super(false, false, false, null, null, 0, 63);
        this.text = text;
    }
}
