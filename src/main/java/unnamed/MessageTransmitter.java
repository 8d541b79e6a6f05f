/*
 * Packs messages, custom payloads and connection statuses into broadcast Intents for the app's own
 * package, each stamped with the stored uid. Every transmit method builds an action named after
 * the package and tags the kind in receiver_type. It adds a receiver_id made of the uid, the
 * current time and a random UUID, and puts the content under receiver_content. The broadcast goes
 * out with a permission named after the package, so only receivers holding that permission get it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evtanix.imsdk.msg.model.Message;
import com.evtanix.imsdk.msg.model.Status;

import java.util.UUID;

/**
 * 发送消息（送货车）
 */
public class MessageTransmitter {

    /**
     * Set by the constructor; every transmit method copies it into receiver_uid, and both message
     * methods also write it onto the message.
     */
    public String uid;

    public MessageTransmitter(String uid) {
        this.uid = uid;
    }

    public static MessageTransmitter create(String uid) {
        return new MessageTransmitter(uid);
    }

    /**
     * 发送普通消息
     *
     * @param topic   目标topic
     * @param message 消息
     * @param remind  true为提醒，false为静默 (只有true/false之分，优先级不同，具体提醒方案为上层对话与阅读模块的事)
     */
    public void transmitMessage(Context context, String topic, Message message, boolean remind) {
        Logger14.getInstance().debug("MessageTransmitter:transmitMessage:msgId=" + message.getMid(), null);
        // A null or empty uid logs and stops here, so nothing is broadcast and the message's uid
        // is left untouched.
        if (uid == null || uid.equals("")) {
            Logger14.getInstance().debug("MessageTransmitter:transmitMessage:uid is null>error!", null);
            return;
        }
        // The uid is written into the message before it is parcelled, so the receiver also finds
        // it inside the content.
        message.setUid(uid);
        //构建广播信息
        String receiverId = uid + "_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString();
        // For a package com.example the action is com.example.action.MESSAGE_RECEIVER; all four
        // methods share it, and receivers tell the kinds apart by receiver_type.
        Intent intent = new Intent(context.getPackageName() + ".action.MESSAGE_RECEIVER");
        intent.putExtra("receiver_type", "message");
        intent.putExtra("receiver_id", receiverId);
        intent.putExtra("receiver_uid", uid);
        intent.putExtra("topic", topic);
        intent.putExtra("receiver_remind", remind);
        Bundle bundle = new Bundle();
        // The Message goes in as a Parcelable, so it is rebuilt on the receiving side rather than
        // passed by reference.
        bundle.putParcelable("receiver_content", message);
        intent.putExtras(bundle);
        //发送广播
        context.sendBroadcast(intent, context.getPackageName() + ".permission.MESSAGE_RECEIVER");
    }

    /**
     * 发送自定义负载
     *
     * @param topic   目标topic
     * @param payload 自定义数据
     */
    public void transmitPayload(Context context, String topic, byte[] payload) {
        //构建广播信息
        String receiverId = uid + "_p_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString();
        Intent intent = new Intent(context.getPackageName() + ".action.MESSAGE_RECEIVER");
        intent.putExtra("receiver_type", "payload");
        intent.putExtra("receiver_id", receiverId);
        intent.putExtra("receiver_uid", uid);
        intent.putExtra("topic", topic);
        // Payloads are always flagged for reminding; this method gives callers no silent option.
        intent.putExtra("receiver_remind", true);
        Bundle bundle = new Bundle();
        // Raw bytes share the receiver_content key with the parcelled kinds, so a receiver must
        // read it by the type that receiver_type announces.
        bundle.putByteArray("receiver_content", payload);
        intent.putExtras(bundle);
        //发送广播
        context.sendBroadcast(intent, context.getPackageName() + ".permission.MESSAGE_RECEIVER");
    }

    /**
     * 发送连接状态
     *
     * @param status 状态实体
     */
    public void transmitStatus(Context context, Status status) {
        // A null status returns without logging, before the uid is even checked.
        if (status == null) {
            return;
        }
        if (uid == null || uid.equals("")) {
            Logger14.getInstance().debug("MessageTransmitter:transmitStatus:uid is null>error!", null);
            return;
        }
        //构建广播信息
        String receiverId = uid + "_s_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString();
        Intent intent = new Intent(context.getPackageName() + ".action.MESSAGE_RECEIVER");
        intent.putExtra("receiver_type", "connect_status");
        intent.putExtra("receiver_id", receiverId);
        intent.putExtra("receiver_uid", uid);
        // Status broadcasts carry no topic or receiver_remind extras.
        Bundle bundle = new Bundle();
        bundle.putParcelable("receiver_content", status);
        intent.putExtras(bundle);
        //发送广播
        context.sendBroadcast(intent, context.getPackageName() + ".permission.MESSAGE_RECEIVER");
    }

    /**
     * 发送消息更新消息
     *
     * @param message 消息内容
     * @param remind  true为提醒，false为静默 (只有true/false之分，优先级不同，具体提醒方案为上层对话与阅读模块的事)
     */
    public void transmitUpdateMessage(Context context, Message message, boolean remind) {
        if (message == null) {
            return;
        }
        if (uid == null || uid.equals("")) {
            Logger14.getInstance().debug("MessageTransmitter:transmitUpdateMessage:uid is null>error!", null);
            return;
        }
        //构建广播信息
        message.setUid(uid);
        // The id has the same shape as in transmitMessage, with no kind infix, unlike the _p_ and
        // _s_ used for payload and status ids.
        String receiverId = uid + "_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString();
        Intent intent = new Intent(context.getPackageName() + ".action.MESSAGE_RECEIVER");
        // No topic is attached to an update; only the uid, the id and the remind flag go with the
        // message.
        intent.putExtra("receiver_type", "message_update");
        intent.putExtra("receiver_id", receiverId);
        intent.putExtra("receiver_uid", uid);
        intent.putExtra("receiver_remind", remind);
        Bundle bundle = new Bundle();
        bundle.putParcelable("receiver_content", message);
        intent.putExtras(bundle);
        //发送广播
        context.sendBroadcast(intent, context.getPackageName() + ".permission.MESSAGE_RECEIVER");
    }
}
