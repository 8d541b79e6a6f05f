/*
 * Shows a chat message announcing that a competition was created: result text, time, description,
 * a deadline line and a fixed prompt. init runs from onFinishInflate; it binds the views and makes
 * the item layout clickable. A tap then uses the info saved by the last setDataAndUpdateUI to open
 * the competition by its id and to record an analytics event.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welvevik.services.AppUtilProvider;
import com.welvevik.train.im.model.ExtCreateCompetitionSuccessInfo;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.utils.DateUtils;
import com.welvevik.util.UmsAgentUtilsKt;

import unnamed.StringRes;
import unnamed.ViewIds6;

public class IMChatCreateCompetitionItemView extends BaseIMChatItemView implements View.OnClickListener {
    private View mItemLayout;
    private TextView mCreateResult;
    private TextView mCreateTime;
    private TextView mCreateContent;
    private TextView mDeadlineTV;
    private TextView mNextAction;
    /**
     * Saved on each bind so onClick can read the competition id. It is null when the bound message
     * has no creation info, and then taps do nothing.
     */
    private ExtCreateCompetitionSuccessInfo successInfo;

    public IMChatCreateCompetitionItemView(Context context) {
        super(context);
    }

    public IMChatCreateCompetitionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(){
        mItemLayout = findViewById(ViewIds6.item_layout);
        mCreateResult = findViewById(ViewIds6.create_result);
        mCreateTime = findViewById(ViewIds6.create_time);
        mCreateContent = findViewById(ViewIds6.create_content);
        mDeadlineTV = findViewById(ViewIds6.tv_deadline);
        mNextAction = findViewById(ViewIds6.next_action);
        mItemLayout.setOnClickListener(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    public void setDataAndUpdateUI(IMMessage data, int position) {
        mCreateResult.setText(data.getContent());
        successInfo = data.getCreateCompetitionSuccessInfo();
        mCreateTime.setText(DateUtils.getChatFormatTime13bit(data.getStime()));
        if (successInfo != null) {
            mCreateContent.setText(successInfo.getCreateContent());
            // The deadline value is substituted into a format string taken from resources.
            mDeadlineTV.setText(String.format(getContext().getResources().getString(StringRes.tg_str_im_private_chat_deadline), successInfo.getDeadLine()));
        }
        mNextAction.setText("点击查看比赛详情");
    }

    @Override
    public void onClick(View v) {
        // Comparing the source view ties the action to the item layout only. The null check covers
        // a message that was bound without creation info.
        if (v == mItemLayout && successInfo != null) {
            AppUtilProvider.handleJumpMatchStrategy(successInfo.getCompetitionId());
            UmsAgentUtilsKt.onUmsEvent(getContext(),"sns_message_courtbulletin.details");

        }
    }
}
