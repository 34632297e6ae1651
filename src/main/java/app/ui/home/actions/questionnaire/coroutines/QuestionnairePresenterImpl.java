/*
 * Questionnaire presenter that keeps a coroutine scope, a QuestionnaireListener data source and a
 * replaceable navigation-handler provider, which ActionsPresenter overwrites when its own handler
 * is set. startQuestionnaire builds a ScopedResponse bound to the scope and hands s0.o0 a
 * StartQuestionnaireAsyncCoroutine carrying that response, this presenter and the dialog factory,
 * then returns the response to the caller. showDialog is a ContinueNavigationLambda over this
 * presenter; the coroutines call it to navigate and then complete the response.
 */
package app.ui.home.actions.questionnaire.coroutines;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import androidx.appcompat.app.AlertDialog;

import app.common.result.ScopedResponse;
import app.logging.api.Logging;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.questionnaire.usecase.impl.QuestionnaireListener;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class QuestionnairePresenterImpl implements QuestionnairePresenterBase {

    /**
     * Set once in the constructor to a ContinueNavigationLambda. Going by the code, calling it
     * starts navigation rather than showing a dialog.
     */
    public final Function2<ScopedResponse<Unit, Unit>, Boolean, Unit> showDialog;
    public final CoroutineScope scope;
    public final QuestionnaireListener dataSource;
    public Function0<? extends NavigationHost> stateFactory;

    public ScopedResponse<Unit, Unit> startQuestionnaire(Function1<? super Boolean, ? extends AlertDialog> dialogFactory) {

        m_2.j1(this);
        CoroutineScope scope = this.scope;
        ScopedResponse<Unit, Unit> result
                = new ScopedResponse<>(scope);

        StartQuestionnaireAsyncCoroutine coroutine
                = new StartQuestionnaireAsyncCoroutine(result, null, this, dialogFactory);

        s0.o0(scope, null, null, coroutine, 3, null);
        return result;
    }

    @Override
    public void subscribe(Object key, Function1<Object, Unit> fn) {

    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        return (Function0<NavigationHost>) this.stateFactory;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> provider) {
        this.stateFactory = provider;
    }

    public QuestionnairePresenterImpl(CoroutineScope scope, CoroutineScope otherScope,
                                      QuestionnaireListener dataSource, Function0 provider, int mask) {

        // bit 8 of the mask selects the default navigation handler; otherwise the provider argument is used
        Function0<? extends NavigationHost> navigationHandler = (mask & 8) != 0 ? NavigationHostFactory.INSTANCE : provider;
        // When (mask & 8) is zero, stateFactory is the given provider until setNavigationHandler is called.
        this.scope = scope;
        this.dataSource = dataSource;
        this.stateFactory = navigationHandler;
        // Created last, after scope and stateFactory are assigned. The lambda only stores this
        // reference and reads those fields when it is later invoked.
        this.showDialog = new ContinueNavigationLambda(this);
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
