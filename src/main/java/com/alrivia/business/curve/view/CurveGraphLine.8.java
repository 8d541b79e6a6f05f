package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Shader;
import android.text.TextUtils;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.CurveObj;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import java.util.List;
import unnamed.DisplayScale;
import unnamed.LogUtil2;
import unnamed.ScreenUtils;
import unnamed.ThemeResourceManager;

/**
 * 数据绘制工具类
 */
public final class CurveGraphLine {

     /**
      * Dash pattern of 8 px on and 4 px off, with phase 0.
      */
     public static final PathEffect DOT_PATHEFFECT = new DashPathEffect(new float[]{8f, 4f, 8f, 4f}, 0);
     /**
      * Dash pattern of 4 px on and 4 px off.
      */
     public static final PathEffect DOT_COSTLINE = new DashPathEffect(new float[]{4f, 4f, 4f, 4f}, 0);//成本线分割
     /**
      * Shared by several methods here; each resets it before building a new shape, so nothing may
      * rely on its contents between calls, and calls that use it must not overlap.
      */
     public static Path PATH = new Path();

    /**
     * 绘制折线，并以渐变色填充折线下方区域
     */
    public static void drawLineWithShadow(Canvas canvas, Paint paint,
            CurveLineParser.EQCurveLineDesc tech, CurveObj dcd, float[]  axisPos, int start,
            int end, int rectTop, int rectBottom) {
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawLineWithShadow axisPos == null || axisPos.length <= 0");
            return;
        }

        CurveObj.TagMaxMin tMaxMin =  dcd.getMaxMin(tech.getClassId());
        if (tMaxMin == null) {
            LogUtil2.error("CurveGraphLine", "drawLineWithShadow maxMin is null");
            return;
        }

        double maxValue = tMaxMin.getMaxValue();
        double minValue = tMaxMin.getMinValue();
        double maxMinSub = maxValue - minValue;

