/*
 * Enables the register button only while the typed email passes ViewUtils.isValidEmail, checked
 * after every text change.
 */
package app.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

import at.valnetix.blooddonor.app.ui.register.RegisterFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.common.AppUtilsKt;

public final class EmailTextWatcher implements TextWatcher {
    public final RegisterFragment fragment;
    public EmailTextWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Nothing happens while the fragment has no presenter, so the button keeps its previous
     * enabled state.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null", which is then passed on like
        // any other input.
        String obj = r.a0.k_2.K(String.valueOf(s)).toString();
        RegisterPresenter presenter = this.fragment.getPresenter();
        if (presenter != null) {
            RegisterFragment registerFragment = this.fragment;
            AppUtilsKt.logger(presenter);
            boolean emailValid = ViewUtils.isValidEmail(r.a0.k_2.K(obj).toString());
            ((CircularProgressButton) registerFragment.getViewById(ResourceIds.register_button)).setEnabled(Boolean.valueOf(emailValid));
        }
    }
}
