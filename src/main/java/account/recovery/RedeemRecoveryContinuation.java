package account.recovery;

@r.s.p.a.e(
        c = "at.valnetix.blooddonor.app.core.service.communication.account.AccountManagementServiceImpl",
        f = "AccountManagementServiceImpl.kt",
        l = {86, 88, 148, 93, 111},
        m = "redeemRecovery"
)
public final class RedeemRecoveryContinuation extends r.s.p.a.c {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final RecoveryKeyService this$0;

    public RedeemRecoveryContinuation(RecoveryKeyService $receiver, kotlin.coroutines.Continuation<? super RedeemRecoveryContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object m(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recoverWithCode(null, this);
    }
}
