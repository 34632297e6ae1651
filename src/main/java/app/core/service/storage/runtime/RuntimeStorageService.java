package app.core.service.storage.runtime;

import app.logging.api.Logging;

/**
 * In-memory storage for values kept only while the app is running.
 */
public interface RuntimeStorageService extends Logging {
}
