/*
 * Draws a wrapping run of label and value pairs from a CurveColorTextModel on a skin background
 * colour. onMeasure and onDrawText follow the same layout walk: each item's label plus value text
 * is laid left to right with a fixed gap and wraps to a new line when it would pass the measured
 * width. onMeasure adds the line heights to get the view height and records in breakLine whether
 * anything wrapped; later passes then reserve extra width. The leading "时间" item is dropped while
 * the cursor is hidden and showTime is off. onFinishInflate must run before measuring or drawing,
 * because it creates mPaint.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.alrivia.business.R;
import com.alrivia.business.curve.data.ColorTextItem;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.skinwidget.base.SkinView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLanguageManager;
import unnamed.DimensionHolder;
import unnamed.SkinResourceHelper;
import unnamed.UnitTransformUtils;

public class CurveColorView extends SkinView implements CurveUnit.OnCursorVisibleListener {

    /**
     * Left inset, in pixels, where every line starts.
     */
    private int mXCellSpacePadding = 8;

    private float mTopPadding;

    private float mBottomPadding;

    private Paint mPaint;

    private int fontHeight = 0;

    private CurveColorTextModel mTextViewModel;

    private boolean mIsCursorVisible;

    private boolean mShowTime = true;

    /**
     * Set by onMeasure when the last measure wrapped; while it is true the wrap test also reserves
     * the width of "0000", so wraps happen earlier. onForeground clears it.
     */
    private boolean breakLine = false;
    /**
     * Entries are compared after AppLanguageManager.translate; a matching label is blanked, but
     * its value is still drawn.
     */
    private List<String> hideLabelList = new ArrayList<>();

    public CurveColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CurveColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurveColorView(Context context) {
        super(context);
    }

    private float extraSpaceForBreak() {
        return mPaint.measureText("0000");
    }

    /**
     * An empty or null label also counts as hidden, so it is drawn as an empty string.
     */
    private boolean isNeedHideLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return true;
        }
        for (String forbiddenLabel : hideLabelList) {
            if (AppLanguageManager.translate(forbiddenLabel).equals(label)) {
                return true;
            }
        }
        return false;
    }

    private void onDrawText(Canvas canvas) {
        List<ColorTextItem> textItemList = getListItem();
        if (null == textItemList) {
            return;
        }
        // subList is a view, so this drops the first item only for layout; the model's list keeps
        // it.
        if (!mIsCursorVisible && !mShowTime && textItemList.size() > 0
                && "时间".equals(textItemList.get(0).getLabel())) {
            textItemList = textItemList.subList(1, textItemList.size());
        }
        int left = mXCellSpacePadding;
        // Each wrap moves the baseline down by ascent plus top padding, e.g. fontHeight 12 and
        // padding 6 give baselines 18, 36 and 54.
        int top = (int) (fontHeight + mTopPadding);
        int baseLineY = (int) (fontHeight + mTopPadding);
        // 绘制背景
        mPaint.setColor(SkinResourceHelper.getSkinColor(getContext(),R.color.lh_color_bg_white_new));
        canvas.drawRect(0,0,getWidth(),getHeight(),mPaint);
        float oldTextSize = mPaint.getTextSize();
        float rectSpacingWidth = DimensionHolder.DimenUtil.dimenToInt(R.dimen.dp_9);
        float extraSpaceForBreak = this.extraSpaceForBreak();
        for (ColorTextItem item : textItemList) {
            String label = checkAndGetValue(item.getLabel());
            String value = checkAndGetValue(UnitTransformUtils.formatValue(item.getValue()));
            if (isNeedHideLabel(label))
                label = "";
            if (label == null && value == null) {
                continue;
            }
            float labelMeasureText0 = mPaint.measureText(label + value);
            // Wraps when the item would end past the measured width, e.g. width 300, left 250 and
            // text 60; in breakLine mode the "0000" width is added to the test.
            if (this.breakLine && left + labelMeasureText0 + extraSpaceForBreak > this.getMeasuredWidth()
                    || !this.breakLine && left + labelMeasureText0 > this.getMeasuredWidth()) {
                baseLineY += top;
                left = mXCellSpacePadding;
            }
            mPaint.setColor(item.getValueColor());
            canvas.drawText(label, left, baseLineY,
                    mPaint);
            mPaint.setColor(item.getValueColor());
            canvas.drawText(value, left + mPaint.measureText(label), baseLineY,
                    mPaint);
            // Moves past the whole item plus the dp_9 gap before the next one.
            left += labelMeasureText0 + rectSpacingWidth;
        }
        mPaint.setTextSize(oldTextSize);
    }

    /**
     * invalidate only redraws; the height is not measured again, so use refreshView if hiding a
     * label changes the wrapping.
     */
    public void addHideLabel(String label) {
        hideLabelList.add(label);
        this.invalidate();
    }

    /**
     * 获取列表条目
     *
     * @return 列表条目
     */
    public List<ColorTextItem> getListItem() {
        if (mTextViewModel != null) {
            return mTextViewModel.getItemList();
        }
        return null;
    }

    public CurveColorTextModel getTextViewModel() {
        return mTextViewModel;
    }

    @Override
    public void onCursorVisible(boolean visible) {
        mIsCursorVisible = visible;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onDrawText(canvas);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Resources resources = getResources();
        mTopPadding = resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_6);
        mBottomPadding = resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_4);


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        //设置字体
        Typeface typeFace = HexinApplication.getInstance().getTypeface();
        mPaint.setTypeface(typeFace);
        mPaint.setTextSize(resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_11));

        // Line height is the ascent alone, without the descent.
        fontHeight = (int) Math.abs(mPaint.ascent());
    }

    /**
     * Clears breakLine so the next measure uses the plain wrap test without the reserved width.
     */
    public void onForeground() {
        this.breakLine = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        List<ColorTextItem> textItemList = getListItem();
        if (null == textItemList) {
            return;
        }
        if (!mIsCursorVisible && !mShowTime && textItemList.size() > 0
                && "时间".equals(textItemList.get(0).getLabel())) {
            textItemList = textItemList.subList(1, textItemList.size());
        }
        int left = mXCellSpacePadding;
        int top = (int) (fontHeight + mTopPadding);
        // Starts with one line plus top and bottom padding; each wrap adds fontHeight +
        // mTopPadding.
        int measuredHeight = (int) (fontHeight + mTopPadding + mBottomPadding);
        float rectSpacingWidth = DimensionHolder.DimenUtil.dimenToInt(R.dimen.dp_9);
        float extraSpaceForBreak = this.extraSpaceForBreak();
        boolean needBreakLine = false;
        for (ColorTextItem item : textItemList) {
            String label = checkAndGetValue(item.getLabel());
            if (isNeedHideLabel(label))
                label = "";
            String value = checkAndGetValue(UnitTransformUtils.formatValue(item.getValue()));
            if (label == null && value == null) {
                continue;
            }
            float labelMeasureText0 = mPaint.measureText(label + value);
            if (this.breakLine && left + labelMeasureText0 + extraSpaceForBreak > this.getMeasuredWidth()
                    || !this.breakLine && left + labelMeasureText0 > this.getMeasuredWidth()) {
                measuredHeight += top;
                left = mXCellSpacePadding;
                needBreakLine = true;
            }
            left += labelMeasureText0 + rectSpacingWidth;
        }
        // This pass used the previous breakLine value; the new value only affects the next measure
        // and draw.
        this.breakLine = needBreakLine;
        // Keeps the width measured by the base class and replaces only the height.
        setMeasuredDimension(this.getMeasuredWidth(), measuredHeight);
    }

    /**
     * requestLayout runs onMeasure again so the height follows new data, and invalidate redraws
     * it.
     */
    public void refreshView() {
        requestLayout();
        invalidate();
    }

    public void setShowTime(boolean showTime) {
        mShowTime = showTime;
    }

    /**
     * 设置列表数据模型
     *
     * @param textViewModel 列表模型
     */
    public void setTextViewModel(CurveColorTextModel textViewModel) {
        // Nothing is refreshed here; call refreshView afterwards so the new items are measured and
        // drawn.
        mTextViewModel = textViewModel;
    }

    /**
     * Turns null into an empty string, so concatenation and measureText never get "null".
     */
    public String checkAndGetValue(String src) {
        return src != null ? src : "";
    }

}
