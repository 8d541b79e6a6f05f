package com.alrivia.business.curve.view;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.text.TextUtils;

import com.alrivia.business.account.bean.GetIpoSimpleInfoResponse;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.quotechart.gglite.IpoSimpleInfoManager;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;

import java.math.BigDecimal;
import unnamed.LogUtil2;
import unnamed.BitmapCacheManager;
import unnamed.ThemeResourceManager;
import unnamed.NumberParseUtils;

/**
 * All methods share the static PATH and reset it before use, so drawing from two threads at once
 * would mix path contents.
 */
public final class CurveGraphLine {
    public static Path PATH = new Path();
    /**
     * Dashes of 8 px on and 4 px off; phase 0 starts every line with a dash.
     */
    public static final PathEffect DOT_PATHEFFECT = new DashPathEffect(new float[]{8, 4, 8, 4}, 0);

    /**
     * 绘制虚线，包括零轴基线及停牌区间的实线与背景
     *
     * @param axisPos         像素点
     * @param lineAreaTop     线在界面的上下边界像素点
     * @param barWidth        当前K线宽度
     */
    public static void drawVirtualLineBDLD(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc eqCurveLineDesc,
                                           CurveObj curveObj, float[] axisPos, int startIndex, int endIndex,
                                           int lineAreaTop, int lineAreaBottom, int barWidth) {
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("AM_CURVE", "CurveGraphLinedrawVirtualLineBDLD axisPos == null || axisPos.length <= 0");
            return;
        }
        String[] colors = eqCurveLineDesc.getColors();
        String colorKey = colors[0];
        if (colorKey == null || "".equals(colorKey))
            return;

        String colorKeySolid = colors[1];
        if (colorKeySolid == null || "".equals(colorKeySolid))
            return;

        int alpha = eqCurveLineDesc.getAlpha();
        int color = ThemeManager.getCurveColor(colorKey);
        int colorSolid = ThemeManager.getCurveColor(colorKeySolid);

