/*
 * A zero-argument function that always returns null. It is shared through the single INSTANCE, so
 * callers need not allocate their own.
 */
package app.ui.home.card.companion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullResultAction extends Lambda implements Function0 {
    public static final NullResultAction INSTANCE = new NullResultAction();

    @Override
    public final Object invoke() {
        return null;
    }

    public NullResultAction() {
        super(0);
    }
}
