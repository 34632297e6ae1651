/*
 * Zero-argument function, shared through INSTANCE, that returns DashboardFragment's static
 * DEFAULT_INSTANCE on each call instead of building a new fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardFragmentTagProvider extends Lambda implements Function0 {
    public static final DashboardFragmentTagProvider INSTANCE = new DashboardFragmentTagProvider();

    public DashboardFragmentTagProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Companion is only null-checked; a null companion makes throw null raise a
        // NullPointerException.
        if (DashboardFragment.Companion == null) {
            throw null;
        }
        return DashboardFragment.DEFAULT_INSTANCE;
    }
}
