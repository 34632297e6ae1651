/*
 * Ends the submit button's progress after a successful submit, serving as the onSuccess handler
 * PersonalDataSubmitter sets; unlike SubmitButtonResetter it leaves the cancel button and r_3 as
 * they are.
 */
package app.ui.user.edit;

import at.valnetix.blooddonor.app.ui.user.edit.InsertPersonalDataFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitProgressHider extends Lambda implements Function1 {

    /**
     * The reference to the parent fragment.
     */
    public final InsertPersonalDataFragment fragment;

    public SubmitProgressHider(InsertPersonalDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // A value other than Unit makes this cast throw ClassCastException.
        Unit it = (Unit) value;
        // The button's progress ends: revertAnimation (the library presenter's b()).
        ((CircularProgressButton) this.fragment
                .findCachedViewById(ResourceIds.submit_button)).s.b();
        return Unit.INSTANCE;
    }
}
