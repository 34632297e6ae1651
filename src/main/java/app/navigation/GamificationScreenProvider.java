/*
 * Stateless provider for Destinations.gamification: each invoke returns the static
 * GamificationFragment.defaultInstance, so every caller gets that same object and no new fragment
 * is built here.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.gamification.GamificationFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GamificationScreenProvider extends Lambda implements Function0 {
    public static final GamificationScreenProvider INSTANCE = new GamificationScreenProvider();

    @Override
    public Object invoke() {
        return GamificationFragment.defaultInstance;
    }

    public GamificationScreenProvider() {
        super(0);
    }
}
