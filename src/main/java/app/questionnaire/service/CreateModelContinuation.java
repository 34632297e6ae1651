/*
 * Holds the state of ReportSender.parseQuestionnaire between suspension points, where cachedFirst
 * and cachedSecond keep values that must outlive a suspension. Each resume stores the result and
 * calls parseQuestionnaire again with this object.
 */
package app.questionnaire.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// holds the state of a suspended createModelFromStringData call
@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.questionnaire.questions.RetrieveQuestionnaireServiceImpl", f = "RetrieveQuestionnaireServiceImpl.kt", l = {60, 68}, m = "createModelFromStringData")
public final class CreateModelContinuation extends ContinuationImpl {
    public Object cachedFirst;
    public Object cachedSecond;
    public int labelBits;
    public Object resumeValue;
    public final ReportSender owner;

    public CreateModelContinuation(ReportSender reportSender, Continuation<? super CreateModelContinuation> completion) {
        super((Continuation) completion);
        this.owner = reportSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // The top bit of labelBits flags a resume, and the lower bits keep the step reached.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.parseQuestionnaire(null, this);
    }
}
