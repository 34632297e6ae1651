package app.di;

import app.core.usecase.link.base.BaseLinks;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ActivityTrackerDefinition extends Lambda implements Function2<Scope, w.d.b.j.a, BaseLinks> {
    public static final ActivityTrackerDefinition INSTANCE = new ActivityTrackerDefinition();

    public ActivityTrackerDefinition() {
        super(2);
    }

    @Override
    public BaseLinks invoke(Scope scope, w.d.b.j.a parameters) {
        // BaseLinks takes nothing from the scope, so both arguments go unused here.
        return new BaseLinks();
    }
}
