/*
 * Wraps a finished HTTP response in a two-argument suspend lambda whose body simply returns that
 * response's body. invoke copies the lambda through create, carrying the same response over, then
 * runs the copy's invokeSuspend with Unit, so the object called is never itself run.
 */
package app.network.download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

import okhttp3.Response;

// hands back the awaited content as it is
@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.report.ReportServiceImpl$retrieveReport$lambda-2$lambda-1$$inlined$await$default$1", f = "ReportServiceImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportAwaitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response deferredJob;

    public ReportAwaitLambda(Continuation completion, Response deferredJob) {
        super(2, completion);
        this.deferredJob = deferredJob;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is dropped; only the completion and the stored response reach the
        // copy.
        return (Continuation<Unit>) (Continuation) new ReportAwaitLambda(completion, this.deferredJob);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReportAwaitLambda) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s0.T0(result);
        // No reading or null check happens here, so a missing body comes back as null.
        return this.deferredJob.body();
    }
}
