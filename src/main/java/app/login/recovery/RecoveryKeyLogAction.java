/*
 * A logging callback that RecoveryKeySubmitAction builds with the entered recovery key and passes
 * to m_2.F0. invoke casts its argument to Logger, so any other non-null type throws
 * ClassCastException, and it returns Unit.
 */
package app.login.recovery;

import androidx.annotation.NonNull;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecoveryKeyLogAction extends Lambda implements Function1 {
    public final String message;

    @NonNull @Override public Object invoke(final Object o) {
        Logger logger = (Logger) o;
        return Unit.INSTANCE;
    }

    public RecoveryKeyLogAction(final String message) {
        super(1);
        this.message = message;
    }
}
