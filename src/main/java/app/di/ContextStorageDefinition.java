package app.di;

import android.content.Context;

import app.schedule.MidnightScheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ContextStorageDefinition extends Lambda<MidnightScheduler> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, MidnightScheduler> {
    public static final ContextStorageDefinition INSTANCE = new ContextStorageDefinition();

    public ContextStorageDefinition() {
        super(2);
    }

    @Override
    public MidnightScheduler invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The kotlinx.coroutines.CoroutineScope argument must be the ioKey binding. Other definitions here also resolve one
        // under uiKey, and the type alone cannot choose between them.
        return new MidnightScheduler((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null));
    }
}
