package com.welvevik.train.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.emotion.EmotionImageGetter;
import com.welvevik.train.im.model.ChatGroupListItemInfo;
import com.welvevik.train.utils.DateUtils;

import unnamed.ViewIds6;

/**
 * One conversation of the conversation list: avatar, name, last message, time and unread count on
 * the surface; swiping it open shows the pin and delete buttons behind it.
 */
public class ChatGroupListItemView extends SwipeLayout {

    public interface OnClickItemListener {
        void onClick(View view);
    }

    private ImageView mIvAvatar;
    private TextView mTvName;
    private TextView mTvContent;
    private TextView mTvTime;
    private TextView mTvUnread;
    private TextView mTvPlaceTop;
    private EmotionImageGetter mImageGetter;

    public ChatGroupListItemView(Context context) {
        super(context);
    }

    public ChatGroupListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIvAvatar = findViewById(ViewIds6.iv_avatar);
        mTvName = findViewById(ViewIds6.tv_name);
        mTvContent = findViewById(ViewIds6.tv_content);
        mTvTime = findViewById(ViewIds6.tv_time);
        mTvUnread = findViewById(ViewIds6.unread_message);
        mTvPlaceTop = findViewById(ViewIds6.group_place_top);
        mImageGetter = new EmotionImageGetter(getContext(), (int) (mTvContent.getTextSize()));
    }

    public void setData(ChatGroupListItemInfo info) {
        mTvName.setText(info.getName());
        mTvContent.setText(info.getLastMessage() == null ? "" : info.getLastContent(mImageGetter));
        mTvTime.setText(DateUtils.getIMChatTime(info.getChatTime()));
        int unread = info.getUnread();
        mTvUnread.setVisibility(unread > 0 ? VISIBLE : GONE);
        mTvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        mTvPlaceTop.setText(info.isItemTop() ? "取消置顶" : "置顶");
        if (!TextUtils.isEmpty(info.getAvatar())) {
            ImageHelper.displayAvatar(info.getAvatar(), mIvAvatar);
        }
    }

    public void setOnClickItemListener(final OnClickItemListener listener) {
        getSurfaceView().setOnClickListener(listener == null ? null : listener::onClick);
    }
}
