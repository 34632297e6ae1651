/*
 * Builds a PersonalDataPresenter from a PatientUseCase, a UserDataStore, a QuestionnaireListener
 * and two coroutine scopes, all fetched from the receiver cast to a Koin scope.
 */
package app.di;

import app.core.usecase.patient.PatientUseCase;
import app.ui.user.edit.PersonalDataPresenter;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.usecase.user.UserDataStore;

public final class ScreenPresenterFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ScreenPresenterFactory INSTANCE = new ScreenPresenterFactory();

    public ScreenPresenterFactory() {
        super(2);
    }

    /**
     * The scopes sit fourth and fifth, UI-keyed before IO-keyed, and share one type, so only the
     * qualifiers keep them apart; mask 32 is 1 shifted left by 5, the bit for the sixth slot, so
     * its null gives way to the default.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // null and 32 are the default-arguments marker and mask: the sixth parameter keeps its default
        return new PersonalDataPresenter(
                (PatientUseCase) scope.get(r.v.c.u_2.a(PatientUseCase.class), null, null),
                (UserDataStore) scope.get(r.v.c.u_2.a(UserDataStore.class), null, null),
                (QuestionnaireListener) scope.get(r.v.c.u_2.a(QuestionnaireListener.class), null, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.uiKey, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.ioKey, null),
                null, 32
        );
    }
}
