// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): FirebaseMessagingService.
// A push arrives as the push service would hand it: a start of the app's subclass (manifest: <service> with
// intent-filter action "com.google.firebase.MESSAGING_EVENT") with an intent of that action whose extras
// make the RemoteMessage (see RemoteMessage). A host under Robolectric does e.g.
//   Robolectric.buildService(kr.co.melnovia.fcm.FirebaseMessagingService.class, intent).create().startCommand(0, 1);
// A topic message goes through only while its topic is subscribed (FirebaseMessaging.subscribeToTopic).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            RemoteMessage message = new RemoteMessage(intent.getExtras());
            String from = message.getFrom();
            if (from == null || !from.startsWith("/topics/")
                    || FirebaseMessaging.getInstance().getSubscribedTopics().contains(from.substring("/topics/".length()))) {
                onMessageReceived(message);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
