/*
 * Implements ScreenPresenter around a RecoveryKeyStore, a coroutine scope and a replaceable
 * NavigationHost provider. The constructor picks the first provider from a bit mask. After that,
 * getNavigationHandler and setNavigationHandler read and overwrite that same field. The three
 * logging methods forward to m_2 helpers, passing either this presenter or the given class.
 */
package app.ui.home.recovery;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.logging.api.Logging;
import app.recovery.usecase.RecoveryKeyStore;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class RecoveryPresenter implements ScreenPresenter {
    public final RecoveryKeyStore component;
    public final CoroutineScope scope;
    /**
     * The only field that changes after construction. getNavigationHandler returns it through an
     * unchecked cast to Function0 of NavigationHost.
     */
    public Function0<? extends NavigationHost> presenterProvider;

    public RecoveryPresenter(RecoveryKeyStore component, CoroutineScope uiScope, CoroutineScope scope, Function0 defaultPresenterProvider, int i) {
        // The passed provider is replaced only when bit 8 is set: i = 8 gives
        // NavigationHostFactory.INSTANCE, i = 0 keeps the passed provider.
        defaultPresenterProvider = (i &  8) != 0 ? NavigationHostFactory.INSTANCE : defaultPresenterProvider;
        // The store and scope are kept as passed, and no null check is made.
        this.component = component;
        this.scope = scope;
        this.presenterProvider = (Function0<? extends NavigationHost>) defaultPresenterProvider;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        // The class argument goes straight to the helper; no logger is cached on the presenter.
        return m_2.G1(cls);
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String str, Function1<? super Logger, Unit> lVar) {
        m_2.E0(this, str, lVar);
    }

    @Override
    public void subscribe(Object value, Function1<Object, Unit> lVar) {
    }

    /**
     * Returns null when bit 8 was clear, no provider was passed, and none has been set since.
     */
    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        return (Function0<NavigationHost>) this.presenterProvider;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> getNavigationHandlerObj) {
        // Accepts null, and getNavigationHandler then returns that null.
        this.presenterProvider = getNavigationHandlerObj;
    }
}
