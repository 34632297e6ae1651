package app.ui.results.dialog;

import android.view.View;

import l.b.k.k_2;

import app.common.result.ui.ViewUtils;

public abstract class ResultDialogUtils {
    /**
     * Dismissal of dialog runs through ViewUtils.runClickAction. The view argument is not read.
     */
    public static final void showAlertDialog(k_2 dialog, View view) {
        ViewUtils.runClickAction(new DismissDialogAction(dialog));
    }
}
