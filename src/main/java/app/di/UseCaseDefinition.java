/*
 * Creates a NextEventsServiceImpl for Koin around the NextEventsCache in the calling scope.
 */
package app.di;

import app.nextevents.NextEventsCache;
import app.nextevents.service.NextEventsServiceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class UseCaseDefinition extends Lambda<NextEventsServiceImpl> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, NextEventsServiceImpl> {
    public static final UseCaseDefinition INSTANCE = new UseCaseDefinition();

    public UseCaseDefinition() {
        super(2);
    }

    @Override
    public NextEventsServiceImpl invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The cache is an unqualified lookup made on each invocation, so whether every service
        // shares one cache depends on how NextEventsCache is registered, not on this definition.
        return new NextEventsServiceImpl((NextEventsCache) scope.get(Reflection.getOrCreateKotlinClass(NextEventsCache.class), null, null));
    }
}
