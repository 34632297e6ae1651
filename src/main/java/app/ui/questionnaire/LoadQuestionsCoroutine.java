/*
 * Coroutine body that hides the questionnaire's loading progress bar. It looks the bar up through
 * the fragment's findCachedViewById and posts hide() onto the bar rather than calling it directly.
 * invoke does this at once with Unit as input, invokeSuspend does it for a resumed result, and
 * create copies the coroutine for the same fragment.
 */
package app.ui.questionnaire;

import androidx.core.widget.ContentLoadingProgressBar;

import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import app.common.ResourceIds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment$loadAndShowQuestions$1$1$2$5$3$1", f = "QuestionnaireFragment.kt", l = {
}, m = "invokeSuspend")
public final class LoadQuestionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final QuestionnaireFragment fragment;

  public LoadQuestionsCoroutine(QuestionnaireFragment fragmentParam,
      Continuation<? super LoadQuestionsCoroutine> completion) {
    super(2, (Continuation) completion);
    fragment = fragmentParam;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new LoadQuestionsCoroutine(fragment,
        (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    Continuation completion = (Continuation) p2;
    QuestionnaireFragment questionnaireFragment = fragment;
    if (completion != null) {
      completion.getContext();
    }
    s0.T0(Unit.INSTANCE);
    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) questionnaireFragment
        .findCachedViewById(ResourceIds.load_questions_ProgressBar);
    // A null lookup result makes the run do nothing.
    if (contentLoadingProgressBar != null) {
      // post makes hide() run on the view's UI thread, whatever thread this body runs on.
      contentLoadingProgressBar.post(() -> contentLoadingProgressBar.hide());
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);
    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) fragment
        .findCachedViewById(ResourceIds.load_questions_ProgressBar);
    if (contentLoadingProgressBar != null) {
      // This matches invoke; if the behaviour changes, both entry points must be kept in step.
      contentLoadingProgressBar.post(() -> contentLoadingProgressBar.hide());
    }
    return Unit.INSTANCE;
  }
}
