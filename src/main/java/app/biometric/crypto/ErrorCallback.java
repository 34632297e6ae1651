/*
 * Wraps a no-argument error action as a one-argument function for outcome dispatch, discarding the
 * argument and returning Unit.
 */
package app.biometric.crypto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function1 {
    public final Function0<Unit> action;

    @Override
    public Object invoke(final Object p1) {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ErrorCallback(final Function0<Unit> p1) {
        super(1);
        this.action = p1;
    }
}
