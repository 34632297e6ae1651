/*
 * Builds the PreferenceProgressStore that CoreModuleDefinitions pairs with this object's INSTANCE.
 * i pulls two coroutine scopes by their uiKey and ioKey qualifiers, plus three unqualified
 * dependencies, from the Koin scope. It then passes all five, in fetch order, to the store's
 * constructor.
 */
package app.di;

import app.ui.user.preview.state.PreferenceProgressStore;
import app.card.dashboard.DashboardCardRepository;
import app.usecase.region.RegionPreferences;
import app.usecase.user.UserDataStore;

public final class ScopedServiceDefinition
  extends r.v.c.l_2
  implements r.v.b.p_2
{
  public static final ScopedServiceDefinition INSTANCE = new ScopedServiceDefinition();

  public ScopedServiceDefinition()
  {
    super(2);
  }
  
  @Override
  public Object i(Object paramObject1, Object paramObject2)
  {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)paramObject1;
    org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder)paramObject2;
    // Both scopes have the type kotlinx.coroutines.CoroutineScope, so only the qualifier tells them apart. Swapping uiKey and
    // ioKey would hand the store each scope in the other's place.
    w.d.b.k.a uiKey = QualifierKeys.uiKey;
    kotlinx.coroutines.CoroutineScope uiScope = (kotlinx.coroutines.CoroutineScope)scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), uiKey, null);
    w.d.b.k.a ioKey = QualifierKeys.ioKey;
    kotlinx.coroutines.CoroutineScope ioScope = (kotlinx.coroutines.CoroutineScope)scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), ioKey, null);
    // The remaining three dependencies are looked up with no qualifier. Each must be registered
    // under its type alone, or Koin throws before the store is built.
    DashboardCardRepository dashboardCardRepository = (DashboardCardRepository)scope.get(r.v.c.u_2.a(DashboardCardRepository.class), null, null);
    UserDataStore userDataStore = (UserDataStore)scope.get(r.v.c.u_2.a(UserDataStore.class), null, null);
    RegionPreferences regionPreferences = (RegionPreferences)scope.get(r.v.c.u_2.a(RegionPreferences.class), null, null);
    // The first five arguments follow the fetch order above: ui scope, io scope, then the card
    // repository, user data store and region preferences. The null and 32 that follow are passed
    // to the constructor exactly as written.
    return new PreferenceProgressStore(uiScope, ioScope, dashboardCardRepository, userDataStore, regionPreferences, null, 32);
  }
}
