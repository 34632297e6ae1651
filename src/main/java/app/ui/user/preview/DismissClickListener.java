/*
 * Click listener that dismisses the ContentDialog it was built with; ShowImageCloseupLambda
 * attaches it to the close-up's close button.
 */
package app.ui.user.preview;

import android.view.View;

import app.ui.dialog.ContentDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final ContentDialog $dialog;

    public DismissClickListener(ContentDialog contentDialog) {
        this.$dialog = contentDialog;
    }

    @Override
    public final void onClick(View it) {
        this.$dialog.dismiss();
    }
}
