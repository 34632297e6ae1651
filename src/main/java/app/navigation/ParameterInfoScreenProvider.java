/*
 * Stateless provider for Destinations.parameterInfo: each invoke returns the static
 * ParameterInfoFragment.defaultInstance, so every caller receives the same object and nothing new
 * is built.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.findings.ParameterInfoFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParameterInfoScreenProvider extends Lambda implements Function0 {
    public static final ParameterInfoScreenProvider INSTANCE = new ParameterInfoScreenProvider();

    @Override
    public Object invoke() {
        return ParameterInfoFragment.defaultInstance;
    }

    public ParameterInfoScreenProvider() {
        super(0);
    }
}
