/*
 * No-argument action that re-enables the register fragment's email input field each time b is
 * called.
 */
package app.ui.register;

import at.valnetix.blooddonor.app.ui.register.RegisterFragment;

import com.google.android.material.textfield.TextInputEditText;

import app.common.ResourceIds;

import r.v.b.a;

public final class EnableEmailInputAction extends r.v.c.l_2
        implements a{
    public final RegisterFragment fragment;
    /**
     * The email field must be in the fragment's view hierarchy when b runs, because the lookup is
     * cast and used directly.
     */
    public EnableEmailInputAction(RegisterFragment receiver) {
        super(0);
        this.fragment = receiver;
    }

    @Override
    public Object b() {
            ((TextInputEditText) fragment.getViewById(ResourceIds.registerEmailEditText)).setEnabled(true);
            return r.n_2.a;
    }
}
