/*
 * Posts chat-message notifications and later cancels them together. showImNotification derives one
 * int id per conversation from rtype and rid, uses it both as the PendingIntent request code and
 * as the notification id, and records it in shownIds. cancelAllIMNotification cancels every
 * recorded id and empties the set. The set is the only state the two calls share and is guarded by
 * its own lock; it lives in the single instance, so only notifications posted in this process are
 * cancelled.
 */
package com.welvevik.train.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welvevik.services.ApplicationProvider;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.NotificationHelper;

/**
 * Status-bar notifications of chat messages: one notification per conversation (the newest message
 * replaces the older one), opening the app with the message's ids as extras.
 */
public final class STTrainPushManager {
    /**
     * Extra keys under which the launch intent carries the message's ids; the activity that opens
     * must read the same keys.
     */
    public static final String EXTRA_SID = "im_sid";
    public static final String EXTRA_RID = "im_rid";
    public static final String EXTRA_MID = "im_mid";
    public static final String EXTRA_RTYPE = "im_rtype";

    private static final STTrainPushManager INSTANCE = new STTrainPushManager();

    /**
     * Ids of notifications posted since the process started, in order and without duplicates, so a
     * conversation notified twice is cancelled once.
     */
    private final Set<Integer> shownIds = new LinkedHashSet<>();

    private STTrainPushManager() {
    }

    public static STTrainPushManager getInstance() {
        return INSTANCE;
    }

    public void showImNotification(String title, String content, String sid, String rid, String mid, String rtype) {
        Context context = ApplicationProvider.provide();
        // The same rtype and rid always give the same id and mid is not part of it, so a newer
        // message of a conversation reuses that conversation's notification and PendingIntent.
        int id = ("im_" + rtype + "_" + rid).hashCode();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = null;
        // With no launch intent the notification is still posted, but with a null PendingIntent.
        if (intent != null) {
            intent.putExtra(EXTRA_SID, sid);
            intent.putExtra(EXTRA_RID, rid);
            intent.putExtra(EXTRA_MID, mid);
            intent.putExtra(EXTRA_RTYPE, rtype);
            // FLAG_UPDATE_CURRENT writes the newest message's extras into the conversation's
            // existing PendingIntent; FLAG_IMMUTABLE exists only from API 23 on.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            pendingIntent = PendingIntent.getActivity(context, id, intent, flags);
        }
        NotificationHelper helper = new NotificationHelper(context);
        // Notification channels exist only from API 26, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper.createChannel();
        }
        helper.postNotification(id, title, content, null, pendingIntent);
        // Recorded after posting, under the set's lock, so adds and the cancel loop never overlap.
        synchronized (shownIds) {
            shownIds.add(id);
        }
    }

    public void cancelAllIMNotification() {
        NotificationHelper helper = new NotificationHelper(ApplicationProvider.provide());
        synchronized (shownIds) {
            for (Integer id : shownIds) {
                // Only ids recorded here are cancelled; notifications posted by other code stay.
                helper.getNotificationManager().cancel(id);
            }
            shownIds.clear();
        }
    }
}
