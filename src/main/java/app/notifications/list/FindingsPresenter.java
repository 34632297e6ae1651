/*
 * Presenter for the findings screen that holds its two coroutine scopes, preferences, notification
 * service and results source. It meets ScreenPresenter by keeping a replaceable navigation-host
 * provider and by routing logging through AppUtilsKt helpers. The provider chosen at construction
 * can be swapped later with setNavigationHandler and is read back through getNavigationHandler.
 */
package app.notifications.list;

import android.content.SharedPreferences;

import java.util.logging.Logger;

import app.common.AppUtilsKt;
import app.logging.api.Logging;
import app.navigation.NavigationHost;
import app.navigation.NavigationHostFactory;
import app.notifications.NotificationListService;
import app.permission.ui.ScreenPresenter;
import app.results.donation.DonationResultsSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class FindingsPresenter implements ScreenPresenter {
   public final SharedPreferences preferences;
   public final CoroutineScope scope;
   public final NotificationListService config;
   public final DonationResultsSource loadResultsRepository;
   public final CoroutineScope ioScope;
   public Function0<? extends NavigationHost> stateProvider;

   /**
    * The int defaults acts as a flag mask. With bit 0x20 set, as in 0x20 or 0x21, the passed
    * stateProvider is ignored in favour of NavigationHostFactory.INSTANCE; with 0 the passed
    * provider is kept.
    */
   public FindingsPresenter(CoroutineScope scope, CoroutineScope ioScope, NotificationListService config, SharedPreferences preferences, DonationResultsSource tracker, Function0 stateProvider, int defaults) {
      // Bit 0x20 of defaults selects the default navigation handler.
      Function0<? extends NavigationHost> navigationHandler = (defaults & 0x20) != 0 ? NavigationHostFactory.INSTANCE : stateProvider;
     this.scope = scope;
        this.ioScope = ioScope;
     this.config = config;
     this.preferences = preferences;
        this.loadResultsRepository = tracker;
        this.stateProvider = navigationHandler;
   }


   @Override
   public Function0<NavigationHost> getNavigationHandler() {
     // The stored provider is cast unchecked to the narrower generic type, and nothing is checked
     // at runtime because generics are erased.
     return (Function0<NavigationHost>) this.stateProvider;
   }

   @Override
   public void setNavigationHandler(Function0<? extends NavigationHost> handler) {
     this.stateProvider = handler;
   }

  @Override
  public Logger logger() {
  return AppUtilsKt.logger(this);
  }

  @Override
  public Logger loggerFor(Class<? extends Logging> clazz) {
    return AppUtilsKt.loggerFor(clazz);
  }

  @Override
  public void log(String tag, Function1<? super Logger, Unit> function) {
    AppUtilsKt.log(this, tag, function);
  }

  @Override
  public void subscribe(Object target, Function1<Object, Unit> function) {

  }
}
