/*
 * Builds an EncryptedFileStorage around the Android Context resolved from the Koin scope by type,
 * with no qualifier or parameters; the other two constructor arguments are fixed.
 */
package app.di;

import android.content.Context;
import app.storage.encrypted.EncryptedFileStorage;

public final class ContextFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(2);
    }

    @Override
    public Object i(Object single, Object it) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) single;
        return new EncryptedFileStorage((Context) $this$single.get(r.v.c.u_2.a(Context.class), null, null), null, 2);
    }
}
