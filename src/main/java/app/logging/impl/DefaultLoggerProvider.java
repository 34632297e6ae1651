package app.logging.impl;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.logging.api.Logging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Singleton with the same forwarding as LoggerProvider; both route through m_2 identically.
 */
public final class DefaultLoggerProvider implements Logging {
    public static final DefaultLoggerProvider INSTANCE = new DefaultLoggerProvider();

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
