/*
 * Runs when biometrics is turned on. It passes a RecordScoringCoroutine for the BIOMETRICS_ENABLED
 * event to a helper, then checks the fragment's biometrics switch. Its argument is ignored.
 */
package app.ui.settings.security.coroutines;

import android.widget.Switch;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.ResourceIds;
import app.barcode.coroutine.RecordScoringCoroutine;
import app.scoring.ScoringEvent;

public final class BiometricsEnabledHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginAndSecurityFragment fragment;

    @Override
    public Object j(Object o1) {
        ScoringEvent event = ScoringEvent.BIOMETRICS_ENABLED;
        // The scoring work is handed off first. The switch update follows in the same call.
        o.e.c.a.g0.s0.o0(o.e.c.a.g0.s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
        ((Switch) fragment.findViewCached(ResourceIds.login_and_security_biometrics_switch)).setChecked(true);
        return r.n_2.a;
    }

    public BiometricsEnabledHandler(LoginAndSecurityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
