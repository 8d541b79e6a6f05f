/*
 * Implements the PushActor channel over Firebase Messaging. register hands the activity to the one
 * FcmPushActor this actor holds, unregister deletes the device's FCM token, and aliases and tags
 * both become topic subscriptions, so an alias and a tag with the same text are the same topic.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The Google (FCM) push channel: registering fetches the FCM token through FcmPushActor, which
 * hands it to PushCallbackDispatcher; aliases and tags are FCM topics.
 */
public class GooglePushActor implements PushActor {

    private final FcmPushActor fcmPushActor = new FcmPushActor();

    @Override
    public void register(Activity activity) {
        fcmPushActor.onActivityResume(activity);
    }

    @Override
    public void unregister(Context context) {
        // deleteToken and the topic calls return Firebase tasks that are not awaited, so these
        // methods return before the change is done and their failures are not reported here.
        FirebaseMessaging.getInstance().deleteToken();
    }

    @Override
    public void setAlias(Context context, String alias) {
        FirebaseMessaging.getInstance().subscribeToTopic(alias);
    }

    @Override
    public void unsetAlias(Context context, String alias) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(alias);
    }

    @Override
    public void setTag(Context context, String tag) {
        FirebaseMessaging.getInstance().subscribeToTopic(tag);
    }

    @Override
    public void clearNotifications(Context context, int notificationId) {
        NotificationManagerCompat.from(context).cancel(notificationId);
    }
}
