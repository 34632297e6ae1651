/*
 * Wraps a finished HTTP response in a two-argument suspend lambda that reads its whole body as
 * text. invoke makes a copy through create with the same response and runs it with Unit, and the
 * copy's invokeSuspend decodes the body's character stream into one string.
 */
package app.questionnaire.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

import okhttp3.Response;
import okhttp3.ResponseBody;

// reads the awaited content as a string, or null when there is none
@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.questionnaire.questions.RetrieveQuestionnaireServiceImpl$retrieveQuestionnaireAndTexts$lambda-2$$inlined$await$default$1", f = "RetrieveQuestionnaireServiceImpl.kt", l = {}, m = "invokeSuspend")
public final class RetrieveTextsAwaitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response deferredJob;

    public RetrieveTextsAwaitLambda(Continuation completion, Response deferredJob) {
        // Arity 2 matches Function2, and the response is the only state, shared by every copy.
        super(2, completion);
        this.deferredJob = deferredJob;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RetrieveTextsAwaitLambda(completion, this.deferredJob);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RetrieveTextsAwaitLambda) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s0.T0(result);
        ResponseBody content = this.deferredJob.body();
        // readText reads the stream to its end, so a body holding hello yields "hello".
        return content != null ? kotlin.io.TextStreamsKt.readText(content.charStream()) : null;
    }
}
