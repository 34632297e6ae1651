/*
 * Reacts to a successful scan on ScannerFragment. It shows the success message for 5000 ms if the
 * fragment still has an activity, pauses scanning, then asks the presenter to return to badge
 * details with a refresh.
 */
package app.ui.gamification.scanner.impl;

import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.gamification.scanner.ScannerFragment;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScannerSuccessHandler extends Lambda implements Function1 {
    public final ScannerFragment fragment;

    @Override
    public Object invoke(Object o) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ViewUtils.showErrorMessage(activity, fragment.getString(R.string.scanner_success_message), 5000L);
        }
        // Set even when no activity is attached, unlike the message, and before navigation starts.
        fragment.scanPaused = true;
        ((ScannerPresenter) fragment.getPresenter()).setRefreshBadge(true);
        return Unit.INSTANCE;
    }

    public ScannerSuccessHandler(ScannerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
