/*
 * Shows a chat message inviting the user to join a group: time, the sender's avatar and nickname,
 * and the group's name, notice and image. onFinishInflate looks up the views. After the base bind,
 * setDataAndUpdateUI fills them from the message's invite info.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.common.RoundImageView;
import com.welvevik.train.im.model.ExtInvite;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.utils.DateUtils;

import unnamed.ViewIds6;

/**
 * 聊天-群聊信息邀请进群
 */
public class IMChatGroupInviteItemView extends BaseIMChatItemView {

    private TextView mTvTime;
    private RoundImageView mIvAvatar;
    private TextView mTvNickname;
    private TextView mTvGroupName;
    private TextView mTvGroupNotice;
    private ImageView mIvGroupAvatar;

    public IMChatGroupInviteItemView(Context context) {
        super(context);
    }

    public IMChatGroupInviteItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTvTime = findViewById(ViewIds6.tv_time);
        mIvAvatar = findViewById(ViewIds6.iv_avatar);
        mTvNickname = findViewById(ViewIds6.tv_user_name);
        mTvGroupName = findViewById(ViewIds6.tv_group_name);
        mTvGroupNotice = findViewById(ViewIds6.tv_group_notice);
        mIvGroupAvatar = findViewById(ViewIds6.iv_group_avatar);
    }

    @Override
    public boolean initUIWithData() {
        return false;
    }

    @Override
    public void setDataAndUpdateUI(IMMessage data, int position) {
        super.setDataAndUpdateUI(data, position);
        // The base bind receives the message before this null check, so the check guards only this
        // method's own reads.
        if (data == null) return;

        long stime = data.getStime();
        ExtInvite inviteInfo = data.getExtInvite();
        // Without invite info nothing below is updated, so a rebound view keeps the previous
        // invite's text and images.
        if (inviteInfo == null) return;
        mTvTime.setText(DateUtils.getIMChatTime(stime));
        ImageHelper.displayAvatar(inviteInfo.getAvatar(), mIvAvatar);
        mTvNickname.setText(inviteInfo.getNickname());
        mTvGroupName.setText(inviteInfo.getGroupName());
        mTvGroupNotice.setText(inviteInfo.getNotice());
        // The avatar is loaded through displayAvatar and the group image through displayImage,
        // each into its own view.
        ImageHelper.displayImage(inviteInfo.getImg(), mIvGroupAvatar);
    }
}
