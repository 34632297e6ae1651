/*
 * Resumption record for RecoveryKeyService.loadRecoveryKey with one saved slot, the last result
 * and a label; its m re-enters loadRecoveryKey with only itself as the argument.
 */
package account.recovery;

@r.s.p.a.e(
        c = "at.valnetix.blooddonor.app.core.service.communication.account.AccountManagementServiceImpl",
        f = "AccountManagementServiceImpl.kt",
        l = {30, 32, 148, 36},
        m = "retrieveRecoveryKey"
)
public final class RetrieveRecoveryKeyContinuation extends r.s.p.a.c {
    public Object L$0;
    public Object result;
    public int label;
    public final RecoveryKeyService this$0;

    public RetrieveRecoveryKeyContinuation(RecoveryKeyService $receiver, kotlin.coroutines.Continuation<? super RetrieveRecoveryKeyContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object m(Object $result) {
        this.result = $result;
        // Sets the sign bit and keeps the low bits of label, which marks the call below as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRecoveryKey(this);
    }
}
