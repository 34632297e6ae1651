package app.ui.settings;

import app.logging.api.Logging;

import android.content.SharedPreferences;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.common.result.ScopedResponse;
import app.session.store.TokenServiceContract;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.service.storage.secure.SecureStorageService;
import app.biometric.crypto.AccountManager;
import app.core.usecase.login.LoginUseCaseImpl;
import app.core.usecase.patient.PatientUseCase;
import app.recovery.usecase.RecoveryKeyStore;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

/**
 * Presenter for the settings screen; logout and resetApp both run their work in coroutineScope.
 */
public final class SettingsPresenterImpl implements ScreenPresenter {
   public final SharedPreferences preferences;
   public final PatientUseCase patientUseCase;
   public final RecoveryKeyStore cacheManager;
   public final LoginUseCaseImpl loginService;
   public final RuntimeStorageService crypto;
   public final AccountManager authConfig;
   public final TokenServiceContract certificateStore;
   public final SecureStorageService repository;
   public final CoroutineScope coroutineScope;
   public final CoroutineScope ioScope;
   public Function0<? extends NavigationHost> presenterFactory;

   /**
    * defaults is a bit mask where only bit 0x400 (1024) is read: 1024 or 1536 select
    * NavigationHostFactory.INSTANCE, while 512 keeps the passed factory.
    */
   public SettingsPresenterImpl(SharedPreferences preferences, PatientUseCase patientUseCase, RecoveryKeyStore cacheManager, LoginUseCaseImpl loginService, RuntimeStorageService crypto, AccountManager authConfig, TokenServiceContract certificateStore, SecureStorageService repository, CoroutineScope coroutineScope, CoroutineScope ioScope, Function0 presenterFactory, int defaults) {
      // the default factory is taken with its mask bit; otherwise the passed factory is kept
      NavigationHostFactory defaultFactory = (defaults & 0x400) != 0 ? NavigationHostFactory.INSTANCE : null;
      this.preferences = preferences;
      this.patientUseCase = patientUseCase;
      this.cacheManager = cacheManager;
      this.loginService = loginService;
      this.crypto = crypto;
      this.authConfig = authConfig;
      this.certificateStore = certificateStore;
      this.repository = repository;
      this.coroutineScope = coroutineScope;
      this.ioScope = ioScope;
      this.presenterFactory = (defaults & 0x400) != 0 ? defaultFactory : presenterFactory;
   }

   @Override
   public Logger loggerFor(Class<? extends Logging> type) {
      return m_2.G1(type);
   }

   /**
    * Nothing is returned, so the caller cannot observe when or whether logout finishes.
    */
   public void logout() {
      s0.o0(this.coroutineScope, null, null, new LogoutCoroutine(this, null), 3, null);
   }

   /**
    * Callers set onSuccess and onException on the returned response after this returns, as
    * SettingsToggleHandler does.
    */
   public ScopedResponse<Unit, Unit> resetApp() {
      CoroutineScope coroutineScope = this.coroutineScope;
      // The response and the reset coroutine share coroutineScope.
      ScopedResponse<Unit, Unit> response = new ScopedResponse<>(coroutineScope);
      s0.o0(coroutineScope, null, null, new ResetAppCoroutine(response, null, this), 3, null);
      return response;
   }

   /**
    * Clears the app's data for the e-mail change, as resetApp does; callers attach the
    * handlers to the returned response.
    */
   public ScopedResponse<Unit, Unit> changeEmail() {
      return resetApp();
   }

   /**
    * Clears the app's data after the account was deleted, as resetApp does.
    */
   public ScopedResponse<Unit, Unit> getResponse() {
      return resetApp();
   }

   /**
    * Logs out before the process restarts, so the restarted app opens at login.
    */
   public void reset() {
      logout();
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
      // Returns null until setPresenterFactory is called if the constructor got no bit 0x400 and no factory.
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
