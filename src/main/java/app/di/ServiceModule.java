/*
 * Sets up the application's dependency registrations. Method j receives the module object and
 * builds 52 definitions. Each definition combines a root scope value, the class of the type being
 * registered, an optional qualifier key, a factory singleton and the shared Singleton kind. Each
 * definition then goes through o.a.a.a.a.P. The result is added to module.b() when module.a()
 * returns true, except for the RuntimeStorageService entry, which is added without that check.
 * Seven entries carry a StorageKeys qualifier, and these keys are what separate the two
 * DefinitionService entries and the two Crypto entries. The class declares no fields besides
 * INSTANCE.
 */
package app.di;

import app.assets.AssetReader;
import app.barcode.generator.BarcodeGenerator;
import app.communication.account.AccountService;
import app.validation.email.EmailValidationService;
import app.device.activation.DeviceActivationRepository;
import app.donation.info.DonationInformationService;
import app.communication.http.HttpClient;
import app.patient.photo.PatientService;
import account.recovery.AccountManagementService;
import app.communication.results.ResultsServiceImpl;
import app.session.store.TokenManager;
import app.session.store.TokenServiceContract;
import app.component.ServiceComponent;
import app.cryptography.CipherCrypto;
import app.cryptography.Crypto;
import gamification.definition.DefinitionService;
import app.network.download.AttachmentDownloader;
import app.storage.files.FilenameRegistry;
import app.storage.files.NoBackupDirectoryLogger;
import app.gamification.badge.FitnessListener;
import app.gamification.badge2.BadgeSpecificsFetcher;
import app.gamification.definition.BadgeListener;
import gamification.participation.ParticipationProvider;
import app.init.AppInitializer;
import app.json.JsonConverter;
import app.maintenance.MaintenanceFetcher;
import app.nextevents.NextEventsCache;
import app.notifications.NotificationListService;
import app.notifications.NotificationListService2;
import app.elrara.coroutines.SettingsRepository;
import app.core.service.otp.OtpGenerator;
import app.core.service.questionnaire.QuestionnaireLinkService;
import app.core.service.questionnaire.answers.AnswersServiceImpl;
import app.questionnaire.service.QuestionnaireRecord;
import app.questionnaire.service.ReportSender;
import app.region.RegionProvider;
import app.results.history.ResultsHistoryService;
import app.schedule.LoggingWorkScheduler;
import app.schedule.NotificationScheduler;
import app.schedule.PrefsDeletionScheduler;
import app.schedule.WorkScheduler;
import app.prefs.work.Loggable;
import app.scoring.ScoringService;
import app.storage.SecureStorage;
import app.security.biometric.BiometricStorage;
import app.storage.encrypted.EncryptedTimedStorage;
import app.core.service.storage.preference.PreferenceStorage;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.service.storage.secure.SecureStorageService;
import java.util.List;

/** Registers the application's singleton definitions in the dependency module. */
public final class ServiceModule extends r.v.c.l_2 implements r.v.b.l_2 {
    /**
     * Shared instance, built when the class loads. The constructor is public, so other code can
     * still create separate instances. Since j reads no instance state, each of those would
     * register the same definitions.
     */
    public static final ServiceModule INSTANCE = new ServiceModule();

    public ServiceModule() {
        super(1);
    }

