/*
 * Builds a PersonalDataPresenterImpl from a PatientUseCase, a UserDataStore and two coroutine
 * scopes, all fetched from the receiver cast to a Koin scope.
 */
package app.di;

import app.core.usecase.patient.PatientUseCase;
import app.ui.user.preview.PersonalDataPresenterImpl;
import app.usecase.user.UserDataStore;

public final class ItemViewModelFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ItemViewModelFactory INSTANCE = new ItemViewModelFactory();

    public ItemViewModelFactory() {
        super(2);
    }

    /**
     * The scopes come third and fourth, UI-keyed before IO-keyed; mask 16 equals 1 shifted left by
     * 4, marking only the fifth slot, so its null gives way to the default.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // null and 16 are the default-arguments marker and mask: the fifth parameter keeps its default
        return new PersonalDataPresenterImpl(
                (PatientUseCase) scope.get(r.v.c.u_2.a(PatientUseCase.class), null, null),
                (UserDataStore) scope.get(r.v.c.u_2.a(UserDataStore.class), null, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.uiKey, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.ioKey, null),
                null, 16
        );
    }
}
