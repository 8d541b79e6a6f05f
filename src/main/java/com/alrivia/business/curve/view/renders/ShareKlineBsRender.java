/*
 * Draws buy, sell and T markers on the candlestick chart. drawKlineBSPoint takes a time array and
 * four per-bar series from the description's data ids, checks them against the visible range
 * [xStart, xEnd), and loads three themed colors into static fields before calling loopAndDraw. For
 * each summary with a time, loopAndDraw finds the matching bar with CurveUtil.findDataPos. It maps
 * bsPoints2 and bsPoints3 at that bar to the y anchors for drawing above and below, and picks a
 * color and icon key from the type. calBsPointUpDown supplies the preferred side, and drawBsBitmap
 * lets isDrawAboveKLine override it when the icon would not fit.
 */
package com.alrivia.business.curve.view.renders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.CurveGraphLine;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.AppContext;
import unnamed.BsPointSummary;
import unnamed.CollectionUtils;
import unnamed.LogUtil2;
import unnamed.NumberParseUtils;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;

/**
 * K线买卖点绘制
 */
public class ShareKlineBsRender extends BaseBsRender {

    private static final String TAG = "ShareKlineBsRender";
    /**
     * These are written at the start of each drawKlineBSPoint call and read by getPointColor, so
     * they hold themed values only after that call.
     */
    private static int kbsPointBuyColor;
    private static int kobPointSellColor;
    private static int kbsPointOrangeColor;

    /**
     * 计算买卖点标识是否绘制在K线上方
     */
    private static boolean calBsPointUpDown(int start, BsPointSummary dataType, int index,
            double[] kData, double[] time) {
        // The caller passes start = xEnd, kData = bsPoints1 and time = bsPoints4, so the last
        // visible bar (index xEnd - 1) always prefers above. On other bars, when both prices are
        // nonzero, the marker goes above if buy >= sell: buy 10 with sell 9.5 goes above, buy 9
        // with sell 9.5 goes below.
        boolean isUp = true;
        if (index != start - 1) {
            try {
                float price = Float.parseFloat(dataType.getBuyPrice());
                float prevPrice = Float.parseFloat(dataType.getSellPrice());
                // With a zero sell price, only the buy price is compared with time[index]. It goes
                // above when the price is greater, or when it is equal while kData[index] is
                // lower, because && binds before ||.
                if (prevPrice == 0) {
                    double priceValue = price;
                    double timeValue = time[index];
                    if (priceValue > timeValue || priceValue >= timeValue && kData[index] < timeValue) {
                        return isUp;
                    }
                } else if (price == 0) {
                    double timeValue = time[index];
                    if (prevPrice > timeValue || prevPrice >= timeValue && kData[index] < timeValue) {
                        return isUp;
                    }
                } else if (price >= prevPrice) {
                    return isUp;
                }
                isUp = false;
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
                return false;
            }
        }
        return isUp;
    }

    /**
     * 检测传入的数据是否有问题
     */
    private static boolean checkParamsErr(double[] bsPoints1, double[] bsPoints2, double[] kData, double[] time, int xStart, int xEnd) {
        // Takes bsPoints1 to bsPoints4 in order. All four must be present and share one length,
        // with xStart below that length and xEnd at most that length.
        return (bsPoints1 == null || bsPoints2 == null
                || kData == null || time == null
                || bsPoints1.length != bsPoints2.length || bsPoints2.length != kData.length
                || kData.length != time.length || xStart >= kData.length || xEnd > kData.length);
    }

