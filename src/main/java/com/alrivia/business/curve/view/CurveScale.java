/*
 * Draws the axis labels of one chart unit from a CurveDataScaleModel. The initScale overloads fill
 * the model: horizontal time labels chosen by the kline, five-day, bid, KCB after-hours or default
 * intraday flags, or vertical value labels from a max/min/center tag, and they may set which label
 * index is hidden. drawScale moves the canvas to the view's origin, then calls paintBidScale for
 * the single bid-time label or paintScale. paintScale spaces text labels evenly across the width
 * or height, or draws downscaled bitmap labels. draw is empty, so labels appear only through
 * drawScale.
 */
package com.alrivia.business.curve.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveDataScaleModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.platformtech.PlatFormTechData;
import com.evtanix.util.HexinUtils;

import unnamed.LevelCalculator;
import unnamed.LogUtil2;
import unnamed.NumberFormatter4;
import unnamed.StringUtils4;
import unnamed.UnitTransformUtils;

/**
 * @ClassName CurveScale
 * @Description 刻度单元
 */
public class CurveScale extends CurveView {

    /**
     * 刻度类型为文本
     */
    public static final int SCALE_TYPE_TEXT = 0;
    /**
     * 刻度类型为图片
     */
    public static final int SCALE_TYPE_GRAPH = 1;

    /**
     * Values for dateFormat, passed to the model when kline date labels are generated.
     */
    public static final int DATE_FORMAT_DEFAULT = 0;
    public static final int DATE_FORMAT_LINE = 1;

    /**
     * 刻度排列的方向
     */
    private ScaleOrientation mOrientation = ScaleOrientation.HORIZONTAL;
    /**
     * 刻度的对齐方向
     */
    private ScaleAlign mScaleAlign = ScaleAlign.LEFT;
    /**
     * 刻度的显示位置
     */
    private Paint.Align mTextAlign = Paint.Align.RIGHT;
    /**
     * 刻度数据模型
     */
    private CurveDataScaleModel model;
    /**
     * 总刻度数量
     */
    private int mTotalSacleCount;
    /**
     * 可显示的刻度数量
     */
    private int mShowSacleCount;
    /**
     * 刻度的类型
     */
    private int mScaleType = SCALE_TYPE_TEXT;
    /**
     * 需要隐藏的刻度索引
     */
    private int mHiddenScaleIndex = -1;
    /**
     * 是否k线
     */
    private boolean isKline = false;
    /**
     * 是否5日分时
     */
    private boolean isFiveFenshi = false;

    /**
     * When set, drawScale draws only the single bid-time label and onMeasure shrinks the height to
     * one text line plus bottom padding.
     */
    private boolean isBidTimeScale;

    /**
     * 是否是科创板盘后时间
     */
    private boolean isKCBPanhouTimeScale;

    /**
     * Only stored and returned here; no drawing code reads it.
     */
    private boolean isDynamicScale;
    /**
     * Extra positions to skip, on top of mHiddenScaleIndex; they are compared with the loop
     * position, which in horizontal layout is the reverse of the model index.
     */
    private int[] mHiddenScaleIndexs;
    /**
     * Read by setShowRiseRange; paintScale checks the model's own percentage flag instead.
     */
    private boolean isOnlyShowPercentage;
    private int dateFormat = DATE_FORMAT_DEFAULT;
    /**
     * Stops horizontal labels from being reformatted as numbers and makes vertical labels split on
     * newlines into stacked lines.
     */
    private boolean isDoubleScale;

    /**
     * 是否是等分的类型
     */
    private boolean isDengFenModel = false;

    /**
     * 在画彩色文字的时候，需要重新调整top的边距
     */
    private int mTopPaddingForColorText = 0;

    //分时在左侧画刻度
    private boolean isFenshiLeftScale = false;

    /**
     * Leaves model null and both counts 0; mShowSacleCount is assigned only in the other
     * constructor, so the paint methods return early for an instance built here.
     */
    public CurveScale() {
    }

    /**
     * 获取图形单元
     *
     * @return CurveObj
     */
    private CurveObj getCurveObj() {
        // Returns null when there is no parent or it is not a CurveUnit; the horizontal numeric
        // path in paintScale then ends the whole pass.
        CurveView parent = getParent();
        if (parent != null && parent instanceof CurveUnit) {
            return ((CurveUnit) parent).getCurveObj();
        }
        return null;
    }

