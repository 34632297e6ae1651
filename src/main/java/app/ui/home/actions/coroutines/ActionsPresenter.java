/*
 * Screen presenter for the home actions area that holds a next-events use case, a questionnaire
 * presenter, a coroutine scope and a replaceable navigation-handler provider. Setting the handler
 * also writes the same provider into the questionnaire presenter, so both navigate through one
 * host. Logging calls are forwarded to m_2 helpers.
 */
package app.ui.home.actions.coroutines;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.logging.api.Logging;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.nextevents.service.NextEventsUseCase;
import app.permission.ui.ScreenPresenter;
import app.ui.home.actions.questionnaire.coroutines.QuestionnairePresenterBase;
import app.ui.home.actions.questionnaire.coroutines.QuestionnairePresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ActionsPresenter implements ScreenPresenter {

    public final NextEventsUseCase contextProvider;
    public final QuestionnairePresenterBase questionnairePresenter;
    public final CoroutineScope scope;
    /**
     * Starts as NavigationHostFactory.INSTANCE, is replaced by setNavigationHandler, and
     * getNavigationHandler hands it back.
     */
    public Function0<? extends NavigationHost> stateFactory;

    @Override
    public void subscribe(Object key, Function1<Object, Unit> fn) {

    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // Unchecked cast: the wildcard-typed provider is returned as a Function0<NavigationHost>.
        return (Function0<NavigationHost>) this.stateFactory;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> provider) {
        m_2.j1(this);
        // This field is assigned before the cast below, so a questionnaire presenter that is not a
        // QuestionnairePresenterImpl throws ClassCastException after this presenter has already
        // switched handlers.
        this.stateFactory = provider;

        // the questionnaire presenter navigates through the same handler
        ((QuestionnairePresenterImpl) this.questionnairePresenter).stateFactory = provider;
    }

    public ActionsPresenter(NextEventsUseCase contextProvider,
                            QuestionnairePresenterBase questionnairePresenter,
                            CoroutineScope scope, CoroutineScope scopeOther) {

        this.contextProvider = contextProvider;
        this.questionnairePresenter = questionnairePresenter;
        this.scope = scopeOther;
        // Default handler until setNavigationHandler is called.
        this.stateFactory = NavigationHostFactory.INSTANCE;
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String msg, Function1<? super Logger, Unit> fn) {
        m_2.E0(this, msg, fn);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> loggingClass) {
        return m_2.G1(loggingClass);
    }
}
