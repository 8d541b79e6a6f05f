package com.alrivia.business.curve.view;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.CurveObj;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import unnamed.LogUtil2;
import unnamed.ThemeResourceManager;

/**
 * Static helpers that draw indicator curves, candle-style bars and colored bars between two lines
 * onto a chart canvas.
 */
public final class CurveGraphLine {

    /**
     * These are shared by every call. Each call resets or clears them before use, so afterwards
     * they hold only the last line drawn.
     */
    public static Path PATH = new Path();

    public static final PathEffect DOT_PATHEFFECT =
            new DashPathEffect(new float[]{8.0f, 4, 8, 4}, 0);
    /**
     * 生成多空趋势线需要的座标点
     */
    public static List<PointF> POINT_FS_TOP = new ArrayList<PointF>();
    public static List<PointF> POINT_FS_BOTTOM = new ArrayList<PointF>();

    /**
     * 按数据点逐段连线绘制曲线，并记录多空趋势点
     */
    public static void drawDotToLineWithColor(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc desc, CurveObj obj, float[] axisPos, int begin, int end, int top,
                                              int bottom) {
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.log("AM_CURVE", "CurveGraphLine_drawDotToLine axisPos == null || axisPos.length <= 0");
            return;
        }
        int defaultColor;
        String strColor = desc.getColor(0);
        if (strColor == null || "".equals(strColor)) return;
        defaultColor = ThemeManager.getCurveColor(strColor);
        int[] dataIds = desc.getDrawDataIds();
        CurveObj.TagMaxMin tagMaxMin = obj.getMaxMin(desc.getClassId());
        if (tagMaxMin == null) {
            LogUtil2.log("AM_CURVE", "CurveGraphLine_drawDotToLine " + "maxMin is null, line name=" + desc.getParamName());
            return;
        }
        double maxValue = tagMaxMin.getMaxValue();
        double minValue = tagMaxMin.getMinValue();
        double maxMinDifferent = maxValue - minValue;
        if (isInvalidData(maxValue) || isInvalidData(minValue)) {
            LogUtil2.log("AM_CURVE", "CurveGraphLine_drawDotToLine: invalideData, maxValue=" + maxValue + ", minValue=" + minValue + "," +
                    "" + "line name=" + desc.getParamName());
            return;
        }
        //0轴
        if (desc.isZeroAxis() && minValue < 0 && maxValue > 0) {
            // After the zero axis is drawn the method returns, so no data line is drawn for this
            // description.
            paint.setColor(defaultColor);
            // Zero sits max/(max-min) of the height down from y 0. With max 10, min -30 and bottom
            // 400, originY is 10/40*400 = 100. The difference cannot be zero here, because min < 0
            // < max.
            int originY = (int) ((maxValue / maxMinDifferent) * bottom);
            // "则绘制虚线"
            if (desc.isZeroLineDotted()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect(DOT_PATHEFFECT);
                PATH.reset();
                PATH.moveTo(0, originY - 0.5f);
                PATH.lineTo(axisPos[axisPos.length - 1], originY - 0.5f);
                canvas.drawPath(PATH, paint);
                // The effect is cleared so that later lines drawn with this paint are solid. The
                // style set here is left on the paint.
                paint.setPathEffect(null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawLine(0, originY - 0.5f, axisPos[axisPos.length - 1], originY - 0.5f, paint);
            }
            //0轴画完
            return;
        }
        if (!desc.isMaxMinEqu()) {// max 等于min 不画折线
            if (maxMinDifferent == 0) return;
        }
        if (dataIds == null || dataIds.length <= 0) {
            LogUtil2.log("AM_CURVE", "CurveGraphLine_drawDotToLine " + "dataIds == null || " + "dataIds" + "" + ".length <= 0");
            return;
        }
        CurveObj.EQCurveItemData itemData = obj.getItem(dataIds[0]);
        double[] dataValue = null;
        if (itemData != null) {
            dataValue = itemData.getData();
        }
        if (dataValue == null) {
            return;
        }
        String[] strColors = itemData.getColor();
        if (obj.isAllContentZero()) {
            defaultColor = ThemeManager.getCurveColor("white");
        } else if (strColors != null && strColors.length > 0) {
            defaultColor = ThemeManager.getCurveColor(strColors[0]);
        }
        paint.setColor(defaultColor);

        // -1 表示前一个点的位置无效
        int preValuey = -1;
        int newValuey;
        // The band is inset one pixel at top and bottom, so clamped lines stay inside the frame.
        int y_top = top + 1;
        int y_bottom = bottom - 1;
        POINT_FS_TOP.clear();
        POINT_FS_BOTTOM.clear();
        // Screen y of the values 75 and 25 on this line's scale. They are passed to initAiPoints
        // and compPoints together with each drawn segment.
        int preTopY = getAxisXInScreen(75, maxValue, minValue, y_top, y_bottom);
        int preBottomY = getAxisXInScreen(25, maxValue, minValue, y_top, y_bottom);
        int index = 0;
        for (int i = begin; i < end; i++, index++) {
            if (dataValue.length > i) {
                // A value equal to Integer.MAX_VALUE or Integer.MIN_VALUE draws nothing. It also
                // resets preValuey, so the next valid point starts a new segment instead of
                // joining across the gap.
                if ((dataValue[i] != 2.147483647E09) && (dataValue[i] != -2.147483648E09)) {
                    if (index > axisPos.length -1) {
                        LogUtil2.log("AM_CURVE", "CurveGraphLine_drawDotToLine " + "coordinatePoint > axisPos.length -1");
                        continue;
                    }
                    float x = axisPos[index] + 0.5f;
                    newValuey = getAxisXInScreen(dataValue[i], maxValue, minValue, y_top, y_bottom);
                    if (!isPositionAvailable(newValuey)) {
                        continue;
                    }

                    // index > 0 means i > begin, so dataValue[i - 1] is within the drawn range.
                    if (index > 0 && !isInvalidData(dataValue[i - 1])) {

                        if (preValuey < 0) {
                            preValuey = getAxisXInScreen(dataValue[i - 1], maxValue, minValue, y_top, y_bottom);
                            if (!isPositionAvailable(preValuey)) {continue;}
                        }

                        // 允许绘制
                        if ((newValuey >= 0 || preValuey >= 0) && (newValuey <= bottom || preValuey <= bottom)) {
                            float x1 = axisPos[index - 1] + 0.5f;
                            int y2 = Math.max(Math.min(preValuey, y_bottom), y_top);
                            int y3 = Math.max(Math.min(newValuey, y_bottom), y_top);

                            canvas.drawLine(x1, y2, x, y3, paint);
                            initAiPoints(POINT_FS_TOP, POINT_FS_BOTTOM, preTopY, preBottomY, x, x1, y2, y3);
                            preValuey = newValuey;
                        }
                    } else {
                        preValuey = newValuey;
                    }

                } else {
                    preValuey = -1;
                }
            }
        }
        compPoints(POINT_FS_TOP, POINT_FS_BOTTOM, preTopY, preBottomY);
        drawPoints(canvas, paint, POINT_FS_TOP, POINT_FS_BOTTOM);
    }

