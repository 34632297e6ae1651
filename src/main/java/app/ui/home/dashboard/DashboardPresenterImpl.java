/*
 * Presenter for the dashboard screen that holds the child presenters for actions, info, cards,
 * recovery and biometrics, together with the use cases, storage and preferences they draw on, and
 * one coroutine scope. setNavigationHandler pushes a single navigation handler into this presenter
 * and into five child presenters so that they share it; until that call the handler is
 * NavigationHostFactory.INSTANCE. runWithCallback and subscribe both start work on coroutineScope
 * by giving s0.o0 either an IsVerifiedCoroutine or a RefreshCoroutine built around this presenter
 * and the caller's callback. The logging members delegate to AppUtilsKt.
 */
package app.ui.home.dashboard;

import android.content.SharedPreferences;

import java.util.logging.Logger;

import app.common.AppUtilsKt;
import app.logging.api.Logging;
import app.component.ServiceComponent;
import app.maintenance.MaintenanceFetcher;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.usecase.help.HelpUseCaseImpl;
import app.nextevents.service.NextEventsUseCase;
import app.core.usecase.patient.PatientUseCase;
import app.usecase.region.RegionPreferences;
import app.scoring2.UserActivityScorer;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.biometric.prompt.BiometricsPresenter;
import app.biometric.prompt.BiometricsPresenterImpl;
import app.ui.home.actions.coroutines.ActionsPresenter;
import app.ui.home.card.presenter.CardsPresenter;
import app.ui.home.info.coroutines.InfoPresenter;
import app.ui.home.recovery.RecoveryPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import o.e.c.a.g0.s0;

public final class DashboardPresenterImpl implements ScreenPresenter {
    public final ServiceComponent serviceComponent;
    public final ActionsPresenter actionsPresenter;
    public final InfoPresenter infoPresenter;
    public final CardsPresenter cardsPresenter;
    /**
     * Holds the RecoveryPresenter under this name; PresenterAttachHandler reads it to reach the
     * recovery presenter's own scope.
     */
    public final RecoveryPresenter presentationModel;
    public final BiometricsPresenter biometricsPresenter;
    public final MaintenanceFetcher maintenanceFetcher;
    public final UserActivityScorer userActivityScorer;
    public final NextEventsUseCase nextEventsUseCase;
    public final PatientUseCase patientUseCase;
    public final RuntimeStorageService runtimeStorageService;
    public final HelpUseCaseImpl helpUseCase;
    public final RegionPreferences regionPreferences;
    public final SharedPreferences sharedPreferences;
    /**
     * Scope shared by runWithCallback, subscribe and the IsUnverifiedCoroutine started by
     * HighlightScheduleAction, so work from all three callers runs under this one scope.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Mutable so that setNavigationHandler can swap it. The child presenters receive a reference
     * only when setNavigationHandler runs, not when this field is first set.
     */
    public Function0<? extends NavigationHost> navigationHandler;

    /**
     * coroutineScope is taken from the last parameter, and navigationHandler starts as
     * NavigationHostFactory.INSTANCE; this default is not pushed to the child presenters here.
     */
    public DashboardPresenterImpl(ServiceComponent serviceComponent, ActionsPresenter actionsPresenter, InfoPresenter infoPresenter, CardsPresenter cardsPresenter, RecoveryPresenter recoveryPresenter, BiometricsPresenter biometricsPresenter, MaintenanceFetcher maintenanceFetcher, UserActivityScorer userActivityScorer, NextEventsUseCase nextEventsUseCase, PatientUseCase patientUseCase, RuntimeStorageService runtimeStorageService, HelpUseCaseImpl helpUseCase, RegionPreferences regionPreferences, SharedPreferences sharedPreferences, CoroutineScope scope, CoroutineScope coroutineScope) {
        this.serviceComponent = serviceComponent;
        this.actionsPresenter = actionsPresenter;
        this.infoPresenter = infoPresenter;
        this.cardsPresenter = cardsPresenter;
        this.presentationModel = recoveryPresenter;
        this.biometricsPresenter = biometricsPresenter;
        this.maintenanceFetcher = maintenanceFetcher;
        this.userActivityScorer = userActivityScorer;
        this.nextEventsUseCase = nextEventsUseCase;
        this.patientUseCase = patientUseCase;
        this.runtimeStorageService = runtimeStorageService;
        this.helpUseCase = helpUseCase;
        this.regionPreferences = regionPreferences;
        this.sharedPreferences = sharedPreferences;
        this.coroutineScope = coroutineScope;
        this.navigationHandler = NavigationHostFactory.INSTANCE;
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // Casts away the wildcard, so a handler declared to produce a NavigationHost subtype is
        // returned as one producing NavigationHost.
        return (Function0<NavigationHost>) this.navigationHandler;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }

    /**
     * Passes coroutineScope and a new IsVerifiedCoroutine that carries this presenter and the
     * callback to s0.o0; whether and when the callback runs is decided inside IsVerifiedCoroutine.
     */
    public void runWithCallback(Function0<Unit> callback) {
        s0.o0(this.coroutineScope, null, null, new IsVerifiedCoroutine(this, callback, null), 3, null);
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> navigationHandler) {
        AppUtilsKt.logger(this);
        // The field is set before the children, so getNavigationHandler already returns the new
        // handler. Actions, recovery and biometrics receive it through their setters, while cards
        // and info get direct field writes; all five end up with the same handler.
        this.navigationHandler = navigationHandler;
        this.actionsPresenter.setNavigationHandler(navigationHandler);
        this.cardsPresenter.navigationHandler = navigationHandler;
        this.infoPresenter.navigationHandler = navigationHandler;
        this.presentationModel.setNavigationHandler(navigationHandler);
        this.biometricsPresenter.setNavigationHandler(navigationHandler);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> callback) {
        AppUtilsKt.log(this, message, callback);
    }

    @Override
    public void subscribe(Object host, Function1<Object, Unit> callback) {
        // Passes coroutineScope and a new RefreshCoroutine that carries this presenter and the
        // callback to s0.o0, so the subscriber's callback is driven from that coroutine.
        s0.o0(this.coroutineScope, null, null, new RefreshCoroutine(this, callback, null), 3, null);
    }
}
