/*
 * Presenter for the tutorial that holds its two scopes, its TutorialStore, an optional page count
 * and a replaceable NavigationHost provider. OnNextPageContinuation reads pageCount to decide
 * between advancing and closing, and starts CloseTutorialContinuation on uiScope. That
 * continuation in turn starts CloseTutorialSuspend on ioScope and navigates to login through the
 * provider. subscribe ignores its arguments.
 */
package app.ui.tutorial.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.logging.api.Logging;
import app.tutorial.TutorialStore;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import r.n_2;
import r.v.b.a;
import r.v.b.l_2;

import kotlinx.coroutines.CoroutineScope;

public final class TutorialPresenter implements ScreenPresenter {
    public final CoroutineScope ioScope;
    public String name;
    /**
     * When null, OnNextPageContinuation never closes the tutorial and keeps reporting the next
     * page.
     */
    public Integer pageCount;
    public kotlin.jvm.functions.Function0<? extends NavigationHost> provider;
    public final TutorialStore tutorialConfig;
    public final CoroutineScope uiScope;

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
    public void subscribe(Object o, kotlin.jvm.functions.Function1<Object, kotlin.Unit> lVar) {
    }

    public TutorialPresenter(TutorialStore tutorialStore, CoroutineScope appScope, CoroutineScope appScope2, a aVar, int i) {
        // provider starts as NavigationHostFactory.INSTANCE only when i has bit 8 set, otherwise
        // it is the passed handler.
        kotlin.jvm.functions.Function0<? extends NavigationHost> navigationHostFactory = (i & 8) != 0 ? NavigationHostFactory.INSTANCE : aVar;
        this.tutorialConfig = tutorialStore;
        // The first scope argument becomes uiScope and the second ioScope, the reverse of
        // SettingsPresenter's constructor, whose first scope is ioScope.
        this.uiScope = appScope;
        this.ioScope = appScope2;
        // Example: i = 8 selects NavigationHostFactory.INSTANCE whatever aVar is; i = 4 keeps
        // aVar.
        this.provider = navigationHostFactory;
    }
}
