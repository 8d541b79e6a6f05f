/*
 * Renders a call-record chat message as a single line of text with a leading phone icon, and
 * redials the other party when that line is tapped. setDataAndUpdateUI stores the message's
 * ExtCallInfo in a field and picks a text, colour and icon from its reason code and from whether
 * the message was sent by the current user. onClick later reads the same field, so a cell must be
 * bound before a tap can place a call. The private handle methods share the colour values that
 * setDataAndUpdateUI resolves and passes in.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.im.common.IMBaseManager;
import com.welvevik.train.im.model.ExtCallInfo;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.utils.DateUtils;
import com.welvevik.util.UmsAgentUtilsKt;

import unnamed.ColorRes2;
import unnamed.DrawableResourceIds2;
import unnamed.StringRes2;
import unnamed.ViewIds6;

/**
 * 通话消息cell:
 * 1.显示通话结果
 * 2.点击回拨
 * <p/>
 */
public class BaseIMCallItemView extends BaseIMChatItemView implements View.OnClickListener {

    //扩展数据字段
    private ExtCallInfo extCallInfo;
    //通话结果文字
    private TextView mTvContent;
    //消息内容背景
    private View mContentLayout;

    public BaseIMCallItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIMCallItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isPopupMenuEnable() {
        return false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTvContent = findViewById(ViewIds6.tv_content);
        mContentLayout = findViewById(ViewIds6.content_layout);
        // Only the content background is clickable. onClick compares the clicked view against it,
        // so this field must be set before any tap arrives.
        mContentLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The call id is split on "_", and its first two parts are read as the two participants'
        // user ids. For callId "100_200" with the current user "200", the second test matches and
        // makeCall(cardId, "100") dials the first part. Any parts after the second are ignored.
        if (v == mContentLayout && extCallInfo != null) {
            if (!TextUtils.isEmpty(extCallInfo.getCallId())) {
                String[] callIdArr = extCallInfo.getCallId().split("_");
                if (callIdArr != null && callIdArr.length >= 2) {
                    String myUserId = UserInfoProvider.getUserId();
                    if (TextUtils.equals(callIdArr[0], myUserId)) {
                        //通话id前段为自己，回拨对方
                        IMBaseManager.getInstance().makeCall(extCallInfo.getCardId(), callIdArr[1]);
                    } else if (TextUtils.equals(callIdArr[1], myUserId)) {
                        IMBaseManager.getInstance().makeCall(extCallInfo.getCardId(), callIdArr[0]);
                    }
                    // The event is logged whenever the id has at least two parts, even when
                    // neither part equals the current user and so no call is made.
                    UmsAgentUtilsKt.onUmsEvent(getContext(),"sns_message_call");
                }
            }
        }
    }

