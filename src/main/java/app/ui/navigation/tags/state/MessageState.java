/*
 * State carrying one message string, with count forced to 0 by mask 63.
 */
package app.ui.navigation.tags.state;

public final class MessageState extends BaseState {
    public final String message;

    public MessageState(String message) {
        super(false, false, false, null, null, 0, 63);
        this.message = message;
    }
}
