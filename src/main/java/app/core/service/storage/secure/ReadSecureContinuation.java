/*
 * Continuation for SecureStorage.readEncryptedBytes. On resumption invokeSuspend records the
 * incoming value in result, sets the sign bit of label and calls readEncryptedBytes again with a
 * null key and this object. The object slots L$0 to L$2 are public so that method can keep values
 * here.
 */
package app.core.service.storage.secure;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	c = "at.valnetix.blooddonor.app.core.service.storage.secure.SecureStorageServiceImpl",
	f = "SecureStorageServiceImpl.kt",
	l = {171, 173, 175},
	m = "read"
)
public final class ReadSecureContinuation extends ContinuationImpl {

	public Object result;

	public int label;
	public Object L$0;
	public Object L$1;
	public Object L$2;

	public final SecureStorage service;

	public ReadSecureContinuation(SecureStorage service, Continuation<? super ReadSecureContinuation> continuation) {
		super((Continuation) continuation);

		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return this.service.readEncryptedBytes(null, this);
	}
}
