/*
 * Logging-capable service type whose Companion constant points to the shared Companion singleton.
 */
package app.notifications;

import app.logging.api.Logging;

public interface NotificationListService2 extends Logging {
    Companion Companion = app.notifications.Companion.INSTANCE;
}
