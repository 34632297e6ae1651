/*
 * One-argument suspend block that records ScoringEvent.HTTP_ERROR: it wraps the event in a
 * RecordScoringCoroutine, passes that to s0.o0 and returns null. Either entry point does this in a
 * single step.
 */
package app.communication.http;

import app.barcode.coroutine.RecordScoringCoroutine;

import app.scoring.ScoringEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import o.e.c.a.g0.s0;

/**
 * Signals the scoring after a HTTP error has taken place.
 */
@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.communication.http.HttpClientImpl$execute$4", f = "HttpClientImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportHttpErrorContinuation extends SuspendLambda implements Function1<Object, Object> {

  public ReportHttpErrorContinuation(Continuation<? super ReportHttpErrorContinuation> completion) {
    // Arity 1 matches Function1, whose only argument is the completion continuation.
    super(1, (Continuation) completion);
  }

  @Override
  public Object invoke(Object p1) {
    // invoke repeats the invokeSuspend body instead of creating a copy, so any change to what gets
    // recorded has to be made in both methods.
    Continuation<?> continuation = (Continuation<?>) p1;
    if (continuation != null) {
      continuation.getContext();
    }
    s0.T0(Unit.INSTANCE);
    ScoringEvent event = ScoringEvent.HTTP_ERROR;
    s0.o0(s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
    return null;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);
    ScoringEvent event = ScoringEvent.HTTP_ERROR;
    s0.o0(s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
    return null;
  }
}
