package com.alrivia.business.curve.view;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.CurveGraphSharingData;
import com.alrivia.business.curve.data.CurveObj;
import com.evtanix.android.component.MyTechSetting;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import java.util.HashMap;
import java.util.List;
import unnamed.DisplayScale;
import unnamed.LogUtil2;
import unnamed.NumberFormatter4;
import unnamed.NumberLevelClassifier;
import unnamed.TechModeStore;
import unnamed.ThemeResourceManager;

/**
 * Draws the K-line (candlestick) layer of a curve view onto a Canvas, together with optional
 * signal arrows, price-gap bands and max/min price labels.
 */
public final class CurveGraphLine {

    /**
     * Draws data indices start (inclusive) to end (exclusive) into screen slots xAxis[0], xAxis[1]
     * and so on. It returns without drawing if colors, ids, the value range, the decimal count or
     * any of the four price series are missing or unusable.
     */
    public static void drawKLine(Canvas gl, Paint p, CurveLineParser.EQCurveLineDesc lineMeta, CurveObj curve,
                                 float[] xAxis, int zoomIdx, final CurveGraphSharingData sharingData,
                                 int start, int end, int top, int bottom, int zoomIdx0, boolean dispMaxMin,
                                 boolean showTechIndex) {
        if (xAxis == null) {
            return;
        }

        // extract lineMeta
        String upColor = lineMeta.getColor(0);
        String downColor = lineMeta.getColor(1);
        String eqUpColor = lineMeta.getColor(2);
        if (upColor == null || downColor == null || eqUpColor == null) {
            return;
        }

        final int upColorInt = ThemeManager.getCurveColor(upColor);
        final int downColorInt = ThemeManager.getCurveColor(downColor);
        final int eqColorInt = ThemeManager.getCurveColor(eqUpColor);
        if (upColorInt == Integer.MIN_VALUE || downColorInt == Integer.MIN_VALUE) {
            return;
        }

        // draw ids = [open, high, low, close]
        int[] drawIds = lineMeta.getDrawDataIds();
        if (drawIds == null || drawIds.length < 4) {
            return;
        }
        CurveObj.TagMaxMin maxMin = curve.getMaxMin(lineMeta.getClassId());
        if (maxMin == null) {
            return;
        }

        double max = maxMin.getMaxValue();
        double min = maxMin.getMinValue();
        if (isInvalidData(max) || isInvalidData(min)) { return; }
        // A flat range (max == min) is drawn only when the line descriptor allows it.
        if (max == min && !lineMeta.isMaxMinEqu()) { return; }

        // check decimal
        int dec = lineMeta.useServerDecimal() ? curve.getServerDecimal() : lineMeta.getParamDec();
        if (dec < 0) { return; }


        double maxVal = Double.MIN_VALUE;
        int maxIndex = -1;
        double minVal = Double.MAX_VALUE;
        int minIndex = -1;

        // draw
        final CurveObj.EQCurveItemData opens = curve.getItem(drawIds[0]);
        final CurveObj.EQCurveItemData highs = curve.getItem(drawIds[1]);
        final CurveObj.EQCurveItemData lows = curve.getItem(drawIds[2]);
        final CurveObj.EQCurveItemData closes = curve.getItem(drawIds[3]);

        int dataIdx = 0;
        double[] openData = opens != null ? opens.getData() : null;
        double[] highData = highs != null ? highs.getData() : null;
        double[] lowData = lows != null ? lows.getData() : null;
        double[] closeData = closes != null ? closes.getData() : null;


        if (openData == null) {
            return;
        }
        if (highData == null) {
            return;
        }
        if (lowData == null) {
            return;
        }
        if (closeData == null) {
            return;
        }

        // All four series are read with the same index i, so they must have equal length.
        if (openData.length != highData.length || highData.length != lowData.length
                || lowData.length != closeData.length) {
            return;
        }
        // end is exclusive, so end may equal the length but start must be below it.
        if (start >= openData.length || end > openData.length) {
            return;
        }

        float lineWith = DynamicKlineWidthUtil.getWidth(zoomIdx, zoomIdx0, curve.getRid());
        boolean isShowRect = zoomIdx >= KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX;


        float s = DisplayScale.widthScale;
        // Falls back to 4 and 5 pixels when the scale truncates to zero, e.g. widthScale 0.2 gives
        // (int) 0.8 = 0, so the height becomes 4.
        int downArrowHeight = (int) (s * 4) == 0 ? 4 : (int) (s * 4);
        int downArrowInnerHeight = (int) (s * 5) == 0 ? 5 : (int) (s * 5);
        // The base stroke width is captured once because the loop changes it per candle and always
        // derives the new value from this base.
        float strokeWidth = p.getStrokeWidth();

        int arrowWidth = (int) (6 * DisplayScale.heightScale);
        int arrowHeight = (int) (3 * DisplayScale.heightScale);
        int marginHeight = (int) (17 * DisplayScale.heightScale);

        //--------------------duokongqushi-----------------------------------------------
        boolean containsExtraKlineData = curve.containsExtraKlineData();
        // Trend coloring applies only in basic mode without extra K-line data, and is turned off
        // if its series is shorter than the drawn range.
        boolean drawDuoKQS = TechModeStore.isBasicMode()
                && !containsExtraKlineData;
        double[] dkqsData = new double[]{};
        if (drawDuoKQS) {
            CurveObj.EQCurveItemData shengChengQianDie = curve.getItem(36053);
            dkqsData = shengChengQianDie != null ? shengChengQianDie.getData() : null;
            if (dkqsData == null || start >= dkqsData.length || end > dkqsData.length) {
                drawDuoKQS = false;
                LogUtil2.error("CurveGraphLine", "draw kline duo kong qu shi, but the data is not avaliable, data="
                        + dkqsData);
            }
        }

        //-------------------------jcmm--------------------------------------
        boolean drawJCMM = TechModeStore.isAdvancedMode()
                && showTechIndex // 技术版显示指标才画金叉死叉
                && !containsExtraKlineData;
        CurveObj.EQCurveItemData jcmm = curve.getItem(657913);
        double[] jcmmData = jcmm != null ? jcmm.getData() : null;
        // This check runs even when drawJCMM is already false, so a missing cross series is logged
        // in every mode.
        if (jcmmData == null || start >= jcmmData.length || end > jcmmData.length) {
            drawJCMM = false;
            LogUtil2.error("CurveGraphLine", "draw kline jcmm, but the data is not avaliable, jcmm="
                    + jcmmData);
        }

        int techId = curve.getTechId();
        // 红柱绿柱空心实心设置
        boolean isRed = MyTechSetting.getKlineCandleSetting(curve);

        // At the first zoom level the close prices form a connected line, so the line color is set
        // once here, before the loop.
        boolean isFirstZoomIndex = zoomIdx < 1;
        if (isFirstZoomIndex) { // the first zoom scale draws a curve instead of candles
            p.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                    com.alrivia.business.R.color.kline_to_curve));
        }

        // i is the data index and dataIdx is the screen slot; they advance together. The loop
        // stops at end or when xAxis runs out, whichever comes first.
        for (int i = start; i < end && xAxis.length > dataIdx; i++, dataIdx++) {
            float x = xAxis[dataIdx];
            float halfWidth = lineWith / 2.0f;
            float left = x - halfWidth;

            // A candle with any invalid price is skipped, but dataIdx still advances, so its slot
            // stays empty instead of shifting later candles left.
            if (highData.length <= i
                    || isKlineDataInvalidate(openData[i]) || isKlineDataInvalidate(highData[i])
                    || isKlineDataInvalidate(lowData[i]) || isKlineDataInvalidate(closeData[i])) {
                continue;
            }

            // screen positions of open, high, low and close
            int xOpen = getAxisXInScreen(openData[i], max, min, top, bottom);
            int xHigh = getAxisXInScreen(highData[i], max, min, top, bottom);
            int xLow = getAxisXInScreen(lowData[i], max, min, top, bottom);
            int xClose = getAxisXInScreen(closeData[i], max, min, top, bottom);
            float[] pxls = new float[]{xOpen, xHigh, xLow, xClose};

            if (!isPositionAvailable(pxls)) { continue; }
            // The extremes are stored by slot (dataIdx), not data index, so the labels below can
            // read xAxis directly. Strict comparisons keep the first slot when a value repeats.
            // Only candles that pass the checks above take part.
            if (dispMaxMin) {
                if (highData[i] > maxVal) {
                    maxVal = highData[i];
                    maxIndex = dataIdx;
                }

                if (lowData[i] < minVal) {
                    minVal = lowData[i];
                    minIndex = dataIdx;
                }
            }

            if (isFirstZoomIndex) {
                float nextX = -1f;
                int nextY = -1;
                // When there is no next point in range, -1 is passed for both the next x and the
                // next y.
                if ((i + 1) < end && (dataIdx + 1) < end && (dataIdx + 1) <= (xAxis.length - 1)) {
                    nextY = getAxisXInScreen(closeData[i + 1], max, min, top, bottom);
                    nextX = xAxis[dataIdx + 1];
                }

                drawChangeCurveLine(gl, p, x, xClose, nextX, nextY);
            } else {
                if (drawJCMM) {
                    int jcmmColor = getColor(jcmmData[i]);
                    // Integer.MIN_VALUE from getColor means this candle has no cross color, so it
                    // is drawn in neutral gray.
                    if (jcmmColor == Integer.MIN_VALUE) {
                        // 如果是升
                        if ((openData[i] < closeData[i])
                                || (i > 0 && openData[i] == closeData[i] && closeData[i] >= closeData[i - 1])) {
                            p.setStrokeWidth(strokeWidth + 0.5f);
                            p.setColor(0xFFB4B4B4);
                            drawRiseKline(gl, p, isShowRect,
                                    xOpen, xClose, xHigh, xLow,
                                    x, left, strokeWidth, lineWith, false);
                        } else { // 下
                            p.setStrokeWidth(strokeWidth);
                            p.setColor(0xFFB4B4B4);
                            drawDownKline(gl, p, isShowRect,
                                    xOpen, xClose, xHigh, xLow,
                                    x, left, strokeWidth, lineWith);
                        }
                    } else {
                        p.setStrokeWidth(strokeWidth + 0.5f);
                        p.setColor(jcmmColor);
                        // 如果是升
                        if ((openData[i] < closeData[i])
                                || (i > 0 && openData[i] == closeData[i] && closeData[i] >= closeData[i - 1])) {
                            drawRiseKline(gl, p, isShowRect,
                                    xOpen, xClose, xHigh, xLow,
                                    x, left, strokeWidth, lineWith, false);
                        } else {
                            if (isShowRect) {

                                // Open, high, low and close land on one pixel row, so the candle
                                // collapses to a horizontal bar thickened by 1 so that it stays
                                // visible.
                                if (xOpen == xClose && xOpen == xHigh && xOpen == xLow) {
                                    p.setStrokeWidth(strokeWidth + 1);
                                    gl.drawLine(left, xOpen, left + lineWith, xOpen, p);
                                } else if (Math.abs(xOpen - xClose) <= 1) { // open and close almost equal
                                    p.setStyle(Paint.Style.FILL);
                                    gl.drawLine(left, xClose, left + lineWith, xClose, p);
                                    gl.drawLine(x, xLow, x, xHigh, p);
                                } else {
                                    drawRect(gl, p, left, xOpen, left + lineWith, xClose);
                                    // A falling candle's body spans xOpen (upper) to xClose
                                    // (lower) on screen. Each wick is drawn only where it reaches
                                    // past the body.
                                    if (xLow > xClose) {
                                        gl.drawLine(x, xLow, x, xClose, p);
                                    }
                                    if (xHigh < xOpen) {
                                        gl.drawLine(x, xHigh, x, xOpen, p);
                                    }
                                }

                            } else {
                                if (xOpen == xClose && xOpen == xHigh && xOpen == xLow) {
                                    p.setStrokeWidth(strokeWidth + 1);
                                    gl.drawLine(left, xOpen, left + lineWith, xOpen, p);
                                } else {
                                    gl.drawLine(x, xHigh, x, xLow, p);
                                }
                            }
                        }
                    }
                } else {
                    int upRedrawColor;
                    int downGreenrawColor;
                    if (drawDuoKQS) {//多空趋势指标逻辑
                        upRedrawColor = getDKQSColor(dkqsData[i], upColorInt);
                        downGreenrawColor = getDKQSColor(dkqsData[i], downColorInt);
                    } else {
                        upRedrawColor = ThemeManager.getCurveColor(getSolidKlineColorKey(upColor, isRed));
                        downGreenrawColor = ThemeManager.getCurveColor(getSolidKlineColorKey(downColor, isRed));
                    }
                    // Tech 7147 colors each candle from item 36266's color array, using one color
                    // for rising and falling. If that item or its array is missing, the exception
                    // is logged and the colors chosen above stay.
                    if (techId == 7147) {
                        CurveObj.EQCurveItemData ifState = curve.getItem(36266);
                        try {
                            String[] color = ifState.getColor();
                            if (i < color.length) {
                                upRedrawColor = ThemeManager.getCurveColor(color[i]);
                                downGreenrawColor = upRedrawColor;
                            }
                        } catch (Exception e) {
                            Log.w("CurveGraphLine", e);
                        }
                    }
                    // 如果是实心
                    if (!isRed) {
                        // The first candle has no previous close, so handleIpoColor chooses its
                        // color.
                        if (i == 0) {
                            handleIpoColor(p, curve, closeData[i], upRedrawColor, downGreenrawColor);
                            //开始绘制kline
                            p.setStrokeWidth(strokeWidth);
                            boolean isUp = closeData[i] <= openData[i];
                            drawRiseKline(gl, p, isShowRect,
                                    xOpen, xClose, xHigh, xLow,
                                    x, left, strokeWidth, lineWith, isUp);
                        } else {
                            int setColor = downGreenrawColor;
                            if (closeData[i] > closeData[i - 1]) {
                                setColor = upRedrawColor;
                            } else if (closeData[i] < closeData[i - 1]) {
                                setColor = downGreenrawColor;
                            } else if (openData[i] >= openData[i - 1]) {
                                setColor = upRedrawColor;
                            } else {
                                setColor = downColorInt;
                            }
                            boolean isUp = closeData[i] <= openData[i];
                            p.setStrokeWidth(strokeWidth);
                            p.setColor(setColor);
                            drawRiseKline(gl, p, isShowRect,
                                    xOpen, xClose, xHigh, xLow,
                                    x, left, strokeWidth, lineWith, isUp);
                        }
                    } else {
                        // 如果是升
                        if ((openData[i] < closeData[i])
                                || (i > 0 && openData[i] == closeData[i] && closeData[i] >= closeData[i - 1])) {
                            p.setStrokeWidth(strokeWidth + 0.5f);
                            p.setColor(upRedrawColor);
                            drawRiseKline(gl, p, isShowRect,
                                    xOpen, xClose, xHigh, xLow,
                                    x, left, strokeWidth, lineWith, isRed);
                        } else {
                            // An open-equals-close first candle has no previous candle to compare
                            // with, so handleIpoColor picks the color, as in solid mode.
                            if (i == 0 && openData[i] == closeData[i]) {
                                handleIpoColor(p, curve, closeData[i], upRedrawColor, downGreenrawColor);
                            } else {
                                p.setColor(downGreenrawColor);
                            }

                            // 开始绘制k线
                            p.setStrokeWidth(strokeWidth);
                            drawDownKline(gl, p, isShowRect,
                                    xOpen, xClose, xHigh, xLow,
                                    x, left, strokeWidth, lineWith);
                        }
                    }
                }

                // A nonzero arrow type selects a signal series from the shared map. It is used
                // only if its length matches the open series. A value of 1.0 draws an up arrow,
                // -1.0 a down arrow, and anything else draws nothing.
                if (null != sharingData) {
                    int upArrowType = sharingData.getCurUpArrowType();
                    if (0 != upArrowType) {
                        HashMap<Integer, CurveObj.EQCurveItemData> map = sharingData.getDataMap();
                        if (null != map) {
                            CurveObj.EQCurveItemData dstItem = map.get(upArrowType);
                            if (null != dstItem) {
                                double[] addionalData = dstItem.getData();

                                if (addionalData != null && null != opens
                                        && opens.size() == addionalData.length && addionalData.length > i) {
                                    double arrowFlag = addionalData[i];
                                    if (1.0 == arrowFlag) {
                                        Path path = new Path();
                                        // The arrow needs a 3 px gap plus shaft plus head below
                                        // the low, e.g. 3 + 5 + 4 = 12 px at the fallback sizes.
                                        // With less room it is flipped above the high.
                                        if (bottom - xLow < 3 + downArrowInnerHeight + downArrowHeight) {
                                            // no room below the candle, the arrow goes above the high
                                            int baseY = xHigh - 3;
                                            path.moveTo(x - halfWidth, baseY);
                                            path.lineTo(x + halfWidth, baseY);
                                            int tmp = baseY - downArrowInnerHeight;
                                            path.lineTo(x + halfWidth, tmp);
                                            path.lineTo(x + lineWith, tmp);
                                            path.lineTo(x, tmp - downArrowHeight);
                                            path.lineTo(x - lineWith, tmp);
                                            path.lineTo(x - halfWidth, tmp);
                                        } else {
                                            // arrow below the low, pointing up
                                            int tipY = xLow + 3;
                                            path.moveTo(x, tipY);
                                            int tmp = tipY + downArrowHeight;
                                            path.lineTo(x - lineWith, tmp);
                                            path.lineTo(x - halfWidth, tmp);
                                            path.lineTo(x - halfWidth, tmp + downArrowInnerHeight);
                                            path.lineTo(x + halfWidth, tmp + downArrowInnerHeight);
                                            path.lineTo(x + halfWidth, tmp);
                                            path.lineTo(x + lineWith, tmp);
                                        }
                                        path.close();
                                        p.setColor(upColorInt);
                                        p.setStyle(Paint.Style.FILL);
                                        gl.drawPath(path, p);
                                    } else if (-1.0 == arrowFlag) {// down arrow
                                        Path path = new Path();
                                        // Mirror of the up-arrow case: with too little room above
                                        // the high, the arrow is drawn below the low.
                                        if (xHigh - top < 3 + downArrowInnerHeight + downArrowHeight) {
                                            // no room above the candle, the arrow goes below the low
                                            int baseY = xLow + 3;
                                            path.moveTo(x - halfWidth, baseY);
                                            path.lineTo(x + halfWidth, baseY);
                                            int tmp = baseY + downArrowInnerHeight;
                                            path.lineTo(x + halfWidth, tmp);
                                            path.lineTo(x + lineWith, tmp);
                                            path.lineTo(x, tmp + downArrowHeight);
                                            path.lineTo(x - lineWith, tmp);
                                            path.lineTo(x - halfWidth, tmp);
                                        } else {
                                            // arrow above the high, pointing down
                                            int tipY = xHigh - 3;
                                            path.moveTo(x, tipY);
                                            int tmp = tipY - downArrowHeight;
                                            path.lineTo(x - lineWith, tmp);
                                            path.lineTo(x - halfWidth, tmp);
                                            path.lineTo(x - halfWidth, tmp - downArrowInnerHeight);
                                            path.lineTo(x + halfWidth, tmp - downArrowInnerHeight);
                                            path.lineTo(x + halfWidth, tmp);
                                            path.lineTo(x + lineWith, tmp);
                                        }
                                        path.close();
                                        p.setColor(0xFF00FF00);
                                        p.setStyle(Paint.Style.FILL);
                                        gl.drawPath(path, p);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // price gaps
        if (dispMaxMin && isShowKGap(curve.getRid()) && zoomIdx >= 1) {
            CurveObj.EQCurveItemData kGapData = curve.getItem(36941);
            List<CurveObj.KLineGapModel> data = null;
            if (kGapData != null) {
                Object extData = kGapData.getExtData();
                if (extData != null && extData instanceof List) {
                    data = (List<CurveObj.KLineGapModel>) extData;
                }
            }

            if (data != null && data.size() > 0) {
                p.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                        com.alrivia.business.R.color.gray_33999999));
                for (CurveObj.KLineGapModel item : data) {
                    if (item.getkGapXindex() < end && item.getkGapHigh() <= max && item.getkGapHigh() >= min
                            && item.getkGapLow() >= min && item.getkGapLow() <= max) {
                        int topY = getAxisXInScreen(item.getkGapHigh(), max, min, top, bottom);
                        int bottomY = getAxisXInScreen(item.getkGapLow(), max, min, top, bottom);
                        // Keeps each gap band at least 1 px tall.
                        if (bottomY - topY < 1) {
                            bottomY = topY + 1;
                        }

                        int drawDataIndex;
                        // Gap indices are data indices and are turned into slots by subtracting
                        // start. A gap at or before start is drawn in slot 0.
                        if (item.getkGapXindex() <= start) {
                            // 第一个就从零开始画
                            drawDataIndex = 0;
                        } else {
                            drawDataIndex = item.getkGapXindex() - start;
                        }
                        if (drawDataIndex < 0 || drawDataIndex >= xAxis.length) {
                            continue;
                        }
                        float x = xAxis[drawDataIndex];
                        fillRect(gl, p, x, topY, zoomIdx0, bottomY);
                    }
                }
            }
        }

        // The text size is set again because the candle drawing above may have changed the paint.
        p.setTextSize(CurveConfig.CURVE_ADAPTER[5]);
        float textHeight = p.descent() - p.ascent();
        int intervalOfTextAndArrow = (int) (7 * DisplayScale.heightScale);
        if (maxIndex != -1) {
            // Labels in the left half of the slots get direction 0, which puts the text to the
            // right of x, and labels in the right half go to the left. For example, with 60 slots,
            // slot 29 gives 0 and slot 30 gives 1.
            int arrowDirection = maxIndex < (xAxis.length / 2) ? 0 : 1; // 箭头的方向
            float x = xAxis[maxIndex];
            StringBuffer sb = new StringBuffer();
            NumberFormatter4.formatFixed(maxVal, NumberLevelClassifier.classifyLevel(maxVal), true, sb);
            float posY = getAxisXInScreen(maxVal, max, min, top, bottom);
            // The arrow is raised by half the text height so that it sits level with the label,
            // whose baseline is at the high price.
            Arrow.drawArrow(arrowDirection, eqColorInt, x, posY - textHeight / 2,
                    arrowWidth, arrowHeight, marginHeight, gl);

            float posX = arrowDirection == 0 ? x + marginHeight + intervalOfTextAndArrow :
                    x - marginHeight - p.measureText(sb.toString()) - intervalOfTextAndArrow;
            // The paint is reset before the text is drawn, clearing style, stroke width and color.
            // When a label is drawn, the paint leaves this method in that reset state.
            p.reset();
            p.setColor(eqColorInt);
            p.setAntiAlias(true);
            p.setTextSize(CurveConfig.CURVE_ADAPTER[5]);
            gl.drawText(sb.toString(), posX, posY, p);
        }

        if (minIndex != -1) {
            int arrowDirection = minIndex < (xAxis.length / 2) ? 0 : 1; // 箭头的方向
            float x = xAxis[minIndex];
            StringBuffer sb = new StringBuffer();
            NumberFormatter4.formatFixed(minVal, NumberLevelClassifier.classifyLevel(minVal), true, sb);
            // The min label is lowered by half the text height so that it hangs below the lowest
            // price.
            float posY = getAxisXInScreen(minVal, max, min, top, bottom) + textHeight / 2;
            Arrow.drawArrow(arrowDirection, eqColorInt, x, posY, arrowWidth, arrowHeight,
                    marginHeight, gl);
            float posX = arrowDirection == 0 ? x + marginHeight + intervalOfTextAndArrow :
                    x - marginHeight - p.measureText(sb.toString()) - intervalOfTextAndArrow;
            p.reset();
            p.setColor(eqColorInt);
            p.setAntiAlias(true);
            p.setTextSize(CurveConfig.CURVE_ADAPTER[5]);
            gl.drawText(sb.toString(), posX, posY + arrowHeight, p);
        }
    }
}
