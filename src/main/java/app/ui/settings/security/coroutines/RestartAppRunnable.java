/*
 * The restart step that DeleteUserSuccessHandler posts with a delay. It resets the fragment's
 * coordinator, then restarts the app from the fragment's activity. The reset always runs. The
 * restart is skipped if the fragment has no activity by the time this runs.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import com.jakewharton.processphoenix.ProcessPhoenix;

public final class RestartAppRunnable implements Runnable {
    public final LoginAndSecurityFragment fragment;

    @Override
    public final void run() {
        LoginAndSecurityFragment.getCoordinator(fragment).reset();
        androidx.fragment.app.FragmentActivity activity = fragment.M();
        if (activity != null) {
            // restarts the app process
            ProcessPhoenix.triggerRebirth(activity);
        }
    }

    public RestartAppRunnable(LoginAndSecurityFragment fragment) {
        this.fragment = fragment;
    }
}
