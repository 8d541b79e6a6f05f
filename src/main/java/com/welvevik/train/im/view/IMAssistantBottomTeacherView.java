/*
 * Fills the assistant's bottom bar from one IMAssistantAboutMeInfo and makes the whole bar open
 * that info's url. The views come from onFinishInflate, so setBottomData must run after inflation,
 * and data must not be null because its getters are called directly.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevik.services.AppUtilProvider;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.im.model.IMAssistantAboutMeInfo;

import unnamed.ViewIds6;

/**
 * The bottom bar of the question-and-answer assistant: the adviser the user may ask (avatar, name,
 * description); a tap opens the adviser's ask page.
 */
public class IMAssistantBottomTeacherView extends LinearLayout {
    private ImageView mIvAvatar;
    private TextView mTvName;
    private TextView mTvDesc;

    public IMAssistantBottomTeacherView(Context context) {
        super(context);
    }

    public IMAssistantBottomTeacherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIvAvatar = findViewById(ViewIds6.iv_avatar);
        mTvName = findViewById(ViewIds6.tv_name);
        mTvDesc = findViewById(ViewIds6.tv_desc);
    }

    public void setBottomData(IMAssistantAboutMeInfo data) {
        mTvName.setText(data.getName());
        mTvDesc.setText(data.getDesc());
        // With an empty avatar url no load starts, and the image keeps whatever it showed before.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            ImageHelper.displayAvatar(data.getAvatar(), mIvAvatar);
        }
        // Copied to a final local so the click lambda can capture it.
        final String url = data.getUrl();
        // An empty url sets the listener to null, so a bar bound again for an adviser without a
        // page stops opening the earlier link.
        setOnClickListener(TextUtils.isEmpty(url) ? null : v -> AppUtilProvider.goBrowser(url));
    }
}
