/*
 * Suspendable one-argument block that decrypts the bytes of an EncryptedObject with a supplied
 * Cipher through the storage's KeystoreCrypto config. invokeSuspend and invoke take the same path:
 * s0.T0 is called on the incoming value and the encrypted bytes are read. If the object or its
 * bytes are null, the result is null and no decrypt happens. invoke runs the body at once instead
 * of starting a coroutine, and touches the continuation's context only when one is passed.
 */
package app.security.biometric;

import at.valnetix.blooddonor.app.core.service.cryptography.EncryptedObject;

import javax.crypto.Cipher;

import app.cryptography.KeystoreCrypto;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.biometric.BiometricStorageImpl$read$2$privateKeyBytes$1", f = "BiometricStorageImpl.kt", l = {}, m = "invokeSuspend")
public final class DecryptPrivateKeyFunction extends SuspendLambda implements Function1<Object, Object> {
    public final EncryptedObject encryptedObject;
    public final Cipher cipher;
    public final BiometricUseCase storage;

    public DecryptPrivateKeyFunction(EncryptedObject encryptedObject, BiometricUseCase storage, Cipher cipher, Continuation<? super DecryptPrivateKeyFunction> continuation) {
        super(1, (Continuation) continuation);
        this.encryptedObject = encryptedObject;
        this.storage = storage;
        this.cipher = cipher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s0.T0(obj);
        EncryptedObject encryptedObject = this.encryptedObject;
        byte[] encrypted = encryptedObject != null
                ? encryptedObject.getEncrypted()
                : null;
        if (encrypted != null) {
            BiometricUseCase storage = this.storage;
            // Both casts are unchecked, so a config that is not a KeystoreCrypto, or a decrypt
            // result that is not an EncryptedObject, throws ClassCastException.
            return (EncryptedObject) ((KeystoreCrypto) storage.getCryptoConfig()).decrypt(encrypted, this.cipher);
        }
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        EncryptedObject encryptedObject = this.encryptedObject;
        BiometricUseCase storage = this.storage;
        Cipher cipher = this.cipher;
        if (continuation != null) {
            continuation.getContext();
        }
        // Same s0.T0 call as in invokeSuspend, made here on Unit because there is no resume value.
        s0.T0(Unit.INSTANCE);
        byte[] encrypted = encryptedObject != null
                ? encryptedObject.getEncrypted()
                : null;
        return encrypted != null
                ? (EncryptedObject) ((KeystoreCrypto) storage.getCryptoConfig()).decrypt(encrypted, cipher)
                : null;
    }
}
