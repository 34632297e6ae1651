/*
 * Builds an InfoPresenter for Koin from DashboardCardRepository, DonationInformationService,
 * QuestionnaireListener, AnswersServiceImpl and PatientUseCase, plus the UI and IO coroutine
 * scopes.
 */
package app.di;

import app.donation.info.DonationInformationService;
import app.core.service.questionnaire.answers.AnswersServiceImpl;
import app.card.dashboard.DashboardCardRepository;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.core.usecase.patient.PatientUseCase;
import app.ui.home.info.coroutines.InfoPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class StepCounterViewModelDefinition extends Lambda<InfoPresenter> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, InfoPresenter> {
    /**
     * Single shared instance; invoke keeps no state between calls.
     */
    public static final StepCounterViewModelDefinition INSTANCE = new StepCounterViewModelDefinition();

    public StepCounterViewModelDefinition() {
        // The arity given to Lambda is 2, the number of arguments invoke takes.
        super(2);
    }

    /**
     * The ParametersHolder is never read, so each argument must be bound in the scope.
     * QuestionnaireListener, AnswersServiceImpl and PatientUseCase are the same unqualified
     * lookups that DonorSyncUseCaseDefinition makes, and AnswersServiceImpl is again requested by
     * concrete class.
     */
    @Override
    public InfoPresenter invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Five unqualified dependencies are followed by the uiKey and ioKey kotlinx.coroutines.CoroutineScope slots, whose
        // same type cannot catch a swap. The trailing null, 128 defaults the eighth parameter,
        // since 128 is 1 << 7.
        return new InfoPresenter((DashboardCardRepository) scope.get(Reflection.getOrCreateKotlinClass(DashboardCardRepository.class), null, null), (DonationInformationService) scope.get(Reflection.getOrCreateKotlinClass(DonationInformationService.class), null, null), (QuestionnaireListener) scope.get(Reflection.getOrCreateKotlinClass(QuestionnaireListener.class), null, null), (AnswersServiceImpl) scope.get(Reflection.getOrCreateKotlinClass(AnswersServiceImpl.class), null, null), (PatientUseCase) scope.get(Reflection.getOrCreateKotlinClass(PatientUseCase.class), null, null), (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), null, 128);
    }
}
