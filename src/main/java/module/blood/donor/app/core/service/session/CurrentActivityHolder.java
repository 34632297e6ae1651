/*
 * One mutable slot for the foreground activity, with no lock. App.addToken reads it to start
 * LoginActivity from that activity and then finish it.
 */
package module.blood.donor.app.core.service.session;

import android.app.Activity;

/**
 * Holds the activity in the foreground: the activities set it on resume and clear it on pause.
 */
public final class CurrentActivityHolder {
    public Activity currentActivity;

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }
}
