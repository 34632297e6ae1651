/*
 * Takes one argument, named cipher, which it ignores. It hides the restart-biometrics button, then
 * passes a RecordScoringCoroutine for the LOGIN event to a helper. It then schedules
 * RestartLoginAction to run 500 ms later, which hides the progress indicator and navigates to the
 * main screen.
 */
package app.login.presenter;

import android.view.View;
import android.widget.Button;

import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import app.common.ResourceIds;
import app.barcode.coroutine.RecordScoringCoroutine;
import app.common.result.ui.ViewUtils;
import app.scoring.ScoringEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BiometricCipherHandler extends Lambda implements Function1 {
    public final LoginFragment loginFragment;
    public final androidx.fragment.app.FragmentActivity fragmentManager;

    @Override
    public Object invoke(Object cipher) {
        Button button = (Button) this.loginFragment.findCachedView(ResourceIds.login_restart_biometrics);
        // The cached lookup returns null when the layout has no such id, so hiding the button is
        // skipped instead of throwing.
        if (button != null) {
            button.setVisibility(View.GONE);
        }
        LoginFragment loginFragment = this.loginFragment;
        k.a.a.a.m_2.j1(loginFragment);
        ScoringEvent event = ScoringEvent.LOGIN;
        o.e.c.a.g0.s0.o0(o.e.c.a.g0.s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
        // Navigation waits 500 ms; the trailing 1 and the leading null are passed to runDelayed as
        // given.
        ViewUtils.runDelayed(null, 500L, new RestartLoginAction(fragmentManager, this.loginFragment), 1);
        return Unit.INSTANCE;
    }

    public BiometricCipherHandler(LoginFragment loginFragment, androidx.fragment.app.FragmentActivity fragmentManager) {
        super(1);
        this.loginFragment = loginFragment;
        this.fragmentManager = fragmentManager;
    }
}
