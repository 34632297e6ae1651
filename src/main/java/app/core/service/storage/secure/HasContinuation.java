/*
 * Resumption state for SecureStorage.hasKey. invokeSuspend keeps the resumed value in result, sets
 * the top bit of label and calls hasKey with a null key and this continuation, so no key arrives
 * through the argument on that path. L$0 to L$2 are public slots left for hasKey.
 */
package app.core.service.storage.secure;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	c = "at.valnetix.blooddonor.app.core.service.storage.secure.SecureStorageServiceImpl",
	f = "SecureStorageServiceImpl.kt",
	l = {57, 58},
	m = "has"
)
public final class HasContinuation extends ContinuationImpl {

	public Object result;

	public int label;
	public Object L$0;
	public Object L$1;
	public Object L$2;

	public final SecureStorage service;

	public HasContinuation(SecureStorage service, Continuation<? super HasContinuation> continuation) {
		super((Continuation) continuation);

		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return this.service.hasKey(null, this);
	}
}
