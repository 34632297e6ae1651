/*
 * A ScreenPresenter that keeps one navigation-host provider and sends its three Logging calls to
 * static helpers on m_2. The constructor picks the provider once from its mask. After that,
 * getNavigationHandler returns whatever the public provider field holds at the moment, and
 * setNavigationHandler overwrites it. The last write wins, whether it comes from the setter or
 * from direct field access.
 */
package app.login.di;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.logging.api.Logging;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.permission.ui.ScreenPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class RecoveryKeyPresenter implements ScreenPresenter {

    @Override
    public Logger loggerFor(Class<? extends Logging> clazz) {
        return m_2.G1(clazz);
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String name, Function1<? super Logger, Unit> block) {
        m_2.E0(this, name, block);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // Returns the passed provider when the constructor mask lacked bit 4.
        return (Function0<NavigationHost>) provider;
    }

    @Override
    public void setNavigationHandler(final Function0<? extends NavigationHost> provider) {
        // The new provider replaces the one chosen by the constructor, and later
        // getNavigationHandler calls return it.
        this.provider = provider;
    }

    @Override
    public void subscribe(final Object $this$subscribe, final Function1<Object, Unit> handler) {

    }

    public RecoveryKeyPresenter(final CoroutineScope ioScope, final CoroutineScope mainScope,
            final Function0 navigationProvider, int defaultsMask) {
        // Only bit 4 of defaultsMask matters. A mask of 5 selects NavigationHostFactory.INSTANCE;
        // a mask of 3 keeps the passed provider.
        Function0 navigationProvider1 =
            (defaultsMask & 4) != 0 ? NavigationHostFactory.INSTANCE : navigationProvider;
        // The choice is made once; the mask is not kept, so a later setNavigationHandler call is
        // not affected by it.
        provider = navigationProvider1;
    }

    /**
     * Public and mutable, so code outside the class can swap the provider without calling
     * setNavigationHandler, and the getter reflects that change.
     */
    public Function0<? extends NavigationHost> provider;
}
