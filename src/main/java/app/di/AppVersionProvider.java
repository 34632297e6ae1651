/*
 * Koin definition lambda that ignores its scope and parameters and always returns the fixed
 * version string "2.3.3".
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppVersionProvider extends Lambda implements Function2 {
    public static final AppVersionProvider INSTANCE = new AppVersionProvider();

    public AppVersionProvider() {
        // An arity of two matches invoke's two arguments.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return "2.3.3";
    }
}
