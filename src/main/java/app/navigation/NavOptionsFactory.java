package app.navigation;

import app.ui.navigation.tags.state.Countable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Usual nav options used by the app: pop up to the start destination inclusively, single top.
 */
public final class NavOptionsFactory extends Lambda implements Function0 {
    public static final NavOptionsFactory INSTANCE = new NavOptionsFactory();

    @Override
    public Object invoke() {
        // Reads the start destination on each call and returns a new NavOptions that pops
        // inclusively and is single top.
        Countable value = Destinations.startDestination.getValue();
        return new NavOptions(value, true, true);
    }

    public NavOptionsFactory() {
        super(0);
    }
}
