package app.core.service.storage.secure;

import app.logging.api.Logging;

/**
 * Declares nothing of its own; implementers get only the logging members.
 */
public interface SecureStorageService extends Logging {
}
