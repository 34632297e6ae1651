package app.ui.results.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import l.b.k.k_2;

/**
 * No-argument action that dismisses the held dialog and returns Unit, as Function0 requires.
 */
public final class DismissDialogAction extends Lambda implements Function0 {
    public final k_2 dialog;

    public DismissDialogAction(k_2 dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
