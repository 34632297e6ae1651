/*
 * A marker interface adding nothing to Logging; MidnightScheduler implements it.
 */
package app.schedule;

import app.logging.api.Logging;

public interface LoggingWorkScheduler extends Logging
{
}
