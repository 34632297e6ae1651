/*
 * Stateless provider that Destinations.badgeDetails hands to q0; it has no fields, so its single
 * INSTANCE serves every caller alike.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.gamification.details.BadgeDetailsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BadgeDetailsScreenProvider extends Lambda implements Function0 {
    public static final BadgeDetailsScreenProvider INSTANCE = new BadgeDetailsScreenProvider();

    /**
     * Returns BadgeDetailsFragment.DEFAULT on every call; no fragment is created here.
     */
    @Override
    public Object invoke() {
        return BadgeDetailsFragment.DEFAULT;
    }

    public BadgeDetailsScreenProvider() {
        super(0);
    }
}
