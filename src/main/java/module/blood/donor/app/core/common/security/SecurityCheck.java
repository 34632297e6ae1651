package module.blood.donor.app.core.common.security;

import java.util.logging.Logger;

import app.logging.api.Logging;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The logging tag of the device security check that the screens run on resume.
 */
public final class SecurityCheck implements Logging {
    public static final SecurityCheck INSTANCE = new SecurityCheck();

    private SecurityCheck() {
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return Logger.getLogger(cls.getName());
    }

    @Override
    public Logger logger() {
        return Logger.getLogger(SecurityCheck.class.getName());
    }

    @Override
    public void log(String level, Function1<? super Logger, Unit> description) {
        description.invoke(logger());
    }
}
