/*
 * Presents the notifications screen. It holds the injected use case, results source, preferences
 * and two coroutine scopes, and opens a result page through a navigation provider that can be
 * replaced. openResult asks that provider for a NavigationHost and navigates it to
 * Destinations.results, with the result URL and name in a Bundle. Logging goes through AppUtilsKt
 * helpers.
 */
package app.notifications.list;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.common.AppUtilsKt;
import app.core.usecase.patient.PatientUseCase;
import app.logging.api.Logging;
import app.navigation.Destinations;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.permission.ui.ScreenPresenter;
import app.results.donation.DonationResultsSource;

import java.util.logging.Logger;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationsPresenter implements ScreenPresenter {

    public final PatientUseCase router;
    public final DonationResultsSource loadResultsRepository;
    public final SharedPreferences preferences;
    public final kotlinx.coroutines.CoroutineScope mainScope;
    public final kotlinx.coroutines.CoroutineScope ioScope;

    /**
     * May be null when neither the default flag nor a provider was given. setNavigationHandler can
     * replace it at any time, and openResult reads it anew on each call.
     */
    public Function0<? extends NavigationHost> stateProvider;

    @Override
    public Logger createLogger(Class<? extends Logging> type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // Unchecked cast of the stored provider; it returns whatever was last set, possibly null.
        return (Function0<NavigationHost>) stateProvider;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> handler) {
        stateProvider = handler;
    }

    public void openResult(String url, String name) {

        Function0<NavigationHost> getHost = getNavigationHandler();
        // A null provider, or a provider that returns null, makes openResult do nothing and report
        // no error.
        NavigationHost host = getHost != null ? (NavigationHost) getHost.invoke() : null;

        if (host != null) {
            Lazy results = Destinations.results;
            Bundle params = new Bundle();
            params.putString("result.url", url);
            params.putString("result.name", name);
            AppUtilsKt.navigate$default(host, results, params, null, 4, null);
        }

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
    public void subscribe(Object event, Function1<Object, Unit> collector) {
    }

    // bit 0x20 of defaultsMask selects the default navigation provider
    public NotificationsPresenter(PatientUseCase router, DonationResultsSource resultsSource,
            SharedPreferences sharedPreferences, kotlinx.coroutines.CoroutineScope mainScope, kotlinx.coroutines.CoroutineScope ioScope, Function0 stateProvider, int defaultsMask) {
        // 0x20 in defaultsMask gives DEFAULT; otherwise the passed provider is used, which may be
        // null until setNavigationHandler is called.
        NavigationHostFactory defaultProvider = (defaultsMask & 0x20) != 0 ? NavigationHostFactory.INSTANCE : null;
        this.router = router;
        this.loadResultsRepository = resultsSource;
        this.preferences = sharedPreferences;
        this.mainScope = mainScope;
        this.ioScope = ioScope;
        // Example: defaultsMask 0x21 gives 0x21 & 0x20 = 0x20, so NavigationHostFactory.INSTANCE
        // is stored and the stateProvider argument is ignored. With 0x01 the result is 0, and the
        // argument is stored as passed.
        this.stateProvider = defaultProvider != null ? defaultProvider : stateProvider;
    }
}
