/*
 * Koin definition that builds a new NotificationScheduler from three scope lookups: the
 * unqualified Context, the NotificationListService2 and the CoroutineScope registered under
 * StorageKeys.ioKey.
 */
package app.di;

import android.content.Context;

import app.notifications.NotificationListService2;
import app.schedule.NotificationScheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Resolving NotificationListService2 here means its own definition, and anything it
        // depends on, is created or fetched before the scheduler exists.
        NotificationListService2 notificationListService2 = (NotificationListService2) scope.get(Reflection.getOrCreateKotlinClass(NotificationListService2.class), null, null);
        // Only the CoroutineScope lookup uses a qualifier.
        w.d.b.k.a ioKey = StorageKeys.ioKey;
        return new NotificationScheduler(context, notificationListService2, (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), ioKey, null));
    }
}
