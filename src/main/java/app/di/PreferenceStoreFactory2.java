package app.di;

import android.content.SharedPreferences;
import app.json.JsonConverter;
import app.scoring.UserActivityStorageImpl;

/**
 * Creates a UserActivityStorageImpl from the SharedPreferences and JsonConverter looked up through
 * the receiver, in its constructor's order.
 */
public final class PreferenceStoreFactory2 extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final PreferenceStoreFactory2 INSTANCE = new PreferenceStoreFactory2();

    public PreferenceStoreFactory2() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        w.d.b.m.b scope = (w.d.b.m.b) receiver;
        return new UserActivityStorageImpl(
                (SharedPreferences) scope.a(r.v.c.u_2.a(SharedPreferences.class), null, null),
                (JsonConverter) scope.a(r.v.c.u_2.a(JsonConverter.class), null, null)
        );
    }
}
