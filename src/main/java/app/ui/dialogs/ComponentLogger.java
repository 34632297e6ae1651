/*
 * Acts as a ScreenPresenter by holding the services it is built with and a navigation-handler
 * function. The handler starts as NavigationHostFactory.INSTANCE. When setNavigationHandler
 * replaces it, the new handler is also copied into cacheStore's stateFactory, so both objects hold
 * the same handler. The logging members hand their work to m_2.
 */
package app.ui.dialogs;

import java.util.logging.Logger;

import app.logging.api.Logging;
import app.questionnaire.barcode.QuestionnaireBarcodeService;
import app.questionnaire.usecase.impl.QuestionnaireListener;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.ui.home.actions.questionnaire.coroutines.QuestionnairePresenterBase;
import app.ui.home.actions.questionnaire.coroutines.QuestionnairePresenterImpl;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ComponentLogger implements ScreenPresenter {

  /**
   * Only the constructor and setNavigationHandler write this field; getNavigationHandler casts it
   * to Function0<NavigationHost> without a check.
   */
  public Function0<? extends NavigationHost> navigationHandler;
  public final QuestionnaireListener settings;
  public final QuestionnairePresenterBase cacheStore;
  public final QuestionnaireBarcodeService repository;
  public final CoroutineScope dispatcher;

  @Override
  public Logger loggerFor(Class<? extends Logging> clazz) {
    return m_2.G1(clazz);
  }

  @Override
  public Logger logger() {
    return m_2.j1(this);
  }

  @Override
  public Function0<NavigationHost> getNavigationHandler() {
    return (Function0<NavigationHost>) navigationHandler;
  }

  @Override
  public void setNavigationHandler(Function0<? extends NavigationHost> handler) {
    m_2.j1(this);
    // This is assigned before the cast below. If cacheStore is not a QuestionnairePresenterImpl,
    // the ClassCastException leaves navigationHandler already changed while stateFactory keeps its
    // old value.
    navigationHandler = handler;
    ((QuestionnairePresenterImpl) cacheStore).stateFactory = handler;
  }

  @Override
  public void log(String s, Function1<? super Logger, Unit> function) {
    m_2.E0(this, s, function);
  }

  public ComponentLogger(QuestionnaireListener settings, QuestionnairePresenterBase cacheStore,
      QuestionnaireBarcodeService repository, CoroutineScope dispatcher,
      CoroutineScope coroutineScope) {
    this.settings = settings;
    this.cacheStore = cacheStore;
    this.repository = repository;
    this.dispatcher = dispatcher;
    // This default handler stays in place until setNavigationHandler is called.
    navigationHandler = NavigationHostFactory.INSTANCE;
  }

  @Override
  public void subscribe(Object o, Function1<Object, Unit> function) {
  }
}
