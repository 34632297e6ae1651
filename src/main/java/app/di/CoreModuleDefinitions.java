/*
 * Fills the module given to j with definitions for two coroutine scopes and the app's presenters,
 * stores and services. Every registration has the same shape. A w.d.b.e.b is built from the class,
 * an optional key from QualifierKeys and a factory object such as
 * ScopedServiceDefinition.INSTANCE, then passed to o.a.a.a.a.V together with the module. All but
 * the last definition use factoryKind. The last one, for BadgeDetailsContract, uses singletonKind
 * and goes through a separate path at the end.
 */
package app.di;

import app.biometric.prompt.BiometricsPresenter;
import app.di.settings.help.HelpPresenter;
import app.events.details.EventDetailsPresenter;
import app.events.next.NextEventsContract;
import app.findings.results.ResultsViewModel;
import app.gamification.GamificationPresenter;
import app.login.di.RecoveryKeyPresenter;
import app.login.presenter.LoginPresenterImpl;
import app.notifications.list.FindingsPresenter;
import app.notifications.list.NotificationsPresenter;
import app.ui.base.impl.BasePresenterImpl;
import app.ui.core.webview.ScopedPresenter;
import app.ui.dialogs.ComponentLogger;
import app.ui.findings.history.view.LoggingPresenter;
import app.ui.gamification.details.presenter.BadgeDetailsContract;
import app.ui.gamification.scanner.impl.ScannerService;
import app.ui.home.actions.coroutines.ActionsPresenter;
import app.ui.home.actions.questionnaire.coroutines.QuestionnairePresenterBase;
import m.a.a.a.i.p.base.BasePresenter;
import app.ui.home.card.presenter.CardsPresenter;
import app.ui.home.dashboard.DashboardPresenterImpl;
import app.ui.home.info.coroutines.InfoPresenter;
import app.ui.home.recovery.RecoveryPresenter;
import app.ui.questionnaire.QuestionnaireStore;
import app.ui.register.LoggingPresenterBase;
import app.ui.register.RegisterPresenter;
import app.ui.reset.ResetPasswordPresenterImpl;
import app.ui.settings.SettingsPresenterImpl;
import app.ui.settings.elrara.async.SettingsPresenter;
import app.ui.settings.security.coroutines.LoginAndSecurityPresenterImpl;
import app.ui.tutorial.async.TutorialPresenter;
import app.ui.user.edit.PersonalDataPresenter;
import app.ui.user.preview.state.PreferenceProgressStore;

/**
 * Registers the coroutine scopes and the presenters of the app as Koin definitions.
 */
