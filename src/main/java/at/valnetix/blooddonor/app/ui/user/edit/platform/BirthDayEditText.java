/*
 * A birth date edit text that registers itself as its own delete listener and attaches a
 * BirthDayTextWatcher bound to itself, which can share its placeholder pattern and pending-delete
 * flag.
 */
package at.valnetix.blooddonor.app.ui.user.edit.platform;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.user.edit.birthday.BirthDayTextWatcher;
import app.ui.user.edit.birthday.DeleteAwareEditText;

public class BirthDayEditText extends DeleteAwareEditText implements DeleteAwareEditText.OnDeleteListener {
    public String placeholder = "XX.XX.XXXX";
    public boolean pendingDelete = false;

    public BirthDayEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnDeleteListener(this);
        addTextChangedListener(new BirthDayTextWatcher(this));
    }
}
