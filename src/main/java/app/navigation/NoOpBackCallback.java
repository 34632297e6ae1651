/*
 * Enabled from construction with an empty handler, so once registered it absorbs back presses
 * without acting.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

/**
 * No op back press callback.
 */
public final class NoOpBackCallback extends OnBackPressedCallback {
    public NoOpBackCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {}
}
