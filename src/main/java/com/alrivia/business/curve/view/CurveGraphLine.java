package com.alrivia.business.curve.view;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveObj;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.utils.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import unnamed.LogUtil2;
import unnamed.ThemeResourceManager;
import unnamed.DisplayScale;

/**
 * 走势图的曲线绘制工具类
 */
public final class CurveGraphLine {
    /**
     * The class holds only static members and is never instantiated.
     */
    private CurveGraphLine() {
    }


    public static final String TAG = "CurveGraphLine";

    private static float ZOOM_RATIO = 1.7f;

    private static final int AI_BDLD_NORMAL = 1;
    private static final int AI_BDLD_LEFT = 2;
    private static final int AI_BDLD_RIGHT = 3;
    private static final int AI_BDLD_MIDDLE = 4;

    private static final double DKQS_GREEN = 4.0;
    private static final double DKQS_RED = 3.0;
    private static final double DKQS_TO_GREEN = 2.0;
    private static final double DKQS_TO_RED = 1.0;


    public static final PathEffect DOT_PATHEFFECT = new DashPathEffect(new float[]{8, 4, 8, 4}, 0);
    public static final PathEffect DOT_COSTLINE = new DashPathEffect(new float[]{4, 4, 4, 4}, 0);
    public static final float OFFSET = 0.5f;

    public static final double RED = 1;
    public static final double WHITE = 2;
    public static final double GREEN = 3;


    public static final int UP = 1;
    public static final int DOWN = 2;


    public static final int KGAP_DEFAULT_MIN_HEIGHT = 1;
    /**
     * 整数格式化
     */
    public static final DecimalFormat DF_0 = new DecimalFormat("########");
    public static final String TOP = "顶";
    public static final String BOTTOM = "底";
    public static final String WHITEKEY = "white";
    public static final String UP_STR = "升";
    private static final int DATA_ID_MT_FLAG = 36266;

    /**
     * This static Path and these lists are single instances shared by every caller of this class.
     */
    public static Path PATH = new Path();
    public static List<PointF> POINT_FS_TOP = new ArrayList<>();
    public static List<PointF> POINT_FS_BOTTOM = new ArrayList<>();

    /**
     * 从startPos开始查找，在遇到值22之前出现值20或21则返回true
     */
    public static boolean checkHadStopPoint(double[] value, int startPos) {
        // The scan returns true only if 20 or 21 comes before the first 22. A startPos at or past
        // the end returns false.
        if (value == null || value.length == 0 || startPos < 0) {
            return false;
        }
        for (int i = startPos; i < value.length; i++) {
            if (value[i] == 20 || value[i] == 21) {
                return true;
            } else if (value[i] == 22) {
                return false;
            }
        }
        return false;
    }

