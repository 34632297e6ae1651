/*
 * Carries removeExpiredKeys across suspension points in SecureStorage. On resumption it saves the
 * resumed value in result, sets label's sign bit with Integer.MIN_VALUE and calls
 * removeExpiredKeys with itself. The step counter label and the object slots L$0 to L$3 are public
 * fields that method can read and update.
 */
package app.core.service.storage.secure;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	c = "at.valnetix.blooddonor.app.core.service.storage.secure.SecureStorageServiceImpl",
	f = "SecureStorageServiceImpl.kt",
	l = {100, 106},
	m = "clearIfExpired"
)
public final class ClearIfExpiredContinuation extends ContinuationImpl {

	public Object result;

	public int label;
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public Object L$3;

	public final SecureStorage service;

	public ClearIfExpiredContinuation(SecureStorage service, Continuation<? super ClearIfExpiredContinuation> continuation) {
		super((Continuation) continuation);

		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return this.service.removeExpiredKeys(this);
	}
}
