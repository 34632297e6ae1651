/*
 * Supplies a new OtpGenerator and takes nothing from the Koin scope or the parameters.
 */
package app.di;

import app.core.service.otp.OtpGenerator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptyStateFactory extends Lambda<OtpGenerator> implements Function2<Scope, ParametersHolder, OtpGenerator> {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    public EmptyStateFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public OtpGenerator invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope single = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Each call constructs a fresh OtpGenerator. Whether callers end up sharing one depends on
        // how this function is registered, not on this code.
        return new OtpGenerator();
    }
}
