/*
 * Creates a ScheduleStepCounterResetWorkImpl for Koin from the Context and the WorkerParameters
 * that it finds in the calling scope.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import at.valnetix.blooddonor.app.core.service.schedule.work.ScheduleStepCounterResetWorkImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ScheduleStepCounterResetWorkDefinition extends Lambda<ScheduleStepCounterResetWorkImpl> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ScheduleStepCounterResetWorkImpl> {
    public static final ScheduleStepCounterResetWorkDefinition INSTANCE = new ScheduleStepCounterResetWorkDefinition();

    public ScheduleStepCounterResetWorkDefinition() {
        super(2);
    }

    @Override
    public ScheduleStepCounterResetWorkImpl invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // WorkerParameters is fetched through scope.get with no qualifier, not read from the
        // parameters holder. A WorkerParameters binding must therefore be resolvable in this scope
        // when the worker is built.
        return new ScheduleStepCounterResetWorkImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) scope.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null));
    }
}
