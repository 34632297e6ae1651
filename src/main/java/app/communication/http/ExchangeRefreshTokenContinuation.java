/*
 * Keeps the suspended state of an HttpClientImpl token exchange: one object slot, a step label and
 * the resume value. Resuming stores the value, sets the label's sign bit and calls
 * refreshAccessToken on the same client with this object, so that method continues from the saved
 * label.
 */
package app.communication.http;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.http.HttpClientImpl", f = "HttpClientImpl.kt", l = {82,
    85}, m = "exchangeRefreshToken")
public final class ExchangeRefreshTokenContinuation extends ContinuationImpl {

  public final /*synthetic*/HttpClientImpl this$0;

  public Object L$0;

  public int label;
  public Object result;

  public ExchangeRefreshTokenContinuation(HttpClientImpl dataSource,
                                          Continuation<? super ExchangeRefreshTokenContinuation> e) {
    super((Continuation) e);
    this.this$0 = dataSource;
  }

  @Override
  public final Object invokeSuspend(Object it) {
    this.result = it;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.refreshAccessToken(this);
  }
}
