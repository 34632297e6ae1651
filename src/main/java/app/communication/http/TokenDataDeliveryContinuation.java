/*
 * Two-argument suspend block that hands token data to a waiting caller: create stores the value
 * argument in tokenData, and invokeSuspend resumes the captured continuation with it. Its
 * parameter shape, token data plus a completion, matches the element type of
 * AccessTokenEnsurer.pendingRequests.
 */
package app.communication.http;

import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.http.AccessTokenEnsurer$tokenData$2$1", f = "HttpClientImpl.kt", l = {}, m = "invokeSuspend")
public final class TokenDataDeliveryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public final /*synthetic*/Continuation<TokenData> continuation;

  // Filled in by create, which is the path invoke takes, so each run delivers exactly the value it
  // was invoked with.
  public Object tokenData;

  public TokenDataDeliveryContinuation(Continuation<? super TokenData> continuation,
                                       Continuation<? super TokenDataDeliveryContinuation> completion) {
    super(2, (Continuation) completion);
    this.continuation = (Continuation<TokenData>) continuation;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    TokenDataDeliveryContinuation delivery = new TokenDataDeliveryContinuation(this.continuation, (Continuation) completion);
    delivery.tokenData = value;
    return (Continuation<Unit>) (Continuation) delivery;
  }

  @Override
  public Object invoke(Object value, Object completion) {
    return ((TokenDataDeliveryContinuation) (Continuation) this.create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);
    // The captured continuation resumes with the token data as its result; this block itself then
    // completes with Unit.
    continuation.resumeWith(this.tokenData);
    return Unit.INSTANCE;
  }
}
