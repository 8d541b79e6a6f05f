/*
 * Draws a compact price chart onto an Android Canvas: the price line, a gradient-filled area under
 * it, dashed reference lines, labelled arrows at the highest and lowest values, and coloured
 * circles for trade-point entries. Every drawing method spreads data.length points evenly across a
 * given width with getAxis and maps each value to a y with getAxisXInScreen. getAxisXInScreen
 * returns -1 for a value outside the supplied min..max range, and callers treat -1 as "nothing to
 * draw here". Each method that takes a caller's Paint resets it first, so no style carries over
 * from one call to the next.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.util;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;

import com.alrivia.business.R;
import com.alrivia.business.curve.BSPointUtils;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.plat.android.HexinApplication;

import java.util.List;

import unnamed.BsPointSummary;
import unnamed.DisplayScale;
import unnamed.LogUtil2;
import unnamed.NumberFormatter4;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;

public class SimpleKlineDrawUtil {
    /**
     * Half-pixel shift added to every x in the shaded-area path.
     */
    private static final float OFFSET = 0.5F;
    /**
     * Dash pattern of 4 px on and 4 px off, shared by the last-price line and the middle line.
     */
    private static final PathEffect DOT_LINE_EFFECT = new DashPathEffect(new float[]{4, 4, 4, 4}, 0);

    /**
     * Small arrow with a tip, two barbs and a shaft, used to label the max and min points in
     * drawKLine.
     */
    public static class Arrow {
        private static final int LEFT = 0;
        private static final int RIGHT = 1;

        /**
         * The tip sits at (centerX, centerY). LEFT points left, so the barbs and shaft extend to
         * the right; RIGHT mirrors this. A new stroke Paint is built on each call, with its width
         * scaled by DisplayScale.heightScale, and nothing is drawn when canvas is null.
         */
        private static void drawArrow(int direction, int color, float centerX,
                                      float centerY, int halfInterval, int halfLineHeight,
                                      int lineLength, Canvas canvas) {
            if (canvas != null) {
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(DisplayScale.heightScale * 1f);
                switch (direction) {
                    case LEFT:
                        canvas.drawLine(centerX, centerY, centerX + halfInterval, centerY - halfLineHeight, paint);
                        canvas.drawLine(centerX, centerY, centerX + halfInterval, centerY + halfLineHeight, paint);
                        canvas.drawLine(centerX, centerY, centerX + lineLength, centerY, paint);
                        break;
                    case RIGHT:
                        canvas.drawLine(centerX, centerY, centerX - halfInterval, centerY - halfLineHeight, paint);
                        canvas.drawLine(centerX, centerY, centerX - halfInterval, centerY + halfLineHeight, paint);
                        canvas.drawLine(centerX, centerY, centerX - lineLength, centerY, paint);
                        break;
                    default:
                        break;
                }
            }
        }

        private Arrow() {

        }
    }

    /**
     * 计算最大最小值及对应的index
     *
     * @param datas
     * @return
     */
    public static double[] calMaxMinValue(double[] datas) {
        // Returns {indexMin, min, indexMax, max}, with the indices stored as doubles. Example: {3,
        // 1, 4} gives {1, 1, 2, 4}. An empty array returns null.
        if (datas.length <= 0) {
            return null;
        }
        int indexMax = -1;
        int indexMin = -1;
        double max = -1.0d;
        double min = -1.0d;
        for (int i = 0; i < datas.length; i++) {
            // -1.0 acts as the "not yet set" marker, so the first element always seeds both min
            // and max.
            if (min == -1.0d || datas[i] < min) {
                min = datas[i];
                indexMin = i;
            }
            if (max == -1.0d || datas[i] > max) {
                max = datas[i];
                indexMax = i;
            }
        }
        if ((max == -1.0d || min == -1.0d)) {
            return null;
        } else {
            return new double[]{(double) indexMin, min, (double) indexMax, max};
        }
    }

    /**
     * Connects a point to the next one. When the caller has no next point, it passes -1
     * coordinates and only a dot is drawn.
     */
    private static void drawChangeCurveLine(Canvas canvas, Paint paint, float start_x, int start_y, float stop_x, int stop_y) {
        if (stop_x != -1 && stop_y != -1) {
            canvas.drawLine(start_x, start_y, stop_x, stop_y, paint);
        } else {
            canvas.drawPoint(start_x, start_y, paint);
        }
    }

    /**
     * Draws one filled circle per trade-point entry. Each entry's time is found in curveTime to
     * get a data index, which gives x from the axis and y from that index's value in data.
     */
    public static void drawKBSPoint(Canvas canvas, Paint paint, double[] data, double[] curveTime, double maxValue, double minValue, CurveGraph.KBSPointDataModel kbsPointModelList, int top, int height, int paddingLen) {
        paint.reset();
        paint.setAntiAlias(true);
        // dataCount is the last data index. It must be positive and no larger than
        // curveTime.length, otherwise nothing is drawn.
        int dataCount = data.length - 1;
        if (null == kbsPointModelList || TradeUtils2.listSize(kbsPointModelList.mKbsPointModelList) <= 0) {
            LogUtil2.info("KLineBSPoint ", "drawKBSPoint: kbsPointModelList is null");
            return;
        }
        float[] axisPos = getAxis(paddingLen, data.length);
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.info("KLineBSPoint ", "drawKBSPoint axisPos == null || axisPos.length <= 0");
            return;
        }
        if (curveTime == null) {
            return;
        }
        if (curveTime.length <= 0 || dataCount > curveTime.length || dataCount <= 0) {
            return;
        }

        // Types B and B_ share the first colour, S and S_ the second, and T the third.
        int theColor_b = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.red_E93030);
        int theColor_s = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.blue_4691EE);
        int theColor_t = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.orange_FF801A);
        int top_t = top + 1;
        int bottom = height - 1;
        int curveX = 0;
        // The circle radius is an adapted 5-unit dimension. The method stops before drawing
        // anything if the dimension is not valid.
        float showRingRadis = BSPointUtils.getAdaptedDimen(5);
        if (!BSPointUtils.isAllDimenValid(showRingRadis)) {
            return;
        }
        List<BsPointSummary> tempList = kbsPointModelList.mKbsPointModelList;
        int tempCurveX = 0;
        double tempCurveTime = 0.0d;
        // 找到时间点所在的x坐标相对位置
        for (int i = 0; i < tempList.size(); i++) {
            BsPointSummary tempModel = tempList.get(i);
            if (tempModel == null) {
                continue;// 跳过
            }
            try {
                // The time string is parsed and used as the key searched for in curveTime.
                // Entries that fail to parse are skipped.
                tempCurveTime = Double.parseDouble(tempModel.getTime());
            } catch (NumberFormatException ig) {
                continue; // 跳过
            }
            // Searches curveTime only within the axis index range, so a match always has an axis
            // slot. A negative result means the time was not found, and the entry is skipped.
            tempCurveX = CurveUtil.findDataPos(0, /*数据最小位置*/
                    axisPos.length - 1, curveTime, tempCurveTime, true);

            if (tempCurveX >= 0) {
                tempCurveX = tempCurveX + curveX;
            } else {
                continue;
            }
            // An index beyond the axis ends the whole loop, not just this entry.
            if (tempCurveX >= axisPos.length) {
                break;
            }
            int showColor = -1;
            switch (tempList.get(i).getType()) {
                case "B":
                case "B_":
                    showColor = theColor_b;
                    break;
                case "S":
                case "S_":
                    showColor = theColor_s;
                    break;
                case "T":
                    showColor = theColor_t;
                    break;
                default:
                    break;
            }
            // An unrecognised type skips only this entry; later entries are still drawn.
            if (showColor == -1) {
                continue;
            }
            float showRingCenterX = axisPos[tempCurveX];
            // The y range is shrunk by one pixel at each edge, as in drawLastPriceLine.
            float showRingCenterY = getAxisXInScreen(data[tempCurveX], maxValue, minValue, top_t, bottom);
            paint.setColor(showColor);
            canvas.drawCircle(showRingCenterX, showRingCenterY, showRingRadis, paint);
        }
    }

    /**
     * 绘制K线
     *
     * @param canvas
     * @param paint
     * @param data
     * @param maxV
     * @param minV
     * @param top
     * @param height
     * @param paddingLen
     */
    public static void drawKLine(Canvas canvas, Paint paint, double[] data, double maxV, double minV,
                                 int top, int height, int paddingLen) {
        // Draws the price line over the valid values while tracking the highest and lowest of
        // them. It then labels each extreme with an arrow and its value formatted to 2 decimals.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);

        final int arrowColor = ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                R.color.company_notice_content_jiedu_color);
        final int arrowHeight = (int) (DisplayScale.heightScale * 3);
        final int arrowLength = (int) (DisplayScale.heightScale * 8);
        paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                R.color.company_notice_content_jiedu_color));
        float[] axisPos = getAxis(paddingLen, data.length);

        int j = 0;
        final int arrowInterval = (int) (DisplayScale.heightScale * 4);
        double min = -1, max = -1;
        int maxIndex = -1, minIndex = -1;
        // axisPos has one slot per data value, so i and j advance together. Values rejected by
        // CurveObj.isNull are skipped for both drawing and the min/max search.
        for (int i = 0; i < axisPos.length; i++) {
            if (!isKlineDataInvalidate(data[i])) {
                int startY = getAxisXInScreen(data[i], maxV, minV, top, height);
                float startX = axisPos[j];

                if (min == -1 || data[i] < min) {
                    min = data[i];
                    minIndex = i;
                }
                if (max == -1 || data[i] > max) {
                    max = data[i];
                    maxIndex = i;
                }

                int nextAxisIndex = j + 1;
                float stopX = -1;
                int stopY = -1;
                // A segment to the next point is drawn only when a next slot exists. If the next
                // value maps to -1 (outside minV..maxV), drawChangeCurveLine gets stopY -1 and
                // draws just a dot.
                if (i + 1 < axisPos.length && nextAxisIndex < axisPos.length && nextAxisIndex <= axisPos.length - 1) {
                    stopY = getAxisXInScreen(data[i + 1], maxV, minV, top, height);
                    stopX = axisPos[nextAxisIndex];
                }
                drawChangeCurveLine(canvas, paint, startX, startY, stopX, stopY);
            }
            j++;
        }

        // The text size is set before measureText, so the label width is measured at the same dp_8
        // size that is used to draw it.
        paint.setTextSize(HexinApplication.getApp().getResources().getDimensionPixelSize(R.dimen.dp_8));
        float textHeight = paint.descent() - paint.ascent();
        final int intervalKlineAndText = (int) (DisplayScale.heightScale * 5);
        if (maxIndex != -1) {
            // Points in the right half get a right-pointing arrow with the text to its left, so
            // the label stays inside the chart. Example: with 10 points, maxIndex 7 is >= 5, so
            // RIGHT is used and textX = centerX - arrowLength - textWidth - gap.
            int position = maxIndex >= axisPos.length / 2 ? Arrow.RIGHT : Arrow.LEFT;
            float centerX = axisPos[maxIndex];
            StringBuffer buffer = new StringBuffer();
            NumberFormatter4.formatFixed(max, 2, true, buffer);
            float centerY = getAxisXInScreen(max, maxV, minV, top, height);
            // The max arrow is raised by a quarter of the text height so it lines up with the
            // text, whose baseline stays at centerY.
            Arrow.drawArrow(position, arrowColor, centerX, centerY - (textHeight / 4), arrowInterval, arrowHeight, arrowLength, canvas);

            float textY = centerY;
            float textWidth = paint.measureText(buffer.toString());
            float textX = position == Arrow.LEFT ?
                    centerX + arrowLength + intervalKlineAndText :
                    centerX - arrowLength - textWidth - intervalKlineAndText;
            // The paint is reset to drop the line stroke width before the text is drawn, then its
            // colour and size are set again.
            paint.reset();
            paint.setColor(arrowColor);
            paint.setAntiAlias(true);
            paint.setTextSize(HexinApplication.getApp().getResources().getDimensionPixelSize(R.dimen.dp_8));
            canvas.drawText(buffer.toString(), textX, textY, paint);
        }

        if (minIndex != -1) {
            int position = minIndex >= axisPos.length / 2 ? Arrow.RIGHT : Arrow.LEFT;
            float centerX = axisPos[minIndex];
            StringBuffer buffer = new StringBuffer();
            NumberFormatter4.formatFixed(min, 2, true, buffer);
            // The min label sits a quarter text height lower, and its baseline drops a further
            // arrowHeight so the text hangs below the point.
            float centerY = getAxisXInScreen(min, maxV, minV, top, height) + (textHeight / 4);
            Arrow.drawArrow(position, arrowColor, centerX, centerY, arrowInterval, arrowHeight, arrowLength, canvas);

            float textY = centerY + arrowHeight;
            float textWidth = paint.measureText(buffer.toString());
            float textX = position == Arrow.LEFT ?
                    centerX + arrowLength + intervalKlineAndText :
                    centerX - arrowLength - textWidth - intervalKlineAndText;
            paint.reset();
            paint.setColor(arrowColor);
            paint.setAntiAlias(true);
            paint.setTextSize(HexinApplication.getApp().getResources().getDimensionPixelSize(R.dimen.dp_8));
            canvas.drawText(buffer.toString(), textX, textY, paint);
        }

    }

    private static boolean isKlineDataInvalidate(double data) {
        return CurveObj.isNull(data);
    }

    /**
     * 计算并绘制最后一天的点位置
     *
     * @param canvas
     * @param paint
     * @param data
     * @param maxV
     * @param minV
     * @param top
     * @param height
     * @param paddingLen
     */
    public static void drawLastPriceLine(Canvas canvas, Paint paint, double[] data, double maxV, double minV, int top, int height, int paddingLen) {
        // Draws a dashed horizontal line from x 0 to paddingLen at the height of the last value in
        // data. The y is used as returned, including the -1 that getLastDayPriceAxisY gives for an
        // edge or out-of-range value.
        paint.reset();
        paint.setAntiAlias(true);
        float y = getLastDayPriceAxisY(data[(data.length - 1)], top + 1, height - 1, maxV, minV);

        int color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_CCCCCC);
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        path.moveTo(0, y);
        path.lineTo(paddingLen, y);
        paint.setColor(color);
        paint.setStrokeWidth(1);
        paint.setPathEffect(DOT_LINE_EFFECT);
        canvas.drawPath(path, paint);
        // The path effect is cleared and the paint reset so the caller's Paint is not left dashed.
        paint.setPathEffect(null);
        paint.reset();
    }

    /**
     * 绘制填充线
     *
     * @param canvas
     * @param paint
     * @param path
     * @param data
     * @param maxHeight
     * @param minHeight
     * @param north
     * @param south
     * @param side
     */
    public static void drawLineWithShadow(Canvas canvas, Paint paint, Path path, double[] data, double maxHeight, double minHeight,
                                          int north, int south, int side) {
        // Builds a closed path that runs along the curve and back along the bottom, then fills it
        // with a vertical gradient. The caller's Path is reset and reused.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        final int top = north + 1;
        final int bottom = south - 1;
        path.reset();
        boolean isValidate = false;
        float min = north;
        float x = 0.0F;
        float stopX = 0.0F;
        float stopY = 0.0F;
        float width = -1;

        float[] axisPos = getAxis(side, data.length);
        for (int i = 0; i < axisPos.length; i++) {
            if (data.length > i) {
                double curT = data[i];
                // Values equal to Integer.MAX_VALUE or Integer.MIN_VALUE are skipped, as are
                // indices with no data.
                if (curT == Integer.MAX_VALUE || -2147483648 == curT || i > axisPos.length - 1) {
                    continue;
                }
            } else {
                continue;
            }
            // width is the point spacing, measured once at the first usable index after 0. It lets
            // the fill extend one step past the last point.
            if (width == -1 && i > 0) {
                width = axisPos[i] - axisPos[i - 1];
            }
            x = axisPos[i] + OFFSET;
            int y = getAxisXInScreen(data[i], maxHeight, minHeight, top, bottom);
            // A y of -1 (value outside the range) is skipped, so the fill bridges straight across
            // such points.
            if (isPositionAvailable(y)) {
                y = Math.max(Math.min(y, bottom), top);
                // The first drawn point opens the path at the bottom-left corner and rises
                // vertically to its y, so the area starts at the left edge whatever that point's x
                // is.
                if (!isValidate) {
                    path.moveTo(OFFSET, bottom);
                    isValidate = true;
                    path.lineTo(OFFSET, y);
                    min = y;
                }
                stopY = y;
                // min tracks the highest point on screen (the smallest y), where the gradient
                // starts.
                min = Math.min(min, stopY);
                path.lineTo(x, stopY);
                stopX = x;
            }
        }

        int startColor = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.kline_shadow_color);
        int endColor = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.transparent);
        // When the two themed colours are the same, a plain fill is used instead of a gradient.
        if (startColor == endColor) {
            paint.setColor(startColor);
        } else {
            paint.setColor(startColor);
            LinearGradient gradient = new LinearGradient(0.0F, min, 0.0F, (float) bottom, startColor,
                    endColor, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }
        // Example: points 25 px apart with the last x at 96.5 give an edge at 96.5 + 25 + 0.5 =
        // 122. The path goes right at the last y, drops to the bottom and closes back to the
        // start.
        float temp_width = width != -1 ? stopX + width + OFFSET : stopX + OFFSET;
        path.lineTo(temp_width, stopY);
        path.lineTo(temp_width, bottom);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a dashed horizontal line across the full width at the vertical midpoint. The midpoint
     * uses integer division, so north 0 and south 101 give y 50.
     */
    public static void drawMiddleLine(Canvas canvas, Paint paint, int north, int south, int side) {
        paint.reset();
        paint.setAntiAlias(true);
        float[] axisPos = new float[2];
        axisPos[0] = north + (south - north) / 2;

        int color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_CCCCCC);
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        path.moveTo(0, axisPos[0]);
        path.lineTo(side, axisPos[0]);
        paint.setColor(color);
        paint.setStrokeWidth(1);
        paint.setPathEffect(DOT_LINE_EFFECT);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        paint.reset();
    }

    /**
     * Returns false for an empty argument list or any negative value, which catches the -1 "out of
     * range" marker.
     */
    private static boolean isPositionAvailable(final float... positions) {
        if (null == positions || positions.length == 0) {
            return false;
        }
        for (float position : positions) {
            if (position < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取某一坐标轴。
     *
     * @param width    axis长度
     * @param divisor  divisor轴的坐标分割参数，这里divisor=data.length。
     * @return
     */
    private static float[] getAxis(int width, int divisor) {
        // Splits width into divisor - 1 equal gaps. When a gap is wider than 4 px, the first and
        // last points move 4 px inward so the end markers are not clipped. Example: width 100 and
        // divisor 5 give 4, 25, 50, 75, 96.
        int lastValue = divisor - 1;
        final float interval = (float) width / lastValue;
        float[] axis = new float[divisor];
        for (int i = 0; i < axis.length; i++) {
            axis[i] = i * interval;
            // 首尾两点向内偏移
            final int offset = 4;
            if (interval > offset) {
                if (i == 0) {
                    axis[i] = axis[i] + offset;
                }
                if (i == lastValue) {
                    axis[i] = axis[i] - offset;
                }
            }
        }
        return axis;
    }

    /**
     * Maps a value linearly so that minValue lands at the height coordinate (bottom) and maxValue
     * at top. Example: value 15 in range 10..20 with top 0 and height 100 gives y 50.
     */
    public static int getAxisXInScreen(double data, double maxValue, double minValue, int top, int height) {
        if (data < minValue || data > maxValue) {
            return -1;
        }
        // A flat range has no scale, so the value is placed halfway between top and height.
        if (TradeUtils2.isNumericEqual(maxValue, minValue)) {
            return top + (height - top) / 2;
        }
        int y = (int) (height - (height - top) * (((data - minValue) / (maxValue - minValue))));
        // Results are clamped strictly inside the bounds, to top + 1 through height - 1.
        if (y <= top) {
            y = top + 1;
        } else if (y >= height) {
            y = height - 1;
        }
        return y;
    }

    /**
     * 根据分时最后一点 计算该点的Y坐标位置
     *
     * @param lastPrice
     * @param top
     * @param bottom
     * @param maxV
     * @param minV
     * @return 如果new_Position超过了高度则返回-1 表示不需要计算该点
     */
    private static float getLastDayPriceAxisY(double lastPrice, int top, int bottom, double maxV, double minV) {
        // getAxisXInScreen already clamps to the interior, so this check mostly catches its -1 for
        // out-of-range prices.
        float new_Position = getAxisXInScreen(lastPrice, maxV, minV, top, bottom);
        if (new_Position <= top || new_Position >= bottom) {
            return -1.0F;
        }
        return new_Position;
    }

    /**
     * True for -2147483647, Integer.MAX_VALUE, or any value CurveObj.isNull rejects.
     */
    public static boolean isInvalidData(double data) {
        return data == -2147483647 || data == (double) Integer.MAX_VALUE || CurveObj.isNull(data);
    }
}
