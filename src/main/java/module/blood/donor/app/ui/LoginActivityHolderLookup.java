/*
 * Fixes the looked-up type to CurrentActivityHolder. Since hostModule in App declares it a single,
 * every lookup returns the same holder that App.addToken reads.
 */
package module.blood.donor.app.ui;

import android.content.ComponentCallbacks;

import module.blood.donor.app.core.service.session.CurrentActivityHolder;
import org.koin.core.parameter.ParametersHolder;
import r.v.b.a;

/**
 * The LoginActivity's lookup of the current-activity holder.
 */
public final class LoginActivityHolderLookup extends ComponentLookup<CurrentActivityHolder> {
    public LoginActivityHolderLookup(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a<ParametersHolder> parameters) {
        super(callbacks, CurrentActivityHolder.class, qualifier, parameters);
    }
}
