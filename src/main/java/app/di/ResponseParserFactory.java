/*
 * Builds a ServiceComponent from five sources, a DashboardCardRepository, a
 * DonationInformationService, a DonationResultsSource, a NotificationListService and a
 * NextEventsCache, each fetched by type alone from the receiver cast to a Koin scope.
 */
package app.di;

import app.card.dashboard.DashboardCardRepository;
import app.component.ServiceComponent;
import app.donation.info.DonationInformationService;
import app.nextevents.NextEventsCache;
import app.notifications.NotificationListService;
import app.results.donation.DonationResultsSource;

public final class ResponseParserFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ResponseParserFactory INSTANCE = new ResponseParserFactory();

    public ResponseParserFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // The NextEventsCache asked for last is the type ListStoreFactory constructs, and the
        // ServiceComponent built here is in turn an input that PreferencesServiceFactory asks for.
        return new ServiceComponent(
                (DashboardCardRepository) scope.get(r.v.c.u_2.a(DashboardCardRepository.class), null, null),
                (DonationInformationService) scope.get(r.v.c.u_2.a(DonationInformationService.class), null, null),
                (DonationResultsSource) scope.get(r.v.c.u_2.a(DonationResultsSource.class), null, null),
                (NotificationListService) scope.get(r.v.c.u_2.a(NotificationListService.class), null, null),
                (NextEventsCache) scope.get(r.v.c.u_2.a(NextEventsCache.class), null, null)
        );
    }
}
