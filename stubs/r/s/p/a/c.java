// Adapter: r.s.p.a.c is kotlin.coroutines.jvm.internal.ContinuationImpl under its ProGuard name; m is invokeSuspend.
package r.s.p.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    /** May throw checked exceptions (an IOException from a response body, say): invokeSuspend rethrows them. */
    public abstract Object m(Object result) throws Exception;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return m(result);
        } catch (Exception e) {
            throw i.<RuntimeException>sneaky(e);
        }
    }

}
