package app.core.service.storage.runtime;

import android.os.Message;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the key of the expired entry from the expiry message.
 */
public final class ExpiryKeyProvider extends Lambda implements Function0 {

	/**
	 * The lambda's only captured state; each invoke reads the key from this message's data again.
	 */
	public final Message message;

	public ExpiryKeyProvider(Message message) {

		super(0);

		this.message = message;
	}

	@Override
	public Object invoke() {
		// Null when the data has no "key" entry; a non-String value under that name throws
		// ClassCastException.
		return (String) this.message.getData().get("key");
	}

}
