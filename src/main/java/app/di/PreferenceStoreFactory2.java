/*
 * Builds a new UserActivityStorageImpl on each call from a SharedPreferences and a JsonConverter,
 * both fetched by type alone, with no qualifier, from the receiver cast to a Koin scope; the
 * parameters argument is not read.
 */
package app.di;

import android.content.SharedPreferences;
import app.json.JsonConverter;
import app.scoring.UserActivityStorageImpl;

public final class PreferenceStoreFactory2 extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final PreferenceStoreFactory2 INSTANCE = new PreferenceStoreFactory2();

    public PreferenceStoreFactory2() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return new UserActivityStorageImpl(
                (SharedPreferences) scope.get(r.v.c.u_2.a(SharedPreferences.class), null, null),
                (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null)
        );
    }
}
