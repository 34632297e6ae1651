/*
 * Holds a HelpUseCaseImpl, two coroutine scopes and a replaceable supplier of NavigationHost, and
 * implements ScreenPresenter by forwarding its logging calls to AppUtilsKt with itself as
 * receiver. The navigation supplier chosen in the constructor lives in the factory field. The
 * getter and setter share that field, so it can later be read and swapped.
 */
package app.di.settings.help;

import java.util.logging.Logger;

import app.logging.api.Logging;
import app.core.usecase.help.HelpUseCaseImpl;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.common.AppUtilsKt;

public final class HelpPresenter implements ScreenPresenter {
    public final HelpUseCaseImpl logTag;
    public final kotlinx.coroutines.CoroutineScope ioDispatcher;
    public final kotlinx.coroutines.CoroutineScope mainDispatcher;
    /**
     * Not final, because setNavigationHandler replaces it. getNavigationHandler returns the
     * current value as is, so a null set here comes back as null.
     */
    public Function0<? extends NavigationHost> factory;

    // The navigation handler argument is kept; the default handler is used only when bit 8 of the mask is set.
    public HelpPresenter(HelpUseCaseImpl helpUseCaseImpl, kotlinx.coroutines.CoroutineScope ioScope, kotlinx.coroutines.CoroutineScope mainScope, Function0 navigationHandler, int defaultsMask) {
        // Bit 3 (value 8) lines up with the navigationHandler position. When it is clear, factory
        // starts as the supplied navigationHandler.
        NavigationHostFactory defaultHandler = (defaultsMask & 8) != 0 ? NavigationHostFactory.INSTANCE : null;
        this.logTag = helpUseCaseImpl;
        this.ioDispatcher = ioScope;
        this.mainDispatcher = mainScope;
        // For mask 9, 9 & 8 = 8, so factory becomes NavigationHostFactory.INSTANCE and
        // navigationHandler is ignored. For mask 1, 1 & 8 = 0, so factory keeps navigationHandler
        // even when that is null.
        this.factory = defaultHandler != null ? defaultHandler : navigationHandler;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String tag, Function1<? super Logger, Unit> action) {
        AppUtilsKt.log(this, tag, action);
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // The generic cast is erased at runtime, so it only narrows the stored wildcard type to
        // the interface's return type and checks nothing about the supplier.
        return (Function0<NavigationHost>) this.factory;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> handler) {
        this.factory = handler;
    }

    @Override
    public void subscribe(Object owner, Function1<Object, Unit> action) {}
}