    private static void drawBsBitmap(Canvas canvas, Paint mPaint,
            int topScreen, int bottomScreen, Context context, Resources resources,
            float BSPoint_UP_DOWN_OFFSET, float BSPoint_LINE_OFFSET,
            float xTemp, float bTemp, float bTemp2, int pointColor, String xKEY, boolean shouldBUP) {
        int drawableNewK = R.drawable.icon_share_bs_buy_up;
        // The buy_up resource chosen through ThemeResourceManager is decoded at full size only to
        // measure the icon's height for the fit test, padded by the up/down offset.
        Bitmap tempBitmapK = BitmapFactory.decodeResource(resources,
                ThemeResourceManager.getThemedDrawable(context, drawableNewK));
        float BsPointHeightK = tempBitmapK.getHeight() + BSPoint_UP_DOWN_OFFSET;
        boolean isDrawKUP = isDrawAboveKLine(shouldBUP, topScreen, bottomScreen, BsPointHeightK, bTemp, bTemp2);
        // The side after the fit test decides both the dot's anchor and the icon.
        shouldBUP = isDrawKUP;
        int drawable;
        switch (xKEY) {
            case "B":
                if (shouldBUP) {
                    drawable = R.drawable.icon_share_bs_buy_up;
                } else {
                    drawable = R.drawable.icon_share_bs_buy_down;
                }
                break;
            case "S":
                if (shouldBUP) {
                    drawable = R.drawable.icon_share_bs_sell_up;
                } else {
                    drawable = R.drawable.icon_share_bs_sell_down;
                }
                break;
            // Any key other than "B" or "S", such as "T", gets the T icons.
            default:
                if (shouldBUP) {
                    drawable = R.drawable.icon_share_bs_t_up;
                } else {
                    drawable = R.drawable.icon_share_bs_t_down;
                }
                break;
        }

        mPaint.reset();
        // 交易点
        int drawColorBs = Color.parseColor("#ffffff");
        mPaint.setColor(pointColor);
        mPaint.setAlpha(204);
        // The dot sits on bTemp when drawn above and on bTemp2 when drawn below.
        canvas.drawCircle(xTemp, shouldBUP ? bTemp : bTemp2, RADIUS_OUTER, mPaint);
        mPaint.setColor(drawColorBs);
        canvas.drawCircle(xTemp, shouldBUP ? bTemp : bTemp2, RADIUS_INNER, mPaint);
        mPaint.reset();
        mPaint.setAntiAlias(true);

        // 买点 卖点 T点标识
        Bitmap tempBitmap = BitmapFactory.decodeResource(resources, drawable);
        tempBitmap = BaseBsRender.sacleBitmap(tempBitmap, 0.5f);
        // The icon is centred on xTemp. Drawn above, its bottom sits the up/down offset minus the
        // line offset over bTemp. Drawn below, its top sits that same distance under bTemp2.
        canvas.drawBitmap(tempBitmap, xTemp - tempBitmap.getWidth() / 2,
                shouldBUP ? bTemp - BSPoint_UP_DOWN_OFFSET - tempBitmap.getHeight() + BSPoint_LINE_OFFSET :
                        bTemp2 + BSPoint_UP_DOWN_OFFSET - BSPoint_LINE_OFFSET,
                mPaint);
    }

