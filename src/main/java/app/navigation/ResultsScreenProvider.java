/*
 * Stateless provider for Destinations.results: each invoke returns the static
 * ResultsFragment.defaultFragment, so all callers share that one object.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.findings.results.ResultsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultsScreenProvider extends Lambda implements Function0 {
    public static final ResultsScreenProvider INSTANCE = new ResultsScreenProvider();

    @Override
    public Object invoke() {
        return ResultsFragment.defaultFragment;
    }

    public ResultsScreenProvider() {
        super(0);
    }
}
