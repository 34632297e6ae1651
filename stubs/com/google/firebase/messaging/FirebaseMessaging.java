// Stand-in: com.google.firebase.messaging.FirebaseMessaging (Google service). getToken() answers with the token the start or a test
// sets in FirebaseMessaging.token, as a completed gms Task; with no token it fails, as the service does when unreachable.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public static volatile String token = "stand-in-push-token";

    public static FirebaseMessaging getInstance() {
        // Needs no FirebaseApp here; the library throws if none was initialized.
        return INSTANCE;
    }

    public Task<String> getToken() {
        String current = token;
        return current != null ? Tasks.forResult(current) : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