    @Override
    public void setDataAndUpdateUI(IMMessage message, int position) {
        super.setDataAndUpdateUI(message, position);
        if (message == null || message.getExtCallInfo() == null) {
            return;
        }
        // Colours are resolved again on every bind and handed to the handlers, which take
        // whichever pair their case needs.
        int gray = getResources().getColor(ColorRes2.tg_black_262728);
        int red = getResources().getColor(ColorRes2.tg_orange_fc512a);
        int white = getResources().getColor(ColorRes2.tg_white);
        // This must be assigned before the handlers run, because handleHungUp reads the duration
        // from this field rather than from the message.
        extCallInfo = message.getExtCallInfo();
        int reason = extCallInfo.getReason();
        // A reason code not tested below changes nothing here. mTvContent keeps the text, colour
        // and icon it had before this bind.
        if(reason == 5){
            //挂断
            handleHungUp(message, gray, white);
        }else if(reason == 2){
            //拒绝通话
           handleDecline(message, gray, white);
        }else if(reason == 4){
            //超时时间到，通话未应答
            handleNoAnswer(message, red, white);
        }else if(reason == 8){
            //用户离线
            handleOutLine(message, red, white);
        }else if(reason == 6){
            //通话建立失败
            mTvContent.setText(getResources().getString(StringRes2.tg_str_connect_failed));
            // Every case uses the same direction rule: a sent message gets white text with the
            // white icon, and a received one gets gray, or red in the no-answer and offline cases.
            if (message.isSendMsg()) {
                //我发的 文字 白色
                mTvContent.setTextColor(white);
                mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_white, 0, 0, 0);
            } else {
                //对方发的
                mTvContent.setTextColor(gray);
                mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_gray, 0, 0, 0);
            }
        }else if(reason == 3){
            //对方正忙
            if (message.isSendMsg()) {
                mTvContent.setText(getResources().getString(StringRes2.tg_str_im_call_busy_other_side));
                //我发的 文字 白色
                mTvContent.setTextColor(white);
                mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_white, 0, 0, 0);
            } else {
                //对方发的
                mTvContent.setText(getResources().getString(StringRes2.tg_str_not_answer_click_call));
                mTvContent.setTextColor(gray);
                mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_gray, 0, 0, 0);
            }
        }
    }

    /**
     * 挂断
     */
    private void handleHungUp(IMMessage message,int gray,int white){
        // The formatted time is computed before the check, but it is shown only when the duration
        // is positive. With 65000 ms, the formatted value is inserted into tg_str_call_time; with
        // 0, the cancel text is shown instead.
        long duration = extCallInfo.getDuration(); //单位ms。
        String time = DateUtils.formatMillisecond2hms(duration);
        if(duration > 0){
           String mCallTime = String.format(getResources().getString(StringRes2.tg_str_call_time), time);
           mTvContent.setText(mCallTime);
        }else{
           //时长为0，未接通即挂断
           mTvContent.setText(StringRes2.tg_str_im_call_cancel_al);
        }

        if (message.isSendMsg()) {
            mTvContent.setTextColor(white);
            mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_white, 0, 0, 0);
        } else {
            mTvContent.setTextColor(gray);
            mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_gray, 0, 0, 0);
        }
    }

    /**
     * 拒绝通话
     */
    private void handleDecline(IMMessage message,int gray,int white){
        //我发的，对方拒绝
        if (message.isSendMsg()) {
            // The wording is chosen by direction: the sender sees that the other side declined,
            // and the receiver sees that they declined it themselves.
            mTvContent.setText(getResources().getString(StringRes2.tg_str_the_other_side_is_decline));
            mTvContent.setTextColor(white);
            mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_white, 0, 0, 0);
        } else {
            //对方发起，我拒绝
            mTvContent.setText(getResources().getString(StringRes2.tg_str_already_decline));
            mTvContent.setTextColor(gray);
            mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_gray, 0, 0, 0);
        }
    }

    /**
     * 超时时间到，通话未应答
     */
    private void handleNoAnswer(IMMessage message,int red,int white){
        //我发的
        if (message.isSendMsg()) {
            // setText with a string resource id resolves the text itself, so this gives the same
            // result as the getString calls used in the other cases.
            mTvContent.setText(StringRes2.tg_str_already_cancel_click_recall);
            //我发的 文字 白色
            mTvContent.setTextColor(white);
            mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_white, 0, 0, 0);
        } else {
            //对方发起，尚未应答
            mTvContent.setText(getResources().getString(StringRes2.tg_str_not_answer_click_call));
            // Red marks a call the current user received but did not answer.
            mTvContent.setTextColor(red);
            mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_red, 0, 0, 0);
        }
    }

    /**
     * 用户离线
     */
    private void handleOutLine(IMMessage message,int red,int white){
        // For both directions this produces exactly the same text, colour and icon as
        // handleNoAnswer.
        if (message.isSendMsg()) {
            mTvContent.setText(getResources().getString(StringRes2.tg_str_already_cancel_click_recall));
            //我发的 文字 白色
            mTvContent.setTextColor(white);
            mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_white, 0, 0, 0);
        } else {
            //对方发起，尚未应答
            mTvContent.setText(getResources().getString(StringRes2.tg_str_not_answer_click_call));
            mTvContent.setTextColor(red);
            mTvContent.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds2.tgchat_im_call_red, 0, 0, 0);
        }
    }

}
