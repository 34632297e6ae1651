/*
 * Suspendable block that yields the text of a captured OkHttp Response body through
 * HttpCalls.bodyString, or null when body() returns null. a() clones the block for a new
 * completion with the same response and drops its value argument. i() and m() do not call each
 * other, but each runs the same s0.T0 step and then the same body read.
 */
package account.recovery;

import o.e.c.a.g0.s0;

import okhttp3.Response;
import okhttp3.ResponseBody;

@r.s.p.a.e(
        c = "at.valnetix.blooddonor.app.core.service.communication.account.AccountManagementServiceImpl$redeemRecovery$lambda-7$lambda-6$$inlined$await$default$1",
        f = "AccountManagementServiceImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RedeemRecoveryNestedAwaitLambda extends r.s.p.a.i implements r.v.b.p_2 {
    public final Response $this_await;

    @Override
    public Object i(Object scope, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        Response response = this.$this_await;
        if (continuation != null) {
            continuation.getContext();
        }
        // Same s0.T0 step that m() applies to its result, here with r.n_2.a.
        s0.T0(r.n_2.a);
        ResponseBody body = response.body();
        return body != null ? app.communication.http.HttpCalls.bodyString(body) : null;
    }

    @Override
    public final Object m(Object $result) {
        s0.T0($result);
        ResponseBody body = this.$this_await.body();
        return body != null ? app.communication.http.HttpCalls.bodyString(body) : null;
    }

    public RedeemRecoveryNestedAwaitLambda(kotlin.coroutines.Continuation $completion, Response $captured_local_variable$0) {
        super(2, $completion);
        this.$this_await = $captured_local_variable$0;
    }

    @Override
    public final kotlin.coroutines.Continuation<r.n_2> a(Object value, kotlin.coroutines.Continuation<?> $completion) {
        // A new instance per call, so each run has its own continuation but shares the one
        // captured response.
        return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) new RedeemRecoveryNestedAwaitLambda($completion, this.$this_await);
    }
}
