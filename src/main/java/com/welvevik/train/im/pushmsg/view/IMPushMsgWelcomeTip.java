/*
 * Binds the welcome row of a push-message list. onFinishInflate finds the four child views, and
 * setData fills them from the message's ProtocolInfo. That ProtocolInfo's welcome fields come from
 * its setters, not from parsed JSON.
 */
package com.welvevik.train.im.pushmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevik.train.im.pushmsg.model.ProtocolInfo;
import com.welvevik.train.im.pushmsg.model.PushMsgInfo;

import unnamed.ViewIds6;

/**
 * The welcome row a service account shows before its first message: its time, the assistant's
 * icon and name, and the welcome text.
 */
public class IMPushMsgWelcomeTip extends LinearLayout {
    private TextView mTvTime;
    private ImageView mIvAvatar;
    private TextView mTvName;
    private TextView mTvContent;

    public IMPushMsgWelcomeTip(Context context) {
        super(context);
    }

    public IMPushMsgWelcomeTip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvTime = findViewById(ViewIds6.tv_time);
        mIvAvatar = findViewById(ViewIds6.iv_avatar);
        mTvName = findViewById(ViewIds6.tv_name);
        mTvContent = findViewById(ViewIds6.tv_content);
    }

    public void setData(PushMsgInfo info) {
        // The time is set before the protocol check. A row without a ProtocolInfo still shows its
        // time and keeps its other views as they were.
        mTvTime.setText(IMPushMsgJiaoYiItemView.formatSeconds(info.getTime()));
        ProtocolInfo protocol = info.getmProtocolInfo();
        if (protocol == null) {
            return;
        }
        // 0 means no icon was set, and the view then keeps whatever image it already shows.
        if (protocol.getWelcomeIconId() != 0) {
            mIvAvatar.setImageResource(protocol.getWelcomeIconId());
        }
        mTvName.setText(protocol.getAssistantName());
        mTvContent.setText(protocol.getWelcomeContent());
    }
}
