/*
 * A presenter holding several services, a tracker, a coroutine scope and a navigation handler, all
 * set in the constructor. Logging methods delegate to AppUtilsKt. The navigation handler is the
 * only field that can change after construction, through setNavigationHandler.
 */
package app.ui.home.info.coroutines;

import java.util.logging.Logger;

import app.card.dashboard.DashboardCardRepository;
import app.common.AppUtilsKt;
import app.core.service.questionnaire.answers.AnswersServiceImpl;
import app.core.usecase.patient.PatientUseCase;
import app.donation.info.DonationInformationService;
import app.logging.api.Logging;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.permission.ui.ScreenPresenter;
import app.questionnaire.usecase.impl.QuestionnaireListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class InfoPresenter implements ScreenPresenter {

    public final CoroutineScope scope;
    public final DashboardCardRepository donationService;
    public final DonationInformationService permissionService;
    public final QuestionnaireListener questionnaireService;
    public final AnswersServiceImpl awardService;
    public final PatientUseCase tracker;

    /**
     * Supplies the NavigationHost. It is replaced by setNavigationHandler and read back through
     * getNavigationHandler.
     */
    public Function0<? extends NavigationHost> navigationHandler;

    @Override
    public Function0<NavigationHost> getNavigationHandler() {
        // Narrows the wildcard type with an unchecked cast and returns the stored function as it
        // is.
        return (Function0<NavigationHost>) navigationHandler;
    }

    @Override
    public void setNavigationHandler(Function0<? extends NavigationHost> navigationHandler) {
        this.navigationHandler = navigationHandler;
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> clazz) {
        return AppUtilsKt.loggerFor(clazz);
    }

    @Override
    public Logger getLogger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    /**
     * Stores each dependency once, and defaultsMask decides the navigation handler. For example, a
     * mask of 0x80 or 0xFF picks NavigationHostFactory.INSTANCE and ignores navigationHost, while
     * 0x7F or 0 keeps the navigationHost argument, even if it is null.
     */
    public InfoPresenter(DashboardCardRepository donationService, DonationInformationService permissionService,
                         QuestionnaireListener questionnaireService, AnswersServiceImpl awardService, PatientUseCase tracker,
                         CoroutineScope parentScope, CoroutineScope scope, Function0 navigationHost, int defaultsMask) {
        this.donationService = donationService;
        this.permissionService = permissionService;
        this.questionnaireService = questionnaireService;
        this.awardService = awardService;
        this.tracker = tracker;
        this.scope = scope;

        // Bit 0x80 of the defaults mask selects the default navigation handler
        this.navigationHandler = (defaultsMask & 0x80) != 0 ? NavigationHostFactory.INSTANCE : navigationHost;
    }

    @Override
    public void subscribe(Object owner, Function1<Object, Unit> event) {
    }
}
