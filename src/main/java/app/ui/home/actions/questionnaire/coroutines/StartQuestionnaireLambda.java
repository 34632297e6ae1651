/*
 * Zero-argument function that builds a QuestionnaireAwaitCoroutine over the presenter and callback
 * and passes it, with the presenter's scope, to s0.o0. It returns Unit without waiting for a
 * result.
 */
package app.ui.home.actions.questionnaire.coroutines;

import app.common.result.ScopedResponse;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartQuestionnaireLambda extends Lambda implements Function0 {
    public final QuestionnairePresenterImpl presenter;
    public final ScopedResponse<Unit, Unit> callback;

    public StartQuestionnaireLambda(QuestionnairePresenterImpl presenter, ScopedResponse<Unit, Unit> scoped) {
        super(0);
        this.presenter = presenter;
        this.callback = scoped;
    }

    @Override
    public Object invoke() {
        QuestionnairePresenterImpl questionPresenter = presenter;
        QuestionnaireAwaitCoroutine coroutine = new QuestionnaireAwaitCoroutine(questionPresenter, callback, null);

        s0.o0(questionPresenter.scope, null, null, coroutine, 3, null);
        return Unit.INSTANCE;
    }
}
