/*
 * Declares, inside j, which definition object builds each application type. AppModule.INSTANCE is
 * handed to s.b.j.b.z from QualifierKeys.moduleProvider, and j receives a w.d.b.i.a to fill. For
 * each type it builds a w.d.b.e.b from the class key, an optional QualifierKeys qualifier, a
 * definition singleton and the shared Factory kind. It then passes that w.d.b.e.b, the module and
 * a key from s.b.j.b.s to o.a.a.a.a.V. Definitions such as PrefsRepositoryFactory build their
 * object by pulling constructor arguments from a Koin Scope.
 */
package app.di;

import app.card.dashboard.DashboardCardRepository;
import app.core.model.ModelHolder;
import app.core.usecase.flow.StepRunner;
import app.core.usecase.help.HelpUseCaseImpl;
import app.core.usecase.link.LinkProvider;
import app.core.usecase.link.base.BaseLinks;
import app.core.usecase.link.provider.FaqLinkProvider;
import app.core.usecase.link.provider.PrivacyLinkProvider;
import app.core.usecase.link.provider.TermsLinkProvider;
import app.core.usecase.link.provider.TestResultLinkProvider;
import app.core.usecase.login.LoginUseCaseImpl;
import app.core.usecase.patient.PatientUseCase;
import app.biometric.crypto.AccountManager;
import app.nextevents.service.NextEventsUseCase;
import app.questionnaire.barcode.QuestionnaireBarcodeService;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.recovery.usecase.RecoveryKeyStore;
import app.registration.email.RegisteredEmailRepository;
import app.results.attachment.ResultAttachmentRepository;
import app.results.donation.DonationResultsSource;
import app.results.donation.history.ResultsHistorySource;
import app.scoring2.UserActivityScorer;
import app.tutorial.TutorialStore;
import app.usecase.region.RegionPreferences;
import app.usecase.user.UserDataStore;

public final class AppModule extends r.v.c.l_2 implements r.v.b.l_2 {
    /**
     * Shared instance; QualifierKeys.moduleProvider is the only place in these files that hands it
     * on, to s.b.j.b.z.
     */
    public static final AppModule INSTANCE = new AppModule();

    public AppModule() {
        super(1);
    }

