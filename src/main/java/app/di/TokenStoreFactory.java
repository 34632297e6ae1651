/*
 * Creates a PreferenceStorage from an io CoroutineScope, SharedPreferences and a
 * PrefsDeletionScheduler, all resolved from the Koin Scope.
 */
package app.di;

import android.content.SharedPreferences;
import app.core.service.storage.preference.PreferenceStorage;
import app.schedule.PrefsDeletionScheduler;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TokenStoreFactory extends l_2 implements r.v.b.p_2 {
    public static final TokenStoreFactory instance = new TokenStoreFactory();

    public TokenStoreFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // Two of the three lookups are qualified. The CoroutineScope uses ioKey and the
        // PrefsDeletionScheduler uses schedulerPrefsKey, so an unqualified PrefsDeletionScheduler
        // definition would not satisfy this call.
        return new PreferenceStorage((CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), (SharedPreferences) bVar.get(u_2.a(SharedPreferences.class), null, null), (PrefsDeletionScheduler) bVar.get(u_2.a(PrefsDeletionScheduler.class), StorageKeys.schedulerPrefsKey, null));
    }
}
