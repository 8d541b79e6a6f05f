/*
 * Displays a text message whose content is HTML with emotion images, with stock codes and URLs
 * turned into clickable links, and an optional quoted original message beneath it. onFinishInflate
 * sets up the emotion size and image getter that every later bind relies on, so inflation must
 * come before setDataAndUpdateUI. A long press on the text or on the content container opens the
 * base view's popup window.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welvevik.train.TrainUtils;
import com.welvevik.train.emotion.EmotionImageGetter;
import com.welvevik.train.emotion.EmotionManager;
import com.welvevik.train.emotion.EmotionUtils;
import com.welvevik.train.im.model.IMMessage;

import unnamed.ColorRes2;
import unnamed.DimenRes5;
import unnamed.ViewIds6;

/**
 * 文字消息cell基类:
 * 1.消息文字内容及表情
 * 2.原始内容渲染
 * 3.链接跳转
 * 4.长按弹出选项
 * <p/>
 */
public class BaseIMChatTextItemView extends BaseIMChatItemView implements View.OnLongClickListener {

    //消息内容文字控件
    public TextView mTvContent;
    /**
     * 原始内容父容器
     */
    public View mOriginContentLayout;
    /**
     * 原始内容文字控件
     */
    public TextView mTvOriginContent;
    /**
     * This getter is created once in onFinishInflate and reused by every bind to resolve image
     * tags inside the HTML.
     */
    private EmotionImageGetter imageGetter;
    private int mEmotionSize;

    public BaseIMChatTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIMChatTextItemView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The size is read first because both the image getter and the later span conversions
        // depend on it.
        mEmotionSize = getResources().getDimensionPixelSize(DimenRes5.tg_def_360dp_of_20);
        imageGetter = new EmotionImageGetter(getContext(), mEmotionSize);
        mTvContent = (TextView) findViewById(ViewIds6.tv_content);
        mOriginContentLayout = findViewById(ViewIds6.ll_origin_content);
        mTvOriginContent = (TextView) findViewById(ViewIds6.tv_origin_content);
        if (mTvContent != null) {
            mTvContent.setOnLongClickListener(this);
        }
        if (mContentContainer != null) {
            mContentContainer.setOnLongClickListener(this);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press on the text anchors the popup on the text's parent. Returning true consumes
        // the press so no click follows.
        if (v == mTvContent) {//长按wrapper显示框
            showPopupWindow((View) v.getParent());
            return true;
        } else if (v == mContentContainer) {//长按内容显示框
            showPopupWindow(v);
            return true;
        }
        return false;
    }

    /**
     * Subclasses can override this to change the colour of both the stock links and the URL links.
     */
    public int getLinkColor(){
        return getResources().getColor(ColorRes2.tg_mostly_black);
    }

    @Override
    public void setDataAndUpdateUI(IMMessage message, int position) {
        super.setDataAndUpdateUI(message, position);
        if (message == null) {
            return;
        }
        // Html.fromHtml treats raw newlines as whitespace, so they are converted to <br> to keep
        // the line breaks.
        String content = message.getContent().replace("\n","<br>");
        Spanned spanned = Html.fromHtml(content, imageGetter, null);
        int fontSize = getResources().getDimensionPixelSize(DimenRes5.tg_font_16sp);
        EmotionManager.transImageSpan(spanned, getContext(), fontSize, mEmotionSize);
        mTvContent.setText(spanned);
        EmotionUtils.spannableEmoticonFilter(mTvContent, spanned, mEmotionSize);
        //链接跳转
        int linkColor = getLinkColor();
        // URL detection receives the raw content string (with <br> already in it), not the spanned
        // text, together with the same link colour.
        TrainUtils.makeStockClickable(mTvContent, linkColor, true);
        TrainUtils.makeUrlClickable(getContext(), mTvContent, content, linkColor);

        //原始内容
        if (mOriginContentLayout != null) {
            String atContent = message.getAtContent();
            // Visibility is set on every bind, so a reused view does not keep a previous message's
            // quote.
            if (TextUtils.isEmpty(atContent)) {
                mOriginContentLayout.setVisibility(GONE);
            } else {
                spanned = Html.fromHtml(atContent, imageGetter, null);
                EmotionManager.transImageSpan(spanned, getContext(), fontSize, mEmotionSize);
                mTvOriginContent.setText(spanned);
                EmotionUtils.spannableEmoticonFilter(mTvOriginContent, spanned, mEmotionSize);
                mOriginContentLayout.setVisibility(VISIBLE);
            }
        }
    }
}
