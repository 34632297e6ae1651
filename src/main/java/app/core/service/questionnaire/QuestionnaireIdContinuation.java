/*
 * Holds the suspended state of QuestionnaireLinkService.fetchQuestionnaireId between suspension
 * points, so the call can resume later on the same service.
 */
package app.core.service.questionnaire;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.questionnaire.QuestionnaireMetadataServiceImpl", f = "QuestionnaireMetadataServiceImpl.kt", l = {19, 20, 20, 23}, m = "getQuestionnaireId")
public final class QuestionnaireIdContinuation extends ContinuationImpl {
    // L$0 to L$2 keep locals saved across a suspension, and L$3 receives the value the frame is
    // resumed with.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public final QuestionnaireLinkService this$0;

    public QuestionnaireIdContinuation(QuestionnaireLinkService service, Continuation<? super QuestionnaireIdContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$3 = obj;
        // Setting the sign bit of label flags the frame as resumed before fetchQuestionnaireId is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchQuestionnaireId(this);
    }
}
