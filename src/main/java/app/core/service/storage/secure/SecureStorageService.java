package app.core.service.storage.secure;

import app.logging.api.Logging;

import java.time.Duration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Encrypted storage of values under string keys; implementers also get the logging members.
 */
public interface SecureStorageService extends Logging {
    // Values are kept as JSON in encrypted files, one per key; a key stored with a duration is
    // dropped when it runs out, Duration.ZERO keeps it until it is deleted.
    Object hasKey(String key, Continuation<? super Boolean> continuation);

    Object removeExpiredKeys(Continuation<? super Unit> continuation);

    Object deleteKeyFiles(String[] keys, Continuation<? super Unit> continuation);

    Object putValue(String key, Object value, Duration duration, Continuation<? super Unit> continuation);

    Object clearAllKeys(Continuation<? super Unit> continuation);

    <T> Object getValue(String key, Class<T> fetchClass, Continuation<? super T> continuation);

    Object readEncryptedBytes(String key, Continuation<? super byte[]> continuation);

    /** Stores value without expiry. */
    default Object putValue(String key, Object value, Continuation<? super Unit> continuation) {
        return putValue(key, value, Duration.ZERO, continuation);
    }

    /** Stores value without expiry. */
    default Object storeValue(String key, Object value, Continuation<? super Unit> continuation) {
        return putValue(key, value, Duration.ZERO, continuation);
    }

    default Object removeValues(String key, Continuation<? super Unit> continuation) {
        return deleteKeyFiles(new String[]{key}, continuation);
    }
}
