/*
 * Navigates to the badge details destination for one item. The item is turned into JSON with the
 * presenter's Gson serializer. That JSON is passed under the key "badge-details-key", together
 * with Destinations.badgeDetails and the navigation host obtained from the presenter.
 */
package app.gamification;

import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDetailsItem;

import app.navigation.Destinations;
import app.navigation.NavigationHost;

import k.a.a.a.m_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BadgeDetailsNavigation extends Lambda implements Function0 {
    public final BadgeDetailsItem item;
    public final GamificationPresenterImpl presenter;

    public BadgeDetailsNavigation(GamificationPresenterImpl gamificationPresenterImpl, BadgeDetailsItem badgeDetailsItem) {
        super(0);
        this.presenter = gamificationPresenterImpl;
        this.item = badgeDetailsItem;
    }

    @Override
    public Object invoke() {
        // Serialized first, so the destination receives a JSON string rather than the item object.
        String serializedItem = this.presenter.serializer.toJson(this.item);
        GamificationPresenterImpl gamificationPresenterImpl = this.presenter;
        if (gamificationPresenterImpl != null) {
            NavigationHost navigationHost = m_2.w1(gamificationPresenterImpl);
            // Without a host the call returns null and no navigation is requested; on success it
            // returns Unit.
            if (navigationHost != null) {
                Destinations destinations = Destinations.INSTANCE;
                m_2.u1(navigationHost, Destinations.badgeDetails, m_2.m(new Pair<>("badge-details-key", serializedItem)), null, 4, null);
                return Unit.INSTANCE;
            }
            return null;
        }
        // A null presenter ends in a NullPointerException.
        throw null;
    }
}
