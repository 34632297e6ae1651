/*
 * Presenter for the results screen that holds its data sources, two coroutine scopes and a
 * supplier of the navigation host. Logging calls are delegated to AppUtilsKt helpers with this
 * presenter as the receiver. The navigation handler can be replaced later through
 * setNavigationHandler.
 */
package app.findings.results;

import app.logging.api.Logging;

import app.prefs.work.Loggable;
import app.results.attachment.ResultAttachmentRepository;
import app.results.donation.DonationResultsSource;
import app.notifications.NotificationListService2;
import app.region.RegionProvider;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHostFactory;
import app.navigation.NavigationHost;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import app.common.AppUtilsKt;

public final class ResultsViewModel implements ScreenPresenter {
    public final DonationResultsSource donationResultsRepository;
    public final ResultAttachmentRepository labResultsRepository;
    public final RegionProvider referenceKeyProvider;
    public final NotificationListService2 fileStorage;
    public final CoroutineScope scope;
    public final CoroutineScope ioScope;
    public Function0<? extends NavigationHost> navigationHandler;

    // bit 0x40 of defaultsMask selects the default navigation handler
    public ResultsViewModel(DonationResultsSource apiClient, ResultAttachmentRepository preferences,
                            RegionProvider labResultsRepository, NotificationListService2 fileStorage,
                            CoroutineScope ioDispatcher, CoroutineScope mainDispatcher, Function0 navigationHandler, int defaultsMask) {
        // Example: a mask of 0x40 or 0x41 picks NavigationHostFactory.INSTANCE and ignores the
        // passed handler, while 0 or 0x3F keeps the passed one.
        Function0 handler = (defaultsMask & 0x40) != 0 ? NavigationHostFactory.INSTANCE : navigationHandler;
        this.donationResultsRepository = apiClient;
        this.labResultsRepository = preferences;
        this.referenceKeyProvider = labResultsRepository;
        this.fileStorage = fileStorage;
        // Arguments are stored by position: apiClient in donationResultsRepository, preferences in
        // labResultsRepository, labResultsRepository in referenceKeyProvider, ioDispatcher in
        // scope and mainDispatcher in ioScope.
        this.scope = ioDispatcher;
        this.ioScope = mainDispatcher;
        this.navigationHandler = handler;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> type) {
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
        // The unchecked cast narrows the stored wildcard supplier to the interface's return type
        // and returns the same object.
        return (Function0<NavigationHost>) navigationHandler;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> navigationHandler) {
        this.navigationHandler = navigationHandler;
    }

    @Override
    public void subscribe(Object source, Function1<Object, Unit> callback) {}
}
