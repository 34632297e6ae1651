/*
 * Keeps the suspended state of an HttpClientImpl request: three object slots, a step label and the
 * last resume value, tied to one client through this$0.
 */
package app.communication.http;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.http.HttpClientImpl", f = "HttpClientImpl.kt", l = {66,
    69, 71}, m = "buildRequest")
public final class BuildRequestContinuation extends ContinuationImpl {

  public final /*synthetic*/HttpClientImpl this$0;

  public Object L$0;
  public Object L$1;

  public int label;
  public Object L$2;

  public Object result;

  public BuildRequestContinuation(HttpClientImpl dataSource,
                                  Continuation<? super BuildRequestContinuation> e) {
    super((Continuation) e);
    this.this$0 = dataSource;
  }

  @Override
  public final Object invokeSuspend(Object it) {
    this.result = it;
    // Setting only the sign bit keeps the step number intact, e.g. label 2 becomes 0x80000002,
    // before executeRequest is re-entered with this object.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.executeRequest(null, null, null, this);
  }
}
