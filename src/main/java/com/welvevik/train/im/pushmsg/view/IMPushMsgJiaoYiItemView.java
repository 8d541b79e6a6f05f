/*
 * Binds a push message to a row with a time, a title and a text. onFinishInflate looks up the
 * three text views once, so setData works only on a view inflated from its layout. setData formats
 * the seconds-based time and hides the title when it is empty. It also sets or clears a click that
 * opens the message's link through AppUtilProvider.goBrowser. formatSeconds is shared with
 * IMPushMsgWelcomeTip.
 */
package com.welvevik.train.im.pushmsg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevik.services.AppUtilProvider;
import com.welvevik.train.im.pushmsg.model.ProtocolInfo;
import com.welvevik.train.im.pushmsg.model.PushMsgInfo;
import com.welvevik.train.utils.DateUtils;

import unnamed.ViewIds6;

/**
 * One trade notice: its time, title and text; a tap opens its link when it has one.
 */
public class IMPushMsgJiaoYiItemView extends LinearLayout {
    private static final long MILLIS_ONE_SECOND = 1000L;
    private TextView mTvTime;
    private TextView mTvTitle;
    private TextView mTvContent;

    public IMPushMsgJiaoYiItemView(Context context) {
        super(context);
    }

    public IMPushMsgJiaoYiItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvTime = findViewById(ViewIds6.tv_time);
        mTvTitle = findViewById(ViewIds6.tv_title);
        mTvContent = findViewById(ViewIds6.tv_content);
    }

    public void setData(PushMsgInfo info) {
        mTvTime.setText(formatSeconds(info.getTime()));
        ProtocolInfo protocol = info.getmProtocolInfo();
        String title = protocol == null ? "" : protocol.getTitle();
        mTvTitle.setText(title);
        // Only the title hides when empty; the content view stays visible even with "".
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        mTvContent.setText(protocol == null ? "" : protocol.getContent());
        final String url = protocol == null ? null : protocol.getUrl();
        if (TextUtils.isEmpty(url)) {
            // Both calls are needed because row views are reused, and a view that showed a linked
            // message must lose its old click.
            setOnClickListener(null);
            setClickable(false);
        } else {
            // title and url are captured on each bind, so a reused view opens the link of the
            // message it currently shows.
            setOnClickListener((View v) -> AppUtilProvider.goBrowser(title == null ? "" : title, url));
        }
    }

    /**
     * A push message's time, given in seconds as text, in the chat's time format; "" when it is no
     * number.
     */
    static String formatSeconds(String seconds) {
        try {
            // For example, "60" becomes 60000 ms before formatting. null or non-numeric text
            // throws NumberFormatException and gives "".
            return DateUtils.getIMChatTime(Long.parseLong(seconds) * MILLIS_ONE_SECOND);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
