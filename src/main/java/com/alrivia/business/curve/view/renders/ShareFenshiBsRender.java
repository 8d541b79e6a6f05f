/*
 * Marks one buy or sell point on the intraday chart. drawBSPoint looks only at entries whose bar
 * index is inside the visible window, and the first entry's type decides the rule: for "B" it
 * takes the lowest price, otherwise the highest. It maps that price to a y position between the
 * curve's max and min and draws a two-ring dot there. drawBitmap then puts a half-size marker icon
 * above the dot, or below it when there is too little room at the top, after amendPointX has kept
 * the icon inside the chart width.
 */
package com.alrivia.business.curve.view.renders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.alrivia.business.R;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.CurveGraphLine;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.weituo.model.BSPointModel;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

import java.util.List;

import unnamed.AppContext;
import unnamed.LogUtil2;
import unnamed.NumberParseUtils;
import unnamed.ThemeResourceManager;

/**
 * 分时买卖点绘制
 */
public final class ShareFenshiBsRender extends BaseBsRender {

    public static void drawBSPoint(Canvas canvas, Paint mPaint, CurveLineParser.EQCurveLineDesc desc, CurveObj curveObj, CurveGraph.BSPointDataModel model,
            float[] xdata, int width, int start, int end,
            int top, int bottom) {
        if (isModelOrAxisErr(model, xdata)) {
            return;
        }
        CurveObj.TagMaxMin maxMin = curveObj.getMaxMin(desc.getClassId());
        if (maxMin == null) {
            return;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        // The drawing band is shrunk by one pixel at each edge before prices are mapped to y.
        int topScreen = top + 1;
        int bottomScreen = bottom - 1;
        List<BSPointModel> bsPointModelList = model.bsPointModelList;
        LogUtil2.info("FenshiBSPoints", "drawBSPoint: bsPointModelList size is " + bsPointModelList.size());
        int i = 0;
        Context context = HexinApplication.getApp().getApplicationContext();
        Resources resources = context.getResources();
        final float BsPointUpDownOffset = resources.getDimensionPixelOffset(R.dimen.dp_7);
        final float BsPointLineOffset = resources.getDimensionPixelOffset(R.dimen.dp_2);
        float point = 0;
        float pointY = 0;
        int screenIndex = 0;
        double value = 0;
        boolean isUp = true;
        // The first entry's type sets the selection rule for the whole list.
        if ("B".equals(bsPointModelList.get(0).getBsType())) { // 买
            isUp = true;
        } else {// 卖
            isUp = false;
        }
        boolean flag = false;
        // Example with buys at 10.5, 10.2 and 10.8, all visible: 10.5 is taken first because flag
        // is still false, 10.2 replaces it since 10.5 > 10.2, and 10.8 does not, so the marker
        // sits at 10.2.
        for (; i < bsPointModelList.size(); i++) { // 买点取价格最低的那个，卖点取价格最高的那个
            if (bsPointModelList.get(i) != null) {
                boolean hide = needHidePoint(bsPointModelList.get(i).getBsIndex(), start, end);
                if (hide) {
                    continue;
                }
                // A price that cannot be parsed counts as 0.
                double value1 = NumberParseUtils.parseDoubleOrZero(bsPointModelList.get(i).getBsPrice());
                // xdata is indexed by the raw bar index, not by its offset from start.
                float xTemp = xdata[bsPointModelList.get(i).getBsIndex()];
                float pointTemp = CurveGraphLine.getAxisXInScreen(value1, maxValue, minValue, topScreen, bottomScreen);
                // Entries whose mapped y is -1 are skipped, and the first entry that maps to a
                // real y is taken without comparison.
                if (pointTemp != -1 && (!flag || isGreater(isUp, value, value1))) {
                    value = value1;
                    screenIndex = i;
                    point = xTemp;
                    pointY = pointTemp;
                    flag = true;
                }
            }
        }

        // Nothing is drawn when every entry was null, hidden or unmappable.
        if (!flag) {
            return;
        }
        int bsPointColorBS = ThemeResourceManager.getThemedColor(
                AppContext.getContext(), com.alrivia.business.R.color.lh_green);
        int whiteColor = Color.parseColor("#ffffff");
        mPaint.setColor(bsPointColorBS);
        // The outer ring uses alpha 204 of 255, about 80% opaque, and the white inner disc goes on
        // top of it.
        mPaint.setAlpha(204);
        canvas.drawCircle(point, pointY, BaseBsRender.RADIUS_OUTER, mPaint);
        mPaint.setColor(whiteColor);
        canvas.drawCircle(point, pointY, RADIUS_INNER, mPaint);

        // This bitmap is used only for its half width, and the clamp runs after the dot is drawn,
        // so only the icon moves.
        Bitmap tempBitmap = BitmapFactory.decodeResource(resources, com.ellevik.stockscreener.R.drawable.icon_share_bs_buy_up);
        tempBitmap = BaseBsRender.sacleBitmap(tempBitmap, 0.5f);
        float half = tempBitmap.getWidth() / 2;
        point = amendPointX(point, half, width);
        // isDrawUp is always passed as true here, and the returned side is ignored.
        drawBitmap(canvas, mPaint, topScreen, bsPointModelList, context, resources, BsPointUpDownOffset, BsPointLineOffset, true, screenIndex
                , point, pointY);
    }

    /**
     * Places the icon for entry screenIndex at (point, pointTemp) and returns whether it went
     * above. With a 20 px icon and a 7 px offset, a point 25 px under top gives 25 <= 27, so the
     * icon flips below. Nothing is drawn if the themed bitmap comes back null.
     */
    private static boolean drawBitmap(Canvas mCanvas, Paint mPaint, int top, List<BSPointModel> bsPointModelList, Context context, Resources resources,
                                float BsPointUpDownOffset, float BsPointLineOffset, boolean isDrawUp, int screenIndex, float point, float pointTemp) {
        int drawable = com.ellevik.stockscreener.R.drawable.icon_share_bs_buy_up;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, com.ellevik.stockscreener.R.drawable.icon_share_bs_buy_up);
        bitmap = BaseBsRender.sacleBitmap(bitmap, 0.5f);
        float BsPointHeight = bitmap.getHeight();
        if (pointTemp - top <= BsPointHeight + BsPointUpDownOffset) {
            isDrawUp = false;
        }
        // 标记点绘制
        float pointChosenBS1 = pointTemp + (isDrawUp ? -BsPointUpDownOffset : BsPointUpDownOffset);
        if ("B".equals(bsPointModelList.get(screenIndex).getBsType())) { // 买
            drawable = isDrawUp ? com.ellevik.stockscreener.R.drawable.icon_share_bs_buy_up
                    : com.ellevik.stockscreener.R.drawable.icon_share_bs_buy_down;
        } else {// 卖
            drawable = isDrawUp ? com.ellevik.stockscreener.R.drawable.icon_share_bs_sell_up
                    : com.ellevik.stockscreener.R.drawable.icon_share_bs_sell_down;
        }
        // reset clears the color and alpha left over from the dots.
        mPaint.reset();
        mPaint.setAntiAlias(true);
        bitmap = ThemeManager.getBitmap(context,
                MiddlewareProxy.getCurrentPageId(), drawable);
        bitmap = BaseBsRender.sacleBitmap(bitmap, 0.5f);
        if (bitmap == null) {
            return isDrawUp;
        }
        mCanvas.drawBitmap(bitmap, point - bitmap.getWidth() / 2,
                isDrawUp ? pointChosenBS1 - bitmap.getHeight() + BsPointLineOffset : pointChosenBS1 - BsPointLineOffset, mPaint);
        return isDrawUp;
    }

    /**
     * Clamps the icon centre so the icon stays within [0, width]. With half 20 and width 300, x 10
     * becomes 20 and x 295 becomes 280. The right edge is applied last, so it wins when the width
     * is narrower than the icon.
     */
    private static float amendPointX(float point, float half, int width) {
        if (point - half < 0) {
            point = half;
        }
        if (point + half > width) {
            point = width - half;
        }
        return point;
    }

    /**
     * Strict comparison, so when prices are equal the earlier entry is kept.
     */
    private static boolean isGreater(boolean isUp, double value, double value1) {
        if (isUp) {
            if (value > value1) {
                return true;
            }
        } else {
            if (value < value1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only bar indexes in the half-open range [start, end) are shown.
     */
    private static boolean needHidePoint(int bsIndex, int start, int end) {
        if (bsIndex < start) {//小于最左边的点
            return true;
        }
        if (bsIndex >= end) {
            return true;
        }

        return false;
    }

}
