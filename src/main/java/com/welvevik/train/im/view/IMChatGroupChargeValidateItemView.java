/*
 * Shows a chat message reporting the validation result of a paid group's settings: content, time,
 * group name, price in orange, charging period, permission setting and, for a failed validation,
 * the reason. A tap on the whole view opens the group chat through the gid saved by
 * setDataAndUpdateUI.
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
import com.welvevik.train.im.model.ExtGroupChargeValidateResultInfo;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.utils.DateUtils;

import unnamed.ColorRes;
import unnamed.ViewIds6;

public class IMChatGroupChargeValidateItemView extends BaseIMChatItemView implements View.OnClickListener {
    private TextView mTvContent;
    private TextView mTvTime;
    private TextView mTvGroupName;
    private TextView mTvPrice;
    private TextView mTvPeriod;
    private TextView mTvPerm;
    private TextView mTvReason;

    /**
     * Validation info from the last bind that carried it; onClick needs its gid.
     */
    private ExtGroupChargeValidateResultInfo mExtGroupChargeValidateResultInfo;

    public IMChatGroupChargeValidateItemView(Context context) {
        super(context);
    }

    public IMChatGroupChargeValidateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTvContent = findViewById(ViewIds6.tv_content);
        mTvTime = findViewById(ViewIds6.tv_time);
        mTvGroupName = findViewById(ViewIds6.tv_name);
        mTvPrice = findViewById(ViewIds6.tv_price);
        mTvPeriod = findViewById(ViewIds6.tv_period);
        mTvPerm = findViewById(ViewIds6.tv_perm);
        mTvReason = findViewById(ViewIds6.tv_reason);

        // The reason line starts hidden. setDataAndUpdateUI shows it only for a failed validation.
        mTvReason.setVisibility(GONE);
        setOnClickListener(this);
    }

    @Override
    public void setDataAndUpdateUI(IMMessage data, int position) {
        super.setDataAndUpdateUI(data, position);
        // Returning here after the base bind leaves every field, including the reason line, as the
        // previous bind left it.
        if (data.getExtGroupChargeValidateResultInfo() == null) {
            return;
        }

        int color = getResources().getColor(ColorRes.tg_orange_fc512a);
        mExtGroupChargeValidateResultInfo = data.getExtGroupChargeValidateResultInfo();
        mTvContent.setText(data.getContent());
        mTvTime.setText(DateUtils.getIMChatTime(data.getStime()));
        mTvGroupName.setText(TextUtils.concat("群服务: ", mExtGroupChargeValidateResultInfo.getGroupName()));

        SpannableStringBuilder spPrice = new SpannableStringBuilder("收费金额: ");
        // Unlike the invite item, only the price is colored here, because the period gets its own
        // line below.
        SpannableString contentSp = new SpannableString(mExtGroupChargeValidateResultInfo.getPrice());
        contentSp.setSpan(new ForegroundColorSpan(color), 0, contentSp.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spPrice.append(contentSp);
        mTvPrice.setText(spPrice);

        mTvPeriod.setText(TextUtils.concat("收费周期: ", mExtGroupChargeValidateResultInfo.getPeriod()));
        mTvPerm.setText(TextUtils.concat("权限设置: ", mExtGroupChargeValidateResultInfo.getPerm()));

        // Both branches set the text and the visibility. So a view rebound to a passed result
        // never keeps a reason from an earlier failed one.
        if (mExtGroupChargeValidateResultInfo.isValidatePass()) {
            mTvReason.setText("");
            mTvReason.setVisibility(GONE);
        } else {
            mTvReason.setText(TextUtils.concat("不通过原因: ", mExtGroupChargeValidateResultInfo.getReason()));
            mTvReason.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            // Taps do nothing until validation info with a non-empty gid has been bound.
            if (mExtGroupChargeValidateResultInfo == null || TextUtils.isEmpty(mExtGroupChargeValidateResultInfo.getGid())) {
                return;
            }
            IMCommon.jumpToChatPage(mExtGroupChargeValidateResultInfo.getGid(), "group");
        }
    }
}
