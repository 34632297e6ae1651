/*
 * Fixes the looked-up type to SecureStorageService, so the activity passes only its component, an
 * optional qualifier and the parameters source.
 */
package module.blood.donor.app.ui;

import android.content.ComponentCallbacks;

import app.core.service.storage.secure.SecureStorageService;
import org.koin.core.parameter.ParametersHolder;
import r.v.b.a;

/**
 * The LoginActivity's lookup of the secure storage.
 */
public final class LoginStorageLookup extends ComponentLookup<SecureStorageService> {
    public LoginStorageLookup(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a<ParametersHolder> parameters) {
        super(callbacks, SecureStorageService.class, qualifier, parameters);
    }
}
