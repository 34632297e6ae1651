/*
 * Marker interface giving prefs work code the shared Logging contract.
 */
package app.prefs.work;

import app.logging.api.Logging;

public interface Loggable extends Logging {
}
