/*
 * Stateless singleton reachable as NotificationListService2.Companion.
 */
package app.notifications;

public final class Companion {
    public static final Companion INSTANCE = new Companion();
}
