/*
 * Lays out and draws a row of colored label/value pairs at the top of a curve panel, or, when
 * isShowParam is set, the indicator name with optional icons, logos and link texts. Data comes
 * from a CurveColorTextModel whose change callback reaches onDataSetChange. That method re-runs
 * the drawing's wrapping arithmetic through getNeedHeight and calculateHeight, and asks the page
 * controller to re-measure when the height changes. onDrawText resets the tap regions and the
 * running horizontal offset mOffsetX on every frame and then rebuilds them, so the contain* hit
 * tests and get*Visible queries reflect only the latest draw. The icon helpers translate the
 * canvas and keep mOffsetX in step, and later text placement subtracts it back out.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.data.ColorTextItem;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveDataBaseModel;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.business.fenshitab.view.TextMeasureHelper;
import com.alrivia.business.product.Product;
import com.alrivia.business.product.permission.PayConfigInfo;
import com.alrivia.business.product.permission.PayConfigManager;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DisplayScale;
import unnamed.LogUtil2;
import unnamed.StringUtils4;
import unnamed.ThemeResourceManager;
import unnamed.UnitTransformUtils;

/**
 * 带label、value的文本
 * <p>
 * 如：MA5:155 MA10:230
 */
public class CurveColorText extends CurveView implements CurveColorTextModel.onDataChangerListener, CurveUnit.OnCursorVisibleListener {
    private static final String TAG = "CurveColorText";
    private CurveColorTextModel mTextViewModel;
    /**
     * Horizontal gap in pixels added after each drawn label/value pair; the constructor scales it
     * once.
     */
    public int mXCellSpacePadding = 6;
    /**
     * Extra vertical gap added together with fontHeight each time a new line starts.
     */
    public int mRowSpacePadding = 3;
    /**
     * Item position before which a line break is forced; 0 turns the forced break off, and skipped
     * "总手" items are not counted.
     */
    public int wrapIndex = 0;
    /**
     * Font ascent of mPaint, used as the line height and baseline offset; it must be refreshed
     * whenever the text size changes, as setTextSize does.
     */
    public float fontHeight = 0;
    /**
     * true, 技术参数功能说明  false,主力数据
     */
    public boolean isShowParam = false;


    /**
     * 是否显示指标名称
     */
    public boolean isShowTechName = true;
    /**
     * Sum of the horizontal canvas translations made by the icon helpers during the current
     * onDrawText, reset to 0 at the start of each draw; right-aligned link text subtracts it to
     * land in untranslated coordinates.
     */
    private int mOffsetX;
    /**
     * Border of the name box from the last drawTextAndBox, in view-local coordinates; it also
     * anchors the icons drawn beside the box and the isInsideStockIndexBox test.
     */
    private RectF stockIndexBoxRectF;
    /**
     * Tap regions for the icon and the link texts; onDrawText nulls all four first and recreates
     * only those it draws in that frame.
     */
    private Rect mRightPicHotSpotRegion;
    private Rect mTechDetailRect;
    private Rect mBDLDDetailRect;
    private Rect mAIDetailRect;
    // AI顶底的行数
    private static final int AI_DINGDI_LENGTH = 3;
    // 是否开通科创板未托曲线
    private boolean isKCBWeiTuoQuShi = false;

    /**
     * When either flag is set, value mode draws only BID_CURVE_NAME (and only if the top-name flag
     * is set), and onMeasure uses a one-line height.
     */
    private boolean isBidTopName = false;
    private boolean isBidBottomTime = false;

    private static final String BID_CURVE_NAME = "集合竞价";
    private static final String AI_DINGDI_LABLE = "价位指数";

    /**
     * Taken from the current activity at construction and may be null; without it the tech-name
     * branch of onDrawText draws nothing and initBoxPaint uses fallbacks.
     */
    private Context context;

    /**
     * Routes the indicator name through drawTextAndBox and places the icons relative to the box
     * instead of the plain text.
     */
    private boolean isBoxOutside = false;
    private float boxHeight;
    private int boxSpace;
    private int boxRound;
    private Paint boxPaint;

    /**
     * 付费产品的信息
     */
    @Nullable
    private PayConfigInfo payConfig;

    public CurveColorText() {
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(19);
        // Paddings are scaled only for a positive scale and truncated to int; for example
        // heightScale 1.5 gives 6*1.5=9 and 3*1.5=4.5, stored as 4.
        if (DisplayScale.heightScale > 0) {
            mXCellSpacePadding = (int) (mXCellSpacePadding * DisplayScale.heightScale);
            mRowSpacePadding = (int) (mRowSpacePadding * DisplayScale.heightScale);
        }
        fontHeight = TextMeasureHelper.getFontAscent(mPaint);
        context = MiddlewareProxy.getCurrentActivity();
        // initBoxPaint reads context, so context must be assigned before this call.
        initBoxPaint();
    }

