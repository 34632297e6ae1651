/*
 * Wraps the given dialog in a DismissDialogAction and passes it to ViewUtils.runClickAction.
 */
package app.ui.results.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.common.result.ui.ViewUtils;

public abstract class ResultDialogUtils {
    public static final void showAlertDialog(AlertDialog dialog, View view) {
        ViewUtils.runClickAction(new DismissDialogAction(dialog));
    }
}
