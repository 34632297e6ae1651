// Stand-in: com.google.firebase.messaging.FirebaseMessagingService (Firebase push messaging is a Google service, not rebuilt here).
// A plain Service; a test hands a message to onMessageReceived or a token to onNewToken itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
