package app.findings.results;

import app.logging.api.Logging;

import at.valnetix.blooddonor.app.domain.common.logging.Loggable;
import app.results.attachment.ResultAttachmentRepository;
import app.results.donation.DonationResultsSource;
import at.valnetix.blooddonor.app.domain.services.notifications.NotificationListService;
import app.region.RegionProvider;
import app.permission.ui.ScreenPresenter;
import at.valnetix.blooddonor.app.ui.base.navigation.DefaultNavigationHostProvider;
import app.navigation.NavigationHost;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import app.common.AppUtilsKt;

/**
 * Holds the services for the results screen and a navigation handler that can be replaced.
 */
public final class ResultsViewModel implements ScreenPresenter {
    public final DonationResultsSource apiClient;
    public final ResultAttachmentRepository preferences;
    public final RegionProvider labResultsRepository;
    public final NotificationListService fileStorage;
    public final CoroutineScope ioDispatcher;
    public final CoroutineScope mainDispatcher;
    public Function0<? extends NavigationHost> navigationHandler;

    // bit 0x40 of defaultsMask selects the default navigation handler
    public ResultsViewModel(DonationResultsSource apiClient, ResultAttachmentRepository preferences,
                            RegionProvider labResultsRepository, NotificationListService fileStorage,
                            CoroutineScope ioDispatcher, CoroutineScope mainDispatcher, Function0 navigationHandler, int defaultsMask) {
        // Example: a defaultsMask of 0x41 uses DefaultNavigationHostProvider.INSTANCE and ignores
        // the passed handler, while 0x01 keeps the passed one.
        Function0 handler = (defaultsMask & 0x40) != 0 ? DefaultNavigationHostProvider.INSTANCE : navigationHandler;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.labResultsRepository = labResultsRepository;
        this.fileStorage = fileStorage;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.navigationHandler = handler;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> type) {
        // Logging calls are delegated to shared helpers.
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Logger getLogger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        return (Function0<NavigationHost>) navigationHandler;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> navigationHandler) {
        // Replaces the handler chosen at construction, and getNavigationHandler returns the latest
        // one.
        this.navigationHandler = navigationHandler;
    }

    @Override
    public void observe(Object source, Function1<Object, Unit> callback) {}
}
