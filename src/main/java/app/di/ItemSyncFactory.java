/*
 * Builds a HelpPresenter from a help use case and UI and IO coroutine scopes, all taken from the
 * Koin scope passed to i. The params argument is ignored.
 */
package app.di;

import app.core.usecase.help.HelpUseCaseImpl;
import app.di.settings.help.HelpPresenter;

public final class ItemSyncFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    /**
     * Shared factory instance; no fields are declared here.
     */
    public static final ItemSyncFactory INSTANCE = new ItemSyncFactory();

    public ItemSyncFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        // This cast throws ClassCastException when i receives anything other than a Koin Scope.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // HelpUseCaseImpl is requested by its concrete class; the two kotlinx.coroutines.CoroutineScope values must stay in
        // uiKey, ioKey order.
        return new HelpPresenter((HelpUseCaseImpl) scope.get(r.v.c.u_2.a(HelpUseCaseImpl.class), null, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), null, 8);
    }
}