    /**
     * Registers every definition into the module passed as obj, in a fixed sequence of 52 blocks.
     * Every block follows the same steps: take a factory singleton, build a definition, pass it
     * through P, then add it if module.a() allows. To add a registration, copy a block and change
     * only the factory, the class argument and, if needed, the qualifier. Nothing here remembers
     * earlier calls, so calling j twice on one module repeats every add.
     */
    @Override
    public Object j(Object obj) {
        // obj must be a w.d.b.i.a, and any other type throws ClassCastException before anything is
        // registered. A null obj passes the cast. It then fails with NullPointerException at the
        // first module.a() call, unless the P call before it has already thrown.
        w.d.b.i.a module = (w.d.b.i.a) obj;
        // One kind value, the Singleton constant, is shared by all 52 definitions. A registration
        // that needs a different kind must pass its own value instead of this local.
        w.d.b.e.c kind = w.d.b.e.c.Singleton;
        // Factories are read from static singleton fields. Some classes name that field instance
        // and others INSTANCE, so check the exact field name when copying a block.
        EmptyHolderFactory emptyHolderFactory = EmptyHolderFactory.instance;
        // This value is read into a fresh local at the start of every block. The s call below
        // reads w.d.b.l.b.e directly rather than this local, so both arguments still come from the
        // same static field.
        w.d.b.k.a rootScope = w.d.b.l.b.e;
        // o.e.c.a.g0.s0.J() is called once per definition rather than sharing one result across
        // blocks, so no two definitions receive the list from the same call.
        List secondaryTypes = o.e.c.a.g0.s0.J();
        // The constructor arguments are, in order: the scope value, the registered type's class
        // via r.v.c.u_2.a, the qualifier (null for unqualified entries), the factory, the kind and
        // the list. Here the class is Gson's, from the Gson library. The class argument, not the
        // local or factory name, tells which type a block registers.
        w.d.b.e.b emptyHolderBean = new w.d.b.e.b<>(rootScope, r.v.c.u_2.a(com.google.gson.Gson.class), null, emptyHolderFactory, kind, secondaryTypes);
        // The qualifier is passed twice, once into the definition and once into the s call, and
        // both must stay the same value; for unqualified entries both are null. The trailing false
        // and 4 are identical in every block of this method.
        w.d.b.g.d instanceFactory = o.a.a.a.a.P(emptyHolderBean, module, s.b.j.b.s(emptyHolderBean.a(), null, w.d.b.l.b.e), false, 4);
        // P runs on every path, and only the add depends on module.a(). When module.a() returns
        // false, the value P returned is not kept and nothing is added to module.b() for this
        // type.
        if (module.a()) {
            module.b().add(instanceFactory);
        }
        // This block differs from every other one in the method. Its result goes into module.b()
        // without consulting module.a(), so RuntimeStorageService is added even when every other
        // registration is skipped.
        EmptyProviderFactory emptyProviderFactory = EmptyProviderFactory.INSTANCE;
        w.d.b.k.a rootScope2 = w.d.b.l.b.e;
        List secondaryTypes2 = o.e.c.a.g0.s0.J();
        w.d.b.e.b emptyProviderBean = new w.d.b.e.b<>(rootScope2, r.v.c.u_2.a(RuntimeStorageService.class), null, emptyProviderFactory, kind, secondaryTypes2);
        w.d.b.g.d instanceFactory2 = o.a.a.a.a.P(emptyProviderBean, module, s.b.j.b.s(emptyProviderBean.a(), null, w.d.b.l.b.e), false, 4);
        // always created eagerly
        module.b().add(instanceFactory2);
        // Local names follow the factory, not the registered type: this block registers
        // JsonConverter through AuthServiceFactory. To find where a type is registered, search for
        // its class literal rather than a variable name.
        AuthServiceFactory authServiceFactory = AuthServiceFactory.INSTANCE;
        w.d.b.k.a rootScope3 = w.d.b.l.b.e;
        List secondaryTypes3 = o.e.c.a.g0.s0.J();
        w.d.b.e.b authServiceBean = new w.d.b.e.b<>(rootScope3, r.v.c.u_2.a(JsonConverter.class), null, authServiceFactory, kind, secondaryTypes3);
        w.d.b.g.d instanceFactory3 = o.a.a.a.a.P(authServiceBean, module, s.b.j.b.s(authServiceBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory3);
        }
        // ScopedServiceFactory2 and ScopedServiceFactory are separate singletons. This one backs
        // AssetReader, while the one two blocks below backs WorkScheduler.
        ScopedServiceFactory2 scopedServiceFactory2 = ScopedServiceFactory2.INSTANCE;
        w.d.b.k.a rootScope4 = w.d.b.l.b.e;
        List secondaryTypes4 = o.e.c.a.g0.s0.J();
        w.d.b.e.b scopedServiceFactoryBean = new w.d.b.e.b<>(rootScope4, r.v.c.u_2.a(AssetReader.class), null, scopedServiceFactory2, kind, secondaryTypes4);
        w.d.b.g.d instanceFactory4 = o.a.a.a.a.P(scopedServiceFactoryBean, module, s.b.j.b.s(scopedServiceFactoryBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory4);
        }
        // SecureStorage here and SecureStorageService further down are distinct classes with
        // different factories, so neither entry needs a qualifier to tell them apart.
        ContextFactory contextFactory = ContextFactory.INSTANCE;
        w.d.b.k.a rootScope5 = w.d.b.l.b.e;
        List secondaryTypes5 = o.e.c.a.g0.s0.J();
        w.d.b.e.b contextFactoryBean = new w.d.b.e.b<>(rootScope5, r.v.c.u_2.a(SecureStorage.class), null, contextFactory, kind, secondaryTypes5);
        w.d.b.g.d instanceFactory5 = o.a.a.a.a.P(contextFactoryBean, module, s.b.j.b.s(contextFactoryBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory5);
        }
        // This is the first of three scheduler entries that carry a StorageKeys qualifier. The key
        // is read once into a local, so the definition and the s call get the same reference even
        // if the getter built a new value on each call.
        w.d.b.k.a schedulerDeleteFilesKey = StorageKeys.getSchedulerDeleteFilesKey();
        ScopedServiceFactory scopedServiceFactory = ScopedServiceFactory.INSTANCE;
        w.d.b.k.a rootScope6 = w.d.b.l.b.e;
        List secondaryTypes6 = o.e.c.a.g0.s0.J();
        w.d.b.e.b scopedServiceFactoryBean2 = new w.d.b.e.b<>(rootScope6, r.v.c.u_2.a(WorkScheduler.class), schedulerDeleteFilesKey, scopedServiceFactory, kind, secondaryTypes6);
        w.d.b.g.d instanceFactory6 = o.a.a.a.a.P(scopedServiceFactoryBean2, module, s.b.j.b.s(scopedServiceFactoryBean2.a(), schedulerDeleteFilesKey, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory6);
        }
        // NotificationScheduler gets its own key, schedulerNotificationsKey. As in the block
        // above, one local feeds both the definition and the s call; editing only one of those two
        // arguments would make them disagree.
        w.d.b.k.a schedulerNotificationsKey = StorageKeys.getSchedulerNotificationsKey();
        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        w.d.b.k.a rootScope7 = w.d.b.l.b.e;
        List secondaryTypes7 = o.e.c.a.g0.s0.J();
        w.d.b.e.b serviceFactoryBean = new w.d.b.e.b<>(rootScope7, r.v.c.u_2.a(NotificationScheduler.class), schedulerNotificationsKey, serviceFactory, kind, secondaryTypes7);
        w.d.b.g.d instanceFactory7 = o.a.a.a.a.P(serviceFactoryBean, module, s.b.j.b.s(serviceFactoryBean.a(), schedulerNotificationsKey, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory7);
        }
        // PrefsDeletionScheduler is qualified by schedulerPrefsKey and built by
        // ContextServiceFactory. It is the last keyed entry of the scheduler group.
        w.d.b.k.a schedulerPrefsKey = StorageKeys.getSchedulerPrefsKey();
        ContextServiceFactory contextServiceFactory = ContextServiceFactory.INSTANCE;
        w.d.b.k.a rootScope8 = w.d.b.l.b.e;
        List secondaryTypes8 = o.e.c.a.g0.s0.J();
        w.d.b.e.b contextServiceFactoryBean = new w.d.b.e.b<>(rootScope8, r.v.c.u_2.a(PrefsDeletionScheduler.class), schedulerPrefsKey, contextServiceFactory, kind, secondaryTypes8);
        w.d.b.g.d instanceFactory8 = o.a.a.a.a.P(contextServiceFactoryBean, module, s.b.j.b.s(contextServiceFactoryBean.a(), schedulerPrefsKey, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory8);
        }
        // LoggingWorkScheduler comes from the same schedule package as the three entries above.
        // Unlike them, it is registered without a qualifier, so null is passed in both places.
        ContextStorageDefinition contextStorageDefinition = ContextStorageDefinition.INSTANCE;
        w.d.b.k.a rootScope9 = w.d.b.l.b.e;
        List secondaryTypes9 = o.e.c.a.g0.s0.J();
        w.d.b.e.b contextStorageBean = new w.d.b.e.b<>(rootScope9, r.v.c.u_2.a(LoggingWorkScheduler.class), null, contextStorageDefinition, kind, secondaryTypes9);
        w.d.b.g.d instanceFactory9 = o.a.a.a.a.P(contextStorageBean, module, s.b.j.b.s(contextStorageBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory9);
        }
        // Loggable is registered on its own class with no qualifier. Its definition object,
        // ScheduleStepCounterResetWorkDefinition, is another case where the factory name does not
        // match the registered type.
        ScheduleStepCounterResetWorkDefinition scheduleStepCounterResetWorkDefinition = ScheduleStepCounterResetWorkDefinition.INSTANCE;
        w.d.b.k.a rootScope10 = w.d.b.l.b.e;
        List secondaryTypes10 = o.e.c.a.g0.s0.J();
        w.d.b.e.b scheduleStepCounterResetWorkBean = new w.d.b.e.b<>(rootScope10, r.v.c.u_2.a(Loggable.class), null, scheduleStepCounterResetWorkDefinition, kind, secondaryTypes10);
        w.d.b.g.d instanceFactory10 = o.a.a.a.a.P(scheduleStepCounterResetWorkBean, module, s.b.j.b.s(scheduleStepCounterResetWorkBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory10);
        }
        // EncryptedTimedStorage, FilenameRegistry and NoBackupDirectoryLogger follow as three
        // storage entries. Each has its own definition object and a null qualifier.
        ContextPreferencesDefinition contextPreferencesDefinition = ContextPreferencesDefinition.INSTANCE;
        w.d.b.k.a rootScope11 = w.d.b.l.b.e;
        List secondaryTypes11 = o.e.c.a.g0.s0.J();
        w.d.b.e.b contextPreferencesBean = new w.d.b.e.b<>(rootScope11, r.v.c.u_2.a(EncryptedTimedStorage.class), null, contextPreferencesDefinition, kind, secondaryTypes11);
        w.d.b.g.d instanceFactory11 = o.a.a.a.a.P(contextPreferencesBean, module, s.b.j.b.s(contextPreferencesBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory11);
        }
        SharedPreferencesStoreDefinition sharedPreferencesStoreDefinition = SharedPreferencesStoreDefinition.INSTANCE;
        w.d.b.k.a rootScope12 = w.d.b.l.b.e;
        List secondaryTypes12 = o.e.c.a.g0.s0.J();
        w.d.b.e.b sharedPreferencesStoreBean = new w.d.b.e.b<>(rootScope12, r.v.c.u_2.a(FilenameRegistry.class), null, sharedPreferencesStoreDefinition, kind, secondaryTypes12);
        w.d.b.g.d instanceFactory12 = o.a.a.a.a.P(sharedPreferencesStoreBean, module, s.b.j.b.s(sharedPreferencesStoreBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory12);
        }
        ContextDataStoreDefinition contextDataStoreDefinition = ContextDataStoreDefinition.INSTANCE;
        w.d.b.k.a rootScope13 = w.d.b.l.b.e;
        List secondaryTypes13 = o.e.c.a.g0.s0.J();
        w.d.b.e.b contextDataStoreBean = new w.d.b.e.b<>(rootScope13, r.v.c.u_2.a(NoBackupDirectoryLogger.class), null, contextDataStoreDefinition, kind, secondaryTypes13);
        w.d.b.g.d instanceFactory13 = o.a.a.a.a.P(contextDataStoreBean, module, s.b.j.b.s(contextDataStoreBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory13);
        }
        // HttpClient, EmailValidationService and AccountService are registered back to back by
        // NetworkClientFactory, InterceptorChainFactory and RetryInterceptorFactory, in that
        // order.
        NetworkClientFactory networkClientFactory = NetworkClientFactory.INSTANCE;
        w.d.b.k.a rootScope14 = w.d.b.l.b.e;
        List secondaryTypes14 = o.e.c.a.g0.s0.J();
        w.d.b.e.b networkClientBean = new w.d.b.e.b<>(rootScope14, r.v.c.u_2.a(HttpClient.class), null, networkClientFactory, kind, secondaryTypes14);
        w.d.b.g.d instanceFactory14 = o.a.a.a.a.P(networkClientBean, module, s.b.j.b.s(networkClientBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory14);
        }
        InterceptorChainFactory interceptorChainFactory = InterceptorChainFactory.INSTANCE;
        w.d.b.k.a rootScope15 = w.d.b.l.b.e;
        List secondaryTypes15 = o.e.c.a.g0.s0.J();
        w.d.b.e.b interceptorChainBean = new w.d.b.e.b<>(rootScope15, r.v.c.u_2.a(EmailValidationService.class), null, interceptorChainFactory, kind, secondaryTypes15);
        w.d.b.g.d instanceFactory15 = o.a.a.a.a.P(interceptorChainBean, module, s.b.j.b.s(interceptorChainBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory15);
        }
        RetryInterceptorFactory retryInterceptorFactory = RetryInterceptorFactory.INSTANCE;
        w.d.b.k.a rootScope16 = w.d.b.l.b.e;
        List secondaryTypes16 = o.e.c.a.g0.s0.J();
        w.d.b.e.b retryInterceptorBean = new w.d.b.e.b<>(rootScope16, r.v.c.u_2.a(AccountService.class), null, retryInterceptorFactory, kind, secondaryTypes16);
        w.d.b.g.d instanceFactory16 = o.a.a.a.a.P(retryInterceptorBean, module, s.b.j.b.s(retryInterceptorBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory16);
        }
        // The next four factories expose their singleton through a lowercase instance field. They
        // register QuestionnaireRecord, ReportSender, AnswersServiceImpl and SecureStorageService.
        CourseQueryFactory courseQueryFactory = CourseQueryFactory.instance;
        w.d.b.k.a rootScope17 = w.d.b.l.b.e;
        List secondaryTypes17 = o.e.c.a.g0.s0.J();
        w.d.b.e.b courseQueryBean = new w.d.b.e.b<>(rootScope17, r.v.c.u_2.a(QuestionnaireRecord.class), null, courseQueryFactory, kind, secondaryTypes17);
        w.d.b.g.d instanceFactory17 = o.a.a.a.a.P(courseQueryBean, module, s.b.j.b.s(courseQueryBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory17);
        }
        CourseRepositoryFactory courseRepositoryFactory = CourseRepositoryFactory.instance;
        w.d.b.k.a rootScope18 = w.d.b.l.b.e;
        List secondaryTypes18 = o.e.c.a.g0.s0.J();
        w.d.b.e.b courseRepositoryBean = new w.d.b.e.b<>(rootScope18, r.v.c.u_2.a(ReportSender.class), null, courseRepositoryFactory, kind, secondaryTypes18);
        w.d.b.g.d instanceFactory18 = o.a.a.a.a.P(courseRepositoryBean, module, s.b.j.b.s(courseRepositoryBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory18);
        }
        // AnswersServiceImpl is registered on the concrete class itself. ResultsServiceImpl
        // further down is registered the same way, on its implementation class.
        LessonRepositoryFactory lessonRepositoryFactory = LessonRepositoryFactory.instance;
        w.d.b.k.a rootScope19 = w.d.b.l.b.e;
        List secondaryTypes19 = o.e.c.a.g0.s0.J();
        w.d.b.e.b lessonRepositoryBean = new w.d.b.e.b<>(rootScope19, r.v.c.u_2.a(AnswersServiceImpl.class), null, lessonRepositoryFactory, kind, secondaryTypes19);
        w.d.b.g.d instanceFactory19 = o.a.a.a.a.P(lessonRepositoryBean, module, s.b.j.b.s(lessonRepositoryBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory19);
        }
        ProgressTrackerFactory progressTrackerFactory = ProgressTrackerFactory.instance;
        w.d.b.k.a rootScope20 = w.d.b.l.b.e;
        List secondaryTypes20 = o.e.c.a.g0.s0.J();
        w.d.b.e.b progressTrackerBean = new w.d.b.e.b<>(rootScope20, r.v.c.u_2.a(SecureStorageService.class), null, progressTrackerFactory, kind, secondaryTypes20);
        w.d.b.g.d instanceFactory20 = o.a.a.a.a.P(progressTrackerBean, module, s.b.j.b.s(progressTrackerBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory20);
        }
        ListStoreFactory listStoreFactory = ListStoreFactory.INSTANCE;
        w.d.b.k.a rootScope21 = w.d.b.l.b.e;
        List secondaryTypes21 = o.e.c.a.g0.s0.J();
        w.d.b.e.b listStoreBean = new w.d.b.e.b<>(rootScope21, r.v.c.u_2.a(NextEventsCache.class), null, listStoreFactory, kind, secondaryTypes21);
        w.d.b.g.d instanceFactory21 = o.a.a.a.a.P(listStoreBean, module, s.b.j.b.s(listStoreBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory21);
        }
        // DefinitionService is registered twice, here and in the next block. Apart from the
        // factory, the only argument that differs between the two is the qualifier:
        // onboardingStepsKey here and recoveryStepsKey next. Dropping or sharing a key would leave
        // two definitions for the same class with nothing to tell them apart.
        w.d.b.k.a onboardingStepsKey = StorageKeys.getOnboardingStepsKey();
        ChannelFactory channelFactory = ChannelFactory.INSTANCE;
        w.d.b.k.a rootScope22 = w.d.b.l.b.e;
        List secondaryTypes22 = o.e.c.a.g0.s0.J();
        w.d.b.e.b channelBean = new w.d.b.e.b<>(rootScope22, r.v.c.u_2.a(DefinitionService.class), onboardingStepsKey, channelFactory, kind, secondaryTypes22);
        w.d.b.g.d instanceFactory22 = o.a.a.a.a.P(channelBean, module, s.b.j.b.s(channelBean.a(), onboardingStepsKey, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory22);
        }
        // This is the second DefinitionService entry, built by HandlerFactory and qualified by
        // recoveryStepsKey. The key local is again passed to both the definition and the s call.
        w.d.b.k.a recoveryStepsKey = StorageKeys.getRecoveryStepsKey();
        HandlerFactory handlerFactory = HandlerFactory.INSTANCE;
        w.d.b.k.a rootScope23 = w.d.b.l.b.e;
        List secondaryTypes23 = o.e.c.a.g0.s0.J();
        w.d.b.e.b handlerBean = new w.d.b.e.b<>(rootScope23, r.v.c.u_2.a(DefinitionService.class), recoveryStepsKey, handlerFactory, kind, secondaryTypes23);
        w.d.b.g.d instanceFactory23 = o.a.a.a.a.P(handlerBean, module, s.b.j.b.s(handlerBean.a(), recoveryStepsKey, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory23);
        }
        // DeviceActivationRepository, OtpGenerator and AccountManagementService follow as
        // unqualified entries. AccountManagementService's class comes from the account.recovery
        // package, which sits outside the app package tree.
        CacheRepositoryDefinition cacheRepositoryDefinition = CacheRepositoryDefinition.INSTANCE;
        w.d.b.k.a rootScope24 = w.d.b.l.b.e;
        List secondaryTypes24 = o.e.c.a.g0.s0.J();
        w.d.b.e.b cacheRepositoryBean = new w.d.b.e.b<>(rootScope24, r.v.c.u_2.a(DeviceActivationRepository.class), null, cacheRepositoryDefinition, kind, secondaryTypes24);
        w.d.b.g.d instanceFactory24 = o.a.a.a.a.P(cacheRepositoryBean, module, s.b.j.b.s(cacheRepositoryBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory24);
        }
        EmptyStateFactory emptyStateFactory = EmptyStateFactory.INSTANCE;
        w.d.b.k.a rootScope25 = w.d.b.l.b.e;
        List secondaryTypes25 = o.e.c.a.g0.s0.J();
        w.d.b.e.b emptyStateBean = new w.d.b.e.b<>(rootScope25, r.v.c.u_2.a(OtpGenerator.class), null, emptyStateFactory, kind, secondaryTypes25);
        w.d.b.g.d instanceFactory25 = o.a.a.a.a.P(emptyStateBean, module, s.b.j.b.s(emptyStateBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory25);
        }
        ItemSyncerFactory itemSyncerFactory = ItemSyncerFactory.INSTANCE;
        w.d.b.k.a rootScope26 = w.d.b.l.b.e;
        List secondaryTypes26 = o.e.c.a.g0.s0.J();
        w.d.b.e.b itemSyncerBean = new w.d.b.e.b<>(rootScope26, r.v.c.u_2.a(AccountManagementService.class), null, itemSyncerFactory, kind, secondaryTypes26);
        w.d.b.g.d instanceFactory26 = o.a.a.a.a.P(itemSyncerBean, module, s.b.j.b.s(itemSyncerBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory26);
        }
        // TokenManager and TokenServiceContract both come from the session store package. They are
        // separate classes registered by SessionStoreFactory and StatsFactory, so no qualifier is
        // needed between them.
        SessionStoreFactory sessionStoreFactory = SessionStoreFactory.INSTANCE;
        w.d.b.k.a rootScope27 = w.d.b.l.b.e;
        List secondaryTypes27 = o.e.c.a.g0.s0.J();
        w.d.b.e.b sessionStoreBean = new w.d.b.e.b<>(rootScope27, r.v.c.u_2.a(TokenManager.class), null, sessionStoreFactory, kind, secondaryTypes27);
        w.d.b.g.d instanceFactory27 = o.a.a.a.a.P(sessionStoreBean, module, s.b.j.b.s(sessionStoreBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory27);
        }
        StatsFactory statsFactory = StatsFactory.INSTANCE;
        w.d.b.k.a rootScope28 = w.d.b.l.b.e;
        List secondaryTypes28 = o.e.c.a.g0.s0.J();
        w.d.b.e.b statsBean = new w.d.b.e.b<>(rootScope28, r.v.c.u_2.a(TokenServiceContract.class), null, statsFactory, kind, secondaryTypes28);
        w.d.b.g.d instanceFactory28 = o.a.a.a.a.P(statsBean, module, s.b.j.b.s(statsBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory28);
        }
        // AppInitializer is registered like any other entry: through ReportFactory, unqualified,
        // and subject to the module.a() check.
        ReportFactory reportFactory = ReportFactory.INSTANCE;
        w.d.b.k.a rootScope29 = w.d.b.l.b.e;
        List secondaryTypes29 = o.e.c.a.g0.s0.J();
        w.d.b.e.b reportBean = new w.d.b.e.b<>(rootScope29, r.v.c.u_2.a(AppInitializer.class), null, reportFactory, kind, secondaryTypes29);
        w.d.b.g.d instanceFactory29 = o.a.a.a.a.P(reportBean, module, s.b.j.b.s(reportBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory29);
        }
        // Crypto is registered twice, told apart only by rsaKey here and aesKey in the next block.
        // Each key is read from StorageKeys into a local that feeds both the definition and the s
        // call.
        w.d.b.k.a rsaKey = StorageKeys.getRsaKey();
        LocalDataSourceFactory localDataSourceFactory = LocalDataSourceFactory.INSTANCE;
        w.d.b.k.a rootScope30 = w.d.b.l.b.e;
        List secondaryTypes30 = o.e.c.a.g0.s0.J();
        w.d.b.e.b localDataSourceBean = new w.d.b.e.b<>(rootScope30, r.v.c.u_2.a(Crypto.class), rsaKey, localDataSourceFactory, kind, secondaryTypes30);
        w.d.b.g.d instanceFactory30 = o.a.a.a.a.P(localDataSourceBean, module, s.b.j.b.s(localDataSourceBean.a(), rsaKey, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory30);
        }
        // This is the second Crypto entry, built by DataRepositoryFactory under aesKey. Swapping
        // the keys between these two blocks would pair each key with the other factory.
        w.d.b.k.a aesKey = StorageKeys.getAesKey();
        DataRepositoryFactory dataRepositoryFactory = DataRepositoryFactory.INSTANCE;
        w.d.b.k.a rootScope31 = w.d.b.l.b.e;
        List secondaryTypes31 = o.e.c.a.g0.s0.J();
        w.d.b.e.b dataRepositoryBean = new w.d.b.e.b<>(rootScope31, r.v.c.u_2.a(Crypto.class), aesKey, dataRepositoryFactory, kind, secondaryTypes31);
        w.d.b.g.d instanceFactory31 = o.a.a.a.a.P(dataRepositoryBean, module, s.b.j.b.s(dataRepositoryBean.a(), aesKey, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory31);
        }
        // CipherCrypto is a separate class from Crypto and is registered without a qualifier
        // through PreferencesStoreFactory. PreferencesStoreFactory2, PreferenceStoreFactory and
        // PreferenceStoreFactory2 further down are different singletons that register other types.
        PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.INSTANCE;
        w.d.b.k.a rootScope32 = w.d.b.l.b.e;
        List secondaryTypes32 = o.e.c.a.g0.s0.J();
        w.d.b.e.b preferencesStoreBean = new w.d.b.e.b<>(rootScope32, r.v.c.u_2.a(CipherCrypto.class), null, preferencesStoreFactory, kind, secondaryTypes32);
        w.d.b.g.d instanceFactory32 = o.a.a.a.a.P(preferencesStoreBean, module, s.b.j.b.s(preferencesStoreBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory32);
        }
        ReminderUseCaseDefinition reminderUseCaseDefinition = ReminderUseCaseDefinition.INSTANCE;
        w.d.b.k.a rootScope33 = w.d.b.l.b.e;
        List secondaryTypes33 = o.e.c.a.g0.s0.J();
        w.d.b.e.b reminderUseCaseBean = new w.d.b.e.b<>(rootScope33, r.v.c.u_2.a(BiometricStorage.class), null, reminderUseCaseDefinition, kind, secondaryTypes33);
        w.d.b.g.d instanceFactory33 = o.a.a.a.a.P(reminderUseCaseBean, module, s.b.j.b.s(reminderUseCaseBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory33);
        }
        // DataSourceDefinition backs BarcodeGenerator here, while DataSourceDefinition2 near the
        // end backs BadgeListener. Keep the two apart when editing either block.
        DataSourceDefinition dataSourceDefinition = DataSourceDefinition.INSTANCE;
        w.d.b.k.a rootScope34 = w.d.b.l.b.e;
        List secondaryTypes34 = o.e.c.a.g0.s0.J();
        w.d.b.e.b dataSourceBean = new w.d.b.e.b<>(rootScope34, r.v.c.u_2.a(BarcodeGenerator.class), null, dataSourceDefinition, kind, secondaryTypes34);
        w.d.b.g.d instanceFactory34 = o.a.a.a.a.P(dataSourceBean, module, s.b.j.b.s(dataSourceBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory34);
        }
        // QuestionnaireLinkService and ResultsServiceImpl are registered through
        // DonationRepositoryDefinition and DonorDataSourceDefinition, both with null qualifiers.
        DonationRepositoryDefinition donationRepositoryDefinition = DonationRepositoryDefinition.INSTANCE;
        w.d.b.k.a rootScope35 = w.d.b.l.b.e;
        List secondaryTypes35 = o.e.c.a.g0.s0.J();
        w.d.b.e.b donationRepositoryBean = new w.d.b.e.b<>(rootScope35, r.v.c.u_2.a(QuestionnaireLinkService.class), null, donationRepositoryDefinition, kind, secondaryTypes35);
        w.d.b.g.d instanceFactory35 = o.a.a.a.a.P(donationRepositoryBean, module, s.b.j.b.s(donationRepositoryBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory35);
        }
        DonorDataSourceDefinition donorDataSourceDefinition = DonorDataSourceDefinition.INSTANCE;
        w.d.b.k.a rootScope36 = w.d.b.l.b.e;
        List secondaryTypes36 = o.e.c.a.g0.s0.J();
        w.d.b.e.b donorDataSourceBean = new w.d.b.e.b<>(rootScope36, r.v.c.u_2.a(ResultsServiceImpl.class), null, donorDataSourceDefinition, kind, secondaryTypes36);
        w.d.b.g.d instanceFactory36 = o.a.a.a.a.P(donorDataSourceBean, module, s.b.j.b.s(donorDataSourceBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory36);
        }
        // AttachmentDownloader, PatientService, RegionProvider and DonationInformationService
        // follow. Each is unqualified and each sits behind the module.a() check.
        DefaultRequestFactory defaultRequestFactory = DefaultRequestFactory.INSTANCE;
        w.d.b.k.a rootScope37 = w.d.b.l.b.e;
        List secondaryTypes37 = o.e.c.a.g0.s0.J();
        w.d.b.e.b defaultRequestBean = new w.d.b.e.b<>(rootScope37, r.v.c.u_2.a(AttachmentDownloader.class), null, defaultRequestFactory, kind, secondaryTypes37);
        w.d.b.g.d instanceFactory37 = o.a.a.a.a.P(defaultRequestBean, module, s.b.j.b.s(defaultRequestBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory37);
        }
        PreferencesStoreFactory2 preferencesStoreFactory2 = PreferencesStoreFactory2.INSTANCE;
        w.d.b.k.a rootScope38 = w.d.b.l.b.e;
        List secondaryTypes38 = o.e.c.a.g0.s0.J();
        w.d.b.e.b preferencesStoreBean2 = new w.d.b.e.b<>(rootScope38, r.v.c.u_2.a(PatientService.class), null, preferencesStoreFactory2, kind, secondaryTypes38);
        w.d.b.g.d instanceFactory38 = o.a.a.a.a.P(preferencesStoreBean2, module, s.b.j.b.s(preferencesStoreBean2.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory38);
        }
        EmptyLoggerFactory emptyLoggerFactory = EmptyLoggerFactory.INSTANCE;
        w.d.b.k.a rootScope39 = w.d.b.l.b.e;
        List secondaryTypes39 = o.e.c.a.g0.s0.J();
        w.d.b.e.b emptyLoggerBean = new w.d.b.e.b<>(rootScope39, r.v.c.u_2.a(RegionProvider.class), null, emptyLoggerFactory, kind, secondaryTypes39);
        w.d.b.g.d instanceFactory39 = o.a.a.a.a.P(emptyLoggerBean, module, s.b.j.b.s(emptyLoggerBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory39);
        }
        RepositoryFactory2 repositoryFactory2 = RepositoryFactory2.INSTANCE;
        w.d.b.k.a rootScope40 = w.d.b.l.b.e;
        List secondaryTypes40 = o.e.c.a.g0.s0.J();
        w.d.b.e.b repositoryFactory2Bean = new w.d.b.e.b<>(rootScope40, r.v.c.u_2.a(DonationInformationService.class), null, repositoryFactory2, kind, secondaryTypes40);
        w.d.b.g.d instanceFactory40 = o.a.a.a.a.P(repositoryFactory2Bean, module, s.b.j.b.s(repositoryFactory2Bean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory40);
        }
        // NotificationListService2 here and NotificationListService two blocks below are different
        // classes from the same package. They have different factories, so both are registered
        // without qualifiers.
        PreferenceStoreFactory preferenceStoreFactory = PreferenceStoreFactory.instance;
        w.d.b.k.a rootScope41 = w.d.b.l.b.e;
        List secondaryTypes41 = o.e.c.a.g0.s0.J();
        w.d.b.e.b preferenceStoreBean = new w.d.b.e.b<>(rootScope41, r.v.c.u_2.a(NotificationListService2.class), null, preferenceStoreFactory, kind, secondaryTypes41);
        w.d.b.g.d instanceFactory41 = o.a.a.a.a.P(preferenceStoreBean, module, s.b.j.b.s(preferenceStoreBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory41);
        }
        // PreferenceStorage comes from TokenStoreFactory. It falls in a run of four factories,
        // from PreferenceStoreFactory to DownloadQueueFactory, that are read through a lowercase
        // instance field.
        TokenStoreFactory tokenStoreFactory = TokenStoreFactory.instance;
        w.d.b.k.a rootScope42 = w.d.b.l.b.e;
        List secondaryTypes42 = o.e.c.a.g0.s0.J();
        w.d.b.e.b tokenStoreBean = new w.d.b.e.b<>(rootScope42, r.v.c.u_2.a(PreferenceStorage.class), null, tokenStoreFactory, kind, secondaryTypes42);
        w.d.b.g.d instanceFactory42 = o.a.a.a.a.P(tokenStoreBean, module, s.b.j.b.s(tokenStoreBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory42);
        }
        AccountRepositoryFactory accountRepositoryFactory = AccountRepositoryFactory.instance;
        w.d.b.k.a rootScope43 = w.d.b.l.b.e;
        List secondaryTypes43 = o.e.c.a.g0.s0.J();
        w.d.b.e.b accountRepositoryBean = new w.d.b.e.b<>(rootScope43, r.v.c.u_2.a(NotificationListService.class), null, accountRepositoryFactory, kind, secondaryTypes43);
        w.d.b.g.d instanceFactory43 = o.a.a.a.a.P(accountRepositoryBean, module, s.b.j.b.s(accountRepositoryBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory43);
        }
        DownloadQueueFactory downloadQueueFactory = DownloadQueueFactory.instance;
        w.d.b.k.a rootScope44 = w.d.b.l.b.e;
        List secondaryTypes44 = o.e.c.a.g0.s0.J();
        w.d.b.e.b downloadQueueBean = new w.d.b.e.b<>(rootScope44, r.v.c.u_2.a(SettingsRepository.class), null, downloadQueueFactory, kind, secondaryTypes44);
        w.d.b.g.d instanceFactory44 = o.a.a.a.a.P(downloadQueueBean, module, s.b.j.b.s(downloadQueueBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory44);
        }
        SyncRepositoryFactory syncRepositoryFactory = SyncRepositoryFactory.INSTANCE;
        w.d.b.k.a rootScope45 = w.d.b.l.b.e;
        List secondaryTypes45 = o.e.c.a.g0.s0.J();
        w.d.b.e.b syncRepositoryBean = new w.d.b.e.b<>(rootScope45, r.v.c.u_2.a(ResultsHistoryService.class), null, syncRepositoryFactory, kind, secondaryTypes45);
        w.d.b.g.d instanceFactory45 = o.a.a.a.a.P(syncRepositoryBean, module, s.b.j.b.s(syncRepositoryBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory45);
        }
        // ScoringService is supplied by PreferenceStoreFactory2, which is distinct from the
        // PreferenceStoreFactory used for NotificationListService2 above.
        PreferenceStoreFactory2 preferenceStoreFactory2 = PreferenceStoreFactory2.INSTANCE;
        w.d.b.k.a rootScope46 = w.d.b.l.b.e;
        List secondaryTypes46 = o.e.c.a.g0.s0.J();
        w.d.b.e.b preferenceStoreBean2 = new w.d.b.e.b<>(rootScope46, r.v.c.u_2.a(ScoringService.class), null, preferenceStoreFactory2, kind, secondaryTypes46);
        w.d.b.g.d instanceFactory46 = o.a.a.a.a.P(preferenceStoreBean2, module, s.b.j.b.s(preferenceStoreBean2.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory46);
        }
        ConfigStoreFactory configStoreFactory = ConfigStoreFactory.INSTANCE;
        w.d.b.k.a rootScope47 = w.d.b.l.b.e;
        List secondaryTypes47 = o.e.c.a.g0.s0.J();
        w.d.b.e.b configStoreBean = new w.d.b.e.b<>(rootScope47, r.v.c.u_2.a(MaintenanceFetcher.class), null, configStoreFactory, kind, secondaryTypes47);
        w.d.b.g.d instanceFactory47 = o.a.a.a.a.P(configStoreBean, module, s.b.j.b.s(configStoreBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory47);
        }
        // ServiceComponent, from the component package, is registered the same way as the services
        // around it: through ResponseParserFactory with a null qualifier.
        ResponseParserFactory responseParserFactory = ResponseParserFactory.INSTANCE;
        w.d.b.k.a rootScope48 = w.d.b.l.b.e;
        List secondaryTypes48 = o.e.c.a.g0.s0.J();
        w.d.b.e.b responseParserBean = new w.d.b.e.b<>(rootScope48, r.v.c.u_2.a(ServiceComponent.class), null, responseParserFactory, kind, secondaryTypes48);
        w.d.b.g.d instanceFactory48 = o.a.a.a.a.P(responseParserBean, module, s.b.j.b.s(responseParserBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory48);
        }
        // The last four entries cover the gamification types BadgeListener, BadgeSpecificsFetcher,
        // ParticipationProvider and FitnessListener. ParticipationProvider's class comes from the
        // gamification.participation package, outside the app package tree.
        DataSourceDefinition2 dataSourceDefinition2 = DataSourceDefinition2.INSTANCE;
        w.d.b.k.a rootScope49 = w.d.b.l.b.e;
        List secondaryTypes49 = o.e.c.a.g0.s0.J();
        w.d.b.e.b dataSourceBean2 = new w.d.b.e.b<>(rootScope49, r.v.c.u_2.a(BadgeListener.class), null, dataSourceDefinition2, kind, secondaryTypes49);
        w.d.b.g.d instanceFactory49 = o.a.a.a.a.P(dataSourceBean2, module, s.b.j.b.s(dataSourceBean2.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory49);
        }
        ThemeRepositoryFactory themeRepositoryFactory = ThemeRepositoryFactory.INSTANCE;
        w.d.b.k.a rootScope50 = w.d.b.l.b.e;
        List secondaryTypes50 = o.e.c.a.g0.s0.J();
        w.d.b.e.b themeRepositoryBean = new w.d.b.e.b<>(rootScope50, r.v.c.u_2.a(BadgeSpecificsFetcher.class), null, themeRepositoryFactory, kind, secondaryTypes50);
        w.d.b.g.d instanceFactory50 = o.a.a.a.a.P(themeRepositoryBean, module, s.b.j.b.s(themeRepositoryBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory50);
        }
        DownloadManagerFactory downloadManagerFactory = DownloadManagerFactory.INSTANCE;
        w.d.b.k.a rootScope51 = w.d.b.l.b.e;
        List secondaryTypes51 = o.e.c.a.g0.s0.J();
        w.d.b.e.b downloadManagerBean = new w.d.b.e.b<>(rootScope51, r.v.c.u_2.a(ParticipationProvider.class), null, downloadManagerFactory, kind, secondaryTypes51);
        w.d.b.g.d instanceFactory51 = o.a.a.a.a.P(downloadManagerBean, module, s.b.j.b.s(downloadManagerBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory51);
        }
        // FitnessListener is the final entry. As with the others, its definition only reaches
        // module.b() when module.a() returns true.
        ProcessorFactory processorFactory = ProcessorFactory.INSTANCE;
        w.d.b.k.a rootScope52 = w.d.b.l.b.e;
        List secondaryTypes52 = o.e.c.a.g0.s0.J();
        w.d.b.e.b processorBean = new w.d.b.e.b<>(rootScope52, r.v.c.u_2.a(FitnessListener.class), null, processorFactory, kind, secondaryTypes52);
        w.d.b.g.d instanceFactory52 = o.a.a.a.a.P(processorBean, module, s.b.j.b.s(processorBean.a(), null, w.d.b.l.b.e), false, 4);
        if (module.a()) {
            module.b().add(instanceFactory52);
        }
        // The return value is the same static r.n_2.a however many definitions were added. The
        // caller cannot tell from it which registrations went in; only module.b() shows that.
        return r.n_2.a;
    }
}
