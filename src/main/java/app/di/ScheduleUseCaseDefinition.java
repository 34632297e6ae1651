/*
 * Builds a ScopedPresenter for Koin around the privacyKey LinkProvider, with the same
 * coroutine-scope wiring as ScheduleRepositoryDefinition.
 */
package app.di;

import app.core.usecase.link.LinkProvider;
import app.ui.core.webview.ScopedPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ScheduleUseCaseDefinition extends Lambda<ScopedPresenter> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, ScopedPresenter> {
    public static final ScheduleUseCaseDefinition INSTANCE = new ScheduleUseCaseDefinition();

    public ScheduleUseCaseDefinition() {
        super(2);
    }

    @Override
    public ScopedPresenter invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The LinkProvider qualifier is the only difference between this definition and the tcKey
        // one, so the two ScopedPresenter results differ just in which provider they receive; the
        // trailing null, 8 again leaves the fourth parameter defaulted.
        return new ScopedPresenter((kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), (LinkProvider) scope.get(Reflection.getOrCreateKotlinClass(LinkProvider.class), QualifierKeys.privacyKey, null), null, 8);
    }
}
