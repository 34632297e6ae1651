/*
 * Reacts to a failed biometric login. It hides the restart-biometrics button and passes a
 * RecordScoringCoroutine for the LOGIN_FAILED event to a helper. It then hides the progress
 * indicator and shows the login_with_biometric_error message on the activity. Unlike
 * BiometricCipherHandler, it stays on the login screen and schedules nothing.
 */
package app.login.presenter;

import android.view.View;
import android.widget.Button;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import app.common.ResourceIds;
import app.barcode.coroutine.RecordScoringCoroutine;
import app.common.result.ui.ViewUtils;
import app.scoring.ScoringEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiometricFailureAction extends Lambda implements Function0 {
    public final LoginFragment loginFragment;
    public final androidx.fragment.app.FragmentActivity fragmentManager;

    @Override
    public Object invoke() {
        LoginFragment loginFragment = this.loginFragment;
        k.a.a.a.m_2.j1(loginFragment);
        Button button = (Button) this.loginFragment.findCachedView(ResourceIds.login_restart_biometrics);
        // The button may be absent from the layout, in which case the lookup gives null and only
        // the visibility change is skipped.
        if (button != null) {
            button.setVisibility(View.GONE);
        }
        ScoringEvent event = ScoringEvent.LOGIN_FAILED;
        o.e.c.a.g0.s0.o0(o.e.c.a.g0.s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
        // Progress is hidden before the message is shown, so the loading state has ended when the
        // error text appears.
        ViewUtils.hideProgress(fragmentManager);
        ViewUtils.showMessage(fragmentManager, this.loginFragment.c0(R.string.login_with_biometric_error), null, 2);
        return Unit.INSTANCE;
    }

    public BiometricFailureAction(LoginFragment loginFragment, androidx.fragment.app.FragmentActivity fragmentManager) {
        super(0);
        this.loginFragment = loginFragment;
        this.fragmentManager = fragmentManager;
    }
}