        int[] drawDataIds = eqCurveLineDesc.getDrawDataIds();
        CurveObj.TagMaxMin maxMin = curveObj.getMaxMin(eqCurveLineDesc.getClassId());
        if (maxMin == null) {
            LogUtil2.error("AM_CURVE", "CurveGraphLinedrawVirtualLineBDLD maxMin is null, line name=" + eqCurveLineDesc.getParamName());
            return;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        double delta = maxValue - minValue;
        if (isInvalidData(maxValue) || isInvalidData(minValue)) {
            LogUtil2.error("AM_CURVE", "CurveGraphLinedrawVirtualLineBDLD: invalideData, maxValue=" + maxValue
                    + ", minValue=" + minValue + ",line name=" + eqCurveLineDesc.getParamName());
            return;
        }
        boolean isZeroAxis = eqCurveLineDesc.isZeroAxis();
        //需要画基线
        if (isZeroAxis) {
            if (minValue < 0 && maxValue > 0) {
                paint.setColor(colorSolid);
                // The zero row lies maxValue / delta of the height below the top. With max 30, min
                // -10, top 100 and bottom 300, that is 30 / 40 * 200 = 150, giving y = 250. The
                // enclosing test (min < 0 < max) keeps delta above zero.
                int screenZeroAxisY = (int) (maxValue / (delta) * (lineAreaBottom - lineAreaTop)) + lineAreaTop;

                if (eqCurveLineDesc.isZeroLineDotted()) {//画虚线
                    paint.setStyle(Style.STROKE);
                    paint.setPathEffect(DOT_PATHEFFECT);
                    PATH.reset();
                    PATH.moveTo(0, screenZeroAxisY - 0.5f);
                    PATH.lineTo(axisPos[axisPos.length - 1], screenZeroAxisY - 0.5f);
                    canvas.drawPath(PATH, paint);
                    // The path effect is cleared because the same paint is reused for later
                    // strokes.
                    paint.setPathEffect(null);
                } else {
                    paint.setStyle(Style.FILL);
                    canvas.drawLine(0, screenZeroAxisY - 0.5f, axisPos[axisPos.length - 1], screenZeroAxisY - 0.5f, paint);
                }
                // When the zero axis is drawn, nothing else of this line is drawn.
                return;
            }
        }
        // A flat range would divide by zero when scaling, so it is drawn only when the descriptor
        // allows max equal to min.
        if (!eqCurveLineDesc.isMaxMinEqu()) {
            if (delta == 0)
                return;
        }
        if (drawDataIds == null || drawDataIds.length <= 0) {
            LogUtil2.error("AM_CURVE", "CurveGraphLinedrawVirtualLineBDLD dataIds == null || dataIds.length <= 0");
            return;
        }

        int kLineWidth = (int) KlineWidthUtil.getWidth(barWidth);
        CurveObj.EQCurveItemData stateItemData = curveObj.getItem(37167);
        CurveObj.EQCurveItemData price = curveObj.getItem(drawDataIds[0]);
        double[] data = null;
        if (price != null) {
            data = price.getData();
        }
        double stateData[] = null;
        if (stateItemData != null) {
            stateData = stateItemData.getData();
        }
        if (data == null) {
            //若数据为空，则不需要绘制任何点
            return;
        }
        // 数据全为零时的特殊处理
        if (curveObj.isAllContentZero()) {
            colorSolid = ThemeManager.getCurveColor("white");
        }
        //判断分段是变成实线还是底线
        boolean bLine = false;
        //判断是否有底部停牌点开始了
        boolean hadStopPoint = false;
        // Segments are split only when the state series lines up index for index with the data.
        // Otherwise the plain line at the end is drawn.
        if (stateData != null && stateData.length == data.length) {
            int oldpos = startIndex;
            // oldpos marks where the current segment starts. Each state point closes the segment
            // [oldpos, i + 1) and starts the next one at i, so neighbouring segments share one
            // point and the drawn line stays joined.
            for (int i = startIndex; i < endIndex && i < stateData.length; i++) {
                double stateValue = stateData[i];
                if (stateValue == 20 || stateValue == 21) {//如果有不需要显示K线的区间，则画实线表示
                    bLine = false;
                    int oldpos2 = i > endIndex ? endIndex : i + 1;

                    //绘制过渡实线
                    int offsetX = (i - startIndex) > 0 ? oldpos - startIndex : oldpos - startIndex;
                    drawPointsBDLDBg(canvas, paint, axisPos, oldpos, i, lineAreaTop, lineAreaBottom, colorSolid, offsetX, kLineWidth);
                    drawPointsBDLDLine(canvas, paint, axisPos, oldpos, oldpos2, lineAreaTop, lineAreaBottom, alpha,
                            colorSolid, maxValue, minValue, data, true, offsetX);
                    // The last int passed tells the background-line pass which case it is in: 2
                    // for the first stop point, 1 for later ones, 3 for the trailing segment and 4
                    // for the whole range.
                    drawPointsBDLDBgLine(canvas, paint, axisPos, oldpos, i, lineAreaTop, lineAreaBottom, color, alpha,
                            offsetX, hadStopPoint ? 1 : 2, kLineWidth);
                    oldpos = i;
                    hadStopPoint = true;
                } else if (stateValue == 22) {
                    bLine = true;
                    hadStopPoint = true;

                    drawPointsBDLDLine(canvas, paint, axisPos, oldpos, i > endIndex ? endIndex : i + 1, lineAreaTop,
                            lineAreaBottom, alpha, color, maxValue, minValue, data, false, oldpos - startIndex);
                    oldpos = i;
                }
            }

            // bLine is true only when the last state point seen was 22, so the rest of the range
            // is drawn solid with a background.
            if (bLine) {
                int offsetX = (endIndex - startIndex) > 0 ? oldpos - startIndex : oldpos - startIndex;
                drawPointsBDLDBg(canvas, paint, axisPos, oldpos, endIndex, lineAreaTop, lineAreaBottom, colorSolid, offsetX, kLineWidth);
                drawPointsBDLDLine(canvas, paint, axisPos, oldpos, endIndex, lineAreaTop, lineAreaBottom, alpha, colorSolid,
                        maxValue, minValue, data, true, offsetX);
                drawPointsBDLDBgLine(canvas, paint, axisPos, oldpos, endIndex, lineAreaTop, lineAreaBottom, color, alpha,
                        offsetX, 3, kLineWidth);
            } else {
                if (oldpos < endIndex) {
                    drawPointsBDLDLine(canvas, paint, axisPos, oldpos, endIndex, lineAreaTop, lineAreaBottom, alpha, color,
                            maxValue, minValue, data, bLine, oldpos - startIndex);
                }
            }
            //找到底部停牌点
            if (hadStopPoint) {
                return;
            }
            if (checkHadStopPoint(stateData, endIndex)) {
                drawPointsBDLDBg(canvas, paint, axisPos, startIndex, endIndex, lineAreaTop, lineAreaBottom, colorSolid, 0, kLineWidth);
                drawPointsBDLDLine(canvas, paint, axisPos, startIndex, endIndex, lineAreaTop, lineAreaBottom, alpha,
                        colorSolid, maxValue, minValue, data, true, 0);
                drawPointsBDLDBgLine(canvas, paint, axisPos, startIndex, endIndex, lineAreaTop, lineAreaBottom, color,
                        alpha, 0, 4, kLineWidth);
                return;
            }
        }
        //如果没有状态值参数返回原来的底线数据，但需要判断停牌部分是否需要变底线
        drawPointsBDLDLine(canvas, paint, axisPos, startIndex, endIndex, lineAreaTop, lineAreaBottom, alpha, color,
                maxValue, minValue, data, bLine, 0);
    }

