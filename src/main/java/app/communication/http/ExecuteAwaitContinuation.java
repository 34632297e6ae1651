/*
 * Two-argument suspend block that performs one HTTP call: it takes the OkHttpClient held by the
 * captured HttpClientImpl, runs the captured Request through HttpCalls.execute and returns the
 * Response. Every run starts from a new instance carrying the same client and request.
 */
package app.communication.http;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.http.HttpClientImpl$execute$3$invokeSuspend$$inlined$await$1", f = "HttpClientImpl.kt", l = {}, m = "invokeSuspend")
public final class ExecuteAwaitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public final /*synthetic*/HttpClientImpl this$0;

  public final /*synthetic*/Request request;

  public ExecuteAwaitContinuation(Continuation completion, HttpClientImpl client, Request request) {
    super(2, completion);
    this.this$0 = client;
    this.request = request;
  }

  @Override
  public Object invoke(Object value, Object completion) {
    // Builds the new instance directly rather than through create, ignores the value argument and
    // resumes the copy with Unit.
    return new ExecuteAwaitContinuation((Continuation) completion, this.this$0, this.request).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new ExecuteAwaitContinuation(completion, this.this$0, this.request);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);

    OkHttpClient client = this.this$0.httpClient;
    Request request = this.request;
    if (client == null) {
      throw null;
    }

    // HttpCalls.execute takes no continuation, so the block has no suspension point and completes
    // in one step, returning this response as its result.
    Response response = HttpCalls.execute(client, request);

    HttpClientImpl httpClientImpl = this.this$0;
    if (httpClientImpl == null) {
      throw null;
    }
    m_2.j1(httpClientImpl);
    String.valueOf(response);
    return response;
  }
}
