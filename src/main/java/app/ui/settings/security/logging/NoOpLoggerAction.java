package app.ui.settings.security.logging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Logger action that does nothing with the logger it receives. */
public final class NoOpLoggerAction extends Lambda implements Function1 {
    /**
     * This is a shared singleton. It holds no state, so one instance serves every caller.
     */
    public static final NoOpLoggerAction INSTANCE = new NoOpLoggerAction();

    public NoOpLoggerAction() {
        super(1);
    }

    @Override
    public Object invoke(Object logger) {
        return Unit.INSTANCE;
    }
}
