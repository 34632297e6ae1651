/*
 * Stores a string under a key in SharedPreferences, then passes the scope and a
 * PutStringContinuation holding this storage, the key and the time-to-live on to s0.o0.
 */
package app.core.service.storage.preference;

import android.content.SharedPreferences;

import java.time.Duration;

import app.schedule.PrefsDeletionScheduler;

import o.e.c.a.g0.s0;

import kotlinx.coroutines.CoroutineScope;

public final class PreferenceStorage {

    public final CoroutineScope scope;

    public final SharedPreferences preferences;

    public final PrefsDeletionScheduler secureStorage;

    public PreferenceStorage(
            CoroutineScope scope,
            SharedPreferences preferences,
            PrefsDeletionScheduler secureStorage) {
        this.scope = scope;
        this.preferences = preferences;
        this.secureStorage = secureStorage;
    }


    public final void storeWithExpiry(String key, String data, Duration ttl) {


        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(key, data);


       // commit() writes synchronously, so the value is saved before the follow-up step is handed
       // on.
       editor.commit();


        s0.o0(scope, null, null, new PutStringContinuation(this, key, ttl, null), 3, null);

    }
}
