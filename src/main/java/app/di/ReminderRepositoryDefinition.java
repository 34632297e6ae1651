/*
 * Builds a SettingsPresenter for Koin from two qualified coroutine scopes and a
 * SettingsRepository, all read from the calling scope; the parameters holder is unused.
 */
package app.di;

import app.elrara.coroutines.SettingsRepository;
import app.ui.settings.elrara.async.SettingsPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ReminderRepositoryDefinition extends Lambda<SettingsPresenter> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, SettingsPresenter> {
    /**
     * One shared instance is enough because invoke reads only its arguments and keeps nothing
     * between calls.
     */
    public static final ReminderRepositoryDefinition INSTANCE = new ReminderRepositoryDefinition();

    public ReminderRepositoryDefinition() {
        // The arity passed to Lambda is 2, the count of invoke's arguments: the Scope and the
        // ParametersHolder.
        super(2);
    }

    @Override
    public SettingsPresenter invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Here the two kotlinx.coroutines.CoroutineScope values come first, uiKey then ioKey, and SettingsRepository follows.
        // The trailing null, 8 defaults the fourth parameter, since 8 is 1 << 3.
        return new SettingsPresenter((kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), null, 8);
    }
}
