/*
 * Suspend lambda that runs once a QuestionnaireModel arrives and continues the flow by calling the
 * presenter's showDialog with the captured callback and Boolean.FALSE. invoke does this directly
 * with the model and continuation. create makes a new instance sharing the presenter and callback,
 * and invokeSuspend performs the same call on it.
 */
package app.ui.home.actions.questionnaire.coroutines;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireModel;

import app.common.result.ScopedResponse;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QuestionnaireListenerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuestionnairePresenterImpl presenter;
    public final ScopedResponse<Unit, Unit> callback;

    public QuestionnaireListenerCoroutine(QuestionnairePresenterImpl presenter,
                                          ScopedResponse<Unit, Unit> callback,
                                          Continuation<? super QuestionnaireListenerCoroutine> $completion) {
        super(2, (Continuation) $completion);

        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) (new QuestionnaireListenerCoroutine(this.presenter, this.callback, (Continuation) $completion));
    }

    @Override
    public Object invoke(Object loaded, Object continuation) {
        QuestionnaireModel model = (QuestionnaireModel) loaded;
        Continuation completion = (Continuation) continuation;
        QuestionnairePresenterImpl presenter = this.presenter;
        ScopedResponse<Unit, Unit> callback = this.callback;

        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);

        // showDialog holds a ContinueNavigationLambda, so FALSE leads its coroutine to navigate to
        // region selection and then call success on this callback.
        presenter.showDialog.invoke(callback, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s0.T0($result);

        this.presenter.showDialog.invoke(this.callback, Boolean.FALSE);

        return Unit.INSTANCE;
    }


}
