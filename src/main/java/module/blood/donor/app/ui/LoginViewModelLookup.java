/*
 * Fixes the looked-up type to ActivityViewModel. Since App declares it a single, LoginActivity
 * gets the same instance as the other activities.
 */
package module.blood.donor.app.ui;

import android.content.ComponentCallbacks;

import module.blood.donor.app.ui.shared.ActivityViewModel;
import org.koin.core.parameter.ParametersHolder;
import r.v.b.a;

/**
 * The LoginActivity's lookup of the activities' view model.
 */
public final class LoginViewModelLookup extends ComponentLookup<ActivityViewModel> {
    public LoginViewModelLookup(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a<ParametersHolder> parameters) {
        super(callbacks, ActivityViewModel.class, qualifier, parameters);
    }
}
