/*
 * Built enabled, so while registered it handles back presses; NavOptionsFactory reads
 * startDestination's value and asks to pop up to it inclusively and single top.
 */
package app.navigation;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

/**
 * The back press callback; navigates to the start destination.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final NavigationHost host;

    @Override
    public void handleOnBackPressed() {
        NavigationHost navigationHost = host;
        // With a null host the press is still taken by this enabled callback, but nothing
        // navigates.
        if (navigationHost != null) {
            navigationHost.navigateTo(Destinations.startDestination, new Bundle(), NavOptionsFactory.INSTANCE);
        }
    }

    public BackPressCallback(NavigationHost host) {
        super(true);
        this.host = host;
    }
}
