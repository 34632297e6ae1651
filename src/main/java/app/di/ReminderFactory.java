/*
 * Creates a TutorialPresenter from a TutorialStore and two qualified CoroutineScope values
 * resolved from the Koin Scope.
 */
package app.di;

import app.tutorial.TutorialStore;
import app.ui.tutorial.async.TutorialPresenter;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReminderFactory extends l_2 implements r.v.b.p_2 {
    public static final ReminderFactory instance = new ReminderFactory();

    public ReminderFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // Order is TutorialStore, uiKey scope, ioKey scope, then the literal null and 8. Only the
        // qualifiers keep the two scopes apart.
        return new TutorialPresenter((TutorialStore) bVar.get(u_2.a(TutorialStore.class), null, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), null, 8);
    }
}
