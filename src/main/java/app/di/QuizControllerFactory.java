/*
 * Builds an ActionsPresenter from a NextEventsUseCase, a QuestionnairePresenterBase and two
 * CoroutineScope values, all from the Koin Scope. The QuestionnairePresenterBase is resolved
 * through its own definition as part of this same call.
 */
package app.di;

import app.nextevents.service.NextEventsUseCase;
import app.ui.home.actions.coroutines.ActionsPresenter;
import app.ui.home.actions.questionnaire.coroutines.QuestionnairePresenterBase;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class QuizControllerFactory extends l_2 implements r.v.b.p_2 {
    public static final QuizControllerFactory instance = new QuizControllerFactory();

    public QuizControllerFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // Unlike the other presenters here, no null and number follow; the four arguments end the
        // list. The uiKey scope must stay third and the ioKey scope fourth.
        return new ActionsPresenter((NextEventsUseCase) bVar.get(u_2.a(NextEventsUseCase.class), null, null), (QuestionnairePresenterBase) bVar.get(u_2.a(QuestionnairePresenterBase.class), null, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null));
    }
}
