/*
 * Shows a registration failure on the register fragment. It updates the register button by
 * assigning unnamed.i.g to r_3 and calling s.b, then sets an error on the email input layout.
 */
package app.ui.register;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.register.RegisterFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import app.common.ResourceIds;

public final class RegisterErrorHandler extends r.v.c.l_2
        implements r.v.b.l_2 {
    public final RegisterFragment fragment;
    public RegisterErrorHandler(RegisterFragment receiver) {
        super(1);
        this.fragment = receiver;
    }

    @Override
    public Object j(Object o) {
        String message = (String) o;

        CircularProgressButton button = (CircularProgressButton) fragment.getViewById(ResourceIds.register_button);
        button.r_3 = unnamed.i.g;
        button.s.b();

        TextInputLayout inputLayout = (TextInputLayout) fragment.getViewById(ResourceIds.registerEmailInputLayout);

        // A null message falls back to the string c0 returns for R.string.general_error_message;
        // any non-null message, even an empty one, is shown as given.
        inputLayout.setError(message == null ? fragment.c0(R.string.general_error_message) : message);
        return r.n_2.a;
    }
}
