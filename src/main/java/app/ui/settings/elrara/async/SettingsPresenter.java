/*
 * Presenter for the settings screen that keeps the scopes and repository used for settings updates
 * and a replaceable source of the NavigationHost. SettingsBackendHandler reads ioScope to start an
 * OnStateChangedSuspend for each toggled switch. The navigation provider is chosen in the
 * constructor and can later be swapped through setNavigationHandler, and getNavigationHandler
 * returns whichever was set last.
 */
package app.ui.settings.elrara.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.logging.api.Logging;
import app.elrara.coroutines.SettingsRepository;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import r.n_2;
import r.v.b.a;
import r.v.b.l_2;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsPresenter implements ScreenPresenter {
    public final CoroutineScope ioScope;
    public final CoroutineScope mainScope;
    public final SettingsRepository repository;
    /**
     * Not final: setNavigationHandler replaces it, and getNavigationHandler returns it cast to
     * Function0<NavigationHost>.
     */
    public kotlin.jvm.functions.Function0<? extends NavigationHost> provider;

    @Override // app.permission.ui.ScreenPresenter, app.logging.api.Logging
    public Logger getLogger() {
        return m_2.j1(this);
    }

    @Override // app.permission.ui.ScreenPresenter, app.logging.api.Logging
    public Logger loggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    @Override // app.logging.api.Logging
    public void log(String str, Function1<? super Logger, Unit> cVar) {
        m_2.E0(this, str, cVar);
    }

    @Override
    public void setNavigationHandler(kotlin.jvm.functions.Function0<? extends NavigationHost> aVar) {
        this.provider = aVar;
    }

    @Override
    public kotlin.jvm.functions.Function0<NavigationHost> getNavigationHandler() {
        return (kotlin.jvm.functions.Function0<NavigationHost>) this.provider;
    }

    @Override // app.permission.ui.ScreenPresenter
    public void subscribe(Object o, Function1<Object, Unit> lVar) {
    }

    public SettingsPresenter(CoroutineScope appScope, CoroutineScope appScope2, SettingsRepository settingsRepository, a aVar, int i) {
        // provider starts as NavigationHostFactory.INSTANCE only when i has bit 8 set, otherwise
        // it is aVar.
        NavigationHostFactory navigationHostFactory = (i & 8) != 0 ? NavigationHostFactory.INSTANCE : null;
        this.ioScope = appScope;
        this.mainScope = appScope2;
        this.repository = settingsRepository;
        // Example: i = 8 or i = 9 makes provider NavigationHostFactory.INSTANCE and ignores aVar;
        // i = 0 or i = 7 keeps aVar.
        this.provider = (i & 8) != 0 ? navigationHostFactory : aVar;
    }
}
