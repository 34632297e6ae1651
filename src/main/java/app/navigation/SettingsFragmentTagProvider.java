/*
 * Zero-argument function, shared through INSTANCE, whose invoke returns
 * SettingsFragment.defaultInstance, the same static object each time.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.settings.SettingsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentTagProvider extends Lambda implements Function0 {
    public static final SettingsFragmentTagProvider INSTANCE = new SettingsFragmentTagProvider();

    public SettingsFragmentTagProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Companion is only null-checked; a null companion makes throw null raise a
        // NullPointerException.
        if (SettingsFragment.Companion == null) {
            throw null;
        }
        return SettingsFragment.defaultInstance;
    }
}
