/*
 * Show listener for the questionnaire AlertDialog. Once the dialog is showing, it re-registers the
 * positive and negative buttons with a ButtonClickListener around the given function, keeping each
 * button's current label. When ShowDialogLambda builds it, that function is a DialogDismissLambda.
 */
package app.ui.home.actions.questionnaire.coroutines;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final QuestionnairePresenterImpl presenter;
    /**
     * Wrapped for both buttons, so one handler receives every press and tells the buttons apart by
     * index.
     */
    public final Function2<DialogInterface, Integer, Unit> onPositive;

    public DialogShowListener(AlertDialog dialogKey, QuestionnairePresenterImpl presenter,
                              Function2<? super DialogInterface, ? super Integer, Unit> function2Key) {
        this.dialog = dialogKey;
        this.presenter = presenter;
        this.onPositive = (Function2<DialogInterface, Integer, Unit>) function2Key;
    }

    @Override
    public final void onShow(DialogInterface it) {
        // -1 and -2 are Android's DialogInterface indices for the positive and negative buttons.
        // getButton returns null for a button the dialog lacks, and the checks below skip such a
        // button.
        Button yesButton = dialog.getButton(-1);
        Button cancelButton = dialog.getButton(-2);

        // both buttons are rebound to the same click handler, keeping their labels
        if (yesButton != null) {
            m_2.j1(presenter);
            CharSequence text = yesButton.getText();
            DialogInterface.OnClickListener listener = new ButtonClickListener(onPositive);
            dialog.setButton(-1, text, listener);
        }

        if (cancelButton != null) {
            m_2.j1(presenter);
            CharSequence text = cancelButton.getText();
            DialogInterface.OnClickListener listener = new ButtonClickListener(onPositive);
            dialog.setButton(-2, text, listener);
        }
    }
}
