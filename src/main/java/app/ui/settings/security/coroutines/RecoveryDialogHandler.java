/*
 * Answers the email-reset confirmation dialog. On confirm, it shows progress and hands a
 * ResetEmailCoroutine with a fresh response to a helper with the presenter's ioScope. Then it
 * attaches handlers: on success BiometricDialogHandler starts the email change, on error
 * EmailErrorHandler shows a message, and on completion DismissProgressAction hides progress. On
 * decline, it dismisses the dialog when one was given.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ScopedResponse;
import app.common.result.ui.ViewUtils;

public final class RecoveryDialogHandler extends r.v.c.l_2 implements r.v.b.p_2 {
    public final LoginAndSecurityFragment fragment;
    public final String email;

    @Override
    public Object i(Object o1, Object o2) {
        // Unboxing throws NullPointerException when o1 is null, so callers must pass a Boolean.
        boolean confirmed = (Boolean) o1;
        // The dialog is used only on the decline path. On confirm, this code leaves it as it is.
        androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) o2;
        if (confirmed) {
            androidx.fragment.app.FragmentActivity activity = fragment.M();
            if (activity != null) {
                ViewUtils.showProgress(activity);
            }
            LoginAndSecurityPresenterImpl presenter = fragment.getPresenter();
            String email = this.email;
            kotlinx.coroutines.CoroutineScope ioScope = presenter.ioScope;
            ScopedResponse response = new ScopedResponse<>(ioScope);
            o.e.c.a.g0.s0.o0(ioScope, null, null, new ResetEmailCoroutine(response, presenter, email), 3, null);
            response.onSuccess = new BiometricDialogHandler(fragment);
            response.onException = new EmailErrorHandler(fragment);
            response.onComplete = new DismissProgressAction(fragment);
        } else if (dialog != null) {
            dialog.dismiss();
        }
        return r.n_2.a;
    }

    public RecoveryDialogHandler(LoginAndSecurityFragment fragment, String email) {
        super(2);
        this.fragment = fragment;
        this.email = email;
    }
}
