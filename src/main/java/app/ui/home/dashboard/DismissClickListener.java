package app.ui.home.dashboard;

import android.content.DialogInterface;

/**
 * Dialog click listener shared as one instance; it dismisses the dialog it is given whichever
 * button was pressed, and ignores a null dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private DismissClickListener() {}
}
