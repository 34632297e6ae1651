/*
 * Singleton zero-argument function returning TermsAndConditionsFragment.defaultInstance on each
 * invoke, so every caller receives the same static fragment object.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.settings.terms.TermsAndConditionsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TermsAndConditionsFragmentTagProvider extends Lambda implements Function0 {
    public static final TermsAndConditionsFragmentTagProvider INSTANCE = new TermsAndConditionsFragmentTagProvider();

    public TermsAndConditionsFragmentTagProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Only a null check touches Companion; when it fails, throw null raises a
        // NullPointerException.
        if (TermsAndConditionsFragment.Companion == null) {
            throw null;
        }
        return TermsAndConditionsFragment.defaultInstance;
    }
}
