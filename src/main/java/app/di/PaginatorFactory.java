/*
 * Creates an EventDetailsPresenter from a NextEventsUseCase, a FitnessListener and two
 * CoroutineScopes that Koin tells apart only by qualifier. The fixed trailing arguments are passed
 * through to the constructor as they stand.
 */
package app.di;

import app.gamification.badge.FitnessListener;
import app.nextevents.service.NextEventsUseCase;
import app.events.details.EventDetailsPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;

public final class PaginatorFactory extends Lambda<EventDetailsPresenter> implements Function2<Scope, ParametersHolder, EventDetailsPresenter> {
    public static final PaginatorFactory INSTANCE = new PaginatorFactory();

    public PaginatorFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public EventDetailsPresenter invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryOf = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Both scopes share the type CoroutineScope, so the uiKey and ioKey qualifiers alone
        // decide which one lands in each slot. Swapping them would run UI and IO work on each
        // other's scope.
        return new EventDetailsPresenter((NextEventsUseCase) factoryOf.get(Reflection.getOrCreateKotlinClass(NextEventsUseCase.class), null, null),
                (FitnessListener) factoryOf.get(Reflection.getOrCreateKotlinClass(FitnessListener.class), null, null),
                (CoroutineScope) factoryOf.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), QualifierKeys.uiKey, null),
                (CoroutineScope) factoryOf.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), QualifierKeys.ioKey, null),
                null, 16);
    }
}
