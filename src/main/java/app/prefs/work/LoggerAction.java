/*
 * One-argument Kotlin function object that carries a priority, a tag and a timeout. Invoking it
 * casts the argument to a java.util.logging Logger and returns Unit.
 */
package app.prefs.work;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoggerAction extends Lambda implements Function1 {
    public final int priority;
    public final String tag;
    public final long timeout;

    public LoggerAction(int priority, String tag, long timeout) {
        super(1);
        this.priority = priority;
        this.tag = tag;
        this.timeout = timeout;
    }

    @Override
    public Object invoke(Object o1) {
        // An argument that is not a Logger throws ClassCastException here, while null passes the
        // cast.
        Logger logger = (Logger) o1;
        return Unit.INSTANCE;
    }
}
