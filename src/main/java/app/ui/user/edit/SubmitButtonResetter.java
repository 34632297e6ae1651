/*
 * Restores the form's buttons after a failed submit, serving as the onException handler
 * PersonalDataSubmitter sets. It enables the cancel button through ViewUtils.enable, then on the
 * submit button assigns EmptyResultFunction.RESULT to r_3 before calling s.b().
 */
package app.ui.user.edit;

import android.widget.Button;

import at.valnetix.blooddonor.app.ui.user.edit.InsertPersonalDataFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import unnamed.EmptyResultFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitButtonResetter extends Lambda implements Function1 {

    /**
     * The reference to the parent fragment.
     */
    public final InsertPersonalDataFragment fragment;

    public SubmitButtonResetter(InsertPersonalDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // The value is only cast to Unit; its content does not change what happens.
        Unit it = (Unit) value;
        ViewUtils.enable((Button) this.fragment
                .findCachedViewById(ResourceIds.cancel_button));
        CircularProgressButton submitButton = (CircularProgressButton) this.fragment
                .findCachedViewById(ResourceIds.submit_button);
        submitButton.r_3 = EmptyResultFunction.RESULT;
        submitButton.s.b();
        return Unit.INSTANCE;
    }
}
