/*
 * Reacts to a failed scan on ScannerFragment according to the string it receives. The value
 * "wrong-qr-key" shows the wrong-QR message and reopens the scanner through the presenter's
 * navigation host with ScanDefaultStateFactory options. Any other value shows the general error,
 * pauses scanning and returns to badge details without a refresh.
 */
package app.ui.gamification.scanner.impl;

import androidx.fragment.app.FragmentActivity;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.gamification.scanner.ScannerFragment;

import app.common.result.ui.ViewUtils;
import app.navigation.Destinations;
import app.navigation.NavigationHost;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScannerWrongQrHandler extends Lambda implements Function1 {
    public final ScannerFragment fragment;

    @Override
    public Object invoke(Object o) {
        // Intrinsics.areEqual treats null without throwing, so a null argument goes to the else
        // branch; an argument that is not a String fails the cast first.
        if (Intrinsics.areEqual((String) o, "wrong-qr-key")) {
            m_2.j1(fragment);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ViewUtils.showMessageWithDefaultDuration(activity, fragment.getString(R.string.scanner_wrong_qr_message), null, 2);
            }
            // Without a host the message still shows, but the scanner is not reopened.
            NavigationHost navigationHost = m_2.w1((ScannerPresenter) fragment.getPresenter());
            if (navigationHost != null) {
                // Reopen the scanner so another code can be scanned
                m_2.u1(navigationHost, Destinations.scanner, null, ScanDefaultStateFactory.INSTANCE, 2, null);
            }
        } else {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ViewUtils.showMessageWithDefaultDuration(activity, fragment.getString(R.string.scanner_general_error_message), null, 2);
            }
            // Only this branch pauses scanning, and it passes false, so badge details open without
            // a refresh.
            fragment.scanPaused = true;
            ((ScannerPresenter) fragment.getPresenter()).setRefreshBadge(false);
        }
        return Unit.INSTANCE;
    }

    public ScannerWrongQrHandler(ScannerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
