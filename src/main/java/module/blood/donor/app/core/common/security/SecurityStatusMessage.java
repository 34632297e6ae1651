/*
 * Carries the three check results. When invoked with a logger, it writes one INFO line with the
 * rooted and threat flags.
 */
package module.blood.donor.app.core.common.security;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Log block that records the outcome of the device security check.
 */
public final class SecurityStatusMessage implements Function1<Logger, Unit> {
    public final boolean checked;
    public final boolean rooted;
    public final boolean threatDetected;

    public SecurityStatusMessage(boolean checked, boolean rooted, boolean threatDetected) {
        this.checked = checked;
        this.rooted = rooted;
        this.threatDetected = threatDetected;
    }

    @Override
    public Unit invoke(Logger logger) {
        // For example, rooted false and threat true log "Security status: rooted = false, threat
        // detected = true".
        logger.info("Security status: rooted = " + rooted + ", threat detected = " + threatDetected);
        return Unit.INSTANCE;
    }
}
