/*
 * Suppresses notifications for conversations marked unremind, while @-messages always pass.
 * intercept looks up the local conversation, which counts as synced only if it exists and has
 * non-empty extras. If it is not synced, a blocking HTTP fetch writes the server copy into the IM
 * client's local store and the lookup runs again. A conversation that is still unsynced causes the
 * message to be intercepted. For a synced conversation, interceptWithConversation decides: muted
 * conversations intercept unless admin notify is on and the sender is an admin.
 */
package com.welvevik.train.im.notification;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.train.im.common.BitMaskHelper;
import com.welvevik.train.im.manager.ChatUrlManager;
import com.welvevik.train.im.manager.ConversationCenter;
import com.welvevik.train.im.manager.extension.MessageExtension;
import com.welvevik.train.im.manager.extension.ProtocolMessageExtension;
import com.welvevik.train.im.model.ConversationSingleModel;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.util.Log;

import java.util.HashMap;
import java.util.Map;

import unnamed.HXIMClient;

/**
 * 提醒设置-会话静默提醒:会话开启免打扰时拦截通知，
 * @ 消息不拦截
 */
public class ConversationMuteInterceptor implements NotificationInterceptorChain.Interceptor {

    private static final String KEY_TARGET_ID = "targetId";
    private static final String KEY_CONVERSATION_TYPE = "conversationType";
    private final Context context;

    public ConversationMuteInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Returns false whenever the conversation is not unremind. For a muted conversation with flag
     * 8 set on its msgType, only senders whose adminLv is 1 or 2 get through. Example: muted with
     * the flag set and adminLv 0 is intercepted, while adminLv 2 is shown. Muted without the flag
     * is always intercepted.
     */
    private boolean interceptWithConversation(@NonNull Conversation conversation,Message message) {
        // 会话是免打扰
        if (conversation.isUnremind()) {
            // 有开启 管理员通知
            if(BitMaskHelper.hasFlag(conversation.getMsgType(),8)){
                int adminLv = ProtocolMessageExtension.getSender(message).optInt("adminLv");
                // Any adminLv other than 1 or 2 counts as a non-admin sender.
                boolean shouldIntercept = adminLv != 1 && adminLv != 2;
                Log.d("NotificationCenter",
                        "ConversationMuteInterceptor conversation unRemind is on,admin notify is on,"
                                + (shouldIntercept ? "intercept " : "don't intercept ")
                                + "message(mid=" + message.getMid() + ")."
                );
                return shouldIntercept;
            }
            Log.d("NotificationCenter",
                    "ConversationMuteInterceptor conversation unRemind is on,admin notify is off,"+
                    "intercept message(mid=" + message.getMid() + ")."
                    );
            return true;
        }
        return false;
    }

    /**
     * A conversation row with null or empty extras is handled the same as no row at all, and
     * either one triggers a sync.
     */
    private boolean isConversationSynced(@Nullable Conversation conversation) {
        return conversation != null && !TextUtils.isEmpty(conversation.getExtras());
    }

    /**
     * The method is synchronized on this interceptor, so concurrent callers run their fetches one
     * at a time, and the request blocks the calling thread. Failures only log and return, leaving
     * the local store as it was. The caller detects this by querying again.
     */
    @WorkerThread
    private synchronized void syncConversation(Message message) {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_TARGET_ID, MessageExtension.getTargetId(message));
        params.put(KEY_CONVERSATION_TYPE, String.valueOf(MessageExtension.getConversationType(message)));
        String response = STOkHttpTools.getSync(ChatUrlManager.URL_CONVERSATION_GET, params, this);
        // A null response from getSync is treated as a failed request.
        if (response == null) {
            // 请求失败
            Log.e("NotificationCenter",
                    "ConversationMuteInterceptor sync conversation failed when request."
            );
            return;
        }
        ConversationSingleModel model = new ConversationSingleModel(response);
        if (!model.isSuccess() || model.getData() == null) {
            // 请求成功但解析失败
            Log.e("NotificationCenter",
                    "ConversationMuteInterceptor sync conversation failed when parse response."
            );
            return;
        }
        // Persisting into the local store is what makes the caller's second getConversation see
        // the fetched extras.
        model.getData().updateConversation(HXIMClient.getInstance().getLocalStore());
    }

    @Override
    public boolean intercept(@NonNull Message message) {
        // atType 1 or 2 marks @ messages; they return before any lookup or network call, so mute
        // never applies to them.
        int at = MessageExtension.atType(message);
        boolean isAt = at == 1 || at == 2;
        if (isAt) {
            return false;
        }
        ConversationCenter center = ConversationCenter.INSTANCE;
        Conversation conversation = center.getConversation(context, message.getCindex(), false);
        if (isConversationSynced(conversation)) {
            return interceptWithConversation(conversation,message);
        }
        // 会话未同步，尝试同步
        syncConversation(message);
        // 同步完毕再次查询
        conversation = center.getConversation(context, message.getCindex(), false);
        if (isConversationSynced(conversation)) {
            // 查到同步数据，根据当前拦截策略，执行拦截操作
            return interceptWithConversation(conversation,message);
        } else {
            // 本地数据库查询无结果，可以理解为同步失败，打印日志,默认拦截
            Log.d("NotificationCenter",
                    "ConversationMuteInterceptor sync conversation failed,intercept message(mid=" + message.getMid() + ").");
            // A failed request or parse therefore silences the message even if the conversation is
            // not actually muted.
            return true;
        }
    }
}
