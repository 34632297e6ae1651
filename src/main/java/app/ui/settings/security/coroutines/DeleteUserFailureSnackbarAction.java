/*
 * Serves as the onException handler that ShowDeleteUserDialogAction installs on the delete-user
 * response. Its argument is ignored, and only the fixed failure string reaches the user.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the delete-user failure message on the fragment's activity, if it is attached. */
public final class DeleteUserFailureSnackbarAction extends Lambda implements Function1 {
    public final LoginAndSecurityFragment fragment;

    public DeleteUserFailureSnackbarAction(LoginAndSecurityFragment loginAndSecurityFragment) {
        super(1);
        this.fragment = loginAndSecurityFragment;
    }

    @Override
    public Object invoke(Object result) {
        androidx.fragment.app.FragmentActivity activity = this.fragment.M();
        // M() is read at call time, not at construction. When it returns null, the message is
        // skipped and the call only returns Unit.
        if (activity != null) {
            ViewUtils.showMessage(activity, this.fragment.c0(R.string.delete_user_failure), 3000L);
        }
        return Unit.INSTANCE;
    }
}
