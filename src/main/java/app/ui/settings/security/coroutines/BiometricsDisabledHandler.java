/*
 * Unchecks the fragment's biometrics switch when invoked, whatever argument it gets. The view is
 * found by resource id through findViewCached and cast to Switch, so a view of any other type
 * throws.
 */
package app.ui.settings.security.coroutines;

import android.widget.Switch;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.ResourceIds;

public final class BiometricsDisabledHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginAndSecurityFragment fragment;

    @Override
    public Object j(Object o) {
        ((Switch) fragment.findViewCached(ResourceIds.login_and_security_biometrics_switch)).setChecked(false);
        return r.n_2.a;
    }

    public BiometricsDisabledHandler(LoginAndSecurityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
