/*
 * Wraps a field's input connection so that both ways a keyboard can erase one character, a
 * deleteSurroundingText call of one before and none after, and a DEL key press, set pendingDelete
 * on the field's listener. The flag is set before the edit reaches the text, and
 * BirthDayTextWatcher reads it there.
 */
package app.ui.user.edit.birthday;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import at.valnetix.blooddonor.app.ui.user.edit.platform.BirthDayEditText;

public class DeleteAwareInputConnection extends InputConnectionWrapper {

    public final DeleteAwareEditText editText;


    public DeleteAwareInputConnection(DeleteAwareEditText deleteAwareEditText, InputConnection baseConnection, boolean mutable) {
        super(baseConnection, mutable);
        this.editText = deleteAwareEditText;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {

        boolean z;
        // Only one character before the cursor with none after is rewritten here; a beforeLength
        // of 2, or any nonzero afterLength, goes to the wrapped connection without flagging.
        if (beforeLength == 1 && afterLength == 0) {
            DeleteAwareEditText.OnDeleteListener listener = this.editText.deleteListener;
            if (listener != null) {
                // the listener is the birthday field itself; flag the pending delete
                ((BirthDayEditText) listener).pendingDelete = true;
            }
            // Replays the deletion as DEL (keycode 67) down and up events through this class's
            // sendKeyEvent; the up event is sent only if the down event returned true.
            z = sendKeyEvent(new KeyEvent(0, 67)) && sendKeyEvent(new KeyEvent(1, 67));
            return z;

        } else {
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Only the down event sets the flag, so one press and release counts once. A listener that
        // is not a BirthDayEditText makes the cast throw.
        if ((event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
            DeleteAwareEditText.OnDeleteListener listener = this.editText.deleteListener;
            if (listener != null) {
                ((BirthDayEditText) listener).pendingDelete = true;
            }
        }
        return super.sendKeyEvent(event);

    }


}
