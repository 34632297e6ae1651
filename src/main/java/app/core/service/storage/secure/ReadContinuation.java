/*
 * Resumes SecureStorage.getValue after a suspension. invokeSuspend stores the resumed value in
 * result, ORs Integer.MIN_VALUE into label and calls getValue with a null key, a null class and
 * this object. The public fields L$0 to L$3 and I$0 remain available to getValue between
 * suspensions.
 */
package app.core.service.storage.secure;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	c = "at.valnetix.blooddonor.app.core.service.storage.secure.SecureStorageServiceImpl",
	f = "SecureStorageServiceImpl.kt",
	l = {148, 152, 153},
	m = "read"
)
public final class ReadContinuation<T> extends ContinuationImpl {

	public Object result;

	public int label;
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public Object L$3;
	public int I$0;

	public final SecureStorage service;

	public ReadContinuation(SecureStorage service, Continuation<? super ReadContinuation> continuation) {
		super((Continuation) continuation);

		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return this.service.getValue(null, null, this);
	}
}
