/*
 * Click listener that dismisses the ContentDialog it was built with. QrCodeDialogAction attaches
 * it to the close button of the QR dialog.
 */
package app.ui.gamification.details.presenter;

import android.view.View;

import app.ui.dialog.ContentDialog;

public final class DismissDialogListener implements View.OnClickListener {
   public final ContentDialog dialog;

   public DismissDialogListener(ContentDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      this.dialog.dismiss();
   }
}
