/*
 * One-argument callback that registers the named steps of the 2FA setup flow on a StepRegistry
 * through f2, in the order setup_2fa, acknowledge_recovery_key, fail-step and success-step. The
 * setup step receives the credentials and token data, while the fail and success steps share the
 * channel, so whichever of them runs settles the login's ScopedResponse.
 */
package app.login.presenter;

import app.common.result.ScopedResponse;
import app.core.usecase.flow.FailStepBlock;
import app.core.usecase.flow.StepRegistry;
import app.core.usecase.flow.SuccessStepBlock;

import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;

public final class TwoFactorSetupSteps extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginPresenterImpl presenter;
    public final String login;
    public final String password;
    public final TokenData tokenData;
    public final ScopedResponse<Object, Object> channel;

    @Override
    public Object j(Object registry) {
        // Any argument that is not a StepRegistry fails this cast with ClassCastException before
        // any step is registered.
        StepRegistry steps = (StepRegistry) registry;
        k.a.a.a.m_2.f2(steps, "setup_2fa", false, new SetupTwoFactorStep(presenter, login, password, tokenData, null), 2, null);
        k.a.a.a.m_2.f2(steps, "acknowledge_recovery_key", false, new AcknowledgeRecoveryKeyStep(presenter, null), 2, null);
        // FailStepHandler is wrapped in FailStepBlock here and TwoFactorSuccessStep in
        // SuccessStepBlock below; both get a null continuation at creation and share the same
        // channel.
        FailStepHandler failHandler = new FailStepHandler(presenter, channel, null);
        k.a.a.a.m_2.f2(steps, "fail-step", false, new FailStepBlock(failHandler, null), 2, null);
        TwoFactorSuccessStep successHandler = new TwoFactorSuccessStep(presenter, login, password, channel, null);
        // The false and 2 passed to f2 match every registration above, so the four steps are set
        // up identically apart from name and body.
        k.a.a.a.m_2.f2(steps, "success-step", false, new SuccessStepBlock(successHandler, null), 2, null);
        return r.n_2.a;
    }

    public TwoFactorSetupSteps(LoginPresenterImpl presenter, String login, String password, TokenData tokenData, ScopedResponse<Object, Object> channel) {
        super(1);
        this.presenter = presenter;
        this.login = login;
        this.password = password;
        this.tokenData = tokenData;
        this.channel = channel;
    }
}
