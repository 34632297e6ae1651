/*
 * Builds a DeviceActivationRepository from the Koin scope passed to i as its first argument. All
 * six of the repository's dependencies are resolved by type alone, with no qualifier, each time i
 * runs. The shared INSTANCE can serve every use because the class keeps no state of its own.
 */
package app.di;

import android.content.SharedPreferences;
import app.communication.http.HttpClient;
import app.core.service.otp.OtpGenerator;
import app.core.service.storage.secure.SecureStorageService;
import app.device.activation.DeviceActivationRepository;
import app.json.JsonConverter;
import app.session.store.TokenManager;

public final class CacheRepositoryDefinition
  extends r.v.c.l_2
  implements r.v.b.p_2
{
  public static final CacheRepositoryDefinition INSTANCE = new CacheRepositoryDefinition();

  public CacheRepositoryDefinition()
  {
    super(2);
  }
  
  @Override
  public Object i(Object paramObject1, Object paramObject2)
  {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)paramObject1;
    org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder)paramObject2;
    // The six lookups run left to right in the order the repository's constructor takes them. If
    // any type has no registration in the scope, Koin throws before the repository exists, and
    // lookups after that one do not run.
    return new DeviceActivationRepository((SharedPreferences)scope.get(r.v.c.u_2.a(SharedPreferences.class), null, null), (SecureStorageService)scope.get(r.v.c.u_2.a(SecureStorageService.class), null, null), (HttpClient)scope.get(r.v.c.u_2.a(HttpClient.class), null, null), (JsonConverter)scope.get(r.v.c.u_2.a(JsonConverter.class), null, null), (TokenManager)scope.get(r.v.c.u_2.a(TokenManager.class), null, null), (OtpGenerator)scope.get(r.v.c.u_2.a(OtpGenerator.class), null, null));
  }
}
