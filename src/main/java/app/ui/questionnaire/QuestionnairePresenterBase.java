/*
 * A ScreenPresenter that carries the questionnaire's answer service, listener and coroutine scope,
 * and resolves navigation through a provider that can be replaced. The constructor chooses the
 * provider once from flags, and setNavigationHandler can replace it later. observeModel reads the
 * provider anew on each call to build a back-press callback. The logging members delegate to
 * k.a.a.a.m_2, and subscribe does nothing.
 */
package app.ui.questionnaire;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.logging.Logger;
import app.logging.api.Logging;
import app.core.service.questionnaire.answers.AnswersServiceImpl;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.permission.ui.ScreenPresenter;
import app.navigation.BackPressCallback;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import kotlin.jvm.functions.Function0;

public final class QuestionnairePresenterBase implements ScreenPresenter {

    public final QuestionnaireListener settings;
    public final AnswersServiceImpl repository;
    public final kotlinx.coroutines.CoroutineScope dispatcher;
    /** The scope the finish screen launches its outcome checks in (the presenter's dispatcher). */
    public final kotlinx.coroutines.CoroutineScope scope;

    public QuestionnairePresenterBase(kotlinx.coroutines.CoroutineScope dispatcher, kotlinx.coroutines.CoroutineScope backgroundDispatcher, AnswersServiceImpl repository, QuestionnaireListener settings, Function0 provider, int flags) {
        // Only bit 0x10 of flags is read. When it is set, modelProvider starts as
        // NavigationHostFactory.INSTANCE; otherwise it is the passed provider.
        NavigationHostFactory defaultProvider = (flags & 0x10) != 0 ? NavigationHostFactory.INSTANCE : null;
        this.dispatcher = dispatcher;
        // scope and dispatcher refer to the same scope object.
        this.scope = dispatcher;
        this.repository = repository;
        this.settings = settings;
        this.modelProvider = (flags & 0x10) != 0 ? defaultProvider : provider;
    }


    @Override
    public void subscribe(Object value, Function1<Object, Unit> callback) {
    }

    /**
     * Null when flag 0x10 is clear and no provider was passed. getNavigationHandler returns it
     * without any check.
     */
    public Function0<? extends NavigationHost> modelProvider;

    public androidx.activity.OnBackPressedCallback observeModel() {
        // The handler is invoked on each call, so a provider set through setNavigationHandler
        // affects only callbacks created afterwards. The returned callback wraps the host obtained
        // at this moment.
        NavigationHost host = (NavigationHost) getNavigationHandler().invoke();
        return new BackPressCallback(host);
    }

    @Override
    public Logger getLogger() {
        return k.a.a.a.m_2.j1(this);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> clazz) {
        return k.a.a.a.m_2.G1(clazz);
    }

    @Override
    public void log(String method, Function1<? super Logger, Unit> callback) {
        k.a.a.a.m_2.E0(this, method, callback);
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        return (Function0<NavigationHost>) this.modelProvider;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> provider) {
        this.modelProvider = provider;
    }
}