    public static void drawDownKline(Canvas canvas, Paint paint, boolean isFillRect, int openY, int curveLineData, int startY, int endY, float x, float
            x1, float lineWidth, float kLineWidth) {
        if (isFillRect) {
            // An open, close, high and low all on one row is drawn as a flat line one pixel
            // thicker than lineWidth.
            if (openY == curveLineData && openY == startY && openY == endY) { //　一字线粗线实现
                paint.setStrokeWidth(lineWidth + 1);
                canvas.drawLine(x1, openY, x1 + kLineWidth, openY, paint);
            } else if (Math.abs((openY - curveLineData)) <= 1) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawLine(x1, curveLineData, x1 + kLineWidth, curveLineData, paint);
                canvas.drawLine(x, endY, x, startY, paint);
            } else {
                fillRect(canvas, paint, x1, openY, x1 + kLineWidth, curveLineData);
                canvas.drawLine(x, endY, x, startY, paint);
            }
        } else if (openY == curveLineData && openY == startY && openY == endY) {
            paint.setStrokeWidth(lineWidth + 1);
            canvas.drawLine(x1, openY, x1 + kLineWidth, openY, paint);
        } else {
            canvas.drawLine(x, endY, x, startY, paint);
        }
    }

    public static void drawDownKline2(Canvas canvas, Paint paint, boolean isFillRect, int openY, int curveLineData, int startY, int endY, float x,
                                       float x1, float lineWidth, float kLineWidth) {
        float bodyUpper = openY + 0.5f;
        float bodyLower = curveLineData - 0.5f;
        if (isFillRect) {
            if (openY == curveLineData && openY == startY && openY == endY) { //　一字线粗线实现
                paint.setStrokeWidth(lineWidth + 1);
                canvas.drawLine(x1, openY, x1 + kLineWidth, openY, paint);
            } else if (Math.abs((openY - curveLineData)) <= 1) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawLine(x1, curveLineData, x1 + kLineWidth, curveLineData, paint);
                canvas.drawLine(x, endY, x, startY, paint);
            } else {
                fillRect(canvas, paint, x1, openY, x1 + kLineWidth, curveLineData);
                // The wick is drawn only outside the body, from bodyUpper and bodyLower, which are
                // half a pixel inside it. The filled rect is not overdrawn.
                if (startY < bodyUpper) {
                    canvas.drawLine(x, startY, x, bodyUpper, paint);
                }
                if (endY > bodyLower) {
                    canvas.drawLine(x, endY, x, bodyLower, paint);
                }
            }
        } else if (openY == curveLineData && openY == startY && openY == endY) {
            paint.setStrokeWidth(lineWidth + 1);
            canvas.drawLine(x1, openY, x1 + kLineWidth, openY, paint);
        } else {
            canvas.drawLine(x, endY, x, startY, paint);
        }
    }

    /**
     * 指标按照柱状图显示 K线扩展
     */
    public static void drawExtraKLine(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc desc, CurveObj obj, float[] axisPos, int actualKlineWidthIndex, int
            begin, int end, int top, int bottom, int rid) {
        if (axisPos == null) return;
        int[] dataIds = desc.getDrawDataIds();
        // At least four series are required, and all must have the same length.
        if (dataIds == null || dataIds.length < 4) return;
        CurveObj.TagMaxMin tagMaxMin = obj.getMaxMin(desc.getClassId());
        if (tagMaxMin == null) return;
        double maxValue = tagMaxMin.getMaxValue();
        double minValue = tagMaxMin.getMinValue();
        if (isInvalidData(maxValue) || isInvalidData(minValue)) return;
        if (maxValue == minValue && !desc.isMaxMinEqu()) return;
        int decimal;
        if (desc.useServerDecimal()) {
            decimal = obj.getServerDecimal();
        } else {
            decimal = desc.getParamDec();
        }
        if (decimal < 0) return;
        CurveObj.EQCurveItemData dataItemA = obj.getItem(dataIds[0]);
        CurveObj.EQCurveItemData dataItemB = obj.getItem(dataIds[1]);
        CurveObj.EQCurveItemData dataItemC = obj.getItem(dataIds[2]);
        CurveObj.EQCurveItemData dataItemD = obj.getItem(dataIds[3]);
        double[] dataValueA = null;
        double[] dataValueB = null;
        double[] dataValueC = null;
        double[] dataValueD = null;
        if (dataItemA != null) dataValueA = dataItemA.getData();
        // The arrays are not in id order: dataValueB comes from dataIds[2], dataValueC from
        // dataIds[3] and dataValueD from dataIds[1]. Below, A is read as open and D as close.
        if (dataItemC != null) dataValueB = dataItemC.getData();
        if (dataItemD != null) dataValueC = dataItemD.getData();
        if (dataItemB != null) dataValueD = dataItemB.getData();
        if (dataValueA == null || dataValueB == null || dataValueC == null || dataValueD == null) return;
        // 保持指标线和K线同样的周期
        if (dataValueA.length != dataValueB.length || dataValueB.length != dataValueC.length || dataValueC.length != dataValueD.length) return;
        // begin must be a valid index and end may be at most the length, so dataValueD[begin]
        // below is in range.
        if (begin >= dataValueA.length || end > dataValueA.length) return;
        float kLineWidth = DynamicKlineWidthUtil.getWidth(actualKlineWidthIndex,rid,obj.getRid());
        // Candle bodies are filled only from KLINE_DRAWRECT_ZOOMINDEX upward. Below 1, the data is
        // drawn as a connected line instead.
        boolean isFillRect = actualKlineWidthIndex >= KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX;
        int index = 0;
        boolean isTimeLine = actualKlineWidthIndex < 1;
        double daydata;
        double preDayData = dataValueD[begin];
        if (isTimeLine) {
            paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),com.alrivia.business.R.color.blue_B34691EE));
        }
        float orginal = paint.getStrokeWidth();
        double minDayData = preDayData;
        for (int i = begin; i < end && axisPos.length > index; i++, index++) {

            final float centralD = axisPos[index];
            // This is the left edge of the body. With center 100 and width 8, the body spans 96 to
            // 104.
            final float tempD = centralD - kLineWidth / 2;


            if (dataValueB.length <= i
                    || isKlineDataInvalidate(dataValueA[i])
                    || isKlineDataInvalidate(dataValueB[i])
                    || isKlineDataInvalidate(dataValueC[i])
                    || isKlineDataInvalidate(dataValueD[i])) continue;
            int preDayValuey2 = getAxisXInScreen(dataValueB[i], maxValue, minValue, top, bottom);
            int sCurveLineDatay = getAxisXInScreen(dataValueC[i], maxValue, minValue, top, bottom);
            int startY = getAxisXInScreen(dataValueD[i], maxValue, minValue, top, bottom);
            int endY = getAxisXInScreen(dataValueA[i], maxValue, minValue, top, bottom);
            if (!isPositionAvailable(endY, preDayValuey2, sCurveLineDatay, startY)) {continue;}

            float tempA = axisPos[index];
            if (isTimeLine) {
                int nPreDayValuey2;
                float nTempD;
                // In time-line mode each point is joined to the next point's close. At the last
                // visible point, both next values are -1.
                if (i + 1 < end && index + 1 < end && index + 1 <= axisPos.length - 1) {
                    nPreDayValuey2 = getAxisXInScreen(dataValueD[i + 1], maxValue, minValue, top, bottom);
                    nTempD = axisPos[index + 1];
                } else {
                    nTempD = -1.0f;
                    nPreDayValuey2 = -1;
                }
                daydata = dataValueD[i];
                preDayData = daydata >= preDayData ? daydata : preDayData;
                minDayData = daydata <= minDayData ? daydata : minDayData;

                drawChangeCurveLine(canvas, paint, tempA, startY, nTempD, nPreDayValuey2);
            } else {
                int redColor = ThemeResourceManager.getThemedColor(HexinApplication.getApp(),com.alrivia.business.R.color.blue_B34691EE);
                final double open = dataValueA[i];
                final double close = dataValueD[i];
                // A candle counts as rising if close is above open, or if they are equal and close
                // is not below the previous close.
                if ((open < close) || ((i > 0) && (open == close) && (close >= dataValueD[i - 1]))) { //　上涨  最高停板与最低停板除外
                    paint.setStrokeWidth(orginal);
                    paint.setColor(redColor);
                    drawRiseKline(canvas, paint, isFillRect, endY, startY, preDayValuey2, sCurveLineDatay, centralD, tempD, orginal, kLineWidth,
                            false);
                } else if ((i == 0) && (open == close)) { //　IPO一字板
                    handleIpoColor(paint, obj, close, redColor, redColor);
                    // One-price candles widen the stroke to lineWidth + 1, so every branch resets
                    // it to orginal before drawing.
                    paint.setStrokeWidth(orginal);
                    drawDownKline2(canvas, paint, isFillRect, endY, startY, preDayValuey2, sCurveLineDatay, centralD, tempD, orginal, kLineWidth);
                } else {
                    paint.setStrokeWidth(orginal);
                    paint.setColor(redColor);
                    drawDownKline2(canvas, paint, isFillRect, endY, startY, preDayValuey2, sCurveLineDatay, centralD, tempD, orginal, kLineWidth);
                }
            }
        }
    }

    /**
     * 绘制彩柱，并填充相邻两点 a、b 线之间的区域
     */
    public static void drawGPDXPrinLine(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc desc, CurveObj obj, float[] axisPos, int top, int bottom) {
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.log("CurveGraphLine", "drawDotToLine axisPos == null || axisPos.length <= 0");
            return;
        }
        String[] colors = desc.getColors();
        // colors[2] is the rise color and colors[1] the fall color. Any empty entry stops drawing
        // entirely.
        if (colors == null || colors.length < 3) return;
        if (Arrays.asList(colors).contains("")) return; //颜色必须有值，没有就不画线

        int[] dataIds = desc.getDrawDataIds();
        if (dataIds == null) return;
        CurveObj.TagMaxMin tagMaxMin = obj.getMaxMin(desc.getClassId());
        if (tagMaxMin == null) {
            LogUtil2.log("CurveGraphLine", "drawGPDXPrinLine maxMin is null");
            return;
        }
        double maxValue = tagMaxMin.getMaxValue();
        double minValue = tagMaxMin.getMinValue();
        double maxMinDifferent = maxValue - minValue;
        if (isInvalidData(maxValue) || isInvalidData(minValue)) return;

        //0轴
        if (desc.isZeroAxis() && minValue < 0 && maxValue > 0) {
            paint.setColor(ThemeManager.getCurveColor("white"));
            int originY = (int) ((maxValue / maxMinDifferent) * bottom);
            // "则绘制虚线"
            if (desc.isZeroLineDotted()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect(DOT_PATHEFFECT);
                PATH.reset();
                PATH.moveTo(0, originY - 0.5f);
                PATH.lineTo(axisPos[axisPos.length - 1], originY - 0.5f);
                canvas.drawPath(PATH, paint);
                paint.setPathEffect(null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawLine(0, originY - 0.5f, axisPos[axisPos.length - 1], originY - 0.5f, paint);
            }
        }
        if (!desc.isMaxMinEqu()) {// max 等于min 不画折线
            if (maxMinDifferent == 0) return;
        }
        //0轴 画完
        if (dataIds.length <= 0) {
            LogUtil2.log("CurveGraphLine", "drawDotToLine dataIds == null || dataIds.length <= 0");
            return;
        }
        CurveObj.EQCurveItemData itemDataA = obj.getItem(dataIds[0]);
        CurveObj.EQCurveItemData itemDataB = obj.getItem(dataIds[1]);
        CurveObj.EQCurveItemData itemDataP = obj.getItem(dataIds[2]);

        double[] dataA = null;
        double[] dataB = null;
        double[] dataP = null;
        if (itemDataA != null) dataA = itemDataA.getData();
        if (itemDataB != null) dataB = itemDataB.getData();
        if (itemDataP != null) dataP = itemDataP.getData();
        if (dataA == null || dataB == null || dataP == null) return;
        if (dataA.length != dataB.length || dataA.length != dataP.length) return;
        int colorRise = ThemeManager.getCurveColor(colors[2]);
        int colorFall = ThemeManager.getCurveColor(colors[1]);

        int y_top = top + 1;
        int y_bottom = bottom - 1;
        int lashPy = -1;
        float k1 = 0;
        float k2 = 0;
        for (int i = 0; i < dataA.length; i++) {
            // Drawing stops at the first point that has no x position.
            if (i >= axisPos.length) return;
            float x = axisPos[i];

            int rTopY = getAxisXInScreen(dataB[i], maxValue, minValue, y_top, y_bottom);
            if (!isPositionAvailable(rTopY)) {continue;}

            int rBottomY = getAxisXInScreen(dataA[i], maxValue, minValue, y_top, y_bottom);
            // 位置判断
            if ((rBottomY < 0 && rTopY < 0) || (rBottomY > bottom && rTopY > bottom)) continue;
            int topY = Math.max(Math.min(rTopY, y_bottom), y_top);
            int bottomY = Math.max(Math.min(rBottomY, y_bottom), y_top);

            //彩柱
            if (dataP[i] > 0) {
                paint.setColor(colorRise);
            } else if (dataP[i] < 0) {
                paint.setColor(colorFall);
            } else {
                continue;
            }
            canvas.drawLine(x, topY, x, bottomY, paint);

            //a b线
            if (i == 0) continue;
            // If the previous a and b are both zero, the band from that point is skipped.
            if (dataB[i - 1] == dataA[i - 1] && dataB[i - 1] == 0) continue; //0轴不画线
            if (dataP[i - 1] > 0) {
                lashPy = colorRise;
            } else if (dataP[i - 1] < 0) {
                lashPy = colorFall;
            }

            int preBottomY = getAxisXInScreen(dataA[i - 1], maxValue, minValue, y_top, y_bottom);
            int preTopY = getAxisXInScreen(dataB[i - 1], maxValue, minValue, y_top, y_bottom);
            preBottomY = Math.max(Math.min(preBottomY, y_bottom), y_top);
            preTopY = Math.max(Math.min(preTopY, y_bottom), y_top);
            float diffX = axisPos[i] - axisPos[i - 1];

            // Both previous ends are at or above both current ends on screen. The wedge is filled
            // one pixel column at a time, moving right from the previous bar in the color of the
            // previous P value.
            if (Math.max(preBottomY, preTopY) <= Math.min(bottomY, topY)) {
                k1 = (preTopY - preBottomY) / diffX;
                paint.setColor(lashPy);
                for (int j = 1; j < diffX; j++) {
                    if (k1 > 0) {
                        canvas.drawLine(axisPos[i - 1] + j, preBottomY + j * k1, axisPos[i - 1] + j, preTopY, paint);
                    } else {
                        canvas.drawLine(axisPos[i - 1] + j, preTopY - j * k1, axisPos[i - 1] + j, preBottomY, paint);
                    }
                }
                continue;
            }
            if (Math.min(preBottomY, preTopY) >= Math.max(bottomY, topY)) {
                // The previous bar lies wholly below the current one on screen. The wedge is
                // filled leftwards from x, and the paint still holds the current bar's color, not
                // lashPy.
                k1 = (topY - bottomY) / diffX;
                for (int j = 1; j < diffX; j++) {
                    if (k1 > 0) {
                        canvas.drawLine(x - j, topY, x - j, bottomY + j * k1, paint);
                    } else {
                        canvas.drawLine(x - j, bottomY, x - j, topY - j * k1, paint);
                    }
                }
                continue;
            }
            // If b stays on the same side of a at both bars, the band joins top to top and bottom
            // to bottom. If they cross, top joins the previous bottom and bottom joins the
            // previous top.
            if ((preBottomY > preTopY && bottomY > topY) || (preBottomY < preTopY && bottomY < topY)) {
                k1 = (topY - preTopY) / diffX;
                k2 = (bottomY - preBottomY) / diffX;
            } else if ((preBottomY > preTopY && bottomY < topY) || (preBottomY < preTopY && bottomY > topY)) {
                k1 = (topY - preBottomY) / diffX;
                k2 = (bottomY - preTopY) / diffX;
            }
            // Only interior columns are filled. With diffX 10 this draws 9 vertical lines at x-1
            // through x-9, and the bars themselves cover the end columns.
            for (int j = 1; j < diffX; j++) {
                canvas.drawLine(x - j, topY - j * k1, x - j, bottomY - j * k2, paint);
            }
        }
    }
}
