/*
 * Stateless provider for Destinations.findings: each invoke returns the static
 * FindingsFragment.defaultInstance, so all callers share one object rather than getting a fresh
 * fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.findings.FindingsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FindingsScreenProvider extends Lambda implements Function0 {
    public static final FindingsScreenProvider INSTANCE = new FindingsScreenProvider();

    @Override
    public Object invoke() {
        return FindingsFragment.defaultInstance;
    }

    public FindingsScreenProvider() {
        super(0);
    }
}
