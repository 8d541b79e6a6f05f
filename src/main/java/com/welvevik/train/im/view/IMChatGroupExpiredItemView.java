/*
 * Shows a chat message about a paid group's access expiry: content, time, group name and expiry
 * day, all from the message and its expire info. A renewal label with price and period is filled
 * in on each bind but kept hidden.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welvevik.train.im.model.ExtGroupExpireInfo;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.utils.DateUtils;

import unnamed.ViewIds6;

public class IMChatGroupExpiredItemView extends BaseIMChatItemView {

    private TextView mTvContent;
    private TextView mTvTime;
    private TextView mTvGroupName;
    private TextView mTvExpDay;
    private TextView mTvJump;

    /**
     * Expiry info from the last bind that carried it.
     */
    private ExtGroupExpireInfo mExtGroupExpireInfo;

    public IMChatGroupExpiredItemView(Context context) {
        super(context);
    }

    public IMChatGroupExpiredItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTvContent = findViewById(ViewIds6.tv_content);
        mTvTime = findViewById(ViewIds6.tv_time);
        mTvGroupName = findViewById(ViewIds6.tv_name);
        mTvExpDay = findViewById(ViewIds6.tv_exp_day);
        mTvJump = findViewById(ViewIds6.tv_jump);
    }

    @Override
    public void setDataAndUpdateUI(IMMessage data, int position) {
        super.setDataAndUpdateUI(data, position);
        // A message without expiry info returns right after the base bind, leaving the fields with
        // their earlier text.
        if (data.getExtGroupExpireInfo() == null) {
            return;
        }

        mExtGroupExpireInfo = data.getExtGroupExpireInfo();
        mTvContent.setText(data.getContent());
        mTvTime.setText(DateUtils.getIMChatTime(data.getStime()));
        mTvGroupName.setText(TextUtils.concat("群服务: ", mExtGroupExpireInfo.getGroupName()));
        mTvExpDay.setText(TextUtils.concat("权限到期日: ", mExtGroupExpireInfo.getExpDay()));

        String price = mExtGroupExpireInfo.getPrice();
        String period = mExtGroupExpireInfo.getPeriod();
        // The label is set to GONE before its text is written. On every bind, the renewal text,
        // for example "立即续费99/month", is prepared but not shown.
        mTvJump.setVisibility(GONE);
        mTvJump.setText(TextUtils.concat("立即续费", price, "/", period));
    }
}
