/*
 * Draws a small labelled box (a floater) on a curve chart next to the cursor: at the left or right
 * edge of the graph, below it, or at its top. getTranslateXY calls getXY with the parent
 * CurveUnit's CurveGraph to get the box's top-left corner. getXY also sets the shared mWidth,
 * mHeight, mTextLen, isNeedDraw and drawBSIndex fields, which the drawing code then reads.
 * drawFloater and drawHistoryFenshiBSFloater call getTranslateXY first, then translate the canvas
 * and draw a rounded background, the text, an optional border and an optional cursor line. The
 * text comes from a CurveColorTextModel picked by tech kind and floater type, or for the top type
 * from a buy/sell point near the cursor. Selecting that point is reported through
 * sendBSSelectedCBAS.
 */
package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.alrivia.business.common.utils.NumberFormatUtils;
import com.alrivia.business.curve.BSPointUtils;
import com.alrivia.business.curve.data.ColorTextItem;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.platformtech.PlatFormTechData;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.evtanix.android.weituo.model.BSPointModel;
import com.evtanix.plat.android.HexinApplication;

import java.util.List;

import unnamed.DisplayScale;
import unnamed.LogUtil2;
import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;

/**
 *
 * 浮标对象
 */

public class CurveFloater extends CurveView {

    /**
     * Text size in pixels set on mPaint in the constructor; every width and font height measured
     * below depends on it.
     */
    public static final int TEXT_SIZE = 15;
    /**
     * Suffix written after the trade quantity in buy/sell point labels.
     */
    public static final String MOUNT_UNIT="股";
    /**
     * Suffix written after the price in buy/sell point labels.
     */
    public static final String PRICE_UNIT="元";
    /**
     * Padding put around each text value; its measured width is also the unit of horizontal
     * padding for the box.
     */
    public static final String BLANK_STRING=" ";
    /**
     * isCursorInBsArea moves the cursor x this many pixels left before testing it against a
     * buy/sell point.
     */
    public static final float CURSORX_POINT_OFFSET=10;

    /**
     * When true, both draw methods stroke a border in borderColor over the filled background.
     */
    private boolean hasFrameBorder = false;

    /**
     * Position codes kept in mType. They pick the text model and the layout branch in getXY. LEFT
     * and RIGHT read the same text model.
     */
    public static final int LEFT = 0;
    public static final int BOTTOM = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;

    /** 浮标类型 */
    private int mType;

    /**
     * Reused buffer for the text of each label; it is cleared with setLength(0) before each use.
     */
    private StringBuilder mValueHelper = new StringBuilder();

    /**
     * Width of the text content measured by getXY; the draw methods use it to centre the text
     * inside mWidth.
     */
    private float mTextLen = 0;

    /**
     * Translation last applied by drawFloater, that is, the floater's top-left corner in the
     * graph's coordinate space.
     */
    private float coordx;
    private float coordy;

    /**
     * Corner radii, read from the dp_2 dimension in drawFloater. drawHistoryFenshiBSFloater reuses
     * them and gets 0 if drawFloater has not run yet.
     */
    private int roundX, roundY;

    public enum FloaterAlign {
        LEFT, RIGHT
    }

    /**
     * Read only for LEFT floaters: LEFT ends the text at the graph's left edge, RIGHT starts it at
     * that edge.
     */
    private FloaterAlign floaterAlign = FloaterAlign.LEFT;
    private boolean isDynamicDirection = false;

    /**
     * When textIsCenter is false, the text start moves one space width to the left.
     * textCenterModel chooses baseline centring by font metrics over the fixed baseline offset.
     */
    public boolean textIsCenter = false;
    public boolean textCenterModel = false;

    /**
     * Background rectangle in translated coordinates. setRect creates it lazily and reuses it; the
     * border step insets it in place, and the next setRect resets it.
     */
    private RectF rect;

    /**
     * OFFSET is the half-pixel inset for the border. OFFSET_INIT is the 2 px padding added to
     * measured widths and heights.
     */
    private static final float OFFSET = 0.5f;
    private final static int OFFSET_INIT = 2;

