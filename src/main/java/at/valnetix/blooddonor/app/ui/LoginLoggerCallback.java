/*
 * Logging callback that LoginActivity.onCreate passes to log$default. Its invoke ignores the
 * logger it receives and returns Unit, so it writes nothing itself.
 */
package at.valnetix.blooddonor.app.ui;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginLoggerCallback extends Lambda<Unit> implements Function1<Logger, Unit> {
    public static final LoginLoggerCallback INSTANCE = new LoginLoggerCallback();

    public LoginLoggerCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Logger logger) {
        return Unit.INSTANCE;
    }
}
