/*
 * Presenter for the web fragment. It carries a UI and an IO coroutine scope, a LinkProvider model
 * and a navigation handler that can be replaced; WebFragment uses its uiScope to start
 * WebViewLoadCoroutine. The logging methods pass their arguments on to m_2, and subscribe
 * registers nothing.
 */
package app.ui.core.webview;

import app.logging.api.Logging;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.prefs.work.Loggable;
import app.core.usecase.link.LinkProvider;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import r.n_2;
import r.v.b.l_2;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedPresenter implements ScreenPresenter {
    public final CoroutineScope uiScope;
    public final CoroutineScope ioScope;
    public LinkProvider model;
    public kotlin.jvm.functions.Function0<? extends NavigationHost> navigationHandler;

    /**
     * Example: a mask of 8 stores NavigationHostFactory.INSTANCE and ignores handler, while a mask
     * of 0 stores handler as given. Bits other than 8 make no difference here.
     */
    public ScopedPresenter(CoroutineScope uiScope, CoroutineScope ioScope, LinkProvider model, r.v.b.a handler, int defaultsMask) {
        // bit 8 of the mask selects the default navigation handler
        NavigationHostFactory factory = (defaultsMask & 8) != 0 ? NavigationHostFactory.INSTANCE : null;
        this.uiScope = uiScope;
        this.ioScope = ioScope;
        this.model = model;
        // Without bit 8 the handler passed to the constructor is used.
        this.navigationHandler = (defaultsMask & 8) != 0 ? factory : handler;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> type) {
        return m_2.G1(type);
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        m_2.E0(this, message, block);
    }

    @Override
    public kotlin.jvm.functions.Function0<NavigationHost> getNavigationHandler() {
        return (kotlin.jvm.functions.Function0<NavigationHost>) navigationHandler;
    }

    @Override
    public void setNavigationHandler(kotlin.jvm.functions.Function0<? extends NavigationHost> navigationHandler) {
        // The handler can be replaced after construction; getNavigationHandler returns whichever
        // handler was set last.
        this.navigationHandler = navigationHandler;
    }

    @Override
    public void subscribe(Object event, Function1<Object, Unit> callback) {}
}
