package app.logging.api;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The level is passed by name; description is handed the Logger to write with.
 */
public interface Logging {
    Logger loggerFor(Class<? extends Logging> cls);

    Logger logger();

    void log(String level, Function1<? super Logger, Unit> description);
}