    /**
     * 绘制虚线量柱
     *
     * @param barWidth  柱宽
     * @param posX      柱左侧像素点
     * @param baseY     柱底部像素点
     * @param drawBox   是否绘制带顶边的柱体
     * @param index     数据索引
     */
    private static void drawVirtualVol(Canvas canvas, Paint paint, CurveObj curveObj, double maxValue, double minValue,
                                       float barWidth, int lineAreaTop, int lineAreaBottom, float posX, int baseY,
                                       boolean drawBox, int index) {
        CurveObj.EQCurveItemData itemData = curveObj.getItem(10102);
        if (itemData == null) {
            return;
        }
        double[] data = itemData.data;
        // Zero or negative values get no bar.
        if (data == null || data.length <= index || data[index] <= 0) {
            return;
        }
        String[] colors = itemData.getColor();
        // Only the last color is used, yet the array must still be longer than index.
        if (colors == null || colors.length <= index) {
            return;
        }
        int axisY = getAxisXInScreen(data[index], maxValue, minValue, lineAreaTop, lineAreaBottom);
        int color = ThemeManager.getCurveColor(colors[colors.length - 1]);
        float topY = axisY;
        // getAxisXInScreen returns -1 for values outside max/min.
        if (!isPositionAvailable(topY)) {
            return;
        }
        // The dash is a quarter of the bar width and the gap half a dash: a 16 px bar gives 4 px
        // dashes and 2 px gaps.
        float dashLength = barWidth / 4;
        paint.setStyle(Style.STROKE);
        paint.setColor(color);
        PathEffect oldPathEffect = paint.getPathEffect();
        float dashGap = dashLength / 2;
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        if (drawBox) {
            // Edges are inset by half the stroke width so the stroke stays within the bar. With
            // width 16 and stroke 2, the edges sit at posX + 1 and posX + 15.
            float left = posX + paint.getStrokeWidth() / 2;
            float right = left + barWidth - paint.getStrokeWidth();
            PATH.reset();
            PATH.moveTo(left, baseY);
            PATH.lineTo(left, topY);
            canvas.drawPath(PATH, paint);
            // 顶边用原来的线型绘制
            paint.setPathEffect(oldPathEffect);
            PATH.reset();
            PATH.moveTo(left, topY);
            PATH.lineTo(right, topY);
            canvas.drawPath(PATH, paint);
            paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
            PATH.reset();
            PATH.moveTo(right, baseY);
            PATH.lineTo(right, topY);
        } else {
            PATH.reset();
            PATH.moveTo(posX, baseY);
            PATH.lineTo(posX, topY);
        }
        canvas.drawPath(PATH, paint);
        // The caller's path effect is restored on the shared paint.
        paint.setPathEffect(oldPathEffect);
    }

