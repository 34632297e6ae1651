/*
 * Keeps the suspended state of an HttpClientImpl request with no object slots, only a step label
 * and the resume value. Resuming stores the value, sets the label's sign bit while keeping its low
 * bits, and re-enters performRequest with a null argument and this object.
 */
package app.communication.http;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.http.HttpClientImpl", f = "HttpClientImpl.kt", l = {112,
    118}, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {

  public final /*synthetic*/HttpClientImpl this$0;

  public int label;

  public Object result;

  public ExecuteContinuation(HttpClientImpl dataSource,
                             Continuation<? super ExecuteContinuation> dataSource2) {
    super((Continuation) dataSource2);
    this.this$0 = dataSource;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.performRequest(null, this);
  }
}
