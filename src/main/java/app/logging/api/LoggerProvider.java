/*
 * Provides one shared Logging implementation, INSTANCE, whose three overrides route logger lookup
 * and logging through m_2 instead of the interface's AppUtilsKt defaults. The remaining Logging
 * defaults delegate to these overrides, so they follow the same route.
 */
package app.logging.api;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoggerProvider implements Logging {
    public static final LoggerProvider INSTANCE = new LoggerProvider();

    @Override // app.logging.api.Logging
    public Logger loggerFor(Class<? extends Logging> c) {
        return m_2.G1(c);
    }

    @Override // app.logging.api.Logging
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override // app.logging.api.Logging
    public void log(String levelName, Function1<? super Logger, Unit> description) {
        m_2.E0(this, levelName, description);
    }
}
