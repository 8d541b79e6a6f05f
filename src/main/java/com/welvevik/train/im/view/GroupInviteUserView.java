/*
 * Binds one invite candidate to a row and keeps the row's check mark in step with the item's
 * selection flag. setInviteUserData stores the item and shows its name, circular avatar and check
 * state. setSelectImg flips the flag on that same stored item object, so any code holding the
 * item, or reading it back through getInviteUserItem, sees the new pick. The views are found in
 * onFinishInflate, so both methods need the layout inflated first.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.im.model.GroupInviteUserInfo;

import unnamed.ViewIds6;

/**
 * One user row of the group invite search: avatar, name and a check mark that a tap turns on and
 * off (setSelectImg).
 */
public class GroupInviteUserView extends LinearLayout {

    private GroupInviteUserInfo.GroupInviteUserItem inviteUserItem;
    private ImageView avatar;
    private TextView name;
    private ImageView select;

    public GroupInviteUserView(Context context) {
        super(context);
    }

    public GroupInviteUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatar = findViewById(ViewIds6.iv_avatar);
        name = findViewById(ViewIds6.tv_name);
        select = findViewById(ViewIds6.img_select);
    }

    public void setInviteUserData(GroupInviteUserInfo.GroupInviteUserItem item) {
        inviteUserItem = item;
        // On null the stored item becomes null and the views keep what they last showed;
        // setSelectImg then does nothing.
        if (item == null) {
            return;
        }
        name.setText(item.getNickname());
        ImageHelper.displayImageCircle(item.getAvatar(), avatar);
        select.setSelected(item.isSelecte());
    }

    /** Turns the user's pick over and shows it. */
    public void setSelectImg() {
        if (inviteUserItem == null) {
            return;
        }
        // The flag changes on the item first and the mark is read back from it, so view and data
        // cannot differ: false becomes true and the mark turns selected.
        inviteUserItem.setSelecte(!inviteUserItem.isSelecte());
        select.setSelected(inviteUserItem.isSelecte());
    }

    public GroupInviteUserInfo.GroupInviteUserItem getInviteUserItem() {
        return inviteUserItem;
    }
}
