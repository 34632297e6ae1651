package app.ui.home.dashboard;

import android.content.DialogInterface;

/**
 * Dialog click listener shared as one instance whose onClick does nothing with the dialog or the
 * pressed button.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally not implemented
    }
}