public final class CoreModuleDefinitions
  extends r.v.c.l_2
  implements r.v.b.l_2
{
  /**
   * The class has no instance fields, so this one object can serve every caller.
   */
  public static final CoreModuleDefinitions INSTANCE = new CoreModuleDefinitions();

  public CoreModuleDefinitions()
  {
    super(1);
  }
  
  @Override
  public Object j(Object paramObject)
  {
    // The argument must be a w.d.b.i.a; any other type makes this cast throw ClassCastException
    // before anything is registered.
    w.d.b.i.a module = (w.d.b.i.a)paramObject;
    // Shared by every definition from the ui scope through ScannerService; only the
    // BadgeDetailsContract definition at the end uses a different kind.
    w.d.b.e.c factoryKind = w.d.b.e.c.Factory;

    // The ui and io definitions share the type kotlinx.coroutines.CoroutineScope and differ only by uiKey and ioKey. Without
    // distinct qualifiers they could not be told apart, and ScopedServiceDefinition looks them up
    // by these same two keys.
    w.d.b.k.a uiKey = QualifierKeys.uiKey;
    w.d.b.e.b uiScopeDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), uiKey, DefaultSchedulerFactory.instance, factoryKind, r.q.n_2.e);
    // The key passed to s.b.j.b.s is the same uiKey given to the definition. Every registration
    // below keeps these two arguments equal, and both are null when the definition has no
    // qualifier.
    o.a.a.a.a.V(uiScopeDefinition, module, s.b.j.b.s(uiScopeDefinition.b_3, uiKey, w.d.b.l.b.e), false);

    w.d.b.k.a ioKey = QualifierKeys.ioKey;
    // Same shape as the ui scope, but with ioKey and CoroutineScopeFactory.INSTANCE, so the two
    // scopes come from different factory objects.
    w.d.b.e.b ioScopeDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), ioKey, CoroutineScopeFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(ioScopeDefinition, module, s.b.j.b.s(ioScopeDefinition.b_3, ioKey, w.d.b.l.b.e), false);

    // From here on, a class registered only once carries a null qualifier. ScopedPresenter,
    // registered four times further down, is the only class that needs keys.
    w.d.b.e.b basePresenterImplDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(BasePresenterImpl.class), null, SessionStateFactory.instance, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(basePresenterImplDefinition, module, s.b.j.b.s(basePresenterImplDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b tutorialPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(TutorialPresenter.class), null, ReminderFactory.instance, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(tutorialPresenterDefinition, module, s.b.j.b.s(tutorialPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b actionsPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(ActionsPresenter.class), null, QuizControllerFactory.instance, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(actionsPresenterDefinition, module, s.b.j.b.s(actionsPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    // This BasePresenter comes from the m.a.a.a.i.p.base package and is a separate class from the
    // BasePresenterImpl above, so each gets its own definition.
    w.d.b.e.b basePresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(BasePresenter.class), null, ExerciseViewFactory.instance, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(basePresenterDefinition, module, s.b.j.b.s(basePresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b dashboardPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(DashboardPresenterImpl.class), null, PreferencesServiceFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(dashboardPresenterDefinition, module, s.b.j.b.s(dashboardPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b cardsPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(CardsPresenter.class), null, IndexPresenterFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(cardsPresenterDefinition, module, s.b.j.b.s(cardsPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b settingsPresenterImplDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(SettingsPresenterImpl.class), null, SettingsViewModelFactory2.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(settingsPresenterImplDefinition, module, s.b.j.b.s(settingsPresenterImplDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.k.a tcKey = QualifierKeys.tcKey;
    // tcKey, privacyKey, faqKey and parametersInfoKey all qualify ScopedPresenter, and each key
    // has its own factory object. A lookup for ScopedPresenter has to name one of these keys to
    // pick which of the four it gets.
    w.d.b.e.b tcPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(ScopedPresenter.class), tcKey, ScheduleRepositoryDefinition.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(tcPresenterDefinition, module, s.b.j.b.s(tcPresenterDefinition.b_3, tcKey, w.d.b.l.b.e), false);

    w.d.b.k.a privacyKey = QualifierKeys.privacyKey;
    // Reusing tcKey here instead of privacyKey would give two ScopedPresenter definitions the same
    // class and the same key.
    w.d.b.e.b privacyPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(ScopedPresenter.class), privacyKey, ScheduleUseCaseDefinition.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(privacyPresenterDefinition, module, s.b.j.b.s(privacyPresenterDefinition.b_3, privacyKey, w.d.b.l.b.e), false);

    w.d.b.k.a faqKey = QualifierKeys.faqKey;
    w.d.b.e.b faqPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(ScopedPresenter.class), faqKey, PagingSourceFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(faqPresenterDefinition, module, s.b.j.b.s(faqPresenterDefinition.b_3, faqKey, w.d.b.l.b.e), false);

    w.d.b.k.a parametersInfoKey = QualifierKeys.parametersInfoKey;
    // This is the last of the four keyed ScopedPresenter entries; any further one would need a key
    // distinct from these four.
    w.d.b.e.b parametersInfoPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(ScopedPresenter.class), parametersInfoKey, ListingSourceFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(parametersInfoPresenterDefinition, module, s.b.j.b.s(parametersInfoPresenterDefinition.b_3, parametersInfoKey, w.d.b.l.b.e), false);

    w.d.b.e.b helpPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(HelpPresenter.class), null, ItemSyncFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(helpPresenterDefinition, module, s.b.j.b.s(helpPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b registerPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(RegisterPresenter.class), null, ScrollStateFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(registerPresenterDefinition, module, s.b.j.b.s(registerPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b recoveryKeyPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(RecoveryKeyPresenter.class), null, BannerFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(recoveryKeyPresenterDefinition, module, s.b.j.b.s(recoveryKeyPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b findingsPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(FindingsPresenter.class), null, SettingsViewModelFactory.instance, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(findingsPresenterDefinition, module, s.b.j.b.s(findingsPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b loggingPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(LoggingPresenter.class), null, ListViewModelFactory.instance, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(loggingPresenterDefinition, module, s.b.j.b.s(loggingPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b loggingPresenterBaseDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(LoggingPresenterBase.class), null, MediaPlayerFactory.instance, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(loggingPresenterBaseDefinition, module, s.b.j.b.s(loggingPresenterBaseDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b questionnaireStoreDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(QuestionnaireStore.class), null, ApplicationServiceFactory2.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(questionnaireStoreDefinition, module, s.b.j.b.s(questionnaireStoreDefinition.b_3, null, w.d.b.l.b.e), false);

    // This QuestionnairePresenterBase is the one from
    // app.ui.home.actions.questionnaire.coroutines. The app.ui.questionnaire class of the same
    // name is registered further down with SyncCoordinatorFactory. Their different packages keep
    // the two definitions apart without a qualifier.
    w.d.b.e.b questionnairePresenterBaseDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(QuestionnairePresenterBase.class), null, PagerViewModelFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(questionnairePresenterBaseDefinition, module, s.b.j.b.s(questionnairePresenterBaseDefinition.b_3, null, w.d.b.l.b.e), false);

    // The imported PersonalDataPresenter is the app.ui.user.edit class. The app.ui.user.preview
    // class with the same simple name follows, written fully qualified because the import already
    // binds the short name.
    w.d.b.e.b personalDataPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(PersonalDataPresenter.class), null, ScreenPresenterFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(personalDataPresenterDefinition, module, s.b.j.b.s(personalDataPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b userOverviewPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(app.ui.user.preview.PersonalDataPresenter.class), null, ItemViewModelFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(userOverviewPresenterDefinition, module, s.b.j.b.s(userOverviewPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    // ScopedServiceDefinition.INSTANCE is paired with PreferenceProgressStore, the type its i
    // method constructs. That method looks up the uiKey and ioKey scopes registered at the top of
    // this method, so those two definitions must keep their keys.
    w.d.b.e.b preferenceProgressStoreDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(PreferenceProgressStore.class), null, ScopedServiceDefinition.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(preferenceProgressStoreDefinition, module, s.b.j.b.s(preferenceProgressStoreDefinition.b_3, null, w.d.b.l.b.e), false);

    // This name is fully qualified to reach app.ui.questionnaire.QuestionnairePresenterBase, since
    // the short name is bound by import to the other package's class.
    w.d.b.e.b questionnairePresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(app.ui.questionnaire.QuestionnairePresenterBase.class), null, SyncCoordinatorFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(questionnairePresenterDefinition, module, s.b.j.b.s(questionnairePresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b nextEventsDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(NextEventsContract.class), null, PlaybackControllerFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(nextEventsDefinition, module, s.b.j.b.s(nextEventsDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b eventDetailsPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(EventDetailsPresenter.class), null, PaginatorFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(eventDetailsPresenterDefinition, module, s.b.j.b.s(eventDetailsPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b recoveryPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(RecoveryPresenter.class), null, SchedulerFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(recoveryPresenterDefinition, module, s.b.j.b.s(recoveryPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b loginPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(LoginPresenterImpl.class), null, CoreComponentFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(loginPresenterDefinition, module, s.b.j.b.s(loginPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b biometricsPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(BiometricsPresenter.class), null, UserStorageFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(biometricsPresenterDefinition, module, s.b.j.b.s(biometricsPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b notificationsPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(NotificationsPresenter.class), null, ResultsFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(notificationsPresenterDefinition, module, s.b.j.b.s(notificationsPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b resultsViewModelDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(ResultsViewModel.class), null, SyncViewModelDefinition.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(resultsViewModelDefinition, module, s.b.j.b.s(resultsViewModelDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b loginAndSecurityPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(LoginAndSecurityPresenterImpl.class), null, ScheduleViewModelDefinition.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(loginAndSecurityPresenterDefinition, module, s.b.j.b.s(loginAndSecurityPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b settingsPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(SettingsPresenter.class), null, ReminderRepositoryDefinition.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(settingsPresenterDefinition, module, s.b.j.b.s(settingsPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b infoPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(InfoPresenter.class), null, StepCounterViewModelDefinition.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(infoPresenterDefinition, module, s.b.j.b.s(infoPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b resetPasswordPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(ResetPasswordPresenterImpl.class), null, SyncTaskFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(resetPasswordPresenterDefinition, module, s.b.j.b.s(resetPasswordPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b componentLoggerDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(ComponentLogger.class), null, ScreenModelFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(componentLoggerDefinition, module, s.b.j.b.s(componentLoggerDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b gamificationPresenterDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(GamificationPresenter.class), null, HomeViewModelFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(gamificationPresenterDefinition, module, s.b.j.b.s(gamificationPresenterDefinition.b_3, null, w.d.b.l.b.e), false);

    w.d.b.e.b scannerServiceDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(ScannerService.class), null, SearchFactory.INSTANCE, factoryKind, r.q.n_2.e);
    o.a.a.a.a.V(scannerServiceDefinition, module, s.b.j.b.s(scannerServiceDefinition.b_3, null, w.d.b.l.b.e), false);

    // The only other kind value in this method, and it is used just once, for
    // BadgeDetailsContract.
    w.d.b.e.c singletonKind = w.d.b.e.c.Singleton;
    w.d.b.e.b badgeDetailsDefinition = new w.d.b.e.b<>(w.d.b.l.b.e, r.v.c.u_2.a(BadgeDetailsContract.class), null, SyncManagerFactory.instance, singletonKind, r.q.n_2.e);
    // Unlike the calls above, this one goes through o.a.a.a.a.O and keeps the result, because the
    // next step may still need it.
    w.d.b.g.d badgeDetailsInstanceFactory = o.a.a.a.a.O(badgeDetailsDefinition, module, s.b.j.b.s(badgeDetailsDefinition.b_3, null, w.d.b.l.b.e), false);
    // The kept result is added to module.b_3 only when module.a is true; when module.a is false,
    // this registration ends with the call to O.
    if (module.a) {
      module.b_3.add(badgeDetailsInstanceFactory);
    }
    // The same r.n_2.a is returned on every call. The registrations reach the caller through the
    // module, not through the return value.
    return r.n_2.a;
  }
}
