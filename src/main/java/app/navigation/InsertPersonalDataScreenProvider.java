/*
 * Stateless provider for Destinations.insertPersonalData, also read as enterPersonalData: each
 * invoke returns the static InsertPersonalDataFragment.defaultInstance, so both names lead to one
 * shared object.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.user.edit.InsertPersonalDataFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsertPersonalDataScreenProvider extends Lambda implements Function0 {
    public static final InsertPersonalDataScreenProvider INSTANCE = new InsertPersonalDataScreenProvider();

    @Override
    public Object invoke() {
        return InsertPersonalDataFragment.defaultInstance;
    }

    public InsertPersonalDataScreenProvider() {
        super(0);
    }
}
