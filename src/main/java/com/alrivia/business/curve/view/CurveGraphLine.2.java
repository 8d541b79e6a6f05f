package com.alrivia.business.curve.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.text.TextUtils;
import com.alrivia.business.curve.BSPointUtils;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.CurveObj;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.weituo.model.BSPointModel;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import java.util.List;

import unnamed.DisplayScale;
import unnamed.LogUtil2;
import unnamed.StockColorHelper;
import unnamed.StringUtils4;
import unnamed.TradeUtils2;

public final class CurveGraphLine {
    /**
     * Shared by every draw method here. Each use resets it first, so no shape carries over, but
     * calls must not overlap.
     */
    public static Path PATH = new Path();

    /**
     * 分时买卖操作点（BS点）
     */
    public static void drawBSPoint(Canvas canvas, Paint paint,
                                   CurveLineParser.EQCurveLineDesc desc, CurveObj obj,
                                   CurveGraph.BSPointDataModel bsPointModel,
                                   float[] axisPos, int maxx, int startDay, int endDay, int maxy,
                                   int miny, boolean isVertical) {
        // Nothing is drawn without at least one BS point.
        if (bsPointModel == null || TradeUtils2.listSize(bsPointModel.bsPointModelList) <= 0) {
            LogUtil2.info("FenshiBSPoints", "drawBSPoint: bsPointModelList is null");
            return;
        }
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.info("FenshiBSPoints", "drawBSPoint axisPos == null || axisPos.length <= 0");
            return;
        }
        String[] lineColors = desc.getColors();
        // At least two line colors, all non-empty, are required. The circles and labels themselves
        // use the theme rise and fall colors below.
        if (TradeUtils2.arrayLength(lineColors) < 2 || !TradeUtils2.allNotEmpty(lineColors)) {
            return;
        }
        final int buyColor = StockColorHelper.getRiseColorForTheme();
        final int sellColor = StockColorHelper.getDefaultChangeColor();
        final CurveObj.TagMaxMin curMaxMin = obj.getMaxMin(desc.getClassId());
        if (curMaxMin == null) {
            return;
        }
        final double tagmax = curMaxMin.getMaxValue();
        final double tagmin = curMaxMin.getMinValue();
        // ClosePoint Y offset
        maxy = maxy + 1;
        miny = miny - 1;
        double preClosePoint = 0d;
        List<BSPointModel> bsPointModelList = bsPointModel.bsPointModelList;
        LogUtil2.info("FenshiBSPoints", "drawBSPoint: bsPointModelList size is " + bsPointModelList.size());

        // 计算若干圆的半径
        float strokeRadius = BSPointUtils.getAdaptedDimen(6f);
        float strokeWidth = BSPointUtils.getAdaptedDimen(4f);
        float whiteRadius = BSPointUtils.getAdaptedDimen(6f);
        float shadowRadius = BSPointUtils.getAdaptedDimen(26f);
        float shadowRadiusHalf = BSPointUtils.getAdaptedDimen(28f);
        float shadowStrokeWidth = BSPointUtils.getAdaptedDimen(31f);
        if (!BSPointUtils.isAllDimenValid(strokeRadius, strokeWidth, whiteRadius, shadowRadius, shadowRadiusHalf, shadowStrokeWidth)) {
            return;
        }

