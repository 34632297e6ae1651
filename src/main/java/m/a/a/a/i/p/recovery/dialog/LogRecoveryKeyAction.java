/*
 * A single-argument callback that RecoveryDialogs.onConfirmRecoveryKey passes to m_2.F0 together
 * with the RecoveryDialogs instance. It takes a Logger, reads the stored key data and returns
 * Unit.
 */
package m.a.a.a.i.p.recovery.dialog;

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData;

import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Logger callback that only reads the recovery key.*/
public final class LogRecoveryKeyAction extends Lambda implements Function1 {
    public final RecoveryKeyData recoveryKeyData;

    @Override
    public Object invoke(Object obj) {
        // A non-Logger argument throws ClassCastException here, while null passes the cast.
        Logger logger = (Logger) obj;

        RecoveryKeyData getKeyDataCallback = (recoveryKeyData);
        // A null RecoveryKeyData is skipped, so this callback never throws for a missing key.
        if (getKeyDataCallback != null) getKeyDataCallback.getRecoveryKey();

        return Unit.INSTANCE;
    }

    public LogRecoveryKeyAction(RecoveryKeyData recoveryKeyDataObj) {
        // Arity 1 matches Function1.
        super(1);
        recoveryKeyData = recoveryKeyDataObj;
    }
}
