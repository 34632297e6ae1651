/*
 * Builds a QuestionnaireBarcodeService for Koin from ten scope lookups, the widest constructor
 * among these definitions. Some of its inputs are types produced by definitions shown alongside
 * it: QuestionnaireLinkService by DonationRepositoryDefinition and BarcodeGenerator by
 * DataSourceDefinition. Where the bindings point at those definitions, resolving this service also
 * runs them. The parameters holder is never read.
 */
package app.di;

import app.session.store.TokenServiceContract;
import app.barcode.generator.BarcodeGenerator;
import app.core.service.questionnaire.QuestionnaireLinkService;
import app.core.service.questionnaire.answers.AnswersServiceImpl;
import app.region.RegionProvider;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.core.usecase.login.LoginUseCaseImpl;
import app.core.usecase.patient.PatientUseCase;
import app.questionnaire.barcode.QuestionnaireBarcodeService;
import app.usecase.region.RegionPreferences;
import app.usecase.user.UserDataStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class DonorSyncUseCaseDefinition extends Lambda<QuestionnaireBarcodeService> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, QuestionnaireBarcodeService> {
    public static final DonorSyncUseCaseDefinition INSTANCE = new DonorSyncUseCaseDefinition();

    public DonorSyncUseCaseDefinition() {
        super(2);
    }

    @Override
    public QuestionnaireBarcodeService invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Every lookup is unqualified, and the ten casts follow the constructor order from
        // UserDataStore first to TokenServiceContract last. LoginUseCaseImpl and
        // AnswersServiceImpl are requested by concrete class, so a binding registered only under
        // an interface would not satisfy them. Because arguments are evaluated left to right, a
        // missing binding stops construction at the first failing lookup.
        return new QuestionnaireBarcodeService((UserDataStore) scope.get(Reflection.getOrCreateKotlinClass(UserDataStore.class), null, null), (AnswersServiceImpl) scope.get(Reflection.getOrCreateKotlinClass(AnswersServiceImpl.class), null, null), (QuestionnaireLinkService) scope.get(Reflection.getOrCreateKotlinClass(QuestionnaireLinkService.class), null, null), (BarcodeGenerator) scope.get(Reflection.getOrCreateKotlinClass(BarcodeGenerator.class), null, null), (QuestionnaireListener) scope.get(Reflection.getOrCreateKotlinClass(QuestionnaireListener.class), null, null), (PatientUseCase) scope.get(Reflection.getOrCreateKotlinClass(PatientUseCase.class), null, null), (RegionPreferences) scope.get(Reflection.getOrCreateKotlinClass(RegionPreferences.class), null, null), (RegionProvider) scope.get(Reflection.getOrCreateKotlinClass(RegionProvider.class), null, null), (LoginUseCaseImpl) scope.get(Reflection.getOrCreateKotlinClass(LoginUseCaseImpl.class), null, null), (TokenServiceContract) scope.get(Reflection.getOrCreateKotlinClass(TokenServiceContract.class), null, null));
    }
}
