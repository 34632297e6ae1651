/*
 * Stateless provider for Destinations.nextEvents: each invoke returns the static
 * NextEventsFragment.DEFAULT_INSTANCE, so every caller shares that object.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.events.NextEventsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NextEventsScreenProvider extends Lambda implements Function0 {
    public static final NextEventsScreenProvider INSTANCE = new NextEventsScreenProvider();

    @Override
    public Object invoke() {
        return NextEventsFragment.DEFAULT_INSTANCE;
    }

    public NextEventsScreenProvider() {
        super(0);
    }
}
