/*
 * Shows a chat message inviting the user into a paid group: content, time, group name, price per
 * period in orange, joining method and service term. The whole view is its own click listener. A
 * tap opens the group chat whose id comes from the invite info saved in setDataAndUpdateUI.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welvevik.train.im.IMCommon;
import com.welvevik.train.im.model.ExtGroupChargeInviteInfo;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.utils.DateUtils;

import unnamed.ColorRes;
import unnamed.ViewIds6;

public class IMChatGroupChargeInviteItemView extends BaseIMChatItemView implements View.OnClickListener {
    private TextView mTvContent;
    private TextView mTvTime;
    private TextView mTvGroupName;
    private TextView mTvPrice;
    private TextView mTvJoinWay;
    private TextView mTvLimit;

    /**
     * Invite info from the last bind that carried it; onClick reads its gid.
     */
    private ExtGroupChargeInviteInfo mExtGroupChargeInviteInfo;

    public IMChatGroupChargeInviteItemView(Context context) {
        super(context);
    }

    public IMChatGroupChargeInviteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTvContent = findViewById(ViewIds6.tv_content);
        mTvTime = findViewById(ViewIds6.tv_time);
        mTvGroupName = findViewById(ViewIds6.tv_name);
        mTvPrice = findViewById(ViewIds6.tv_price);
        mTvJoinWay = findViewById(ViewIds6.tv_join_way);
        mTvLimit = findViewById(ViewIds6.tv_limit);

        setOnClickListener(this);
    }

    @Override
    public void setDataAndUpdateUI(IMMessage data, int position) {
        // The base bind runs first. Only after it is a message without invite info skipped, which
        // leaves this view's own fields untouched.
        super.setDataAndUpdateUI(data, position);
        if (data.getExtGroupChargeInviteInfo() == null) {
            return;
        }

        int color = getResources().getColor(ColorRes.tg_orange_fc512a);
        mExtGroupChargeInviteInfo = data.getExtGroupChargeInviteInfo();
        mTvContent.setText(data.getContent());
        mTvTime.setText(DateUtils.getIMChatTime(data.getStime()));
        mTvGroupName.setText(TextUtils.concat("群服务: ", mExtGroupChargeInviteInfo.getGroupName()));

        // Builds the label followed by the colored amount. For example, price "99" and period
        // "month" give "收费金额: 99/month".
        SpannableStringBuilder spPrice = new SpannableStringBuilder("收费金额: ");
        CharSequence price = TextUtils.concat(mExtGroupChargeInviteInfo.getPrice(),
                "/", mExtGroupChargeInviteInfo.getPeriod());
        SpannableString contentSp = new SpannableString(price);
        // The orange span runs from 0 to the full length, so it covers the price, the slash and
        // the period, but not the label.
        contentSp.setSpan(new ForegroundColorSpan(color), 0, contentSp.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spPrice.append(contentSp);
        mTvPrice.setText(spPrice);

        mTvJoinWay.setText(TextUtils.concat("进群方式: ", mExtGroupChargeInviteInfo.getWay()));
        mTvLimit.setText(TextUtils.concat("服务期限: ", mExtGroupChargeInviteInfo.getLimit()));
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            // Taps are ignored until invite info with a non-empty gid has been bound; the gid is
            // passed along with the literal "group".
            if (mExtGroupChargeInviteInfo == null || TextUtils.isEmpty(mExtGroupChargeInviteInfo.getGid())) {
                return;
            }
            IMCommon.jumpToChatPage(mExtGroupChargeInviteInfo.getGid(), "group");
        }
    }
}
