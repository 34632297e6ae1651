/*
 * Marks registration as successful on the register fragment. The register button is put into its
 * success state via ViewUtils, and any error on the email input layout is cleared.
 */
package app.ui.register;

import at.valnetix.blooddonor.app.ui.register.RegisterFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.common.AppUtilsKt;

public final class RegisterSuccessHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final RegisterFragment fragment;
    public RegisterSuccessHandler(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object o) {
        // The argument must be a String or null, or the cast throws ClassCastException.
        String emailAddress = (String) o;
        ViewUtils.showSuccessState((CircularProgressButton) fragment.getViewById(ResourceIds.register_button));
        ((TextInputLayout) fragment.getViewById(ResourceIds.registerEmailInputLayout)).setError(null);

        RegisterFragment registerFragment = this.fragment;
        if (registerFragment == null) {
            throw null;
        }

        AppUtilsKt.logger(registerFragment);

        return r.n_2.a;
    }
}
