/*
 * Coroutine body that, when run, yields the ResultHolder captured at construction. i builds a
 * fresh instance bound to the given continuation and runs m on it at once, while a builds one
 * without running it. m passes its input to T0 before returning result.
 */
package app.login.presenter;

import app.common.result.ResultHolder;

import r.s.p.a.e;

@e(c = "at.valnetix.blooddonor.app.ui.login.LoginPresenterImpl$login$1$1$1$1$1$invokeSuspend$lambda-3$lambda-2$$inlined$await$default$1", f = "LoginPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class AwaitedResultProvider extends r.s.p.a.i implements r.v.b.p_2 {
    // Set once in the constructor and returned unchanged by m; a and i copy it into every new
    // instance they create.
    public final ResultHolder result;

    @Override
    public Object i(Object scope, Object continuation) {
        return new AwaitedResultProvider((kotlin.coroutines.Continuation) continuation, result).m(r.n_2.a);
    }

    public AwaitedResultProvider(kotlin.coroutines.Continuation continuation, ResultHolder result) {
        super(2, continuation);
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation<r.n_2> a(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) new AwaitedResultProvider(continuation, result);
    }

    @Override
    public final Object m(Object value) {
        o.e.c.a.g0.s0.T0(value);
        return result;
    }
}
