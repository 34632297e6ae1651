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
        w.d.b.m.b $this$single = (w.d.b.m.b) single;
        // Only Context is resolved from the container. The remaining constructor arguments are
        // fixed here.
        return new EncryptedFileStorage((Context) $this$single.a(r.v.c.u_2.a(Context.class), null, null), null, 2);
    }
}
