/*
 * Suspension state for ReportSender.downloadQuestionnaire, which keeps up to three values in the
 * cached slots across its suspension points. invokeSuspend records the result, flags the resume
 * and calls downloadQuestionnaire with this object, the method's only argument, so all its
 * progress lives in these fields.
 */
package app.questionnaire.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// holds the state of a suspended retrieveQuestionnaireAndTexts call
@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.questionnaire.questions.RetrieveQuestionnaireServiceImpl", f = "RetrieveQuestionnaireServiceImpl.kt", l = {30, 31, 31, 34, 91, 44}, m = "retrieveQuestionnaireAndTexts")
public final class RetrieveAndTextsContinuation extends ContinuationImpl {
    public Object cachedFirst;
    public Object cachedSecond;
    public Object cachedThird;
    public int labelBits;
    public final ReportSender owner;
    public Object resumeValue;
    public RetrieveAndTextsContinuation(ReportSender reportSender, Continuation<? super RetrieveAndTextsContinuation> completion) {
        super((Continuation) completion);
        this.owner = reportSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Sign bit set, lower step bits kept as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.downloadQuestionnaire(this);
    }
}
