package app.di;

import app.card.dashboard.DashboardCardRepository;
import app.component.ServiceComponent;
import app.donation.info.DonationInformationService;
import app.nextevents.NextEventsCache;
import app.notifications.NotificationListService;
import app.results.donation.DonationResultsSource;

/**
 * Creates a ServiceComponent from five dependencies, each looked up by class with no key. A
 * receiver result of another type fails at its cast.
 */
public final class ResponseParserFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ResponseParserFactory INSTANCE = new ResponseParserFactory();

    public ResponseParserFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        w.d.b.m.b scope = (w.d.b.m.b) receiver;
        return new ServiceComponent(
                (DashboardCardRepository) scope.a(r.v.c.u_2.a(DashboardCardRepository.class), null, null),
                (DonationInformationService) scope.a(r.v.c.u_2.a(DonationInformationService.class), null, null),
                (DonationResultsSource) scope.a(r.v.c.u_2.a(DonationResultsSource.class), null, null),
                (NotificationListService) scope.a(r.v.c.u_2.a(NotificationListService.class), null, null),
                (NextEventsCache) scope.a(r.v.c.u_2.a(NextEventsCache.class), null, null)
        );
    }
}
