/*
 * Resumes SecureStorage.clearAllKeys. invokeSuspend keeps the value it was resumed with in result,
 * ORs Integer.MIN_VALUE into label so the sign bit is set, and passes this object back as the only
 * argument. label and L$0 are public fields left for clearAllKeys to use.
 */
package app.core.service.storage.secure;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	c = "at.valnetix.blooddonor.app.core.service.storage.secure.SecureStorageServiceImpl",
	f = "SecureStorageServiceImpl.kt",
	l = {66, 67},
	m = "clear"
)
public final class ClearContinuation extends ContinuationImpl {

	public Object result;

	public int label;
	public Object L$0;

	public final SecureStorage service;

	public ClearContinuation(SecureStorage service, Continuation<? super ClearContinuation> continuation) {
		super((Continuation) continuation);

		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return this.service.clearAllKeys(this);
	}
}
