package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevik.train.im.model.GroupChatInfo;

import unnamed.ViewIds6;

/**
 * Content of the invite confirmation popup (root of tg_view_chat_group_invite_user_pop): the group
 * that the selected users are invited to, and a leave word that goes with the invite.
 */
public class GroupInviteUserPop extends LinearLayout {

    private TextView mTvGroupName;
    private EditText mEtLeaveWord;

    public GroupInviteUserPop(Context context) {
        super(context);
    }

    public GroupInviteUserPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvGroupName = findViewById(ViewIds6.tv_group_name);
        mEtLeaveWord = findViewById(ViewIds6.et_content);
    }

    /**
     * Shows the group's name and starts each popup with an empty leave word.
     */
    public void setPopData(GroupChatInfo groupChatInfo) {
        if (mTvGroupName != null) {
            mTvGroupName.setText(groupChatInfo == null ? "" : groupChatInfo.getName());
        }
        if (mEtLeaveWord != null) {
            mEtLeaveWord.setText("");
        }
    }

    public String getLeaveWord() {
        return mEtLeaveWord == null ? "" : mEtLeaveWord.getText().toString().trim();
    }
}
