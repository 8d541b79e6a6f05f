/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. The title, body and data
 * "protocol" of each message with a notification payload go into a DeepLinkParser. Its result
 * picks the Intent through IntentRouter and supplies the text NotificationHelper shows, and an
 * "alert" protocol also posts a DeleteAlertEvent on the default EventBus. New tokens go to
 * PushTokenManager.
 */
package com.ellevik.stockscreener.fcm;

import unnamed.Logger;
import app.lib.core.util.NotificationHelper;
import app.lib.core.util.IntentRouter;
import app.lib.core.event.DeleteAlertEvent;
import app.lib.core.push.DeepLinkParser;
import app.lib.core.push.PushTokenManager;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

public class FCMService extends FirebaseMessagingService {

    /**
     * Built once in the constructor with the service itself as context, then reused for every
     * incoming message.
     */
    public NotificationHelper notifier;

    public FCMService() {
        notifier = new NotificationHelper(this);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        // Data-only messages have no notification payload, so they return here with no
        // notification, event or log.
        if (notification == null) {
            return;
        }

        // The priorities, message type and click action read here are used only by the debug log
        // at the end.
        String or = String.valueOf(remoteMessage.getOriginalPriority());
        String pri = String.valueOf(remoteMessage.getPriority());

        String type = remoteMessage.getMessageType();
        String title = notification.getTitle();
        String body = notification.getBody();

        String clickAction = notification.getClickAction();
        // Taken from the data map, so it is null when the message has no "protocol" key.
        String protocol = (String) remoteMessage.getData().get("protocol");

        DeepLinkParser.Builder builder = new DeepLinkParser.Builder();
        builder.setTitle(title);
        builder.setContent(body);
        builder.setProtocol(protocol);

        DeepLinkParser deepLinkParser = builder.build();

        if ("alert".equals(deepLinkParser.protocolName)) {
            EventBus.getDefault().post(new DeleteAlertEvent());
        }

        Intent intent = IntentRouter.createIntent(this, deepLinkParser);
        int randomInt = (int) (System.currentTimeMillis() + Math.random() * 10000);
        notifier.showNotification(randomInt, deepLinkParser.title, deepLinkParser.content, intent);

        Logger.d("FCMService", "onMessageReceived" + "   title:" + title + "    body:" + body
                + " clickAction:" + clickAction
                + "   type:" + type
                + " or:" + or
                + " pri:" + pri
                + " protocol:" + protocol);
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        PushTokenManager.getInstance().reportToken(this, s);
    }
}
