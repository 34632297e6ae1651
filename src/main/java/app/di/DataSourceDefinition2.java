/*
 * Builds a BadgeDefinitionServiceImpl from the Koin scope passed to i as its first argument. Its
 * four dependencies are each resolved by type alone, with no qualifier, on every call.
 */
package app.di;

import app.communication.http.HttpClient;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.gamification.definition.BadgeDefinitionServiceImpl;
import app.json.JsonConverter;
import app.session.store.TokenServiceContract;

public final class DataSourceDefinition2
  extends r.v.c.l_2
  implements r.v.b.p_2
{
  public static final DataSourceDefinition2 INSTANCE = new DataSourceDefinition2();

  public DataSourceDefinition2()
  {
    super(2);
  }
  
  @Override
  public Object i(Object paramObject1, Object paramObject2)
  {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)paramObject1;
    org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder)paramObject2;
    // The lookups run left to right in the constructor's order: JSON converter, HTTP client, token
    // service, runtime storage. A missing registration makes Koin throw before the service is
    // built.
    return new BadgeDefinitionServiceImpl((JsonConverter)scope.get(r.v.c.u_2.a(JsonConverter.class), null, null), (HttpClient)scope.get(r.v.c.u_2.a(HttpClient.class), null, null), (TokenServiceContract)scope.get(r.v.c.u_2.a(TokenServiceContract.class), null, null), (RuntimeStorageService)scope.get(r.v.c.u_2.a(RuntimeStorageService.class), null, null));
  }
}
