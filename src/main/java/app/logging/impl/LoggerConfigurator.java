/*
 * A one-argument function that stores verbose, debug and traceEnabled flags; invoke ignores its
 * argument and the flags, and returns Unit.INSTANCE.
 */
package app.logging.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoggerConfigurator extends Lambda implements Function1 {
    public final boolean debug;
    public final boolean traceEnabled;
    public final boolean verbose;

    /**
     * The constructor takes verbose, debug and traceEnabled in that order, which differs from the
     * order the fields are declared in.
     */
    public LoggerConfigurator(boolean verbose, boolean debug, boolean traceEnabled) {
        super(1);
        this.verbose = verbose;
        this.debug = debug;
        this.traceEnabled = traceEnabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
