/*
 * Satisfies NavigationHost with logging passed to static helpers on m_2, each given this host,
 * while the navigation members do nothing: getStateStore returns null, and clearState and
 * navigateTo ignore their input.
 */
package app.navigation;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import app.logging.api.Logging;
import app.ui.navigation.tags.state.Countable;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

/**
 * Skeleton implementation of {@link NavigationHost}.
 */
public final class NavigationHostImpl implements NavigationHost {
    /**
     * Starts as a NoOpBackCallback, which is enabled and empty, so if registered it takes back
     * presses without acting until replaced.
     */
    public OnBackPressedCallback backCallback = new NoOpBackCallback();

    public NavigationHostImpl() {
        new CopyOnWriteArrayList<>();
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> clazz) {
        return k.a.a.a.m_2.G1(clazz);
    }

    @Override
    public Logger getLogger() {
        return k.a.a.a.m_2.j1(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> lambda) {
        k.a.a.a.m_2.E0(this, message, lambda);
    }

    @Override
    public void logEvent(String baseMsg, String serializedData) {
        k.a.a.a.m_2.D1(this, baseMsg, serializedData);
    }

    @Override
    public androidx.navigation.NavController getStateStore() {
        // Callers receive null here and must check before using the controller.
        return null;
    }

    @Override
    public void clearState() {}

    @Override
    public void navigateTo(Lazy<? extends Countable> destination, Bundle args, Function0<NavOptions> navOptions) {}
}
