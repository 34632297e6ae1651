/*
 * Wraps a RecoveryKeyData and a callback as a two-argument suspend lambda for a coroutine. Running
 * it passes the stored key data to the callback once and yields Unit. create builds a fresh copy
 * that shares the same callback and key data. invoke and invokeSuspend both call the callback
 * directly, with no suspension point in between.
 */
package app.ui.home.recovery;

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.home.recovery.RecoveryPresenterImpl$ifHasNotSeenRecovery$1$1$1", f = "RecoveryPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class RecoveryKeyCallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    // Both fields are final and are carried unchanged into every copy made by create.
    public final Function1<RecoveryKeyData, Unit> callback;
    public final RecoveryKeyData recoveryKeyData;

    @Override
    public Object invoke(Object scope, Object conmletion) {
        CoroutineScope scopes = (CoroutineScope) scope;
        Continuation continuations = (Continuation) conmletion;

        Function1<RecoveryKeyData, Unit> lfun = callback;
        RecoveryKeyData keyData = recoveryKeyData;

        if (continuations != null) continuations.getContext();

        s0.T0(Unit.INSTANCE);
        lfun.invoke(keyData);

        return Unit.INSTANCE;
    }

    public RecoveryKeyCallbackInvoker(Function1<? super RecoveryKeyData, Unit> lFun, RecoveryKeyData keyDataObj, Continuation<? super RecoveryKeyCallbackInvoker> continuationObj) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, (Continuation) continuationObj);
        callback = (Function1<RecoveryKeyData, Unit>) lFun;
        recoveryKeyData = keyDataObj;
    }

    @Override
    public final Continuation<Unit> create(Object objs, Continuation<?> consumer) {
        // The first argument plays no part here. The copy gets the new continuation, but keeps the
        // same callback and key data.
        return (Continuation<Unit>) (Continuation) new RecoveryKeyCallbackInvoker(callback, recoveryKeyData, (Continuation) consumer);
    }

    @Override
    public final Object invokeSuspend(Object suspendObj) {
        s0.T0(suspendObj);
        callback.invoke(recoveryKeyData);
        return Unit.INSTANCE;
    }
}
