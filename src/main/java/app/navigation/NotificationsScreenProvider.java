/*
 * Stateless provider for Destinations.notifications: each invoke returns the static
 * NotificationsFragment.defaultInstance, so repeated calls give the same object, never a new
 * fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.findings.NotificationsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationsScreenProvider extends Lambda implements Function0 {
    public static final NotificationsScreenProvider INSTANCE = new NotificationsScreenProvider();

    @Override
    public Object invoke() {
        return NotificationsFragment.defaultInstance;
    }

    public NotificationsScreenProvider() {
        super(0);
    }
}
