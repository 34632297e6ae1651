/*
 * Hands screen orientation back to the sensor once the device is really held sideways after
 * HistoryFragment locked it to landscape. The fragment creates it in onViewCreated and enables it
 * only when the rotate hint is tapped.
 */
package at.valnetix.blooddonor.app.ui.findings.history;

import android.app.Activity;
import android.view.OrientationEventListener;

import androidx.fragment.app.FragmentActivity;

public final class AutoRotationListener extends OrientationEventListener {
  public final HistoryFragment fragment;

  // Releases the forced landscape mode to sensor rotation once the device is turned sideways
  @Override
  public void onOrientationChanged(int nearOrientation) {
     // Covers angles near upright or upside-down portrait; the flat reading -1 is outside every
     // range, so it counts as sideways.
     boolean isNearOrientation = nearOrientation >= 300 && nearOrientation < 361 || nearOrientation >= 0 && nearOrientation < 61 || nearOrientation >= 120 && nearOrientation < 241;
     Activity activity = this.fragment.getActivity();
     Integer requestedOrientation;
     if (activity != null) {
        requestedOrientation = activity.getRequestedOrientation();
     } else {
        requestedOrientation = null;
     }

     boolean shouldRelease;
     // Release when locked to 6 (sensor landscape) while sideways, or when the request is -1. For
     // example, angle 90 under 6 gives 10 (full sensor), but angle 10 keeps the lock.
     if ((isNearOrientation || requestedOrientation == null || requestedOrientation != 6) && (requestedOrientation == null || requestedOrientation != -1)) {
        shouldRelease = false;
     } else {
        shouldRelease = true;
     }

     if (shouldRelease) {
        Activity currentActivity = this.fragment.getActivity();
        if (currentActivity != null) {
           currentActivity.setRequestedOrientation(10);
        }
     }

  }

  public AutoRotationListener(HistoryFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }
}
