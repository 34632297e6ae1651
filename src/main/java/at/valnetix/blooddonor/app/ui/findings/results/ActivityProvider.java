/*
 * Wraps a FragmentActivity as a zero-argument Kotlin function; invoke() returns that host cast to
 * MainActivity, so any ClassCastException arises only when it is called.
 */
package at.valnetix.blooddonor.app.ui.findings.results;

import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda<MainActivity> implements Function0<MainActivity> {
    public final FragmentActivity host;

    @Override
    public MainActivity invoke() {
        return (MainActivity) this.host;
    }

    public ActivityProvider(final FragmentActivity host) {
        super(0);
        this.host = host;
    }
}
