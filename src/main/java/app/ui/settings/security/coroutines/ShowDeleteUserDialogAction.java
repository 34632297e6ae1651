/*
 * When invoked, ignores its argument and points the coordinator's current ScopedResponse at two
 * handlers bound to the same fragment: DeleteUserSuccessHandler for success and
 * DeleteUserFailureSnackbarAction for exceptions.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ScopedResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Registers the success and failure handlers for the delete-user response. */
public final class ShowDeleteUserDialogAction extends Lambda implements Function1 {
    public final LoginAndSecurityFragment fragment;

    public ShowDeleteUserDialogAction(LoginAndSecurityFragment loginAndSecurityFragment) {
        super(1);
        this.fragment = loginAndSecurityFragment;
    }

    @Override
    public Object invoke(Object value) {
        ScopedResponse response = LoginAndSecurityFragment.getCoordinator(this.fragment).getResponse();
        // Plain field assignments overwrite any handlers set earlier, so only the handlers from
        // the latest call remain on that response.
        response.onSuccess = new DeleteUserSuccessHandler(this.fragment);
        response.onException = new DeleteUserFailureSnackbarAction(this.fragment);
        return Unit.INSTANCE;
    }
}
