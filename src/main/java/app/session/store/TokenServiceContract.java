/*
 * Joins Logging and TokenManager and adds no members; TokenManager already extends Logging.
 */
package app.session.store;

import app.logging.api.Logging;

public interface TokenServiceContract extends Logging, TokenManager {
}
