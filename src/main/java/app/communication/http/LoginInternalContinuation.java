/*
 * Keeps the suspended state of an HttpClientImpl login: two object slots, a step label and the
 * resume value. Resuming records the value, sets only the label's sign bit (label 1 becomes
 * 0x80000001) and calls loginInternal back with a null argument and this object.
 */
package app.communication.http;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.http.HttpClientImpl", f = "HttpClientImpl.kt", l = {90,
    190, 95}, m = "loginInternal")
public final class LoginInternalContinuation extends ContinuationImpl {

  public final /*synthetic*/HttpClientImpl this$0;

  public int label;
  public Object L$0;

  public Object L$1;

  public Object result;

  public LoginInternalContinuation(HttpClientImpl dataSource,
                                   Continuation<? super LoginInternalContinuation> dataSource2) {
    super((Continuation) dataSource2);
    this.this$0 = dataSource;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.loginInternal(null, this);
  }
}
