/*
 * Continuation object for SecureStorage's key-file deletion. When resumed, invokeSuspend stores
 * the incoming value in result, sets the sign bit of label and calls deleteKeyFiles again with a
 * null key array and this object. The public label, L$0 to L$3, I$0 and I$1 fields stay open to
 * that call across suspensions.
 */
package app.core.service.storage.secure;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	c = "at.valnetix.blooddonor.app.core.service.storage.secure.SecureStorageServiceImpl",
	f = "SecureStorageServiceImpl.kt",
	l = {77, 79, 80},
	m = "clear"
)
public final class ClearAllContinuation extends ContinuationImpl {

	public Object result;

	public int label;
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public Object L$3;
	public int I$0;
	public int I$1;

	public final SecureStorage service;

	public ClearAllContinuation(SecureStorage service, Continuation<? super ClearAllContinuation> continuation) {
		super((Continuation) continuation);

		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return this.service.deleteKeyFiles(null, this);
	}
}
