/*
 * Assembles an EncryptedTimedStorage for Koin from three scope lookups and a fixed key alias; the
 * parameters holder is ignored.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.encrypted.EncryptedTimedStorage;
import app.schedule.WorkScheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ContextPreferencesDefinition extends Lambda<EncryptedTimedStorage> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, EncryptedTimedStorage> {
    public static final ContextPreferencesDefinition INSTANCE = new ContextPreferencesDefinition();

    public ContextPreferencesDefinition() {
        super(2);
    }

    @Override
    public EncryptedTimedStorage invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Context and SharedPreferences are unqualified lookups, while WorkScheduler must be the
        // binding under schedulerDeleteFilesKey; the literal alias goes in as the fourth argument
        // and is the same on every call.
        return new EncryptedTimedStorage((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (WorkScheduler) scope.get(Reflection.getOrCreateKotlinClass(WorkScheduler.class), QualifierKeys.schedulerDeleteFilesKey, null), "encrypted-timed-storage-alias");
    }
}
