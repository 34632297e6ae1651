package app.di;

import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.ui.questionnaire.QuestionnaireStore;

/**
 * Creates a QuestionnaireStore. The two kotlinx.coroutines.CoroutineScope arguments differ only by StorageKeys.uiKey and
 * StorageKeys.ioKey, so swapping them still compiles but gives each slot the other's instance.
 */
public final class ApplicationServiceFactory2 extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ApplicationServiceFactory2 INSTANCE = new ApplicationServiceFactory2();

    public ApplicationServiceFactory2() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // null and 16 are the default-arguments marker and mask: the fifth parameter keeps its default
        return new QuestionnaireStore(
                (QuestionnaireListener) scope.get(r.v.c.u_2.a(QuestionnaireListener.class), null, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.uiKey, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.ioKey, null),
                s.b.j.b.g(scope),
                null, 16);
    }
}
