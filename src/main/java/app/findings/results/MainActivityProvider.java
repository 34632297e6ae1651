/*
 * Returns the held activity cast to MainActivity each time it is invoked. The activity must be a
 * MainActivity, otherwise the cast throws ClassCastException on invoke, not on construction.
 */
package app.findings.results;

import at.valnetix.blooddonor.app.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class MainActivityProvider extends Lambda implements Function0 {
    public final FragmentActivity activity;

    @Override
    public Object invoke() {
        return (MainActivity) activity;
    }

    public MainActivityProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
