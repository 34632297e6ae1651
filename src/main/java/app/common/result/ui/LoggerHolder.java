package app.common.result.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.logging.Logger;
import app.logging.api.Logging;

import k.a.a.a.m_2;

/**
 * Single shared Logging instance. Each method forwards to an m_2 helper with no extra state.
 */
public final class LoggerHolder implements Logging {
    public static final LoggerHolder INSTANCE = new LoggerHolder();

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String tag, Function1<? super Logger, Unit> block) {
        m_2.E0(this, tag, block);
    }
}
