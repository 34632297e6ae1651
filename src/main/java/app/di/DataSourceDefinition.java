/*
 * Constructs a BarcodeGenerator for Koin around the JsonConverter found in the calling scope.
 */
package app.di;

import app.barcode.generator.BarcodeGenerator;
import app.json.JsonConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class DataSourceDefinition extends Lambda<BarcodeGenerator> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, BarcodeGenerator> {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @Override
    public BarcodeGenerator invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The JsonConverter lookup is unqualified and runs on each invocation, so whether
        // converters are shared depends on how JsonConverter is registered, not on this class.
        return new BarcodeGenerator((JsonConverter) scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null));
    }
}
