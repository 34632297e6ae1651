package account.recovery;

import app.logging.api.Logging;

/**
 * Declares nothing beyond what Logging already gives implementers.
 */
public interface AccountManagementService extends Logging {
}
