/*
 * Suppresses notifications while the app is in the foreground and the top of ConversationStack is
 * either the message's own conversation or the conversation list (cid_conversation_list). In the
 * background every message passes without the stack being read.
 */
package com.welvevik.train.im.notification;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.train.im.manager.ChatManager;
import com.welvevik.util.Log;

/**
 * 会话视图压栈拦截：当前会话视图在应用内显示时，不发送通知
 */
public class ConversationStackInterceptor implements NotificationInterceptorChain.Interceptor {

    @Override
    public boolean intercept(@NonNull Message message) {
        // 应用在后台，放行
        if (!ChatManager.INSTANCE.isAppForeground()){
            return false;
        }

        // The stack top is only peeked, never popped, so this check does not change the stack.
        String topCIndex = ConversationStack.getInstance().peek();
        Log.d("NotificationCenter", "ConversationStackInterceptor intercept message:stack top="+topCIndex+",current message c_index="+message.getCindex());
        // 消息会话 cIndex 与当前会话栈顶会话 cIndex 一致，拦截，不发送通知
        // 栈顶是会话列表 (cid_conversation_list)，拦截，不发送通知
        return TextUtils.equals(message.getCindex(), topCIndex)
                || TextUtils.equals("cid_conversation_list", topCIndex);
    }
}
