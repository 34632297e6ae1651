/*
 * Dialog click listener shared as one instance; its onClick ignores both the dialog and the button
 * that was pressed.
 */
package app.ui.home.dashboard;

import android.content.DialogInterface;

public final class DefaultClickListener implements DialogInterface.OnClickListener {
    public static final DefaultClickListener INSTANCE = new DefaultClickListener();

    private DefaultClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally not implemented
    }
}
