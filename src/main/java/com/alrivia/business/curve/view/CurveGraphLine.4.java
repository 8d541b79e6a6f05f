package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.customgraph.CustomGraphUtil;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomArrowLine;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomCircle;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomGraph;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomParallelLine;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomPoint;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomRectangle;
import com.alrivia.business.curve.data.CurveObj;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import unnamed.LogUtil2;

/**
 * Static helpers that draw indicator curves and user-drawn shapes onto a Canvas. Each method
 * changes the caller's Paint (colour, style, alpha or stroke width) and does not restore it, so
 * callers set what they need before each call.
 */
public final class CurveGraphLine
{

    /**
     * 单点划线
     */
    public static void drawDotToLine(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc drawLine, CurveObj model,
                                     float[] axisPos, int startIndex, int stopIndex, int top, int bottom)
    {
        drawDotToLine(canvas, paint, drawLine, model, axisPos, startIndex, stopIndex, top, bottom, false);
    }

    /**
     * 单点划线，按数值正负取色
     */
    public static void drawDotToLine2(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc drawLine, CurveObj model,
                                      float[] axisPos, int startIndex, int stopIndex, int top, int bottom)
    {
        if (axisPos == null || axisPos.length <= 0)
        {
            LogUtil2.error("CurveGraphLine", "drawDotToLine2 axisPos == null || axisPos.length <= 0");
            return;
        }

        int coordinatePoint = 0;

        String[] colors = drawLine.getColors();
        if (colors == null)
        {
            return;
        }
        List<String> colorList = Arrays.asList(colors);
        if (colorList.contains(""))
        {
            return;
        }

        int[] dataIds = drawLine.getDrawDataIds();
        int classId = drawLine.getClassId();
        // The vertical scale is the range stored for this line's classId.
        CurveObj.TagMaxMin maxMin = model.getMaxMin(classId);
        if (maxMin == null)
        {
            LogUtil2.error("CurveGraphLine", "drawDotToLine2 maxMin is null");
            return;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        double totalValue = maxValue - minValue;
        if (isInvalidData(maxValue) || isInvalidData(minValue))
        {
            return;
        }
        // With isMaxMinEqu false, a flat range (max equal to min) draws nothing. With it true,
        // drawing continues.
        if (!drawLine.isMaxMinEqu())
        {
            if (totalValue == 0.0d)
            {
                return;
            }
        }

        if (dataIds == null || dataIds.length <= 0)
        {
            LogUtil2.error("CurveGraphLine", "drawDotToLine2 dataIds == null || dataIds.length <= 0");
            return;
        }
        // Only the first data id is drawn.
        int dataId = dataIds[0];
        CurveObj.EQCurveItemData item = model.getItem(dataId);
        double[] y1 = null;
        if (item != null)
        {
            y1 = item.getData();
        }

        if (null == y1)
        {
            return;
        }

        // One-pixel inset. Both segment ends are clamped into [topMax, bottomMin] so lines stay
        // inside the band.
        int topMax = top + 1;
        int bottomMin = bottom - 1;
        // -1 means no previous screen y is known yet. Any negative value triggers a recompute
        // below.
        int lastY = -1;
        int index = startIndex;
        // coordinatePoint advances with index even on continue, so axisPos[k] always holds the x
        // of data index startIndex + k.
        for (; index < stopIndex; index++, coordinatePoint++)
        {
            if (y1.length <= index)
            {
                continue;
            }

            double yData = y1[index];
            // Stays white only when yData is NaN, because NaN fails all three comparisons below.
            int color = Color.WHITE;

            // Negative values take colors[0], positive colors[1] and zero colors[2]. The array
            // needs at least three entries, since only a null array and empty strings are rejected
            // above. The DDJL variant swaps the first two.
            if (yData < 0)
            {
                color = ThemeManager.getCurveColor(colors[0]);
            }
            else if (yData > 0)
            {
                color = ThemeManager.getCurveColor(colors[1]);
            }
            else if (0 == yData)
            {
                color = ThemeManager.getCurveColor(colors[2]);
            }

            // The segment ending at this point takes this point's colour.
            paint.setColor(color);

            float x;
            int y;
            // Integer.MAX_VALUE and Integer.MIN_VALUE mark gaps. lastY is reset so the next
            // segment recomputes its start from the previous value instead of reusing a stale one.
            if (Integer.MAX_VALUE == yData || Integer.MIN_VALUE == yData)
            {
                lastY = -1;
                continue;
            }
            else
            {
                int tempStartIndex = index - 1;
                if (coordinatePoint > axisPos.length - 1)
                {
                    LogUtil2.error("CurveGraphLine", "drawDotToLine2 coordinatePoint > axisPos.length -1");
                    continue;
                }
                // Half-pixel offset, applied to the previous x as well, so both segment ends shift
                // alike.
                x = axisPos[coordinatePoint] + 0.5f;
                y = getAxisXInScreen(yData, maxValue, minValue, topMax, bottomMin);
                if (!isPositionAvailable(y))
                {
                    continue;
                }
                // A segment is drawn only from the second position on and only when the previous
                // value is valid. Otherwise this point just becomes the start of the next segment.
                if (coordinatePoint > 0 && !isInvalidData(y1[tempStartIndex]))
                {
                    if (lastY < 0)
                    {
                        lastY = getAxisXInScreen(y1[tempStartIndex], maxValue, minValue, topMax, bottomMin);
                        if (!isPositionAvailable(lastY))
                        {
                            continue;
                        }
                    }
                    // Skip a segment whose two ends both lie above the top or both below the
                    // bottom. Clamping would otherwise draw it as a flat line along that edge.
                    if (y < 0 && lastY < 0)
                    {
                        continue;
                    }
                    if (y > bottom && lastY > bottom)
                    {
                        continue;
                    }
                    canvas.drawLine((float) axisPos[coordinatePoint - 1] + 0.5f,
                            Math.max(Math.min(lastY, bottomMin), topMax),
                            x,
                            Math.max(Math.min(y, bottomMin), topMax),
                            paint);
                    lastY = y;
                }
                else
                {
                    lastY = y;
                }
            }
        }
    }

    /**
     * DDJL专用画线，按数值正负取色
     */
    public static void drawDotToLineForDDJL(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc drawLine, CurveObj model,
                                            float[] axisPos, int startIndex, int stopIndex, int top, int bottom)
    {
        if (axisPos == null || axisPos.length <= 0)
        {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLineForDDJL axisPos == null || axisPos.length <= 0");
            return;
        }

        int coordinatePoint = 0;

        String[] colors = drawLine.getColors();
        if (colors == null)
        {
            return;
        }
        List<String> colorList = Arrays.asList(colors);
        if (colorList.contains(""))
        {
            return;
        }

        int alpha = drawLine.getAlpha();

        int[] dataIds = drawLine.getDrawDataIds();
        int classId = drawLine.getClassId();
        CurveObj.TagMaxMin maxMin = model.getMaxMin(classId);
        if (maxMin == null)
        {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLineForDDJL maxMin is null," + " line name=" + drawLine.getParamName());
            return;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        double totalValue = maxValue - minValue;
        if (isInvalidData(maxValue) || isInvalidData(minValue))
        {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLineForDDJL: invalideData, maxValue=" + maxValue + ", minValue=" + minValue +
                    ",line name=" + drawLine.getParamName());
            return;
        }
        if (!drawLine.isMaxMinEqu())
        {
            if (totalValue == 0.0d)
            {
                return;
            }
        }

        if (dataIds == null || dataIds.length <= 0)
        {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLineForDDJL dataIds == null || dataIds.length <= 0");
            return;
        }
        int dataId = dataIds[0];
        CurveObj.EQCurveItemData item = model.getItem(dataId);
        double[] y1 = null;
        if (item != null)
        {
            y1 = item.getData();
        }

        if (null == y1)
        {
            return;
        }

        paint.setAlpha(alpha);

        int topMax = top + 1;
        int bottomMin = bottom - 1;
        int lastY = -1;
        int index = startIndex;
        // Colours are resolved once, before the loop.
        int colorUp = ThemeManager.getCurveColor(colors[0]);
        int colorDown = ThemeManager.getCurveColor(colors[1]);
        int colorEq = ThemeManager.getCurveColor(colors[2]);
        for (; index < stopIndex; index++, coordinatePoint++)
        {
            if (y1.length <= index)
            {
                continue;
            }

            double yData = y1[index];
            if (Integer.MAX_VALUE == yData || Integer.MIN_VALUE == yData)
            {
                lastY = -1;
                continue;
            }
            int color;
            // Positive takes colors[0] and negative colors[1], the reverse of drawDotToLine2.
            if (yData > 0)
            {
                color = colorUp;
            }
            else if (yData < 0)
            {
                color = colorDown;
            }
            else
            {
                color = colorEq;
            }

            paint.setColor(color);

            int tempStartIndex = index - 1;
            if (coordinatePoint > axisPos.length - 1)
            {
                LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLineForDDJL coordinatePoint > axisPos.length -1");
                continue;
            }
            float x = axisPos[coordinatePoint] + 0.5f;
            int y = getAxisXInScreen(yData, maxValue, minValue, topMax, bottomMin);
            if (!isPositionAvailable(y))
            {
                continue;
            }
            if (coordinatePoint > 0 && !isInvalidData(y1[tempStartIndex]))
            {
                if (lastY < 0)
                {
                    lastY = getAxisXInScreen(y1[tempStartIndex], maxValue, minValue, topMax, bottomMin);
                    if (!isPositionAvailable(lastY))
                    {
                        continue;
                    }
                }
                if (y < 0 && lastY < 0)
                {
                    continue;
                }
                if (y > bottom && lastY > bottom)
                {
                    continue;
                }
                canvas.drawLine((float) axisPos[coordinatePoint - 1] + 0.5f,
                        Math.max(Math.min(lastY, bottomMin), topMax),
                        x,
                        Math.max(Math.min(y, bottomMin), topMax),
                        paint);
                lastY = y;
            }
            else
            {
                lastY = y;
            }
        }
    }

    /**
     * 画直线，箭头线另画箭头。
     */
    private static void drawCustomGraphBeelLine(Canvas canvas, Paint paint, float[] axisPos, int left, int right, double maxValue,
                                                double minValue, int top, int bottom, CustomGraph graph)
    {
        ArrayList<CustomPoint> points = graph.getDrawPoints();
        // Exactly two points are required. Any other count draws nothing.
        if (points != null && points.size() == 2)
        {
            CustomPoint start = points.get(0);
            CustomPoint end  = points.get(1);
            float startX = CustomGraphUtil.getXPosWithDisplayRect(start.xData, left, right, axisPos);
            float endX = CustomGraphUtil.getXPosWithDisplayRect(end.xData, left, right, axisPos);
            int startY = getAxisY(start.yData, maxValue, minValue, top, bottom);
            int endY = getAxisY(end.yData, maxValue, minValue, top, bottom);
            paint.setColor(HexinApplication.getApp().getResources().getColor(com.alrivia.business.R.color.draw_line_line_color));
            int coordinatePoint = 0;
            canvas.save();
            // Clip from the first to the last axis position and from top to bottom. The restore
            // below removes the clip.
            canvas.clipRect(axisPos[coordinatePoint], top,
                    axisPos[axisPos.length - 1], bottom);
            if (graph instanceof CustomArrowLine)
            {
                //draw arrow.
                int ya = endY - startY;
                double angle = CustomArrowLine.ARROW_ANGLE;
                float xa = endX - startX;
                // Barb ends are the tip minus rotateVec of the start-to-end vector at +ARROW_ANGLE
                // and -ARROW_ANGLE, with 30 passed as the last argument.
                float endXa = endX - (float) rotateVec(xa, ya, angle, 30)[0];
                float endYa = endY - (float) rotateVec(xa, ya, angle, 30)[1];
                float endXb = endX - (float) rotateVec(xa, ya, -angle, 30)[0];
                float endYb = endY - (float) rotateVec(xa, ya, -angle, 30)[1];
                canvas.drawLine(endX, endY, endXa, endYa, paint);
                canvas.drawLine(endX, endY, endXb, endYb, paint);
            }
            canvas.drawLine(startX, startY, endX, endY, paint);
            canvas.restore();
        }
    }

    /**
     * 画圆。
     */
    private static boolean drawCustomGraphCircle(Canvas canvas, Paint paint, float[] axisPos, int left, int right, double maxValue,
                                              double minValue, int top, int bottom, CustomGraph graph)
    {
        if (graph instanceof CustomCircle)
        {
            ArrayList<CustomPoint> points = graph.getDrawPoints();
            if (points != null && points.size() == 2)
            {
                CustomPoint center = points.get(0);
                CustomPoint edge = points.get(1);
                if (center == null)
                {
                    return false;
                }
                paint.setColor(HexinApplication.getApp().getResources().getColor(com.alrivia.business.R.color.draw_line_line_color));
                paint.setStyle(Paint.Style.STROKE);
                float centerX = CustomGraphUtil.getXPosWithDisplayRect(center.xData, left, right, axisPos);
                int centerY = getAxisY(center.yData, maxValue, minValue, top, bottom);
                float edgeX = CustomGraphUtil.getXPosWithDisplayRect(edge.xData, left, right, axisPos);
                int edgeY = getAxisY(edge.yData, maxValue, minValue, top, bottom);
                // Radius is the screen distance from centre to edge, truncated. For example,
                // offsets 3 and 4 give 5.
                int radius = (int) Math.sqrt(Math.pow(edgeX - centerX, 2) + Math.pow((edgeY - centerY), 2));
                CustomCircle circle = (CustomCircle) graph;
                boolean visible = circle.isVisibleInAxis(radius, axisPos[0], axisPos[axisPos.length - 1], bottom, top, centerX, centerY);
                if (visible)
                {
                    canvas.save();
                    canvas.clipRect(axisPos[0], top,
                            axisPos[axisPos.length - 1], bottom);
                    canvas.drawCircle(centerX, centerY, radius, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(HexinApplication.getApp().getResources().getColor(com.alrivia.business.R.color.draw_line_graph_color));
                    // 38 of 255 is about 15% opacity. The fill sits 2 pixels inside the outline.
                    // Alpha goes back to 255 because the Paint is shared, but the style stays FILL
                    // afterwards.
                    paint.setAlpha(38);
                    canvas.drawCircle(centerX, centerY, radius - 2, paint);
                    paint.setAlpha(255);
                    canvas.restore();
                }
                // False when the circle lies outside the axis area. It is also false for a
                // non-circle, for a point count other than two, or for a null centre.
                return visible;
            }
        }
        return false;
    }

    /**
     * 画多个互不相干的直线
     */
    private static void drawCustomGraphParallelLine(Canvas canvas, Paint paint, float[] axisPos, int left, int right, double maxValue,
                                                    double minValue, int top, int bottom, CustomGraph graph)
    {
        if (graph instanceof CustomParallelLine)
        {
            ArrayList<CustomPoint> points = graph.getDrawPoints();
            if (points == null)
            {
                return;
            }
            int size = points.size();
            //draw parallel line.
            for (int i = 0; i < size; i+=2)
            {
                CustomPoint startPoint = points.get(i);
                CustomPoint endPoint = points.get(i+1);
                paint.setColor(HexinApplication.getApp().getResources().getColor(com.alrivia.business.R.color.draw_line_line_color));
                float startX = CustomGraphUtil.getXPosWithDisplayRect(startPoint.xData, left, right, axisPos);
                float endX = CustomGraphUtil.getXPosWithDisplayRect(endPoint.xData, left, right, axisPos);
                int startY = getAxisY(startPoint.yData, maxValue, minValue, top, bottom);
                int endY = getAxisY(endPoint.yData, maxValue, minValue, top, bottom);
                int coordinatePoint = 0;
                canvas.save();
                canvas.clipRect(axisPos[coordinatePoint], top,
                        axisPos[axisPos.length - 1], bottom);
                canvas.drawLine(startX, startY, endX, endY, paint);
                canvas.restore();
            }
        }
    }

    /**
     * 画矩形。
     */
    private static void drawCustomGraphRectangle(Canvas canvas, Paint paint, float[] axisPos, int left, int right, double maxValue,
                                                 double minValue, int top, int bottom, CustomGraph graph)
    {
        if (graph instanceof CustomRectangle)
        {
            ArrayList<CustomPoint> points = graph.getDrawPoints();
            // Only the first two points are used, as opposite corners. Further points are ignored.
            if (points != null && points.size() >= 2)
            {
                float startX = CustomGraphUtil.getXPosWithDisplayRect(points.get(0).xData, left, right, axisPos);
                float endX = CustomGraphUtil.getXPosWithDisplayRect(points.get(1).xData, left, right, axisPos);
                int startY = getAxisY(points.get(0).yData, maxValue, minValue, top, bottom);
                int endY = getAxisY(points.get(1).yData, maxValue, minValue, top, bottom);
                paint.setColor(HexinApplication.getApp().getResources().getColor(com.alrivia.business.R.color.draw_line_line_color));
                paint.setStyle(Paint.Style.STROKE);
                int coordinatePoint = 0;
                canvas.save();
                canvas.clipRect(axisPos[coordinatePoint], top, axisPos[axisPos.length - 1], bottom);
                canvas.drawRect(startX, startY, endX, endY, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(HexinApplication.getApp().getResources().getColor(com.alrivia.business.R.color.draw_line_graph_color));
                paint.setAlpha(38);
                // The fill is inset 2 pixels from the outline at alpha 38 of 255 (about 15%).
                // Alpha is reset to 255 afterwards.
                canvas.drawRect(startX + 2, startY + 2, endX - 2, endY - 2, paint);
                paint.setAlpha(255);
                canvas.restore();
            }
        }
    }

    /**
     * 按数值1/2/3在三段高度中画横条，数值变化处画竖向连接线。
     */
    public static void drawDPQYB(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc drawLine, CurveObj model,
                                 float[] axisPos, int orientation, int startIndex, int stopIndex, int top, int bottom)
    {
        float width;
        if (model != null)
        {
            width = DynamicKlineWidthUtil.getWidth(orientation, model.getRid());
        }
        else
        {
            width = KlineWidthUtil.getWidth(orientation);
        }
        if (axisPos == null || axisPos.length <= 0)
        {
            LogUtil2.error("CurveGraphLine", "drawDPQYB axisPos == null || axisPos.length <= 0");
            return;
        }

        int[] dataIds = drawLine.getDrawDataIds();
        if (dataIds == null || dataIds.length == 0)
        {
            LogUtil2.error("CurveGraphLine", "drawDPQYB dataIds == null || dataIds.length <= 0");
            return;
        }
        int dataId = dataIds[0];
        String[] colors = drawLine.getColors();
        if (colors == null || colors.length == 0)
        {
            LogUtil2.error("CurveGraphLine", "drawDPQYB colors == null || colors.length == 0");
            return;
        }

        CurveObj.EQCurveItemData item = model.getItem(dataId);
        double[] y1 = null;
        if (item != null)
        {
            y1 = item.getData();
        }
        if (null == y1)
        {
            return;
        }
        // The whole index range must lie within the data, otherwise nothing is drawn.
        if (startIndex >= y1.length || stopIndex > y1.length)
        {
            return;
        }

        //按控件高度分成三段，每段画一条高6像素的横条
        int ph = bottom - top;
        // Integer division. For example, top 0 and bottom 90 give unit 30, and bars 6 pixels thick
        // centred at y 12, 42 and 72 for values 1, 2 and 3.
        int unit = (ph / 3);
        int barY = 0;

        float startX = 0.0f;
        float stopX = 0.0f;

        int color;

        for (int tempOrientation = startIndex, tempAxisPos = 0; tempOrientation < stopIndex; tempOrientation++)
        {
            int direction = 0;
            if (y1.length > tempOrientation)
            {
                // Truncated to int, so 1.7 counts as 1. Zero means no bar and no connector for
                // this point.
                direction = (int) y1[tempOrientation];
            }

            if (direction != 0)
            {

                // If axisPos is shorter, startX and stopX keep the previous iteration's values.
                if (axisPos.length > tempAxisPos)
                {
                    startX = axisPos[tempAxisPos];
                }

                // The last point has no following axis position, so its bar is one candle width
                // long.
                if (tempOrientation == stopIndex - 1)
                {
                    stopX = startX + width;
                }
                else if (axisPos.length > tempAxisPos + 1)
                {
                    stopX = axisPos[tempAxisPos + 1];
                }

                switch (direction)
                {
                    case 1:
                        barY = top + (unit - 6) / 2;
                        // A null colour leaves the Paint's current colour in use.
                        if (colors[0] != null)
                        {
                            color = ThemeManager.getCurveColor(colors[0]);
                            paint.setColor(color);
                        }
                        paint.setAntiAlias(true);
                        paint.setStyle(Paint.Style.FILL);
                        // Set on every bar because the connector below changes the stroke width to
                        // 1.
                        paint.setStrokeWidth(6);
                        canvas.drawLine(startX, barY, stopX, barY, paint);
                        break;
                    case 2:
                        barY = (unit - 6) / 2 + top + unit;
                        if (colors.length > 1 && colors[1] != null)
                        {
                            color = ThemeManager.getCurveColor(colors[1]);
                            paint.setColor(color);
                        }
                        paint.setAntiAlias(true);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setStrokeWidth(6);
                        canvas.drawLine(startX, barY, stopX, barY, paint);
                        break;
                    case 3:
                        barY = unit * 2 + ((unit - 6) / 2 + top);
                        if (colors.length > 2 && colors[2] != null)
                        {
                            color = ThemeManager.getCurveColor(colors[2]);
                            paint.setColor(color);
                        }
                        paint.setAntiAlias(true);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setStrokeWidth(6);
                        canvas.drawLine(startX, barY, stopX, barY, paint);
                        break;
                    default:
                        break;
                }

                if (tempOrientation != stopIndex - 1)
                {
                    if (y1.length > tempOrientation + 1)
                    {
                        double mul = y1[tempOrientation + 1];

                        // A vertical connector is drawn only where the next value differs from
                        // this one, is not Integer.MIN_VALUE, and a fourth colour exists. It runs
                        // at stopX from this bar's y to the next value's band.
                        if (mul != direction && mul != Integer.MIN_VALUE && colors.length > 3)
                        {

                            if (colors[3] != null)
                            {
                                color = ThemeManager.getCurveColor(colors[3]);
                                paint.setColor(color);
                                paint.setStrokeWidth(1);
                                float d0 = 0.0f;
                                if (y1[tempOrientation + 1] == 1.0)
                                {
                                    d0 = dpqybGetYDistance(top, 0, unit);
                                }
                                else if (y1[tempOrientation + 1] == 2.0d)
                                {
                                    d0 = dpqybGetYDistance(top, 1, unit);
                                }
                                else if (y1[tempOrientation + 1] == 3.0d)
                                {
                                    d0 = dpqybGetYDistance(top, 2, unit);
                                }

                                canvas.drawLine(stopX, barY, stopX, d0, paint);
                            }
                        }
                    }
                }
            }
            // Advances even for zero values, keeping axisPos aligned with data index startIndex +
            // n.
            tempAxisPos++;
        }
    }

}
