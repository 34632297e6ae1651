/*
 * Suspend lambda that receives a QuestionnaireModel and continues the questionnaire flow by
 * calling the presenter's showDialog with the captured callback and Boolean.FALSE. invoke does
 * this directly. create builds a copy that keeps the presenter and callback, and invokeSuspend
 * performs the same call on it.
 */
package app.ui.home.actions.questionnaire.coroutines;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireModel;

import app.common.result.ScopedResponse;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartQuestionnaireCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuestionnairePresenterImpl presenter;
    public final ScopedResponse<Unit, Unit> callback;

    public StartQuestionnaireCoroutine(QuestionnairePresenterImpl presenter,
                                       ScopedResponse<Unit, Unit> callback,
                                       Continuation<? super StartQuestionnaireCoroutine> $completion) {

        // Arity 2 matches Function2, which takes the loaded value and a continuation.
        super(2, (Continuation) $completion);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) (new StartQuestionnaireCoroutine(
                this.presenter, this.callback, (Continuation) $completion));
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        QuestionnaireModel questionnaireModel = (QuestionnaireModel) value;
        Continuation completion = (Continuation) continuation;
        QuestionnairePresenterImpl presenterBase = this.presenter;
        ScopedResponse<Unit, Unit> callback = this.callback;

        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);

        // Traced: showDialog is a ContinueNavigationLambda, so FALSE makes its coroutine swap the
        // questionnaire destination for region selection, navigate, and call success on this
        // callback.
        presenterBase.showDialog.invoke(callback, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s0.T0($result);

        this.presenter.showDialog.invoke(callback, Boolean.FALSE);

        return Unit.INSTANCE;
    }

}
