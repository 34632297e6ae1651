/*
 * Shows the fragment's no-questionnaire-id error string on the fragment's activity when run as a
 * suspend body. QuestionnaireSelectionHandler creates one with a null completion each time its j
 * runs. Both entry points, i and m, show the same message, and nothing is shown when the fragment
 * returns no activity.
 */
package app.ui.questionnaire;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import app.common.result.ui.ViewUtils;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment$loadAndShowQuestions$1$1$2$5$2$2", f = "QuestionnaireFragment.kt", l = {}, m = "invokeSuspend")
public final class NoQuestionnaireIdErrorContinuation extends r.s.p.a.i implements r.v.b.p_2 {

    public final QuestionnaireFragment fragment;

    public NoQuestionnaireIdErrorContinuation(QuestionnaireFragment fragment, kotlin.coroutines.Continuation<? super NoQuestionnaireIdErrorContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<r.n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Builds a fresh instance bound to the same fragment and the given completion. The value
        // is ignored because the body needs only the fragment.
        return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) new NoQuestionnaireIdErrorContinuation(this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public Object i(Object scope, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        QuestionnaireFragment fragment = this.fragment;
        if (continuation != null) {
            continuation.getContext();
        }
        o.e.c.a.g0.s0.T0(r.n_2.a);
        androidx.fragment.app.FragmentActivity activity = fragment.M();
        if (activity != null) {
            ViewUtils.showMessage(activity, fragment.c0(R.string.general_no_questionnaire_id_error), 3000L);
        }
        return r.n_2.a;
    }

    @Override
    public final Object m(Object result) {
        o.e.c.a.g0.s0.T0(result);
        androidx.fragment.app.FragmentActivity activity = this.fragment.M();
        if (activity != null) {
            String string = this.fragment.c0(R.string.general_no_questionnaire_id_error);
            ViewUtils.showMessage(activity, string, 3000L);
        }
        return r.n_2.a;
    }
}
