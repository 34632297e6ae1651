// Adapter: r.s.p.a.i is kotlin.coroutines.jvm.internal.SuspendLambda under its ProGuard name; m is invokeSuspend, a is create(value, completion).
package r.s.p.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public i(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract Object m(Object result);

    public Continuation<?> a(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) a(value, completion);
    }
}
