/*
 * Koin definition that builds a new FileDeletionScheduler from the scope's unqualified Context and
 * the CoroutineScope registered under StorageKeys.ioKey.
 */
package app.di;

import android.content.Context;

import app.schedule.FileDeletionScheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedServiceFactory extends Lambda implements Function2 {
    public static final ScopedServiceFactory INSTANCE = new ScopedServiceFactory();

    public ScopedServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The ioKey qualifier picks the scope registered under that key; dropping it would resolve
        // an unqualified CoroutineScope instead, and the scheduler would receive that one.
        w.d.b.k.a ioKey = StorageKeys.ioKey;
        return new FileDeletionScheduler(context, (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), ioKey, null));
    }
}