    /**
     * Scans right from startPos and returns the index just before the first element equal to type
     * or equal to 0. If no element matches, it returns the last index. For [1, 1, 1, 2] with type
     * 2 and start 0 the result is 2. A match at startPos itself gives startPos - 1, and startPos
     * past the end gives 0.
     */
    private static int findDKRightDataPosByType(double type, double[] data, int startPos) {
        int result = 0;
        for (int i = startPos; i < data.length; i++) {
            if (data[i] == type || data[i] == 0) {
                result = i - 1;
                break;
            } else {
                if (i == data.length - 1) {
                    result = i;
                }
            }
        }
        return result;
    }

    /**
     * Scans left from endPos and returns the first index holding type. If none is found it returns
     * startIndex, and if endPos < startIndex it returns 0.
     */
    private static int findLeftDKDataPosByType(double type, int startIndex, double[] data, int endPos) {
        int result = 0;
        for (int i = endPos; i >= startIndex; i--) {
            if (data[i] == type) {
                result = i;
                break;
            } else {
                if (i == startIndex) {
                    result = startIndex;
                }
            }
        }
        return result;
    }

    public static int getScalePx(CurveObj curveObj, int lineAreaTop, int lineAreaBottom,
                                  CurveLineParser.EQCurveLineDesc eqCurveLineDesc) {
        int scaleY = 0;
        CurveObj.TagMaxMin maxMin = curveObj.getMaxMin(eqCurveLineDesc.getClassId());
        if (maxMin == null) {
            return scaleY;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        double offsetY = curveObj.getScaleY();
        if (offsetY > 0) {
            // Converts scaleY value units to pixels. A 200 px area over a range of 40 with scaleY
            // 2 gives 10 px. The result is 0 when there is no scale or no max/min.
            int deltaPixel = (int) ((double) (lineAreaBottom - lineAreaTop) / (double) (maxValue - minValue) * offsetY);
            scaleY = (int) deltaPixel;
        }
        return scaleY;
    }

    /**
     * With one label, "顶" moves up 6 px and "底" or "升" move down one text height. With two labels,
     * "底" moves two heights so it stacks below "升". Each height includes 2 px of spacing.
     */
    private static float getZLLDTextPosY(String text, float yPos, Paint paint, String drawXF[]) {
        if (drawXF == null) {
            return yPos;
        }
        if (text == null || "".equals(text)) {
            return yPos;
        }
        float textHeight = paint.descent() - paint.ascent();
        textHeight += 2;
        if (drawXF.length == 1) {
            if ("顶".equals(text)) {
                yPos -= 6;
            } else if ("底".equals(text) || "升".equals(text)) {
                yPos += textHeight;
            }
            return yPos;
        }
        if (drawXF.length == 2) {
            if ("底".equals(text)) {
                yPos += 2 * textHeight;
            } else if ("升".equals(text)) {
                yPos += textHeight;
            }
            return yPos;
        }
        return yPos;
    }

    /**
     * @param value         要求 y值
     * @return 屏幕像素点值，超出最大最小值范围时返回 -1 注意 与路径(path)坐标系一致
     */
    public static int getAxisXInScreen(double value, double maxValue, double minValue, int lineAreaStart, int lineAreaEnd) {
        // Returns -1 outside [min, max] and the middle row when the range is flat. Other results
        // are kept one pixel inside the area. With start 100, end 300, min 0 and max 10, a value
        // of 5 maps to 200, and a value of 10 maps to 100, which is moved to 101.
        if (value < minValue || value > maxValue) {
            return -1;
        }
        int bottomY;
        int areaY = (lineAreaEnd - lineAreaStart);
        if (maxValue == minValue) {
            return lineAreaStart + areaY / 2;
        } else {
            bottomY = (int) (lineAreaEnd - areaY * ((value - minValue) / (maxValue - minValue)));
        }
        if (bottomY <= lineAreaStart) {
            bottomY = lineAreaStart + 1;
        } else if (bottomY >= lineAreaEnd) {
            bottomY = lineAreaEnd - 1;
        }
        return bottomY;
    }

    /**
     * Unlike getAxisXInScreen, this neither rejects nor clamps, so values outside the range land
     * outside the area.
     */
    public static int getAxisY(double value, double maxValue, double minValue, int lineAreaStart, int lineAreaEnd) {
        int bottomY;
        int areaY = (lineAreaEnd - lineAreaStart);
        if (maxValue == minValue) {
            bottomY = lineAreaStart + areaY / 2;
        } else {
            bottomY = (int) (lineAreaEnd - areaY * ((value - minValue) / (maxValue - minValue)));
        }
        return bottomY;
    }

    /**
     * 获取某个引线的y像素位置
     */
    public static float getCostLineAxisY(String strValue, int lineAreaTop, int lineAreaBottom,
                                         CurveObj curveObj, CurveLineParser.EQCurveLineDesc eqCurveLineDesc) {
        if (TextUtils.isEmpty(strValue) || curveObj == null || eqCurveLineDesc == null) {
            return -1;
        }
        double value = NumberParseUtils.parseDoubleOrZero(strValue);
        // Values of zero or below are rejected.
        if (value == -1 || value <= 0) {
            return -1;
        }

        CurveObj.TagMaxMin maxMin = curveObj.getMaxMin(eqCurveLineDesc.getClassId());
        if (maxMin == null) {
            return -1;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        double offsetY = curveObj.getScaleY();
        // Widening both the pixel area and the value range by matching amounts keeps pixels per
        // unit unchanged and only extends the axis. With an area of 200 px, a range of 40 and a
        // scaleY of 2, deltaPixel is 10, and 220 / 44 equals 200 / 40, which is 5 px per unit.
        if (offsetY > 0) {
            int deltaPixel = (int) ((double) (lineAreaBottom - lineAreaTop) / (double) (maxValue - minValue) * offsetY);
            lineAreaBottom += deltaPixel;
            lineAreaTop -= deltaPixel;
            maxValue += offsetY;
            minValue -= offsetY;
        }

        float lineValueY = getAxisXInScreen(value, maxValue, minValue, lineAreaTop, lineAreaBottom);
        // Rejects rows at or beyond the widened area edges, which also catches the -1 result.
        if (lineValueY <= lineAreaTop || lineValueY >= lineAreaBottom) {
            return -1;
        }
        return lineValueY;
    }

    /**
     * 匹配索引管辖坐标位置
     */
    private static int getIndexInAxisPos(double dataPos, double data[], int startIndex, int endIndex) {
        // Returns the offset from startIndex, or -1 when the found position lies outside
        // [startIndex, endIndex].
        int result = CurveUtil.findDataPos(startIndex, endIndex, data, dataPos);
        if (result >= startIndex && result <= endIndex) {
            return result - startIndex;
        } else {
            return -1;
        }
    }

    /**
     * 绘制区间渐变背景矩形
     *
     * @param axisPos         像素点
     * @param lineAreaTop     线在界面的上下边界像素点
     * @param barWidth        当前K线宽度
     */
    public static void drawcfxfDk(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc eqCurveLineDesc,
                                  CurveObj curveObj, float[] axisPos, int startIndex, int endIndex,
                                  int lineAreaTop, int lineAreaBottom, int offset, int currentIndex, int barWidth, boolean hasOffset) {
        String logKey = "CurveGraphLine";
        if (eqCurveLineDesc == null || curveObj == null) {
            return;
        }
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error(logKey, "drawCFXF_DK axisPos == null || axisPos.length <= 0");
            return;
        }
        CurveObj.TagMaxMin maxMin = curveObj.getMaxMin(eqCurveLineDesc.getClassId());
        if (maxMin == null) {
            return;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        if (isInvalidData(maxValue) || isInvalidData(minValue)) {
            return;
        }

        if (!eqCurveLineDesc.isMaxMinEqu()) {
            if (maxValue == minValue)
                return;
        }
        float widthPix = DynamicKlineWidthUtil.getWidth(currentIndex, barWidth, curveObj.getRid());
        String colorStrRed = eqCurveLineDesc.getColor(0);
        String colorStrGreen = eqCurveLineDesc.getColor(1);
        if (colorStrRed == null || colorStrGreen == null) {
            return;
        }
        int colorRed = ThemeManager.getCurveColor(colorStrRed);
        int colorGreen = ThemeManager.getCurveColor(colorStrGreen);
        // Integer.MIN_VALUE is taken as a failed color lookup, the same value getColor returns for
        // unknown codes.
        if (colorRed == Integer.MIN_VALUE || colorGreen == Integer.MIN_VALUE) {
            return;
        }

        int[] drawDataIds = eqCurveLineDesc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length <= 0) {
            LogUtil2.info(logKey, "drawCFXF_DK dataIds == null || dataIds.length <= 0");
            return;
        }

        // Ids at positions 0 to 4 are read, so the descriptor must supply at least five data ids.
        CurveObj.EQCurveItemData priceChanges = curveObj.getItem(drawDataIds[1]);
        CurveObj.EQCurveItemData dkPrice = curveObj.getItem(drawDataIds[2]);
        CurveObj.EQCurveItemData dkQSPrice = curveObj.getItem(drawDataIds[3]);
        CurveObj.EQCurveItemData kXRPrice = curveObj.getItem(drawDataIds[4]);

        double priceChangesData[] = null;
        double dkPriceData[] = null;
        double dkQSData[] = null;
        double kXRPriceData[] = null;

        if (priceChanges != null) {
            priceChangesData = priceChanges.getData();
        }
        if (dkPrice != null) {
            dkPriceData = dkPrice.getData();
        }
        if (dkQSPrice != null) {
            dkQSData = dkQSPrice.getData();
        }
        if (kXRPrice != null) {
            kXRPriceData = kXRPrice.getData();
        }

        if (priceChangesData == null || dkPriceData == null || dkQSData == null || kXRPriceData == null) {
            return;
        }
        // All four series are indexed with the same `last`, so their lengths must match.
        if (priceChangesData.length != dkPriceData.length || dkPriceData.length != dkQSData.length
                || dkQSData.length != kXRPriceData.length) {
            return;
        }
        if (startIndex >= priceChangesData.length || endIndex > priceChangesData.length) {
            return;
        }

        CurveObj.EQCurveItemData priceItemData = curveObj.getItem(drawDataIds[0]);
        if (priceItemData == null || priceItemData.getData() == null) {
            return;
        }
        double[] priceData = priceItemData.getData();
        if (startIndex >= priceData.length || endIndex > priceData.length || startIndex < 0 || endIndex <= 0) {
            return;
        }
        if (offset >= priceData.length) {
            return;
        }

        // With hasOffset set, the point is startIndex + offset; otherwise it is the last visible
        // index. Either way it is capped to the end of the price data.
        int dataPos = hasOffset ? startIndex + offset : endIndex - 1;
        if (dataPos >= priceData.length) {
            dataPos = priceData.length - 1;
        }
        int last = priceChangesData.length - 1;
        if ((priceChangesData[last] <= 0 || (dkPriceData[last] <= 0 && dkQSData[last] <= 0)) && dataPos == last) {
            return;
        }

        int[] leftAndRightDataPos = findLeftAndRightDataPos(priceData[dataPos], dataPos, priceData, startIndex);
        int leftDataPos = leftAndRightDataPos[0];
        int rightDataPos = leftAndRightDataPos[1];
        if ((priceChangesData[last] <= 0 || (dkPriceData[last] <= 0 && dkQSData[last] <= 0)) && rightDataPos == last) {
            rightDataPos -= 1;
        }
        // Data positions become axisPos slots relative to startIndex, capped at the last slot. The
        // left slot is also raised to 0 if it would be negative.
        int leftAxisPos = leftDataPos - startIndex > axisPos.length - 1 ? axisPos.length - 1 : leftDataPos - startIndex;
        //leftAxisPos 小于 0 时修正为 0
        if (leftAxisPos < 0) {
            LogUtil2.warn(logKey, "drawCFXF_DK(): leftAxisPos is less than 0 !!! leftDataPos = " + leftDataPos + ", start = " + startIndex);
            leftAxisPos = 0;
        }
        // The band reaches half a bar past the centres of its end bars. An axis position of 100
        // with widthPix 10 starts at 95.
        float beginPix = axisPos[leftAxisPos] - widthPix / 2;

        int rightAxisPos = rightDataPos - startIndex > axisPos.length - 1 ? axisPos.length - 1 : rightDataPos - startIndex;
        float endX = axisPos[rightAxisPos] + widthPix / 2;

        int color = 0;

        double dkqs = priceData[dataPos];
        // Codes 1 and 3 give the first color and 2 and 4 the second. Any other code leaves color
        // 0, which is fully transparent.
        if (dkqs == 1 || dkqs == 3) {
            color = colorRed;
        } else if (dkqs == 2 || dkqs == 4) {
            color = colorGreen;
        }
        // The vertical gradient runs from transparent at the top to the color at the bottom. Alpha
        // 50 applies to this rectangle only; shader and alpha are reset afterwards because the
        // paint is shared.
        Shader mShader = new LinearGradient(beginPix, lineAreaTop, beginPix, lineAreaBottom, 0, color, TileMode.CLAMP);
        paint.setShader(mShader);
        paint.setAlpha(50);
        canvas.drawRect(beginPix, lineAreaTop, endX, lineAreaBottom, paint);
        paint.setShader(null);
        paint.setAlpha(255);
    }

    /**
     * 绘制矩形
     */
    public static void fillRect(Canvas canvas, Paint paint, float beginPix, int lineAreaTop, float endX,
                                int lineAreaBottom) {
        paint.setStyle(Style.FILL);
        canvas.drawRect(beginPix, lineAreaTop, endX, lineAreaBottom, paint);
    }

    /**
     * Codes 1 and 2 only extend right, stopping before the opposite code (1 stops at 2, 2 stops at
     * 1). Code 3 extends left to the nearest 1 and right until a 2. Code 4 extends left to the
     * nearest 2 and right until a 1. Any other value returns dataPos for both ends.
     */
    private static int[] findLeftAndRightDataPos(double data, int dataPos, double[] data2, int start) {
        int result[] = new int[2];
        int leftDataPos = dataPos;
        int rightDataPos = dataPos;

        if (data == 1 || data == 2) {
            double matchData = 1;
            if (data == 1) {
                matchData = 2;
            }
            rightDataPos = findDKRightDataPosByType(matchData, data2, dataPos);
        } else if (data == 3 || data == 4) {
            double matchType;
            if (data == 3) {
                matchType = 1;
            } else {
                matchType = 2;
            }
            leftDataPos = findLeftDKDataPosByType(matchType, start, data2, dataPos);
            double rightType;
            if (data == 3) {
                rightType = 2;
            } else {
                rightType = 1;
            }
            rightDataPos = findDKRightDataPosByType(rightType, data2, dataPos);
        }
        result[0] = leftDataPos;
        result[1] = rightDataPos;
        return result;
    }

    private static int getDKQSColor(double data, int defColor) {
        int result = defColor;
        if (data == 3 || data == 1) {
            result = ThemeManager.getCurveColor("dkqs_red");
        } else if (data == 2 || data == 4) {
            result = ThemeManager.getCurveColor("dkqs_green");
        }
        return result;
    }

    /**
     * 根据资源ID获取Bitmap
     */
    public static Bitmap getIconByResId(int resId) {
        // Returns null for non-positive ids or when no application is available.
        if (resId <= 0) {
            return null;
        }
        Application app = HexinApplication.getApp();
        if (app != null) {
            BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();
            return bitmapCacheManager.getResourceBitmapForCategory(app, 0, resId);
        } else {
            return null;
        }
    }

    /**
     * Codes 1, 2 and 3 map to red, grey and green; any other code returns Integer.MIN_VALUE.
     */
    public static int getColor(double value) {
        int result = Integer.MIN_VALUE;
        if (value == 1) {
            result = ThemeManager.getCurveColor("red");
        } else if (value == 2) {
            result = ThemeManager.getCurveColor("grey");
        } else if (value == 3) {
            result = ThemeManager.getCurveColor("green");
        }
        return result;
    }

    private static int getAdditionLineColor(int index) {
        // Colors alternate by index parity.
        final int colorId = index % 2 == 0 ? com.alrivia.business.R.color.gray_666666
                : com.alrivia.business.R.color.yellow_FEA31E;
        return ThemeResourceManager.getThemedColor(HexinApplication.getApp().getApplicationContext(), colorId);
    }

    public static float getTextHeight(Paint p) {
        FontMetrics fm = p.getFontMetrics();
        float top = fm.top;// 基线到字体上边框的距离
        float bottom = fm.bottom;// 基线到字体下边框的距离
        // Top to bottom spans the full font box, taller than descent minus ascent.
        return bottom - top;
    }

    private static String getSolidKlineColorKey(String colorKey, boolean isMinuteLine) {
        // The "_solid" suffix is added only for minute lines whose key needs it.
        return isMinuteLine && needChangeSolidKLineColor(colorKey) ? colorKey + "_solid" : colorKey;
    }

    /**
     * 根据认购价设置画笔颜色
     *
     * @param price 当前价格
     */
    private static void handleIpoColor(Paint paint, CurveObj curveObj, double price, int color1, int color2) {
        // The default is set first, so every early return leaves color1.
        final int mDefaultColor = color1;
        paint.setColor(mDefaultColor);//设置默认颜色
        final GetIpoSimpleInfoResponse ipoInfo = IpoSimpleInfoManager.INSTANCE.getStockIpoInfo(curveObj.getStockCode(), curveObj.getMarketId(), null);
        if (ipoInfo == null) {
            return;//没认购信息
        }
        String date = "";
        final CurveObj.EQCurveItemData item = curveObj.getItem(1);
        if (item != null && item.getData() != null && item.getData().length > 0) {
            // BigDecimal.toPlainString keeps plain digits where Double.toString would switch to
            // exponent form for values of 1e7 and above.
            final BigDecimal bigDecimal = new BigDecimal(item.getData()[0]);
            date = bigDecimal.toPlainString();
        }
        String simpleDate = date.length() >= 8 ? date.substring(0, 7) : date;
        if (!TextUtils.equals(simpleDate, ipoInfo.getTime())) {
            return;//日期不匹配
        }
        if (CurveObj.isInvalidData(ipoInfo.getPriceDouble())) {
            if (price >= ipoInfo.getPriceDouble()) {
                paint.setColor(color1);
            } else {
                paint.setColor(color2);
            }
        }
    }
}
