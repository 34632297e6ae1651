/*
 * Coroutine body behind SettingsPresenterImpl.resetApp: it calls s0.o0 with ResetAppCoroutine2 on
 * the presenter's coroutine scope, then reports success with null on the response that resetApp
 * returned.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.common.result.ScopedResponse;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

@DebugMetadata(
   f = "SettingsPresenterIml.kt",
   l = {},
   m = "invokeSuspend",
   c = "at.valnetix.blooddonor.app.ui.settings.SettingsPresenterIml$resetApp$$inlined$asyncResult$default$1"
)
public final class ResetAppCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Created by resetApp and returned to its caller, who assigns the success and error handlers.
   public final ScopedResponse response;
   public final SettingsPresenterImpl presenter;

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      ScopedResponse response = this.response;
      SettingsPresenterImpl presenter = this.presenter;
      if (completion != null) {
         completion.getContext();
      }
      s0.T0(Unit.INSTANCE);
      s0.o0(presenter.coroutineScope, null, null, new ResetAppCoroutine2(presenter, null), 3, null);
      // Success is reported as soon as s0.o0 returns; this body does not wait on
      // ResetAppCoroutine2.
      response.success(null);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      s0.T0(result);
      ScopedResponse response = this.response;
      SettingsPresenterImpl presenter = this.presenter;
      s0.o0(presenter.coroutineScope, null, null, new ResetAppCoroutine2(presenter, null), 3, null);
      response.success(null);
      return Unit.INSTANCE;
   }

   // Unlike the other coroutines here, the completion sits between response and presenter in this
   // constructor.
   public ResetAppCoroutine(ScopedResponse response, Continuation completion, SettingsPresenterImpl presenter) {
      super(2, completion);
      this.response = response;
      this.presenter = presenter;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // create rebuilds the coroutine with the same response and presenter, bound to the new
      // completion.
      return (Continuation<Unit>)(Continuation)new ResetAppCoroutine(this.response, completion, this.presenter);
   }
}
