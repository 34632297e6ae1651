/*
 * Builds a NotificationListServiceImpl from the Android Context and SharedPreferences registered
 * in the Koin Scope.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import app.notifications.NotificationListServiceImpl;
import r.v.c.l_2;
import r.v.c.u_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferenceStoreFactory extends l_2 implements r.v.b.p_2 {
    public static final PreferenceStoreFactory instance = new PreferenceStoreFactory();

    public PreferenceStoreFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // Both lookups are unqualified. If several SharedPreferences definitions exist only under
        // qualifiers, this call will not pick any of them.
        return new NotificationListServiceImpl((Context) bVar.get(u_2.a(Context.class), null, null), (SharedPreferences) bVar.get(u_2.a(SharedPreferences.class), null, null));
    }
}
