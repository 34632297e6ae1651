/*
 * Presenter that stores an email repository, a coroutine scope and a replaceable navigation
 * handler supplier, and forwards its logging calls to AppUtilsKt. subscribe ignores its arguments.
 */
package app.ui.register;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.logging.Logger;

import app.registration.email.RegisteredEmailRepository;
import app.navigation.NavigationHostFactory;

import r.v.b.a;

import kotlinx.coroutines.CoroutineScope;

import app.permission.ui.ScreenPresenter;
import app.logging.api.Logging;
import app.navigation.NavigationHost;
import app.common.AppUtilsKt;

public final class LoggingPresenterBase implements ScreenPresenter {
    public final RegisteredEmailRepository config;
    public final CoroutineScope scope;
    /**
     * Not final: setNavigationHandler replaces it, and getNavigationHandler returns it cast to the
     * narrower type.
     */
    public kotlin.jvm.functions.Function0<? extends NavigationHost> stateSupplier;

    @Override
    public kotlin.jvm.functions.Function0<NavigationHost> getNavigationHandler() {
        return (kotlin.jvm.functions.Function0<NavigationHost>) this.stateSupplier;
    }

    @Override
    public void setNavigationHandler(kotlin.jvm.functions.Function0<? extends NavigationHost> handler) {
        this.stateSupplier = handler;
    }

    /**
     * Empty body, so the callback is never invoked through this presenter.
     */
    @Override
    public void subscribe(Object ctx, kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback) {
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> subclass) {
        return AppUtilsKt.loggerFor(subclass);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> callback) {
        AppUtilsKt.log(this, message, callback);
    }

    /**
     * Only config, scope and the navigation handler are kept; otherScope is not stored.
     */
    public LoggingPresenterBase(RegisteredEmailRepository config, CoroutineScope scope, CoroutineScope otherScope, a navigationHandler, int defaultsMask) {
        // Bit 8 of the mask selects the default navigation handler
        NavigationHostFactory defaultHandler = (defaultsMask & 8) != 0 ? NavigationHostFactory.INSTANCE : null;
        // A mask of 8 or 12 sets the default handler; a mask of 0 or 4 keeps the passed one.
        this.config = config;
        this.scope = scope;
        // With bit 8 set, a passed navigationHandler is discarded even if non-null; with it clear,
        // the passed value is stored as is, possibly null. For example, mask 9 gives 9 & 8 = 8 and
        // the default, while mask 1 gives 0 and keeps the argument.
        this.stateSupplier = (defaultsMask & 8) != 0 ? defaultHandler : navigationHandler;
    }
}
