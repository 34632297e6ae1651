/*
 * Zero-argument function, shared through INSTANCE, that returns TutorialFragment.defaultInstance
 * on each call instead of building a new fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.tutorial.TutorialFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TutorialFragmentTagProvider extends Lambda implements Function0 {
    public static final TutorialFragmentTagProvider INSTANCE = new TutorialFragmentTagProvider();

    public TutorialFragmentTagProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Companion is only null-checked; a null companion makes throw null raise a
        // NullPointerException.
        if (TutorialFragment.Companion == null) {
            throw null;
        }
        return TutorialFragment.defaultInstance;
    }
}
