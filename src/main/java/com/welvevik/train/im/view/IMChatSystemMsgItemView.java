/*
 * Renders a system notice row. After the base class binds the message, the single TextView shows
 * the content parsed as HTML, or is hidden when the message is null or its content is empty. The
 * row offers no popup menu.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welvevik.train.im.model.IMMessage;

import unnamed.ViewIds6;

/**
 * A system notice in the chat (a local error tip, a recall, a member change): its text, centred,
 * without sender or message menu.
 */
public class IMChatSystemMsgItemView extends BaseIMChatItemView {
    private TextView mTvContent;

    public IMChatSystemMsgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatSystemMsgItemView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Looked up once after inflation; setDataAndUpdateUI returns early if no tv_content view
        // was found.
        mTvContent = findViewById(ViewIds6.tv_content);
    }

    @Override
    public boolean initUIWithData() {
        return false;
    }

    @Override
    public boolean isPopupMenuEnable() {
        return false;
    }

    @Override
    public void setDataAndUpdateUI(IMMessage message, int position) {
        super.setDataAndUpdateUI(message, position);
        if (mTvContent == null) {
            return;
        }
        // A null message or a null or empty content hides the text, and the visible branch shows
        // it again, so a recycled row never keeps the previous notice's state.
        String content = message == null ? null : message.getContent();
        if (TextUtils.isEmpty(content)) {
            mTvContent.setVisibility(View.GONE);
            return;
        }
        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setText(Html.fromHtml(content));
    }
}
