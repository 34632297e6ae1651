/*
 * Second continuation that resumes SecureStorage's four-argument putValue. When resumed it stores
 * the incoming value in result, ORs Integer.MIN_VALUE into label and re-enters putValue with null
 * key, value and duration and with itself. Its public slots L$0 to L$4 give that call room for
 * five objects between suspensions.
 */
package app.core.service.storage.secure;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
	c = "at.valnetix.blooddonor.app.core.service.storage.secure.SecureStorageServiceImpl",
	f = "SecureStorageServiceImpl.kt",
	l = {123, 125, 127, 138},
	m = "store"
)
public final class StoreValueContinuation extends ContinuationImpl {

	public Object result;

	public int label;
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public Object L$3;
	public Object L$4;

	public final SecureStorage service;

	public StoreValueContinuation(SecureStorage service, Continuation<? super StoreValueContinuation> continuation) {
		super((Continuation) continuation);

		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return this.service.putValue(null, null, null, this);
	}
}
