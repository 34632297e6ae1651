/*
 * Creates a NextEventsPresenterImpl from five lookups in the Koin scope: a NextEventsUseCase, an
 * instance of a, a RuntimeStorageService, and the UI and IO CoroutineScopes. Fixed trailing
 * arguments are passed through unchanged.
 */
package app.di;

import app.core.service.storage.runtime.RuntimeStorageService;
import app.nextevents.service.NextEventsUseCase;
import app.events.next.NextEventsPresenterImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import o.e.a.b.h.a;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackControllerFactory extends Lambda<NextEventsPresenterImpl> implements Function2<Scope, ParametersHolder, NextEventsPresenterImpl> {
    public static final PlaybackControllerFactory INSTANCE = new PlaybackControllerFactory();

    public PlaybackControllerFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public NextEventsPresenterImpl invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryOf = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // The lookups run in argument order and stop at the first one that fails. The two
        // CoroutineScope entries differ only in qualifier, uiKey before ioKey, and that order must
        // match the constructor's parameters.
        return new NextEventsPresenterImpl(
                (NextEventsUseCase) factoryOf.get(Reflection.getOrCreateKotlinClass(NextEventsUseCase.class), null, null),
                (a) factoryOf.get(Reflection.getOrCreateKotlinClass(a.class), null, null),
                (RuntimeStorageService) factoryOf.get(Reflection.getOrCreateKotlinClass(RuntimeStorageService.class), null, null),
                (CoroutineScope) factoryOf.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), QualifierKeys.uiKey, null),
                (CoroutineScope) factoryOf.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), QualifierKeys.ioKey, null),
                null, 32);
    }
}
