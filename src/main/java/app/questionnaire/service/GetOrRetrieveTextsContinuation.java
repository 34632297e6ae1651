/*
 * Suspension state for QuestionnaireRecord.loadQuestionnaireTexts, with one slot for a saved
 * value. invokeSuspend stores the outcome, flags the resume, and hands this object back to
 * loadQuestionnaireTexts so that method can pick up after its suspension.
 */
package app.questionnaire.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// holds the state of a suspended getOrRetrieveTexts call
@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.questionnaire.questions.QuestionnaireManagementServiceImpl", f = "QuestionnaireManagementServiceImpl.kt", l = 41, m = "getOrRetrieveTexts")
public final class GetOrRetrieveTextsContinuation extends ContinuationImpl {
    public Object cachedFirst;
    public int labelBits;
    public Object resumeValue;
    public final QuestionnaireRecord owner;

    public GetOrRetrieveTextsContinuation(QuestionnaireRecord questionnaireRecord, Continuation<? super GetOrRetrieveTextsContinuation> completion) {
        super((Continuation) completion);
        this.owner = questionnaireRecord;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // The OR keeps the step in the low bits and only adds the resume flag.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.loadQuestionnaireTexts(this);
    }
}