    /**
     * 功能：判断rptDateTag / 10000 得到的日期是否在date中
     *
     * @param date       日期数组
     * @param rptDateTag 待判断的日期值
     * @return boolean   是否找到
     */
    private static boolean checkVialdDate(final int[] date, final double rptDateTag) {
        try {
            if (date != null && date.length > 0) {
                // The date is the tag divided by 10000. It is formatted with the integer pattern
                // DF_0 and parsed back before comparing. A NumberFormatException is logged and
                // counts as not found.
                int day = Integer.valueOf(DF_0.format(rptDateTag / 10000));
                for (int mDate : date) {
                    if (day == mDate) {
                        return true;
                    }
                }
            }
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
        return false;
    }

    /**
     * 功能：动态调整区间的首点和尾点，使其落在top/bottom上
     *
     * @param pointsUp   上部分点集
     * @param pointsDown 下部分点集
     */
    private static void compPoints(final List<PointF> pointsUp, final List<PointF> pointsDown, final int top, final int bottom) {
        // 上边
        if (pointsUp != null && pointsUp.size() > 0) {
            PointF pointF = pointsUp.get(0);
            if (pointF != null && pointF.y != top) {
                // The boundary points get the same x as the end points, so a filled shape closes
                // on the edge line. For example, [(10,40),(20,35)] with top 30 becomes
                // [(10,30),(10,40),(20,35),(20,30)].
                pointsUp.add(0, new PointF(pointF.x, top));
            }

            pointF = pointsUp.get(pointsUp.size() - 1);
            if (pointF != null && pointF.y != top) {
                pointsUp.add(new PointF(pointF.x, top));
            }
        }

        // 下边
        if (pointsDown != null && pointsDown.size() > 0) {
            PointF pointF = pointsDown.get(0);
            if (pointF != null && pointF.y != bottom) {
                pointsDown.add(0, new PointF(pointF.x, bottom));
            }

            pointF = pointsDown.get(pointsDown.size() - 1);
            if (pointF != null && pointF.y != bottom) {
                pointsDown.add(new PointF(pointF.x, bottom));
            }
        }
    }

    /**
     * 按数据值从基线画红绿柱，柱的颜色取自数据项中的颜色
     */
    private static void doDrawRedGreen(@NonNull Canvas canvas, @NonNull Paint paint,
                                       @NonNull CurveLineParser.EQCurveLineDesc desc, float[] axisPos, int startPos,
                                       int endPos, int top, int bottom, double minValue, double valueRange,
                                       @Nullable CurveObj.EQCurveItemData itemData) {
        double[] values;
        String[] colors;
        if (itemData != null) {
            values = itemData.getData();
            colors = itemData.getColor();
        } else {
            values = null;
            colors = null;
        }
        if (values == null || colors == null) {
            return;
        }

        // For type 8034 in portrait, the bar width is 1/1.4 of the spacing between the first two
        // axis positions. For example, a spacing of 14 gives a width of 10.
        if (desc.getTechType() == 8034 && !HexinUtils.isLandscape() && axisPos.length > 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((axisPos[1] - axisPos[0]) / 1.4f);
        }

        int maxY = bottom - 1;
        float baseY;
        int height;
        // For type 8005 the baseline is the vertical middle and bars scale to a third of bottom.
        // top is zeroed, so upward bars are clamped only at the canvas top.
        if (desc.getTechType() == 8005) {
            baseY = (bottom - top - 1.0f) / 2.0f + top;
            height = bottom / 3;
            top = 0;
        } else {
            height = bottom - top;
            // The baseline sits above bottom by the share of the range that lies below zero. For
            // example, height 100, minValue -20 and valueRange 80 give baseY = bottom - 25.
            baseY = bottom - (int) (height * Math.abs(minValue) / valueRange);
        }

        // A length mismatch is only logged. Drawing still goes ahead, limited by the loop bounds
        // below.
        if (values.length != colors.length || values.length < endPos || colors.length < endPos
                || axisPos.length < endPos - startPos) {
            LogUtil2.info("AM_CURVE",
                    "CurveGraphLine_drawRedGreen data error: value.length:=" + values.length + ",color.length="
                            + colors.length + ",start=" + startPos + ",end=" + endPos + ", axisPos.length="
                            + axisPos.length);
        }

        float baseLineY = baseY + OFFSET;
        int index = 0;
        // index starts at 0 while startPos walks the data, so axisPos is indexed relative to the
        // first visible item. If axisPos is too short, x falls back to OFFSET. The loop also stops
        // at the shorter of values and colors.
        while (startPos < endPos && startPos < values.length && startPos < colors.length) {
            double value = values[startPos];
            if (!CurveObj.isInvalidData(value) && value != 0) {
                float x;
                if (axisPos.length > index) {
                    x = axisPos[index] + OFFSET;
                } else {
                    x = OFFSET;
                }

                // 柱高至少1个像素
                float barHeight = (float) (height * value / valueRange);
                // Any non-zero value shows at least 1 px, keeping its sign, so tiny values stay
                // visible.
                if (Math.abs(barHeight) < 1.0f) {
                    if (barHeight > 0) {
                        barHeight = 1.0f;
                    } else {
                        barHeight = -1.0f;
                    }
                }

                float barEndY = baseLineY - barHeight;
                float endY = top;
                // The bar end is clamped between top and maxY (bottom - 1). A bar can therefore
                // never reach past the drawing area.
                if (!(barEndY <= endY)) {
                    float limitY = maxY;
                    endY = barEndY >= limitY ? limitY : barEndY;
                }

                String colorKey = colors[startPos];
                if (colorKey != null) {
                    paint.setColor(ThemeManager.getCurveColor(colorKey));
                } else {
                    // A missing colour key draws with colour 0, which is fully transparent.
                    paint.setColor(0);
                }
                canvas.drawLine(x, baseLineY, x, endY, paint);
            }
            startPos++;
            index++;
        }
    }

    private static float dpqybGetYDistance(float bttomLineStartYPos, int y0, int extraLineCount) {
        // (extraLineCount - 6) / 2 is integer division. A count of 9 adds 1, 7 adds 0, and 3 adds
        // -1.
        float yDis = bttomLineStartYPos + (extraLineCount - 6) / 2 + (y0 * extraLineCount);
        return yDis;
    }

    /**
     * 绘制AI高点、低点的说明文字及其底色
     */
    public static void drawAIText(Canvas canvas, Paint paint, int colorBlue, int top, int bottom) {
        // Style, colour and alpha are saved because the paint is reset below. Only these three are
        // restored; other attributes stay at their reset values.
        final Paint.Style redPointStyle = paint.getStyle();
        final int redPointColor = paint.getColor();
        final int redPointAlpha = paint.getAlpha();

        //标红标绿位置
        final String aiTextGreen = HexinApplication.getApp().getResources().getString(R.string.fenshi_dingdi_ai_high);
        final String aitTextRed = HexinApplication.getApp().getResources().getString(R.string.fenshi_dingdi_ai_low);
        int greenY = getAxisXInScreen(75, 100, 0, top + 1, bottom - 1);
        int redY = getAxisXInScreen(25, 100, 0, top + 1, bottom - 1);

        paint.reset();

        float textSize = HexinApplication.getApp().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_10);
        float round = HexinApplication.getApp().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_2);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true); // 设置抗锯齿
        paint.setTextAlign(Paint.Align.LEFT); // 设置对齐方式
        float fontWidth = paint.measureText(aiTextGreen);
        float padding = HexinApplication.getApp().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_2);
        // The boxes are centred on colorBlue / 2 when it is positive, otherwise on the canvas
        // centre. For example, 400 with a 40 px text and 4 px padding gives startX = 176.
        float startX = (colorBlue > 0 ? colorBlue / 2 : (canvas.getWidth() / 2)) - paint.measureText(aiTextGreen) / 2.0f - padding;

        //绿色矩形坐标
        RectF rectFTop = new RectF(startX, greenY - textSize - 2 * padding, fontWidth + startX + 2 * padding, greenY + round);

        //红色矩形坐标
        RectF rectFBottom = new RectF(startX, redY - round, fontWidth + startX + 2 * padding, textSize + redY + 2 * padding);

        //画绿色矩形
        paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), com.alrivia.business.R.color.green_009900));
        // Alpha is set after setColor because setColor replaces alpha. 204 of 255 is 80 % opacity.
        paint.setAlpha(204);
        //用于裁切圆角矩形底下为矩形
        canvas.save();
        // The box extends round pixels below greenY. Clipping those pixels off removes the rounded
        // bottom corners, leaving a square edge at greenY.
        canvas.clipRect(rectFTop.left, rectFTop.top, rectFTop.right, rectFTop.bottom - round, Region.Op.INTERSECT);
        canvas.drawRoundRect(rectFTop, round, round, paint);
        canvas.restore();

        //画红色矩形
        paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), com.alrivia.business.R.color.red_E93030));
        paint.setAlpha(204);
        //用于裁切圆角矩形上面为矩形
        canvas.save();
        // This is the mirror of the clip above: the rounded top corners of the low-point box are
        // removed.
        canvas.clipRect(rectFBottom.left, rectFBottom.top + round, rectFBottom.right, rectFBottom.bottom, Region.Op.INTERSECT);
        canvas.drawRoundRect(rectFBottom, round, round, paint);
        canvas.restore();

        //画字
        paint.setColor(Color.WHITE);
        canvas.drawText(aiTextGreen, startX + padding, greenY - 2 * padding, paint);
        canvas.drawText(aitTextRed, startX + padding, textSize + redY, paint);


        //恢复画笔
        paint.reset();
        paint.setStyle(redPointStyle);
        paint.setColor(redPointColor);
        paint.setAlpha(redPointAlpha);
    }


    private static float drawAdditionFenshiDotLine(Canvas canvas, Paint paint, CurveObj curve,
                                                   CurveLineParser.EQCurveLineDesc mainLineDesc,
                                                   CurveLineParser.EQCurveLineDesc lineDesc,
                                                   CurveDataGraphModel model, EQBasicStockInfo stockInfo,
                                                   float[] axisPos, int top, int bottom, float lineStartX, int color) {
        // In this mode the line is forced to blue and no name/percent label is drawn.
        boolean isDrawCircleAdditionLine = mainLineDesc.isNormalAdditionalFenshiZDF();
        if (isDrawCircleAdditionLine) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp().getApplicationContext(), com.alrivia.business.R.color.blue_4691EE);
        }

        CurveDataBase curveObj = model.getCurveObj();
        int[] indexes = lineDesc.getDrawDataIds();
        // Two ids are required: [0] is the plotted series and [1] holds the value shown in the
        // label.
        if (indexes == null || indexes.length < 2) {
            return lineStartX;
        }

        CurveObj.EQCurveItemData zdyJs = curveObj.getItem(indexes[0]);
        if (zdyJs == null) {
            return lineStartX;
        }
        double[] datas = zdyJs.getData();
        if (datas == null || datas.length == 0) {
            return lineStartX;
        }

        CurveObj.TagMaxMin maxMin = curve.getSacleTag();
        if (maxMin == null) {
            return lineStartX;
        }

        // Data index i is paired directly with axisPos[i]. Any points past the shorter of the two
        // arrays are dropped.
        int len = Math.min(datas.length, axisPos.length);
        Path path = new Path();
        for (int i = 0; i < len; i++) {
            // The scale comes from the main curve, so the added line shares the main chart's
            // vertical axis.
            int pos = getAxisXInScreen(datas[i], maxMin.getMaxValue(), maxMin.getMinValue(), top, bottom);
            if (i == 0) {
                path.moveTo(axisPos[i], pos);
            } else {
                path.lineTo(axisPos[i], pos);
            }
        }

        // reset clears any path effect or width left by earlier drawing before this stroke is set
        // up.
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        setLineWidthByDesc(lineDesc, paint);
        paint.setColor(color);
        canvas.drawPath(path, paint);

        if (!isDrawCircleAdditionLine) {
            CurveObj.EQCurveItemData zdfd = curveObj.getItem(indexes[1]);
            if (zdfd != null && zdfd.data != null && zdfd.data.length != 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(stockInfo.mStockName).append(":").append(zdfd.data[0]).append("%");
                String config = sb.toString();

                paint.reset();
                paint.setAntiAlias(true); // 设置抗锯齿
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(color);
                paint.setTextSize(CurveConfig.CURVE_ADAPTER[55]);
                float baseLine = CurveConfig.CURVE_ADAPTER[52] - paint.ascent();
                int intBaseLine = (int) baseLine;
                canvas.drawText(config, lineStartX, intBaseLine, paint);
                float mIndexTextXJump = CurveConfig.CURVE_ADAPTER[28];
                // The returned x is where the next stock's label starts. For example, start 20,
                // text width 80 and jump 10 give 110.
                lineStartX = paint.measureText(config) + mIndexTextXJump + lineStartX;
            }
        }
        return lineStartX;
    }

    private static float drawAdditionalKlineDotZDF(Canvas canvas, Paint paint, CurveObj mainCurve,
                                                   CurveLineParser.EQCurveLineDesc lineDesc,
                                                   CurveDataGraphModel model, EQBasicStockInfo stockInfo, float[] axisPos,
                                                   int dateStartPos, int dateEndPos, int top, int bottom, float lineStartX, int color) {
        CurveDataBase curveObj = model.getCurveObj();
        int[] indexes = lineDesc.getDrawDataIds();
        if (indexes == null || indexes.length == 0) {
            return lineStartX;
        }

        CurveObj.EQCurveItemData zdfd = curveObj.getItem(indexes[0]);
        if (zdfd == null) {
            return lineStartX;
        }
        Object extData = zdfd.getExtData();
        if (extData == null) {
            return lineStartX;
        }
        // The TreeMap iterates in ascending key order, so the path is built left to right. isFirst
        // turns true once the first point has been moved to.
        TreeMap<Double, Double> mapDatas = (TreeMap) extData;
        if (mapDatas.size() == 0) {
            return lineStartX;
        }

        CurveObj.TagMaxMin maxMin = mainCurve.getSacleTag();
        if (maxMin == null) {
            return lineStartX;
        }


        Path path = new Path();
        boolean isFirst = false;
        double[] dates = mainCurve.getData(1);
        for (Map.Entry<Double, Double> entry : mapDatas.entrySet()) {
            // Dates come from the main curve's data item 1 and are searched from dateStartPos to
            // dateEndPos - 1. Entries that are not found (-1) or that fall beyond axisPos are
            // skipped.
            int pos = getIndexInAxisPos(entry.getKey(), dates, dateStartPos, dateEndPos - 1);
            if (pos != -1 && pos < axisPos.length) {
                int y = getAxisXInScreen(entry.getValue(), maxMin.getMaxValue(), maxMin.getMinValue(), top, bottom);
                if (!isFirst) {
                    path.moveTo(axisPos[pos], y);
                    isFirst = true;
                } else {
                    path.lineTo(axisPos[pos], y);
                }
            }
        }

        // The paint is not reset before this stroke, so a path effect already set by the caller
        // applies to the line. It is cleared only afterwards.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        setLineWidthByDesc(lineDesc, paint);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);

        // The path is drawn even when there is no change value. In that case only the label is
        // left out.
        if (zdfd.getData() == null || zdfd.getData().length == 0) {
            return lineStartX;
        }
        double zdfdValue = zdfd.getData()[0];
        StringBuilder sb = new StringBuilder();
        sb.append(stockInfo.mStockName).append("：").append(zdfdValue).append("%");
        String config = sb.toString();

        paint.reset();
        paint.setAntiAlias(true); // 设置抗锯齿
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
        paint.setTextSize(CurveConfig.CURVE_ADAPTER[55]);
        float baseLine = CurveConfig.CURVE_ADAPTER[52] - paint.ascent();
        int intBaseLine = (int) baseLine;
        canvas.drawText(config, lineStartX, intBaseLine, paint);
        float mIndexTextXJump = CurveConfig.CURVE_ADAPTER[28];
        lineStartX = paint.measureText(config) + mIndexTextXJump + lineStartX;
        return lineStartX;
    }

    /**
     * 画附加股票的涨跌幅曲线（K线点线或分时线），并在曲线上方写出股票名称和涨跌幅
     */
    public static void drawAdditionalLine(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc mainLineDesc,
                                          CurveObj mainCurve, final SparseArray<CurveDataGraphModel> temp2,
                                          final SparseArray<EQBasicStockInfo> stockInfoMap, float[] axisPos,
                                          int dateStartPos, int dateEndPos, int top, int bottom) {
        if (temp2 == null || temp2.size() == 0 || stockInfoMap == null || stockInfoMap.size() == 0) {
            return;
        }

        // lineStartX is carried across all stocks and lines, so their labels line up left to right
        // in drawing order.
        float lineStartX = CurveConfig.CURVE_ADAPTER[35];

        // 寻找股票信息
        for (int i = 0; i < temp2.size(); i++) {
            int stockID = temp2.keyAt(i);
            EQBasicStockInfo stockInfo = stockInfoMap.get(stockID);
            if (stockInfo == null) {
                continue;
            }

            // 画指标
            CurveDataGraphModel cModel = temp2.get(stockID);

            int maxCount = cModel.getCurveCount();
            for (int k = 0; k < maxCount; k++) {
                CurveLineParser.EQCurveLineDesc lineDesc = cModel.getLineDesc(k);
                // Lines of this kind are not drawn by this method.
                if (lineDesc.isAdditionalKlineZDF()) {
                    continue;
                }

                if (lineDesc.isAdditionalKlineDotZDF()) {
                    lineStartX = drawAdditionalKlineDotZDF(canvas, paint, mainCurve, lineDesc, cModel, stockInfo,
                            axisPos, dateStartPos, dateEndPos, top, bottom, lineStartX, getAdditionLineColor(i));
                    continue;
                }

                if (lineDesc.isAdditionalFenshiZDF()) {
                    lineStartX = drawAdditionFenshiDotLine(canvas, paint, mainCurve, mainLineDesc, lineDesc, cModel,
                            stockInfo, axisPos, top, bottom, lineStartX, getAdditionLineColor(i));
                }
            }
        }
    }

    /**
     * 根据图标数据在对应高度画向上或向下的箭头
     */
    public static void drawArrawIcon(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc desc, CurveObj curve,
                                     float[] sourceDateAxisPos, int dateStartPos, int dateEndPos, int top, int bottom) {
        if (desc == null || curve == null) {
            LogUtil2.error(TAG, "curve desc is null or curveObj is null when drawArrawIcon()");
            return;
        }

        if (sourceDateAxisPos == null || sourceDateAxisPos.length <= 0) {
            LogUtil2.error(TAG, "drawArrawIcon axisPos == null || axisPos.length <= 0");
            return;
        }

        // 第一个是图标数据，第二个是图标所在的高度值
        int[] dataIds = desc.getDrawDataIds();
        if (dataIds == null || dataIds.length <= 1) {
            LogUtil2.error(TAG, "drawArrawIcon dataIds is null or length <= 1");
            return;
        }

        CurveObj.TagMaxMin maxMin = curve.getMaxMin(desc.getClassId());
        if (maxMin == null) {
            return;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        if (isInvalidData(maxValue) || isInvalidData(minValue)) {
            LogUtil2.error(TAG, "maxValue or minValue is a invalidate value when drawArrawIcon");
            return;
        }

        // A flat range (max == min) is drawn only when the descriptor allows equal max and min.
        if (!desc.isMaxMinEqu() && maxValue == minValue) {
            return;
        }

        CurveObj.EQCurveItemData iconIdObj = curve.getItem(dataIds[0]);
        double[] iconIds = null;
        if (iconIdObj != null) {
            iconIds = iconIdObj.getData();
        }

        if (iconIds == null || dateStartPos >= iconIds.length || dateEndPos > iconIds.length) {
            LogUtil2.error(TAG, "icondata is a unexception value");
            return;
        }

        CurveObj.EQCurveItemData heightYObj = curve.getItem(dataIds[1]);
        double[] heightYs = null;

        if (heightYObj != null) {
            heightYs = heightYObj.getData();
        }

        if (heightYs == null || heightYs.length <= 0) {
            LogUtil2.error(TAG, "heightValues is unException when drawArrawIcon");
            return;
        }

        // index runs from 0 to dateEndPos - dateStartPos - 1, so that last index must exist in
        // sourceDateAxisPos.
        if (dateEndPos - dateStartPos - 1 >= sourceDateAxisPos.length) {
            LogUtil2.error(TAG, "drawArrawIcon last index >= axisPos.length: " + "end=" + dateEndPos + ", start=" + dateStartPos + ", axisPOs.length=" + sourceDateAxisPos.length);
            return;
        }

        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        float space = 3;

        // 箭头半宽、箭头头部高度和箭头总长，按屏幕密度缩放
        float density = DisplayScale.density;
        // Each size falls back to its unscaled value when density is 0. For example, density 2
        // gives a half-width of 5, a head of 6 and a total length of 6 + 9 = 15.
        float cellWidth = density * 2.5f != 0 ? 2.5f * density : 2.5f;
        float cellHeight;
        if (density * 3 == 0) {
            cellHeight = 3;
        } else {
            cellHeight = density * 3;
        }
        float arrowLength = cellHeight + (density * 4.5f != 0 ? 4.5f * density : 4.5f);

        int index = 0;
        // isUp is kept across loop passes. For indicator 7144 the colour-and-direction branch is
        // skipped, so every arrow reuses the previous direction and the paint's current colour.
        // The first arrow therefore points up in whatever colour the paint already holds.
        boolean isUp = true;
        for (int i = dateStartPos; i < dateEndPos; i++, index++) {
            // A zero icon id means there is no icon at that point. continue still advances both i
            // and index, so x stays aligned.
            if (iconIds[i] == 0) {
                continue;
            }

            float yValue = getAxisXInScreen(heightYs[i], maxValue, minValue, top, bottom);
            if (!isPositionAvailable(yValue)) {
                continue;
            }

            float xValue = sourceDateAxisPos[index];
            // 指标7144沿用上一个图标的颜色和方向
            if (curve.getTechId() != 7144) {
                // Icon 7 is a red upward arrow and icons 8 and 9 are green downward arrows. Any
                // other id draws nothing.
                if (iconIds[i] == 7) {
                    paint.setColor(Color.RED);
                    isUp = true;
                } else if (iconIds[i] == 8 || iconIds[i] == 9) {
                    paint.setColor(Color.GREEN);
                    isUp = false;
                } else {
                    continue;
                }
            }

            // 画图标
            Path path = new Path();
            // An upward arrow sits below the point, with its tip space pixels under yValue. A
            // downward arrow mirrors it above the point, limited by top.
            if (isUp) {
                path.moveTo(xValue, yValue + space);
                float limitValue = bottom;
                if (yValue + space >= limitValue) {
                    continue;
                }

                float headY = yValue + space + cellHeight;
                if (headY >= limitValue) {
                    // 空间不足，只画被截断的锥形
                    float mScale = (limitValue - space - yValue) / cellHeight;
                    mScale *= cellWidth;

                    path.lineTo(xValue - mScale, limitValue);
                    path.lineTo(xValue + mScale, limitValue);
                } else {
                    // 画一个锥形一个杠杠，杠杠不超过底部
                    float tailY = yValue + space + arrowLength;
                    if (tailY >= limitValue) {
                        tailY = limitValue;
                    }
                    path.lineTo(xValue - cellWidth, headY);
                    // The shaft is two thirds of the head width (±cellWidth / 3), and its tail is
                    // cut off at the limit.
                    path.lineTo(xValue - cellWidth / 3, headY);
                    path.lineTo(xValue - cellWidth / 3, tailY);
                    path.lineTo(xValue + cellWidth / 3, tailY);
                    path.lineTo(xValue + cellWidth / 3, headY);
                    path.lineTo(xValue + cellWidth, headY);
                }
                path.close();
                canvas.drawPath(path, paint);
            } else {
                path.moveTo(xValue, yValue - space);
                float limitValue = top;
                if (yValue - space <= limitValue) {
                    continue;
                }

                float headY = yValue - space - cellHeight;
                if (headY <= limitValue) {
                    float mScale = (yValue - limitValue - space) / cellHeight;
                    mScale *= cellWidth;
                    path.lineTo(xValue + mScale, limitValue);
                    path.lineTo(xValue - mScale, limitValue);
                } else {
                    float tailY = yValue - space - arrowLength;
                    if (tailY <= limitValue) {
                        tailY = limitValue;
                    }
                    path.lineTo(xValue + cellWidth, headY);
                    path.lineTo(xValue + cellWidth / 3, headY);
                    path.lineTo(xValue + cellWidth / 3, tailY);
                    path.lineTo(xValue - cellWidth / 3, tailY);
                    path.lineTo(xValue - cellWidth / 3, headY);
                    path.lineTo(xValue - cellWidth, headY);
                }
                path.close();
                canvas.drawPath(path, paint);
            }
        }
    }
}
