/*
 * A single-argument callback built by RecoveryDialogs.onConfirmLogTag with the dialog's tag and
 * handed to m_2.F0. It casts its argument to Logger and returns Unit.
 */
package m.a.a.a.i.p.recovery.dialog;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogRecoveryKeyTagAction extends Lambda implements Function1 {
    public final String tag;

    @Override
    public Object invoke(Object logger) {
        // Throws ClassCastException for a non-Logger argument.
        Logger logs = (Logger) logger;
        return Unit.INSTANCE;
    }
    public LogRecoveryKeyTagAction(String messageTag) {
        super(1);
        tag = messageTag;
    }
}
