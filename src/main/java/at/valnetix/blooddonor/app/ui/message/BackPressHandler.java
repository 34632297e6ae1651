/*
 * Writes one FINE-level entry to MessageActivity's logger on each back press; it changes no state
 * and returns nothing.
 */
package at.valnetix.blooddonor.app.ui.message;

import java.util.logging.Logger;

/**
 * Records a back press on the message screen in its log; MessageActivity itself decides whether
 * the press closes the app.
 */
final class BackPressHandler {
    private BackPressHandler() {
    }

    static void handle() {
        Logger.getLogger(MessageActivity.class.getName()).fine("Back pressed on the message screen");
    }
}
