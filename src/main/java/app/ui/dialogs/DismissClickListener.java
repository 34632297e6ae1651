/*
 * Dismisses whatever dialog a button click reports, through one shared instance.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

/*
  Click listener which dismisses the dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

  public static final DismissClickListener INSTANCE = new DismissClickListener();

  private DismissClickListener() {

  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // The button index is ignored, and a null dialog is skipped.
    if (dialogInterface != null) {
      dialogInterface.dismiss();
    }
  }

}