        if (!isInvalidData(maxValue) && !isInvalidData(minValue)) {
            // A flat series (max equals min) is drawn only when tech allows equal extremes;
            // otherwise there is no range to scale against.
            if (!tech.isMaxMinEqu() && maxMinSub == 0) {
                return;
            }

            // draw main line
            int[] dataIds = tech.getDrawDataIds();
            if (dataIds == null || dataIds.length <= 0) {
                LogUtil2.error("CurveGraphLine", "drawLineWithShadow dataIds == null || dataIds.length <= 0");
                return;
            }

            // Only the first data id is drawn.
            CurveObj.EQCurveItemData item = dcd.getItem(dataIds[0]);
            double[] data = item != null ? item.getData() :  null;
            if (data == null) {
                return;
            }

            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            int pointCount = 0;
            double curValue;
            float lastPox = 0;
            float firstPox = 0;
            float lastPoy = rectTop;
            int  axisXInScreen;
            // The band is inset by 1 px at top and bottom; points are clamped into it below.
            int rectTopAfterOffset = rectTop + 1;
            int rectBottomAfterOffset = rectBottom - 1;
            boolean isFisrtPoint = true;
            float pointAxis = -1;
            PATH.reset();

            // pointCount advances for every index, including skipped ones, so axisPos[pointCount]
            // stays aligned with i - start. For example, start 10 and i 12 give slot 2.
            for (int i = start; i < end; i++, pointCount++) {
                // Sentinel values are skipped; the path runs straight from the previous kept point
                // to the next.
                if (data.length <= i || (data[i] == Integer.MAX_VALUE || Integer.MIN_VALUE == data[i])) {
                    continue;
                }
                if(pointCount > axisPos.length -1){
                    LogUtil2.error("CurveGraphLine", "drawLineWithShadow coordinatePoint > axisPos.length -1");
                    continue;
                }
                // The point spacing is measured once, from the first pair of slots reached. For
                // example, axisPos 10 then 16 gives 6.
                if (pointAxis == -1 && pointCount > 0) {
                    pointAxis = axisPos[pointCount] - axisPos[pointCount - 1];
                }

                // Half-pixel offset on x.
                float pox = axisPos[pointCount] + 0.5f;
                curValue = data[i];
                axisXInScreen = getAxisXInScreen(curValue, maxValue,
                        minValue, rectTopAfterOffset, rectBottomAfterOffset);
                if (!isPositionAvailable(axisXInScreen)) {
                    continue;
                }
                axisXInScreen = Math.max(
                        Math.min(axisXInScreen, rectBottomAfterOffset),
                        rectTopAfterOffset);
                // The first kept point starts the path at the bottom-left edge (x 0.5) and rises
                // straight up to it, so the fill reaches the left edge whatever x that point has.
                if (isFisrtPoint) {
                    PATH.moveTo(0.5f, rectBottomAfterOffset);
                    PATH.lineTo(0.5f, axisXInScreen);
                    firstPox = axisXInScreen;
                    isFisrtPoint = false;
                }
                lastPoy = axisXInScreen;
                // firstPox holds a y value, the smallest seen, which is the highest point on
                // screen; the gradient starts there.
                firstPox = Math.min(firstPox, lastPoy);
                PATH.lineTo(pox, lastPoy);
                lastPox = pox;
            }
            // lastPox stays 0 when no point was added, so there is nothing to fill.
            if(lastPox == 0){
                LogUtil2.warn("CurveGraphLine", "CurveGraphLine_drawLineWithShadow() lastPox == 0");
                return;
            }

                String mainColor = tech.getColor(0);
                // Index 0 is the line color and index 1 the fade-to color. An empty second color
                // falls back to the first, giving a solid fill.
                String shadowColor = tech.getColor(1);
                if (TextUtils.isEmpty(mainColor)) {
                    return;
                }
                if (TextUtils.isEmpty(shadowColor)) {
                    shadowColor = mainColor;
                }

                int bottomColor = ThemeManager.getCurveColor(mainColor);
                int bottomColorEnd = ThemeManager.getCurveColor(shadowColor);

                if (dcd.isAllContentZero()) {
                    bottomColor = ThemeManager.getCurveColor("white");
                    bottomColorEnd = ThemeManager.getCurveColor("white");
                }

                // Equal colors need no gradient. The shader set in the else branch stays on the
                // paint after return.
                if (bottomColor == bottomColorEnd) {
                    paint.setColor(bottomColor);
                } else {
                    paint.setColor(bottomColor);
                paint.setShader(new LinearGradient(0, firstPox, 0, rectBottomAfterOffset, bottomColor, bottomColorEnd,
                            Shader.TileMode.CLAMP));
                }

                // -1 means no spacing was found, for example with a single slot, so nothing is
                // added on the right.
                if (pointAxis == -1) {
                    pointAxis = 0;
                }

                // Extends the fill one point spacing past the last point, then drops to the bottom
                // and closes back to the start. For example, last x 100.5 with spacing 6 gives
                // 107.
                lastPox = lastPox + pointAxis + 0.5f;
                PATH.lineTo(lastPox, lastPoy);
                PATH.lineTo(lastPox, rectBottomAfterOffset);
                PATH.close();


            canvas.drawPath(PATH, paint);
        } else {
            return;
        }
    }


    /**
     * 绘制多彩线
     */
    public static void drawMultiLine(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc tech, CurveObj dcd,
            float[] axisPos, int start, int end, int rectTopAfterOffset, int rectBottomAfterOffset) {

        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawMultiLine axisPos == null || axisPos.length <= 0");
            return;
        }

        int[] dataIds = tech.getDrawDataIds();

        CurveObj.TagMaxMin tMaxMin = dcd.getMaxMin(tech.getClassId());
        if (tMaxMin == null) {
            LogUtil2.error("CurveGraphLine", "drawMultiLine maxMin is null");
            return;
        }
        double maxValue = tMaxMin.getMaxValue();
        double minValue = tMaxMin.getMinValue();
        if (isInvalidData(maxValue) || isInvalidData(minValue)) {
            return;
        }

        // 第一条线
        if (dataIds == null || dataIds.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawMultiLine dataIds == null || dataIds.length <= 0");
            return;
        }

        CurveObj.EQCurveItemData costData = dcd.getItem(dataIds[0]);
        double[] data = costData != null ? costData.getData() : null;
        // Each value carries its own color key, so both arrays must have the same length.
        String[] dataColors = costData != null ? costData.getColor() : null;


        if (data == null || dataColors == null || data.length != dataColors.length) {
            return;
        }
        if (start < 0 ||start > end || start >= data.length) {
            LogUtil2.error("CurveGraphLine", "drawMultiLine error start or end" + " start = " + start + " end = " + end);
        }
        // 避免越界
        int legalEnd = end >= data.length ? data.length - 1 : end;
        int legalSize = legalEnd - start;

        // Each segment reads axisPos[i + 1], so there can be at most axisPos.length - 1 segments.
        if (legalSize >= axisPos.length) {
            legalSize = axisPos.length - 1;
        }

        int rectTopAfterOffset1 = rectTopAfterOffset + 1;
        int rectBottomAfterOffset1 = rectBottomAfterOffset - 1;
        // A non-positive width falls back to 1, and large screens scale it by
        // DisplayScale.widthScale.
        float lineWidth = tech.getLineWidth() <= 0 ? 1 : tech.getLineWidth();
        if (ScreenUtils.isLargeScreen(HexinApplication.getApp())) {
            lineWidth *= DisplayScale.widthScale;
        }

        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.FILL);
        int axisXInScreen1;
        int axisXInScreen2;
        float pox1;
        float pox2;
        int count = 0;
        // For tech type 8039 the stroke is 1.5 times wider, and every ninth segment in an unbroken
        // run is skipped. Segments 1 to 8 are drawn, the 9th is left out, and the count restarts.
        // An invalid value or an empty color also restarts it.
        boolean isPVLine = tech.getTechType() == 8039;
        if (isPVLine) {
            paint.setStrokeWidth(lineWidth * 1.5f);
        }
        for (int i = 0; i < legalSize; i++) {
            double cur1 = data[start + i];
            double cur2 = data[start + i + 1];
            // A segment takes the color of its left point.
            String colorFlag = dataColors[start + i];
            if (isInvalidData(cur1) || isInvalidData(cur2) || TextUtils.isEmpty(colorFlag)) {
                count = 0;
                continue;
            }

            count++;
            if (count == 9 && isPVLine) {
                count = 0;
                continue;
            }

            paint.setColor(ThemeManager.getCurveColor(colorFlag));

            axisXInScreen1 = getAxisXInScreen(cur1, maxValue, minValue, rectTopAfterOffset1, rectBottomAfterOffset1);
            axisXInScreen2 = getAxisXInScreen(cur2, maxValue, minValue, rectTopAfterOffset1, rectBottomAfterOffset1);
            // axisPos is indexed by the offset from start, while data and colors use start + i.
            pox1 = axisPos[i];
            pox2 = axisPos[i + 1];
            canvas.drawLine(pox1, axisXInScreen1, pox2, axisXInScreen2, paint);
        }

    }

    /**
     * 绘制委托价虚线
     */
    public static void drawOrderPriceLine(Canvas canvas, Paint mPaint, CurveLineParser.EQCurveLineDesc tech,
            CurveObj dcd, CurveGraph.FlashOrderPriceLineModel fop, int rectRight, int rectTopAfterOffset,
            int rectBottomAfterOffset) {

        if (fop == null) {
            return;
        }

        // A result of -1 means the price cannot be placed in the band, and nothing is drawn.
        float costLineAxisY = getCostLineAxisY(fop.getOrderPrice(), rectTopAfterOffset + 1, rectBottomAfterOffset - 1, dcd, tech);

        if (costLineAxisY == -1) {
            return;
        }

        String colorKey = tech.getColor(fop.getColorIndex());
        if (colorKey != null && !"".equals(colorKey)) {
            int color = fop.getCurrentColor(ThemeManager.getCurveColor(colorKey));
            mPaint.setStyle(Paint.Style.STROKE);
            Path path = new Path();
            path.moveTo(0, (float) costLineAxisY);
            path.lineTo(rectRight, (float) costLineAxisY);
            mPaint.setColor(color);
            mPaint.setStrokeWidth(tech.getLineWidth());
            mPaint.setPathEffect(DOT_COSTLINE);
            canvas.drawPath(path, mPaint);
            mPaint.setPathEffect(null);
            // Clears all paint state, including color, stroke width and style, so the caller must
            // set the paint up again before reusing it.
            mPaint.reset();
        }
    }

    /**
     * 在区域底部、目标数据所在位置绘制一个圆点
     */
    public static void drawPointAlignBottom(Canvas canvas, Paint paint, CurveObj dcd, float[] axisPos, int start,
            int end, int rectBottom, int targetValue) {
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawChinextRegisterDayPoint axisPos == null || axisPos.length <= 0");
            return;
        }

        // Item 1 holds the values searched for targetValue.
        CurveObj.EQCurveItemData timeData = dcd.getItem(1);
        if (timeData == null) {
            LogUtil2.error("CurveGraphLine", "drawChinextRegisterDayPoint timeData == null");
            return;
        }

        double[] data = timeData.getData();
        // end is exclusive here, so the search runs from start to end - 1. A negative result means
        // not found.
        if (start < data.length && end <= data.length && start >= 0 && end > 0) {
            int dataPos = CurveUtil.findDataPos(start, end - 1, data, targetValue, true);
            if (dataPos < 0) {
                return;
            }
            // Converts the data index to a slot relative to start.
            int pointIndex = dataPos - start;
            if (pointIndex >= axisPos.length) {
                return;
            }
            float radius = HexinApplication.getApp().getResources().getDimension(com.alrivia.business.R.dimen.dp_3);
            float margin = HexinApplication.getApp().getResources().getDimension(com.alrivia.business.R.dimen.dp_2);
            paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                    com.alrivia.business.R.color.blue_CCB7D7FE));
            // The circle sits radius plus a dp_2 margin above rectBottom, so it clears the bottom
            // edge.
            canvas.drawCircle(axisPos[pointIndex], rectBottom - radius - margin, radius, paint);
        }
    }

    /**
     * 绘制标的实时线（K线图最后一个点到y轴的实时线）
     */
    public static void drawRealLine(Canvas canvas, Paint paint,
            CurveLineParser.EQCurveLineDesc tech, CurveObj dcd, float[] axisPos, int kLineCount, int endForce,
            int end, int rectTopAfterOffset, int rectBottomAfterOffset) {

        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawRealLine axisPos == null || axisPos.length <= 0");
            return;
        }

        String[] colors = tech.getColors();
        if (colors == null || colors.length < 1) {
            return;
        }

        int[] dataIds = tech.getDrawDataIds();
        if (dataIds == null || dataIds.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawButtomColumn dataIds == null || dataIds.length <= 0");
            return;
        }

        CurveObj.TagMaxMin tMaxMin = dcd.getMaxMin(tech.getClassId());
        if (tMaxMin == null) {
            return;
        }

        double maxValue = tMaxMin.getMaxValue();
        double minValue = tMaxMin.getMinValue();

        if (maxValue - minValue == 0 || isInvalidData(maxValue) || isInvalidData(minValue)) {
            return;
        }

        // Uses the last data id and only its first value.
        CurveObj.EQCurveItemData item = dcd.getItem(dataIds[dataIds.length - 1]);
        double[] data = null;
        if (item != null) {
            data = item.getData();
        }

        if (data == null) {
            return;
        }

        int kLineWidthNoSpace = (int) (KlineWidthUtil.getWidth(kLineCount));
        // The line starts half a candle width left of the first slot. The integer halving makes a
        // width of 9 give 4, so axisPos[0] 20 gives 16.
        int preKlineXLeftScreen = (int) (axisPos[0] - kLineWidthNoSpace / 2);
        // Slot of the last candle. For example, end 100 and endForce 2 give 97.
        int endIndex = end - endForce - 1;
        if (endIndex < 0 || endIndex >= axisPos.length) {
            LogUtil2.error("CurveGraphLine", "drawRealLine rightIndex out of bounds");
            return;
        }
        int currentKlineXRightScreen = (int) (axisPos[endIndex] + kLineWidthNoSpace / 2);

        if (!isKlineDataInvalidate(data[0])) {
            int axisXInScreen = getAxisXInScreen(data[0], maxValue, minValue, rectTopAfterOffset, rectBottomAfterOffset);
            if (!isPositionAvailable(axisXInScreen)) {
                return;
            }
            paint.setColor(ThemeManager.getCurveColor(colors[0]));
            canvas.drawLine(preKlineXLeftScreen, axisXInScreen, currentKlineXRightScreen, axisXInScreen, paint);
        }
    }

    /**
     * 绘制矩形边框
     */
    public static void drawRect(Canvas canvas, Paint paint, float i, int rectTopAfterOffset, float j,
            int rectBottomAfterOffset) {
        paint.setStyle(Paint.Style.STROKE);
        // The half-pixel inset keeps a 1 px stroke, which is centred on the path, inside the given
        // bounds.
        canvas.drawRect(i + 0.5f, rectTopAfterOffset + 0.5f, j - 0.5f, rectBottomAfterOffset - 0.5f, paint);
    }

    /**
     * 绘制画红绿
     */
    public static void drawRedGreen(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc tech,
            CurveObj dcd, float[] axisPos, int start, int end, int rectTopAfterOffset, int rectBottomAfterOffset) {

        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawRedGreen axisPos == null || axisPos.length <= 0");
            return;
        }

        int[] dataIds = tech.getDrawDataIds();
        if (dataIds == null || dataIds.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawRedGreen dataIds == null || dataIds.length <= 0");
            return;
        }

        CurveObj.TagMaxMin tMaxMin = dcd.getMaxMin(tech.getClassId());
        if (tMaxMin == null) {
            return;
        }

        double maxValue = tMaxMin.getMaxValue();
        double minValue = tMaxMin.getMinValue();
        double maxMinSub = maxValue - minValue;

        if (maxMinSub == 0 || isInvalidData(maxValue) || isInvalidData(minValue)) {
            return;
        }

        // Each data id is drawn in turn; getItem may give null, which is passed on unchanged.
        for (int i : dataIds) {
            doDrawRedGreen(canvas, paint, tech, axisPos, start, end, rectTopAfterOffset, rectBottomAfterOffset, minValue,
                    maxMinSub, dcd.getItem(i));

        }
    }

    private static void drawPoints(Canvas canvas, Paint paint, List<PointF> up,
            List<PointF> down) {
        if (up != null && down != null) {

            // The style, color and alpha are saved here and restored at the end, so the caller's
            // paint keeps its state. The path effect is not saved.
            Paint.Style backUpStyle = paint.getStyle();
            int backUpColor = paint.getColor();
            int backUpAlpha = paint.getAlpha();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                    com.alrivia.business.R.color.green_009900));
            // About 30 percent opacity (76). It is set after setColor, which would otherwise
            // overwrite it.
            paint.setAlpha((int) (255 * 0.3));

            PATH.reset();
                for (int i = 0; i < up.size(); i++) {
                    if (up.get(i) == null) {
                        continue;
                    }
                    if (i == 0) {
                        PATH.moveTo(up.get(i).x, up.get(i).y);
                    } else {
                        PATH.lineTo(up.get(i).x, up.get(i).y);
                    }
                }
            // close() joins the last point back to the first, so each list is filled as a polygon:
            // up in green, down in red.
            PATH.close();
            canvas.drawPath(PATH, paint);

            paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                    com.alrivia.business.R.color.red_E93030));
            paint.setAlpha((int) (255 * 0.3));

            PATH.reset();
                for (int i = 0; i < down.size(); i++) {
                    if (down.get(i) == null) {
                        continue;
                    }
                    if (i == 0) {
                        PATH.moveTo(down.get(i).x, down.get(i).y);
                    } else {
                        PATH.lineTo(down.get(i).x, down.get(i).y);
                    }
                }
            PATH.close();
            canvas.drawPath(PATH, paint);

            paint.setStyle(backUpStyle);
            paint.setColor(backUpColor);
            paint.setAlpha(backUpAlpha);
        }

    }

    /**
     * 绘制数据点背景色
     */
    private static void drawPointsBDLDBg(Canvas canvas, Paint mPaint, float[] axisPos, int bCoordinatePoint,
            int eCoordinatePoint, int rectTopAfterOffset, int rectBottomAfterOffset, int color, int coorPoint,
            int barWidth) {
        int kLineCount = eCoordinatePoint - bCoordinatePoint;
        if (kLineCount < 1) {
            return;
        }

        if (coorPoint < 0) {
            LogUtil2.error("CurveGraphLine", "CurveGraphLinedrawPointsBDLDBg coorPoint < 0");
            return;
        }

        if (coorPoint > axisPos.length - 1) {
            LogUtil2.error("CurveGraphLine", "CurveGraphLinedrawPointsBDLDBg coordinatePoint > axisPos.length -1");
            return;
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        // setAlpha must follow setColor, because setColor also replaces the alpha with the color's
        // own. Here 255 * 0.1 truncates to 25.
        mPaint.setAlpha((int) (255 * 0.1));
        float currentPoint = axisPos[coorPoint] - 0.5f;
        // barWidth / 2 is integer division before the cast, so a width of 7 gives 3.0.
        float half = (float) (barWidth / 2);
        float left = currentPoint - half;
        // The box spans from half a bar left of coorPoint to half a bar right of the slot
        // kLineCount later. That slot is clamped to the last one, so coorPoint 5 with 3 points
        // ends at slot 8 if it exists.
        int rightIndex = coorPoint + kLineCount;
        float right =
                axisPos[rightIndex >= axisPos.length ? axisPos.length - 1 : rightIndex]
                        + 0.5f + half;
        canvas.drawRect(left, rectTopAfterOffset + 1, right, rectBottomAfterOffset - 1, mPaint);
    }

    /**
     * 绘制数据点背景虚线框
     *
     * @param type 1：完整矩形；2：右侧开口；3：左侧开口；4：仅上下两条线
     */
    private static void drawPointsBDLDBgLine(Canvas canvas, Paint mPaint, float[] axisPos, int bCoordinatePoint,
            int eCoordinatePoint, int rectTopAfterOffset, int rectBottomAfterOffset, int color, int alpha,
            int coorPoint, int type, int barWidth) {
        int kLineCount = eCoordinatePoint - bCoordinatePoint;
        if (kLineCount < 1) {
            return;
        }

        if (coorPoint < 0) {
            LogUtil2.error("CurveGraphLine", "CurveGraphLinedrawPointsBDLDBgLine coorPoint < 0");
            return;
        }

        if (coorPoint > axisPos.length - 1) {
            LogUtil2.error("CurveGraphLine", "CurveGraphLinedrawPointsBDLDBgLine coordinatePoint > axisPos.length -1");
            return;
        }

        mPaint.setColor(color);
        mPaint.setAlpha(alpha);
        PATH.reset();
        mPaint.setStyle(Paint.Style.STROKE);
        // The caller's path effect is saved and restored at the end. The style is left as STROKE.
        PathEffect pathEffect = mPaint.getPathEffect();
        mPaint.setPathEffect(DOT_PATHEFFECT);
        float up = rectTopAfterOffset + 1;
        float bottom = rectBottomAfterOffset - 1;
        float currentPoint = axisPos[coorPoint] - 0.5f;
        float half = (float) (barWidth / 2);
        float left = currentPoint - half;
        int rightIndex = coorPoint + kLineCount;
        float right =
                axisPos[rightIndex >= axisPos.length ? axisPos.length - 1 : rightIndex]
                        + 0.5f + half;

        if (type == 1) {
            PATH.moveTo(left, up);
            PATH.lineTo(right, up);
            PATH.lineTo(right, bottom);
            PATH.lineTo(left, bottom);
            PATH.lineTo(left, up);
            canvas.drawPath(PATH, mPaint);
        } else if (type == 2) {
            PATH.moveTo(left, up);
            PATH.lineTo(right, up);
            PATH.lineTo(right, bottom);
            PATH.lineTo(left, bottom);
            canvas.drawPath(PATH, mPaint);
        } else if (type == 3) {
            PATH.moveTo(right, up);
            PATH.lineTo(left, up);
            PATH.lineTo(left, bottom);
            PATH.lineTo(right, bottom);
            canvas.drawPath(PATH, mPaint);
        } else if (type == 4) {
            PATH.moveTo(left, up);
            PATH.lineTo(right, up);
            canvas.drawPath(PATH, mPaint);
            // The path is cleared between the two edges so they are drawn as separate lines. A
            // type other than 1 to 4 draws nothing.
            PATH.reset();

            PATH.moveTo(left, bottom);
            PATH.lineTo(right, bottom);
            canvas.drawPath(PATH, mPaint);
        }
        mPaint.setPathEffect(pathEffect);
    }

    /**
     * 绘制点彩连线
     */
    private static void drawPointsBDLDLine(Canvas canvas, Paint mPaint, float[] axisPos, int bCoordinatePoint,
            int eCoordinatePoint, int rectTopAfterOffset, int rectBottomAfterOffset, int alpha, int color,
            double maxValue, double minValue, double[] dl, boolean isShowline, int coorPoint) {

        if (coorPoint > axisPos.length - 1) {
            LogUtil2.error("CurveGraphLine", "CurveGraphLinedrawPointsBDLDLine coordinatePoint > axisPos.length -1");
            return;
        }

        mPaint.setColor(color);
        mPaint.setAlpha(alpha);
        int rectTopAfterOffset1 = rectTopAfterOffset + 1;
        int rectBottomAfterOffset1 = rectBottomAfterOffset - 1;
        float pox;
        float poy;
        boolean firstValue = true;
        PATH.reset();
        mPaint.setStyle(Paint.Style.STROKE);
        PathEffect tempEffect = mPaint.getPathEffect();
        // A solid line with slightly rounded joins is drawn when shown; otherwise the same 8/4
        // dash used for the boxes.
        if (isShowline) {
            mPaint.setPathEffect(new CornerPathEffect(1));
        } else {
            mPaint.setPathEffect(DOT_PATHEFFECT);
        }

        // Advances with i even for skipped values, so slots stay aligned with data indices.
        int curveCoorPoint = coorPoint;

        for (int i = bCoordinatePoint; i < eCoordinatePoint; i++, curveCoorPoint++) {
            if (dl.length <= i) {
                continue;
            }
            double curDataValue = dl[i];
            // 数据无效不画
            if (curDataValue == 2147483647) {
                continue;
            }
            if (-2147483648 == curDataValue) {
                continue;
            }
            if (curveCoorPoint > axisPos.length - 1) {
                LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine coordinatePoint > axisPos.length -1");
                continue;
            }
            pox = axisPos[curveCoorPoint] + 0.5f;
            float axisXInScreen = getAxisXInScreen(curDataValue, maxValue, minValue, rectTopAfterOffset1,
                    rectBottomAfterOffset1);
            poy = axisXInScreen;
            if (!isPositionAvailable(poy)) {
                continue;
            }

            if (firstValue) {
                PATH.moveTo(pox, poy);
                firstValue = false;
            } else {
                PATH.lineTo(pox, poy);
            }
        }
        canvas.drawPath(PATH, mPaint);

        // Restores the caller's path effect. The style stays STROKE.
        mPaint.setPathEffect(tempEffect);
    }
}
