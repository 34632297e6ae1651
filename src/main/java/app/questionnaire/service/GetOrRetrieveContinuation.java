/*
 * Carries QuestionnaireRecord.loadQuestionnaireModel across its suspensions, with two slots for
 * values saved before a suspension. When the awaited work completes, invokeSuspend keeps the
 * result in resumeValue, flags the resume in labelBits and calls loadQuestionnaireModel with this
 * object so it continues from the saved step.
 */
package app.questionnaire.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// holds the state of a suspended getOrRetrieve call
@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.questionnaire.questions.QuestionnaireManagementServiceImpl", f = "QuestionnaireManagementServiceImpl.kt", l = {26, 26, 28}, m = "getOrRetrieve")
public final class GetOrRetrieveContinuation extends ContinuationImpl {
    public Object cachedFirst;
    public Object cachedSecond;
    public int labelBits;
    public Object resumeValue;
    // Fixed at construction, so every resume returns to the same record.
    public final QuestionnaireRecord owner;

    public GetOrRetrieveContinuation(QuestionnaireRecord questionnaireRecord, Continuation<? super GetOrRetrieveContinuation> completion) {
        super((Continuation) completion);
        this.owner = questionnaireRecord;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.loadQuestionnaireModel(this);
    }
}
