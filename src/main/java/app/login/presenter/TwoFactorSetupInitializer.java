/*
 * Fills the StepRegistry it receives with the two-factor setup flow: setup_2fa,
 * redeem_recovery_key, acknowledge_recovery_key, success-step and fail-step, each backed by a
 * block bound to the presenter. Only setup_2fa is written straight into registry.steps, as a
 * DefinitionRequest with a true flag; the other four go through a helper with a false flag. userId
 * and userName feed the first step and the key-storing step, and secret reaches only the redeem
 * step. resultCallback goes to both the success and the fail block, so the caller is told the
 * outcome either way.
 */
package app.login.presenter;

import app.common.result.ScopedResponse;
import gamification.definition.DefinitionRequest;
import app.core.usecase.flow.FailStepBlock;
import app.core.usecase.flow.StepRegistry;
import app.core.usecase.flow.SuccessStepBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TwoFactorSetupInitializer extends Lambda implements Function1 {
    public final LoginPresenterImpl presenter;
    public final String userId;
    public final String userName;
    public final String secret;
    public final ScopedResponse<Object, Object> resultCallback;

    @Override
    public Object invoke(Object value) {
        StepRegistry registry = (StepRegistry) value;
        TwoFactorSetupFirstStep firstStep = new TwoFactorSetupFirstStep(this.presenter, userId, userName, null);
        DefinitionRequest firstDefinition = new DefinitionRequest("setup_2fa", true, firstStep);
        // A put under the same key replaces any setup_2fa definition already in the map.
        registry.steps.put("setup_2fa", firstDefinition);
        k.a.a.a.m_2.f2(registry, "redeem_recovery_key", false, new TwoFactorSetupKeyRedeem(this.presenter, this.secret, null), 2, null);
        k.a.a.a.m_2.f2(registry, "acknowledge_recovery_key", false, new TwoFactorSetupKeyAcknowledge(this.presenter, null), 2, null);
        TwoFactorSetupStoreKey storeKey = new TwoFactorSetupStoreKey(this.presenter, userId, userName, this.resultCallback, null);
        // The stored-key step is wrapped in SuccessStepBlock, so it runs as the success step
        // rather than as a named step of its own.
        k.a.a.a.m_2.f2(registry, "success-step", false, new SuccessStepBlock(storeKey, null), 2, null);
        TwoFactorSetupErrorReport errorReport = new TwoFactorSetupErrorReport(this.presenter, this.resultCallback, null);
        // The error report is wrapped in FailStepBlock and shares resultCallback with the success
        // path.
        k.a.a.a.m_2.f2(registry, "fail-step", false, new FailStepBlock(errorReport, null), 2, null);
        return Unit.INSTANCE;
    }

    public TwoFactorSetupInitializer(LoginPresenterImpl presenter, String userId, String userName, String secret, ScopedResponse<Object, Object> resultCallback) {
        super(1);
        this.presenter = presenter;
        this.userId = userId;
        this.userName = userName;
        this.secret = secret;
        this.resultCallback = resultCallback;
    }
}
