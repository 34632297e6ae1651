/*
 * Zero-argument function, held as the single INSTANCE, whose every call returns HelpFragment's
 * static DEFAULT_INSTANCE.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.settings.help.HelpFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HelpFragmentTagProvider extends Lambda implements Function0 {
    public static final HelpFragmentTagProvider INSTANCE = new HelpFragmentTagProvider();

    public HelpFragmentTagProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Companion is only checked for null, and a null companion ends in a NullPointerException
        // from throw null.
        if (HelpFragment.Companion == null) {
            throw null;
        }
        return HelpFragment.DEFAULT_INSTANCE;
    }
}
