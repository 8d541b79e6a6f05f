/*
 * Handles Firebase Cloud Messaging events. An incoming message is logged, checked for required
 * fields, acknowledged with a receipt and shown as a notification whose tap intent opens Hexin
 * with action OPEN_STOCK_ACTIVITY. A new token is stored in FcmPushActor.token and passed to
 * PushCallbackDispatcher. Deleted messages trigger a receipt check in PushUtils.
 */
package com.evtanix.pusher.receivers;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alrivia.business.push.PushUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evtanix.plat.android.Hexin;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import unnamed.MD5Util;

import java.util.Map;

import unnamed.CommonUtils;
import unnamed.FcmPushActor;
import unnamed.JsonUtils;
import unnamed.NotificationHelper;
import unnamed.Logger18;
import unnamed.PushCallbackDispatcher;

public class FcmService extends FirebaseMessagingService {
    public Logger18 logger = Logger18.ofDefault();
    public NotificationHelper notificationHelper = new NotificationHelper(this);

    /**
     * Joins each entry as key:value followed by "--", so {a=1} gives "a:1--". The result is logged
     * and sent to ELK with code 4322; a null map returns an empty string with no logging.
     */
    public final String dumpData(Map<String, String> data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : data.keySet()) {
            sb.append(s + ":" + data.get(s) + "--");
        }
        String s = sb.toString();
        Log.d("FcmService", "onMessageReceived  type:" + s);
        ELKUtils.sendElk(4322, s, ELKEnum.ELKBusinessType.PUSH.getType());
        return s;
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        logger.i("deleteMessage", "onDeletedMessages");
        logger.i("channelImportance", "importance:" + notificationHelper.getChannelImportance());
        // Runs after logging the channel importance, so each batch of deleted messages leads to a
        // receipt check.
        PushUtils.INSTANCE.checkPushReceipt();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();
        // The returned string is ignored; the call is made only for its logging and ELK report.
        dumpData(data);
        String protocol = data.get("protocol");
        String title = data.get("title");
        String body = data.get("body");
        RemoteMessage.Notification notification = message.getNotification();
        // Data-payload title and body win; the notification payload fills a value only when the
        // data value is null or empty.
        if (TextUtils.isEmpty(title) && notification != null) {
            title = notification.getTitle();
        }
        if (TextUtils.isEmpty(body) && notification != null) {
            body = notification.getBody();
        }
        String image = data.get("image");
        String pushId = data.get("push_id");
        String notifyId = data.get("notify_id");
        // 推送内容为空则记录
        if (TextUtils.isEmpty(protocol) || TextUtils.isEmpty(title) || TextUtils.isEmpty(body) || TextUtils.isEmpty(pushId)) {
            String messageInfo = JsonUtils.toJson(data);
            PushUtils.INSTANCE.setWrongMessageInfo(messageInfo);
            ELKUtils.sendErrorElk(4322, "push data error:" + messageInfo,
                    ELKEnum.ELKBusinessType.PUSH, null, null);
        }
        // 统计上报
        ELKUtils.sendInfoElk(4322, "收到推送", ELKEnum.ELKBusinessType.PUSH,
                "在前台->" + CommonUtils.isAppForeground() + "  m:" + pushId + "  n:" + notifyId);
        // Sends receipt status PR for this push_id before any notification is built.
        PushUtils.INSTANCE.pushReceipt(pushId, "PR");
        Intent intent = new Intent(this, Hexin.class);
        intent.setAction("OPEN_STOCK_ACTIVITY");
        intent.putExtra("protocol", protocol);
        intent.putExtra("push_id", pushId);
        intent.putExtra("image", image);
        intent.putExtra("title", title);

        int id = (int) (System.currentTimeMillis() + Math.random() * 10000);
        // With a notify_id, its hashCode is the notification id, so repeated messages with the
        // same notify_id reuse one id.
        if (TextUtils.isEmpty(notifyId)) {
            notificationHelper.showNotification(id, title, body, image, intent);
        } else {
            notificationHelper.showNotification(notifyId.hashCode(), title, body, image, intent);
        }
        logger.i("channelImportance", "importance:" + notificationHelper.getChannelImportance());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Null or empty tokens are ignored; only MD5Util.md5 of the token is logged, never the
        // token itself.
        if (!TextUtils.isEmpty(token)) {
            FcmPushActor.token = token;
            PushCallbackDispatcher.notifyRegIdOrToken(token);
            logger.i("FcmToken", "getNewToken md5:" + MD5Util.md5(token));
        }
    }
}
