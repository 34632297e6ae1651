/*
 * Adapts a Kotlin no-argument callback to Android's TextWatcher, so a text field runs the callback
 * once per completed edit. Only afterTextChanged acts; the two other callbacks are left empty.
 */
package app.ui.user.edit;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Watches one personal-data input field: after every change of its text the given check runs
 * (InsertPersonalDataFragment re-checks the required fields and enables or disables submit).
 */
public final class DataChangeWatcher implements TextWatcher {
    public final Function0<Unit> onChanged;

    public DataChangeWatcher(Function0<Unit> onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This runs after the Editable already holds the new text, so the callback reads the
        // updated value.
        onChanged.invoke();
    }
}
