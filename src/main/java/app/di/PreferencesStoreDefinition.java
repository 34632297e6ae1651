/*
 * Builds a TutorialStore from three dependencies that the Koin scope passed to i resolves by type
 * alone, with no qualifier. A new store is built on each call.
 */
package app.di;

import android.content.SharedPreferences;
import app.assets.AssetReader;
import app.json.JsonConverter;
import app.tutorial.TutorialStore;

public final class PreferencesStoreDefinition
  extends r.v.c.l_2
  implements r.v.b.p_2
{
  public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

  public PreferencesStoreDefinition()
  {
    super(2);
  }
  
  @Override
  public Object i(Object paramObject1, Object paramObject2)
  {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)paramObject1;
    org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder)paramObject2;
    // The arguments are SharedPreferences, JsonConverter and AssetReader, in that order. If any of
    // them is unregistered, Koin throws and no store is created.
    return new TutorialStore((SharedPreferences)scope.get(r.v.c.u_2.a(SharedPreferences.class), null, null), (JsonConverter)scope.get(r.v.c.u_2.a(JsonConverter.class), null, null), (AssetReader)scope.get(r.v.c.u_2.a(AssetReader.class), null, null));
  }
}
