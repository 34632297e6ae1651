/*
 * Builds a CardsPresenter from a PatientUseCase, a DashboardCardRepository and two coroutine
 * scopes, all fetched from the receiver cast to a Koin scope.
 */
package app.di;

import app.card.dashboard.DashboardCardRepository;
import app.core.usecase.patient.PatientUseCase;
import app.ui.home.card.presenter.CardsPresenter;

public final class IndexPresenterFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final IndexPresenterFactory INSTANCE = new IndexPresenterFactory();

    public IndexPresenterFactory() {
        super(2);
    }

    /**
     * The two scopes share one type, so only the uiKey and ioKey qualifiers keep them apart; the
     * mask 16 is 1 shifted left by 4, the bit for the fifth slot, so the null in that slot gives
     * way to the default.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // null and 16 are the default-arguments marker and mask: the fifth parameter keeps its default
        return new CardsPresenter(
                (PatientUseCase) scope.get(r.v.c.u_2.a(PatientUseCase.class), null, null),
                (DashboardCardRepository) scope.get(r.v.c.u_2.a(DashboardCardRepository.class), null, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.uiKey, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.ioKey, null),
                null, 16
        );
    }
}
