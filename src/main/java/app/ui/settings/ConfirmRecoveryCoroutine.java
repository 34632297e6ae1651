/*
 * Coroutine body that hands a captured RecoveryKeyData to a callback and completes with Unit once
 * the callback returns; it does not suspend on its own.
 */
package app.ui.settings;

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

@DebugMetadata(
   f = "SettingsPresenterIml.kt",
   l = {},
   m = "invokeSuspend",
   c = "at.valnetix.blooddonor.app.ui.settings.SettingsPresenterIml$confirmRecovery$1$1$1"
)
public final class ConfirmRecoveryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Receives the recovery key when the body runs.
   public final Function1<RecoveryKeyData, Unit> callback;
   public final RecoveryKeyData recoveryKey;

   // Runs the body inline without building a new instance: s0.T0 gets Unit, then the callback gets
   // the key, the same steps as invokeSuspend.
   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      Function1<RecoveryKeyData, Unit> callback = this.callback;
      RecoveryKeyData recoveryKey = this.recoveryKey;
      if (completion != null) {
         completion.getContext();
      }
      s0.T0(Unit.INSTANCE);
      callback.invoke(recoveryKey);
      return Unit.INSTANCE;
   }

   // super(2, ...) records an arity of two, matching Function2's scope and continuation
   // parameters.
   public ConfirmRecoveryCoroutine(Function1<? super RecoveryKeyData, Unit> callback, RecoveryKeyData recoveryKey, Continuation<? super ConfirmRecoveryCoroutine> completion) {
      super(2, (Continuation)completion);
      this.callback = (Function1<RecoveryKeyData, Unit>)callback;
      this.recoveryKey = recoveryKey;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // create copies the captured callback and key into a fresh instance bound to the new
      // completion, so each start gets its own continuation.
      return (Continuation<Unit>)(Continuation)new ConfirmRecoveryCoroutine(this.callback, this.recoveryKey, (Continuation)completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result goes to s0.T0 first, and only then does the callback run, exactly
      // once, with the stored key.
      s0.T0(result);
      this.callback.invoke(this.recoveryKey);
      return Unit.INSTANCE;
   }
}
