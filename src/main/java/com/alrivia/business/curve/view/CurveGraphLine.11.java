package com.alrivia.business.curve.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.text.TextUtils;
import com.alrivia.business.R;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomGraph;
import com.alrivia.business.curve.data.CurveObj;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import java.util.ArrayList;
import java.util.List;
import unnamed.CurveDataHelper;
import unnamed.DisplayScale;
import unnamed.LogUtil2;
import unnamed.RidFilter;
import unnamed.ScreenUtils;
import unnamed.SharedPrefs;

/**
 * 曲线绘制线条类
 */
public final class CurveGraphLine {

    /**
     * Dash pattern of 8 px drawn, 4 px gap, repeated, starting at phase 0. It is shared by the
     * zero line and the baseline.
     */
    public static final PathEffect DOT_PATHEFFECT = new DashPathEffect(new float[]{8, 4, 8, 4}, 0);

    /**
     * A single path shared by every drawing call. Each use calls reset() first, so points from an
     * earlier line never leak into the next one.
     */
    public static Path PATH = new Path();

    /**
     * Rotates (px, py) about the origin by ang radians, then scales it to length dis. For example,
     * (1, 0) rotated by π/2 with dis 5 gives about (0, 5). A zero input vector divides by zero and
     * yields NaN.
     */
    private static double[] rotateVec(float px, int py, double ang, double dis) {
        double[] p = new double[2];

        double s = Math.sin(ang);
        double c = Math.cos(ang);

        double x = px * c - py * s;//绕原点旋转
        double y = px * s + py * c;

        //改长度
        double length = Math.sqrt(x * x + y * y);
        x /= length;
        y /= length;

        p[0] = x * dis;
        p[1] = y * dis;
        return p;
    }

    public static boolean isKlineDataInvalidate(double data) {
        return CurveObj.isNull(data);
    }

    public static final boolean isInvalidData(double data) {
        // Both int sentinels and CurveObj's null marker count as having no value. A max or min
        // like this aborts drawing.
        return (data == -2147483647 || data == Integer.MAX_VALUE || CurveObj.isNull(data));
    }

