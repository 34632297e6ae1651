/*
 * Stateless provider for Destinations.personalData: each invoke returns the static
 * PersonalDataFragment.defaultInstance, so all callers share that one object instead of getting a
 * new fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.settings.personal_data.PersonalDataFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalDataScreenProvider extends Lambda implements Function0 {
    public static final PersonalDataScreenProvider INSTANCE = new PersonalDataScreenProvider();

    @Override
    public Object invoke() {
        return PersonalDataFragment.defaultInstance;
    }

    public PersonalDataScreenProvider() {
        super(0);
    }
}
