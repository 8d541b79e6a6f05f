/*
 * A clickable text span that, when tapped, passes its stored URL to AppUtilProvider.goBrowser and
 * paints its text in the link color given to a constructor.
 */
package com.welvevik.train.common.textstyle;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welvevik.services.AppUtilProvider;

/**
 * 带超链接的Text
 */
public class ClickURLSpan extends ClickableSpan {

    private boolean underline = false;
    private String  mUrl;
    private String  mContent;
    private int     mLinkColor = 0;

    public ClickURLSpan(String mUrl, String mContent, int mLinkColor) {
        this.mContent = mContent;
        this.mUrl = mUrl;
        this.mLinkColor = mLinkColor;
    }

    public ClickURLSpan(String mUrl, int mLinkColor) {
        this.mUrl = mUrl;
        this.mLinkColor = mLinkColor;
    }

    public ClickURLSpan(String mUrl, int Color, boolean isUnderlineColor) {

        this.mUrl = mUrl;
        this.mLinkColor = Color;
        this.underline = isUnderlineColor;
    }

    @Override
    public void onClick(View view) {
        AppUtilProvider.goBrowser("", mUrl);
    }

    /**
     * Runs each time the span is drawn. Only the three-argument constructor can turn the underline
     * on, and a color of 0 draws the text fully transparent.
     */
    @Override
    public void updateDrawState(TextPaint ds) {

        ds.setColor(mLinkColor);
        ds.setUnderlineText(underline);
    }
}