    @Override
    public Object j(Object receiver) {
        // The receiver comes in untyped and is cast to w.d.b.i.a; an argument of any other type
        // fails here with ClassCastException, before anything is registered.
        w.d.b.i.a module = (w.d.b.i.a) receiver;
        // Every entry below reuses this one kind, so all of them are registered as Factory; an
        // entry that needs a different kind needs its own value instead of this shared one.
        w.d.b.e.c kind = w.d.b.e.c.Factory;
        // Template for each entry: the class key from r.v.c.u_2.a, the qualifier (null here), the
        // definition singleton, the shared kind and r.q.n_2.e. The V call then takes the entry,
        // the module, a key that s.b.j.b.s builds from the entry's b_3 and the same qualifier, and
        // false. This one is keyed by BaseLinks and built by ActivityTrackerDefinition.
        w.d.b.e.b<?> activityTrackerBean = new w.d.b.e.b<BaseLinks>(w.d.b.l.b.e, r.v.c.u_2.a(BaseLinks.class), null, ActivityTrackerDefinition.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(activityTrackerBean, module, s.b.j.b.s(activityTrackerBean.b_3, null, w.d.b.l.b.e), false);

        // The class literal decides what an entry is for, not the local name: this entry is keyed
        // by TermsLinkProvider and built by DraftStoreFactory.instance, a lowercase field unlike
        // the INSTANCE used by most definitions here.
        w.d.b.e.b<?> draftStoreBean = new w.d.b.e.b<TermsLinkProvider>(w.d.b.l.b.e, r.v.c.u_2.a(TermsLinkProvider.class), null, DraftStoreFactory.instance, kind, r.q.n_2.e);
        o.a.a.a.a.V(draftStoreBean, module, s.b.j.b.s(draftStoreBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> privacyLinkProviderBean = new w.d.b.e.b<PrivacyLinkProvider>(w.d.b.l.b.e, r.v.c.u_2.a(PrivacyLinkProvider.class), null, DefaultGatewayFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(privacyLinkProviderBean, module, s.b.j.b.s(privacyLinkProviderBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> faqLinkProviderBean = new w.d.b.e.b<FaqLinkProvider>(w.d.b.l.b.e, r.v.c.u_2.a(FaqLinkProvider.class), null, SimpleGatewayFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(faqLinkProviderBean, module, s.b.j.b.s(faqLinkProviderBean.b_3, null, w.d.b.l.b.e), false);

        // Keyed by TestResultLinkProvider, whatever the local name says; renaming a variable
        // changes nothing, but changing the class literal moves the entry to another type.
        w.d.b.e.b<?> termsLinkProviderBean = new w.d.b.e.b<TestResultLinkProvider>(w.d.b.l.b.e, r.v.c.u_2.a(TestResultLinkProvider.class), null, BasicGatewayFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(termsLinkProviderBean, module, s.b.j.b.s(termsLinkProviderBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> tutorialStoreBean = new w.d.b.e.b<TutorialStore>(w.d.b.l.b.e, r.v.c.u_2.a(TutorialStore.class), null, PreferencesStoreDefinition.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(tutorialStoreBean, module, s.b.j.b.s(tutorialStoreBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> dashboardCardRepositoryBean = new w.d.b.e.b<DashboardCardRepository>(w.d.b.l.b.e, r.v.c.u_2.a(DashboardCardRepository.class), null, SettingsRepositoryFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(dashboardCardRepositoryBean, module, s.b.j.b.s(dashboardCardRepositoryBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> modelHolderBean = new w.d.b.e.b<ModelHolder>(w.d.b.l.b.e, r.v.c.u_2.a(ModelHolder.class), null, StubRepositoryFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(modelHolderBean, module, s.b.j.b.s(modelHolderBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> helpUseCaseImplBean = new w.d.b.e.b<HelpUseCaseImpl>(w.d.b.l.b.e, r.v.c.u_2.a(HelpUseCaseImpl.class), null, SearchQueryFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(helpUseCaseImplBean, module, s.b.j.b.s(helpUseCaseImplBean.b_3, null, w.d.b.l.b.e), false);

        // tcLinkProvider
        w.d.b.e.b<?> tcLinkProviderBean = new w.d.b.e.b<LinkProvider>(w.d.b.l.b.e, r.v.c.u_2.a(LinkProvider.class), QualifierKeys.tcKey, ApiClientDefinition2.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(tcLinkProviderBean, module, s.b.j.b.s(tcLinkProviderBean.b_3, QualifierKeys.tcKey, w.d.b.l.b.e), false);

        // privacyLinkProvider
        w.d.b.e.b<?> privacyLinkProviderRenamedBean = new w.d.b.e.b<LinkProvider>(w.d.b.l.b.e, r.v.c.u_2.a(LinkProvider.class), QualifierKeys.privacyKey, DetailMapperFactory.INSTANCE, kind, r.q.n_2.e);
        // The privacyKey entry for LinkProvider is separate from the PrivacyLinkProvider entry
        // above, which is keyed by its own class with no qualifier.
        o.a.a.a.a.V(privacyLinkProviderRenamedBean, module, s.b.j.b.s(privacyLinkProviderRenamedBean.b_3, QualifierKeys.privacyKey, w.d.b.l.b.e), false);

        w.d.b.e.b<?> cacheEntryMapperBean = new w.d.b.e.b<LinkProvider>(w.d.b.l.b.e, r.v.c.u_2.a(LinkProvider.class), QualifierKeys.faqKey, CacheEntryMapperFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(cacheEntryMapperBean, module, s.b.j.b.s(cacheEntryMapperBean.b_3, QualifierKeys.faqKey, w.d.b.l.b.e), false);

        w.d.b.e.b<?> imageLoaderBean = new w.d.b.e.b<LinkProvider>(w.d.b.l.b.e, r.v.c.u_2.a(LinkProvider.class), QualifierKeys.parametersInfoKey, ImageLoaderFactory.INSTANCE, kind, r.q.n_2.e);
        // parametersInfoKey holds the text parameters-info, with a hyphen, so refer to the
        // constant rather than retyping its text.
        o.a.a.a.a.V(imageLoaderBean, module, s.b.j.b.s(imageLoaderBean.b_3, QualifierKeys.parametersInfoKey, w.d.b.l.b.e), false);

        w.d.b.e.b<?> prefsRepositoryBean = new w.d.b.e.b<RegisteredEmailRepository>(w.d.b.l.b.e, r.v.c.u_2.a(RegisteredEmailRepository.class), null, PrefsRepositoryFactory.INSTANCE, kind, r.q.n_2.e);
        // PrefsRepositoryFactory resolves EmailValidationService, AccountService and
        // SharedPreferences from the scope, so building this entry's object needs all three to be
        // resolvable.
        o.a.a.a.a.V(prefsRepositoryBean, module, s.b.j.b.s(prefsRepositoryBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> questionnaireListenerBean = new w.d.b.e.b<QuestionnaireListener>(w.d.b.l.b.e, r.v.c.u_2.a(QuestionnaireListener.class), null, QuestionnaireRepositoryFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(questionnaireListenerBean, module, s.b.j.b.s(questionnaireListenerBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> userDataStoreBean = new w.d.b.e.b<UserDataStore>(w.d.b.l.b.e, r.v.c.u_2.a(UserDataStore.class), null, RepositoryFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(userDataStoreBean, module, s.b.j.b.s(userDataStoreBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> regionPreferencesBean = new w.d.b.e.b<RegionPreferences>(w.d.b.l.b.e, r.v.c.u_2.a(RegionPreferences.class), null, RegionPreferencesFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(regionPreferencesBean, module, s.b.j.b.s(regionPreferencesBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> activeDonorsObserverBean = new w.d.b.e.b<NextEventsUseCase>(w.d.b.l.b.e, r.v.c.u_2.a(NextEventsUseCase.class), null, UseCaseDefinition.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(activeDonorsObserverBean, module, s.b.j.b.s(activeDonorsObserverBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> donorSyncUseCaseBean = new w.d.b.e.b<QuestionnaireBarcodeService>(w.d.b.l.b.e, r.v.c.u_2.a(QuestionnaireBarcodeService.class), null, DonorSyncUseCaseDefinition.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(donorSyncUseCaseBean, module, s.b.j.b.s(donorSyncUseCaseBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> preferencesStorageBean = new w.d.b.e.b<RecoveryKeyStore>(w.d.b.l.b.e, r.v.c.u_2.a(RecoveryKeyStore.class), null, PreferenceStoreDefinition.INSTANCE, kind, r.q.n_2.e);
        // SchedulerFactory asks the scope for RecoveryKeyStore by type with no qualifier, the same
        // class and null qualifier used for this entry.
        o.a.a.a.a.V(preferencesStorageBean, module, s.b.j.b.s(preferencesStorageBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> onboardingStepRunnerBean = new w.d.b.e.b<StepRunner>(w.d.b.l.b.e, r.v.c.u_2.a(StepRunner.class), QualifierKeys.onboardingFlowKey, ApiClientDefinition.INSTANCE, kind, r.q.n_2.e);
        // Two StepRunner entries, separated by onboardingFlowKey and recoveryFlowKey.
        // QualifierKeys also defines onboardingStepsKey and recoveryStepsKey with similar names,
        // but only the -flow keys are paired with StepRunner here.
        o.a.a.a.a.V(onboardingStepRunnerBean, module, s.b.j.b.s(onboardingStepRunnerBean.b_3, QualifierKeys.onboardingFlowKey, w.d.b.l.b.e), false);

        w.d.b.e.b<?> recoveryStepRunnerBean = new w.d.b.e.b<StepRunner>(w.d.b.l.b.e, r.v.c.u_2.a(StepRunner.class), QualifierKeys.recoveryFlowKey, ProviderWrapperFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(recoveryStepRunnerBean, module, s.b.j.b.s(recoveryStepRunnerBean.b_3, QualifierKeys.recoveryFlowKey, w.d.b.l.b.e), false);

        w.d.b.e.b<?> loginUseCaseImplBean = new w.d.b.e.b<LoginUseCaseImpl>(w.d.b.l.b.e, r.v.c.u_2.a(LoginUseCaseImpl.class), null, CacheStoreFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(loginUseCaseImplBean, module, s.b.j.b.s(loginUseCaseImplBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> accountManagerBean = new w.d.b.e.b<AccountManager>(w.d.b.l.b.e, r.v.c.u_2.a(AccountManager.class), null, ApplicationServiceFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(accountManagerBean, module, s.b.j.b.s(accountManagerBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> donationResultsSourceBean = new w.d.b.e.b<DonationResultsSource>(w.d.b.l.b.e, r.v.c.u_2.a(DonationResultsSource.class), null, UserPreferenceFactory.INSTANCE, kind, r.q.n_2.e);
        o.a.a.a.a.V(donationResultsSourceBean, module, s.b.j.b.s(donationResultsSourceBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> resultAttachmentRepositoryBean = new w.d.b.e.b<ResultAttachmentRepository>(w.d.b.l.b.e, r.v.c.u_2.a(ResultAttachmentRepository.class), null, ActivityRouterFactory.instance, kind, r.q.n_2.e);
        o.a.a.a.a.V(resultAttachmentRepositoryBean, module, s.b.j.b.s(resultAttachmentRepositoryBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> patientUseCaseBean = new w.d.b.e.b<PatientUseCase>(w.d.b.l.b.e, r.v.c.u_2.a(PatientUseCase.class), null, NotificationFactory.instance, kind, r.q.n_2.e);
        o.a.a.a.a.V(patientUseCaseBean, module, s.b.j.b.s(patientUseCaseBean.b_3, null, w.d.b.l.b.e), false);

        w.d.b.e.b<?> resultsHistorySourceBean = new w.d.b.e.b<ResultsHistorySource>(w.d.b.l.b.e, r.v.c.u_2.a(ResultsHistorySource.class), null, ProgressRepositoryFactory.instance, kind, r.q.n_2.e);
        o.a.a.a.a.V(resultsHistorySourceBean, module, s.b.j.b.s(resultsHistorySourceBean.b_3, null, w.d.b.l.b.e), false);

        // Last entry; each entry uses only its own local variable plus the shared module and kind,
        // so a new registration can sit anywhere before the return.
        w.d.b.e.b<?> userActivityScorerBean = new w.d.b.e.b<UserActivityScorer>(w.d.b.l.b.e, r.v.c.u_2.a(UserActivityScorer.class), null, ReportDataFactory.instance, kind, r.q.n_2.e);
        o.a.a.a.a.V(userActivityScorerBean, module, s.b.j.b.s(userActivityScorerBean.b_3, null, w.d.b.l.b.e), false);

        // All effects of j are the V calls made with the module; the value returned is the same
        // static r.n_2.a no matter what was registered.
        return r.n_2.a;
    }
}
