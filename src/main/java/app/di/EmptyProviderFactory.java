/*
 * Hands back the one RuntimeStorageImpl.INSTANCE object on every call, so each resolution shares
 * it rather than getting a new storage.
 */
package app.di;

import app.core.service.storage.runtime.RuntimeStorageImpl;

public final class EmptyProviderFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final EmptyProviderFactory INSTANCE = new EmptyProviderFactory();

    public EmptyProviderFactory() {
        super(2);
    }

    @Override
    public Object i(Object single, Object it) {
        return RuntimeStorageImpl.INSTANCE;
    }
}
