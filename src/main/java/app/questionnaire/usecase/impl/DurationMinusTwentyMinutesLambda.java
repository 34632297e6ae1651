/*
 * Suspending one-argument function that returns the duration held in a shared reference, shortened
 * by twenty minutes. It reads the reference only when run, so any value written into it after
 * construction is the one used.
 */
package app.questionnaire.usecase.impl;

import java.time.Duration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import o.e.c.a.g0.s0;

@DebugMetadata(c="at.valnetix.blooddonor.app.core.usecase.questionnaire.QuestionnaireUseCaseImpl$storeAnswers$6$1$3$durationMinus10Mins$1",f="QuestionnaireUseCaseImpl.kt",l={},m="invokeSuspend")
public final class DurationMinusTwentyMinutesLambda extends SuspendLambda implements
    Function1<Object, Object> {
  // This shared box must hold a non-null value at call time, or minus throws.
  public final Ref.ObjectRef<Duration> duration;

  public DurationMinusTwentyMinutesLambda(Ref.ObjectRef<Duration> duration,
      Continuation<? super DurationMinusTwentyMinutesLambda> completion) {
    super(1, (Continuation) completion);
    this.duration = duration;
  }

  @Override
  public Object invoke(Object completion) {
    Continuation continuation = (Continuation) completion;
    Ref.ObjectRef<Duration> durationRef = this.duration;
    if (continuation != null) {
      continuation.getContext();
    }
    s0.T0(Unit.INSTANCE);
    // For example, a held value of 2 hours gives 1 hour 40 minutes, and 10 minutes gives a
    // negative result of minus 10 minutes.
    return durationRef.element.minus(Duration.ofMinutes(20));
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);
    // Computes the same value as invoke, reached through the resume path.
    return this.duration.element.minus(Duration.ofMinutes(20));
  }
}
