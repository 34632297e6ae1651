/*
 * Dismisses the captured AlertDialog when invoked and returns Unit, so it fits wherever a
 * no-argument function is expected.
 */
package app.ui.results.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final AlertDialog dialog;

    public DismissDialogAction(AlertDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
