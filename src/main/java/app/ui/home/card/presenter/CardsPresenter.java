/*
 * Presenter for the cards screen that holds the card list, a selected card and the navigation host
 * provider. The constructor keeps the patient use case, the card repository and the scope, and
 * picks the provider by the mask. setNavigationHandler replaces the provider and
 * getNavigationHandler returns it. ShowCardsContinuation reads cards from this presenter when it
 * runs.
 */
package app.ui.home.card.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card;

import app.logging.api.Logging;
import app.card.dashboard.DashboardCardRepository;
import app.core.usecase.patient.PatientUseCase;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import java.util.List;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import r.n_2;
import r.v.b.l_2;

import kotlinx.coroutines.CoroutineScope;

public final class CardsPresenter implements ScreenPresenter {
    /**
     * Not assigned in this class; ShowCardsContinuation passes whatever it holds at run time, null
     * included, to its callback.
     */
    public List<Card> cards;
    public Card selectedCard;

    public final PatientUseCase          patientUseCase;
    public final DashboardCardRepository cardRepository;
    public final CoroutineScope                      scope;
    /**
     * Supplies the NavigationHost; replaced through setNavigationHandler.
     */
    public Function0<? extends NavigationHost> navigationHandler;

    public CardsPresenter(
            final PatientUseCase          patientUseCase,
            final DashboardCardRepository cardRepository,
            final CoroutineScope                      backgroundScope,
            final CoroutineScope                      scope,
            final r.v.b.a                 navigationHostProvider,
            final int                     defaultsMask
    ) {
        // Bit 0x10 of the mask selects the default navigation host provider; otherwise the passed provider is used.
        Function0<? extends NavigationHost> defaultProvider = (defaultsMask & 0x10) != 0 ? NavigationHostFactory.INSTANCE : navigationHostProvider;
        // For the mask test above, defaultsMask 0x12 gives 0x12 & 0x10 = 0x10 and picks
        // NavigationHostFactory.INSTANCE, while 0x02 gives 0 and keeps navigationHostProvider.
        this.patientUseCase = patientUseCase;
        this.cardRepository = cardRepository;
        this.scope = scope;
        // If bit 0x10 is clear, this holds the passed provider until setNavigationHostProvider is
        // called.
        this.navigationHandler = defaultProvider;
    }

    @Override
    public Logger getLoggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    @Override
    public Logger getLogger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> logger) {
        m_2.E0(this, message, logger);
    }

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // Unchecked cast from the wildcard type; callers get the stored provider as is.
        return (Function0<NavigationHost>) navigationHandler;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> navigationHostProvider) {
        // Accepts null, in which case getNavigationHandler then returns null.
        this.navigationHandler = navigationHostProvider;
    }

    @Override
    public void subscribe(Object o, Function1<Object, Unit> l_2) {
    }
}
