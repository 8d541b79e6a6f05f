/*
 * Suppresses notifications for messages from service-account conversations. The constructor takes
 * one sorted snapshot of the conversation center's service cid list, and intercept returns true
 * when the message's cindex is found in it. The CLIENT_GSJL client type skips the check and lets
 * every message through.
 */
package com.welvevik.train.im.notification;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.services.AppUtilProvider;
import com.welvevik.train.im.manager.ConversationCenter;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

/**
 * 提醒设置-频道消息静默提醒:频道和公众号的消息默认静默
 */
public class ChannelInterceptor implements NotificationInterceptorChain.Interceptor {

    private final String[] serviceCIndexes;

    public ChannelInterceptor() {
        ConversationCenter instance = ConversationCenter.INSTANCE;
        String[] serviceCidList = instance.getSERVICE_ACCOUNT_CID_LIST();
        // The sort is required because intercept looks keys up with Arrays.binarySearch; entries
        // added to the center's list after construction are not seen.
        String[] sortedServiceCidList = ArraysKt.sortedArray(serviceCidList);
        this.serviceCIndexes = sortedServiceCidList;
    }

    @Override
    public boolean intercept(@NonNull Message message) {
        // CLIENT_GSJL 客户端不拦截公众号消息
        if (TextUtils.equals("CLIENT_GSJL", AppUtilProvider.getClientType())) {
            return false;
        }
        String cIndex = message.getCindex();
        return Arrays.binarySearch(serviceCIndexes, cIndex) >= 0;
    }
}
