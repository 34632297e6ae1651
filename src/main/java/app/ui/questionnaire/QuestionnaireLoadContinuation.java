/*
 * Fills a QuestionnaireStore from a loaded QuestionnaireModel and completes the given response
 * with the resulting visible questions. For every question of every questionnaire, it seeds
 * store.answers from the previously known answers and appends the question to both lists. It then
 * inserts height and weight number questions into allQuestions, rebuilds visibleQuestions through
 * filterVisibleQuestions, and seeds the height and weight answers. The model arrives through a,
 * which i calls before running the body m.
 */
package app.ui.questionnaire;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.Questionnaire;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireModel;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.NumberQuestion;

import app.common.result.ScopedResponse;
import questionnaire.model.Question;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.ui.questionnaire.QuestionnairePresenterImpl$questionnaire$1$1$1$2", f = "QuestionnairePresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class QuestionnaireLoadContinuation extends r.s.p.a.i implements r.v.b.p_2 {
    // Set only by a. m reads it as the QuestionnaireModel, so m must run on an instance created
    // through a.
    public Object model;
    public final ScopedResponse<ArrayList<Question>, Exception> $result;
    public final LinkedHashMap<String, Answer> $answers;
    public final QuestionnaireStore this$0;

    public QuestionnaireLoadContinuation(QuestionnaireStore $receiver, LinkedHashMap<String, Answer> $answers, ScopedResponse<ArrayList<Question>, Exception> $result, kotlin.coroutines.Continuation<? super QuestionnaireLoadContinuation> $completion) {
        super(2, (kotlin.coroutines.Continuation) $completion);
        this.this$0 = $receiver;
        this.$answers = $answers;
        this.$result = $result;
    }

    @Override
    public final kotlin.coroutines.Continuation<r.n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Each run gets its own instance carrying the same store, answers and response, with the
        // model stored for m.
        QuestionnaireLoadContinuation continuation = new QuestionnaireLoadContinuation(this.this$0, this.$answers, this.$result, (kotlin.coroutines.Continuation) completion);
        continuation.model = value;
        return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public Object i(Object p1, Object p2) {
        return ((QuestionnaireLoadContinuation) (kotlin.coroutines.Continuation) this.a((QuestionnaireModel) p1, (kotlin.coroutines.Continuation) p2))
                .m(r.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        o.e.c.a.g0.s0.T0(result);
        Iterable questionnaire = ((QuestionnaireModel) this.model).getQuestionnaire();

        QuestionnaireStore store = this.this$0;
        final LinkedHashMap answers = this.$answers;

        for (Questionnaire it : (Iterable<Questionnaire>) questionnaire) {
            // Every question key gets an entry, mapped to null when $answers has none, so
            // answers.size() counts unanswered questions too.
            for (Question question : it.getQuestions()) {
                ((Map) store.answers).put(question.getKey(), answers.get(question.getKey()));
            }

            // Both lists are only appended to here, so running this again on the same store adds
            // the questions a second time.
            store.allQuestions.addAll(it.getQuestions());
            store.visibleQuestions.addAll(it.getQuestions());
        }

        store = this.this$0;
        ArrayList<Question> list = store.allQuestions;

        // Each NumberQuestion takes the store's fixed key and a placeholder string, and its title
        // is set from a separate string resource.
        String heightPlaceholder = store.context.getText(R.string.questionnaire_text_heigh_placeholer).toString();
        String heightTitle = store.context.getText(R.string.questionnaire_text_height_title).toString();
        Question heightQuestion = new NumberQuestion(store.heightKey, heightPlaceholder);
        heightQuestion.setText(heightTitle);
        String weightPlaceholder = store.context.getText(R.string.questionnaire_text_weight_placeholer).toString();
        String weightTitle = store.context.getText(R.string.questionnaire_text_weight_title).toString();
        Question weightQuestion = new NumberQuestion(store.weightKey, weightPlaceholder);
        weightQuestion.setText(weightTitle);
        // Height and weight go into allQuestions; the filter below copies them to visibleQuestions. Index 1 needs at least one question
        // already in the list, otherwise add throws IndexOutOfBoundsException.
        list.add(1, heightQuestion);
        list.add(2, weightQuestion);

        store = this.this$0;
        // Clears visibleQuestions and refills it from allQuestions, replacing the appends made
        // above. onlyIf is evaluated against store.answers before the height and weight entries
        // below are seeded.
        QuestionnaireStore.filterVisibleQuestions(store, store.visibleQuestions, store.allQuestions);
        store = this.this$0;
        // On a LinkedHashMap, putIfAbsent also replaces an existing null value. A stored height
        // answer is therefore kept, and a missing one is taken from $answers, possibly as null.
        store.answers.putIfAbsent(store.heightKey, this.$answers.get(store.heightKey));

        store = this.this$0;
        store.answers.putIfAbsent(store.weightKey, this.$answers.get(store.weightKey));

        k.a.a.a.m_2.j1(this.this$0);
        String allMessage = "Questions (" + this.this$0.allQuestions.size() + ") -> " + this.this$0.allQuestions;

        k.a.a.a.m_2.j1(this.this$0);
        String visibleMessage = "Questions (" + this.this$0.visibleQuestions.size() + ") -> " + this.this$0.visibleQuestions;

        // Completes with the filtered visibleQuestions.
        this.$result.success(this.this$0.visibleQuestions);

        return r.n_2.a;
    }
}
