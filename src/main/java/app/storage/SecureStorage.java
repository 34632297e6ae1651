/*
 * Marker interface giving secure storage types the shared Logging contract.
 */
package app.storage;

import app.logging.api.Logging;

public interface SecureStorage extends Logging {
}
