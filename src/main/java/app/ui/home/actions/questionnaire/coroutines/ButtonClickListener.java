/*
 * Adapts a two-argument Kotlin function to Android's dialog click listener, passing the dialog and
 * the clicked button index straight through on every click.
 */
package app.ui.home.actions.questionnaire.coroutines;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final Function2 listener;

    public ButtonClickListener(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterfaceKey, int intKey) {
        listener.invoke(dialogInterfaceKey, intKey);
    }

}
