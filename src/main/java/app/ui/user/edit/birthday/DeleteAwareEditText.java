/*
 * Abstract TextInputEditText that sends soft-keyboard input through DeleteAwareInputConnection,
 * which reads deleteListener to flag a backspace before the text changes. OnDeleteListener
 * declares no methods, and the connection casts the listener to BirthDayEditText.
 */
package app.ui.user.edit.birthday;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.material.textfield.TextInputEditText;

/**
 * EditText whose input connection is wrapped by [DeleteAwareInputConnection] to be able to intercept delete.
 */
public abstract class DeleteAwareEditText extends TextInputEditText {

    /**
     * Null until set; while it is null the connection passes deletes on without flagging anything.
     */
    public DeleteAwareEditText.OnDeleteListener deleteListener;

    public interface OnDeleteListener {
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection baseConnection = super.onCreateInputConnection(outAttrs);
        // Wraps whatever connection the superclass creates, passing mutable as true.
        return new DeleteAwareInputConnection(this, baseConnection, true);
    }

    public DeleteAwareEditText.OnDeleteListener getOnDeleteListener() {
        return this.deleteListener;
    }

    public void setOnDeleteListener(DeleteAwareEditText.OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public DeleteAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
