/*
 * Enables the fragment's submit button when invoked, returning Unit.
 */
package app.ui.user.edit;

import at.valnetix.blooddonor.app.ui.user.edit.InsertPersonalDataFragment;

import app.common.ResourceIds;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitButtonEnabler extends Lambda implements Function0 {

    /**
     * The reference to the parent fragment.
     */
    public final InsertPersonalDataFragment fragment;

    public SubmitButtonEnabler(InsertPersonalDataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * The submit button view must exist; a missing view gives null here and setEnabled throws
     * NullPointerException.
     */
    @Override
    public Object invoke() {
        ((CircularProgressButton) this.fragment
                .findCachedViewById(ResourceIds.submit_button)).setEnabled(true);
        return Unit.INSTANCE;
    }
}
