/*
 * Bundles five services passed to the constructor into public final fields, and implements Logging
 * by forwarding each of its three methods to the matching AppUtilsKt helper with this object. The
 * component does no work of its own; callers read the fields directly.
 */
package app.component;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.common.AppUtilsKt;

import app.logging.api.Logging;
import app.nextevents.NextEventsCache;
import app.notifications.NotificationListService;
import app.card.dashboard.DashboardCardRepository;
import app.donation.info.DonationInformationService;
import app.results.donation.DonationResultsSource;

public final class ServiceComponent implements Logging {
	
	/**
	 * Field names do not match the types they hold: settings carries the dashboard card
	 * repository, cache the donation information service, and so on in constructor order.
	 */
	public final DashboardCardRepository settings;
	public final DonationInformationService cache;
	public final DonationResultsSource remoteApi;
	public final NotificationListService translator;
	public final NextEventsCache mapper;
	
	public ServiceComponent(DashboardCardRepository dashboardCardRepository, DonationInformationService donationDataService, DonationResultsSource donationAppointmentDataRepository, NotificationListService notificationListService, NextEventsCache nextEventsCache) {
		this.settings = dashboardCardRepository;
		this.cache = donationDataService;
		this.remoteApi = donationAppointmentDataRepository;
		this.translator = notificationListService;
		this.mapper = nextEventsCache;
	}
	
	@Override
	public Logger loggerFor(Class<? extends Logging> logging) {
		return AppUtilsKt.loggerFor(logging);
	}
	
	@Override
	public Logger logger() {
		return AppUtilsKt.logger(this);
	}
	
	@Override
	public void log(String str, Function1<? super Logger, Unit> function1) {
		AppUtilsKt.log(this, str, function1);
	}
}
