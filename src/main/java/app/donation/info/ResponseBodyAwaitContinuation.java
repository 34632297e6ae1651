/*
 * Two-argument suspend block that yields the text of a captured okhttp3 Response's body, as
 * produced by HttpCalls.bodyString, or null when the response or its body is null. Nothing in it
 * suspends, so every run completes in one step with that value.
 */
package app.donation.info;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

import okhttp3.Response;
import okhttp3.ResponseBody;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.donation.DonationInformationServiceImpl$retrieveBloodGroupInformation$lambda-4$$inlined$await$default$1", f = "DonationInformationServiceImpl.kt", l = {}, m = "invokeSuspend")
public final class ResponseBodyAwaitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public final /*synthetic*/Response responseBody;

  @Override
  public final Continuation<Unit> create(Object value,
                                         Continuation<?> completion) {
    // Each copy is built from the captured response and the given completion; the value argument
    // is not used.
    return (Continuation<Unit>) (Continuation) new ResponseBodyAwaitContinuation(completion, this.responseBody);
  }

  public ResponseBodyAwaitContinuation(Continuation completion, Response response) {
    super(2, completion);
    this.responseBody = response;
  }

  @Override
  public Object invoke(Object value, Object completion) {
    return ((ResponseBodyAwaitContinuation) (Continuation) this.create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);
    Response response = this.responseBody;
    if (response != null) {
      ResponseBody body = response.body();
      if (body != null) {
        // Both null cases share the fall-through null result below, so a caller sees null whether
        // the response or only its body was missing.
        return app.communication.http.HttpCalls.bodyString(body);
      }
    }
    return null;
  }
}
