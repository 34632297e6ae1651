/*
 * A shared one-argument callback that ignores its argument and returns Unit. A single INSTANCE is
 * enough because it holds no state.
 */
package app.login.presenter;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscardResult extends Lambda implements Function1 {
    public static final DiscardResult INSTANCE = new DiscardResult();

    @NonNull @Override public Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public DiscardResult() {
        super(1);
    }
}
