/*
 * Screen presenter whose three logging methods all delegate to AppUtilsKt helpers and whose only
 * changeable state is a navigation handler. The constructor stores both coroutine scopes and the
 * history source as given and chooses the first handler from the mask. setNavigationHandler later
 * replaces that handler, and getNavigationHandler returns whatever is current, including null.
 */
package app.ui.findings.history.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.logging.Logger;
import app.logging.api.Logging;

import app.navigation.NavigationHost;

import app.navigation.NavigationHostFactory;

import app.permission.ui.ScreenPresenter;

import app.results.donation.history.ResultsHistorySource;

import app.common.AppUtilsKt;

import r.n_2;
import r.v.b.a;
import r.v.b.l_2;

import kotlinx.coroutines.CoroutineScope;

public final class LoggingPresenter implements ScreenPresenter {
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;
    public final ResultsHistorySource resultHistoryRepository;
    public Function0<? extends NavigationHost> defaultLoggerFactory;

    @Override
    public Logger loggerFor(final Class<? extends Logging> type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(
            final String key,
            final Function1<? super Logger, Unit> action
    ) {
        AppUtilsKt.log(this, key, action);
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // The stored value is cast without a check and returned as it was set.
        return (Function0<NavigationHost>) defaultLoggerFactory;
    }

    @Override
    public void setNavigationHandler(final Function0<? extends NavigationHost> navigationHandler) {
        this.defaultLoggerFactory = navigationHandler;
    }
    public LoggingPresenter(final CoroutineScope mainScope, final CoroutineScope ioScope,
                     final ResultsHistorySource settings, a defaultLoggerFactory, final int mask) {
        // Bit 8 of the mask selects the shared default handler instead of the passed one.
        final NavigationHostFactory navigationHandler = (mask & 8) != 0 ? NavigationHostFactory.INSTANCE : null;

        this.mainScope = mainScope;
        this.ioScope = ioScope;
        this.resultHistoryRepository = settings;
        // When that bit is clear, the passed handler is kept until setNavigationHandler is called.
        this.defaultLoggerFactory = (mask & 8) != 0 ? navigationHandler : defaultLoggerFactory;
    }

    @Override
    public void subscribe(final Object screen, final Function1<Object, Unit> onCreated) {
        // Nothing to subscribe to.
    }
}
