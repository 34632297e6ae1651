/*
 * Zero-argument function object that returns the string set stored under bms-keys-used in the
 * storage's SharedPreferences.
 */
package app.security.biometric;

import android.content.SharedPreferences;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KnownKeysProvider extends Lambda implements Function0 {

    public final BiometricUseCase storage;

    public KnownKeysProvider(BiometricUseCase storage) {
        super(0);
        this.storage = storage;
    }

    @Override
    public Object invoke() {
        SharedPreferences sharedPreferences = storage.getPreferences();
        // When no entry is stored, the fresh empty HashSet is returned, so a missing entry yields
        // an empty set rather than null.
        return sharedPreferences.getStringSet("bms-keys-used", new HashSet<>());
    }
}
