package com.welvevik.train.message;

import android.content.Context;
import android.net.Uri;

import com.ellevik.stockscreener.R;

/**
 * Addresses of the message center's push-message lists.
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
}
