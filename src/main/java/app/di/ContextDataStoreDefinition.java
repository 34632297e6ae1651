/*
 * Creates a NoBackupDirectoryLogger for Koin on each invocation, handing it the Android Context
 * bound in the calling scope.
 */
package app.di;

import android.content.Context;

import app.storage.files.NoBackupDirectoryLogger;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ContextDataStoreDefinition extends Lambda<NoBackupDirectoryLogger> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, NoBackupDirectoryLogger> {
    /**
     * Single shared instance; the class holds no state, so one object serves every registration.
     */
    public static final ContextDataStoreDefinition INSTANCE = new ContextDataStoreDefinition();

    public ContextDataStoreDefinition() {
        // super(2) gives the Kotlin Lambda base its arity, which matches the two arguments of
        // invoke.
        super(2);
    }

    @Override
    public NoBackupDirectoryLogger invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // NoBackupDirectoryLogger needs only the Context from the scope. No qualifier is involved, and the
        // parameters argument goes unused.
        return new NoBackupDirectoryLogger((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
