/*
 * A one-argument callback that ignores its argument. When the fragment's M() returns an activity,
 * it passes that activity to ViewUtils.showMessage together with the fragment's c0 result for
 * R.string.delete_user_failure and 3000L.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the delete-user failure message on the fragment's activity, if it is attached. */
public final class DeleteUserFailureMessageAction extends Lambda implements Function1 {
    public final LoginAndSecurityFragment fragment;

    public DeleteUserFailureMessageAction(LoginAndSecurityFragment loginAndSecurityFragment) {
        super(1);
        this.fragment = loginAndSecurityFragment;
    }

    @Override
    public Object invoke(Object message) {
        androidx.fragment.app.FragmentActivity activity = this.fragment.M();
        // A null activity means nothing is shown and Unit is still returned, so calling this when
        // M() gives null has no effect.
        if (activity != null) {
            ViewUtils.showMessage(activity, this.fragment.c0(R.string.delete_user_failure), 3000L);
        }
        return Unit.INSTANCE;
    }
}
