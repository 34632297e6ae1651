/*
 * Koin definition that builds a PrefsDeletionScheduler from the scope's unqualified Context and
 * the CoroutineScope registered under the StorageKeys.ioKey qualifier, creating a new scheduler on
 * every call.
 */
package app.di;

import android.content.Context;

import app.schedule.PrefsDeletionScheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The qualifier picks the ioKey-registered CoroutineScope; a lookup without it would ask
        // the scope for an unqualified CoroutineScope instead.
        w.d.b.k.a ioKey = StorageKeys.ioKey;
        return new PrefsDeletionScheduler(context, (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), ioKey, null));
    }
}
