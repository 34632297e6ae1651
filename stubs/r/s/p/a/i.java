// Adapter: r.s.p.a.i is kotlin.coroutines.jvm.internal.SuspendLambda under its ProGuard name; m is invokeSuspend, a is create(value, completion).
// It extends ContinuationImpl, which launch and async start through create() just as they do a SuspendLambda,
// so that its subclasses may implement the raw r.v.b.p_2 / l_2 beside it.
package r.s.p.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class i extends ContinuationImpl {
    /**
     * The arity is dropped in this stub, which gives no getArity(); Kotlin's SuspendLambda keeps
     * it as its FunctionBase arity.
     */
    @SuppressWarnings("unchecked")
    public i(int arity, Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    /** May throw checked exceptions (an IOException from a response body, say): invokeSuspend rethrows them. */
    public abstract Object m(Object result) throws Exception;

    public Continuation<?> a(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return m(result);
        } catch (Exception e) {
            throw i.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends Exception> E sneaky(Exception e) throws E {
        throw (E) e;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) a(value, completion);
    }
}
