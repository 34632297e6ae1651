/*
 * Creates a ScopedPresenter for Koin whose LinkProvider is the one bound under tcKey;
 * ScheduleUseCaseDefinition builds the same presenter type with the privacyKey provider instead.
 */
package app.di;

import app.core.usecase.link.LinkProvider;
import app.ui.core.webview.ScopedPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ScheduleRepositoryDefinition extends Lambda<ScopedPresenter> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ScopedPresenter> {
    public static final ScheduleRepositoryDefinition INSTANCE = new ScheduleRepositoryDefinition();

    public ScheduleRepositoryDefinition() {
        super(2);
    }

    @Override
    public ScopedPresenter invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The uiKey scope comes before the ioKey scope, and both have one type. The null with mask
        // 8, which is bit 3, leaves the fourth constructor parameter at its Kotlin default.
        return new ScopedPresenter((kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), (LinkProvider) scope.get(Reflection.getOrCreateKotlinClass(LinkProvider.class), QualifierKeys.tcKey, null), null, 8);
    }
}
