/*
 * Opens a system chooser for the Intent it receives, started for a result with request code 44; a
 * null intent is ignored.
 */
package app.ui.home.dashboard;

import android.content.Intent;

import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DashboardShareIntentHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intent intent = (Intent) o;
        if (intent != null) {
            // The outcome comes back through the fragment's result callback tagged with request
            // code 44.
            fragment.startActivityForResult(Intent.createChooser(intent, null), 44);
        }
        return Unit.INSTANCE;
    }

    public DashboardShareIntentHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
