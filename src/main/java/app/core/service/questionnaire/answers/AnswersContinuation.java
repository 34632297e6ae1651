/*
 * Keeps the suspended state of AnswersServiceImpl.collectAnswers so the call can resume on the
 * same service after it suspends.
 */
package app.core.service.questionnaire.answers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.questionnaire.answers.AnswersServiceImpl", f = "AnswersServiceImpl.kt", l = {66, 69, 75}, m = "answers")
public final class AnswersContinuation extends ContinuationImpl {
    // L$0 to L$3 hold saved locals, and L$4 holds the value the frame is resumed with.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public final AnswersServiceImpl this$0;

    public AnswersContinuation(AnswersServiceImpl answersServiceImpl, Continuation<? super AnswersContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = answersServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$4 = obj;
        // The sign bit on label flags the frame as resumed; collectAnswers gets null as its first
        // argument and this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectAnswers(null, this);
    }
}
