package account.recovery;

import app.common.result.BooleanResult;
import app.logging.api.Logging;
import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData;
import kotlin.coroutines.Continuation;

/**
 * Declares nothing beyond what Logging already gives implementers.
 */
public interface AccountManagementService extends Logging {
    Object loadRecoveryKey(Continuation<? super RecoveryKeyData> continuation);

    Object submitRecoveryKey(RecoveryKeyData recoveryKeyData, Continuation<? super BooleanResult> continuation);

    Object recoverWithCode(String code, Continuation<? super BooleanResult> continuation);

    /** The recovery key data kept in secure storage, or null. */
    Object fetchRecoveryData(Continuation<? super RecoveryKeyData> continuation);

    /** Whether recovery key data is kept in secure storage. */
    Object hasRecoveryData(Continuation<? super Boolean> continuation);
}
