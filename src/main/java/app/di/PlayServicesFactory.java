/*
 * Koin definition that resolves the unqualified Context from the scope and returns whatever the
 * static helper o.e.a.b.h.b.a yields for it.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlayServicesFactory extends Lambda implements Function2 {
    public static final PlayServicesFactory INSTANCE = new PlayServicesFactory();

    public PlayServicesFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // The Context comes from the scope, so a Context definition must be registered before this
        // runs or the lookup fails.
        return o.e.a.b.h.b.a((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
