/*
 * Builds a new DashboardPresenterImpl on each call from fourteen dependencies fetched by type
 * alone and two coroutine scopes told apart by qualifier, all taken from the receiver cast to a
 * Koin scope. It takes more inputs than any other factory in this package. Three of those inputs,
 * ServiceComponent, CardsPresenter and MaintenanceFetcher, are the types that
 * ResponseParserFactory, IndexPresenterFactory and ConfigStoreFactory construct.
 */
package app.di;

import android.content.SharedPreferences;
import app.biometric.prompt.BiometricsPresenter;
import app.component.ServiceComponent;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.usecase.help.HelpUseCaseImpl;
import app.core.usecase.patient.PatientUseCase;
import app.maintenance.MaintenanceFetcher;
import app.nextevents.service.NextEventsUseCase;
import app.scoring2.UserActivityScorer;
import app.ui.home.actions.coroutines.ActionsPresenter;
import app.ui.home.card.presenter.CardsPresenter;
import app.ui.home.dashboard.DashboardPresenterImpl;
import app.ui.home.info.coroutines.InfoPresenter;
import app.ui.home.recovery.RecoveryPresenter;
import app.usecase.region.RegionPreferences;

public final class PreferencesServiceFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    /**
     * The class declares no fields, so the shared INSTANCE carries no state of its own between
     * calls.
     */
    public static final PreferencesServiceFactory INSTANCE = new PreferencesServiceFactory();

    public PreferencesServiceFactory() {
        super(2);
    }

    /**
     * Every input comes from the scope and the parameters argument is never read; the sixteen
     * lookups run top to bottom, and the first to throw stops the rest before the constructor is
     * called.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        // The cast assumes a Koin Scope receiver; any other object throws ClassCastException
        // before a single lookup runs.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // The last two arguments share the type kotlinx.coroutines.CoroutineScope and are told apart only by
        // StorageKeys.uiKey and StorageKeys.ioKey, so their order matters. No mask follows, so
        // every constructor parameter is passed explicitly.
        return new DashboardPresenterImpl(
                (ServiceComponent) scope.get(r.v.c.u_2.a(ServiceComponent.class), null, null),
                (ActionsPresenter) scope.get(r.v.c.u_2.a(ActionsPresenter.class), null, null),
                (InfoPresenter) scope.get(r.v.c.u_2.a(InfoPresenter.class), null, null),
                (CardsPresenter) scope.get(r.v.c.u_2.a(CardsPresenter.class), null, null),
                (RecoveryPresenter) scope.get(r.v.c.u_2.a(RecoveryPresenter.class), null, null),
                (BiometricsPresenter) scope.get(r.v.c.u_2.a(BiometricsPresenter.class), null, null),
                (MaintenanceFetcher) scope.get(r.v.c.u_2.a(MaintenanceFetcher.class), null, null),
                (UserActivityScorer) scope.get(r.v.c.u_2.a(UserActivityScorer.class), null, null),
                (NextEventsUseCase) scope.get(r.v.c.u_2.a(NextEventsUseCase.class), null, null),
                (PatientUseCase) scope.get(r.v.c.u_2.a(PatientUseCase.class), null, null),
                (RuntimeStorageService) scope.get(r.v.c.u_2.a(RuntimeStorageService.class), null, null),
                (HelpUseCaseImpl) scope.get(r.v.c.u_2.a(HelpUseCaseImpl.class), null, null),
                (RegionPreferences) scope.get(r.v.c.u_2.a(RegionPreferences.class), null, null),
                (SharedPreferences) scope.get(r.v.c.u_2.a(SharedPreferences.class), null, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.uiKey, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.ioKey, null)
        );
    }
}
