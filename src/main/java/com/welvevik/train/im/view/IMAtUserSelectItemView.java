/*
 * Renders one row of a group-chat member picker used for @-mentions: an avatar, a display name
 * picked from the member's remark, group nickname and nickname, a muted tag, and an owner or admin
 * badge. onFinishInflate looks up the child views, and setDataAndUpdateUI fills them from an
 * IMAtUser. setDataAndUpdateUI reads the keyword stored by setSearchKeyWord, so the keyword has to
 * be set before binding for the matching part of the name to show in red.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.im.h5.GroupChatHelperKt;
import com.welvevik.train.im.model.IMAtUser;
import com.welvevik.train.utils.StringUtils;

import unnamed.ColorRes;
import unnamed.DrawableResourceIds2;
import unnamed.StringRes;
import unnamed.ViewIds6;

/**
 * 群聊@成员选择列表条目
 */
public class IMAtUserSelectItemView extends FrameLayout {

    private ImageView mIvAvatar;
    private TextView mTvName;
    private TextView mTvNoSpeak;
    private TextView mTvSubContent;
    /**
     * Search keyword used when binding; when empty or null, the name is shown without
     * highlighting.
     */
    private String searchKeyWord;

    public IMAtUserSelectItemView(Context context) {
        super(context);
    }

    public IMAtUserSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the first non-empty name in the order remark, group nickname, nickname. The nickname
     * is returned as it is, even when it is empty or null.
     */
    private String getNameEmptyKw(String remarkName, String groupName, String wxNickName) {
        if (!StringUtils.isEmptyOrNull(remarkName)) {
            return remarkName;
        } else if (!StringUtils.isEmptyOrNull(groupName)) {
            return groupName;

        } else return wxNickName;
    }


    /**
     * With a keyword, the first name that contains it wins, checked in the order remark, group
     * nickname, nickname. A matching group nickname or nickname is prefixed by a non-empty remark.
     * For example, remark "Lee", group nickname "Tom" and keyword "To" give "Lee(Tom)". When no
     * name contains the keyword, the nickname is returned.
     */
    private String getShowName(IMAtUser iaUser, String searchKw) {

        String remarkName = iaUser.getRemarkName();
        String groupNickname = iaUser.getGroupNickname();
        String wxName = iaUser.getNickname();

        if (TextUtils.isEmpty(searchKw)) {
            return getNameEmptyKw(remarkName, groupNickname, wxName);
        }

        if (remarkName != null && remarkName.contains(searchKw)) {
            return remarkName;
        }

        if (groupNickname != null && groupNickname.contains(searchKw)) {

            if (!TextUtils.isEmpty(remarkName)) {
                return String.format("%s(%s)", remarkName, groupNickname);

            } else {
                return groupNickname;
            }
        }

        if (wxName.contains(searchKw)) {
            if (!TextUtils.isEmpty(remarkName)) {
                return String.format("%s(%s)", remarkName, wxName);
            } else {
                return wxName;
            }
        }

        return wxName;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mIvAvatar = findViewById(ViewIds6.iv_avatar);
        mTvName = findViewById(ViewIds6.tv_name);
        mTvSubContent = findViewById(ViewIds6.tv_subcontent);
        mTvNoSpeak = findViewById(ViewIds6.tv_no_speak);
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public void setDataAndUpdateUI(IMAtUser iaUser) {
        if (iaUser == null) {
            return;
        }

        String showName = getShowName(iaUser, "");
        // 默认初始化不取搜索关键字高亮
        ImageHelper.displayAvatar(iaUser.getAvatar(), mIvAvatar);


        if (TextUtils.isEmpty(searchKeyWord)) {
            mTvName.setText(showName);
        } else {
            String oldShowName = getShowName(iaUser, searchKeyWord);
            // getShowName can return null when the chosen name is null, so it is replaced by ""
            // before indexOf.
            if (TextUtils.isEmpty(oldShowName)) oldShowName = "";
            int index = oldShowName.indexOf(searchKeyWord);
            // Only the first occurrence is colored, and its position is measured in the composed
            // string. For "Lee(Tom)" and keyword "To", index is 4 and lastIndex is 6, so only "To"
            // turns red.
            if (index >= 0) {
                int lastIndex = index + searchKeyWord.length();
                SpannableString spannableString = new SpannableString(oldShowName);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        getResources().getColor(ColorRes.tg_red_FF2436));
                spannableString.setSpan(foregroundColorSpan, index, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvName.setText(spannableString);
            } else {
                mTvName.setText(oldShowName);
            }
        }
        mTvNoSpeak.setVisibility(iaUser.isBanned2Speak() ? VISIBLE : GONE);

        // The badge is shown for owners and admins. An owner who is also an admin gets the owner
        // label and colors, because the owner branch is tested first.
        mTvSubContent.setVisibility(iaUser.isAdmin() || iaUser.isOwner() ? VISIBLE : GONE);
        if (iaUser.isOwner()) {
            mTvSubContent.setVisibility(VISIBLE);
            mTvSubContent.setText(
                    GroupChatHelperKt.isAlriViaClient()?StringRes.alrivia_settings_GroupManager:
                    StringRes.tg_str_im_group_owner);
            mTvSubContent.setTextColor(getContext().getResources().getColor(ColorRes.tg_blue_3366FF));
            mTvSubContent.setBackgroundResource(DrawableResourceIds2.tgbase_shape_rect_rad2_3366ff_bg);
        } else if (iaUser.isAdmin()) {
            mTvSubContent.setVisibility(VISIBLE);
            mTvSubContent.setText(StringRes.tg_str_im_group_manager);
            mTvSubContent.setTextColor(getContext().getResources().getColor(ColorRes.tg_orange_FF661A));
            mTvSubContent.setBackgroundResource(DrawableResourceIds2.tgbase_shape_rect_rad2_1aff661a_bg);
        }


    }
}