    /**
     * Read once when the class is initialised, from the application's resources, so the
     * application instance must exist before this class is first used.
     */
    private static final float OFFSET_TEXT_TOP_AND_BOTTOM = HexinApplication.getApp().getResources().getDimension(R.dimen.curve_floater_blank);

    public CurveFloater(int type) {
        // type is one of LEFT, BOTTOM, RIGHT or TOP and can be changed later through setType.
        this.mType = type;
        mPaint.setTextSize(TEXT_SIZE);
        mPaint.setAntiAlias(true);
    }

    public float getCoordx() {
        return coordx;
    }

    public float getCoordy() {
        return coordy;
    }

    public void setCoordx(float coordx) {
        this.coordx = coordx;
    }

    public void setCoordy(float coordy) {
        this.coordy = coordy;
    }

    /**
     * 设置浮标方向，默认向左
     */
    public void setFloaterAlign(FloaterAlign floaterAlign) {
        this.floaterAlign = floaterAlign;
    }

    /**
     * 是否动态方向
     */
    public void setDynamicDirection(boolean isDynamicDirection) {
        this.isDynamicDirection = isDynamicDirection;
    }

    public boolean isDynamicDirection() {
        return this.isDynamicDirection;
    }

    public float getXMargin() {
        // Two space widths, the same horizontal padding drawFloater adds to side floaters.
        return mPaint.measureText(" ") * 2;
    }

    /**
     * 获取文本的宽度
     */
    public float getTextWidth() {
        // Result is the widest non-null item plus OFFSET_INIT. For example, items measuring 40 and
        // 25 px give 42. No model or no items give 0.
        float width = 0;
        List<ColorTextItem> listItems = getFloaterListItems();
        if (listItems == null || listItems.isEmpty()) {
            return width;
        }
        for (ColorTextItem item : listItems) {
            String value = item.getValue();
            if (value == null) {
                continue;
            }
            width = Math.max(width, mPaint.measureText(value));
        }
        width += OFFSET_INIT;
        return width;
    }

    /**
     * 动态获取文本color，文本
     */
    public List<ColorTextItem> getFloaterListItems() {
        // Returns null when the current tech has no model for this floater type.
        CurveColorTextModel colorTextModel = getTextModel(mType);
        if (colorTextModel != null) {
            return colorTextModel.getItemList();
        }
        return null;
    }

    private boolean isDrawLineFloater = false;

    public boolean isDrawLineFloater() {
        return isDrawLineFloater;
    }

    public void setIsDrawLineFloater(boolean isDrawLineFloater) {
        this.isDrawLineFloater = isDrawLineFloater;
    }

    /**
     * getXY recomputes this for BOTTOM and line-mode TOP. It is false only in line-floater mode
     * when every non-null item reads "--", and then drawFloater draws nothing.
     */
    private boolean isNeedDraw=true;

    /**
     * Used in place of the data bean's models on the system-tech path while isDrawLineFloater is
     * set.
     */
    private CurveColorTextModel drawLineFloaterTextModel;

    public void setDrawLineFloaterTextModel(@NonNull CurveColorTextModel drawLineFloaterTextModel) {
        this.drawLineFloaterTextModel = drawLineFloaterTextModel;
    }

    /**
     * 根据当前指标获取浮标文本模型
     */
    private CurveColorTextModel getTextModel(int index) {
        // The parent must be a CurveUnit for this cast to succeed.
        CurveUnit unit = (CurveUnit) getParent();

        // 新平台指标的浮标颜色和数据
        if (TechConfig.INSTANCE.isPlatFormTech(unit.mCurrentTechId)) {
            return getPlatFormTechTextModel(index, unit);
        }

        return getSystemTechTextModel(index, unit);
    }

    private CurveColorTextModel getSystemTechTextModel(int index, CurveUnit unit) {
        CurveDataBean curveDataBean = null;
        // In line-floater mode this model is returned for every index, TOP included, before the
        // type switch runs.
        if (isDrawLineFloater) {
            return drawLineFloaterTextModel;
        } else {
            curveDataBean = unit.getDataModel();
        }
        CurveColorTextModel textModel = null;
        if (curveDataBean == null) {
            return textModel;
        }
        // LEFT and RIGHT share the left model. TOP and any other code get null on this path.
        switch (index) {
            case LEFT:
            case RIGHT:
                textModel = curveDataBean.getLeftFloatButtonModel();
                break;
            case BOTTOM:
                textModel = curveDataBean.getDownFloatButtonModel();
                break;
            default:
                textModel = null;
                break;
        }
        return textModel;
    }

