/*
 * A stateless singleton that acts as a Logging owner, so log calls for the security check can go
 * through INSTANCE.
 */
package module.blood.donor.app.core.common.security;

import app.logging.api.Logging;

/**
 * The logging tag of the device security check that the screens run on resume.
 */
public final class SecurityCheck implements Logging {
    public static final SecurityCheck INSTANCE = new SecurityCheck();

    private SecurityCheck() {
    }
}