    /**
     * 绘制买点 卖点 K 线买点
     */
    public static void drawKlineBSPoint(Canvas canvas, Paint mPaint,
            CurveLineParser.EQCurveLineDesc desc, CurveObj curveObj, CurveGraph.KBSPointDataModel model, float[] xdata,
            int xStart, int xEnd, int topScreen, int bottomScreen) {
        if (isModelOrAxisErr(model, xdata)) {
            return;
        }
        // dataIds[0] gives the time array searched for each summary, and dataIds[1] to [4] give
        // bsPoints1 to bsPoints4.
        int[] dataIds = desc.getDrawDataIds();
        if (CollectionUtils.isEmpty(dataIds)) {
            LogUtil2.info("KLineBSPoint ", "drawKBSPoint dataIds == null || dataIds.length <= 0");
            return;
        }
        CurveObj.EQCurveItemData kItemData = curveObj.getItem(dataIds[0]);
        if (kItemData == null) {
            return;
        }
        double[] kData = kItemData.getData();
        if (isKlineTimeArrayErr(kData, xStart, xEnd)) {
            return;
        }
        String[] drawColors = desc.getColors();
        // At least four non-empty color strings are required, though the markers use the themed
        // colors loaded below.
        if (TradeUtils2.arrayLength(drawColors) < 4 || !TradeUtils2.allNotEmpty(drawColors)) {
            return;
        }

        // These must be set before loopAndDraw, because its getPointColor calls read them.
        kbsPointBuyColor = ThemeResourceManager.getThemedColor(AppContext.getContext(), com.alrivia.business.R.color.lh_green);
        kobPointSellColor = ThemeResourceManager.getThemedColor(AppContext.getContext(), com.alrivia.business.R.color.lh_red);
        kbsPointOrangeColor = ThemeResourceManager.getThemedColor(AppContext.getContext(), com.alrivia.business.R.color.lh_yellow);

        CurveObj.TagMaxMin maxMin = curveObj.getMaxMin(desc.getClassId());
        if (maxMin == null) {
            return;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        CurveObj.EQCurveItemData bsPoints1ItemData = curveObj.getItem(dataIds[1]);
        CurveObj.EQCurveItemData bsPoints2ItemData = curveObj.getItem(dataIds[2]);
        CurveObj.EQCurveItemData bsPoints3ItemData = curveObj.getItem(dataIds[3]);
        CurveObj.EQCurveItemData bsPoints4ItemData = curveObj.getItem(dataIds[4]);
        double[] bsPoints1 = getDataFromItemData(bsPoints1ItemData);
        double[] bsPoints2 = getDataFromItemData(bsPoints2ItemData);
        double[] bsPoints3 = getDataFromItemData(bsPoints3ItemData);
        double[] bsPoints4 = getDataFromItemData(bsPoints4ItemData);
        if (checkParamsErr(bsPoints1, bsPoints2, bsPoints3, bsPoints4, xStart, xEnd)) {
            return;
        }

        loopAndDraw(canvas, mPaint, maxValue, minValue, bsPoints1, bsPoints2, bsPoints3, bsPoints4, model, xdata, xStart, xEnd, topScreen, bottomScreen, kData);
    }

    /**
     * A null item gives a null array, which checkParamsErr then rejects.
     */
    private static double[] getDataFromItemData(CurveObj.EQCurveItemData bsPoints1ItemData) {
        double[] bsPoints1;
        if (bsPoints1ItemData != null) {
            bsPoints1 = bsPoints1ItemData.getData();
        } else {
            bsPoints1 = null;
        }
        return bsPoints1;
    }

    /**
     * Strips the underscore form: "B_" becomes "B", "S_" becomes "S", and anything else is
     * returned unchanged.
     */
    private static String getKbsType(String dataType) {
        if ("B_".equals(dataType)) {
            return "B";
        }
        return "S_".equals(dataType) ? "S" : dataType;
    }

    /**
     * Returns -1 for an unknown type, and loopAndDraw stops the whole loop when it gets it.
     */
    private static int getPointColor(String dataType) {
        int color = -1;
        switch (dataType) {
            case "B":
            case "B_":
                color = kbsPointBuyColor;
                break;
            case "S":
            case "S_":
                color = kobPointSellColor;
                break;
            case "T":
                color = kbsPointOrangeColor;
                break;
            default:
                break;
        }
        return color;
    }

    private static boolean isKlineTimeArrayErr(double[] kData, int xStart, int xEnd) {
        // Accepts only 0 <= xStart < length and 0 < xEnd <= length.
        return kData == null
                || xStart >= kData.length
                || xEnd > kData.length
                || xStart < 0
                || xEnd <= 0;
    }

    private static void loopAndDraw(Canvas canvas, Paint mPaint, double maxValue, double minValue, double[] bsPoints1, double[] bsPoints2, double[] bsPoints3, double[] bsPoints4, CurveGraph.KBSPointDataModel model, float[] xdata, int xStart, int xEnd, int topScreen, int bottomScreen, double[] kData) {
        // These narrowed bounds are used both for mapping prices and for drawBsBitmap's fit test.
        topScreen = topScreen + 1;
        bottomScreen = bottomScreen - 1;
        List<BsPointSummary> kbsPointModelList = model.mKbsPointModelList;
        LogUtil2.info("KLineBSPoint ", "drawKBSPoint: kbsPointModelList size is " + kbsPointModelList.size());

        Context context = HexinApplication.getApp().getApplicationContext();
        Resources resources = context.getResources();
        final float BSPoint_UP_DOWN_OFFSET = resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_5);
        final float BSPoint_LINE_OFFSET = resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_2);
        for (int i = 0; i < kbsPointModelList.size(); i++) {
            BsPointSummary dataType = kbsPointModelList.get(i);
            if (dataType == null) {
                continue;
            }
            if (TextUtils.isEmpty(dataType.getTime())) {
                LogUtil2.error(TAG, "kbs time is null");
                continue;
            }
            // 如果没找到买点的点 则不进行绘制
            int index = CurveUtil.findDataPos(xStart, xEnd - 1, kData, NumberParseUtils.parseDoubleOrZero(dataType.getTime()), true);
            if (index < 0) {
                continue;
            }

            // index2 is the bar's offset into the visible xdata: xStart 100 with index 105 gives
            // xdata[5]. Running past xdata ends the whole loop, not just this entry.
            final int index2 = index - xStart;
            if (index2 >= xdata.length) {
                return;
            }

            float xTemp = xdata[index2];
            // bsPoints2 and bsPoints3 at the same bar give the anchors for drawing above and
            // below.
            float bTemp = CurveGraphLine.getAxisXInScreen(bsPoints2[index], maxValue, minValue, topScreen, bottomScreen);
            float bTemp2 = CurveGraphLine.getAxisXInScreen(bsPoints3[index], maxValue, minValue, topScreen, bottomScreen);
            String xKey = kbsPointModelList.get(i).getType();
            String xKEY;
            int drawColor = getPointColor(xKey);
            xKEY = getKbsType(xKey);
            // An unknown type also ends the loop, so later summaries are not drawn.
            if (drawColor == -1) {
                return;
            }
            // The preferred side comes from the summary's prices together with bsPoints1 and
            // bsPoints4 at this bar.
            drawBsBitmap(canvas, mPaint, topScreen, bottomScreen, context, resources, BSPoint_UP_DOWN_OFFSET, BSPoint_LINE_OFFSET, xTemp, bTemp, bTemp2,
                    drawColor, xKEY, calBsPointUpDown(xEnd, dataType, index, bsPoints1, bsPoints4));
        }
    }

    private static boolean isDrawAboveKLine(boolean isBUP, int topScreen, int bottomScreen, float BsPointHeight, float bTemp, float bTemp2) {
        // When the preference is above but bTemp is within BsPointHeight of the top, the icon goes
        // below. Otherwise, when bTemp2 is within BsPointHeight of the bottom, it goes above; if
        // neither holds, the preference stands. Example: top 10, bTemp 30 and height 25 give 20 <=
        // 25, so the icon goes below even if the bottom is also tight.
        return isBUP && (bTemp - topScreen) <= BsPointHeight ? false : bottomScreen - bTemp2 <= BsPointHeight ? true : isBUP;
    }

}
