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

  /**
   * The 2 passed up matches the two arguments that i takes.
   */
  public PreferencesStoreDefinition()
  {
    super(2);
  }
  
  @Override
  public Object i(Object paramObject1, Object paramObject2)
  {
    // Builds a TutorialStore from SharedPreferences, JsonConverter and AssetReader, each looked up
    // by type with no qualifier and passed in this order.
    w.d.b.m.b scope = (w.d.b.m.b)paramObject1;
    w.d.b.j.a parameters = (w.d.b.j.a)paramObject2;
    return new TutorialStore((SharedPreferences)scope.a(r.v.c.u_2.a(SharedPreferences.class), null, null), (JsonConverter)scope.a(r.v.c.u_2.a(JsonConverter.class), null, null), (AssetReader)scope.a(r.v.c.u_2.a(AssetReader.class), null, null));
  }
}
