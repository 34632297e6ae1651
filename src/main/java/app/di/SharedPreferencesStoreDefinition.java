/*
 * Constructs a FilenameRegistry for Koin, backed by the unqualified SharedPreferences in the
 * calling scope.
 */
package app.di;

import android.content.SharedPreferences;

import app.storage.files.FilenameRegistry;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class SharedPreferencesStoreDefinition extends Lambda<FilenameRegistry> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, FilenameRegistry> {
    public static final SharedPreferencesStoreDefinition INSTANCE = new SharedPreferencesStoreDefinition();

    public SharedPreferencesStoreDefinition() {
        super(2);
    }

    @Override
    public FilenameRegistry invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // PreferenceStoreDefinition, ContextPreferencesDefinition and ReminderUseCaseDefinition
        // make this same unqualified SharedPreferences lookup, so they all get whichever
        // registration the scope holds for that type.
        return new FilenameRegistry((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
