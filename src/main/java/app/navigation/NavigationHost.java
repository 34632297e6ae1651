package app.navigation;

import android.os.Bundle;

import app.logging.api.Logging;
import app.ui.navigation.tags.state.Countable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Provides ability to navigate internally.
 */
public interface NavigationHost extends Logging {
    void logEvent(String baseMsg, String serializedData);

    androidx.navigation.NavController getStateStore();

    void clearState();

    /**
     * Options arrive as a function rather than a value, so each invocation can yield fresh
     * NavOptions.
     */
    void navigateTo(Lazy<? extends Countable> destination, Bundle args, Function0<NavOptions> navOptions);

    /** Java's form of the Kotlin navigate helper: navigates through navigateTo. */
    default void navigate(Lazy<? extends Countable> destination, Bundle args, Function0<NavOptions> navOptions) {
        navigateTo(destination, args, navOptions);
    }
}
