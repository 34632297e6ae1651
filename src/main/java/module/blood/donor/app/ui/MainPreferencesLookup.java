/*
 * Fixes the looked-up type to SharedPreferences, so the activity passes only its component, an
 * optional qualifier and the parameters source.
 */
package module.blood.donor.app.ui;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import org.koin.core.parameter.ParametersHolder;
import r.v.b.a;

/**
 * The MainActivity's lookup of the app's shared preferences.
 */
public final class MainPreferencesLookup extends ComponentLookup<SharedPreferences> {
    public MainPreferencesLookup(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a<ParametersHolder> parameters) {
        super(callbacks, SharedPreferences.class, qualifier, parameters);
    }
}