    private CurveColorTextModel getPlatFormTechTextModel(int index, CurveUnit unit) {
        CurveColorTextModel colorTextModel = null;
        PlatFormTechData mPlatFormTechData = unit.mPlatFormTechData;
        // Without platform data every type gets null, so getXY returns null for every type except
        // TOP.
        if (mPlatFormTechData != null) {
            switch (index) {
                case LEFT:
                case RIGHT:
                    colorTextModel = mPlatFormTechData.getLeftFloatTextModel();
                    break;
                case BOTTOM:
                    colorTextModel = mPlatFormTechData.getBottomFloatTextModel();
                    break;
                default:
                    colorTextModel = null;
                    break;
            }
            return colorTextModel;
        }
        return colorTextModel;
    }

    /**
     * mBSPointX is the x of the buy/sell point last tested in getXY's TOP branch, and
     * isCursorInBsArea measures against it. drawBSIndex is the matched point's index in
     * bsPointModelList, or -1 when none matched.
     */
    private float mBSPointX;
    private int drawBSIndex=-1;

    public void drawHistoryFenshiBSFloater(Canvas canvas, float x, float y, int fillColor, int borderColor,final int eventRollBackCode) {
        // Draws the buy/sell point label of a TOP floater. getTranslateXY must run here first,
        // because it both places the box and sets drawBSIndex. eventRollBackCode is forwarded to
        // sendBSSelectedCBAS.
        if (x <= 0) {
            return;
        }
        float tempArry[] = getTranslateXY(x, y);
        if (tempArry == null) {
            return;
        }
        CurveUnit unit = getUnit();
        if (unit == null) return;
        CurveGraph ZJDDGraph = unit.getCurveGraph();
        if (ZJDDGraph == null) return;
        List<BSPointModel> models = ZJDDGraph.getBSPointDataModel().bsPointModelList;
        if (models == null || models.size() == 0) return;
        // Pops the state the caller saved and saves again, so translations from earlier floaters
        // do not pile up and the next restore undoes this one.
        canvas.restore();
        canvas.save();
        canvas.translate(tempArry[0], tempArry[1]);
        textIsCenter = true;

        int xoffset = (int) mPaint.measureText(BLANK_STRING);
        // Adds one space of padding on each side. getXY set mWidth to the text width plus
        // OFFSET_INIT during getTranslateXY.
        mWidth += xoffset * 2;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(fillColor);

        int tempY = mHeight;

        setRect(0, 0, mWidth, tempY);

        // Centres the text horizontally. For example, mWidth 110 and mTextLen 100 give 5. Any
        // start at or below 0 is moved to 1.
        float tempTextx = (mWidth - mTextLen) / 2;

        if (!textIsCenter) {
            tempTextx -= xoffset;
        }

        if (tempTextx <= 0) {
            tempTextx = 1;
        }

        // Nothing is drawn when getXY matched no point, not even the background.
        if(drawBSIndex == -1){
            return;
        }

        BSPointModel dataModel = models.get(drawBSIndex);
        if (dataModel == null) {
            return;
        }
        canvas.drawRoundRect(rect, roundX, roundY, mPaint);

        mValueHelper.setLength(0);

        // A type ending in "B" takes the themed buy colour and one ending in "S" takes white.
        if (dataModel.getBsType().endsWith("B")) {
            mPaint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),R.color.history_fenshi_buy_color));
        } else if (dataModel.getBsType().endsWith("S")) {
            mPaint.setColor(Color.WHITE);
        }

        // For example, price "12.30" and number "100" build " 12.30元 * 100股 ".
        mValueHelper.append(BLANK_STRING);
        mValueHelper.append(dataModel.getBsPrice());
        mValueHelper.append(PRICE_UNIT);
        mValueHelper.append(" * ");
        mValueHelper.append(dataModel.getBsNum());
        mValueHelper.append(MOUNT_UNIT);
        mValueHelper.append(BLANK_STRING);

        if (textCenterModel) {
            //让文字在方框内垂直居中
            FontMetrics fontMetrics = mPaint.getFontMetrics();
            float topAndBottom = fontMetrics.top;
            float bottomAndTop = fontMetrics.bottom;
            // FontMetrics.top is negative. With mHeight 22, top -18 and bottom 5, the baseline is
            // 11 + 9 - 2.5 = 17.5, which centres the glyph box.
            float baseline = mHeight / 2 - topAndBottom / 2 - bottomAndTop / 2;
            canvas.drawText(mValueHelper.toString(), tempTextx, baseline, mPaint);
        } else {
            // Non-centred mode puts the baseline at the font height minus the resource offset,
            // measured from the box top.
            canvas.drawText(mValueHelper.toString(), tempTextx, getFontHeight() - OFFSET_TEXT_TOP_AND_BOTTOM, mPaint);
        }

        if (hasFrameBorder) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(borderColor);
            // Moves the border half a pixel inward on each side; this changes rect in place.
            rect.inset(OFFSET, OFFSET);
            canvas.drawRoundRect(rect, roundX, roundY, mPaint);
        }

        // Reported only after a label has been drawn.
        sendBSSelectedCBAS(eventRollBackCode,x);
    }

    /**
     * mLastCursorX holds the cursor x of the last report. mLastMoveCursorX holds the cursor x of
     * the previous move event.
     */
    private float mLastCursorX =0;
    private float mLastMoveCursorX = 0;


    private void sendBSSelectedCBAS(int eventRollBackCode, float x) {
        LogUtil2.info("AM_CURVE","CurveFloater sendBSSelectedCBAS eventType == "+eventRollBackCode+ "cursorX == " + x + "mLastMoveCursorX == " + mLastMoveCursorX + "mLastCursorX == " + mLastCursorX) ;
        // INVALID_POINTER_ID (-1) means there is no touch event to report.
        if(eventRollBackCode == MotionEvent.INVALID_POINTER_ID){
            return;
        }

        // While dragging, a report happens only when the cursor enters a point's area. If the
        // previous move position was already inside the current point's area, only the position is
        // updated.
        if(eventRollBackCode == MotionEvent.ACTION_MOVE){
            if(isCursorInBsArea(mLastMoveCursorX)){
                mLastMoveCursorX = x;
                return;
            }
            mLastMoveCursorX = x;
        }

        // Skips a repeat report for an unchanged cursor x.
        if(mLastCursorX == x){
            return;
        }
        mLastCursorX = x;

        // Code 1 means ACTION_UP, 2 means ACTION_MOVE and 0 means any other action. ACTION_UP
        // clears mLastCursorX so a later tap at the same x reports again.
        int cBASCode = 0;
        if(eventRollBackCode == MotionEvent.ACTION_UP){
            cBASCode =1 ;
            mLastCursorX = 0 ;
        }else if(eventRollBackCode == MotionEvent.ACTION_MOVE){
            cBASCode = 2 ;
        }
        PageStatHelper.reportStockWithTrade(cBASCode, "kxian_oldfenshi.bsmingxi",null,false);
    }

    private boolean isCursorInBsArea(float cursorX) {
        // Both bounds are exclusive. The half width is a quarter of the line height from
        // calculateRectWidth. For example, mBSPointX 200 and half width 8 accept cursor x strictly
        // between 202 and 218.
        if((mBSPointX - calculateRectWidth()/2) < (cursorX - CURSORX_POINT_OFFSET)
                && (cursorX - CURSORX_POINT_OFFSET) < (mBSPointX + calculateRectWidth()/2) ){
            return true;
        }
        return false;
    }


    //获取到点的的x坐标和y坐标
    private float[] getXY(int type, CurveGraph cg, float x, float y) {
        // Without a graph there is no position, and callers skip drawing.
        if (cg == null) {
            return null;
        }

        final float[] re = new float[2];

        //浮标坐标参照于曲线图
        final int x1 = cg.mLeft;
        // The result is the floater's top-left corner, in the same coordinate space as the graph's
        // mLeft and mTop.
        final int y1 = cg.mTop;
        final int graphWidth = cg.mWidth;
        final int graphHeight = cg.mHeight;

        float desx, desy;
        float textLen = 0;

        List<ColorTextItem> items = getFloaterListItems();
        // TOP can go on without text items, because its buy/sell branch builds its own text.
        if (type != TOP && items == null) {
            return null;
        }
        switch (type) {
            case LEFT:
            case RIGHT:
                // Height starts at OFFSET_INIT and adds one font height per non-null item. For
                // example, two items at font height 20 give 42.
                float textTotalHeight = OFFSET_INIT;
                for (ColorTextItem item : items) {
                    String value = item.getValue();
                    if (value == null) {
                        continue;
                    }
                    textLen = Math.max(textLen, mPaint.measureText(value));
                    textTotalHeight += getFontHeight();
                }
                if (type == LEFT) {
                    // LEFT alignment puts the text so it ends at the graph's left edge, limited to
                    // x 0. RIGHT alignment starts the text at that edge.
                    if (floaterAlign == FloaterAlign.LEFT) {
                        desx = Math.max(x1 - textLen, 0);
                    } else if (floaterAlign == FloaterAlign.RIGHT) {
                        desx = x1;
                    } else {
                        desx = 0;
                    }
                } else {
                    // drawFloater later pads the width by two spaces, so desx + textLen + 2 + 2
                    // spaces lands exactly on the graph's right edge.
                    desx = x1 + graphWidth - textLen - (int) mPaint.measureText(BLANK_STRING) * 2 - OFFSET_INIT;
                }

                // Centres the box on the cursor y, then keeps it inside the graph. For example, y
                // 100 and height 42 give 79; with a graph top of 90 it becomes 90.
                desy = y - textTotalHeight / 2;
                if (desy <= y1) {
                    desy = y1;
                } else {
                    if (desy + textTotalHeight + OFFSET_INIT > y1 + graphHeight) {
                        desy = y1 + graphHeight - textTotalHeight - OFFSET_INIT;
                    }
                }

                re[0] = desx;
                re[1] = desy;
                //两边的空隙
                mWidth = (int) textLen + OFFSET_INIT;
                mHeight = (int) textTotalHeight + OFFSET_INIT;
                mTextLen = textLen;
                break;
            case BOTTOM:
                // A one-line box: each non-null value is wrapped in spaces and joined, so "a" and
                // "b" become " a  b ".
                float textheight = getFontHeight();

                int tag = 0;
                StringBuilder textItems = new StringBuilder();
                for (ColorTextItem item : items) {
                    String value = item.getValue();
                    if (value == null) {
                        continue;
                    }
                    if (!value.equals("--")) {
                        tag = 1;
                    }
                    textItems.append(BLANK_STRING).append(value).append(BLANK_STRING);
                }
                // Sets the draw switch. Outside line-floater mode it is always true.
                isNeedDraw = tag == 1 || !isDrawLineFloater;
                final float textWidth = mPaint.measureText(textItems.toString());
                // Puts the box below the graph plus the layout top margin. In line-floater mode it
                // moves up by this view's own height.
                desy = y1 + graphHeight + (mParams != null ? mParams.topMargin : 0) - (isDrawLineFloater ? getHeight() : 0);
                // Centres the box on the cursor x and keeps it inside the graph. For example, x 30
                // and width 80 give -10, which is clamped to x1.
                desx = x - textWidth / 2;
                if (desx <= x1) {
                    desx = x1;
                } else if (desx + textWidth >= x1 + graphWidth) {
                    desx = x1 + graphWidth - textWidth;
                }
                LogUtil2.info("floater", "cursorX=" + x + "desX=" + desx + ", desY=" + desy +
                        ", textWidth=" + textWidth + ", graphWidth=" + graphWidth);

                re[0] = desx;
                re[1] = desy;
                // 设置浮标背景的宽度
                this.mWidth = (int) textWidth + OFFSET_INIT;
                this.mHeight = (int) textheight + OFFSET_INIT;
                mTextLen = textWidth;
                break;
            case TOP://主图Top浮标
                //竖线显示底部浮标
                if (isDrawLineFloater) {
                    if (items == null) {
                        return null;
                    }
                    textheight = getFontHeight();
                    int tag1 = 0;
                    StringBuilder textItems_1 = new StringBuilder();
                    for (ColorTextItem item : items) {
                        String value = item.getValue();
                        if (value == null) {
                            continue;
                        }
                        if (!value.equals("--")) {
                            tag1 = 1;
                        }
                        textItems_1.append(BLANK_STRING).append(value).append(BLANK_STRING);
                    }
                    isNeedDraw = tag1 == 1 || !isDrawLineFloater;
                    final float textWidth_1 = mPaint.measureText(textItems_1.toString());
                    desy = y1;
                    desx = x - textWidth_1 / 2;
                    if (desx <= x1) {
                        desx = x1;
                    } else if (desx + textWidth_1 >= x1 + graphWidth) {
                        desx = x1 + graphWidth - textWidth_1;
                    }

                    LogUtil2.info("floater", "cursorX=" + x + "desX=" + desx + ", desY=" + desy +
                            ", textWidth=" + textWidth_1 + ", graphWidth=" + graphWidth);

                    re[0] = desx;
                    re[1] = desy;
                    this.mWidth = (int) textWidth_1 + OFFSET_INIT;
                    this.mHeight = (int) textheight + OFFSET_INIT;
                    mTextLen = textWidth_1;
                    break;
                }

                // Cleared before the search so a point matched on an earlier call is never drawn
                // for this cursor.
                drawBSIndex = -1;
                if (cg.getBSPointDataModel() == null) {
                    return null;
                }
                List<BSPointModel> models = cg.getBSPointDataModel().bsPointModelList;
                if (models == null || models.size() == 0) return null;
                // X positions of the current zoom page, indexed by data index; mXTab[bsIndex] is
                // the point's screen x.
                final List<float[]> xyList = getUnit().getAixsPosList();
                int position = getUnit().getPageZoomIndex();

                // Stops when the zoom page index has no position table.
                if (position >= xyList.size()) return null;
                float[] mXTab = xyList.get(position);

                if(cg.mGraphModel == null) { return null; }

                textheight = getFontHeight();
                int mStart = cg.mGraphModel.getStart();
                int mEnd = cg.mGraphModel.getEnd();
                StringBuilder textItems_2 = new StringBuilder();

                int temp;
                BSPointModel temppModel;

                boolean isContain = false;
                // Only points whose index lies in the visible range [start, end) are tested, and
                // the first hit wins.
                for(int i = 0;i<models.size();i++){
                    temppModel = models.get(i);
                    if(temppModel == null) continue;
                    temp = temppModel.getBsIndex();

                    if(temp >= mStart && temp<mEnd){
                        String strNum = temppModel.getBsNum();
                        String strPrice = temppModel.getBsPrice();
                        mBSPointX = mXTab[temp];

                        LogUtil2.info("KLineBSPoint ", "cursorX == " + x + ";bsPointX == " + mBSPointX);
                        if (isCursorInBsArea(x)) {
                            // The point is still selected when its number or price is empty; the
                            // text is then empty and measures 0 wide.
                            if (!TextUtils.isEmpty(strNum) && !TextUtils.isEmpty(strPrice)) {
                                textItems_2.append(BLANK_STRING).append(strPrice).append(PRICE_UNIT)
                                        .append(" * ").append(strNum).append(MOUNT_UNIT).append(BLANK_STRING);
                            }
                            isContain = true;
                            drawBSIndex = i;
                            break;
                        }
                    }
                }

                // Returning null when no point is under the cursor makes both draw methods draw
                // nothing.
                if (!isContain) return null;

                final float textWidth_2 = mPaint.measureText(textItems_2.toString());

                desy = y1;
                desx = x - textWidth_2 / 2;
                if (desx <= x1) {
                    desx = x1;
                } else if (desx + textWidth_2 >= x1 + graphWidth) {
                    desx = x1 + graphWidth - textWidth_2;
                }

                LogUtil2.info("floater", "cursorX=" + x + "desX=" + desx + ", desY=" + desy +
                        ", textWidth=" + textWidth_2 + ", graphWidth=" + graphWidth);

                re[0] = desx;
                re[1] = desy;
                this.mWidth = (int) textWidth_2 + OFFSET_INIT;
                this.mHeight = (int) textheight + OFFSET_INIT;
                mTextLen = textWidth_2;
                break;
        }
        return re;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public void setFrameBorder(boolean hasFrameBorder) {
        this.hasFrameBorder = hasFrameBorder;
    }

    private void setRect(float left, float top, float right, float bottom) {
        // The rectangle is created once and then overwritten, so draws do not allocate.
        if (rect == null) {
            rect = new RectF(left, top, right, bottom);
        } else
            rect.set(left, top, right, bottom);
    }


    /**
     * 绘制浮标
     */
    public void drawFloater(Canvas canvas, float x, float y,
                            int fillColor, int borderColor, int volumeOffset,boolean isDrawLine) {
        // Draws the box from the text model, and for isDrawLine a cursor line anchored to it. A
        // cursor x of 0 or less draws nothing.
        if (x <= 0) {
            return;
        }
        // Must run before the isNeedDraw check, because getXY updates isNeedDraw, mWidth, mHeight
        // and mTextLen.
        float[] tempArry = getTranslateXY(x, y);
        //十字星和横轴线绘制开关
        if (!isNeedDraw) {
            return;
        }
        List<ColorTextItem> items = getFloaterListItems();
        if (tempArry == null || items == null)
            return;
        canvas.restore();
        canvas.save();
        canvas.translate(tempArry[0], tempArry[1]);

        setCoordx(tempArry[0]);
        setCoordy(tempArry[1]);

        if (getType() == BOTTOM) {
            textIsCenter = true;
        }

        // Padding rule: LEFT and RIGHT always get two spaces, TOP only outside line-floater mode,
        // and BOTTOM never, so BOTTOM and line-mode TOP boxes are the same width.
        int xoffset = (int) mPaint.measureText(BLANK_STRING);
        if (getType() != BOTTOM) {
            if (getType() != TOP) {
                mWidth += xoffset * 2;    //底部浮标和竖线浮标看齐
            } else if (!isDrawLineFloater) {
                mWidth += xoffset * 2;
            }
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(fillColor);

        int tempY = mHeight;
        setRect(0, 0, mWidth, tempY);

        // Resolves the corner radius again on every draw; drawHistoryFenshiBSFloater reuses these
        // values.
        roundX = HexinApplication.getApp().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        roundY = HexinApplication.getApp().getResources().getDimensionPixelOffset(R.dimen.dp_2);

        canvas.drawRoundRect(rect, roundX, roundY, mPaint);

        // For example, a RIGHT box with textLen 40 and a 4 px space has mWidth 50, so the start is
        // 5 - 4 = 1 when not centred.
        float tempTextx = (mWidth - mTextLen) / 2;
        if (!textIsCenter) {
            tempTextx -= xoffset;
        }

        String usePrice = null;
        float textLength = 0;
        if (tempTextx <= 0) {
            tempTextx = 1;
        }

        int itemsSize = items.size();
        for (int i = 0; i < itemsSize; i++) {
            ColorTextItem item = items.get(i);
            String value = item.getValue();
            // Values are formatted with formatPriceNumber. Items that format to null are skipped
            // and do not advance the text position.
            usePrice = NumberFormatUtils.Companion.formatPriceNumber(value);
            mValueHelper.setLength(0);
            if (usePrice == null) {
                continue;
            }
            mPaint.setColor(item.getValueColor());
            // 文字暂时固定为白色
            mPaint.setColor(Color.WHITE);

            mValueHelper.append(BLANK_STRING).append(usePrice).append(BLANK_STRING);

            textLength = mPaint.measureText(mValueHelper.toString());

            if (textCenterModel) {
                //让文字在方框内垂直居中
                FontMetrics fontMetrics = mPaint.getFontMetrics();
                float topAndBottom = fontMetrics.top;
                float bottomAndTop = fontMetrics.bottom;
                float baseline = mHeight / 2 - topAndBottom / 2 - bottomAndTop / 2;

                canvas.drawText(mValueHelper.toString(), tempTextx, baseline, mPaint);
            } else {
                canvas.drawText(mValueHelper.toString(), tempTextx,
                        getFontHeight() - OFFSET_TEXT_TOP_AND_BOTTOM, mPaint);
            }
            // Items are written left to right; each advance is the measured width of the padded
            // text.
            tempTextx += textLength;
        }
        if (hasFrameBorder) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(borderColor);
            rect.inset(OFFSET, OFFSET);
            canvas.drawRoundRect(rect, roundX, roundY, mPaint);
        }

        // Line coordinates are relative to the translated box: tempArry is subtracted from the
        // cursor x and y.
        if (isDrawLine) {
            switch (getType()) {
                case LEFT: {
                    // For LEFT, the line runs from the box's right edge to volumeOffset, or to the
                    // cursor x in line-floater mode.
                    float startX = volumeOffset;
                    if (isDrawLineFloater) {
                        startX = x - tempArry[0];
                    }
                    drawHorizontalLine(canvas, y - tempArry[1], mWidth, startX,
                            mTop);
                }
                break;
                case RIGHT: {
                    // For RIGHT, the line runs from mWidth - volumeOffset, or from the cursor x in
                    // line-floater mode, to the box's left edge.
                    float startX = mWidth - volumeOffset;
                    if (isDrawLineFloater) {
                        startX = x - tempArry[0];
                    }
                    drawHorizontalLine(canvas, y - tempArry[1], startX, 0,
                            mTop);
                }
                break;
                case BOTTOM: {
                    if (isDrawLineFloater) {
                        // For BOTTOM, the vertical line runs from the cursor y up to the box's top
                        // edge.
                        drawVerticalLine(canvas, x - tempArry[0], y
                                - tempArry[1], 0);
                    }
                }
                break;
                case TOP:
                    if (isDrawLineFloater) {
                        // For TOP, the vertical line runs from the box's bottom edge down to the
                        // cursor y.
                        drawVerticalLine(canvas, x - tempArry[0], mHeight, y
                                - tempArry[1]);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private float calculateRectWidth() {
        // Returns half the line height (descent minus ascent) of a paint whose text size is the
        // adapted form of 31. A new Paint is built on every call.
        float originWidth = 31f;
        float adaptedWidth = BSPointUtils.getAdaptedDimen(originWidth);

        final Paint paint = new Paint();
        paint.setTextSize(adaptedWidth);

        float interval = paint.descent() - paint.ascent();
        return interval / 2;
    }

    @Override
    public void draw(int x, int y, Canvas canvas) {
        super.draw(x, y, canvas);
    }

    public float[] getTranslateXY(float x, float y) {
        // Returns null when there is no parent unit. Otherwise getXY also refreshes the size and
        // selection fields.
        final CurveUnit unit = getUnit();
        if (unit != null) {
            final CurveGraph cg = unit.getCurveGraph();

            return getXY(mType, cg, x, y);
        }
        return null;
    }

    private CurveUnit getUnit() {
        return (CurveUnit) getParent();
    }

    private void drawVerticalLine(@NonNull final Canvas canvas, final float x, final float y,
                                  final float bottom) {
        // The stroke width is DisplayScale.heightScale when positive and 2 otherwise. It stays set
        // on mPaint for later strokes.
        mPaint.setStyle(Paint.Style.FILL);
        float strokeWidth = DisplayScale.heightScale > 0 ? DisplayScale.heightScale : 2;
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.curve_cursor));
        canvas.drawLine(x, y, x, bottom, mPaint);
    }

    private void drawHorizontalLine(@NonNull final Canvas canvas, float y, float right,float left,int y2) {
        mPaint.setStyle(Paint.Style.FILL);
        float strokeWidth = DisplayScale.heightScale > 0 ? DisplayScale.heightScale : 2;
        mPaint.setStrokeWidth(strokeWidth);
        // Shifts y up by y2; drawFloater passes mTop here. The line is drawn horizontally from
        // right to left.
        y -= y2;
        mPaint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.curve_cursor));
        canvas.drawLine(right, y, left, y, mPaint);
    }
}
