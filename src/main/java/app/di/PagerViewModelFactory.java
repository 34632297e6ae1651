/*
 * Builds a QuestionnairePresenterImpl from two coroutine scopes and a QuestionnaireListener, all
 * fetched from the receiver cast to a Koin scope.
 */
package app.di;

import app.ui.home.actions.questionnaire.coroutines.QuestionnairePresenterImpl;
import app.questionnaire.usecase.impl.QuestionnaireListener;

public final class PagerViewModelFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final PagerViewModelFactory INSTANCE = new PagerViewModelFactory();

    public PagerViewModelFactory() {
        super(2);
    }

    /**
     * Unlike the other presenter factories here, the scopes come first, UI-keyed then IO-keyed;
     * the mask 8 is 1 shifted left by 3, the bit for the fourth slot, so its null gives way to the
     * default.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // null and 8 are the default-arguments marker and mask: the fourth parameter keeps its default
        return new QuestionnairePresenterImpl(
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.uiKey, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.ioKey, null),
                (QuestionnaireListener) scope.get(r.v.c.u_2.a(QuestionnaireListener.class), null, null),
                null, 8
        );
    }
}
