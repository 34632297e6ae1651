/*
 * Keeps a birthday field in a dotted pattern while the user types. onTextChanged records where the
 * latest edit ended. afterTextChanged strips every dot, caps the length, rebuilds the text with a
 * dot wherever the field's placeholder has a character other than X, writes it back and restores
 * the cursor. The pendingDelete flag that DeleteAwareInputConnection raises on the field decides
 * whether the cursor moves forward or back over a dot, and the flag is cleared here once it has
 * been used.
 */
package app.ui.user.edit.birthday;

import android.text.Editable;
import android.text.TextWatcher;

import at.valnetix.blooddonor.app.ui.user.edit.platform.BirthDayEditText;

/**
 * Auto formating watcher for [BirthDayEditText]
 */
public class BirthDayTextWatcher implements TextWatcher {

    public final BirthDayEditText editText;
    /**
     * Set while this watcher rewrites the text, because setText fires these callbacks again from
     * inside afterTextChanged; without it the rewrite would reformat recursively and overwrite
     * cursorPosition with the rewrite's own change.
     */
    public boolean formatting;
    /**
     * Starts as the end of the most recent user edit, then is shifted over a dot and clamped to
     * the rebuilt text before it is applied.
     */
    public int cursorPosition;

    public BirthDayTextWatcher(BirthDayEditText birthDayEditText) {
        editText = birthDayEditText;
        this.formatting = false;
        this.cursorPosition = 0;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!this.formatting) {

            this.formatting = true;
            String unformatted = s.toString().replace(".", "");
            int checkLength = unformatted.length();
            // The cap is two less than the placeholder length; with a placeholder of length 10, at
            // most 8 characters are kept and any extra typed characters are dropped from the end.
            if (checkLength > editText.placeholder.length() - 2) {
                unformatted = unformatted.substring(0, editText.placeholder.length() - 2);
            }

            StringBuilder formatted = new StringBuilder();
            int j = 0;
            // j walks the placeholder and advances twice at a dot position. With placeholder
            // "XX.XX.XXXX" and input "0102", the loop appends 0 and 1, meets the dot at j=2 and
            // appends "." and 0, then appends 2, giving "01.02".
            for (int i = 0; i < unformatted.length(); i++) {
                // a placeholder position other than 'X' takes a dot
                if (editText.placeholder.charAt(j) != 88) {
                    formatted.append('.');
                    j += 1;
                }
                formatted.append(unformatted.charAt(i));

                j += 1;
            }
            // the cursor sits right behind a dot
            boolean needIncrement = cursorPosition > 0 && cursorPosition < formatted.length()
                    && '.' == formatted.charAt(cursorPosition - 1);
            // Typing: "01" plus "0" leaves the cursor at 3, and "01.0" has a dot at index 2, so
            // the cursor moves to 4, behind the new digit. Deleting the last 0 of "01.02" leaves
            // the cursor at 3 in the rebuilt "01.2", so it steps back to 2, before the dot.
            if (!editText.pendingDelete) {
                if (needIncrement) {
                    cursorPosition += 1;
                }
                if (cursorPosition > formatted.length()) {
                    cursorPosition = formatted.length();
                }
            } else {
                // Consumed here, so the next edit counts as typing unless the input connection
                // flags another delete first.
                editText.pendingDelete = false;
                if (needIncrement) {
                    cursorPosition -= 1;
                }
                if (cursorPosition > formatted.length()) {
                    cursorPosition = formatted.length();
                }

            }
            // This setText re-enters the watcher while formatting is still true, so the nested
            // calls return at once; the flag is cleared only after the cursor has been placed.
            editText.setText(formatted.toString());
            editText.setSelection(cursorPosition);
            formatting = false;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (formatting) {
            return;
        }
        // start plus count is the index just past the inserted text; for a pure deletion count is
        // 0, so the value is the point where text was removed.
        cursorPosition = start + count;

    }
}
