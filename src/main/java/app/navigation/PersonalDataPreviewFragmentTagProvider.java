/*
 * Singleton zero-argument function that hands back PersonalDataPreviewFragment.defaultInstance on
 * each invoke, always the same static object rather than a new fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.user.preview.PersonalDataPreviewFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalDataPreviewFragmentTagProvider extends Lambda implements Function0 {
    public static final PersonalDataPreviewFragmentTagProvider INSTANCE = new PersonalDataPreviewFragmentTagProvider();

    public PersonalDataPreviewFragmentTagProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Companion serves only as a null check; if it is null, throw null raises a
        // NullPointerException.
        if (PersonalDataPreviewFragment.Companion == null) {
            throw null;
        }
        return PersonalDataPreviewFragment.defaultInstance;
    }
}
