/*
 * Paints a quote header strip above a chart. The first column holds a large price, an optional
 * rise and fall pair below it and an optional time near the bottom, and label/value pairs fill
 * further columns to the right. An optional background bitmap sits at the bottom-right corner.
 * Each item is looked up in the CurveHeadTextModel by an id from drawIds, so setHeadTextModel and
 * setDrawIds must be called before draw. Text that does not fit is shrunk step by step with
 * setFitTextSize. Each draw also rebuilds mContentDes, a text description of what was drawn, which
 * getmContentDes returns. Cursor visibility events control whether the time is shown, and
 * onMeasure derives the height from the same font metrics the row layout uses.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.alrivia.business.R;
import com.alrivia.business.curve.data.ColorTextItem;
import com.alrivia.business.curve.data.CurveHeadTextModel;
import com.alrivia.business.fenshitab.view.TextMeasureHelper;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;

import unnamed.BitmapCacheManager;
import unnamed.ThemeResourceManager;

public class CurveHeadView extends CurveView implements CurveUnit.OnCursorVisibleListener {
    /**
     * Placeholder shown for a missing item, label or value.
     */
    private static final String DEFAULT_VALUE = "--";
    private static final int TOTAL_COLUMN_3 = 3;
    private static final int TOTAL_COLUMN_2 = 2;

    /**
     * 按照绘画的id顺序和id作用，未在通用绘画内完成的，如果不涉及到需要枚举，则该id只存在说明意义
     */

    private static final int DRAWID_NUM_EIGHT = 8;

    /**左边外间隔**/
    private int mOffset = 5;
    /**数字字体大小*/
    private float mTextSize = 20f;
    private float mPriceTextSize = 30f;
    /**
     * Taken from the paint at the start of each draw and used for labels and the time, while
     * numbers use mDigitalTypeface.
     */
    private Typeface defaulTypeface;
    private Typeface mDigitalTypeface;
    private boolean hasPankouPopWin = true;
    private String mContentDes = "";
    /**
     * Index 0 is the price, indices 1 and 2 are the rise and fall, index 3 is the time, and index
     * 4 onward are label/value pairs arranged two per column.
     */
    private int[] drawIds;
    private boolean isShowTime;
    /**是否一直展示分时 为true时在十字光标拖动显示的时候也会显示分时 否则，拖动光标显示分时的位置由分时是否存在来定 **/
    private boolean isAlwaysShowTime;
    private boolean isNeedShowRiseAndFall = true;
    private CurveHeadTextModel mHeadTextModel;


    /**
     * The digital font is loaded from assets only when the application has none cached, and it is
     * then stored there so later instances reuse it.
     */
    public CurveHeadView(Context context) {
        super();
        mPaint.setAntiAlias(true);
        mOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
        mDigitalTypeface = HexinApplication.getInstance().getTypeface();
        if (mDigitalTypeface == null) {
            mDigitalTypeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/digital.otf");
            HexinApplication.getInstance().setTypeface(mDigitalTypeface);
        }
        actionId = 26;
    }

    public CurveHeadTextModel getHeadTextModel() {
        return mHeadTextModel;
    }

    /**
     * Draws the label in gray with the default typeface, then the value right after it in the
     * item's color with the digital typeface. The value is shrunk to fit the remaining width. For
     * example, an available width of 150, a label width of 40 and an offset of 5 leave 105 for the
     * value. The text size is reset first because an earlier fit may have shrunk it.
     */
    private void drawLabAndValue(Canvas canvas, ColorTextItem item, float startX, float startY, float availableWidth) {
        if (item == null) {
            return;
        }
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(ThemeResourceManager.getThemedColor(getContext(),R.color.gray_666666));
        String label = item.getLabel() == null ? DEFAULT_VALUE : item.getLabel();
        String value = item.getValue() == null ? DEFAULT_VALUE : item.getValue();

        mPaint.setTypeface(defaulTypeface);
        canvas.drawText(label, startX, startY, mPaint);
        float length = measureText(label);
        float contextWidth = availableWidth - length - mOffset;
        setFitTextSize(value, contextWidth, mPaint);
        mPaint.setColor(item.getValueColor());
        mPaint.setTypeface(mDigitalTypeface);
        float start = startX + length + mOffset;
        canvas.drawText(value, start, startY, mPaint);
        mContentDes = mContentDes + label + value;
    }

    /**
     * Falls back to a "--" item in transformed white when the model has no entry for the id. draw
     * guarantees that mHeadTextModel is non-null here.
     */
    private ColorTextItem getColorTextItem(int drawId) {
        ColorTextItem item = mHeadTextModel.getItem(drawId);
        if (item == null) {
            int color = HexinUtils.getTransformedColor(Color.WHITE, HexinApplication.getApp());
            item = new ColorTextItem(DEFAULT_VALUE, color, DEFAULT_VALUE, color);
        }
        return item;
    }

    private Context getContext(){
        return HexinApplication.getApp();
    }

    private String getDrawValue(ColorTextItem item) {
        if (item == null) return "";
        return item.getValue() == null ? DEFAULT_VALUE : item.getValue();
    }

    private float measureText(String value) {
        if (TextUtils.isEmpty(value)) return 0;
        return mPaint.measureText(value);
    }

    /**
     * 根据显示的文字和显示的宽度来调整大小
     *
     * @param context 要显示的文字
     * @param byDraw  可用的显示宽度
     * @param paint   要调整字号的画笔
     */
    private void setFitTextSize(String context, float byDraw, Paint paint) {
        if (TextUtils.isEmpty(context) || byDraw <= 0) {
            return;
        }
        final float delta = 0.2f;
        float currentSize = paint.getTextSize();
        //每次减小textSize的大小（0.2px）
        while (paint.measureText(context) >= byDraw) {
            currentSize -= delta;
            paint.setTextSize(currentSize);
        }
    }

    @Override
    public void draw(int left, int top, Canvas canvas) {
        super.draw(left, top, canvas);
        mContentDes = "";
        if (mHeadTextModel == null) {
            return;
        }
        // Fewer than seven ids is rejected, because indices 0 to 5 are read unconditionally.
        if (drawIds == null || drawIds.length <= TOTAL_COLUMN_3 * 2) {
            throw new IllegalArgumentException("drawIds is wrong!");
        }
        int keycolum = drawIds.length == DRAWID_NUM_EIGHT ? TOTAL_COLUMN_2 : TOTAL_COLUMN_3;
        canvas.save();
        canvas.translate(mLeft, mTop);
        CurveViewGroup.CurveLayoutParams params = mParams;

        float topLeftPadding = params.topPadding;
        // Despite its name, this holds the left padding and serves as the x position of all
        // first-column text.
        float topRightPadding = params.leftPadding;
        defaulTypeface = mPaint.getTypeface();
        mPaint.setTextSize(mTextSize);
        mPaint.setTypeface(mDigitalTypeface);
        float textFontAscent = TextMeasureHelper.getFontAscent(mPaint);
        mPaint.setTextSize(mPriceTextSize);
        // For example, a width of 600 with three columns gives 600 * 1.1 / 4 = 165.
        float firstColumnWidth = mWidth * 1.1f / (keycolum + 1);
        ColorTextItem textItem = getColorTextItem(drawIds[0]);

        mPaint.setColor(textItem.getValueColor());
        float priceAscent = TextMeasureHelper.getFontAscent(mPaint);
        // The first row is placed for the price font, and the second row is placed for the smaller
        // text at the same top padding. The third row sits one text ascent plus 10dp below the
        // first.
        float firstRowY = priceAscent + topLeftPadding;
        float secondRowY = topLeftPadding + textFontAscent;
        float thirdRowY = firstRowY + textFontAscent + getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10);
        String price = getDrawValue(textItem);
        //价格
        float priceWidth = firstColumnWidth - topRightPadding;
        setFitTextSize(price, priceWidth, mPaint);

        // 字号可能已被缩小，按当前字号重新计算基线
        canvas.drawText(price, topRightPadding, TextMeasureHelper.getFontAscent(mPaint) + topLeftPadding, mPaint);
        mContentDes = mContentDes + HexinApplication.getApp().getString(com.ellevik.stockscreener.R.string.chicang_tablehead_price) + price;

        mPaint.setTextSize(mTextSize);
        if (isNeedShowRiseAndFall) {
            //涨幅、涨跌
            ColorTextItem riseItem = getColorTextItem(drawIds[1]);
            ColorTextItem fallItem = getColorTextItem(drawIds[2]);

            String rise = getDrawValue(riseItem);
            String fall = getDrawValue(fallItem);
            //总剩余宽度（减去左边间隔文字间隔右边间隔）
            float surplusWidth = priceWidth - mOffset * 2;
            setFitTextSize(rise + fall, surplusWidth, mPaint);
            mPaint.setColor(riseItem.getValueColor());
            canvas.drawText(rise, topRightPadding, thirdRowY, mPaint);
            canvas.drawText(fall, measureText(rise) + topRightPadding + mOffset * 2, thirdRowY, mPaint);
            mContentDes = mContentDes + HexinApplication.getApp().getString(com.ellevik.stockscreener.R.string.amount_up) + rise + HexinApplication.getApp().getString(com.ellevik.stockscreener.R.string.increase) + fall;
        }

        //时间
        ColorTextItem timeItem = getColorTextItem(drawIds[3]);
        mPaint.setTypeface(defaulTypeface);
        mPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.font_20));
        // The time is shown while the cursor is visible or when it is pinned on, with its baseline
        // 3 px above the bottom.
        if (isShowTime || isAlwaysShowTime) {
            String time = getDrawValue(timeItem);
            mPaint.setColor(ThemeResourceManager.getThemedColor(getContext(),R.color.gray_666666));
            canvas.drawText(time, topRightPadding, getHeight() - 3, mPaint);
        }

        // Width per remaining column. For example, a width of 600, a first column of 165, an
        // offset of 5 and a right padding of 10 give (600 - 165 - 5 - 10) / 3 = 140.
        float lines = (mWidth - firstColumnWidth - mOffset - mParams.rightPadding) / keycolum;
        float currentX = firstColumnWidth + mOffset;
        drawLabAndValue(canvas, getColorTextItem(drawIds[4]), currentX, secondRowY, lines);
        drawLabAndValue(canvas, getColorTextItem(drawIds[5]), currentX, thirdRowY, lines);
        // 其余的项两个一列，分上下两行依次向右排列
        for (int index = 6; index < drawIds.length; index += 2) {
            currentX += lines;
            drawLabAndValue(canvas, getColorTextItem(drawIds[index]), currentX, secondRowY, lines);
            if (index + 1 < drawIds.length) {
                drawLabAndValue(canvas, getColorTextItem(drawIds[index + 1]), currentX, thirdRowY, lines);
            }
        }

        mPaint.setTypeface(defaulTypeface);
        // The bitmap is inset by 4dp from the right and bottom edges.
        if (hasPankouPopWin) {

            int fenshiImg = ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.fenshi_headline_bg);
            Bitmap markSignal = BitmapCacheManager.getInstance().getResourceBitmap(MiddlewareProxy.getCurrentActivity(), fenshiImg);
            if (markSignal != null) {
                int offset = getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
                float x = getWidth() - markSignal.getWidth() - offset;
                float y = getHeight() - markSignal.getHeight() - offset;
                canvas.drawBitmap(markSignal, x, y, mPaint);
            }
        }
        // Undoes the translate made after the matching save.
        canvas.restore();
    }

    @Override
    public String getmContentDes() {
        return mContentDes;
    }

    @Override
    public void onCursorVisible(boolean visible) {
        isShowTime = visible;
    }

    /**
     * The height is the top padding plus the price font height plus the text font height plus the
     * bottom padding plus 10dp, which mirrors the row spacing in draw.
     */
    @Override
    public void onMeasure(int desiredW, int desiredH) {
        super.onMeasure(desiredW, desiredH);
        mPaint.setTextSize(mPriceTextSize);
        float pricetextSize = TextMeasureHelper.getExactFontHeight(mPaint);

        mPaint.setTextSize(mTextSize);
        float textSize = TextMeasureHelper.getExactFontHeight(mPaint);
        mPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.font_20));
        CurveViewGroup.CurveLayoutParams params = mParams;
        mHeight = (int) (params.topPadding + pricetextSize + textSize + params.bottomPadding + getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10));
    }

    public void setAlwaysShowTime(boolean alwaysShowTime) {
        isAlwaysShowTime = alwaysShowTime;
    }

    public void setDrawIds(int[] drawIds) {
        this.drawIds = drawIds;
    }

    public void setHasPankouPopWin(boolean hasPankouPopWin) {
        this.hasPankouPopWin = hasPankouPopWin;
    }

    public void setHeadTextModel(CurveHeadTextModel headTextModel) {
        mHeadTextModel = headTextModel;
    }

    public void setNeedShowRiseAndFall(boolean needShowRiseAndFall) {
        isNeedShowRiseAndFall = needShowRiseAndFall;
    }

    public void setPriceTextSize(float priceTextSize) {
        mPriceTextSize = priceTextSize;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    @Override
    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }
}
