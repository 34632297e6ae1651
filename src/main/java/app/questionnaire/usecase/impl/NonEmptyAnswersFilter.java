/*
 * Suspending function that copies the answer map it was built with into a new map, dropping each
 * entry whose answer is null or equal to the EmptyAnswer singleton. Both invoke and invokeSuspend
 * perform the same filtering. The source map is only read, never changed.
 */
package app.questionnaire.usecase.impl;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.EmptyAnswer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import o.e.c.a.g0.s0;

@DebugMetadata(c="at.valnetix.blooddonor.app.core.usecase.questionnaire.QuestionnaireUseCaseImpl$answersState$2$1$1$notNullAnswers$1",f="QuestionnaireUseCaseImpl.kt",l={},m="invokeSuspend")
public final class NonEmptyAnswersFilter extends SuspendLambda implements Function1<Object, Object> {
  // This is the source map; the result keeps its iteration order because the result is also a
  // LinkedHashMap.
  public final LinkedHashMap<String, Answer> answers;

  public NonEmptyAnswersFilter(LinkedHashMap<String, Answer> answers,
      Continuation<? super NonEmptyAnswersFilter> completion) {
    super(1, (Continuation) completion);
    this.answers = answers;
  }

  @Override
  public Object invoke(Object completion) {
    Continuation continuation = (Continuation) completion;
    Map<String, Answer> source = this.answers;
    if (continuation != null) {
      continuation.getContext();
    }
    s0.T0(Unit.INSTANCE);
    // A new map is built here, so the map held in answers stays as it was.
    Map<String, Answer> filtered = new LinkedHashMap<>();
    Iterator<Map.Entry<String, Answer>> iterator = source.entrySet().iterator();

    while (iterator.hasNext()) {
      Map.Entry<String, Answer> entry = iterator.next();
      Answer answer = entry.getValue();
      // An entry is kept only if its answer is non-null and not EmptyAnswer. For example, {a=yes,
      // b=EmptyAnswer, c=null} becomes {a=yes}.
      if ((answer != null && !Intrinsics.areEqual(answer, EmptyAnswer.INSTANCE) ? 1 : 0) != 0) {
        filtered.put(entry.getKey(), entry.getValue());
      }
    }

    // The caller gets the new map; if the source is empty or every answer is dropped, the result
    // is an empty map.
    return filtered;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);
    // Repeats the filtering from invoke for the resume path, with the same ordering and the same
    // result on an empty source.
    Map<String, Answer> filtered = new LinkedHashMap<>();
    Iterator<Map.Entry<String, Answer>> iterator = this.answers.entrySet().iterator();

    while (iterator.hasNext()) {
      Map.Entry<String, Answer> entry = iterator.next();
      Answer answer = entry.getValue();
      if ((answer != null && !Intrinsics.areEqual(answer, EmptyAnswer.INSTANCE) ? 1 : 0) != 0) {
        filtered.put(entry.getKey(), entry.getValue());
      }
    }

    return filtered;
  }
}
