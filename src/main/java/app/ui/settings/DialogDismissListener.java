/*
 * Click listener that dismisses the given ContentDialog; ImageCloseupDialogAction attaches it to
 * the dialog's close icon.
 */
package app.ui.settings;

import android.view.View;

import app.ui.dialog.ContentDialog;

public final class DialogDismissListener implements View.OnClickListener {
   public final ContentDialog dialog;

   public DialogDismissListener(ContentDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
