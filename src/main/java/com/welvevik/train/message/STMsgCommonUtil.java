package com.welvevik.train.message;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.applicationmanager.HttpRequestTool;
import com.welvevik.util.SPConfig;

import com.ellevik.stockscreener.R;

/**
 * Addresses of the message center's push-message lists, the comment and system notice requests
 * (answered to a handler under WHAT_COMMENT_MSG and WHAT_SYSTEM_MSG) and the newest comment and
 * system notice ids seen, kept per user in the "sp_msg_center" file.
 */
public final class STMsgCommonUtil {

    private STMsgCommonUtil() {
    }

    /**
     * The push-message list of one service account (pushType, e.g. "121" for trade notices): count
     * messages older ("old") or newer ("new") than time; an empty time asks for the newest.
     */
    public static String getPushMsgUrl(Context context, String time, String count, String pushType, String type) {
        return Uri.parse(context.getString(R.string.tg_url_get_push_msg_list)).buildUpon()
                .appendQueryParameter("time", time == null ? "" : time)
                .appendQueryParameter("count", count)
                .appendQueryParameter("pushType", pushType)
                .appendQueryParameter("type", type)
                .build().toString();
    }

    public static final int WHAT_COMMENT_MSG = 48;
    public static final int WHAT_SYSTEM_MSG = 50;
    private static final String SP_MSG_CENTER = "sp_msg_center";

    public static void sendCommentMsgRequest(Context context, Handler handler) {
        HttpRequestTool.sendRequestWithCookie(context.getString(R.string.tg_url_get_comment_msg_list), WHAT_COMMENT_MSG, handler);
    }

    public static void sendSystemMsgRequest(Context context, Handler handler) {
        HttpRequestTool.sendRequestWithCookie(context.getString(R.string.tg_url_get_system_msg_list), WHAT_SYSTEM_MSG, handler);
    }

    public static String getSavedCommentMsgid(Context context) {
        return SPConfig.getStringSPValue(SP_MSG_CENTER, "msg_comment_" + UserInfoProvider.getUserId(), "");
    }

    public static String getSavedSystemMsgid(Context context) {
        return SPConfig.getStringSPValue(SP_MSG_CENTER, "msg_system_" + UserInfoProvider.getUserId(), "");
    }
}
