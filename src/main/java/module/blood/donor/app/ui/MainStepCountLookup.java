/*
 * Fixes the looked-up type to BadgeDetailsContract, so the activity passes only its component, an
 * optional qualifier and the parameters source for the step count state.
 */
package module.blood.donor.app.ui;

import android.content.ComponentCallbacks;

import app.ui.gamification.details.presenter.BadgeDetailsContract;
import org.koin.core.parameter.ParametersHolder;
import r.v.b.a;

/**
 * The MainActivity's lookup of the step count state (the badge details presenter keeps it).
 */
public final class MainStepCountLookup extends ComponentLookup<BadgeDetailsContract> {
    public MainStepCountLookup(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a<ParametersHolder> parameters) {
        super(callbacks, BadgeDetailsContract.class, qualifier, parameters);
    }
}
