/*
 * Holds a CurveHeadTextModel for a curve header and turns its items into display text, with text
 * sizes and offsets chosen by screen orientation. initParams runs from every constructor. It reads
 * the dimensions for either portrait or landscape and loads a typeface that is shared through the
 * application object. getFormattedItem supplies a placeholder for missing items and formats price
 * ids, and getItemText and getWeiXinData build strings from those items. Cursor visibility
 * reported by the curve sets showTime.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.alrivia.business.R;
import com.alrivia.business.common.utils.NumberFormatUtils;
import com.alrivia.business.curve.data.ColorTextItem;
import com.alrivia.business.curve.data.CurveHeadTextModel;
import com.alrivia.business.curve.view.CurveUnit;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;

import unnamed.HeadViewData;
import unnamed.ScreenUtils;

public class KlineHeadView extends View implements CurveUnit.OnCursorVisibleListener {
    /**
     * Static, so the value read in initParams is shared by all instances and is overwritten by
     * each new one.
     */
    public static float padding = 5.0f;
    public static final int TOTAL_COLUMN_3 = 3;
    public Paint paint = new Paint();
    /**
     * Read from the current activity when the view is created.
     */
    public float displayScale = ScreenUtils.getDensity(MiddlewareProxy.getCurrentActivity());
    public int columnCount = TOTAL_COLUMN_3;
    public float textSize = 0;// 标签的字体大小
    public float priceTextSize = 0;// 数据的字体大小
    public int labelOffsetX = 0; // 标签距离数据的偏移量
    public int labelOffsetY = 0; // 标签对于中间线的偏移量
    public int valueOffsetY = 0; // 数据对于中间线的偏移量
    public int halfGap = 0; // 标签和数据的间隙
    public int gap = 0;
    /**
     * Set only in portrait; landscape leaves it at 0.
     */
    public int bottomGap = 0;
    public boolean isLandscape = false;

    public Typeface typeface;

    /**
     * 是否显示时间
     */
    public boolean showTime;

    public boolean showPankouPopWin = true;
    public CurveHeadTextModel headTextModel;

    public void setHeadTextModel(CurveHeadTextModel model) {
        headTextModel = model;
    }

    public CurveHeadTextModel getHeadTextModel() {
        return headTextModel;
    }

    public KlineHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initParams();
    }

    public KlineHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParams();
    }

    public KlineHeadView(Context context) {
        super(context);
        initParams();
    }

    /**
     * Line height for the paint's current size, rounded up: an ascent of -11.2 and a descent of
     * 2.9 give 14.1, which is returned as 15.
     */
    public float getFontHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * Gap between the top of the font bounds and its ascent; top is at or above ascent, so a top
     * of -12 and an ascent of -11 return 1.
     */
    private float getAscToTopDistance() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.ascent - fm.top;
    }

    public void setPriceTextSize(float priceTextSize) {
        this.priceTextSize = priceTextSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * 微信使用的行情文本
     */
    public String getWeiXinData() {
        // Fetches three items through getFormattedItem, so headTextModel must be set, and joins
        // three labeled lines separated by newlines; items missing from the model come through as
        // the placeholder from getFormattedItem.
        StringBuffer buffer = new StringBuffer();
        String duanxiangshou = getItemText(getFormattedItem(11));
        ColorTextItem changePriceItem = getFormattedItem(36944);
        ColorTextItem changeRangeItem = getFormattedItem(36908);
        String kuaisu = getItemText(changeRangeItem);
        String zhangdiee = getItemText(changePriceItem);

        return buffer.append("最新价  ").append(duanxiangshou).append("\n涨跌幅  ").append(kuaisu)
                .append("\n涨跌额  ").append(zhangdiee).toString();
    }


    /**
     * Portrait and landscape take different price sizes, label and value offsets and gaps, and
     * isLandscape records which set was chosen.
     */
    public final void initParams() {
        paint.setAntiAlias(true);
        padding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
        textSize = getResources().getDimensionPixelSize(R.dimen.dp_15);
        gap = getResources().getDimensionPixelSize(R.dimen.dp_7);

        if (!HexinUtils.isLandscape()) {
            priceTextSize = getResources().getDimensionPixelSize(R.dimen.dp_30);
            labelOffsetX = -getContext().getResources().getDimensionPixelSize(R.dimen.dp_1);
            labelOffsetY = getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
            halfGap = (getContext().getResources().getDimensionPixelSize(R.dimen.dp_14)) / 2;
            valueOffsetY = -getContext().getResources().getDimensionPixelSize(R.dimen.dp_3);
            bottomGap = getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
            isLandscape = false;
        } else {
            priceTextSize = getResources().getDimensionPixelSize(R.dimen.dp_24);
            labelOffsetX = -getContext().getResources().getDimensionPixelSize(R.dimen.dp_3);
            labelOffsetY = -getContext().getResources().getDimensionPixelSize(R.dimen.dp_2);
            valueOffsetY = getContext().getResources().getDimensionPixelSize(R.dimen.dp_2);
            halfGap = (getContext().getResources().getDimensionPixelSize(R.dimen.dp_7)) / 2;
            isLandscape = true;
        }
        // Loads the typeface from assets only when the application holds none, then stores it
        // there so later views reuse it.
        if (this.typeface == null) {
            this.typeface = HexinApplication.getInstance().getTypeface();
        }
        if (this.typeface == null) {
            this.typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/digital.otf");
            HexinApplication.getInstance().setTypeface(this.typeface);
        }
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    @Override
    public void onCursorVisible(boolean visible) {
        // The curve's cursor visibility drives showTime directly.
        this.showTime = visible;
    }

    public void setHasPankouPopWin(boolean showPankouPopWin) {
        this.showPankouPopWin = showPankouPopWin;
    }

    public boolean needDrawFlag = true;

    public void setNeedDrawFlag(boolean needDrawFlag) {
        this.needDrawFlag = needDrawFlag;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each setTextSize replaces the one before, so the paint ends at textSize * 0.8, which is
        // the size getFontHeight and getAscToTopDistance then measure.
        paint.setTextSize(priceTextSize);
        paint.setTextSize(textSize);
        paint.setTextSize(textSize * 0.8f);
    }

    public final ColorTextItem getFormattedItem(int id) {
        // headTextModel must be non-null, because it is read without a check. A missing item
        // becomes a "--" value and label in white passed through getTransformedColor. For price
        // ids, the value is reformatted in place on the returned item.
        ColorTextItem result = headTextModel.getItem(id);
        // 如果为空。判断没有数据
        if (result == null) {
            int color = HexinUtils.getTransformedColor(Color.WHITE, HexinApplication.getApp());
            result = new ColorTextItem("--", color, "--", color);
        }
        if (NumberFormatUtils.Companion.isPrice(id)) {
            String value = NumberFormatUtils.Companion.formatPriceNumber(result.getValue());
            result.setValue(value);
        }

        return result;
    }

    public final String getItemText(ColorTextItem item) {
        // A null item gives an empty string, and a null value gives "--".
        if (item == null) {
            return "";
        }
        return item.getValue() == null ? "--" : item.getValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        int dp16 = HexinApplication.getApp().getResources().getDimensionPixelSize(R.dimen.land_curve_left_margin);
        // Shifts all later drawing right by the land_curve_left_margin dimension.
        canvas.translate(dp16, 0f);
        if (headTextModel != null) {
            columnCount = TOTAL_COLUMN_3;
            throw new IllegalArgumentException("drawIds is wrong!");
        }
    }

    public void setHeadViewData(HeadViewData model) {


    }

}
