/*
 * Serves as the questionnaire presenter's showDialog function. Given a ScopedResponse and a flag,
 * it presets a Ref to the questionnaire destination and hands a ContinueNavigationCoroutine
 * carrying both to s0.o0 together with the presenter's scope.
 */
package app.ui.home.actions.questionnaire.coroutines;

import k.a.a.a.m_2;

import app.common.result.ScopedResponse;
import app.navigation.Destinations;
import app.ui.navigation.tags.state.Countable;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ContinueNavigationLambda extends Lambda implements Function2 {
    public final QuestionnairePresenterImpl presenter;

    public ContinueNavigationLambda(QuestionnairePresenterImpl presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ScopedResponse scopedResult = (ScopedResponse) first;
        // A non-Boolean second argument throws ClassCastException. StartQuestionnaireCoroutine and
        // QuestionnaireListenerCoroutine both pass Boolean.FALSE, so from them the coroutine
        // replaces the preset below with region selection.
        boolean boolKey = ((Boolean) second).booleanValue();

        QuestionnairePresenterImpl presenter = this.presenter;
        m_2.j1(presenter);
        Ref.ObjectRef<kotlin.Lazy<Countable>> resultRef = new Ref.ObjectRef<>();
        Destinations dest = Destinations.INSTANCE;
        // Preset destination, which the coroutine keeps only when the flag is true.
        resultRef.element = dest.questionnaire;

        QuestionnairePresenterImpl current = this.presenter;
        ContinueNavigationCoroutine coroutine
                = new ContinueNavigationCoroutine(boolKey, current, resultRef, scopedResult, null);

        s0.o0(current.scope, null, null, coroutine, 3, null);
        return Unit.INSTANCE;
    }

}
