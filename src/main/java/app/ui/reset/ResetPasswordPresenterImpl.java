package app.ui.reset;

import app.logging.api.Logging;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.prefs.work.Loggable;
import app.registration.email.RegisteredEmailRepository;
import app.permission.ui.ScreenPresenter;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Presenter for the reset password screen; its scope is the one the reset requests and their
 * responses use.
 */
public final class ResetPasswordPresenterImpl implements ScreenPresenter {
   public final RegisteredEmailRepository client;
   public final CoroutineScope scope;
   public Function0<? extends NavigationHost> presenterFactory;

   /**
    * defaults is a bit mask where only bit 8 is read: 8 or 9 selects
    * NavigationHostFactory.INSTANCE, while 0 or 7 keep the passed factory.
    */
   public ResetPasswordPresenterImpl(RegisteredEmailRepository client, CoroutineScope scope, CoroutineScope ioScope, Function0 presenterFactory, int defaults) {
      // the default factory is taken with its mask bit; otherwise the passed factory is kept
      NavigationHostFactory defaultFactory = (defaults & 8) != 0 ? NavigationHostFactory.INSTANCE : null;
      this.client = client;
      this.scope = scope;
      this.presenterFactory = (defaults & 8) != 0 ? defaultFactory : presenterFactory;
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
