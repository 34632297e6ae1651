/*
 * Holds the questionnaire state: the answers by question key, the full question list, the
 * currently visible subset, and the fixed keys of the height and weight questions.
 * QuestionnaireLoadContinuation fills the lists and answers. saveAnswer records an answer and
 * returns a ScopedResponse bound to one of two scopes, whose success carries the questions.
 * hasAnswer checks a page's question, and filterVisibleQuestions recomputes the visible subset
 * from onlyIf expressions over the answers. The navigation and logging members match
 * QuestionnairePresenterBase.
 */
package app.ui.questionnaire;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.logging.Logger;

import app.common.result.ScopedResponse;
import app.logging.api.Logging;
import app.common.result.ui.ViewUtils;
import app.questionnaire.cache.serializer.AnswerExpressionEvaluator;
import questionnaire.model.Question;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import kotlin.jvm.functions.Function0;

public final class QuestionnaireStore implements ScreenPresenter {

    public final QuestionnaireListener settings;
    public final kotlinx.coroutines.CoroutineScope ioDispatcher;
    public final kotlinx.coroutines.CoroutineScope defaultDispatcher;

    public QuestionnaireStore(QuestionnaireListener settings, kotlinx.coroutines.CoroutineScope ioDispatcher, kotlinx.coroutines.CoroutineScope defaultDispatcher, Context context, Function0 provider, int flags) {
        NavigationHostFactory defaultProvider = (flags & 0x10) != 0 ? NavigationHostFactory.INSTANCE : null;
        this.settings = settings;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
        this.context = context;
        this.modelProvider = (flags & 0x10) != 0 ? defaultProvider : provider;
        // answers keeps insertion order, so hasAnswer's fallback scan and ProgressCalculator visit
        // entries in the order their keys were first added.
        this.answers = new LinkedHashMap<>();
        this.visibleQuestions = new ArrayList<>();
        this.allQuestions = new ArrayList<>();
        this.heightKey = "tr-h";
        this.weightKey = "tr-w";
    }

    /**
     * A key may map to null. An unanswered loaded question and an answer cleared by
     * saveAnswer(key, null) both leave an entry.
     */
    public final LinkedHashMap<String, Answer> answers;
    public final ArrayList<Question> visibleQuestions;
    public final ArrayList<Question> allQuestions;
    /**
     * Keys of the NumberQuestions that QuestionnaireLoadContinuation inserts at indexes 1 and 2 of
     * allQuestions.
     */
    public final String heightKey;
    public final String weightKey;
    public final Context context;

    /**
     * Stores the answer; null is allowed and maps the key to null. Work goes to defaultDispatcher
     * only when a non-null answer is for the last entry of visibleQuestions; otherwise it goes to
     * ioDispatcher.
     */
    public ScopedResponse<ArrayList<Question>, r.n_2> saveAnswer(String questionKey, Answer answer) {
        this.answers.put(questionKey, answer);
        ArrayList<Question> questions = this.visibleQuestions;
        int index = 0;
        boolean isLastQuestion = false;
        Iterator<Question> iterator = questions.iterator();

        // Looks for the key at the last position. For example, visible [a, b, c] with key c stops
        // at index 2 == size − 1, while key b, or an empty list, leaves isLastQuestion false.
        while (iterator.hasNext()) {
            Question it = iterator.next();
            int currentIndex = index++;
            // index++ overflows only past Integer.MAX_VALUE elements. That branch calls S0, and
            // throw null then raises a NullPointerException.
            if (currentIndex < 0) {
                o.e.c.a.g0.s0.S0();
                throw null;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(it.getKey(), questionKey) && currentIndex == this.visibleQuestions.size() - 1) {
                isLastQuestion = true;
                break;
            }
        }
        ScopedResponse<ArrayList<Question>, r.n_2> response;
        if (isLastQuestion && answer != null) {

            response = new ScopedResponse<>(this.defaultDispatcher);
            o.e.c.a.g0.s0.o0(this.defaultDispatcher, null, null, new AnswerQuestionLambda7AsyncResult((ScopedResponse) response, null, this), 3, null);
            return response;

        } else {

            response = new ScopedResponse<>(this.ioDispatcher);

            o.e.c.a.g0.s0.o0(this.ioDispatcher, null, null, new AnswerQuestionAsyncResult((ScopedResponse) response, null, this), 3, null);
            return response;

        }
    }

    public boolean hasAnswer(int position) {

        PageKeyProvider pageKeyProvider = new PageKeyProvider(this, position);

        // The page's question key comes from ViewUtils.findOrNull over a PageKeyProvider. A null
        // key means no answer.
        String key = (String) ViewUtils.findOrNull(pageKeyProvider);
        Answer found;
        if (key != null) {
            found = this.answers.get(key);
            // A missing or null direct entry falls back to scanning the values for an Answer whose
            // own question key matches. For example, {"q7"→null, "x"→Answer(questionKey "q7")}
            // with key q7 returns true.
            if (found == null) {
                Iterator<Answer> iterator = this.answers.values().iterator();
                while (iterator.hasNext()) {
                    Answer it = iterator.next();
                    if (it != null && kotlin.jvm.internal.Intrinsics.areEqual(it.getQuestionKey(), key)) {
                        found = it;
                        break;
                    }
                }
            }
        } else {
            found = null;
        }

        return found != null;
    }

    public static final void filterVisibleQuestions(QuestionnaireStore $this, ArrayList destination, ArrayList questions) {
        // Locks destination for the whole rebuild, so another thread synchronized on the same list
        // never sees it half filled.
        synchronized (destination) {
            k.a.a.a.m_2.j1($this);
            // destination is cleared before questions is read, so passing the same list as both
            // would leave it empty.
            destination.clear();

            ArrayList filtered = new ArrayList<>();

            for (Object element : questions) {
                String onlyIf = ((Question) element).getOnlyIf();
                boolean response;
                // A question without onlyIf is always kept. Otherwise AnswerExpressionEvaluator
                // decides from the current answers, and kept questions stay in their original
                // order.
                if (onlyIf != null) {
                    response = AnswerExpressionEvaluator.INSTANCE.matchesExpression(onlyIf, $this.answers);
                } else {
                    response = true;
                }

                if (response) {
                    filtered.add(element);
                }
            }

            destination.addAll(filtered);
            k.a.a.a.m_2.j1($this);
            destination.size();
            questions.size();
        }
    }

    @Override
    public Logger getLogger() {
        return k.a.a.a.m_2.j1(this);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> clazz) {
        return k.a.a.a.m_2.G1(clazz);
    }

    @Override
    public void log(String method, Function1<? super Logger, Unit> callback) {
        k.a.a.a.m_2.E0(this, method, callback);
    }



    public Function0<? extends NavigationHost> modelProvider;

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // Returns the provider without any check. It is null when flag 0x10 was clear and no
        // provider was given.
        return (Function0<NavigationHost>) this.modelProvider;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> provider) {
        this.modelProvider = provider;
    }

    @Override
    public void subscribe(Object value, Function1<Object, Unit> callback) {
    }
}