    /**
     * Null, empty, or any negative coordinate means the point is off screen. An int y is widened
     * to float here.
     */
    private static boolean isPositionAvailable(float... positions) {
        if (positions == null || positions.length == 0) {
            return false;
        }
        for (float position : positions) {
            if (position < 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean isShowKGap(int rid) {
        // Off unless the stored setting is exactly 1. The default is 0. The rid must also pass
        // both filters.
        return SharedPrefs.getInt(HexinApplication.getApp(), "sp_cfq_setting", "sp_kgap_setting", 0) == 1
                && showGapByRid(rid);
    }

    private static boolean showGapByRid(int rid) {
        return !RidFilter.matches(rid) && !CurveDataHelper.isSpecialRid(rid);
    }

    private static float modifiedCQGraphDrawLeft(float left, Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        // Centres a narrower bitmap in a slot CURVE_ADAPTER[11] wide. With a slot of 30 and a
        // width of 20, left moves by 5. This uses integer division. A null bitmap returns 0, not
        // left.
        int size = CurveConfig.CURVE_ADAPTER[11];
        if (bitmap.getWidth() >= size) {
            return left;
        }
        return left - (size - bitmap.getWidth()) / 2;
    }

    private static float modifiedCQGraphDrawTop(float top, Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        // Moves a shorter bitmap up by the whole shortfall so its bottom edge stays put. With a
        // slot of 30 and a height of 20, top moves up by 10.
        int size = CurveConfig.CURVE_ADAPTER[11];
        if (bitmap.getHeight() >= size) {
            return top;
        }
        return top - (size - bitmap.getHeight());
    }

    private static boolean needChangeSolidKLineColor(String colorName) {
        return TextUtils.equals(colorName, "kline_down") || TextUtils.equals(colorName, "kline_rise");
    }

    private static void setLineWidthByDesc(CurveLineParser.EQCurveLineDesc desc, Paint paint) {
        // A non-positive configured width falls back to 1. Large screens scale it by heightScale.
        float lineWidth = desc.getLineWidth() <= 0 ? 1.0f : desc.getLineWidth();
        float strokeWidth = ScreenUtils.isLargeScreen(HexinApplication.getApp())
                ? lineWidth * DisplayScale.heightScale : lineWidth;
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
    }

    private static boolean isDrawBackgroundText(int type) {
        return type == 33008;
    }

    private static boolean isNeedPoint(int type) {
        return type == 33008;
    }

    private static boolean isUp(int type) {
        return type == 15;
    }

    public static class Arrow {
        private static final int LEFT = 0;
        private static final int RIGHT = 1;

        private Arrow() {

        }

        /**
         * The tip is at (x, y). A LEFT arrow opens and trails to the right, and RIGHT mirrors it.
         * An unknown type or a null canvas draws nothing.
         */
        public static void drawArrow(int arrowType, int color, float x,
                                     float y, int headWidth, int headHalfHeight, int tailLength, Canvas canvas) {
            if (canvas == null) {
                return;
            }
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.0f * DisplayScale.heightScale);
            switch (arrowType) {
                case LEFT:
                    canvas.drawLine(x, y, x + headWidth, y - headHalfHeight, paint);
                    canvas.drawLine(x, y, x + headWidth, y + headHalfHeight, paint);
                    canvas.drawLine(x, y, x + tailLength, y, paint);
                    break;
                case RIGHT:
                    canvas.drawLine(x, y, x - headWidth, y - headHalfHeight, paint);
                    canvas.drawLine(x, y, x - headWidth, y + headHalfHeight, paint);
                    canvas.drawLine(x, y, x - tailLength, y, paint);
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * 绘制指标连线，可选画基线
     *
     * @param canvas       画布
     * @param paint        画笔
     * @param curveObjDesc 曲线描述
     * @param curveObj     指标对象
     * @param axisPos      坐标数组
     * @param start        开始绘制的数据位置
     * @param end          结束绘制的数据位置
     * @param top          绘制区域上边界
     * @param bottom       绘制区域下边界
     * @param drawBaseLine 是否画基线
     */
    public static void drawDotToLine(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc curveObjDesc,
                                     CurveObj curveObj, float[] axisPos, int start, int end, int top, int bottom,
                                     boolean drawBaseLine) {
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.log("AM_CURVE", "CurveGraphLine_drawDotToLine axisPos == null || axisPos.length <= 0");
            return;
        }
        String color = curveObjDesc.getColor(0);
        if (color == null || "".equals(color)) {
            return;
        }

        int alphaValue = curveObjDesc.getAlpha();
        int colorValue = ThemeManager.getCurveColor(color);
        int[] dataIds = curveObjDesc.getDrawDataIds();

        CurveObj.TagMaxMin maxMin = curveObj.getMaxMin(curveObjDesc.getClassId());
        if (maxMin == null) {
            LogUtil2.log("AM_CURVE", "CurveGraphLine_drawDotToLine maxMin is null, line name="
                    + curveObjDesc.getParamName());
            return;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        double delta = maxValue - minValue;
        boolean isInvalidData = isInvalidData(maxValue) || isInvalidData(minValue);
        if (isInvalidData) {
            LogUtil2.log("AM_CURVE", "CurveGraphLine_drawDotToLine: invalideData, maxValue=" + maxValue
                    + ", minValue=" + minValue + ",line name=" + curveObjDesc.getParamName());
            return;
        }
        // When zero lies strictly inside the range, only the zero line is drawn and the method
        // returns without drawing data. The y value is max/delta scaled into the area. With max
        // 30, min -10, top 0 and bottom 200, it gives 150. The -0.5 puts the line on a pixel
        // centre.
        if (curveObjDesc.isZeroAxis() && minValue < 0 && maxValue > 0) {
            paint.setColor(colorValue);
            int heightSeg = (int) (maxValue / delta * (bottom - top)) + top;
            if (curveObjDesc.isZeroLineDotted()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect(DOT_PATHEFFECT);
                CurveGraphLine.PATH.reset();
                CurveGraphLine.PATH.moveTo(0, heightSeg - 0.5f);
                CurveGraphLine.PATH.lineTo(axisPos[axisPos.length - 1], heightSeg - 0.5f);
                canvas.drawPath(CurveGraphLine.PATH, paint);
                paint.setPathEffect(null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawLine(0, heightSeg - 0.5f, axisPos[axisPos.length - 1], heightSeg - 0.5f, paint);
            }
            return;
        }

        // A flat range (delta 0) stops here unless the description allows max to equal min.
        if (!curveObjDesc.isMaxMinEqu() && delta == 0) {
            return;
        }
        boolean isDrawLine = dataIds != null && dataIds.length > 0;
        if (!isDrawLine) {
            LogUtil2.log("AM_CURVE", "CurveGraphLine_drawDotToLine dataIds == null || dataIds.length <= 0");
            return;
        }
        CurveObj.EQCurveItemData curveItem = curveObj.getItem(dataIds[0]);
        double[] data = curveItem != null ? curveItem.getData() : null;
        if (data == null) {
            return;
        }
        // Paint.setColor also replaces the alpha, which is why setAlpha comes after it.
        paint.setColor(curveObj.isAllContentZero() ? ThemeManager.getCurveColor("white") : colorValue);
        paint.setAlpha(alphaValue);

        //画基线
        if (drawBaseLine) {
            CurveObj.EQCurveItemData extData = curveObj.getItem(6);
            // The baseline comes from the extData of item 6 and is used only when it is a Double.
            if (extData != null && extData.getExtData() instanceof Double) {
                double baseLine = (double) extData.getExtData();
                double close = data.length > 0 ? data[data.length - 1] : -1;
                //保证y值一定在坐标轴内
                boolean isRightBaseline = !isInvalidData(baseLine);
                if (isRightBaseline) {
                    // This widens the range so the baseline fits with about 10% of the original
                    // delta as margin. The new max and min also scale the data line below.
                    // Example: min 10, max 20, baseline 8. Min first becomes 7. The middle check
                    // then sees a bottom space of 1 and lowers min again to 6.
                    if (baseLine <= minValue) {
                        minValue = baseLine - delta * 0.1f;
                    }
                    if (baseLine > minValue && baseLine < maxValue) {
                        double topSpace = maxValue - baseLine;
                        double bottomSpace = baseLine - minValue;
                        // Delta greater than twice the top space means the baseline sits in the
                        // upper half, so max is padded. The bottom-space check pads min the same
                        // way.
                        if (delta > topSpace * 2) {
                            maxValue = maxValue + delta * 0.1f;
                        }
                        if (delta > bottomSpace * 2) {
                            minValue = minValue - delta * 0.1f;
                        }
                    }
                    if (baseLine >= maxValue) {
                        maxValue = baseLine + delta * 0.1f;
                    }
                    int y = getAxisXInScreen(baseLine, maxValue, minValue, top + 1, bottom - 1);
                    if (isPositionAvailable(y)) {
                        //保证Y值是合法的
                        y = Math.max(Math.min(y, bottom - 1), top - 1);
                        float strokeWidthValue = curveObjDesc.getLineWidth() <= 0 ? 1.0f : curveObjDesc.getLineWidth();
                        if (ScreenUtils.isLargeScreen(HexinApplication.getApp())) {
                            strokeWidthValue *= DisplayScale.heightScale;
                        }
                        // The dashed baseline uses 80% of the line width. The full width is
                        // restored afterwards for the data line.
                        paint.setStrokeWidth(strokeWidthValue * 0.8f);
                        paint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.curve_baseline_grid_color));
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setPathEffect(DOT_PATHEFFECT);
                        CurveGraphLine.PATH.reset();
                        CurveGraphLine.PATH.moveTo(0, y);
                        CurveGraphLine.PATH.lineTo(axisPos[axisPos.length - 1], y);
                        canvas.drawPath(CurveGraphLine.PATH, paint);
                        paint.setPathEffect(null);
                        paint.setStrokeWidth(strokeWidthValue);
                    }
                }
                // The last data value decides the colour: above the baseline is red, otherwise
                // green. Empty data gives -1 and keeps the current colour. This runs even when the
                // baseline value itself is invalid.
                if (close > baseLine) {
                    paint.setColor(ThemeManager.getCurveColor("red"));
                } else if (close != -1) {
                    paint.setColor(ThemeManager.getCurveColor("green"));
                }
            }
        }
        int screenTop = top + 1;
        int screenBottom = bottom - 1;
        boolean moveToFirst = true;
        CurveGraphLine.PATH.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new CornerPathEffect(1f));
        // index walks data from start while coordinatePoint walks axisPos, and both always advance
        // together. Skipped values do not break the path, so lineTo bridges the gap with a
        // straight segment.
        for (int index = 0, coordinatePoint = 0; index < end - start; index++, coordinatePoint++) {
            if (data.length <= index + start) {
                continue;
            }
            double dValue = data[index + start];
            // The exact int max and min values mark missing points.
            if (dValue == 2147483647 || -2147483648 == dValue) {
                continue;
            }
            if (coordinatePoint > axisPos.length - 1) {
                LogUtil2.log("AM_CURVE", "CurveGraphLine_drawDotToLine coordinatePoint > axisPos.length -1");
                continue;
            }
            // The +0.5 aligns the point to the pixel centre. The first valid point opens the path
            // with moveTo.
            float valInscreenX = axisPos[coordinatePoint] + 0.5f;
            int valInScreenY = getAxisXInScreen(dValue, maxValue, minValue, screenTop, screenBottom);
            if (isPositionAvailable(valInScreenY)) {
                if (moveToFirst) {
                    CurveGraphLine.PATH.moveTo(valInscreenX, valInScreenY);
                    moveToFirst = false;
                } else {
                    CurveGraphLine.PATH.lineTo(valInscreenX, valInScreenY);
                }
            }
        }
        canvas.drawPath(CurveGraphLine.PATH, paint);
    }

    /**
     * Returns the x where the segment from (x2, y1) to (x1, y2) crosses height y. For (0, 0) to
     * (10, 20) at y 5, it gives 2.5. Equal y1 and y2 divide by zero.
     */
    private static float getLxX(float x1, int y, float x2, int y1, int y2) {
        return (x1 - x2) / (y2 - y1) * (y - y1) + x2;
    }

    // 按线段两端与上下边界的位置关系，把落在边界外的部分分别加入上、下点集
    private static void initAiPoints(List<PointF> up, List<PointF> down, int yUp, int yDown,
                                     float x1, float x2, int y1, int y2) {
        // Branch order matters. A segment crossing both borders is handled before one crossing a
        // single border. A segment lying wholly between yUp and yDown adds nothing.
        if (y1 < yUp && y2 > yDown) {
            up.add(new PointF((float) x2, (float) y1));
            up.add(new PointF(getLxX(x1, yUp, x2, y1, y2), (float) yUp));
            down.add(new PointF(getLxX(x1, yDown, x2, y1, y2), (float) yDown));
            down.add(new PointF((float) x1, (float) y2));

        } else if (y1 > yDown && y2 < yUp) {
            up.add(new PointF(getLxX(x1, yUp, x2, y1, y2), (float) yUp));
            up.add(new PointF((float) x1, (float) y2));
            down.add(new PointF((float) x2, (float) y1));
            down.add(new PointF(getLxX(x1, yDown, x2, y1, y2), (float) yDown));
        } else if (y1 < yUp && y2 > yUp) {
            up.add(new PointF((float) x2, (float) y1));
            up.add(new PointF(getLxX(x1, yUp, x2, y1, y2), (float) yUp));
        } else if (y1 > yUp && y2 < yUp) {
            up.add(new PointF(getLxX(x1, yUp, x2, y1, y2), (float) yUp));
            up.add(new PointF((float) x1, (float) y2));
        } else if (y1 < yDown && y2 > yDown) {
            down.add(new PointF(getLxX(x1, yDown, x2, y1, y2), (float) yDown));
            down.add(new PointF((float) x1, (float) y2));
        } else if (y1 > yDown && y2 < yDown) {
            down.add(new PointF((float) x2, (float) y1));
            down.add(new PointF(getLxX(x1, yDown, x2, y1, y2), (float) yDown));
        } else if (y1 <= yUp && y2 <= yUp) {
            up.add(new PointF((float) x2, (float) y1));
            up.add(new PointF((float) x1, (float) y2));
        } else if (y1 >= yDown && y2 >= yDown) {
            down.add(new PointF((float) x2, (float) y1));
            down.add(new PointF((float) x1, (float) y2));
        }
    }

    private static void drawCustomGraph(Canvas canvas, Paint paint, float[] axisPos, int start, int end,
                                        double maxValue, double minValue, int borderLeft, int borderRight, ArrayList<CustomGraph> graphs) {
        if (graphs == null || graphs.isEmpty()) {
            return;
        }
        // If the visible span is shorter than the axis, end is stretched to cover every axis
        // position. isVisible then receives end - 1 as the last index.
        end = end - start < axisPos.length ? axisPos.length + start : end;
        for (CustomGraph graph : graphs) {
            // Type 70 is never drawn here, and unknown types are ignored.
            if (graph.getmType() == 70 || !graph.isVisible(start, maxValue, end - 1, minValue)) {
                continue;
            }

            switch (graph.getmType()) {
                case 36:
                    drawCustomGraphParallelLine(canvas, paint, axisPos, start, end, maxValue, minValue, borderLeft,
                            borderRight, graph);
                    break;
                case 20:
                    drawCustomGraphRectangle(canvas, paint, axisPos, start, end, maxValue, minValue, borderLeft,
                            borderRight, graph);
                    break;
                case 16:
                case 62:
                case 48:
                case 49:
                case 54:
                case 55:
                    drawCustomGraphBeelLine(canvas, paint, axisPos, start, end, maxValue, minValue, borderLeft, borderRight, graph);
                    break;
                default:
                    break;
            }
        }
    }

}
