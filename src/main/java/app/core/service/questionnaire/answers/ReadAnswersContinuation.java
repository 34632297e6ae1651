/*
 * Keeps the suspended state of AnswersServiceImpl.readStoredAnswers so the call can resume on the
 * same service.
 */
package app.core.service.questionnaire.answers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.questionnaire.answers.AnswersServiceImpl", f = "AnswersServiceImpl.kt", l = {109}, m = "readAnswers")
public final class ReadAnswersContinuation extends ContinuationImpl {
    // The only slot; it takes the value readStoredAnswers is resumed with.
    public Object L$0;
    public int label;
    public final AnswersServiceImpl this$0;

    public ReadAnswersContinuation(AnswersServiceImpl answersServiceImpl, Continuation<? super ReadAnswersContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = answersServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit on label flags the frame as resumed, while the lower bits keep the point to
        // resume from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readStoredAnswers(this);
    }
}
