package app.ui.base.impl;

import app.logging.api.Logging;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.core.service.storage.secure.SecureStorageService;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Presenter holding a SecureStorageService and a coroutine scope.
 */
public final class BasePresenterImpl implements ScreenPresenter {
   public final SecureStorageService repository;
   public final CoroutineScope scope;
   public Function0<? extends NavigationHost> presenterFactory;

   /**
    * Unlike ResetPasswordPresenterImpl, the third argument becomes scope here. Only bit 8 of
    * defaults is read, so 8 selects NavigationHostFactory.INSTANCE and 0 keeps the passed factory.
    */
   public BasePresenterImpl(SecureStorageService repository, CoroutineScope ioScope, CoroutineScope scope, Function0 presenterFactory, int defaults) {
      // the default factory is taken with its mask bit; otherwise the passed factory is kept
      Function0 defaultFactory = (defaults & 8) != 0 ? NavigationHostFactory.INSTANCE : presenterFactory;
      this.repository = repository;
      this.scope = scope;
      this.presenterFactory = defaultFactory;
   }

   @Override
   public Logger loggerFor(Class<? extends Logging> type) {
      return m_2.G1(type);
   }

   @Override
   public Logger logger() {
      return m_2.j1(this);
   }

   @Override
   public void log(String tag, Function1<? super Logger, Unit> logging) {
      m_2.E0(this, tag, logging);
   }

   @Override
   public Function0<NavigationHost> getNavigationHandler() {
      // Returns null until setPresenterFactory is called if the constructor got no bit 8 and no factory.
      return (Function0<NavigationHost>) this.presenterFactory;
   }

   @Override
   public void setNavigationHandler(Function0<? extends NavigationHost> presenterFactory) {
      // Replaces any default chosen in the constructor.
      this.presenterFactory = presenterFactory;
   }

   @Override
   public void subscribe(Object screen, Function1<Object, Unit> subscription) {
   }
}
