package app.logging.api;

import java.util.logging.Logger;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The level is passed by name; description is handed the Logger to write with.
 * Every member has a default body handing on to app.common.AppUtilsKt; implementers override
 * under the names they use (getLogger is what Kotlin reads as the property logger).
 */
public interface Logging {
    default Logger loggerFor(Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }

    default Logger logger() {
        return AppUtilsKt.logger(this);
    }

    default void log(String level, Function1<? super Logger, Unit> description) {
        AppUtilsKt.log(this, level, description);
    }

    default Logger getLogger() {
        return logger();
    }

    default Logger classLogger(Class<? extends Logging> cls) {
        return loggerFor(cls);
    }

    default Logger getLoggerFor(Class<? extends Logging> cls) {
        return loggerFor(cls);
    }

    default Logger createLogger(Class<? extends Logging> cls) {
        return loggerFor(cls);
    }

    default void withLogger(String tag, Function1<? super Logger, Unit> block) {
        log(tag, block);
    }
}
