package com.alrivia.business.curve.view;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import com.alrivia.business.curve.CfqLocation;
import com.alrivia.business.curve.CurveLineParser.EQCurveLineDesc;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.data.CurveObj.CQStruct;
import com.alrivia.business.curve.data.CurveObj.EQCurveItemData;
import com.alrivia.business.curve.data.CurveObj.TagMaxMin;
import com.alrivia.business.curve.data.CurveUtilTool;
import com.evtanix.android.component.MyTechSetting;
import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;
import java.util.ArrayList;
import java.util.List;
import unnamed.LogUtil2;
import unnamed.ThemeResourceManager;

/**
 * Static helpers that draw curve elements onto a caller's Canvas. Each one changes the caller's
 * Paint (colour, stroke, path effect, or a full reset) and does not restore it.
 */
public final class CurveGraphLine {
    /**
     * One Path shared by every call. Reset it before each use, because it still holds the previous
     * drawing's geometry.
     */
    public static Path PATH = new Path();

    /**
     * Joins consecutive values of the first data id with straight segments. It breaks the line at
     * sentinel values and at each day boundary, and clamps every segment into the vertical band.
     */
    public static void drawBreakPointLine(Canvas canvas, Paint paint, EQCurveLineDesc desc, CurveObj curveObj, float[] axisPos, int start, int end, int mTop, int mBottom) {
        if (axisPos != null && axisPos.length > 0) {
            String color = desc.getColor(0);
            if (color != null && !"".equals(color)) {
                int _color = ThemeManager.getCurveColor(color);
                int[] dataIds = desc.getDrawDataIds();
                TagMaxMin tagMaxMin = curveObj.getMaxMin(desc.getClassId());
                if (tagMaxMin == null) {
                    LogUtil2.error("CurveGraphLine", "drawDotToLine maxMin is null");
                    return;
                }

                double maxValue = tagMaxMin.getMaxValue();
                double minValue = tagMaxMin.getMinValue();
                double space = maxValue - minValue;
                if (!CurveGraphLine.isInvalidData(maxValue) && !CurveGraphLine.isInvalidData(minValue)) {
                    // A flat range (max equal to min) is drawn only when the descriptor allows
                    // equal max and min. Otherwise nothing is drawn.
                    if (desc.isMaxMinEqu() || space != 0.0D) {
                        if (dataIds != null && dataIds.length > 0) {
                            int dataId = dataIds[0];
                            EQCurveItemData data = curveObj.getItem(dataId);
                            double[] dataSource = data != null ? data.getData() : null;
                            if (dataSource == null) {
                                return;
                            }

                            // When all content is zero, the line uses the "white" curve colour key
                            // instead of the descriptor's colour.
                            paint.setColor(curveObj.isAllContentZero() ? ThemeManager.getCurveColor("white") : _color);
                            // Segments are mapped and clamped one pixel inside mTop..mBottom.
                            int newTop = mTop + 1;
                            int newBottom = mBottom - 1;
                            int[] techDays = desc.getTechParam();
                            // The default is 50 points per day. A base file takes priority over
                            // the first tech parameter.
                            int oneDayTotalPoint = 50;
                            if (curveObj.getBaseFile() != null) {
                                oneDayTotalPoint = CurveUtilTool.getFDFenshiOneDayPoint(curveObj.getBaseFile());
                            } else if (techDays != null && techDays.length > 0) {
                                oneDayTotalPoint = techDays[0];
                            }

                            // coordinatePoint indexes axisPos from 0 while i indexes dataSource
                            // from start. Both advance together, even for points that are skipped.
                            int coordinatePoint = 0;
                            int prePointY = -1;

                            for (int i = start; i < end; ++i, ++coordinatePoint) {
                                boolean isNewDay = false;
                                if (dataSource.length > i) {
                                    double value = dataSource[i];
                                    // Values equal to Integer.MAX_VALUE or Integer.MIN_VALUE mark
                                    // gaps. Clearing prePointY stops the next valid point from
                                    // joining across the gap.
                                    if (value == 2.147483647E9D || -2.147483648E9D == value) {
                                        prePointY = -1;
                                    } else {
                                        int j = i - 1;
                                        // If axisPos is shorter than the range, the point is
                                        // logged and skipped, and the loop goes on.
                                        if (coordinatePoint > axisPos.length - 1) {
                                            LogUtil2.error("CurveGraphLine", "drawDotToLine coordinatePoint > axisPos.length -1");
                                        } else {
                                            float x = axisPos[coordinatePoint] + 0.5F;
                                            int y = getAxisXInScreen(value, maxValue, minValue, newTop, newBottom);
                                            if (isPositionAvailable((float) y)) {
                                                // coordinatePoint > 0 keeps axisPos[coordinatePoint
                                                // - 1] in bounds.
                                                if (coordinatePoint > 0 && !isInvalidData(dataSource[j])) {
                                                    // A negative prePointY means no previous point was
                                                    // recorded, so it is rebuilt from the previous
                                                    // value. If that value maps off the band, no segment
                                                    // is drawn.
                                                    if (prePointY < 0) {
                                                        prePointY = getAxisXInScreen(dataSource[j], maxValue, minValue, newTop, newBottom);
                                                        if (!isPositionAvailable((float) prePointY)) {
                                                            continue;
                                                        }
                                                    }

                                                    // A segment is dropped when both ends lie above the
                                                    // top (negative y) or both lie below mBottom.
                                                    if (y >= 0 || prePointY >= 0) {
                                                        if (y > mBottom && prePointY > mBottom) {
                                                            continue;
                                                        }
                                                    } else {
                                                        continue;
                                                    }

                                                    float preX = axisPos[coordinatePoint - 1] + 0.5F;
                                                    int preY = Math.max(Math.min(prePointY, newBottom), newTop);
                                                    int currentY = Math.max(Math.min(y, newBottom), newTop);
                                                    // Every oneDayTotalPoint-th coordinate starts a new
                                                    // day, and the segment into it is not drawn. With
                                                    // 50, points 49→50 and 99→100 stay unjoined. The
                                                    // zero check avoids a modulo by zero.
                                                    if (oneDayTotalPoint != 0 && coordinatePoint % oneDayTotalPoint == 0) {
                                                        isNewDay = true;
                                                    }

                                                    if (!isNewDay) {
                                                        canvas.drawLine(preX, preY, x, currentY, paint);
                                                    }

                                                    prePointY = y;
                                                    continue;
                                                }

                                                // This is the first point, or its predecessor is
                                                // invalid, so y is only recorded as the start of the
                                                // next segment.
                                                prePointY = y;
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            LogUtil2.error("CurveGraphLine", "drawDotToLine dataIds == null || dataIds.length <= 0");
                        }
                    }
                }
            }
        } else {
            LogUtil2.error("CurveGraphLine", "drawDotToLine axisPos == null || axisPos.length <= 0");
        }
    }

    /**
     * Draws a dashed connector from the axis edge, then a B, S or other marker icon at its end.
     */
    private static void drawBsBitmap(Canvas canvas, Paint paint, final int topGapHeight, final int bottomInfoTextY, final Context context, Resources resources, final float bIconTopMargin, final float iconTextMargin,
                                     final float x, final float axisYTop, final float axisYBottom, final int axisColor, final String tType, final boolean needAxisTop) {
        // The height of icon variant 1 is the measure used to choose the side, whichever icon is
        // finally drawn.
        Bitmap tempBitmap =
                BitmapFactory.decodeResource(resources, ThemeResourceManager.getThemedDrawable(context, CurveUtil.getBSPointResId(1)));
        float iconHeight = (float) tempBitmap.getHeight() + bIconTopMargin;
        boolean isBToTopOfAxis;
        // The icon goes below the axis when the top is requested but the icon would not fit
        // between topGapHeight and axisYTop. When the top is not requested, the bottom is kept
        // only if the icon fits above bottomInfoTextY; otherwise the icon goes on top.
        if (needAxisTop && (double) iconHeight >= (double) (axisYTop - (float) topGapHeight)) {
            isBToTopOfAxis = false;
        } else {
            if ((double) iconHeight < (double) ((float) bottomInfoTextY - axisYBottom)) {
                isBToTopOfAxis = needAxisTop;
            } else {
                isBToTopOfAxis = true;
            }
        }

        int iconResId;
        // B uses variants 1/2 and S uses 3/4 (top/bottom). Any other type uses the T up/down
        // drawable.
        switch (tType) {
            case "B":
                iconResId = CurveUtil.getBSPointResId(isBToTopOfAxis ? 1 : 2);
                break;
            case "S":
                iconResId = CurveUtil.getBSPointResId(isBToTopOfAxis ? 3 : 4);
                break;
            default:
                iconResId = isBToTopOfAxis ? R.drawable.icon_bs_t_up : R.drawable.icon_bs_t_down;
        }

        int bIconId = ThemeResourceManager.getThemedDrawable(context, iconResId);
        Bitmap bIcon = BitmapFactory.decodeResource(resources, bIconId);
        float linePoint_y1 = isBToTopOfAxis ? axisYTop : axisYBottom;
        // The dashed line runs bIconTopMargin away from the axis, up when the icon is on top and
        // down when it is below.
        float linePoint_y2 = isBToTopOfAxis ? axisYTop - bIconTopMargin : axisYBottom + bIconTopMargin;
        // The Paint is reset before and after the dash, so the icon does not inherit the dash or
        // stroke settings. The caller gets the Paint back reset with anti-alias on.
        paint.reset();
        paint.setColor(axisColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f));
        paint.setStrokeWidth(2.0f);
        PATH.reset();
        PATH.moveTo(x, linePoint_y1);
        PATH.lineTo(x, linePoint_y2);
        canvas.drawPath(PATH, paint);
        paint.reset();
        paint.setAntiAlias(true);
        if (bIcon == null) {
            return;
        }
        // The icon is centred on x (integer half width, so 25 px gives 12). It overlaps the end of
        // the dashed line by iconTextMargin on either side.
        canvas.drawBitmap(bIcon, x - (float) (bIcon.getWidth() / 2),
                isBToTopOfAxis ?
                        (linePoint_y2 - (float) bIcon.getHeight()) + iconTextMargin : linePoint_y2 - iconTextMargin,
                paint);


    }

    /**
     * Draws one volume-style column per data point from the value down to mBottom. Rectangles are
     * used at high zoom and single lines below that.
     */
    public static void drawButtomColumn(Canvas canvas, Paint paint, EQCurveLineDesc desc, CurveObj curveObj, float[] axisPos, int zoom, int start, int end, int mTop, int mBottom, int dataCount) {
        if (axisPos != null && axisPos.length > 0) {
            String color = desc.getColor(0);
            boolean klineCandleSetting = MyTechSetting.getKlineCandleSetting(curveObj);
            // The colour key is adjusted for the solid-candle setting. A null key draws nothing.
            color = getSolidKlineColorKey(color, klineCandleSetting);
            if (color == null) {
                return;
            }

            int _color = ThemeManager.getCurveColor(color);
            int[] dataIds = desc.getDrawDataIds();
            if (dataIds != null && dataIds.length > 0) {
                int dataId = dataIds[0];
                TagMaxMin maxMin = curveObj.getMaxMin(desc.getClassId());
                if (maxMin == null) {
                    return;
                }

                double maxValue = maxMin.getMaxValue();
                double minValue = maxMin.getMinValue();
                double space = maxValue - minValue;
                // Unlike the break-point line, a flat range never draws here, whatever the
                // descriptor says.
                if (space == 0.0D || CurveGraphLine.isInvalidData(maxValue) || CurveGraphLine.isInvalidData(minValue)) {
                    return;
                }

                EQCurveItemData data = curveObj.getItem(dataId);
                double[] dataSource = data != null ? data.getData() : null;
                String[] colors = data != null ? data.getColor() : null;
                if (dataSource == null) {
                    return;
                }

                float kWidth = DynamicKlineWidthUtil.getWidth(zoom, dataCount, curveObj.getRid());
                // At or above KLINE_DRAWRECT_ZOOMINDEX the bars are rectangles of width kWidth;
                // below it they are one-line columns.
                boolean drawRect = zoom >= KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX;

                int index = start;
                int position = 0;
                // The loop ends at whichever runs out first: the range end, the data length, or
                // the axis positions.
                for (; index < end && dataSource.length > index && axisPos.length > position; ++position) {
                    float xPosition = axisPos[position];
                    // The bar is centred on the axis position: x 100 with width 8 gives 96..104.
                    float barLeft = xPosition - kWidth / 2.0F;
                    if (!CurveGraphLine.isKlineDataInvalidate(dataSource[index])) {
                        int y = getAxisXInScreen(dataSource[index], maxValue, minValue, mTop, mBottom);
                        if (CurveGraphLine.isPositionAvailable((float) y)) {
                            // With no per-point colour, the colour int stays 0, which Android
                            // treats as fully transparent.
                            int currentColor = 0;
                            if (colors != null && colors.length > index) {
                                String colorTmp = colors[index];
                                if (colorTmp != null) {
                                    colorTmp = getSolidKlineColorKey(colorTmp, klineCandleSetting);
                                    currentColor = ThemeManager.getCurveColor(colorTmp);
                                }
                            }

                            paint.setColor(currentColor);
                            if (drawRect) {
                                // A bar whose left edge is left of 0 is skipped entirely,
                                // including the virtual volume.
                                if (barLeft >= 0.0F) {
                                    // Bars in the descriptor's base colour are hollow unless the
                                    // solid-candle setting is on. Bars of any other colour are
                                    // always filled. The 2.5 stroke width stays on the Paint
                                    // afterwards.
                                    if (currentColor == _color) {
                                        if (klineCandleSetting) {
                                            fillRect(canvas, paint, barLeft, y, barLeft + kWidth, mBottom);
                                        } else {
                                            paint.setStrokeWidth(2.5F);
                                            drawRect(canvas, paint, barLeft, y, barLeft + kWidth, mBottom);
                                        }
                                    } else {
                                        fillRect(canvas, paint, barLeft, y, barLeft + kWidth, mBottom);
                                    }

                                    // Virtual volume is drawn only beside the last bar of the
                                    // range.
                                    if (index == end - 1) {
                                        drawVirtualVol(canvas, paint, curveObj, maxValue, minValue, kWidth, mTop, mBottom, barLeft, y, drawRect, index);
                                    }
                                }
                            } else {
                                float cloumnX = barLeft + kWidth / 2.0F;
                                canvas.drawLine(cloumnX, (float) y, cloumnX, (float) mBottom, paint);
                                if (index == end - 1) {
                                    drawVirtualVol(canvas, paint, curveObj, maxValue, minValue, kWidth, mTop, mBottom, cloumnX, y, drawRect, index);
                                }
                            }
                        }
                    }

                    ++index;
                }

            } else {
                LogUtil2.error("CurveGraphLine", "drawButtomColumn dataIds == null || dataIds.length <= 0");
            }
        } else {
            LogUtil2.error("CurveGraphLine", "drawButtomColumn axisPos == null || axisPos.length <= 0");
        }
    }

    /**
     * Column variant whose colour and fill depend on the first series' value and on comparing the
     * second and third series.
     */
    public static void drawButtomColumnAIHYD(Canvas canvas, Paint paint, EQCurveLineDesc desc, CurveObj curveObj, float[] axisPos, int zoom, int start, int end, int mTop, int mBottom) {
        int i;
        if (axisPos != null && axisPos.length > 0) {
            String color = desc.getColor(0);
            if (color == null) {
                return;
            }

            String[] _colors = desc.getColors();
            // Colour indexes 0 to 3 are used below, so at least four colours are required.
            if (_colors != null && _colors.length >= 4) {
                int[] dataIds = desc.getDrawDataIds();
                if (dataIds != null && dataIds.length > 0) {
                    TagMaxMin maxMin = curveObj.getMaxMin(desc.getClassId());
                    if (maxMin == null) {
                        return;
                    }

                    double maxValue = maxMin.getMaxValue();
                    double minValue = maxMin.getMinValue();
                    double space = maxValue - minValue;
                    if (space == 0.0D || CurveGraphLine.isInvalidData(maxValue) || CurveGraphLine.isInvalidData(minValue)) {
                        return;
                    }

                    // Three data ids are read, so the descriptor must supply at least three.
                    int dataId = dataIds[0];
                    int dataId1 = dataIds[1];
                    int dataId2 = dataIds[2];
                    EQCurveItemData data = curveObj.getItem(dataId);
                    EQCurveItemData data1 = curveObj.getItem(dataId1);
                    EQCurveItemData data2 = curveObj.getItem(dataId2);
                    double[] dataSource = null;
                    double[] dataSource1 = data1 != null ? data1.getData() : null;
                    double[] dataSource2 = data2 != null ? data2.getData() : null;
                    if (dataSource1 != null && dataSource2 != null) {
                        // Series 1 and 2 are indexed with the same i, so their lengths must match.
                        if (dataSource1.length != dataSource2.length) {
                            return;
                        }

                        dataSource = data != null ? data.getData() : null;
                        if (dataSource == null) {
                            return;
                        }

                        // Integer width and half width: width 7 gives a half of 3, so bars start
                        // at a truncated left.
                        int kWidth = (int) KlineWidthUtil.getWidth(zoom);
                        boolean drawRect = zoom >= KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX;

                        int position = 0;
                        for (i = start; i < end && dataSource.length > i && axisPos.length > position; ++position) {
                            float xPosition = axisPos[position];
                            int barLeft = (int) (xPosition - (kWidth / 2));
                            if (!CurveGraphLine.isKlineDataInvalidate(dataSource[i])) {
                                int y = getAxisXInScreen(dataSource[i], maxValue, minValue, mTop, mBottom);
                                if (CurveGraphLine.isPositionAvailable((float) y)) {
                                    int index;
                                    // "Up" means series 1 is not greater than series 2.
                                    boolean isUp = dataSource1[i] <= dataSource2[i];

                                    if (drawRect) {
                                        if (barLeft >= 0) {
                                            // Below 1.56: up bars are hollow in colour 3 and down
                                            // bars are filled in colour 1.
                                            if (dataSource[i] < 1.56) {
                                                index = isUp ? 3 : 1;
                                                paint.setColor(ThemeManager.getCurveColor(_colors[index]));
                                                if (isUp) {
                                                    drawRect(canvas, paint, barLeft, y, barLeft + kWidth, mBottom);
                                                } else {
                                                    fillRect(canvas, paint, barLeft, y, barLeft + kWidth, mBottom);
                                                }
                                            } else if (!(dataSource[i] > 1.56 && dataSource[i] < 3.0)) {
                                                paint.setColor(ThemeManager.getCurveColor(_colors[2]));
                                                fillRect(canvas, paint, barLeft, y, barLeft + kWidth, mBottom);
                                                y = getAxisXInScreen(3.0D, maxValue, minValue, mTop, mBottom);
                                                paint.setColor(ThemeManager.getCurveColor(_colors[0]));
                                                fillRect(canvas, paint, barLeft, y, barLeft + kWidth, mBottom);
                                            } else {
                                                index = isUp ? 0 : 1;
                                                paint.setColor(ThemeManager.getCurveColor(_colors[index]));
                                                if (isUp) {
                                                    drawRect(canvas, paint, barLeft, y, barLeft + kWidth, mBottom);
                                                } else {
                                                    drawRect(canvas, paint, barLeft, y, barLeft + kWidth, mBottom);
                                                }
                                            }
                                        }
                                    } else {
                                        float cloumnX = barLeft + kWidth / 2.0F;
                                        canvas.drawLine(cloumnX, (float) y, cloumnX, (float) mBottom, paint);
                                    }
                                }
                            }

                            ++i;
                        }

                    }
                } else {
                    LogUtil2.error("CurveGraphLine", "drawButtomColumn dataIds == null || dataIds.length <= 0");
                }
            }
        } else {
            LogUtil2.error("CurveGraphLine", "drawButtomColumn axisPos == null || axisPos.length <= 0");
        }
    }

    /**
     * Places the cqGraph bitmap at x positions whose date matches an entry of the second item's
     * CQStruct time list. Each drawn spot is recorded into cqLocInfo.
     */
    public static void drawCQGraph(Canvas canvas, Paint paint, EQCurveLineDesc desc, CurveObj curveObj, float[] axisPos, int start, int end, int showHeight, Bitmap cqGraph, List<CfqLocation> cqLocInfo) {
        if (cqGraph == null) {
            LogUtil2.error("CurveGraphLine", "drawCQGraph cqGraph == null");
            return;
        }

        if (axisPos != null && axisPos.length > 0) {
            int[] dataIds = desc.getDrawDataIds();
            // The first id supplies the per-point x values and the second carries the CQStruct, so
            // two ids are needed.
            if (dataIds == null || dataIds.length <= 1) {
                LogUtil2.error("CurveGraphLine", "drawCQGraph dataIds == null || dataIds.length <= 1");
                return;
            }

            EQCurveItemData data1 = curveObj.getItem(dataIds[0]);
            EQCurveItemData data2 = curveObj.getItem(dataIds[1]);
            if (data1 != null && data2 != null) {
                double[] dataSource = data1.getData();
                Object extData = data2.getExtData();
                // Start must lie in [0, length) and end in (0, length], so dataSource[start] and
                // dataSource[end - 1] are readable.
                if (!(extData instanceof CQStruct) || dataSource == null || start >= dataSource.length || end > dataSource.length || start < 0 || end <= 0) {
                    return;
                }

                int[] time = ((CQStruct) extData).getTime();
                double beginDate = dataSource[start];
                double endDate = dataSource[end - 1];
                int stockPeriod = curveObj.getStockPeriod();
                if (time == null || time.length <= 0) {
                    return;
                }

                // For large periods the raw values are compared with time. Otherwise they are
                // divided by 10000 here and again after the int cast in drawCQPointBlur:
                // 123456789012 becomes 12345678.9012, then 1234.
                if (CurveUtil.isLargePeroid(stockPeriod)) {
                    drawCQPointNormal(time, cqLocInfo, beginDate, endDate, start, dataSource, cqGraph, showHeight, end, canvas, axisPos, paint);
                } else {
                    drawCQPointBlur(time, cqLocInfo, beginDate / 10000.0D, endDate / 10000.0D, start, dataSource, cqGraph, showHeight, end, canvas, axisPos, paint);
                }
            }

        } else {
            LogUtil2.error("CurveGraphLine", "drawCQGraph axisPos == null || axisPos.length <= 0");
        }
    }

    private static void drawCQPointBlur(int[] time, List<CfqLocation> cqLocInfo, double beginDate, double endDate,
                                        int start, double[] xAxisDate, Bitmap cqGraph, int bottomGapHeight, int end, Canvas canvas, float[] axisPos, Paint paint) {
        // The cast binds before the division, so the fraction is dropped first.
        int _endDate = (int) endDate / 10000;
        int _beginDate = (int) beginDate / 10000;
        // Quick reject when every time entry falls outside the visible range.
        if (time[0] / 10000 > _endDate || time[time.length - 1] / 10000 < _beginDate) {
            return;
        }

        // The bitmap's bottom edge sits 2 px above the given height.
        float top = bottomGapHeight - 2 - cqGraph.getHeight();
        int bitmapWidth = cqGraph.getWidth();

        for (int i = start; i < end; ++i) {
            if (checkVialdDate(time, xAxisDate[i])) {
                int index = i - start;
                if (axisPos.length > index) {
                    CfqLocation location = new CfqLocation();
                    // A location is recorded only for points that are actually drawn.
                    cqLocInfo.add(location);
                    float left = axisPos[index] - bitmapWidth / 2.0F;
                    canvas.drawBitmap(cqGraph, left, top, paint);
                    location.setCfqLeft(modifiedCQGraphDrawLeft(left, cqGraph));
                    location.setCfqTop(modifiedCQGraphDrawTop(top, cqGraph));
                }
            }
        }

    }

    private static void drawCQPointNormal(int[] time, List<CfqLocation> cqLocInfo, double beginDate, double endDate,
                                          int start, double[] xAxisDate, Bitmap cqGraph, int bottomGapHeight, int end, Canvas canvas, float[] axisPos, Paint paint) {
        // Quick reject when every time entry falls outside the visible range.
        if (!(time[0] > endDate) && !(time[time.length - 1] < beginDate)) {
            float top = bottomGapHeight - 2 - cqGraph.getHeight();
            int bitmapWidth = cqGraph.getWidth();

            for (int i = 0; i < time.length; ++i) {
                int date = time[i];
                CfqLocation location = new CfqLocation();
                // Every time entry adds a location, including entries out of range or not found.
                // Those keep their default fields.
                cqLocInfo.add(location);
                if (!(date > endDate) && !(date < beginDate)) {
                    // findDataPos searches only start..end-1, and a negative result means no
                    // match.
                    int index = CurveUtil.findDataPos(start, end - 1, xAxisDate, (double) date);
                    if (index >= 0) {
                        index -= start;
                        // An axis index past the end stops all remaining time entries, not just
                        // this one.
                        if (index >= axisPos.length) {
                            return;
                        }

                        float left = axisPos[index] - bitmapWidth / 2.0F;
                        canvas.drawBitmap(cqGraph, left, top, paint);
                        location.setCfqLeft(modifiedCQGraphDrawLeft(left, cqGraph));
                        location.setCfqTop(modifiedCQGraphDrawTop(top, cqGraph));
                    }
                }
            }
        }

    }

    public static void drawChangeCurveLine(final Canvas canvas, final Paint paint, float startXAxis,
                                           int startYAxis, float stopXAxis, int stopYAxis) {
        // A stop coordinate of -1 means there is no second point, so a single point is drawn.
        if (stopXAxis == -1 || stopYAxis == -1) {
            canvas.drawPoint(startXAxis, startYAxis, paint);
        } else {
            canvas.drawLine(startXAxis, startYAxis, stopXAxis, stopYAxis, paint);
        }

    }

    /**
     * Validates the inputs, then hands the first item's CustomGraph list to the overload that
     * draws it.
     */
    public static void drawCustomGraph(Canvas canvas, Paint paint, EQCurveLineDesc desc, CurveObj curveObj, float[] axisPos,
                                       int start, int end, int mTop, int mBottom, CurveGraph curveGraph) {
        if (desc != null && curveObj != null) {
            if (axisPos != null && axisPos.length > 0) {
                int[] ids = desc.getDrawDataIds();
                TagMaxMin maxMinRecord;
                // At least two data ids are needed.
                if (ids != null && ids.length > 1) {
                    maxMinRecord = curveObj.getMaxMin(desc.getClassId());
                    if (maxMinRecord != null) {
                        double maxValue = maxMinRecord.getMaxValue();
                        double minValue = maxMinRecord.getMinValue();
                        LogUtil2.info("CurveGraphLine", "drawCustomGraph():  maxValue = " + maxValue + ", minValue = " + minValue);
                        // For a flat range, the max and min come from the graph's scale when it
                        // supplies exactly two values. The band is widened by mTopGapHeight on
                        // both sides even when no scale is available.
                        if (maxValue == minValue) {
                            double[] maxMinOfScale = curveGraph.getMaxMinOfScale();
                            if (maxMinOfScale != null && maxMinOfScale.length == 2) {
                                maxValue = maxMinOfScale[0];
                                minValue = maxMinOfScale[1];
                            }

                            mTop -= curveGraph.mTopGapHeight;
                            mBottom += curveGraph.mTopGapHeight;
                        }

                        if (!isInvalidData(maxValue) && !isInvalidData(minValue)) {
                            // If the range is still flat, drawing happens only when the descriptor
                            // allows equal max and min.
                            if (desc.isMaxMinEqu() || maxValue != minValue) {
                                EQCurveItemData firstData = curveObj.getItem(ids[0]);
                                EQCurveItemData secondData = curveObj.getItem(ids[1]);
                                if (firstData != null && secondData != null) {
                                    // The first item's extra data is expected to be the
                                    // CustomGraph list.
                                    ArrayList<CustomGraph> customGraphs = (ArrayList) firstData.getExtData();
                                    if (customGraphs != null && customGraphs.size() != 0) {
                                        double[] firstDataData = firstData.data;
                                        double[] secondDataData = secondData.data;
                                        // Both series must have equal length, and start and end
                                        // are checked against that length.
                                        if (firstDataData != null && secondDataData != null &&
                                                firstDataData.length == secondDataData.length) {
                                            if (start >= 0 && end <= secondDataData.length) {
                                                setLineWidthByDesc(desc, paint);
                                                drawCustomGraph(canvas, paint, axisPos, start, end, maxValue, minValue, mTop,
                                                        mBottom, customGraphs);
                                            } else {
                                                LogUtil2.error("CurveGraphLine", "start < 0 || end > time.length when drawCustomGraph");
                                            }
                                        }
                                    } else {
                                        LogUtil2.error("CurveGraphLine", "drawCustomGraph customGraphs is null or size == 0");
                                    }
                                }
                            }
                        } else {
                            LogUtil2.error("CurveGraphLine", "maxValue or minValue is a invalidate value when drawCustomGraph");
                        }
                    }
                } else {
                    LogUtil2.error("CurveGraphLine", "drawCustomGraph dataIds is null or length < 1");
                }
            } else {
                LogUtil2.error("CurveGraphLine", "drawCustomGraph axisPos == null || axisPos.length <= 0");
            }
        } else {
            LogUtil2.error("CurveGraphLine", "drawCustomGraph curve desc is null or curveObj is null when drawArrawIcon()");
        }
    }

}
