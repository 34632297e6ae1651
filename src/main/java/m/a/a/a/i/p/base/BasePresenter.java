package m.a.a.a.i.p.base;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.logging.api.Logging;
import app.core.model.ModelHolder;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Presenter whose navigation provider is picked from a bit mask and can be replaced later through
 * setNavigationHandler.
 */
public final class BasePresenter implements ScreenPresenter {
    public Function0<? extends NavigationHost> componentProvider;

    public BasePresenter(ModelHolder modelHolder, CoroutineScope scope, CoroutineScope uiScope, Function0 defaultComponentProvider, int mask) {
        // The passed provider is replaced only when mask bit 8 is set: it then gives
        // NavigationHostFactory.INSTANCE; otherwise the passed provider is kept.
        if ((mask &  8) != 0) {
            defaultComponentProvider = NavigationHostFactory.INSTANCE;
        }
        this.componentProvider = (Function0<? extends NavigationHost>) defaultComponentProvider;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String messag, Function1<? super Logger, Unit> lnInfo) {
        m_2.E0(this, messag, lnInfo);
    }

    @Override
    public void subscribe(Object iteratorArraylist, Function1<Object, Unit> lfunc) {
    }

    /**
     * Returns null when bit 8 was clear and a null provider was passed at construction, and no
     * provider has been set since.
     */
    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        return (Function0<NavigationHost>) this.componentProvider;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> componentProvider) {
        this.componentProvider = componentProvider;
    }
}