    /**
     * AI顶底特殊处理
     */
    private void dealCurveTextForAIDingDi(List<ColorTextItem> cuveText) {
        // When the list holds exactly three items and the first has the AI_DINGDI_LABLE label,
        // only that first item is kept; onDrawText passes a copy, so the model's list is
        // untouched.
        if (cuveText.size() == AI_DINGDI_LENGTH) {
            ColorTextItem first = cuveText.get(0);
            if (first != null && AI_DINGDI_LABLE.equals(first.getLabel())) {
                cuveText.clear();
                cuveText.add(first);
            }
        }
    }

    /**
     * 绘画未托曲线
     */
    private String drawKCBWeiTuoQuShi(Canvas canvas, int startX, int endY,
                                      Paint tcPaint) {
        // Draws the kcb_weituoqushi string in a themed yellow at the line start and returns it, so
        // the caller can advance startX by its width.
        tcPaint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp().getBaseContext(),
                R.color.yellow_FEA31E));
        String traitName = HexinApplication.getApp().getString(com.ellevik.stockscreener.R.string.kcb_weituoqushi);
        canvas.drawText(traitName, startX, endY, tcPaint);
        return traitName;
    }

    private void drawRightPic(Context context, Canvas canvas, String textStr,
                              int imgResid, int width, int height) {

        imgResid = ThemeResourceManager.getThemedDrawable(context, imgResid);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgResid);
        Rect dst = new Rect(0, 0, width, height);
        Rect rect = new Rect();
        mPaint.getTextBounds(textStr, 0, textStr.length(), rect);
        float rectWidth = rect.width() + 1;


        // Places the icon right of the given text, centered on half the font height: x =
        // leftPadding + text width + 1 + 8, y = topPadding + fontHeight/2 - height/2, clamped at
        // 0. Example: topPadding 4, fontHeight 20 and height 12 give y = 4 + 10 - 6 = 8.
        float curveWidth = mParams.leftPadding + rectWidth + 8;
        float curveHeight = mParams.topPadding;
        //bitmap 高度除以2 三角形居中
        float fontCurveHeight = curveHeight + fontHeight / 2;
        fontCurveHeight = fontCurveHeight - height / 2;
        if (fontCurveHeight < 0) {
            fontCurveHeight = 0;
        }

        // The canvas is moved rather than the bitmap, and mOffsetX records the shift so later
        // drawing can cancel it.
        canvas.translate(curveWidth, fontCurveHeight);
        mOffsetX += curveWidth;
        // The icon is drawn at alpha 165, and alpha is put back to 255 so the following text is
        // opaque.
        mPaint.setAlpha(165);
        canvas.drawBitmap(bitmap, null, dst, mPaint);
        mPaint.setAlpha(255);

        // The tap region starts at the top and is widened by half the icon height on the left,
        // right and bottom; setRightPicHotSpotRegion then shifts it to parent coordinates.
        int shadowWidth = height / 2;
        setRightPicHotSpotRegion((int) curveWidth - shadowWidth, 0,
                (int) curveWidth + width + shadowWidth,
                (int) curveHeight + rect.height() + shadowWidth);

        // Only the vertical shift is undone; the canvas stays moved right by the offset plus the
        // icon width, so whatever is drawn next lands after the icon.
        canvas.translate(width, -fontCurveHeight);
        mOffsetX += width;
    }

    private void drawTextAndBox(Context context, Canvas canvas, String textStr) {
        String prefix = context.getResources().getString(com.ellevik.stockscreener.R.string.fenshi_macd);
        String hint = "";
        // A name that starts with the fenshi_macd string is split: the prefix goes in the box and
        // the rest is drawn after the box as a hint.
        if (textStr.startsWith(prefix)) {
            hint = textStr.substring(prefix.length());
            textStr = prefix;
        }
        // 方框
        float boxMinWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_32);
        // Box width is the text width plus boxSpace on both sides, with a floor of dp_32, and
        // narrower text is centered. Example: boxSpace 8, floor 64, text 40: 16+40=56 < 64, so the
        // width is 64 and textStartX = (64-40)/2 = 12.
        float boxWidth = boxSpace * 2 + mPaint.measureText(textStr);
        if (boxWidth < boxMinWidth) {
            // 最顶部的一行字符MACD，指标名称固定宽度、居中
            boxWidth = boxMinWidth;
        } else {
            boxWidth = boxSpace * 2 + mPaint.measureText(textStr);
        }
        float textStartX;
        if (boxSpace * 2 + mPaint.measureText(textStr) < boxMinWidth) {
            textStartX = (boxMinWidth - mPaint.measureText(textStr)) / 2;
        } else {
            textStartX = boxSpace;
        }
        // The box starts at boxSpace, so x adds boxSpace again; in the example the text sits at
        // 20..60 inside 8..72. The baseline subtracts the midpoint of the font's top and bottom
        // metrics, which centers the glyphs vertically in the box.
        canvas.drawText(textStr, textStartX + boxSpace, boxHeight / 2 + boxSpace -
                (mPaint.getFontMetrics().top + mPaint.getFontMetrics().bottom) / 2, mPaint);
        stockIndexBoxRectF = new RectF(boxSpace, boxSpace, boxSpace + boxWidth, boxSpace + boxHeight);
        boxPaint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_DDDDDD));
        canvas.drawRoundRect(stockIndexBoxRectF, boxRound, boxRound, boxPaint);
        // The paint turns gray after the box, so the hint and anything drawn later in this frame
        // use that color.
        mPaint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232));
        if (!TextUtils.isEmpty(hint)) {
            // 框体外面的指标参数
            canvas.drawText(hint, stockIndexBoxRectF.right + 8, boxHeight / 2 + boxSpace -
                    (mPaint.getFontMetrics().top + mPaint.getFontMetrics().bottom) / 2, mPaint);
        }
    }

    private void initBoxPaint() {
        // Box sizes come from dp resources, with fixed pixel fallbacks when no activity existed at
        // construction.
        boxHeight = context == null ? 32 : context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        boxSpace = context == null ? 8 : context.getResources().getDimensionPixelSize(R.dimen.dp_4);
        boxRound = context == null ? 4 : context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2f);
    }

    /**
     * Tap region for the right-aligned AI link: the text bounds are shifted so the left edge is
     * offsetX, and the region reaches from 5 px above topPadding to 10 px below the font height.
     */
    private void setAIDetailRect(float offsetX, String textStr) {
        if (mAIDetailRect == null) {
            mAIDetailRect = new Rect();
        }
        mPaint.getTextBounds(textStr, 0, textStr.length(), mAIDetailRect);
        mAIDetailRect.left = (int) offsetX;
        // getTextBounds gives bounds relative to the text origin, so adding the new left moves the
        // right edge along with it.
        mAIDetailRect.right += mAIDetailRect.left;
        mAIDetailRect.top = mTop + mParams.topPadding - 5;
        mAIDetailRect.bottom = (int) (mTop + mParams.topPadding + +fontHeight + 10);
    }

    private void setBDLDDetailRect(float offsetX, String textStr) {
        if (mBDLDDetailRect == null) {
            mBDLDDetailRect = new Rect();
        }
        mPaint.getTextBounds(textStr, 0, textStr.length(), mBDLDDetailRect);
        mBDLDDetailRect.left = (int) offsetX;
        mBDLDDetailRect.right += mBDLDDetailRect.left;
        mBDLDDetailRect.top = mTop + mParams.topPadding - 5;
        mBDLDDetailRect.bottom = (int) (mTop + mParams.topPadding + +fontHeight + 10);
    }

    private void setRightPicHotSpotRegion(int left, int top, int right, int bottom) {
        if (mRightPicHotSpotRegion == null) {
            mRightPicHotSpotRegion = new Rect();
        }
        // Regions are stored in parent coordinates by adding mLeft/mTop, which is the frame that
        // containRightIcon tests touch points in.
        mRightPicHotSpotRegion.set(left + mLeft, top + mTop,
                right + mLeft, bottom + mTop);
    }

    private void setTechDetailRect(String textStr) {
        if (mTechDetailRect == null) {
            mTechDetailRect = new Rect();
        }
        mPaint.getTextBounds(textStr, 0, textStr.length(), mTechDetailRect);
        // mOffsetX at this point includes every icon translation plus the dp4 gap, which is where
        // the detail text was drawn in untranslated coordinates.
        mTechDetailRect.left = mOffsetX;
        mTechDetailRect.right += mTechDetailRect.left;
        mTechDetailRect.top = mTop + mParams.topPadding - 5;
        mTechDetailRect.bottom = (int) (mTop + mParams.topPadding +
                +fontHeight + 5);
    }

    /**
     * 计算标签
     */
    public int calculateHeight(int canvasHeight) {

        // Replays the wrapping of onDrawText without drawing, to find the bottom of the last line
        // plus bottomPadding. The given height is returned unless height recount is on and the
        // text needs more; with no model it is returned unchanged.
        List<ColorTextItem> cuveText = getListItem();
        if (cuveText == null) {
            return canvasHeight;
        }

        // The list is the model's live list rather than a copy, so it is locked while iterating.
        synchronized (cuveText) {
            int startX = mParams.leftPadding;
            int startY = (int) (mParams.topPadding + fontHeight);

            int index = 0;
            for (ColorTextItem item : cuveText) {
                String label = item.getLabel();
                String value = item.getValue();
                label = checkAndGetValue(label);
                value = checkAndGetValue(value);
                // Items labelled "总手" are neither measured nor counted toward wrapIndex, the same
                // as in onDrawText.
                if ("总手".equals(item.getLabel()) || "总手:".equals(item.getLabel())) {
                    continue;
                }

                if (label != null || value != null) {

                    float textWidth = mPaint.measureText(label + value);
                    // Overflow wrapping is suppressed when width recount is on, keeping every item
                    // on one line whose end becomes mWidth. Example: leftPadding 4, mWidth 200,
                    // gap 6, widths 90, 90, 60: startX goes 4→100→196, then 196+60 > 200 wraps to
                    // a second line that ends at 70.
                    if (startX + textWidth > mWidth && !isNeedReCountWidth) {
                        startX = mParams.leftPadding;
                        startY += (fontHeight + mRowSpacePadding);
                    } else if (wrapIndex != 0 && wrapIndex == index) {
                        startX = mParams.leftPadding;
                        startY += (fontHeight + mRowSpacePadding);
                    }
                    startX += textWidth + mXCellSpacePadding;
                }
                index++;
            }
            startY += mParams.bottomPadding;

            if (isNeedReCountHeight && startY > canvasHeight) {
                canvasHeight = startY;
            }
            if (isNeedReCountWidth) {
                mWidth = startX;
            }
        }
        return canvasHeight;
    }

    /**
     * Null becomes the empty string before formatting, so a missing label or value never prints as
     * "null".
     */
    public String checkAndGetValue(String value) {
        if (value == null) {
            value = "";
        }
        return UnitTransformUtils.formatValue(value);
    }

    /**
     * Maps each color key to a themed curve color in the same order; a null key array returns
     * null.
     */
    public int[] colorKeyTocolorValue(String[] keys) {
        int colors[] = null;
        if (keys == null) {
            return null;
        }
        colors = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            colors[i] = ThemeManager.getCurveColor(keys[i]);
        }
        return colors;
    }

    /**
     * Inclusive bounds test on a region that exists only if the last draw created it.
     */
    public boolean containAIDetailBtn(float x, float y) {
        if (mAIDetailRect == null) {
            return false;
        }
        if (x >= mAIDetailRect.left && x <= mAIDetailRect.right
                && y >= mAIDetailRect.top && y <= mAIDetailRect.bottom) {
            return true;
        }
        return false;
    }

    public boolean containBDLDDetailBtn(float x, float y) {
        if (mBDLDDetailRect == null) {
            return false;
        }
        if (x >= mBDLDDetailRect.left && x <= mBDLDDetailRect.right
                && y >= mBDLDDetailRect.top && y <= mBDLDDetailRect.bottom) {
            return true;
        }
        return false;
    }

    public boolean containRightIcon(float x, float y) {
        if (mRightPicHotSpotRegion == null) {
            return false;
        }
        if (x >= mRightPicHotSpotRegion.left
                && x <= mRightPicHotSpotRegion.right
                && y >= mRightPicHotSpotRegion.top
                && y <= mRightPicHotSpotRegion.bottom) {
            return true;
        }
        return false;
    }

    public boolean containTechDetailBtn(float x, float y) {
        if (mTechDetailRect == null) {
            return false;
        }
        if (x >= mTechDetailRect.left && x <= mTechDetailRect.right
                && y >= mTechDetailRect.top && y <= mTechDetailRect.bottom) {
            return true;
        }
        return false;
    }

    /**
     * Non-numeric text yields the invalid-value marker below, which the color choice in onDrawText
     * treats like a negative value.
     */
    public double cutPointToDouble(String value) {
        if (StringUtils4.isNumber(value)) {
            return Double.parseDouble(value);
        }
        // 无效值
        return -2.147483648E9;
    }

    @Override
    public void draw(int left, int top, Canvas canvas) {
        // The base view draws first; the text is drawn inside save/restore so every translation
        // made by onDrawText, icon shifts included, is undone.
        super.draw(left, top, canvas);
        canvas.save();
        canvas.translate(mLeft, mTop);
        onDrawText(canvas);
        canvas.restore();
    }

    public void drawL2Logo(Context context, Canvas canvas, String textStr) {

        // The destination rectangle starts at (1,1), so the bitmap is scaled into width-1 by
        // height-1 pixels, and the logo goes after the name text plus 5 px.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                com.ellevik.stockscreener.R.drawable.zjby_level2);
        int width = context.getResources().getDimensionPixelSize(R.dimen.tech_zjby_l2_logo_width);
        int height = context.getResources().getDimensionPixelSize(R.dimen.tech_zjby_l2_logo_height);
        Rect dst = new Rect(1, 1, width, height);
        // 获取指标名称占用的宽度、高度
        Rect rect = new Rect();
        mPaint.getTextBounds(textStr, 0, textStr.length(), rect);
        float rectWidth = rect.width() + 5;
        // L2LOGO图标距离顶部的高度、图标显示位置与文字居中显示
        int headHeight = context.getResources().getDimensionPixelSize(R.dimen.curve_layer_toppadding);
        int marginTop = context.getResources().getDimensionPixelSize(R.dimen.tech_zjby_l2_logo_margintop);
        // The offset is computed in int arithmetic before becoming a float, so odd sums truncate:
        // header 20, text height 14, margin 4 and logo 15 give 23/2 = 11.
        float imageHeight = (headHeight + rect.height() + marginTop - height) / 2;
        if (imageHeight < 0) {
            imageHeight = 0;
        }

        // Same translate-and-track pattern as drawRightPic: the canvas ends shifted right by the
        // offset plus the logo width.
        canvas.translate(rectWidth, imageHeight);
        mOffsetX += rectWidth;
        mPaint.setAlpha(165);
        canvas.drawBitmap(bitmap, null, dst, mPaint);
        mPaint.setAlpha(255);
        canvas.translate(width, -imageHeight);
        mOffsetX += width;
    }

    public void drawText(Canvas canvas) {
        // Draws only the text layer, without the base view, and ignores a null canvas.
        if (canvas != null) {
            canvas.save();
            canvas.translate(mLeft, mTop);
            onDrawText(canvas);
            canvas.restore();
        }
    }

    public boolean getAIDetailBtnVisible() {
        // True only in tech-name mode when the last draw created the region.
        return isShowParam && mAIDetailRect != null;
    }

    public boolean getBDLDDetailBtnVisible() {
        return isShowParam && mBDLDDetailRect != null;
    }

    public List<ColorTextItem> getListItem() {
        if (mTextViewModel != null) {
            return mTextViewModel.getItemList();
        }
        return null;
    }

    public int getNeedHeight(int top, int left) {
        // Margins are added to the given position to find where the text starts, so fill-parent
        // sizes subtract them from the canvas size.
        int textCurveLeft = left + mParams.leftMargin;
        int textCurveTop = top + mParams.topMargin;
        int height = 0;
        int width = 0;

        // A positive size fixes that dimension and turns off its recount, and -1 fills the rest of
        // the canvas; any other value leaves the size 0 and the recount flag as it was.
        if (mParams.width > 0) {
            width = mParams.width;
            isNeedReCountWidth = false;
        }
        if (mParams.height > 0) {
            height = mParams.height;
            isNeedReCountHeight = false;
        }

        // -1 表示填满父布局
        if (mParams.width == -1) {
            width = mCanvasWidth - textCurveLeft - mParams.rightMargin;
            isNeedReCountWidth = false;
        }
        if (mParams.height == -1) {
            height = mCanvasHeight - textCurveTop - mParams.bottomMargin;
            isNeedReCountHeight = false;
        }
        // mWidth is set before calculateHeight because wrapping compares against it, and
        // calculateHeight overwrites it when width recount is on.
        mWidth = width;
        height = calculateHeight(height); //获取曲线的最大高度
        return height;
    }

    public boolean getRightIconIsVisible() {
        return isShowParam && mRightPicHotSpotRegion != null;
    }

    public boolean getTechDetailBtnVisible() {
        return isShowParam && mTechDetailRect != null;
    }

    public int getTechParamColor() {
        if (mTextViewModel == null) {
            return Color.WHITE;
        }
        return mTextViewModel.getParamTextColor();
    }

    public String getTechParamText() {
        if (mTextViewModel != null) {
            return mTextViewModel.getParamText();
        }
        return null;
    }

    public CurveColorTextModel getTextViewModel() {
        return mTextViewModel;
    }

    public CurveUnit getUnit() {
        return (CurveUnit) getParent();
    }

    public int getWrapIndex() {
        return wrapIndex;
    }

    public boolean isInsideStockIndexBox(float posX, float posY) {
        if (stockIndexBoxRectF == null) {
            return false;
        }
        float offset = 20;
        // The hit area reaches 16 px left of and above the box, 4 px to its right and 50 px below
        // it, all in parent coordinates.
        return posX >= stockIndexBoxRectF.left + mLeft - offset * 0.8f
                && posX <= stockIndexBoxRectF.right + mLeft + 4f
                && posY >= stockIndexBoxRectF.top + mTop - offset * 0.8f
                && posY <= stockIndexBoxRectF.bottom + mTop + offset * 2.5f;
    }

    public boolean isStockIndexVisible() {
        return isShowParam && isShowTechName;
    }

    @Override
    public void onCursorVisible(boolean visible) {
        // A visible cursor shows the values (isShowParam false); a hidden cursor shows the
        // indicator name.
        isShowParam = !visible;
    }

    @Override
    public void onDataSetChange(List<ColorTextItem> items) {
        // The margins are subtracted because getNeedHeight adds them back.
        int left = mLeft;
        int top = mTop;

        int realHeight = getNeedHeight(top - mParams.topMargin, left - mParams.leftMargin);

        // Only a changed height makes it notify the page controller with action 13, logged as a
        // forced measure, so the layout is redone.
        if (mParams != null && realHeight != mHeight && getUnit() != null
                && getUnit().mPageKey != null) {
            LogUtil2.debug(TAG, "CurveColorText_onDataSetChange:force measure!!");
            CurveCtrlNew.getInstance().notifyAction(
                    getUnit().mPageKey,
                    13, null);
        }
    }

    public void onDrawText(Canvas canvas) {
        // Clearing these first keeps regions from an earlier frame from matching taps on elements
        // that this frame does not draw.
        mRightPicHotSpotRegion = null;
        mTechDetailRect = null;
        mAIDetailRect = null;
        mBDLDDetailRect = null;
        mOffsetX = 0;
        if (!isShowParam) {
            if (isBidTopName || isBidBottomTime) {
                int startY = (int) (mParams.topPadding + fontHeight);
                mPaint.setColor(ThemeManager.getColor(HexinApplication.getApp(),
                        R.color.curve_scale_default));
                mPaint.setTextAlign(Paint.Align.CENTER);
                // With center alignment at x equal to its own width, BID_CURVE_NAME spans from
                // half a width to one and a half widths from the left.
                if (isBidTopName) {
                    canvas.drawText(BID_CURVE_NAME, mPaint.measureText(BID_CURVE_NAME), startY, mPaint);
                }
                return;
            }
            // Works on a copy so the AI_DINGDI trim can clear it without changing the model's
            // list.
            List<ColorTextItem> cuveText = new ArrayList<ColorTextItem>();
            List<ColorTextItem> tmpList = getListItem();
            if (tmpList != null) {
                cuveText.addAll(tmpList);
            }
            if (cuveText.size() == 0) {
                return;
            }
            dealCurveTextForAIDingDi(cuveText);


            int startX = mParams.leftPadding;
            int startY = (int) (mParams.topPadding + fontHeight);

            int index = 0;
            mPaint.setAlpha(255);
            // The kcb_weituoqushi caption pushes the first item right by its width plus dp_12.
            if (isKCBWeiTuoQuShi) {
                String traitName = drawKCBWeiTuoQuShi(canvas, startX, startY, mPaint);
                startX += (int) mPaint.measureText(traitName) + HexinApplication.getApp()
                        .getResources().getDimensionPixelSize(R.dimen.dp_12);
            }
            for (ColorTextItem item : cuveText) {

                String label = item.getLabel();
                String value = item.getValue();
                label = checkAndGetValue(label);
                value = checkAndGetValue(value);
                if ("总手".equals(item.getLabel()) || "总手:".equals(item.getLabel())) {
                    continue;
                }

                if (label != null || value != null) {
                    float textWidth = mPaint.measureText(label + value);

                    // Wraps on overflow of mWidth, or before the item at wrapIndex;
                    // calculateHeight has a worked example of the same steps.
                    if (startX + textWidth > mWidth) {
                        startX = mParams.leftPadding;
                        startY += (fontHeight + mRowSpacePadding);
                    } else if (wrapIndex != 0 && wrapIndex == index) {
                        startX = mParams.leftPadding;
                        startY += (fontHeight + mRowSpacePadding);
                    }

                    HashMap<Integer, Object> labelMap = item.getLabelColorsMap();
                    HashMap<Integer, Object> valueMap = item.getValueColorsMap();

                    // Per-sign coloring applies only when both color maps are non-empty and the
                    // same size, and both hold String[] key arrays under key 8026.
                    if (labelMap != null && labelMap.size() != 0 && valueMap != null && valueMap.size() != 0 && labelMap.size() == valueMap.size()) {


                        Object labelColors = labelMap.get(8026);
                        Object valueColors = valueMap.get(8026);

                        if (labelColors instanceof String[] && valueColors instanceof String[]) {

                            String[] alabelColorKeys = (String[]) labelColors;
                            String[] avalueColorKeys = (String[]) valueColors;

                            int labelCurveKeyToColor[] = colorKeyTocolorValue(alabelColorKeys);
                            int valueCurveKeyToColor[] = colorKeyTocolorValue(avalueColorKeys);

                            if (labelCurveKeyToColor != null || valueCurveKeyToColor != null) {

                                // An invalid or negative value picks entry 0, a positive one entry
                                // 1 and zero entry 2, so the key arrays need three entries
                                // whenever the value can be zero. Example: "-0.5" takes the first
                                // colors and "0" the third.
                                double value8026 = cutPointToDouble(value);
                                int labelTextColor;
                                int valueTextColor;
                                if (value8026 == -2.147483648E9 || value8026 < 0) {
                                    labelTextColor = labelCurveKeyToColor[0];
                                    valueTextColor = valueCurveKeyToColor[0];
                                } else if (value8026 > 0) {
                                    labelTextColor = labelCurveKeyToColor[1];
                                    valueTextColor = valueCurveKeyToColor[1];
                                } else {
                                    labelTextColor = labelCurveKeyToColor[2];
                                    valueTextColor = valueCurveKeyToColor[2];
                                }

                                mPaint.setColor(labelTextColor);
                                canvas.drawText(label, startX, startY, mPaint);
                                mPaint.setColor(valueTextColor);
                                canvas.drawText(value, startX + mPaint.measureText(label), startY, mPaint);

                                // Advancing and counting repeat here because the continue skips
                                // the shared steps below.
                                startX += textWidth + mXCellSpacePadding;
                                index++;
                                continue;
                            }
                        }
                    }
                    mPaint.setColor(item.getLabelColor());
                    canvas.drawText(label, startX, startY, mPaint);
                    // A paid indicator gets the ic_wenhao_icon picture after its label;
                    // save/restore confines the translation to this item, though mOffsetX still
                    // grows.
                    if (payConfig != null) {
                        int pictureWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
                        float labelWidth = mPaint.measureText(label);
                        canvas.save();
                        drawRightPic(context, canvas, startX + labelWidth + 10, mParams.topPadding,
                                com.ellevik.stockscreener.R.drawable.ic_wenhao_icon, pictureWidth, pictureWidth, true);
                        canvas.restore();
                    }
                    mPaint.setColor(item.getValueColor());
                    // The value starts where the label ends, so the pair fills exactly textWidth
                    // as measured above.
                    canvas.drawText(value, startX + mPaint.measureText(label), startY, mPaint);

                    startX += textWidth + mXCellSpacePadding;
                    index++;
                }
            }
        } else if (isShowTechName) {
            String textStr = getTechParamText();
            if (textStr != null && context != null) {
                mPaint.setAlpha(255);
                mPaint.setColor(getTechParamColor());
                if (isBoxOutside) {
                    drawTextAndBox(context, canvas, textStr);
                } else {
                    canvas.drawText(textStr, mParams.leftPadding, mParams.topPadding + fontHeight, mPaint);
                }
                // A paid indicator gets the ic_wenhao_icon picture after the name; this
                // translation is not restored, so the rest of this branch works in the shifted
                // canvas.
                if (payConfig != null) {
                    int pictureWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
                    float labelWidth = mPaint.measureText(textStr);
                    drawRightPic(context, canvas, labelWidth + mParams.leftPadding + 10, mParams.topPadding,
                            com.ellevik.stockscreener.R.drawable.ic_wenhao_icon, pictureWidth, pictureWidth, true);
                }

                String dadanchaoHintStr = context.getResources().getString(com.ellevik.stockscreener.R.string.fenshi_cjdb);
                String dingdiAIHintStr = context.getResources().getString(com.ellevik.stockscreener.R.string.fenshi_ai_dingdi);
                String zjbyHintStr = context.getResources().getString(com.ellevik.stockscreener.R.string.fenshi_zjby);
                // For these names an icon follows the name: in box mode it sits 8 px right of the
                // box and is centered on it vertically, otherwise it goes right of the plain text.
                if (textStr.equals(dadanchaoHintStr) || textStr.equals(dingdiAIHintStr)
                        || textStr.equals("主力密码") || textStr.equals("AI波段雷达")) {
                    int pictureWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
                    if (isBoxOutside) {
                        drawRightPic(context, canvas, stockIndexBoxRectF.right + 8,
                                (stockIndexBoxRectF.top + stockIndexBoxRectF.bottom - pictureWidth) / 2,
                                com.ellevik.stockscreener.R.drawable.ic_wenhao_icon, pictureWidth, pictureWidth, true);
                    } else {
                        drawRightPic(context, canvas, textStr,
                                com.ellevik.stockscreener.R.drawable.ic_wenhao_icon, pictureWidth, pictureWidth);
                    }

                    // With permission 27 the link text is right-aligned: subtracting mOffsetX
                    // cancels the icon translations, so in view coordinates it ends dp4 short of
                    // mWidth.
                    if (textStr.equals(dingdiAIHintStr) && HexinUtils.hasPermission(27)) {
                        String textView = HexinApplication.getApp().getResources().getString(
                                com.ellevik.stockscreener.R.string.fenshi_dingdi_ai_goto);

                        int dp4 = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
                        mPaint.setColor(ThemeResourceManager.getThemedColor(context, R.color.blue_4691EE));
                        float startX = mWidth - mPaint.measureText(textView) - dp4 - mOffsetX;
                        canvas.drawText(textView, startX, mParams.topPadding + fontHeight, mPaint);
                        setAIDetailRect(startX + mOffsetX, textView);
                    }
                } else if (HexinUtils.isVipForZJBY() && textStr.equals(zjbyHintStr)) {
                    int logoWidth = context.getResources().getDimensionPixelSize(R.dimen.tech_zjby_l2_logo_width);
                    int logoHeight = context.getResources().getDimensionPixelSize(R.dimen.tech_zjby_l2_logo_height);
                    if (isBoxOutside) {
                        drawRightPic(context, canvas, stockIndexBoxRectF.right + 8,
                                (stockIndexBoxRectF.bottom + stockIndexBoxRectF.top - logoHeight) / 2,
                                com.ellevik.stockscreener.R.drawable.zjby_level2, logoWidth, logoHeight, false);
                    } else {
                        drawL2Logo(context, canvas, textStr);
                    }
                }
                if (textStr.equals("主力密码") && HexinUtils.hasPermission(30)) {
                    String text = context.getString(com.ellevik.stockscreener.R.string.tech_detail);
                    int dp4 = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
                    // The detail text is drawn dp4 after the current translated origin, and
                    // mOffsetX gains dp4 so setTechDetailRect gets that same x.
                    mOffsetX += dp4;
                    mPaint.setColor(ThemeResourceManager.getThemedColor(context, R.color.blue_4691EE));
                    canvas.drawText(text, dp4, mParams.topPadding + fontHeight, mPaint);
                    setTechDetailRect(text);
                } else if (textStr.equals("AI波段雷达") && HexinUtils.hasPermission(29)) {
                    String textView = HexinApplication.getApp().getResources().getString(
                            com.ellevik.stockscreener.R.string.bdld_goto);

                    int dp4 = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
                    mPaint.setColor(ThemeResourceManager.getThemedColor(context, R.color.blue_4691EE));
                    // Right-aligned the same way as the AI link, by cancelling mOffsetX.
                    float startX = mWidth - mPaint.measureText(textView) - dp4 - mOffsetX;
                    canvas.drawText(textView, startX, mParams.topPadding + fontHeight, mPaint);
                    setBDLDDetailRect(startX + mOffsetX, textView);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Auction mode needs one line only; otherwise the height comes from the wrapping
        // arithmetic.
        if (isBidTopName || isBidBottomTime) {
            mHeight = (int) (fontHeight + mParams.topPadding);
        } else {
            mHeight = calculateHeight(mHeight); //获取曲线的最大高度
        }
        LogUtil2.debug(TAG, "CurveColorText_onMeasure:mLeft=" + mLeft + ",mTop=" + mTop
                + ",parent=" + getUnit().toString() + ",CS="
                + mCanvasWidth + ",CH=" + mCanvasHeight);
    }

    public void setBidBottomTime(boolean isBidBottomTime) {
        this.isBidBottomTime = isBidBottomTime;
    }

    public void setBidTopName(boolean isBidTopName) {
        this.isBidTopName = isBidTopName;
    }

    public void setBoxOutside(boolean isBoxOutside) {
        this.isBoxOutside = isBoxOutside;
    }

    public void setKCBWeiTuoQuShi(boolean isKCBWeiTuoQuShi) {
        this.isKCBWeiTuoQuShi = isKCBWeiTuoQuShi;
    }

    public void setRowSpacePadding(int mRowSpacePadding) {
        this.mRowSpacePadding = mRowSpacePadding;
    }

    public void setShowParam(boolean isShowParam) {
        this.isShowParam = isShowParam;
    }

    public void setShowTechName(boolean isShowTechName) {
        this.isShowTechName = isShowTechName;
    }

    /**
     * 根据指标id设置指标是否为付费产品
     *
     * @param techId 指标id
     */
    public void setTechId(int techId) {
        // payConfig is non-null only when the indicator maps to a product type with a pay config,
        // and a non-null value adds the ic_wenhao_icon picture during drawing.
        Product.Type type = TechConfig.getProductType(techId);
        payConfig = type != null ? PayConfigManager.INSTANCE.getPayConfigInfo(type.getId()) : null;
    }

    /**
     * 设置文字大小
     *
     * @param textSize 文字大小
     */
    @Override
    public void setTextSize(float textSize) {
        super.setTextSize(textSize);
        // fontHeight is recomputed because line height and every baseline depend on it.
        fontHeight = TextMeasureHelper.getFontAscent(mPaint);
    }

    public void setTextViewModel(CurveColorTextModel c) {
        // Registers this view so model changes reach onDataSetChange; the model is stored as
        // given, not copied.
        this.mTextViewModel = c;
        if (mTextViewModel != null) {
            mTextViewModel.setOnChangerListener(this);
        }
    }

    public void setWrapIndex(int wrapIndex) {
        this.wrapIndex = wrapIndex;
    }

    public void setTextViewModel(CurveColorTextModel c, boolean isHorizonal) {

        // Stores and listens to a copy of the model; a null argument keeps the current model,
        // which is still filtered below.
        if (c != null) {
            this.mTextViewModel = c.copy();
            if (mTextViewModel != null) {
                mTextViewModel.setOnChangerListener(this);
            }
        }
        final CurveDataBaseModel model = this.mTextViewModel;
        if (model != null) {
            int count = model.getCurveCount();
            for (int j = 0; j < count; j++) {
                CurveLineParser.EQCurveLineDesc lineDesc = model.getLineDesc(j);
                LogUtil2.info("textmodel", "setColorTextItems():isHorizonal=" + isHorizonal + ", isShowHoriIndicator=" + lineDesc.isShowHoriIndicator());
                // Removes the curves whose horizontal-indicator flag differs from isHorizonal;
                // after a removal j steps back and count is refreshed, so the curve that moved
                // into slot j is checked too. Example: flags true, false, true with isHorizonal
                // true: slot 1 is removed, and the former slot 2 is checked as slot 1 and kept.
                if (isHorizonal != lineDesc.isShowHoriIndicator()) {
                    this.mTextViewModel.remove(j);
                    count = this.mTextViewModel.getCurveCount();
                    j--;

                }
            }
        }
    }

    private void drawRightPic(Context context, Canvas canvas, float curveWidth,
                              float curveHeight, int imgResid, int bitmapWidth, int bitmapHeight, boolean isAddTheme) {

        // Themed only when isAddTheme is set; if decoding fails or the bitmap is recycled, nothing
        // is drawn, but the translation, the offset and the tap region still apply.
        int drawable = imgResid;
        if (isAddTheme) {
            drawable = ThemeResourceManager.getThemedDrawable(context, imgResid);
        }

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawable);
        Rect dst = new Rect(0, 0, bitmapWidth, bitmapHeight);

        canvas.translate(curveWidth, curveHeight);
        mOffsetX += curveWidth;
        mPaint.setAlpha(165);
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, dst, mPaint);
        }
        mPaint.setAlpha(255);

        // The tap region grows 4 px to the left and 8 px to the right and below the icon, starting
        // from the top.
        int shadowWidth = 4;
        int shadowHeight = 8;
        setRightPicHotSpotRegion((int) curveWidth - shadowWidth, 0,
                (int) curveWidth + bitmapWidth + shadowHeight,
                (int) curveHeight + bitmapHeight + shadowHeight);

        // Only the vertical shift is undone; the canvas stays moved right by curveWidth plus the
        // icon width.
        canvas.translate(bitmapWidth, -curveHeight);
        mOffsetX += bitmapWidth;

    }
}