    /**
     * Linear scan; a null or empty array hides nothing.
     */
    private boolean isHiddenIndex(int index) {
        if (mHiddenScaleIndexs != null && mHiddenScaleIndexs.length > 0) {
            for (int i = 0; i < mHiddenScaleIndexs.length; i++) {
                if (index == mHiddenScaleIndexs[i]) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Works in the content box left after layout padding, in coordinates already translated by
     * drawScale.
     */
    private void paintScale(Canvas canvas) {
        if (model == null) {
            LogUtil2.debug("AM_CURVE", "CurveScale_paintScale model is null");
            return;
        }
        if (mTotalSacleCount <= 0 || mShowSacleCount <= 0) {
            return;
        }
        CurveViewGroup.CurveLayoutParams lp = mParams;
        int startX = lp.leftPadding;
        int startY = lp.topPadding;
        int endX = mWidth - lp.rightPadding;
        int endY = mHeight - lp.bottomPadding;
        float maxWidth = endX - startX;
        float maxHeight = endY - startY;
        // 刻度是图片
        if (mScaleType == SCALE_TYPE_GRAPH) {
            int count = model.getGraphCount();
            if (count <= 0) {
                return;
            }
            //有顶部彩色文字时重新设置top
            if (mTopPaddingForColorText > 0) {
                startY = startY + mTopPaddingForColorText;
                maxHeight = endY - startY;
            }
            // 多张图片时纵向均分高度
            if (count > 1) {
                maxHeight = maxHeight / count;
            }
            // A color-text padding larger than the box, or too many images, leaves no room and
            // nothing is drawn.
            if (maxHeight <= 0) {
                return;
            }
            // 根据高度动态计算出对应比例的图片
            for (int i = 0; i < count; i++) {
                // Every model drawable must be a BitmapDrawable or the cast throws.
                BitmapDrawable drawable = (BitmapDrawable) model.getDrawableItem(i);
                Bitmap bmp = drawable.getBitmap();
                // 图片等比例缩放
                float percent = 1.0f;
                //判断传进来的宽度为不为0,如果为0则去宽度的最大
                if (maxWidth == 0) {
                    // With no width from layout, the limit is the smaller of the bitmap width and
                    // the layout width minus left padding.
                    int calMaxWidth = mParams.width - mParams.leftPadding;
                    if (calMaxWidth > bmp.getWidth()) {
                        maxWidth = bmp.getWidth();
                    } else {
                        maxWidth = calMaxWidth;
                    }
                }
                // Shrinks in 0.1 steps from 0.9 until both sides are strictly below the limits,
                // then centers horizontally in the i-th vertical slot; e.g. 200x100 into 150x60
                // fails at 0.9 to 0.6 (120x60 is not below 60) and draws at about 0.5 as 100x50.
                while (true) {
                    percent = percent - 0.1f;
                    Matrix matrix = new Matrix();
                    matrix.postScale(percent, percent);
                    Bitmap percentBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                            matrix, false);
                    if (percentBmp.getWidth() < maxWidth && percentBmp.getHeight() < maxHeight) {
                        float centerX = (maxWidth - percentBmp.getWidth()) / 2;
                        canvas.drawBitmap(percentBmp, centerX, startY + (maxHeight - percentBmp.getHeight()) / 2.0f + i *
                                maxHeight, mPaint);
                        break;
                    }
                }
            }
        } else {
            int count = model.getItemCount();
            if (count <= 0) {
                return;
            }
            float off = 0;
            float fontHeight = mPaint.descent() - mPaint.ascent();
            float ascent = mPaint.ascent();
            // Ascent is negative, so this baseline puts the text top on the top padding, e.g.
            // padding 4 and ascent -11 give 15.
            int startHeight = (int) (startY - ascent);
            // Gaps come from the model's scale count, not the item count, so spacing follows the
            // configured number of labels.
            int scaleMaxCount = model.getScaleCount() - 1;
            int sourceMaxCount = count - 1;
            float stepX = 0;
            float stepY = 0;
            float textOriginX = startX;
            float textOriginY = startHeight;
            switch (mOrientation) {
                case HORIZONTAL:
                    // 根据宽度计算刻度之间的间距
                    if (count > 1) {
                        // E.g. width 300 and scale count 4 give 3 gaps of 100, so labels sit at 0,
                        // 100, 200 and 300.
                        stepX = maxWidth / scaleMaxCount;
                    }
                    boolean scaleTypeChecked = false;
                    for (int i = 0; i < count; i++) {
                        if (i == mHiddenScaleIndex || isHiddenIndex(i)) {
                            continue;
                        }
                        // Horizontal labels are drawn in reverse model order: position 0 shows the
                        // last item.
                        int index = sourceMaxCount - i;
                        String text = model.getText(index);
                        StringBuffer scaleText = new StringBuffer();
                        CurveLineParser.EQCurveLineDesc QCurveLineDesc = model.getLineDesc();
                        // Numeric reformatting applies only to single-scale, non-empty, non-time
                        // labels.
                        if (!isDoubleScale && !"".equals(text) && QCurveLineDesc != null
                                && !QCurveLineDesc.isTimeType()) {
                            // Returning here, not continuing, skips all remaining labels of this
                            // pass.
                            if (getCurveObj() == null) {
                                return;
                            }
                            // Text must parse as a number here, or Double.parseDouble throws.
                            double value = Double.parseDouble(text);
                            float div = 1.0f;
                            // E.g. a paramDiv of 100 turns text "2500" into 25; the same divisor
                            // is used for the range check below.
                            if (QCurveLineDesc.getParamDiv() != 1) {
                                div = QCurveLineDesc.getParamDiv();
                                value = value / div;
                            }
                            // The scale type check runs once per pass, at the first shown label, on the
                            // first and last items divided by paramDiv, before any label is converted.
                            if (!scaleTypeChecked) {
                                double max = Double.parseDouble(model.getText(0)) / div;
                                double min = Double.parseDouble(model.getText(sourceMaxCount)) / div;
                                CurveObj.checkScaleType(max, min);
                                scaleTypeChecked = true;
                            }
                            // The unit conversion writes into scaleText; when DEFAULT_TYPE is 1
                            // the value is also formatted, with no decimals at 10000 or more and
                            // with a level from LevelCalculator below that.
                            CurveObj.changeScaleValueUnit(value, scaleText);
                            if (CurveObj.DEFAULT_TYPE == 1l) {
                                if (value >= 10000) {
                                    NumberFormatter4.formatFixed(value, 0, true, scaleText);
                                } else {
                                    int level = LevelCalculator.classifyLevel(value);
                                    NumberFormatter4.formatFixed(value, level, true, scaleText);
                                }
                            }
                            text = scaleText.toString();
                            text = UnitTransformUtils.formatValue(text);
                        }
                        // A null result skips just this label.
                        if (text == null) {
                            continue;
                        }
                        int color = model.getTextColor(index);
                        mPaint.setColor(color);
                        /** 刻度居中显示时特殊处理，间距不能等分*/
                        float realStepX = stepX;
                        // With three labels the middle one is placed at centerTextOff times the
                        // width, e.g. 0.4 of 300 puts it at 120, instead of at the halfway point.
                        if (i == 1 && scaleMaxCount == 2) {
                            realStepX = model.getCenterTextOff() * maxWidth;
                        }
                        off = startX + i * realStepX;
                        // End labels align inward, left for the first and right for the last, so
                        // they stay inside the width; this uses scaleMaxCount, so it matches the
                        // last item only when the item count equals the scale count.
                        if (i == 0) {
                            mPaint.setTextAlign(Paint.Align.LEFT);
                        } else if (i == scaleMaxCount) {
                            mPaint.setTextAlign(Paint.Align.RIGHT);
                        } else {
                            mPaint.setTextAlign(Paint.Align.CENTER);
                        }

                        // Splits the full view width into five slots and right-justifies count of
                        // them, e.g. width 500 and 3 labels give slots of 100 from x 200, so a
                        // 40-wide first label starts at 230; text wider than a slot keeps the
                        // earlier position.
                        if (isDengFenModel) {
                            mPaint.setTextAlign(Paint.Align.LEFT);
                            float textWidth = mPaint.measureText(text);
                            //计算起始坐标
                            float skipLength = mWidth / 5;
                            float xStart = skipLength * (5 - count);
                            if (skipLength > textWidth) {
                                off = (skipLength - textWidth) / 2 + i * skipLength + xStart;
                            }
                        }
                        canvas.drawText(text, off, textOriginY, mPaint);
                    }
                    break;
                case VERTICAL:
                    // 根据高度计算刻度之间的间距
                    if (count > 1) {
                        // E.g. height 200 and 4 scale marks give a step of 200/3.
                        stepY = maxHeight / scaleMaxCount;
                    }
                    // Right-aligned scales anchor at the right content edge; mTextAlign decides
                    // which side of that point the text falls on.
                    if (mScaleAlign == ScaleAlign.RIGHT) {
                        textOriginX = endX;
                    }

                    int endIndex = scaleMaxCount;
                    mPaint.setTextAlign(mTextAlign);
                    // Vertical labels use model order: position 0, the first item, is drawn at the
                    // top.
                    for (int i = 0; i < count; i++) {
                        if (i == mHiddenScaleIndex || isHiddenIndex(i)) {
                            continue;
                        }
                        String text = model.getText(i);
                        StringBuffer changeValueUnit = new StringBuffer();
                        /** 添加对应单位 和 保留小数位 */
                        if (!model.isDupScale() && !model.isOnlyShowPercentage()) {
                            double d = Double.parseDouble(text);
                            double max = Double.parseDouble(model.getText(0));
                            double min = Double.parseDouble(model.getText(sourceMaxCount));
                            CurveObj.checkScaleType(max, min);
                            CurveObj.changeScaleValueUnit(d, changeValueUnit);
                            if (CurveObj.DEFAULT_TYPE == 1l) {
                                if (d >= 10000) {
                                    NumberFormatter4.formatFixed(d, 0, true, changeValueUnit);
                                } else {
                                    int level = LevelCalculator.classifyLevel(d);
                                    NumberFormatter4.formatFixed(d, level, true, changeValueUnit);
                                }
                            }
                            text = changeValueUnit.toString();
                            text = UnitTransformUtils.formatValue(text);
                            if (text == null) {
                                continue;
                            }
                        }
                        // Non-negative numeric labels get a leading '+' and trailing '%' added to
                        // changeValueUnit, the buffer filled by the conversion step above;
                        // negative values are left unchanged.
                        if (model.isShowPercentage) { //显示涨幅模型的刻度加百分号，为了便于计算直接在此处加。
                            if (StringUtils4.isNumeric(text)) {
                                double value = Double.parseDouble(text);
                                if (value >= 0) {
                                    changeValueUnit.insert(0, '+');
                                    changeValueUnit.append('%');
                                    text = changeValueUnit.toString();
                                }
                            }
                            if (text == null) {
                                continue;
                            }
                        }
                        int color = model.getTextColor(i);
                        mPaint.setColor(color);

                        CurveView parent = mParent;
                        // setColor also sets alpha, so the dimming must come after it, for every
                        // label.
                        if (parent != null && parent instanceof KlineUnit && HexinUtils.isLandscape()) {
                            mPaint.setAlpha(0x9f);
                        }
                        // E.g. baseline 15, step 50 and font height 20: label 1 lands at 55, and
                        // with 4 gaps the last lands at 215 - 15 = 200; the first keeps its top
                        // baseline.
                        off = textOriginY + i * stepY;
                        // 第一个刻度不需要向上移动半个字体高度
                        if (i != 0) {
                            if (i == endIndex) {
                                // 最后个刻度底部对齐
                                off -= fontHeight * 0.75f;
                            } else {
                                // 为了对齐刻度先向上移动半个字体高度
                                off -= fontHeight / 2.0f;
                            }
                        }
                        if (isDoubleScale) {
                            //如果模型支持双刻度
                            String[] texts = text.split("\n");
                            for (int j = 0; j < texts.length; j++) {
                                canvas.drawText(texts[j], textOriginX, off, mPaint);
                                if (i == endIndex) {
                                    //最后一个刻度
                                    off = off - fontHeight;
                                } else {
                                    off = off + fontHeight;
                                }
                            }
                        } else {
                            canvas.drawText(text, textOriginX, off, mPaint);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 更新纵向刻度值
     *
     * @param maxMin 坐标信息
     */
    public void updatePriceScale(CurveObj.TagMaxMin maxMin) {
        // Same generation as the vertical initScale, without its orientation check.
        if (maxMin == null) {
            return;
        }
        if (model != null) {
            model.generate(maxMin.getMaxValue(), maxMin.getMinValue(), maxMin.getCenterValue(), true,
                    maxMin.isChangePercentage());
        }
    }

    /**
     * Empty on purpose for this view: labels are drawn only through drawScale.
     */
    @Override
    public void draw(int left, int right, Canvas canvas) {

    }

    /**
     * 清除刻度模型
     */
    public void clearItemList() {
        if (model != null) {
            model.clear();
        }
        // Resets only the single hidden index; mHiddenScaleIndexs stays as set.
        mHiddenScaleIndex = -1;
    }

    /**
     * 初始化刻度
     *
     * @param data PlatFormTechData
     */
    public void initScale(PlatFormTechData data) {
        // Horizontal scales only fill kline date labels; non-kline horizontal scales are left as
        // they are.
        if (data == null || data.getDataCount() <= 0) {
            return;
        }
        if (data.getMaxMin() == null) {
            return;
        }
        if (mOrientation == ScaleOrientation.HORIZONTAL) {
            // 日期刻度
            if (isKline) {
                // 生成刻度
                model.initKlineTimeScale(data, dateFormat);
            }
        } else if (mOrientation == ScaleOrientation.VERTICAL) {
            initScale(data.getMaxMin());
        }
    }

    /**
     * 初始化纵向刻度值
     *
     * @param maxMin 坐标信息
     */
    public void initScale(CurveObj.TagMaxMin maxMin) {
        // Horizontal scales ignore this call.
        if (mOrientation == ScaleOrientation.VERTICAL) {
            if (maxMin == null) {
                return;
            }
            if (model != null) {
                model.generate(maxMin.getMaxValue(), maxMin.getMinValue(), maxMin.getCenterValue(), true,
                        maxMin.isChangePercentage());
            }
        }
    }

    /**
     * Showable count starts equal to the total; percentage-only scales get 2 dup decimals and have
     * the model calculate the labels. Text size is 14 px.
     */
    public CurveScale(int totalSacleCount, ScaleOrientation orientation, boolean singleColor, boolean onlyShowPercent) {
        mTotalSacleCount = totalSacleCount;
        mShowSacleCount = mTotalSacleCount;
        mOrientation = orientation;
        isOnlyShowPercentage = onlyShowPercent;
        model = new CurveDataScaleModel();
        model.setScaleCount(totalSacleCount);
        model.setSingleColor(singleColor);
        model.updateScaleColor();
        if (onlyShowPercent) {
            model.setDupDecimal(2);
            needCalculate(true);
            model.setOnlyShowPercentage(true);
        }
        mPaint.setTextSize(14);
        mPaint.setAntiAlias(true);
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }

    public void setTextAlign(Paint.Align align) {
        this.mTextAlign = align;
    }

    public ScaleAlign getScaleAlign() {
        return mScaleAlign;
    }

    public void setScaleAlign(ScaleAlign align) {
        this.mScaleAlign = align;
    }

    public void setScaleTextColor(int color) {
        if (model != null) {
            model.setScaleColor(color);
        }
    }

    public void setOrientation(ScaleOrientation orientation) {
        mOrientation = orientation;
    }

    public ScaleOrientation getOrientation() {
        return mOrientation;
    }

    /**
     * setDiv, setDecimal and getDecimal pass through to the model and need it to be non-null.
     */
    public void setDiv(int div) {
        model.setDiv(div);
    }

    public void setDecimal(int decimal) {
        model.setDecimal(decimal);
    }

    public int getDecimal() {
        return model.getDecimal();
    }

    public void setModel(CurveDataScaleModel model) {
        this.model = model;
    }

    public CurveDataScaleModel getModel() {
        return model;
    }

    public void setHiddenScaleIndex(int index) {
        mHiddenScaleIndex = index;
    }

    public void setHiddenScaleIndexs(int[] indexs) {
        mHiddenScaleIndexs = indexs;
    }

    /**
     * Keeps the model's scale count in step, since paintScale derives label spacing from it.
     */
    public void setTotalSacleCount(int count) {
        this.mTotalSacleCount = count;
        model.setScaleCount(count);
    }

    public int getTotalSacleCount() {
        return mTotalSacleCount;
    }

    /**
     * 设置刻度的类型
     *
     * @param type 刻度的类型
     */
    public void setScaleType(int type) {
        this.mScaleType = type;
    }

    /**
     * 设置k线的显示
     *
     * @param bKline 是否是k线
     */
    public void setKline(boolean bKline) {
        isKline = bKline;
    }

    /**
     * 设置是否为竞价时间刻度
     *
     * @param bidBottom 是否竞价时间刻度
     */
    public void setBidBottom(boolean bidBottom) {
        this.isBidTimeScale = bidBottom;
    }

    public boolean isBidBottom() {
        return isBidTimeScale;
    }

    public void setKCBPanhouTimeScale(boolean kCBPanhouTimeScale) {
        isKCBPanhouTimeScale = kCBPanhouTimeScale;
    }

    public void setDynamicScale(boolean needResetScale) {
        isDynamicScale = needResetScale;
    }

    public boolean isDynamicScale() {
        return isDynamicScale;
    }

    public void setOnlyShowPercentage(boolean onlyShowPercentage) {
        isOnlyShowPercentage = onlyShowPercentage;
    }

    public boolean isOnlyShowPercentage() {
        return isOnlyShowPercentage;
    }

    /**
     * 是否需要自己计算
     *
     * @param needCalculate true 需要计算 ， false则直接显示数据
     */
    public void needCalculate(boolean needCalculate) {
        model.setNeedCalculate(needCalculate);
    }

    public void setDateFormat(int dateFormat) {
        this.dateFormat = dateFormat;
    }

    public int getDateFormat() {
        return dateFormat;
    }

    /**
     * Passing false clears only the local flag; the model's dup and sub scale settings stay as
     * they were.
     */
    public void setDoubleScale(boolean doubleScale) {
        isDoubleScale = doubleScale;
        if (model != null && doubleScale) {
            model.setDupScale(doubleScale);
            model.setSubScale(doubleScale);
        }
    }

    /**
     * 获取是否双刻度
     * true 绘制双刻度，false绘制单刻度
     *
     * @return 是否双刻度
     */
    public boolean isDoubleScale() {
        return isDoubleScale;
    }

    public void setFiveFenshi(boolean fiveFenshi) {
        isFiveFenshi = fiveFenshi;
    }

    /**
     * 设置是否是等分的类型
     */
    public void setDengFenModel(boolean dengFenModel) {
        isDengFenModel = dengFenModel;
    }

    public void setTopPaddingForColorText(int topPaddingForColorText) {
        mTopPaddingForColorText = topPaddingForColorText;
    }

    /**
     * Needs a non-null curveObj; only turns rise range on, when the base file has data for that
     * id, the scale is not five-day and it is percentage-only, and never turns it off.
     */
    public void setShowRiseRange(CurveObj curveObj) {
        if (curveObj.getBaseFile() == null) {
            return;
        }
        if (curveObj.getBaseFile().getDataById(33553) != null && !isFiveFenshi && isOnlyShowPercentage) {
            model.setShowRiseRange(true);
        }
    }

    public void setFenshiLeftScale(boolean fenshiLeftScale) {
        isFenshiLeftScale = fenshiLeftScale;
    }

    public boolean isFenshiLeftScale() {
        return isFenshiLeftScale;
    }

    /**
     * 初始化竞价时间刻度
     */
    public void initBidTimeScale() {
        if (isBidTimeScale && model != null) {
            model.initBidScale();
        }
    }

    /**
     * 根据图形数据初始化刻度
     *
     * @param graphModel 图形数据
     */
    public void initScale(CurveDataGraphModel graphModel) {
        // Horizontal labels follow flag priority: kline, then five-day, then bid, then KCB
        // after-hours, then the default intraday scale.
        CurveObj curveObj = getCurveObj();
        if (curveObj == null || graphModel == null) {
            return;
        }
        if (mOrientation == ScaleOrientation.HORIZONTAL) {
            // 日期刻度
            if (isKline) {
                // 生成刻度
                model.initKlineTimeScale(curveObj, graphModel, dateFormat);
            } else if (isFiveFenshi) {
                model.initFiveDayFenshiTimeScale(curveObj, graphModel);
            } else if (isBidTimeScale) {
                initBidTimeScale();
            } else if (isKCBPanhouTimeScale) {
                model.initKCBPanhouScale(curveObj);
            } else {
                model.initFenshiTimeScale(curveObj);
            }
        } else if (mOrientation == ScaleOrientation.VERTICAL) {
            // Without a tag the model is cleared so old labels are not drawn.
            CurveObj.TagMaxMin maxMin = curveObj.getSacleTag();
            if (maxMin == null || model == null) {
                if (model != null) {
                    model.clear();
                }
                return;
            }
            setShowRiseRange(curveObj);
            model.generate(maxMin.getMaxValue(), maxMin.getMinValue(), maxMin.getCenterValue(), true,
                    maxMin.isChangePercentage());
            //去掉指标和分时刻度的最后一个0
            if (getParent() instanceof FenshiUnit) {
                setHideScaleIndex(maxMin, model.getItemCount() - 1);
            }
            if (getParent() instanceof TechUnit) {
                // The hidden index is reset first, then set to the last item for two specific tech
                // ids.
                if (model != null && model.getItemCount() > 0 && mScaleAlign == ScaleAlign.RIGHT) {
                    mHiddenScaleIndex = -1;//这里要去掉上一个位置的值
                    if (7037 == ((TechUnit) getParent()).mCurrentTechId) {
                        mHiddenScaleIndex = model.getItemCount() - 1;
                    } else if (7145 == ((TechUnit) getParent()).mCurrentTechId) {
                        mHiddenScaleIndex = model.getItemCount() - 1;
                    }
                }
            }
        }
    }

    /**
     * A negative hideIndex or null tag leaves the current hidden index untouched.
     */
    private void setHideScaleIndex(CurveObj.TagMaxMin maxMin, int hideIndex) {
        if (maxMin != null && hideIndex >= 0) {
            if ((maxMin.isChangePercentage() && maxMin.getMinValue() < -1) || (!maxMin.isChangePercentage() && maxMin.getMinValue() < 0.0)) {
                this.mHiddenScaleIndex = hideIndex;
            } else {
                this.mHiddenScaleIndex = -1;
            }
        }
    }

    /**
     * Needs an unmatched save from the caller; it drops the previous state and pushes a new one,
     * which the caller must restore, then moves the origin to this view's top-left.
     */
    public void drawScale(Canvas canvas) {
        canvas.restore();
        canvas.save();
        canvas.translate(mLeft, mTop);
        if (isBidTimeScale) {
            paintBidScale(canvas);
        } else {
            paintScale(canvas);
        }
    }

    /**
     * Draws only when the model holds exactly one non-empty label, at the top padding plus the
     * ascent so its top touches the padding.
     */
    private void paintBidScale(Canvas canvas) {
        if (model == null) {
            LogUtil2.debug("AM_CURVE", "CurveScale_paintScale model is null");
            return;
        }
        if (mTotalSacleCount <= 0 || mShowSacleCount <= 0) {
            return;
        }
        int count = model.getItemCount();
        if (count != 1) {
            return;
        }
        String text = model.getText(0);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        CurveViewGroup.CurveLayoutParams lp = mParams;
        int startX = lp.leftPadding;
        float startY = lp.topPadding;
        startY += Math.abs(mPaint.ascent());
        int color = model.getTextColor(0);
        mPaint.setColor(color);
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text, startX, startY, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides the measured height for bid scales to one font height plus bottom padding.
        if (isBidTimeScale) {
            mHeight = (int) (mParams.bottomPadding + getFontHeight());
        }
    }

    public enum ScaleAlign {
        LEFT, RIGHT
    }

    public enum ScaleOrientation {
        HORIZONTAL, VERTICAL
    }

}
