/*
 * Draws the text part of a watchlist preview: a filled rounded rectangle holding one value, with a
 * right-aligned second value below it. updateData supplies the strings and colors. A
 * LhSelfStockSettingManager price-type setting decides which value goes in the rectangle. Both
 * texts shrink to fit the available width.
 */
package com.alrivia.business.watchlists.selfstock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.alrivia.business.R;
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager;

/**
 * des:分时图 指标区域
 */
public class SelfStockPreviewHq {
    /**
     * updateData shows empty input as "--".
     */
    private String mPriceStr = "--";
    private String mRisingStr = "--";
    private int mRColor;
    private int mPColor;
    private int mRTColor; //涨幅文字颜色
    /**
     * Extra gap between the rectangle and the price line; nothing in this class changes it from 0.
     */
    private int lineSpace = 0;
    private RectF mRect = new RectF();
    private int mRectH;
    private int mRectRadius;
    private float mRisingSize;
    private float mPriceSize;
    private Context mContext;
    private Paint mPaint;

    public void setZhangFuTextAlign(Paint.Align zhangFuTextAlign) {
        this.zhangFuTextAlign = zhangFuTextAlign;
    }

    private Paint.Align zhangFuTextAlign = Paint.Align.CENTER;


    public SelfStockPreviewHq(Context context, Typeface tf) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContext = context;
        mPaint.setTypeface(tf);
        mRectH = mContext.getResources().getDimensionPixelSize(R.dimen.dp_24);
        mRectRadius = mContext.getResources().getDimensionPixelSize(R.dimen.dp_2);
        mRisingSize = mContext.getResources().getDimensionPixelSize(R.dimen.font_30);
        mPriceSize = mContext.getResources().getDimensionPixelSize(R.dimen.font_24);
    }

    public void drawText(Canvas c, int startX, int width, int headh) {

        //金额  涨幅
        String priceTxt = mPriceStr;
        String rangeTxt = mRisingStr;

        // Any price type other than 1 swaps the two strings, so the rectangle shows the price and
        // the change goes below.
        if (LhSelfStockSettingManager.Companion.getPriceType() != 1) {
            rangeTxt = mPriceStr;
            priceTxt = mRisingStr;
        }

        mPaint.setTextSize(mPriceSize);

        float fm = mPaint.getFontMetrics().ascent;
        // ascent is negative, so this centers the rectangle plus about one text line within headh;
        // e.g. headh 100, rectH 24, radius 2, ascent -20 gives y 27.
        int y = (int) ((headh - mRectH - mRectRadius + fm) / 2);

        // A header shorter than the content pins the rectangle to the top.
        if (y < 0) {
            y = 0;
        }

        mPaint.setColor(mRColor);
        mRect.set(startX, y, startX + width, y + mRectH);
        c.drawRoundRect(mRect, mRectRadius, mRectRadius, mPaint);

        //涨
        mPaint.setTextAlign(zhangFuTextAlign);
        mPaint.setColor(mRTColor);
        float x;
        if (zhangFuTextAlign == Paint.Align.RIGHT) {
            x = startX + width - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_4);
        } else {
            x = startX + width / 2f;
        }
        // Text inside the rectangle keeps two radii of margin on each side.
        float textSize = getRightTextSize(rangeTxt, width - mRectRadius * 4, mRisingSize);
        mPaint.setTextSize(textSize);
        // Baseline centered vertically in the rectangle using the ascent.
        c.drawText(rangeTxt, x, y + (mRectH - mPaint.getFontMetrics().ascent) / 2, mPaint);

        //价格
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setColor(mPColor);
        mPaint.setTextSize(getRightTextSize(priceTxt, width, mPriceSize));
        // Baseline placed so the tops of the price glyphs sit one radius below the rectangle.
        c.drawText(priceTxt, startX + width, lineSpace + y + mRectH + mRectRadius - mPaint.getFontMetrics().ascent, mPaint);
    }

    /**
     * Returns normalSize when the text fits; otherwise it scales by width over measured width and
     * subtracts 0.5, never going below 1. E.g. width 100 with text measuring 125 at size 30 gives
     * 23.5. It leaves the paint at normalSize, so callers set the returned size afterwards.
     */
    private float getRightTextSize(String rangeTxt, int width, float normalSize) {
        float textSize = normalSize;
        mPaint.setTextSize(textSize);
        float textWidth = mPaint.measureText(rangeTxt);
        if (width < textWidth) {
            textSize = (width / textWidth * textSize) - 0.5f;
            if (textSize <= 0) {
                textSize = 1;
            }

        }
        return textSize;
    }

    public void updateData(String pri, int pricolor, String range, int rangeColor, int rangeTextColor) {

        mPriceStr = TextUtils.isEmpty(pri) ? "--" : pri;
        mPColor = pricolor;

        mRisingStr = TextUtils.isEmpty(range) ? "--" : range;
        mRColor = rangeColor;
        mRTColor = rangeTextColor;
    }

    public void setRisingSize(float risingSize) {
        mRisingSize = risingSize;
    }

    /**
     * These setters override the constructor's dimension values and take effect on the next
     * drawText.
     */
    public void setRectH(int h) {
        mRectH = h;
    }

    public void setRectRadius(int r) {
        mRectRadius = r;
    }
}
