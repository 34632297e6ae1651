/*
 * Zero-argument function, held as one INSTANCE, that returns StepsFragment.defaultFragment on
 * every call.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.login.steps.StepsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StepsFragmentTagProvider extends Lambda implements Function0 {
    public static final StepsFragmentTagProvider INSTANCE = new StepsFragmentTagProvider();

    public StepsFragmentTagProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Companion is read only for a null check; a null value makes throw null raise a
        // NullPointerException.
        if (StepsFragment.Companion == null) {
            throw null;
        }
        return StepsFragment.defaultFragment;
    }
}
