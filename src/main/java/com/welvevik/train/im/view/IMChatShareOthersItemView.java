/*
 * Binds a shared-link card and opens its link on click. setDataAndUpdateUI calls the base first,
 * which stores mMessage and shows time and sender, then reads the message's ExtShare. onClick
 * reads the share again from mMessage, so the click always uses the message last bound. Both
 * branches set the title and description and decide the picture's visibility, so a reused card
 * does not keep an earlier share's content.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvevik.services.AppUtilProvider;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.im.model.ExtShare;
import com.welvevik.train.im.model.IMMessage;

import unnamed.ViewIds6;

/**
 * A shared link card: the share's title, description and picture; a click on the card opens its
 * link in the app's browser.
 */
public class IMChatShareOthersItemView extends BaseIMChatItemView implements View.OnClickListener {
    private TextView mTvTitle;
    private TextView mTvDesc;
    private ImageView mIvImage;

    public IMChatShareOthersItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatShareOthersItemView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTvTitle = findViewById(ViewIds6.tv_title);
        mTvDesc = findViewById(ViewIds6.tv_desc);
        mIvImage = findViewById(ViewIds6.iv_image);
        // Only the card container takes the click; a layout without it opens nothing.
        if (mContentContainer != null) {
            mContentContainer.setOnClickListener(this);
        }
    }

    @Override
    public void setDataAndUpdateUI(IMMessage message, int position) {
        super.setDataAndUpdateUI(message, position);
        ExtShare share = message == null ? null : message.getExtShare();
        // No share: title and description are cleared, description and picture hidden; the title
        // view itself stays visible.
        if (share == null) {
            if (mTvTitle != null) {
                mTvTitle.setText(null);
            }
            if (mTvDesc != null) {
                mTvDesc.setText(null);
                mTvDesc.setVisibility(GONE);
            }
            if (mIvImage != null) {
                mIvImage.setVisibility(GONE);
            }
            return;
        }
        if (mTvTitle != null) {
            mTvTitle.setText(share.getTitle());
        }
        if (mTvDesc != null) {
            mTvDesc.setText(share.getDesc());
            // An empty description is hidden, so the card shrinks to the title alone.
            mTvDesc.setVisibility(TextUtils.isEmpty(share.getDesc()) ? GONE : VISIBLE);
        }
        if (mIvImage != null) {
            if (TextUtils.isEmpty(share.getImg())) {
                mIvImage.setVisibility(GONE);
            } else {
                mIvImage.setVisibility(VISIBLE);
                ImageHelper.displayImage(getFullUrl(share.getImg()), mIvImage);
            }
        }
    }

    @Override
    public void onClick(View v) {
        ExtShare share = mMessage == null ? null : mMessage.getExtShare();
        // Only a non-empty link opens the browser; a null title is passed as an empty string.
        if (share != null && !TextUtils.isEmpty(share.getLink())) {
            AppUtilProvider.goBrowser(share.getTitle() == null ? "" : share.getTitle(), share.getLink());
        }
    }
}