        Context context = HexinApplication.getApp().getApplicationContext();
        Resources resources = context.getResources();
        // 上下标离实心圆的垂直间隔
        float arrowVerticalOffset = resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_14);
        // 上下标离实心圆心的虚线高度
        float dashedLineHeight = resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_2);

        boolean isUp = true;
        boolean isBuyLabelDrawn = true;
        boolean isSellLabelDrawn = true;
        // 用于防止上下标覆盖
        float lastArrowLeft = -1;
        // A point is skipped if it is null, its price does not parse, its index is outside
        // [startDay, endDay), its y is -1, or its type is empty.
        for (int i = 0; i < bsPointModelList.size(); i++) {
            if (bsPointModelList.get(i) == null) {
                continue;
            }
            try {
                preClosePoint = Double.parseDouble(bsPointModelList.get(i).getBsPrice());
            } catch (NumberFormatException e) {
                continue;
            }
            int bsIndex = bsPointModelList.get(i).getBsIndex();
            if (bsIndex < startDay || bsIndex >= endDay) {
                continue;
            }
            // 获取x坐标
            float x = axisPos[bsIndex];
            // 获取y坐标
            float y = getAxisXInScreen(preClosePoint, tagmax, tagmin, maxy, miny);
            if (y == -1) {
                continue;
            }
            String position = bsPointModelList.get(i).getBsType();
            if (TextUtils.isEmpty(position)) {
                continue;
            }
            // Only "S" takes the sell color here. Below, only "B" uses the buy label slot, so any
            // other type counts as a sell label.
            int color = "S".equals(position) ? sellColor : buyColor;
            if (!isVertical) {
                paint.setColor(color);
                // 204 of 255 is 80% opacity.
                paint.setAlpha(204);
                canvas.drawCircle(x, y, strokeRadius, paint);
            }
            // The width of icon 1 is used as the label width for the clamping and overlap checks
            // that follow.
            Bitmap wTest = BitmapFactory.decodeResource(resources, CurveUtil.getBSPointResId(1));
            float wTestHalf = wTest.getWidth() / 2;
            // Keeps the label inside [0, maxx]. With half width 20, x = 5 becomes 20. The circle
            // has already been drawn at the unclamped x.
            if (x - wTestHalf < 0) {
                x = wTestHalf;
            }
            if (x + wTestHalf > maxx) {
                x = maxx - wTestHalf;
            }
            // If the new left edge is less than half a label past the previous left edge, the
            // label moves right. With half 20, last left 100 and x 130 (left 110), x becomes 140
            // (left 120).
            if (lastArrowLeft != -1 && x - wTestHalf - lastArrowLeft < wTestHalf && x + wTestHalf < maxx) {
                x = lastArrowLeft + 2 * wTestHalf;
            }
            // 买、卖标识各最多绘制一次
            if ("B".equals(position)) {
                if (!isBuyLabelDrawn) continue;
                isBuyLabelDrawn = false;
            } else {
                if (!isSellLabelDrawn) continue;
                isSellLabelDrawn = false;
            }
            // isUp carries over between points. drawBitmap only ever turns it false, so once a
            // label goes below, all later labels do too.
            isUp = drawBitmap(canvas, paint, buyColor, sellColor, maxy,
                    bsPointModelList, context, resources, arrowVerticalOffset,
                    dashedLineHeight, isUp, i, x, y);
            lastArrowLeft = x - wTestHalf;
        }
    }

    private static boolean drawBitmap(Canvas canvas, Paint paint, int buyColor,
                                      int sellColor, int maxy, List<BSPointModel> bsPointModelList,
                                      Context context, Resources resources, float arrowVerticalOffset,
                                      float dashedLineHeight, boolean isUp, int i, float x, float y) {
        int arrowResId;
        Bitmap test = BitmapFactory.decodeResource(resources, CurveUtil.getBSPointResId(1));

        // The label goes below the point when the gap to the top is no more than the icon height
        // plus the offset.
        if (y - maxy <= test.getHeight() + arrowVerticalOffset) {
            isUp = false;
        }
        float pathEndY = arrowVerticalOffset;
        if (isUp) {
            pathEndY = -pathEndY;
        }
        // The line end is arrowVerticalOffset above the point when up, below it otherwise.
        pathEndY = y + pathEndY;
        int lineColor;
        // Codes 1 and 2 are passed for buy above and below, 3 and 4 for sell above and below.
        if ("B".equals(bsPointModelList.get(i).getBsType())) {
            lineColor = buyColor;
            arrowResId = 1;
            if (!isUp) {
                arrowResId = 2;
            }
            arrowResId = CurveUtil.getBSPointResId(arrowResId);
        } else {
            lineColor = sellColor;
            arrowResId = 3;
            if (!isUp) {
                arrowResId = 4;
            }
            arrowResId = CurveUtil.getBSPointResId(arrowResId);
        }
        // 绘制虚线
        paint.reset();
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        PathEffect effects = new DashPathEffect(new float[]{10, 5}, 0);
        paint.setPathEffect(effects);
        paint.setStrokeWidth(2);
        PATH.reset();
        PATH.moveTo(x, y);
        PATH.lineTo(x, pathEndY);
        canvas.drawPath(PATH, paint);

        paint.reset();
        paint.setAntiAlias(true);
        Bitmap fTest = ThemeManager.getBitmap(context, MiddlewareProxy.getCurrentPageId(), arrowResId);
        // Without the themed icon only the dashed line remains, and the placement is still
        // returned.
        if (fTest == null) {
            return isUp;
        }

        // The icon is centered on x and overlaps the dash end by dashedLineHeight, its bottom when
        // above and its top when below.
        canvas.drawBitmap(fTest, x - fTest.getWidth() / 2,
                isUp ? pathEndY - fTest.getHeight() + dashedLineHeight : pathEndY - dashedLineHeight,
                paint);
        return isUp;
    }

    /**
     * 背景文字
     */
    private static void drawBackgroundText(Canvas canvas, Paint paint, int mindy, int maxy,
                                           float x, float topPos, String[] content,
                                           float txtHeight, double lastPrice, boolean isvertical) {
        float topPointY = topPos;
        float bottomPointY;
        if (isvertical) {
            // In vertical mode the dot is nudged half a diameter away from the top or bottom edge.
            float diameter = DisplayScale.heightScale * 4f;
            if (topPos + diameter > maxy) {
                topPointY = topPos - diameter / 2f;
            } else {
                if (topPos - diameter < mindy) {
                    topPointY = topPos + diameter / 2f;
                }
            }
            diameter = DisplayScale.widthScale * 1.5f;
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, topPointY + diameter / 2f, diameter, paint);
        }
        float vlh = DisplayScale.widthScale * 15f;
        float vtl = vlh + txtHeight;

        // lastPrice is truncated to int before the direction test.
        boolean isLastPriceUp = isUp((int) lastPrice);
        if (isLastPriceUp) {
            // An upward label that would cross y = 0 flips below the point. A downward label that
            // would reach maxy flips above it.
            if (topPos - vtl <= 0) {
                bottomPointY = topPos + vlh;
                topPos = bottomPointY;
            } else {
                bottomPointY = topPos - vlh;
                topPos = bottomPointY - txtHeight;
            }
        } else {
            if (topPos + vtl >= maxy) {
                bottomPointY = topPos - vlh;
                topPos = bottomPointY - txtHeight;
            } else {
                bottomPointY = topPos + vlh;
                topPos = bottomPointY;
            }
        }

        // topPos is not advanced, so every entry is drawn at the same place.
        for (int i = 0, len = content.length; i < len; i++) {
            String text = content[i].trim();
            // The dash effect is applied only to the leader line; the caller's effect is restored
            // before text is drawn.
            PathEffect e = paint.getPathEffect();
            PathEffect effect = new DashPathEffect(new float[]{10, 5}, 0f);
            paint.setPathEffect(effect);
            PATH.reset();
            PATH.moveTo(x, topPointY);
            PATH.lineTo(x, bottomPointY);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(PATH, paint);
            paint.setPathEffect(e);

            paint.setTextAlign(Paint.Align.CENTER);
            float text_height = DisplayScale.widthScale * 1f;
            float text_left_padding = text_height;
            float text_right_padding = text_height;

            float txh = paint.descent() - paint.ascent();
            paint.setStyle(Paint.Style.FILL);
            float text_text_top = topPos + txh;

            canvas.drawText(text, x, text_text_top - text_height, paint);

            float width = paint.measureText(text);
            if (StringUtils4.isWideText(text)) {
                width = width * 2;
            }
            // 51 of 255 is 20% opacity for the text background. Alpha is reset to opaque
            // afterwards.
            paint.setAlpha(51);
            paint.setStyle(Paint.Style.FILL);
            float halfWidth = width / 2f;
            float text_text_left = x - halfWidth - text_left_padding;
            float text_text_right = x + halfWidth + text_right_padding;
            canvas.drawRect(text_text_left, topPos, text_text_right, topPos + txtHeight, paint);
            paint.setAlpha(255);
        }
    }

    public static void drawBar(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc desc, CurveObj obj,
                               float[] axisPos, float scaleX, int startDay, int endDay, int maxy,
                               int miny, int dotype) {
        // Needs at least two axis positions. Only the first data id is drawn.
        if (axisPos == null || axisPos.length <= 1) {
            LogUtil2.error("CurveGraphLine", "drawBar axisPos == null || axisPos.length <= 0");
            return;
        }

        int[] lineDataIds = desc.getDrawDataIds();
        if (lineDataIds == null || lineDataIds.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawBar dataIds == null || dataIds.length <= 0");
            return;
        }

        // 当前坐标系中最大 最小值的最大值差
        CurveObj.TagMaxMin curMaxMin = obj.getMaxMin(desc.getClassId());
        if (curMaxMin == null) {
            LogUtil2.error("CurveGraphLine", "drawBar maxMin == null");
            return;
        }

        double maxValue = curMaxMin.getMaxValue();
        double minValue = curMaxMin.getMinValue();
        double maxminDif = maxValue - minValue;
        // A zero range would divide by zero in the bar height.
        if (maxminDif == 0d || isInvalidData(maxValue) || isInvalidData(minValue)) {
            return;
        }

        double[] datas = null;
        String[] colors = null;
        int dataIndex = 0; // 取第几个数据
        CurveObj.EQCurveItemData itemData = obj.getItem(lineDataIds[dataIndex]);
        if (itemData != null) {
            datas = itemData.getData();
            colors = itemData.getColor();
        }
        if (datas == null) {
            return;
        }

        String lineColor = desc.getColor(0);
        int colorVal = ThemeManager.getCurveColor(lineColor);
        if (startDay >= datas.length) {
            return;
        }

        if (endDay > datas.length) {
            endDay = datas.length;
        }

        int maxLen = miny - maxy;
        int topLimit = maxy + 1;
        int bottomLimit = miny - 1;
        float y1;
        if (desc.isRelayZeroAxis()) {
            // Baseline at the pixel for value 0. With maxy 0, miny 100, min -20 and max 80, the
            // range is 100 and y1 = 80.
            y1 = miny - (int) (maxLen * Math.abs(minValue) / maxminDif);
        } else {
            // Otherwise the baseline is the middle, and both pixel height and value range are
            // halved. With maxLen 100, y1 = maxy + 50 and maxLen becomes 50.
            y1 = (maxLen >> 1) + maxy;
            maxLen /= 2;
            maxminDif = maxminDif / 2;
        }
        y1 = y1 + 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorVal);
        float x = -1;

        double barp;
        int availableIndex = 0;
        // availableIndex counts from startDay, so axisPos here is relative to startDay.
        for (int i = startDay; i < endDay; i++, availableIndex++) {
            barp = datas[i];
            // dotype 1 keeps only non-negative values and 2 only non-positive. Any other value
            // drops invalid and zero values.
            if (dotype == 1) {
                if (barp < 0)
                    continue;
            } else if (dotype == 2) {
                if (barp > 0)
                    continue;
            } else if (CurveObj.isInvalidData(barp) || barp == 0) {
                continue;
            }

            float mapax = 0;
            // If axisPos is too short, mapax stays 0, x goes negative and the bar is skipped
            // below.
            if (axisPos.length > availableIndex) mapax = axisPos[availableIndex];

            x = mapax - scaleX / 2;
            float h = (float) (maxLen * barp / maxminDif);
            // Bars get at least 1 px. An h of exactly 0 becomes -1.
            if (Math.abs(h) < 1) h = (h > 0) ? 1 : -1;
            float y2 = y1 - h;
            // 限制在绘制区域内
            if (y2 <= maxy) {
                y2 = topLimit;
            } else if (y2 >= miny) {
                y2 = bottomLimit;
            }

            // An item color stays set for later items that have none.
            if (colors != null && colors.length > i && colors[i] != null) {
                colorVal = ThemeManager.getCurveColor(colors[i]);
                paint.setColor(colorVal);
            }
            // 过滤x<0的情况
            if (x >= 0) {
                if (h > 0) {
                    canvas.drawRect(x, y2, x + scaleX, y1, paint);
                } else {
                    canvas.drawRect(x, y1, x + scaleX, y2, paint);
                }
            }
        }

        // 当数据都为0时，把中线白显示
        if (obj.isAllContentZero()) {
            colorVal = ThemeManager.getCurveColor("white");
            paint.setColor(colorVal);
        }
        // The baseline runs to the right edge of the last bar. If none was drawn, x is -1 and the
        // line ends at scaleX - 1.
        canvas.drawLine(0, y1, x + scaleX, y1, paint);
    }

    /**
     * 按各数据项的颜色从顶部向下绘制竖线
     */
    public static void drawBidVolBSTwo(Canvas canvas, Paint paint,
                                       CurveLineParser.EQCurveLineDesc desc, CurveObj obj, float[] axisPos,
                                       int startDay, int endDay, int maxh) {
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawHistogram axisPos == null || axisPos.length <= 0");
            return;
        }

        int[] lineDataIds = desc.getDrawDataIds();
        // At least two data ids are required. Every id is drawn.
        if (lineDataIds == null || lineDataIds.length < 2) {
            LogUtil2.error("CurveGraphLine", "drawHistogram dataIds == null || dataIds.length <= 0");
            return;
        }

        // 当前坐标系中最大 最小值的最大值差
        CurveObj.TagMaxMin curMaxMin = obj.getMaxMin(desc.getClassId());
        if (curMaxMin == null) {
            return;
        }

        double maxValue = curMaxMin.getMaxValue();
        double minValue = curMaxMin.getMinValue();
        double maxminDif = maxValue - minValue;
        if (maxminDif == 0 || isInvalidData(maxValue) || isInvalidData(minValue)) {
            return;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayScale.heightScale * 0.8f);
        for (int di = 0; di < lineDataIds.length; di++) {
            double[] datas = null;
            String[] colors = null;
            CurveObj.EQCurveItemData itemData = obj.getItem(lineDataIds[di]);
            if (itemData != null) {
                datas = itemData.getData();
                colors = itemData.getColor();
            }
            // A missing series ends the whole method; series already drawn stay on the canvas.
            if (datas == null || colors == null) {
                return;
            }

            if (startDay >= datas.length || endDay > datas.length) {
                return;
            }

            int availableIndex = 0;
            float x = -1;
            for (int j = startDay; j < endDay; j++, availableIndex++) {
                if (datas[j] == minValue || datas[j] == 0) continue;
                if (axisPos.length <= availableIndex || colors.length <= j) {
                    continue;
                }
                x = axisPos[availableIndex] + 0.5f;

                float y;
                // Lines hang from y = 0 down by the value's share of maxh, at least 1.5 px.
                float yf = (float) (maxh * Math.abs(datas[j] - minValue) / maxminDif);
                y = yf < 1 ? 1.5f : yf;
                if (y < 0) {
                    continue;
                }

                String lineColor = colors[j];
                if (lineColor != null) {
                    int colorVal = ThemeManager.getCurveColor(lineColor);
                    paint.setColor(colorVal);
                }
                canvas.drawLine(x, 0, x, y, paint);
            }
        }
    }

    public static void drawBoolLine(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc desc, CurveObj obj,
                                    float[] axisPos, int klinewidth, int startDay, int endDay, int maxy,
                                    int miniy) {

        if (desc == null || obj == null) {
            return;
        }

        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawBoolLine axisPos == null || axisPos.length <= 0");
            return;
        }

        final String lineColor1 = desc.getColor(0);
        final String lineColor2 = desc.getColor(1);
        if (lineColor1 == null || lineColor2 == null) {
            return;
        }

        final int lineColor1Int = StockColorHelper.getRiseColorForTheme();
        final int lineColor2Int = StockColorHelper.getDefaultChangeColor();
        // Integer.MIN_VALUE is treated as no color.
        if (lineColor1Int == Integer.MIN_VALUE || lineColor2Int == Integer.MIN_VALUE) return;

        int[] dataIds = desc.getDrawDataIds();
        if (dataIds == null || dataIds.length < 4) {
            LogUtil2.error("CurveGraphLine", "drawBoolLine dataIds == null || dataIds.length < 4");
            return;
        }

        CurveObj.TagMaxMin curMaxMin = obj.getMaxMin(desc.getClassId());
        if (curMaxMin == null) {
            return;
        }

        double maxValue = curMaxMin.getMaxValue();
        double minValue = curMaxMin.getMinValue();
        if (isInvalidData(maxValue) || isInvalidData(minValue)) {
            return;
        }

        // A flat range is allowed only when the description permits it.
        if (desc.isMaxMinEqu() == false && maxValue == minValue) {
            return;
        }
        // The decimal count is only checked for being non-negative.
        int dec = desc.useServerDecimal() ? obj.getServerDecimal() : desc.getParamDec();
        if (dec < 0) {
            return;
        }

        CurveObj.EQCurveItemData itemData1 = obj.getItem(dataIds[0]);
        CurveObj.EQCurveItemData itemData2 = obj.getItem(dataIds[1]);
        CurveObj.EQCurveItemData itemData3 = obj.getItem(dataIds[2]);
        CurveObj.EQCurveItemData itemData4 = obj.getItem(dataIds[3]);

        double[][] datas = new double[4][];
        datas[0] = itemData1 != null ? itemData1.getData() : null;
        datas[1] = itemData2 != null ? itemData2.getData() : null;
        datas[2] = itemData3 != null ? itemData3.getData() : null;
        datas[3] = itemData4 != null ? itemData4.getData() : null;

        if (datas[0] == null || datas[1] == null || datas[2] == null || datas[3] == null
                || startDay >= datas[0].length || endDay > datas[0].length) {
            return;
        }
        float scale = DynamicKlineWidthUtil.getWidth(klinewidth, obj.getRid()) / 2f;
        int availableIndex = 0;
        float x = 0;
        int[] y = new int[4];
        for (int i = startDay; i < endDay; i++, availableIndex++) {
            // If axisPos runs out, the previous x is reused.
            if (axisPos.length > availableIndex) x = axisPos[availableIndex];
            float centerX = x + 0.5f;

            if (datas[1].length <= i || datas[2].length <= i || datas[3].length <= i) continue;
            y[0] = getAxisXInScreen(datas[0][i], maxValue, minValue, maxy, miniy);
            y[1] = getAxisXInScreen(datas[1][i], maxValue, minValue, maxy, miniy);
            y[2] = getAxisXInScreen(datas[2][i], maxValue, minValue, maxy, miniy);
            y[3] = getAxisXInScreen(datas[3][i], maxValue, minValue, maxy, miniy);

            //y值有一个缺省，都不作绘制处理。
            if (!isPositionAvailable(y[0], y[1], y[2], y[3])) continue;

            int lineColor;
            // Series 0 below series 3 is up. When they are equal, up also needs series 3 to be no
            // lower than the previous one. The i > 0 guard avoids index -1.
            boolean isCurrentUp = datas[0][i] < datas[3][i];
            boolean isNextUp = i > 0 && (datas[0][i] == datas[3][i] && datas[3][i] >= datas[3][i - 1]);
            if (isCurrentUp || isNextUp) {
                lineColor = lineColor1Int;
            } else {
                lineColor = lineColor2Int;
            }
            paint.setColor(lineColor);
            // Series 0 is a left tick and series 3 a right tick, each scale (half the bar width)
            // long. Series 1 to 2 is the vertical line.
            canvas.drawLine(centerX - scale, y[0], centerX, y[0], paint);
            canvas.drawLine(centerX, y[3], centerX + scale, y[3], paint);
            canvas.drawLine(centerX, y[2], centerX, y[1], paint);
        }
    }

}
