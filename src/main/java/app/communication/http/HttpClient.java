/*
 * Marker interface adding nothing beyond the Logging interface it extends.
 */
package app.communication.http;

import app.logging.api.Logging;

public interface HttpClient extends Logging { }
