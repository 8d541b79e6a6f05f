/*
 * Intercepts messages whose own content makes them unfit for a notification. Messages sent by
 * self, empty messages or ones whose ext JSON has no fields, and CMD messages are intercepted
 * first. Old-protocol messages pass only when the ext JSON type is txt or at, ignoring case.
 * New-protocol messages are switched on protocol type: type 1 passes only when its base is valid,
 * types 2, 3, 6 and 7 are intercepted, and all other types pass. Each interception logs its reason
 * through printLog.
 */
package com.welvevik.train.im.notification;

import androidx.annotation.NonNull;

import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.train.im.manager.extension.MessageExtension;
import com.welvevik.train.im.manager.extension.ProtocolMessageExtension;
import com.welvevik.util.Log;

import org.json.JSONObject;

/**
 * 校验消息内在属性：过滤掉不应该触发通知的消息
 * 过滤掉 自己发送的消息、空消息、cmd消息、新协议signal、系统、欢迎、快捷聊天等消息，保留 txt、at 等聊天消息
 * 需要兼容旧协议，需要通过读取和解析 json 字段
 */
public class MessageAttributesInterceptor implements NotificationInterceptorChain.Interceptor {

    /**
     * 消息是否已失效
     */
    private boolean isMessageInvalid(Message message,JSONObject jsonObject) {
        JSONObject base = ProtocolMessageExtension.getBase(message,jsonObject);
        // valid must be exactly 1; any other value in base counts as invalid, and the message is
        // intercepted.
        boolean isInvalid = 1 != base.optInt("valid");
        if (isInvalid){
            printLog(message,"message invalid");
        }
        return isInvalid;
    }

    private void printLog(Message message, String why){
        Log.d("NotificationCenter",
                "MessageAttributeInterceptor intercept message(mid=" + message.getMid() + ") for " + why + "."
        );
    }

    @Override
    public boolean intercept(@NonNull Message message) {
        if (MessageExtension.isSentBySelf(message)) {
            // 自己发送的消息，拦截
            printLog(message,"sent by self");
            return true;
        }
        // This one parsed ext object is reused by every later protocol helper call.
        JSONObject jsonObject = ProtocolMessageExtension.getExtJsonObj(message);
        if (MessageExtension.isEmpty(message) || jsonObject.length() == 0) {
            // 空消息，拦截
            printLog(message,"empty");
            return true;
        }
        if (MessageExtension.isCMD(message)) {
            // cmd 消息，拦截
            printLog(message,"cmd");
            return true;
        }
        if (!ProtocolMessageExtension.isProtocol(message,jsonObject)) {
            // 不是新协议消息，需要走旧协议替代字段逻辑兼容
            // 如果是 type 为 txt 或者 at , 放行
            // 否则拦截
            String type = jsonObject.optString("type");
            boolean isCompatible = "txt".equalsIgnoreCase(type) || "at".equalsIgnoreCase(type);
            if (!isCompatible){
                printLog(message,"old protocol not txt or at");
            }
            return !isCompatible;
        }
        // 新协议消息，按协议类型过滤
        int type = ProtocolMessageExtension.getProtocolType(message,jsonObject);
        // Example: type 1 with base valid=1 returns false and the message passes, while type 4
        // falls to default and also passes.
        switch (type) {
            case 1: {
                // 判断有效性
                return this.isMessageInvalid(message,jsonObject);
            }
            case 2: {
                // 快捷聊天
                printLog(message,"fast chat");
                return true;
            }
            case 3: {
                // 系统消息
                printLog(message,"system message");
                return true;
            }
            case 6:{
                printLog(message,"welcome message");
                return true;
            }
            case 7:{
                printLog(message,"signal message");
                return true;
            }
            default:
                // 其他新协议放行
                return false;
        }
    }
}
