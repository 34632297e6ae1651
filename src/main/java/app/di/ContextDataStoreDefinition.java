package app.di;

import android.content.Context;

import app.core.data.files.FileStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ContextDataStoreDefinition extends Lambda<FileStorage> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, FileStorage> {
    public static final ContextDataStoreDefinition INSTANCE = new ContextDataStoreDefinition();

    public ContextDataStoreDefinition() {
        super(2);
    }

    @Override
    public FileStorage invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // FileStorage needs only the Context from the scope. No qualifier is involved, and the
        // parameters argument goes unused.
        return new FileStorage((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
