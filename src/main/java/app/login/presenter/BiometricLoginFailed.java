/*
 * Zero-argument callback run when biometric login fails, letting the user retry and reporting the
 * failure. b calls j1 on the fragment, shows the restart-biometrics button, hands a LOGIN_FAILED
 * RecordScoringCoroutine to o0, hides the progress indicator and shows the biometric-error
 * message.
 */
package app.login.presenter;

import android.view.View;
import android.widget.Button;

import app.barcode.coroutine.RecordScoringCoroutine;
import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.scoring.ScoringEvent;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import r.v.b.a;

public final class BiometricLoginFailed extends r.v.c.l_2 implements a {
    public final LoginFragment fragment;
    public final androidx.fragment.app.FragmentActivity activity;

    @Override
    public Object b() {
        k.a.a.a.m_2.j1(fragment);
        // The cached lookup can yield null, and then the visibility change is skipped while the
        // other steps still run.
        Button button = (Button) fragment.findCachedView(ResourceIds.login_restart_biometrics);
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
        ScoringEvent event = ScoringEvent.LOGIN_FAILED;
        o.e.c.a.g0.s0.o0(o.e.c.a.g0.s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
        ViewUtils.hideProgress(activity);
        // c0 turns the string resource into text on the fragment before it goes to the message
        // helper.
        ViewUtils.showMessageWithDefaultDuration(activity, fragment.c0(R.string.login_with_biometric_error), null, 2);
        return r.n_2.a;
    }

    public BiometricLoginFailed(LoginFragment fragment, androidx.fragment.app.FragmentActivity activity) {
        super(0);
        this.fragment = fragment;
        this.activity = activity;
    }
}
