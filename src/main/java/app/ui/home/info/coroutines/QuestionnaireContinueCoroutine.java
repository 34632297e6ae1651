/*
 * A suspend block that delivers one message string to a callback. invoke creates a fresh copy
 * through create and runs invokeSuspend with Unit, which checks the resume value and then calls
 * the callback with the stored message. The body has no suspension point, so the callback runs
 * within that single call.
 */
package app.ui.home.info.coroutines;

import app.common.CoroutineResults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.ui.home.info.InfoPresenterImpl$onQuestionnaireCanContinue$1$1$1",
        f = "InfoPresenterImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class QuestionnaireContinueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> $callback;
    public final String $message;

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Carries the same callback and message over to the new instance bound to the given
        // continuation. The value argument is not passed on.
        return (Continuation<Unit>) (Continuation) new QuestionnaireContinueCoroutine(this.$callback, this.$message, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((QuestionnaireContinueCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineResults.throwOnFailure($result);
        // The message is passed exactly as stored, null included.
        this.$callback.invoke(this.$message);
        return Unit.INSTANCE;
    }

    public QuestionnaireContinueCoroutine(Function1<? super String, Unit> function1, String str,
            Continuation<? super QuestionnaireContinueCoroutine> continuation) {
        // Arity 2 matches the two-argument invoke above.
        super(2, (Continuation) continuation);
        this.$callback = (Function1<String, Unit>) function1;
        this.$message = str;
    }
}
