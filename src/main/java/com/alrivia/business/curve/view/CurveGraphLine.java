/*
 * Static routines that draw chart content from a CurveObj onto a caller's Canvas: indicator lines,
 * bars, candles, icons, arrows, text labels, shaded bands and user-drawn shapes. Most public
 * methods follow the same path. They read draw data ids and colour keys from an EQCurveLineDesc,
 * get the value range with getMaxMin(classId) and the arrays with getItem(id), then walk data
 * indices start..end while a second counter walks axisPos, mapping each value to a y pixel with
 * getAxisXInScreen. The static PATH and the POINT_FS_TOP / POINT_FS_BOTTOM lists are shared by
 * every call, so drawing must run one call at a time. The caller's Paint is changed in place and
 * is usually left changed.
 */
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
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import com.alrivia.business.curve.BSPointUtils;
import com.evtanix.android.weituo.model.BSPointModel;
import com.evtanix.middleware.MiddlewareProxy;
import unnamed.StockColorHelper;
import unnamed.StringUtils4;
import unnamed.TradeUtils2;
import com.alrivia.business.curve.CfqLocation;
import com.alrivia.business.curve.CurveLineParser.EQCurveLineDesc;
import com.alrivia.business.curve.data.CurveObj.CQStruct;
import com.alrivia.business.curve.data.CurveObj.EQCurveItemData;
import com.alrivia.business.curve.data.CurveObj.TagMaxMin;
import com.alrivia.business.curve.data.CurveUtilTool;
import com.evtanix.android.component.MyTechSetting;
import com.alrivia.business.curve.customgraph.CustomGraphUtil;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomArrowLine;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomCircle;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomGraph;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomParallelLine;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomPoint;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomRectangle;
import java.util.Arrays;
import com.alrivia.business.curve.view.CurveGraph.KBSPointDataModel;
import unnamed.AppContext;
import unnamed.BsPointSummary;
import android.util.Log;
import com.alrivia.business.curve.data.CurveGraphSharingData;
import java.util.HashMap;
import unnamed.NumberFormatter4;
import unnamed.LevelCalculator;
import unnamed.TechModeStore;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import unnamed.ScreenUtils;
import android.annotation.TargetApi;
import com.ellevik.stockscreener.view.hexin.model.CurveTextModel;
import android.app.Application;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Shader.TileMode;
import com.alrivia.business.account.bean.GetIpoSimpleInfoResponse;
import com.alrivia.business.quotechart.gglite.IpoSimpleInfoManager;
import java.math.BigDecimal;
import unnamed.BitmapCacheManager;
import unnamed.NumberParseUtils;
import unnamed.CurveDataHelper;
import unnamed.SharedPrefs;

/**
 * 走势图的曲线绘制工具类
 * <p>
 * Static helpers that draw curve elements onto a caller's Canvas. Each one changes the caller's
 * Paint (colour, stroke, path effect, or a full reset) and does not restore it.
 * <p>
 * Static helpers that draw indicator curves and user-drawn shapes onto a Canvas. Each method
 * changes the caller's Paint (colour, style, alpha or stroke width) and does not restore it, so
 * callers set what they need before each call.
 * <p>
 * Static helpers that draw indicator curves, candle-style bars and colored bars between two lines
 * onto a chart canvas.
 * <p>
 * Draws the K-line (candlestick) layer of a curve view onto a Canvas, together with optional
 * signal arrows, price-gap bands and max/min price labels.
 * <p>
 * 数据绘制工具类
 * <p>
 * 绘制曲线类
 * <p>
 * All methods share the static PATH and reset it before use, so drawing from two threads at once
 * would mix path contents.
 * <p>
 * 曲线绘制线条类
 */
public final class CurveGraphLine {
    /**
     * Every member is static, so nothing is ever built; the private constructor keeps the class
     * used only through its static methods.
     */
    private CurveGraphLine() {
    }


    /**
     * Log tag used by drawArrawIcon; most other methods pass the same text as a literal.
     */
    public static final String TAG = "CurveGraphLine";

    /**
     * Portrait-mode divisor for drawHistogram's stroke width: columns 7 px apart give a stroke of
     * 7 / 1.7, about 4.1 px. It is not final, but no method here assigns it.
     */
    private static float ZOOM_RATIO = 1.7f;

    private static final int AI_BDLD_NORMAL = 1;
    private static final int AI_BDLD_LEFT = 2;
    private static final int AI_BDLD_RIGHT = 3;
    private static final int AI_BDLD_MIDDLE = 4;

    /**
     * getDKQSColor compares against the same numbers as literals: 1 and 3 select the dkqs_red key,
     * 2 and 4 the dkqs_green key.
     */
    private static final double DKQS_GREEN = 4.0;
    private static final double DKQS_RED = 3.0;
    private static final double DKQS_TO_GREEN = 2.0;
    private static final double DKQS_TO_RED = 1.0;


    /**
     * Repeating pattern of 8 px on and 4 px off. Used for dotted zero axes, the dotted baseline in
     * drawDotToLine, the dashed BDLD frames and lines, and the trigon paint. It is a single shared
     * instance, so callers set it on a paint and must clear it again themselves.
     */
    public static final PathEffect DOT_PATHEFFECT = new DashPathEffect(new float[]{8, 4, 8, 4}, 0);
    /**
     * Dash pattern of 4 px on and 4 px off. 成本线分割
     */
    public static final PathEffect DOT_COSTLINE = new DashPathEffect(new float[]{4, 4, 4, 4}, 0);
    /**
     * Half-pixel shift that doDrawRedGreen adds to each bar's x and to the baseline y, so
     * one-pixel lines are centred on pixels rather than on the edge between two.
     */
    public static final float OFFSET = 0.5f;

    public static final double RED = 1;
    public static final double WHITE = 2;
    public static final double GREEN = 3;


    public static final int UP = 1;
    public static final int DOWN = 2;


    /**
     * drawKLine applies the same rule with a literal: every price-gap band is forced to be at
     * least 1 px tall.
     */
    public static final int KGAP_DEFAULT_MIN_HEIGHT = 1;
    /**
     * 整数格式化
     */
    public static final DecimalFormat DF_0 = new DecimalFormat("########");
    /**
     * These three labels are the same strings getZLLDTextPosY compares against when it offsets
     * label text vertically.
     */
    public static final String TOP = "顶";
    public static final String BOTTOM = "底";
    /**
     * The same key that several methods pass as a literal to ThemeManager.getCurveColor when every
     * value of a curve is zero.
     */
    public static final String WHITEKEY = "white";
    public static final String UP_STR = "升";
    /**
     * The same id that drawKLine reads as a literal for its per-bar colour keys when the tech id
     * is 7147.
     */
    private static final int DATA_ID_MT_FLAG = 36266;

    /**
     * This static Path and these lists are single instances shared by every caller of this class.
     * POINT_FS_TOP / POINT_FS_BOTTOM: 生成多空趋势线需要的座标点
     */
    public static Path PATH = new Path();
    /**
     * Filled by drawDotToLineWithColor through initAiPoints, padded by compPoints and painted by
     * drawPoints. drawDotToLineWithColor clears both lists when it starts, so after a call they
     * still hold that call's points.
     */
    public static List<PointF> POINT_FS_TOP = new ArrayList<>();
    public static List<PointF> POINT_FS_BOTTOM = new ArrayList<>();

    /**
     * 从startPos开始查找，在遇到值22之前出现值20或21则返回true
     */
    public static boolean checkHadStopPoint(double[] value, int startPos) {
        // Null input, empty input and a negative start all count as "no stop point". Example: from
        // index 3 in [0,0,0,22,20], the 22 at index 3 is met first, so the result is false; for
        // [0,0,0,5,21] it is true. drawVirtualLineBDLD calls this with endIndex, so it looks at
        // states past the visible range.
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
        // Example: rptDateTag 123450000 gives 12345 after the division; the formatted integer is
        // then compared with each entry of date. A quotient too large for an int makes
        // Integer.valueOf throw NumberFormatException, which is logged and counts as not found, as
        // does a null or empty date array.
        try {
            if (date != null && date.length > 0) {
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
            // Closes each point set onto its boundary line, so the polygon drawn by drawPoints has
            // a flat edge along top (for pointsUp) or along bottom (for pointsDown). Example: if
            // pointsUp starts at (40, 12) and top is 30, the point (40, 30) is inserted in front;
            // the last point gets a matching point appended at the end. A null first or last entry
            // gets no partner.
            PointF pointF = pointsUp.get(0);
            if (pointF != null && pointF.y != top) {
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
        // Both the value and the colour arrays of the item must exist, or nothing is drawn. Each
        // valid nonzero value becomes a vertical line from a zero baseline. Its length is the
        // value's share of valueRange times the band height, and its colour comes from the colour
        // key at the same index.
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

        // In portrait, tech type 8034 turns each line into a thick bar with stroke equal to the
        // column spacing / 1.4; columns 7 px apart give a 5 px bar. In landscape the caller's
        // stroke is kept.
        if (desc.getTechType() == 8034 && !HexinUtils.isLandscape() && axisPos.length > 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((axisPos[1] - axisPos[0]) / 1.4f);
        }

        // maxY keeps bars that grow downward one pixel above the band bottom.
        int maxY = bottom - 1;
        float baseY;
        int height;
        // Tech type 8005 centres the baseline in the band, uses a third of bottom as full-scale
        // height and lets bars reach y 0. Example: top 0, bottom 91 gives baseY 45 and height 30.
        // Otherwise the baseline sits where zero falls: top 0, bottom 100, minValue -20 and range
        // 80 give baseY = 100 - 25 = 75.
        if (desc.getTechType() == 8005) {
            baseY = (bottom - top - 1.0f) / 2.0f + top;
            height = bottom / 3;
            top = 0;
        } else {
            height = bottom - top;
            baseY = bottom - (int) (height * Math.abs(minValue) / valueRange);
        }

        // A length mismatch is only logged. The loop below bounds its own reads by values, colors
        // and axisPos, so drawing goes on with what fits.
        if (values.length != colors.length || values.length < endPos || colors.length < endPos
                || axisPos.length < endPos - startPos) {
            LogUtil2.info("AM_CURVE",
                    "CurveGraphLine_drawRedGreen data error: value.length:=" + values.length + ",color.length="
                            + colors.length + ",start=" + startPos + ",end=" + endPos + ", axisPos.length="
                            + axisPos.length);
        }

        float baseLineY = baseY + OFFSET;
        int index = 0;
        // startPos is the data index and index the column in axisPos; both advance together, zero
        // values included. When axisPos runs out, x falls back to OFFSET.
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
                // Bars shorter than one pixel are stretched to one pixel in their own direction so
                // tiny values stay visible: 0.3 becomes 1 and -0.3 becomes -1.
                if (Math.abs(barHeight) < 1.0f) {
                    if (barHeight > 0) {
                        barHeight = 1.0f;
                    } else {
                        barHeight = -1.0f;
                    }
                }

                // Positive bars grow upward (toward smaller y). The end is clamped to top if it
                // reaches top or above, and to maxY if it reaches maxY or below. Example:
                // baseLineY 75.5 and barHeight 90 give -14.5, which is clamped to top.
                float barEndY = baseLineY - barHeight;
                float endY = top;
                if (!(barEndY <= endY)) {
                    float limitY = maxY;
                    endY = barEndY >= limitY ? limitY : barEndY;
                }

                // A null key gives colour 0, which as ARGB is fully transparent, so that bar is
                // invisible.
                String colorKey = colors[startPos];
                if (colorKey != null) {
                    paint.setColor(ThemeManager.getCurveColor(colorKey));
                } else {
                    paint.setColor(0);
                }
                canvas.drawLine(x, baseLineY, x, endY, paint);
            }
            startPos++;
            index++;
        }
    }

    /**
     * Y of the connector end for band y0 (0, 1 or 2) when each band is extraLineCount pixels tall:
     * start + (h - 6) / 2 + y0 * h. This is the same centre drawDPQYB uses for its 6 px bars. (h -
     * 6) / 2 is integer division done before the float add. Example: start 10, h 30, y0 2 gives 10
     * + 12 + 60 = 82, matching band 3's bar.
     */
    private static float dpqybGetYDistance(float bttomLineStartYPos, int y0, int extraLineCount) {
        return bttomLineStartYPos + (extraLineCount - 6) / 2 + (y0 * extraLineCount);
    }

    /**
     * 绘制AI高点、低点的说明文字及其底色
     */
    public static void drawAIText(Canvas canvas, Paint paint, int colorBlue, int top, int bottom) {
        // Style, colour and alpha are saved so they can be put back at the end. The paint is reset
        // twice in between, so anything else the caller had set (stroke width, text size, path
        // effect) is lost.
        final Paint.Style redPointStyle = paint.getStyle();
        final int redPointColor = paint.getColor();
        final int redPointAlpha = paint.getAlpha();

        //标红标绿位置
        final String aiTextGreen = HexinApplication.getApp().getResources().getString(R.string.fenshi_dingdi_ai_high);
        final String aitTextRed = HexinApplication.getApp().getResources().getString(R.string.fenshi_dingdi_ai_low);
        // The label anchors are the 75 and 25 levels of a fixed 0..100 scale mapped inside top +
        // 1..bottom - 1. Example: top 0, bottom 101 gives a 99 px area, so greenY = (int)(100 -
        // 74.25) = 25 and redY = (int)(100 - 24.75) = 75.
        int greenY = getAxisXInScreen(75, 100, 0, top + 1, bottom - 1);
        int redY = getAxisXInScreen(25, 100, 0, top + 1, bottom - 1);

        paint.reset();

        float textSize = HexinApplication.getApp().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_10);
        float round = HexinApplication.getApp().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_2);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true); // 设置抗锯齿
        paint.setTextAlign(Paint.Align.LEFT); // 设置对齐方式
        // Both boxes take their width from the high-label text only.
        float fontWidth = paint.measureText(aiTextGreen);
        float padding = HexinApplication.getApp().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_2);
        // Both boxes are centred on colorBlue / 2 when colorBlue is positive, otherwise on half
        // the canvas width; here colorBlue acts as a width, and padding shifts the box left to
        // make room for the text inset.
        float startX = (colorBlue > 0 ? colorBlue / 2 : (canvas.getWidth() / 2)) - paint.measureText(aiTextGreen) / 2.0f - padding;

        //绿色矩形坐标
        RectF rectFTop = new RectF(startX, greenY - textSize - 2 * padding, fontWidth + startX + 2 * padding, greenY + round);

        //红色矩形坐标
        RectF rectFBottom = new RectF(startX, redY - round, fontWidth + startX + 2 * padding, textSize + redY + 2 * padding);

        //画绿色矩形
        paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), com.alrivia.business.R.color.green_009900));
        // 204 of 255 is 80% opacity. setAlpha after setColor keeps the themed RGB and replaces
        // only its alpha.
        paint.setAlpha(204);
        //用于裁切圆角矩形底下为矩形
        canvas.save();
        // Clipping away the lowest `round` pixels cuts off the lower rounded corners, so the upper
        // box has round top corners and a square bottom edge at greenY. save/restore limits the
        // clip to this one draw.
        canvas.clipRect(rectFTop.left, rectFTop.top, rectFTop.right, rectFTop.bottom - round, Region.Op.INTERSECT);
        canvas.drawRoundRect(rectFTop, round, round, paint);
        canvas.restore();

        //画红色矩形
        paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), com.alrivia.business.R.color.red_E93030));
        paint.setAlpha(204);
        //用于裁切圆角矩形上面为矩形
        canvas.save();
        // The mirror case: clipping away the top `round` pixels gives the lower box a square top
        // edge at redY and round bottom corners.
        canvas.clipRect(rectFBottom.left, rectFBottom.top + round, rectFBottom.right, rectFBottom.bottom, Region.Op.INTERSECT);
        canvas.drawRoundRect(rectFBottom, round, round, paint);
        canvas.restore();

        //画字
        paint.setColor(Color.WHITE);
        // The high label's baseline is 2 × padding above greenY, inside its box. The low label's
        // baseline is textSize below redY, so the text hangs below the anchor.
        canvas.drawText(aiTextGreen, startX + padding, greenY - 2 * padding, paint);
        canvas.drawText(aitTextRed, startX + padding, textSize + redY, paint);


        //恢复画笔
        paint.reset();
        paint.setStyle(redPointStyle);
        paint.setColor(redPointColor);
        paint.setAlpha(redPointAlpha);
    }


    /**
     * Draws one extra stock's series over the main curve's scale tag. Unless the main line is the
     * circle variant, it then writes "name:value%" at lineStartX. It returns the x where the next
     * label should start, or lineStartX unchanged when no label was written. indexes[0] holds the
     * series and indexes[1] the percentage, so both must be present.
     */
    private static float drawAdditionFenshiDotLine(Canvas canvas, Paint paint, CurveObj curve,
                                                   CurveLineParser.EQCurveLineDesc mainLineDesc,
                                                   CurveLineParser.EQCurveLineDesc lineDesc,
                                                   CurveDataGraphModel model, EQBasicStockInfo stockInfo,
                                                   float[] axisPos, int top, int bottom, float lineStartX, int color) {
        // In the circle variant the passed colour is replaced by a fixed themed blue, and the
        // label step below is skipped.
        boolean isDrawCircleAdditionLine = mainLineDesc.isNormalAdditionalFenshiZDF();
        if (isDrawCircleAdditionLine) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp().getApplicationContext(), com.alrivia.business.R.color.blue_4691EE);
        }

        CurveDataBase curveObj = model.getCurveObj();
        int[] indexes = lineDesc.getDrawDataIds();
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

        // Series points map to axisPos one-to-one from index 0, with no start offset; the shorter
        // of the two arrays bounds the loop.
        int len = Math.min(datas.length, axisPos.length);
        Path path = new Path();
        for (int i = 0; i < len; i++) {
            int pos = getAxisXInScreen(datas[i], maxMin.getMaxValue(), maxMin.getMinValue(), top, bottom);
            if (i == 0) {
                path.moveTo(axisPos[i], pos);
            } else {
                path.lineTo(axisPos[i], pos);
            }
        }

        // reset clears every setting the caller made before the stroke style and line width are
        // applied.
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        setLineWidthByDesc(lineDesc, paint);
        paint.setColor(color);
        canvas.drawPath(path, paint);

        if (!isDrawCircleAdditionLine) {
            CurveObj.EQCurveItemData zdfd = curveObj.getItem(indexes[1]);
            if (zdfd != null && zdfd.data != null && zdfd.data.length != 0) {
                StringBuilder sb = new StringBuilder();
                // The percentage is appended in Java's default double text, so 1.5 prints as "1.5"
                // and 2.0 as "2.0".
                sb.append(stockInfo.mStockName).append(":").append(zdfd.data[0]).append("%");
                String config = sb.toString();

                paint.reset();
                paint.setAntiAlias(true); // 设置抗锯齿
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(color);
                paint.setTextSize(CurveConfig.CURVE_ADAPTER[55]);
                // ascent() is negative, so subtracting it puts the text's top at the configured
                // offset CURVE_ADAPTER[52].
                float baseLine = CurveConfig.CURVE_ADAPTER[52] - paint.ascent();
                int intBaseLine = (int) baseLine;
                canvas.drawText(config, lineStartX, intBaseLine, paint);
                float mIndexTextXJump = CurveConfig.CURVE_ADAPTER[28];
                // The next label starts after this one plus a configured gap; e.g. lineStartX 10,
                // text width 80 and gap 12 give 102.
                lineStartX = paint.measureText(config) + mIndexTextXJump + lineStartX;
            }
        }
        return lineStartX;
    }

    /**
     * K-line variant of the extra-stock line. The item's extData must be a TreeMap from x-axis
     * value to percentage. Each key is looked up among mainCurve item 1 between dateStartPos and
     * dateEndPos - 1; matched points are joined in ascending key order and unmatched keys are
     * skipped, so the line bridges them. The label matches the minute variant but uses a
     * full-width colon, and the return value has the same meaning.
     */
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
        // getData(1) gives the x-axis values that getIndexInAxisPos searches. Its result is
        // already relative to dateStartPos, so it indexes axisPos directly.
        double[] dates = mainCurve.getData(1);
        for (Map.Entry<Double, Double> entry : mapDatas.entrySet()) {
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

        // Unlike the minute variant, the paint is not reset before the stroke, so anti-aliasing,
        // alpha and any shader come from the caller.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        setLineWidthByDesc(lineDesc, paint);
        canvas.drawPath(path, paint);
        // Only the path effect is cleared here; a full reset follows before the label is written.
        paint.setPathEffect(null);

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
        return paint.measureText(config) + mIndexTextXJump + lineStartX;
    }

    /**
     * 画附加股票的涨跌幅曲线（K线点线或分时线），并在曲线上方写出股票名称和涨跌幅
     */
    public static void drawAdditionalLine(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc mainLineDesc,
                                          CurveObj mainCurve, final SparseArray<CurveDataGraphModel> temp2,
                                          final SparseArray<EQBasicStockInfo> stockInfoMap, float[] axisPos,
                                          int dateStartPos, int dateEndPos, int top, int bottom) {
        // Both maps must be non-empty. Each key of temp2 is a stock id looked up in stockInfoMap,
        // and ids without info are skipped. lineStartX starts at a configured offset, and every
        // label drawn moves it right, so labels for successive stocks sit side by side.
        if (temp2 == null || temp2.size() == 0 || stockInfoMap == null || stockInfoMap.size() == 0) {
            return;
        }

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

            // Each curve of a stock is routed by its flags: isAdditionalKlineZDF curves are
            // skipped, isAdditionalKlineDotZDF curves go to the K-line variant and
            // isAdditionalFenshiZDF curves to the minute variant.
            int maxCount = cModel.getCurveCount();
            for (int k = 0; k < maxCount; k++) {
                CurveLineParser.EQCurveLineDesc lineDesc = cModel.getLineDesc(k);
                if (lineDesc.isAdditionalKlineZDF()) {
                    continue;
                }

                if (lineDesc.isAdditionalKlineDotZDF()) {
                    // Colour alternates with the stock's position i in temp2: even positions get
                    // grey, odd positions yellow (see getAdditionLineColor).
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
        // Draws a filled arrow at each column whose icon code is nonzero. Code 7 gives a red arrow
        // placed below the point and pointing up; code 8 or 9 gives a green arrow placed above the
        // point and pointing down. dataIds[0] holds the codes and dataIds[1] the y values. Arrows
        // are cut at top and bottom rather than moved.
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

        // A flat range is drawn only when the description allows max == min; getAxisXInScreen then
        // puts every point at the band centre.
        if (!desc.isMaxMinEqu() && maxValue == minValue) {
            return;
        }

        CurveObj.EQCurveItemData iconIdObj = curve.getItem(dataIds[0]);
        double[] iconIds = null;
        if (iconIdObj != null) {
            iconIds = iconIdObj.getData();
        }

        // dateEndPos may equal iconIds.length, but dateStartPos must fall inside it. heightYs is
        // only checked for being non-empty, so it must be at least as long as the range read from
        // it.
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

        // The last column used is dateEndPos - dateStartPos - 1, and it has to fit in
        // sourceDateAxisPos.
        if (dateEndPos - dateStartPos - 1 >= sourceDateAxisPos.length) {
            LogUtil2.error(TAG, "drawArrawIcon last index >= axisPos.length: " + "end=" + dateEndPos + ", start=" + dateStartPos + ", axisPOs.length=" + sourceDateAxisPos.length);
            return;
        }

        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        float space = 3;

        // 箭头半宽、箭头头部高度和箭头总长，按屏幕密度缩放
        float density = DisplayScale.heightScale;
        // Arrow sizes scale with the height density factor and fall back to unscaled values when
        // the factor is 0. With factor 2 the half-width is 5, the head 6 and the total length 6 +
        // 9 = 15.
        float cellWidth = density * 2.5f != 0 ? 2.5f * density : 2.5f;
        float cellHeight;
        if (density * 3 == 0) {
            cellHeight = 3;
        } else {
            cellHeight = density * 3;
        }
        float arrowLength = cellHeight + (density * 4.5f != 0 ? 4.5f * density : 4.5f);

        int index = 0;
        // isUp and the paint colour carry across iterations. For tech id 7144 the code check is
        // skipped entirely, so every nonzero code draws an up arrow in the paint's current colour.
        boolean isUp = true;
        for (int i = dateStartPos; i < dateEndPos; i++, index++) {
            if (iconIds[i] == 0) {
                continue;
            }

            float yValue = getAxisXInScreen(heightYs[i], maxValue, minValue, top, bottom);
            if (!isPositionAvailable(yValue)) {
                continue;
            }

            // sourceDateAxisPos is indexed by the column counter index, while iconIds and heightYs
            // use the data index i.
            float xValue = sourceDateAxisPos[index];
            // 指标7144沿用上一个图标的颜色和方向
            if (curve.getTechId() != 7144) {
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
            // Up arrow: the tip is at yValue + space, the head base cellHeight below it, and a
            // stem a third of the half-width wide on each side runs below that. If the head alone
            // would reach bottom, only a cut-down triangle is drawn, scaled so its sides keep
            // their slope. With space 3, cellHeight 6, half-width 5 and 7 px between the point and
            // bottom, the base half-width is 4/6 × 5 ≈ 3.3.
            if (isUp) {
                path.moveTo(xValue, yValue + space);
                float limitValue = bottom;
                // Nothing is drawn when the tip itself would be at or below bottom.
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
                    // The stem is cut at bottom when its full length does not fit.
                    if (tailY >= limitValue) {
                        tailY = limitValue;
                    }
                    path.lineTo(xValue - cellWidth, headY);
                    path.lineTo(xValue - cellWidth / 3, headY);
                    path.lineTo(xValue - cellWidth / 3, tailY);
                    path.lineTo(xValue + cellWidth / 3, tailY);
                    path.lineTo(xValue + cellWidth / 3, headY);
                    path.lineTo(xValue + cellWidth, headY);
                }
                path.close();
                canvas.drawPath(path, paint);
            } else {
                // Down arrow mirrors the up case: the tip is at yValue - space, the shape grows
                // toward top, and it is cut or skipped against top.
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

    /**
     * 分时买卖操作点（BS点）
     */
    public static void drawBSPoint(Canvas canvas, Paint paint,
                                   CurveLineParser.EQCurveLineDesc desc, CurveObj obj,
                                   CurveGraph.BSPointDataModel bsPointModel,
                                   float[] axisPos, int maxx, int startDay, int endDay, int maxy,
                                   int miny, boolean isVertical) {
        // Draws each buy/sell point as a dot at its price, then at most one buy label and one sell
        // label, each with a dashed leader: the first qualifying B entry and the first qualifying
        // non-B entry in list order. Only points whose bsIndex lies in [startDay, endDay) are
        // used, and bsIndex indexes axisPos directly, not relative to startDay.
        if (bsPointModel == null || TradeUtils2.listSize(bsPointModel.bsPointModelList) <= 0) {
            LogUtil2.info("FenshiBSPoints", "drawBSPoint: bsPointModelList is null");
            return;
        }
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.info("FenshiBSPoints", "drawBSPoint axisPos == null || axisPos.length <= 0");
            return;
        }
        String[] lineColors = desc.getColors();
        // At least two non-empty colour keys are required, but the colours actually used come from
        // the theme's rise and change colours.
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
        // If any adapted dimension fails the validity check, nothing is drawn at all.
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
        for (int i = 0; i < bsPointModelList.size(); i++) {
            if (bsPointModelList.get(i) == null) {
                continue;
            }
            try {
                // Entries whose price does not parse are skipped.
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
            // -1 means the price is outside the scale, so the point is skipped.
            if (y == -1) {
                continue;
            }
            String position = bsPointModelList.get(i).getBsType();
            if (TextUtils.isEmpty(position)) {
                continue;
            }
            // Type "S" takes the sell colour and every other type the buy colour. The dot is drawn
            // only in non-vertical mode, at alpha 204 (80%).
            int color = "S".equals(position) ? sellColor : buyColor;
            if (!isVertical) {
                paint.setColor(color);
                paint.setAlpha(204);
                canvas.drawCircle(x, y, strokeRadius, paint);
            }
            // The first arrow resource is decoded only to learn the label width; a new Bitmap is
            // decoded for every point.
            Bitmap wTest = BitmapFactory.decodeResource(resources, CurveUtil.getBSPointResId(1));
            float wTestHalf = wTest.getWidth() / 2;
            // x is first clamped so the label stays inside 0..maxx. If the new label's left edge
            // would then be less than half a width right of the previous label's left edge, and it
            // is not pressed against maxx, x moves to lastArrowLeft + 2 × half-width. Example:
            // half-width 10, last left 100 and x 112 give a left edge of 102, which is within 10,
            // so x becomes 120.
            if (x - wTestHalf < 0) {
                x = wTestHalf;
            }
            if (x + wTestHalf > maxx) {
                x = maxx - wTestHalf;
            }
            if (lastArrowLeft != -1 && x - wTestHalf - lastArrowLeft < wTestHalf && x + wTestHalf < maxx) {
                x = lastArrowLeft + 2 * wTestHalf;
            }
            // 买、卖标识各最多绘制一次
            if ("B".equals(position)) {
                // This check runs after the dot has been drawn, so later points of a type that
                // already has a label still get their dot.
                if (!isBuyLabelDrawn) continue;
                isBuyLabelDrawn = false;
            } else {
                if (!isSellLabelDrawn) continue;
                isSellLabelDrawn = false;
            }
            // isUp is passed in and returned. Once drawBitmap flips it to false for a point near
            // the top, every later label is also placed below its point.
            isUp = drawBitmap(canvas, paint, buyColor, sellColor, maxy,
                    bsPointModelList, context, resources, arrowVerticalOffset,
                    dashedLineHeight, isUp, i, x, y);
            lastArrowLeft = x - wTestHalf;
        }
    }

    /**
     * Draws a dashed leader from (x, y) to y ∓ arrowVerticalOffset and an arrow bitmap at its end.
     * The label goes above the point unless isUp is already false or the gap between y and the top
     * maxy is no more than the bitmap height plus the offset; the returned flag tells the caller
     * which side was used. Example: maxy 10, y 40, bitmap height 24 and offset 14 give 30 ≤ 38, so
     * the label flips below.
     */
    private static boolean drawBitmap(Canvas canvas, Paint paint, int buyColor,
                                      int sellColor, int maxy, List<BSPointModel> bsPointModelList,
                                      Context context, Resources resources, float arrowVerticalOffset,
                                      float dashedLineHeight, boolean isUp, int i, float x, float y) {
        int arrowResId;
        Bitmap test = BitmapFactory.decodeResource(resources, CurveUtil.getBSPointResId(1));

        if (y - maxy <= test.getHeight() + arrowVerticalOffset) {
            isUp = false;
        }
        float pathEndY = arrowVerticalOffset;
        if (isUp) {
            pathEndY = -pathEndY;
        }
        pathEndY = y + pathEndY;
        int lineColor;
        // Resource codes: B uses 1 above and 2 below, every other type uses 3 above and 4 below;
        // CurveUtil.getBSPointResId turns them into drawables.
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
        // A new dash of 10 on and 5 off. The paint is reset right after, so the dash does not
        // carry into the bitmap draw.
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
        if (fTest == null) {
            return isUp;
        }

        // Above the point, the bitmap's bottom reaches dashedLineHeight past the leader end;
        // below, its top starts dashedLineHeight before the end. Either way bitmap and leader
        // overlap.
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
        // Draws boxed labels for drawText: an optional small dot at the point, then for each
        // string a dashed leader and the text on a translucent box. The label goes above when
        // lastPrice cast to int is 15 (isUp) and below otherwise. It flips to the other side when
        // it would reach y ≤ 0 above or maxy below.
        float topPointY = topPos;
        float bottomPointY;
        // In vertical mode the dot is nudged half of a 4-unit diameter away from an edge it would
        // cross, then drawn with radius widthScale × 1.5.
        if (isvertical) {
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
        // vlh is the leader length and vtl the leader plus text height; width scale 2 and text
        // height 20 give 30 and 50.
        float vlh = DisplayScale.widthScale * 15f;
        float vtl = vlh + txtHeight;

        boolean isLastPriceUp = isUp((int) lastPrice);
        // Above: the leader runs up vlh and the box top sits txtHeight above the leader end. If
        // that would reach y ≤ 0, the label goes below instead. Below mirrors this against maxy.
        if (isLastPriceUp) {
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

        // topPos is not moved between strings, so every string in content uses the same box
        // position.
        for (int i = 0, len = content.length; i < len; i++) {
            String text = content[i].trim();
            // The caller's path effect is saved before the dashed leader and put back after it.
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
            // For text StringUtils4.isWideText reports as wide, the measured width is doubled
            // before the box is sized.
            if (StringUtils4.isWideText(text)) {
                width = width * 2;
            }
            // Alpha 51 (20%) tints the box with the text colour. The text is drawn first, so the
            // box is painted over it. Alpha is put back to 255 afterwards.
            paint.setAlpha(51);
            paint.setStyle(Paint.Style.FILL);
            float halfWidth = width / 2f;
            float text_text_left = x - halfWidth - text_left_padding;
            float text_text_right = x + halfWidth + text_right_padding;
            canvas.drawRect(text_text_left, topPos, text_text_right, topPos + txtHeight, paint);
            paint.setAlpha(255);
        }
    }

    /**
     * Draws one filled bar per column from a baseline to each value, then a horizontal baseline
     * from x 0 to the right edge of the last bar handled. dotype 1 keeps only values ≥ 0, dotype 2
     * only values ≤ 0, and any other dotype skips invalid and zero values. Bars take the item's
     * per-index colour keys when present, otherwise the description's first colour.
     */
    public static void drawBar(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc desc, CurveObj obj,
                               float[] axisPos, float scaleX, int startDay, int endDay, int maxy,
                               int miny, int dotype) {
        // At least two positions are required here, while most methods accept one.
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
        // Zero-relative layout: miny is the bottom and maxy the top, and the baseline sits where
        // zero falls in the range. Otherwise the baseline is the band centre, and height and range
        // are both halved so half the range fills half the band. Example: maxy 0, miny 100 and
        // range -50..50 zero-relative give y1 = 100 - 50 = 50.
        if (desc.isRelayZeroAxis()) {
            y1 = miny - (int) (maxLen * Math.abs(minValue) / maxminDif);
        } else {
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
        // availableIndex advances for every data index, skipped ones included, so axisPos stays
        // aligned with the data.
        for (int i = startDay; i < endDay; i++, availableIndex++) {
            barp = datas[i];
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
            if (axisPos.length > availableIndex) mapax = axisPos[availableIndex];

            // Bars are scaleX wide and centred on the column. x keeps the left edge of the last
            // bar handled, which sets where the baseline ends.
            x = mapax - scaleX / 2;
            float h = (float) (maxLen * barp / maxminDif);
            // Heights under one pixel become ±1 so tiny values stay visible.
            if (Math.abs(h) < 1) h = (h > 0) ? 1 : -1;
            float y2 = y1 - h;
            // 限制在绘制区域内
            if (y2 <= maxy) {
                y2 = topLimit;
            } else if (y2 >= miny) {
                y2 = bottomLimit;
            }

            // A per-index colour stays on the paint for later bars that have no key of their own.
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
            // When every value is zero the baseline is white; otherwise it uses whatever colour
            // the last bar left on the paint.
            colorVal = ThemeManager.getCurveColor("white");
            paint.setColor(colorVal);
        }
        // If no bar was handled x is still -1, so the line runs from 0 to scaleX - 1.
        canvas.drawLine(0, y1, x + scaleX, y1, paint);
    }

    /**
     * 按各数据项的颜色从顶部向下绘制竖线
     */
    public static void drawBidVolBSTwo(Canvas canvas, Paint paint,
                                       CurveLineParser.EQCurveLineDesc desc, CurveObj obj, float[] axisPos,
                                       int startDay, int endDay, int maxh) {
        // Draws vertical lines hanging from y 0 down to a length set by value - minValue, for
        // every item id in the description (at least two), each line coloured by its index's key.
        // Values equal to the minimum or to zero are skipped. An item with no data or colours, or
        // too short for the range, stops the whole method and leaves earlier items drawn.
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawHistogram axisPos == null || axisPos.length <= 0");
            return;
        }

        int[] lineDataIds = desc.getDrawDataIds();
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
        // Thin stroke of 0.8 × height scale in STROKE style, kept on the paint after the call.
        paint.setStrokeWidth(DisplayScale.heightScale * 0.8f);
        for (int di = 0; di < lineDataIds.length; di++) {
            double[] datas = null;
            String[] colors = null;
            CurveObj.EQCurveItemData itemData = obj.getItem(lineDataIds[di]);
            if (itemData != null) {
                datas = itemData.getData();
                colors = itemData.getColor();
            }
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
                // Example: maxh 100, min 0, range 200 and value 50 give 25 px. Lengths under 1
                // become 1.5 so small values stay visible.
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

    /**
     * Draws bar-style marks from four items: a left tick at dataIds[0], a right tick at
     * dataIds[3], and a vertical line between dataIds[2] and dataIds[1]. Each tick is half a
     * K-line width long. The rise colour is used when item 0 < item 3, or when they are equal and
     * item 3 did not fall from the previous index; otherwise the change colour is used.
     */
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

        // The description's colour keys are only checked for presence; the colours actually used
        // come from the theme's rise and change colours, and Integer.MIN_VALUE from them stops
        // drawing.
        final int lineColor1Int = StockColorHelper.getRiseColorForTheme();
        final int lineColor2Int = StockColorHelper.getDefaultChangeColor();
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

        if (desc.isMaxMinEqu() == false && maxValue == minValue) {
            return;
        }
        // A negative decimal count stops drawing; the value is not used any further here.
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
        // scale is half the dynamic K-line width for this zoom; a width of 9 gives ticks 4.5 px
        // long.
        float scale = DynamicKlineWidthUtil.getWidth(klinewidth, obj.getRid()) / 2f;
        int availableIndex = 0;
        float x = 0;
        int[] y = new int[4];
        for (int i = startDay; i < endDay; i++, availableIndex++) {
            // When axisPos runs out, x keeps its last value, so the remaining marks share that
            // position.
            if (axisPos.length > availableIndex) x = axisPos[availableIndex];
            float centerX = x + 0.5f;

            // Only items 1 to 3 are length-checked per index; item 0 was checked against end
            // before the loop.
            if (datas[1].length <= i || datas[2].length <= i || datas[3].length <= i) continue;
            y[0] = getAxisXInScreen(datas[0][i], maxValue, minValue, maxy, miniy);
            y[1] = getAxisXInScreen(datas[1][i], maxValue, minValue, maxy, miniy);
            y[2] = getAxisXInScreen(datas[2][i], maxValue, minValue, maxy, miniy);
            y[3] = getAxisXInScreen(datas[3][i], maxValue, minValue, maxy, miniy);

            //y值有一个缺省，都不作绘制处理。
            if (!isPositionAvailable(y[0], y[1], y[2], y[3])) continue;

            int lineColor;
            // Up when item 0 < item 3, or when they are equal at an index after 0 and item 3 is
            // not below its previous value.
            boolean isCurrentUp = datas[0][i] < datas[3][i];
            boolean isNextUp = i > 0 && (datas[0][i] == datas[3][i] && datas[3][i] >= datas[3][i - 1]);
            if (isCurrentUp || isNextUp) {
                lineColor = lineColor1Int;
            } else {
                lineColor = lineColor2Int;
            }
            paint.setColor(lineColor);
            canvas.drawLine(centerX - scale, y[0], centerX, y[0], paint);
            canvas.drawLine(centerX, y[3], centerX + scale, y[3], paint);
            canvas.drawLine(centerX, y[2], centerX, y[1], paint);
        }
    }

    /**
     * Joins consecutive valid points with straight segments but leaves a gap at each day boundary:
     * no segment is drawn into a column that is a multiple of oneDayTotalPoint. Points per day
     * come from the curve's base file, else from the first tech parameter, else 50. Example: with
     * 50 points per day, the segments into columns 50, 100 and 150 are left out.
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
                    if (desc.isMaxMinEqu() || space != 0.0D) {
                        if (dataIds != null && dataIds.length > 0) {
                            int dataId = dataIds[0];
                            EQCurveItemData data = curveObj.getItem(dataId);
                            double[] dataSource = data != null ? data.getData() : null;
                            if (dataSource == null) {
                                return;
                            }

                            // When every value is zero the line is white; otherwise the
                            // description's first colour is used.
                            paint.setColor(curveObj.isAllContentZero() ? ThemeManager.getCurveColor("white") : _color);
                            int newTop = mTop + 1;
                            int newBottom = mBottom - 1;
                            int[] techDays = desc.getTechParam();
                            int oneDayTotalPoint = 50;
                            if (curveObj.getBaseFile() != null) {
                                oneDayTotalPoint = CurveUtilTool.getFDFenshiOneDayPoint(curveObj.getBaseFile());
                            } else if (techDays != null && techDays.length > 0) {
                                oneDayTotalPoint = techDays[0];
                            }

                            int coordinatePoint = 0;
                            // prePointY caches the previous point's y; -1 means it must be worked
                            // out again from the previous data value.
                            int prePointY = -1;

                            for (int i = start; i < end; ++i, ++coordinatePoint) {
                                boolean isNewDay = false;
                                if (dataSource.length > i) {
                                    double value = dataSource[i];
                                    // 2.147483647E9 and -2.147483648E9 are Integer.MAX_VALUE and
                                    // Integer.MIN_VALUE, used as missing-value markers. Each one
                                    // resets prePointY, so no segment joins across it.
                                    if (value == 2.147483647E9D || -2.147483648E9D == value) {
                                        prePointY = -1;
                                    } else {
                                        int j = i - 1;
                                        if (coordinatePoint > axisPos.length - 1) {
                                            LogUtil2.error("CurveGraphLine", "drawDotToLine coordinatePoint > axisPos.length -1");
                                        } else {
                                            float x = axisPos[coordinatePoint] + 0.5F;
                                            int y = getAxisXInScreen(value, maxValue, minValue, newTop, newBottom);
                                            if (isPositionAvailable((float) y)) {
                                                if (coordinatePoint > 0 && !isInvalidData(dataSource[j])) {
                                                    if (prePointY < 0) {
                                                        prePointY = getAxisXInScreen(dataSource[j], maxValue, minValue, newTop, newBottom);
                                                        if (!isPositionAvailable((float) prePointY)) {
                                                            continue;
                                                        }
                                                    }

                                                    // A segment is skipped only when both ends are
                                                    // off-screen on the same side; one end in view is
                                                    // enough to draw it.
                                                    if (y >= 0 || prePointY >= 0) {
                                                        if (y > mBottom && prePointY > mBottom) {
                                                            continue;
                                                        }
                                                    } else {
                                                        continue;
                                                    }

                                                    float preX = axisPos[coordinatePoint - 1] + 0.5F;
                                                    // Both ends are clamped into newTop..newBottom
                                                    // before drawing.
                                                    int preY = Math.max(Math.min(prePointY, newBottom), newTop);
                                                    int currentY = Math.max(Math.min(y, newBottom), newTop);
                                                    if (oneDayTotalPoint != 0 && coordinatePoint % oneDayTotalPoint == 0) {
                                                        isNewDay = true;
                                                    }

                                                    if (!isNewDay) {
                                                        canvas.drawLine(preX, preY, x, currentY, paint);
                                                    }

                                                    // prePointY advances even when the segment into a
                                                    // boundary column is left out, so the next segment
                                                    // starts from the boundary point.
                                                    prePointY = y;
                                                    continue;
                                                }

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
     * Draws a dashed leader and a type icon for one K-line point, above axisYTop or below
     * axisYBottom. The icon goes below when needAxisTop is set but the icon does not fit between
     * topGapHeight and axisYTop. Otherwise it follows needAxisTop while it fits above
     * bottomInfoTextY, and goes above when it does not. Types B and S use arrow resources 1/2 and
     * 3/4; any other type uses the T up or down drawable.
     */
    private static void drawBsBitmap(Canvas canvas, Paint paint, final int topGapHeight, final int bottomInfoTextY, final Context context, Resources resources, final float bIconTopMargin, final float iconTextMargin,
                                     final float x, final float axisYTop, final float axisYBottom, final int axisColor, final String tType, final boolean needAxisTop) {
        // This bitmap is decoded only to measure the icon height, on every call.
        Bitmap tempBitmap =
                BitmapFactory.decodeResource(resources, ThemeResourceManager.getThemedDrawable(context, CurveUtil.getBSPointResId(1)));
        float iconHeight = (float) tempBitmap.getHeight() + bIconTopMargin;
        boolean isBToTopOfAxis;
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
        float linePoint_y2 = isBToTopOfAxis ? axisYTop - bIconTopMargin : axisYBottom + bIconTopMargin;
        // The paint is reset before and after the leader, so none of the caller's settings survive
        // this call.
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
        // Above: the icon's bottom reaches iconTextMargin past the top of the leader. Below: the
        // icon's top starts iconTextMargin before the end of the leader. Either way icon and
        // leader overlap.
        canvas.drawBitmap(bIcon, x - (float) (bIcon.getWidth() / 2),
                isBToTopOfAxis ?
                        (linePoint_y2 - (float) bIcon.getHeight()) + iconTextMargin : linePoint_y2 - iconTextMargin,
                paint);


    }

    /**
     * Draws columns from mBottom up to each value. At zoom indices of KLINE_DRAWRECT_ZOOMINDEX or
     * more, columns are rectangles kWidth wide; below that they are single lines at the column
     * centre. Colours come from each index's key, switched to the "_solid" variant when the candle
     * setting is on. The column for data index end - 1 also gets drawVirtualVol's dashed outline.
     */
    public static void drawButtomColumn(Canvas canvas, Paint paint, EQCurveLineDesc desc, CurveObj curveObj, float[] axisPos, int zoom, int start, int end, int mTop, int mBottom, int dataCount) {
        if (axisPos != null && axisPos.length > 0) {
            String color = desc.getColor(0);
            boolean klineCandleSetting = MyTechSetting.getKlineCandleSetting(curveObj);
            // getSolidKlineColorKey appends "_solid" only to the kline_down and kline_rise keys,
            // and only when the setting is on.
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
                boolean drawRect = zoom >= KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX;

                int index = start;
                int position = 0;
                // position walks axisPos and index walks the data; both advance on every pass,
                // invalid values included, so columns stay aligned.
                for (; index < end && dataSource.length > index && axisPos.length > position; ++position) {
                    float xPosition = axisPos[position];
                    float barLeft = xPosition - kWidth / 2.0F;
                    if (!CurveGraphLine.isKlineDataInvalidate(dataSource[index])) {
                        int y = getAxisXInScreen(dataSource[index], maxValue, minValue, mTop, mBottom);
                        if (CurveGraphLine.isPositionAvailable((float) y)) {
                            // A missing key leaves colour 0, which is transparent.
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
                                // In rectangle mode, columns whose left edge would be negative are
                                // skipped; line mode has no such check.
                                if (barLeft >= 0.0F) {
                                    // Columns in the base colour are hollow unless the candle
                                    // setting is on; columns in any other colour are always
                                    // filled. A hollow column sets stroke 2.5, and that width
                                    // stays for later columns.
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
     * Columns for a description with at least four colours. Item dataIds[0] gives the height, and
     * dataIds[1] ≤ dataIds[2] picks the variant. Below 1.56 the column is hollow in colour 3 or
     * filled in colour 1. Strictly between 1.56 and 3 it is hollow in colour 0 or 1. Otherwise,
     * exactly 1.56 included, it is filled in colour 2 and then overlaid in colour 0 from level 3
     * down.
     */
    public static void drawButtomColumnAIHYD(Canvas canvas, Paint paint, EQCurveLineDesc desc, CurveObj curveObj, float[] axisPos, int zoom, int start, int end, int mTop, int mBottom) {
        int i;
        if (axisPos != null && axisPos.length > 0) {
            String color = desc.getColor(0);
            if (color == null) {
                return;
            }

            String[] _colors = desc.getColors();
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
                        if (dataSource1.length != dataSource2.length) {
                            return;
                        }

                        dataSource = data != null ? data.getData() : null;
                        if (dataSource == null) {
                            return;
                        }

                        // kWidth is truncated to int and barLeft is truncated toward zero, so odd
                        // widths are not centred to the half pixel.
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
                                    boolean isUp = dataSource1[i] <= dataSource2[i];

                                    if (drawRect) {
                                        if (barLeft >= 0) {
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
                                                // The second fill spans from the y of level 3 on the
                                                // same scale down to mBottom, on top of the first
                                                // fill.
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
     * Draws the bitmap at every x-axis position that matches a time in the CQStruct held by item
     * dataIds[1], adding a CfqLocation to cqLocInfo for each placement. Large periods compare the
     * raw x-axis values with the times; other periods divide the visible range down before
     * matching and test each column with checkVialdDate.
     */
    public static void drawCQGraph(Canvas canvas, Paint paint, EQCurveLineDesc desc, CurveObj curveObj, float[] axisPos, int start, int end, int showHeight, Bitmap cqGraph, List<CfqLocation> cqLocInfo) {
        if (cqGraph == null) {
            LogUtil2.error("CurveGraphLine", "drawCQGraph cqGraph == null");
            return;
        }

        if (axisPos != null && axisPos.length > 0) {
            int[] dataIds = desc.getDrawDataIds();
            if (dataIds == null || dataIds.length <= 1) {
                LogUtil2.error("CurveGraphLine", "drawCQGraph dataIds == null || dataIds.length <= 1");
                return;
            }

            EQCurveItemData data1 = curveObj.getItem(dataIds[0]);
            EQCurveItemData data2 = curveObj.getItem(dataIds[1]);
            if (data1 != null && data2 != null) {
                double[] dataSource = data1.getData();
                Object extData = data2.getExtData();
                // start must lie inside the data and end must not pass its length; a negative
                // start or an end ≤ 0 also stops drawing.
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

                if (CurveUtil.isLargePeroid(stockPeriod)) {
                    drawCQPointNormal(time, cqLocInfo, beginDate, endDate, start, dataSource, cqGraph, showHeight, end, canvas, axisPos, paint);
                } else {
                    // Begin and end are divided by 10000 here and again inside drawCQPointBlur.
                    drawCQPointBlur(time, cqLocInfo, beginDate / 10000.0D, endDate / 10000.0D, start, dataSource, cqGraph, showHeight, end, canvas, axisPos, paint);
                }
            }

        } else {
            LogUtil2.error("CurveGraphLine", "drawCQGraph axisPos == null || axisPos.length <= 0");
        }
    }

    private static void drawCQPointBlur(int[] time, List<CfqLocation> cqLocInfo, double beginDate, double endDate,
                                        int start, double[] xAxisDate, Bitmap cqGraph, int bottomGapHeight, int end, Canvas canvas, float[] axisPos, Paint paint) {
        // (int) endDate / 10000 casts first and then divides as integers, e.g. 123456.7 gives 12.
        // Nothing is drawn when the times and the visible range do not overlap on this coarse
        // scale.
        int _endDate = (int) endDate / 10000;
        int _beginDate = (int) beginDate / 10000;
        if (time[0] / 10000 > _endDate || time[time.length - 1] / 10000 < _beginDate) {
            return;
        }

        // Each bitmap sits with its bottom 2 px above bottomGapHeight.
        float top = bottomGapHeight - 2 - cqGraph.getHeight();
        int bitmapWidth = cqGraph.getWidth();

        for (int i = start; i < end; ++i) {
            // Each visible column is tested against every time. A match gets a CfqLocation only
            // when its column fits in axisPos.
            if (checkVialdDate(time, xAxisDate[i])) {
                int index = i - start;
                if (axisPos.length > index) {
                    CfqLocation location = new CfqLocation();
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
        // Quick overlap test between the times and the visible range. After it, each time adds a
        // CfqLocation to cqLocInfo before the range check, so times outside the range or not found
        // still add an entry with no coordinates set. Found times are located with
        // CurveUtil.findDataPos over start..end - 1, and a column beyond axisPos ends the loop.
        if (!(time[0] > endDate) && !(time[time.length - 1] < beginDate)) {
            float top = bottomGapHeight - 2 - cqGraph.getHeight();
            int bitmapWidth = cqGraph.getWidth();

            for (int i = 0; i < time.length; ++i) {
                int date = time[i];
                CfqLocation location = new CfqLocation();
                cqLocInfo.add(location);
                if (!(date > endDate) && !(date < beginDate)) {
                    int index = CurveUtil.findDataPos(start, end - 1, xAxisDate, (double) date);
                    if (index >= 0) {
                        index -= start;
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

    /**
     * Joins a point to the next one, or draws a single point when the next is marked -1; drawKLine
     * and drawExtraKLine use this in their curve mode, where the last point has no successor.
     */
    public static void drawChangeCurveLine(final Canvas canvas, final Paint paint, float startXAxis,
                                           int startYAxis, float stopXAxis, int stopYAxis) {
        if (stopXAxis == -1 || stopYAxis == -1) {
            canvas.drawPoint(startXAxis, startYAxis, paint);
        } else {
            canvas.drawLine(startXAxis, startYAxis, stopXAxis, stopYAxis, paint);
        }

    }

    /**
     * Draws user shapes stored as an ArrayList<CustomGraph> in the extData of item ids[0].
     * ids[1]'s data is used only for length checks. When the range is flat, the graph's scale
     * max/min are used instead and the band is stretched by mTopGapHeight on each side before
     * drawing.
     */
    public static void drawCustomGraph(Canvas canvas, Paint paint, EQCurveLineDesc desc, CurveObj curveObj, float[] axisPos,
                                       int start, int end, int mTop, int mBottom, CurveGraph curveGraph) {
        if (desc != null && curveObj != null) {
            if (axisPos != null && axisPos.length > 0) {
                int[] ids = desc.getDrawDataIds();
                TagMaxMin maxMinRecord;
                if (ids != null && ids.length > 1) {
                    maxMinRecord = curveObj.getMaxMin(desc.getClassId());
                    if (maxMinRecord != null) {
                        double maxValue = maxMinRecord.getMaxValue();
                        double minValue = maxMinRecord.getMinValue();
                        LogUtil2.info("CurveGraphLine", "drawCustomGraph():  maxValue = " + maxValue + ", minValue = " + minValue);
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
                            if (desc.isMaxMinEqu() || maxValue != minValue) {
                                EQCurveItemData firstData = curveObj.getItem(ids[0]);
                                EQCurveItemData secondData = curveObj.getItem(ids[1]);
                                if (firstData != null && secondData != null) {
                                    ArrayList<CustomGraph> customGraphs = (ArrayList) firstData.getExtData();
                                    if (customGraphs != null && customGraphs.size() != 0) {
                                        double[] firstDataData = firstData.data;
                                        double[] secondDataData = secondData.data;
                                        if (firstDataData != null && secondDataData != null &&
                                                firstDataData.length == secondDataData.length) {
                                            if (start >= 0 && end <= secondDataData.length) {
                                                setLineWidthByDesc(desc, paint);
                                                // Anti-aliasing and the description's stroke width
                                                // are set once for all shapes.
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

    /**
     * 单点划线
     */
    public static void drawDotToLine(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc drawLine, CurveObj model,
                                     float[] axisPos, int startIndex, int stopIndex, int top, int bottom)
    {
        // Same as the ten-argument version with no baseline.
        drawDotToLine(canvas, paint, drawLine, model, axisPos, startIndex, stopIndex, top, bottom, false);
    }

    /**
     * 单点划线，按数值正负取色
     */
    public static void drawDotToLine2(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc drawLine, CurveObj model,
                                      float[] axisPos, int startIndex, int stopIndex, int top, int bottom)
    {
        // Joins consecutive valid points with segments coloured by the sign of each segment's end
        // value: colour 0 for negative, 1 for positive, 2 for zero. Any empty colour key stops
        // drawing.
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

        int topMax = top + 1;
        int bottomMin = bottom - 1;
        int lastY = -1;
        int index = startIndex;
        for (; index < stopIndex; index++, coordinatePoint++)
        {
            if (y1.length <= index)
            {
                continue;
            }

            double yData = y1[index];
            int color = Color.WHITE;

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

            paint.setColor(color);

            float x;
            int y;
            // Integer.MAX_VALUE and Integer.MIN_VALUE mark gaps: they reset lastY, which breaks
            // the line.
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
                x = axisPos[coordinatePoint] + 0.5f;
                y = getAxisXInScreen(yData, maxValue, minValue, topMax, bottomMin);
                if (!isPositionAvailable(y))
                {
                    continue;
                }
                // The first column, or a column after an invalid value, only records lastY; the
                // line starts from it at the next point.
                if (coordinatePoint > 0 && !isInvalidData(y1[tempStartIndex]))
                {
                    if (lastY < 0)
                    {
                        // lastY is -1 after a gap, so the previous value's y is worked out again
                        // here.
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
                    // Both ends are clamped into topMax..bottomMin before drawing.
                    canvas.drawLine(axisPos[coordinatePoint - 1] + 0.5f,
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
        // Same segment logic as drawDotToLine2, with four differences: positive takes colour 0 and
        // negative colour 1, the three colours are resolved once before the loop, gap markers are
        // tested before a colour is chosen, and the description's alpha is applied to the paint.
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

        // Alpha is set before the loop, but each setColor below replaces it with the colour's own
        // alpha.
        paint.setAlpha(alpha);

        int topMax = top + 1;
        int bottomMin = bottom - 1;
        int lastY = -1;
        int index = startIndex;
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
                canvas.drawLine(axisPos[coordinatePoint - 1] + 0.5f,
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
        // Draws a two-point line; for CustomArrowLine it also draws two 30 px head strokes at the
        // end point. Coordinates come from getAxisY, which does not clamp, so the canvas is
        // clipped to the axisPos span and top..bottom instead.
        ArrayList<CustomPoint> points = graph.getDrawPoints();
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
            canvas.clipRect(axisPos[coordinatePoint], top,
                    axisPos[axisPos.length - 1], bottom);
            if (graph instanceof CustomArrowLine)
            {
                //draw arrow.
                int ya = endY - startY;
                double angle = CustomArrowLine.ARROW_ANGLE;
                float xa = endX - startX;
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
        // Draws a stroked circle whose radius is the pixel distance between the two points, plus a
        // translucent fill 2 px inside it, but only when CustomCircle.isVisibleInAxis agrees;
        // returns that visibility. Example: centre (100, 50) and edge (103, 54) give radius 5.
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
                    // Alpha 38 is about 15% opacity. Alpha returns to 255 afterwards, but the fill
                    // colour and style stay on the paint.
                    paint.setAlpha(38);
                    canvas.drawCircle(centerX, centerY, radius - 2, paint);
                    paint.setAlpha(255);
                    canvas.restore();
                }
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
        // Draws each consecutive pair of points as its own segment, clipped to the axisPos span
        // and top..bottom.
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
        // Draws a rectangle between the first two points with a 15% tinted fill inset by 2 px; any
        // further points are ignored.
        if (graph instanceof CustomRectangle)
        {
            ArrayList<CustomPoint> points = graph.getDrawPoints();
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
        // Values 1, 2 and 3 select one of three equal horizontal bands. Each column with a nonzero
        // value gets a 6 px bar in its band, from its x to the next column's x, or to x plus one
        // K-line width for the last column. Where the next value differs and is not
        // Integer.MIN_VALUE, a 1 px connector in colour 3 joins this bar to the centre of the next
        // band.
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
        if (startIndex >= y1.length || stopIndex > y1.length)
        {
            return;
        }

        //按控件高度分成三段，每段画一条高6像素的横条
        int ph = bottom - top;
        // Integer division: a 100 px band gives unit 33 and leaves one pixel below the third band.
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
                direction = (int) y1[tempOrientation];
            }

            if (direction != 0)
            {

                if (axisPos.length > tempAxisPos)
                {
                    startX = axisPos[tempAxisPos];
                }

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
                        // colors[0] must exist; bands 2 and 3 change colour only when their key
                        // exists, and otherwise keep the current paint colour.
                        if (colors[0] != null)
                        {
                            color = ThemeManager.getCurveColor(colors[0]);
                            paint.setColor(color);
                        }
                        paint.setAntiAlias(true);
                        paint.setStyle(Paint.Style.FILL);
                        // With stroke 6, drawLine draws a bar 6 px tall whatever the style.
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

                        if (mul != direction && mul != Integer.MIN_VALUE && colors.length > 3)
                        {

                            if (colors[3] != null)
                            {
                                color = ThemeManager.getCurveColor(colors[3]);
                                paint.setColor(color);
                                // The connector sets stroke 1; the next bar sets 6 again.
                                paint.setStrokeWidth(1);
                                float nextBandY = 0.0f;
                                if (y1[tempOrientation + 1] == 1.0)
                                {
                                    nextBandY = dpqybGetYDistance(top, 0, unit);
                                }
                                else if (y1[tempOrientation + 1] == 2.0d)
                                {
                                    nextBandY = dpqybGetYDistance(top, 1, unit);
                                }
                                else if (y1[tempOrientation + 1] == 3.0d)
                                {
                                    nextBandY = dpqybGetYDistance(top, 2, unit);
                                }

                                canvas.drawLine(stopX, barY, stopX, nextBandY, paint);
                            }
                        }
                    }
                }
            }
            // tempAxisPos advances for every data index, zero values included, so axisPos stays
            // aligned.
            tempAxisPos++;
        }
    }

    /**
     * 按数据点逐段连线绘制曲线，并记录多空趋势点
     */
    public static void drawDotToLineWithColor(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc desc, CurveObj obj, float[] axisPos, int begin, int end, int top,
                                              int bottom) {
        // Draws one item as a line. Where the line is above the 75 level or below the 25 level of
        // the item's scale, it also collects shaded regions into POINT_FS_TOP and POINT_FS_BOTTOM,
        // which drawPoints fills green and red. When the zero-axis flag is set and the range spans
        // zero, only the zero line is drawn and the method returns.
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine axisPos == null || axisPos.length <= 0");
            return;
        }
        int defaultColor;
        String strColor = desc.getColor(0);
        if (strColor == null || "".equals(strColor)) return;
        defaultColor = ThemeManager.getCurveColor(strColor);
        int[] dataIds = desc.getDrawDataIds();
        CurveObj.TagMaxMin tagMaxMin = obj.getMaxMin(desc.getClassId());
        if (tagMaxMin == null) {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine " + "maxMin is null, line name=" + desc.getParamName());
            return;
        }
        double maxValue = tagMaxMin.getMaxValue();
        double minValue = tagMaxMin.getMinValue();
        double maxMinDifferent = maxValue - minValue;
        if (isInvalidData(maxValue) || isInvalidData(minValue)) {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine: invalideData, maxValue=" + maxValue + ", minValue=" + minValue + "," +
                    "" + "line name=" + desc.getParamName());
            return;
        }
        //0轴
        if (desc.isZeroAxis() && minValue < 0 && maxValue > 0) {
            paint.setColor(defaultColor);
            // The zero line's y is max / range × bottom, measured from y 0 rather than from top;
            // e.g. max 30, min -10 and bottom 200 give 150.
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
            //0轴画完
            return;
        }
        if (!desc.isMaxMinEqu()) {// max 等于min 不画折线
            if (maxMinDifferent == 0) return;
        }
        if (dataIds == null || dataIds.length <= 0) {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine " + "dataIds == null || " + "dataIds" + "" + ".length <= 0");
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
        // Colour order of preference: white when every value is zero, then the item's first colour
        // key, then the description's colour.
        if (obj.isAllContentZero()) {
            defaultColor = ThemeManager.getCurveColor("white");
        } else if (strColors != null && strColors.length > 0) {
            defaultColor = ThemeManager.getCurveColor(strColors[0]);
        }
        paint.setColor(defaultColor);

        // -1 表示前一个点的位置无效
        int preValuey = -1;
        int newValuey;
        int y_top = top + 1;
        int y_bottom = bottom - 1;
        POINT_FS_TOP.clear();
        POINT_FS_BOTTOM.clear();
        // preTopY and preBottomY are the y of values 75 and 25 on this scale, the lines that the
        // shading is measured against.
        int preTopY = getAxisXInScreen(75, maxValue, minValue, y_top, y_bottom);
        int preBottomY = getAxisXInScreen(25, maxValue, minValue, y_top, y_bottom);
        int index = 0;
        for (int i = begin; i < end; i++, index++) {
            if (dataValue.length > i) {
                if ((dataValue[i] != 2.147483647E09) && (dataValue[i] != -2.147483648E09)) {
                    if (index > axisPos.length -1) {
                        LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine " + "coordinatePoint > axisPos.length -1");
                        continue;
                    }
                    float x = axisPos[index] + 0.5f;
                    newValuey = getAxisXInScreen(dataValue[i], maxValue, minValue, y_top, y_bottom);
                    if (!isPositionAvailable(newValuey)) {
                        continue;
                    }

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
                            // initAiPoints takes the current x as x1 and the previous x as x2,
                            // with y1 the previous y and y2 the current y, so (x2, y1) and (x1,
                            // y2) are the two endpoints.
                            initAiPoints(POINT_FS_TOP, POINT_FS_BOTTOM, preTopY, preBottomY, x, x1, y2, y3);
                            // preValuey advances only when a segment is drawn.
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
        // Both point sets are closed onto their lines before filling.
        compPoints(POINT_FS_TOP, POINT_FS_BOTTOM, preTopY, preBottomY);
        drawPoints(canvas, paint, POINT_FS_TOP, POINT_FS_BOTTOM);
    }

    /**
     * Draws a falling candle; drawKLine passes open, close, high and low y pixels in that order, x
     * is the centre and x1 the body's left edge. In filled mode: a flat candle with all four equal
     * becomes a thicker horizontal dash; open and close within 1 px become a horizontal line plus
     * the full wick; otherwise the body is filled and the full wick drawn over it. In outline mode
     * only the wick is drawn, or the dash for a flat candle.
     */
    public static void drawDownKline(Canvas canvas, Paint paint, boolean isFillRect, int openY, int curveLineData, int startY, int endY, float x, float
            x1, float lineWidth, float kLineWidth) {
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
                canvas.drawLine(x, endY, x, startY, paint);
            }
        } else if (openY == curveLineData && openY == startY && openY == endY) {
            paint.setStrokeWidth(lineWidth + 1);
            canvas.drawLine(x1, openY, x1 + kLineWidth, openY, paint);
        } else {
            canvas.drawLine(x, endY, x, startY, paint);
        }
    }

    /**
     * Like drawDownKline, except that in filled mode the wick is drawn only outside the body: from
     * startY to half a pixel inside the body's top, and from endY to half a pixel inside its
     * bottom, so wick and body never overlap.
     */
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
        // Draws a second candle series from four items, in a single themed blue at every zoom. At
        // zoom index 0 it draws a line through the values of item 1 instead of candles. The four
        // items must be equally long and cover begin..end.
        if (axisPos == null) return;
        int[] dataIds = desc.getDrawDataIds();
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
        // The names cross over: dataValueB holds item 2, dataValueC item 3 and dataValueD item 1.
        // Below, A is used as open, D as close, B as the high wick end and C as the low.
        if (dataItemA != null) dataValueA = dataItemA.getData();
        if (dataItemC != null) dataValueB = dataItemC.getData();
        if (dataItemD != null) dataValueC = dataItemD.getData();
        if (dataItemB != null) dataValueD = dataItemB.getData();
        if (dataValueA == null || dataValueB == null || dataValueC == null || dataValueD == null) return;
        // 保持指标线和K线同样的周期
        if (dataValueA.length != dataValueB.length || dataValueB.length != dataValueC.length || dataValueC.length != dataValueD.length) return;
        if (begin >= dataValueA.length || end > dataValueA.length) return;
        float kLineWidth = DynamicKlineWidthUtil.getWidth(actualKlineWidthIndex,rid,obj.getRid());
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
                // The next point exists only while i + 1 < end and the next column fits in
                // axisPos; otherwise -1 makes drawChangeCurveLine draw a single point.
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
                // All branches use the same colour, so rise and fall differ only in shape: rising
                // candles use drawRiseKline with an outlined body, others drawDownKline2 with a
                // filled body.
                int redColor = ThemeResourceManager.getThemedColor(HexinApplication.getApp(),com.alrivia.business.R.color.blue_B34691EE);
                final double open = dataValueA[i];
                final double close = dataValueD[i];
                if ((open < close) || ((i > 0) && (open == close) && (close >= dataValueD[i - 1]))) { //　上涨  最高停板与最低停板除外
                    paint.setStrokeWidth(orginal);
                    paint.setColor(redColor);
                    drawRiseKline(canvas, paint, isFillRect, endY, startY, preDayValuey2, sCurveLineDatay, centralD, tempD, orginal, kLineWidth,
                            false);
                } else if ((i == 0) && (open == close)) { //　IPO一字板
                    // For equal open and close at index 0, handleIpoColor chooses between two
                    // identical colours, so the colour stays the same.
                    handleIpoColor(paint, obj, close, redColor, redColor);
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
        // Draws a vertical bar between items 0 (a) and 1 (b) at each column, coloured by the sign
        // of item 2: colour 2 when positive, colour 1 when negative, zero skipped. It then shades
        // between consecutive bars with one-pixel vertical lines. There is no start/end range: it
        // always starts at data index 0 and stops when axisPos runs out.
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawDotToLine axisPos == null || axisPos.length <= 0");
            return;
        }
        String[] colors = desc.getColors();
        if (colors == null || colors.length < 3) return;
        if (Arrays.asList(colors).contains("")) return; //颜色必须有值，没有就不画线

        int[] dataIds = desc.getDrawDataIds();
        if (dataIds == null) return;
        CurveObj.TagMaxMin tagMaxMin = obj.getMaxMin(desc.getClassId());
        if (tagMaxMin == null) {
            LogUtil2.error("CurveGraphLine", "drawGPDXPrinLine maxMin is null");
            return;
        }
        double maxValue = tagMaxMin.getMaxValue();
        double minValue = tagMaxMin.getMinValue();
        double maxMinDifferent = maxValue - minValue;
        if (isInvalidData(maxValue) || isInvalidData(minValue)) return;

        //0轴
        if (desc.isZeroAxis() && minValue < 0 && maxValue > 0) {
            paint.setColor(ThemeManager.getCurveColor("white"));
            // Unlike drawDotToLineWithColor, drawing goes on after the zero line.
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
            LogUtil2.error("CurveGraphLine", "drawDotToLine dataIds == null || dataIds.length <= 0");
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
            // Shading into a column is skipped when a and b were both zero at the previous index.
            if (dataB[i - 1] == dataA[i - 1] && dataB[i - 1] == 0) continue; //0轴不画线
            // lashPy holds the previous column's colour. When item 2 was zero there, it keeps the
            // older colour; it starts at -1, which as ARGB is opaque white.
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

            // First case: the previous bar lies entirely above the current one. Each pixel column
            // between them gets a line from the previous bar's top down to a point sliding with
            // slope k1, in the previous colour.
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
            // Second case: the previous bar lies entirely below the current one. Columns are
            // filled leftward from x, keeping the current column's colour.
            if (Math.min(preBottomY, preTopY) >= Math.max(bottomY, topY)) {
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
            // Overlap case: if a and b keep the same order in both bars, top joins top and bottom
            // joins bottom; if the order flips, the edges cross-join. Lines are drawn leftward
            // from x, so diffX 4 draws at x - 1, x - 2 and x - 3.
            if ((preBottomY > preTopY && bottomY > topY) || (preBottomY < preTopY && bottomY < topY)) {
                k1 = (topY - preTopY) / diffX;
                k2 = (bottomY - preBottomY) / diffX;
            } else if ((preBottomY > preTopY && bottomY < topY) || (preBottomY < preTopY && bottomY > topY)) {
                k1 = (topY - preBottomY) / diffX;
                k2 = (bottomY - preTopY) / diffX;
            }
            for (int j = 1; j < diffX; j++) {
                canvas.drawLine(x - j, topY - j * k1, x - j, bottomY - j * k2, paint);
            }
        }
    }

  /**
   * Draws one vertical line per column, rising from calHeight by an amount set by value - min,
   * coloured by each index's key; values equal to min or zero are skipped. For bid rids the stroke
   * is 0.8 × height scale, and in portrait otherwise it is the column spacing / ZOOM_RATIO. When
   * all content is zero, for a rid that is neither bid nor five-day, a white line is drawn at half
   * height up to the last column.
   */
  public static void drawHistogram(Canvas canvas, Paint paint, EQCurveLineDesc desc,
                                   CurveObj curveObj, float[] axisPosArr,
                                   int startCalIndex, int endCalIndex,
                                   int calHeight) {
    if (axisPosArr == null || axisPosArr.length <= 0) {
      LogUtil2.error("CurveGraphLine", "drawHistogram axisPos == null || axisPos.length <= 0");
      return;
    }
    int[] dataIds = desc.getDrawDataIds();
    if (dataIds == null || dataIds.length == 0) {
      LogUtil2.error("CurveGraphLine", "drawHistogram dataIds == null || dataIds.length <= 0");
      return;
    }
    TagMaxMin tagMaxMin = curveObj.getMaxMin(desc.getClassId());
    if (tagMaxMin == null) {
      return;
    }

    double max = tagMaxMin.getMaxValue();
    double min = tagMaxMin.getMinValue();
    double maxMinInterval = max - min;
    if (maxMinInterval == 0 || isInvalidData(max) || isInvalidData(min)) {
      return;
    }

    double[] indiceValues = null;
    String[] colors = null;

    EQCurveItemData indiceData = curveObj.getItem(dataIds[0]);
    if (indiceData != null) {
      indiceValues = indiceData.getData();
      colors = indiceData.getColor();
    }

    if (indiceValues == null || colors == null) {
      return;
    }

    if (startCalIndex >= indiceValues.length || endCalIndex > indiceValues.length) {
      return;
    }

    int sy = 0;
    int ey = sy + calHeight;

    if (CurveConfig.isBid(curveObj.getRid())) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(0.8f * DisplayScale.heightScale);
    } else {
      //竖屏
      if (!HexinUtils.isLandscape() && axisPosArr.length > 1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((axisPosArr[1] - axisPosArr[0]) / ZOOM_RATIO);
      }
    }

    for (int i = startCalIndex, j = 0; i < endCalIndex; i++, j++) {
      double data = indiceValues[i];
      if (data == min || data == 0) {
        continue;
      }
      if (axisPosArr.length <= j || colors.length <= i) {
        continue;
      }
      float axisX = axisPosArr[j] + 0.5f;
      // Example: calHeight 100, min 0, range 200 and value 40 give 20, so the line runs from y 80
      // to 100. Heights under 1 become 1.5.
      float curCandleHeight = (float)(calHeight * Math.abs(data - min) / maxMinInterval);
      if (curCandleHeight < 1) {
        curCandleHeight = 1.5f;
      }

      float dataY = ey - curCandleHeight;
      if (dataY < 0) {
        continue;
      }

      String color = colors[i];
      if (color != null) {
        paint.setColor(ThemeManager.getCurveColor(color));
      }

      canvas.drawLine(axisX, dataY, axisX, ey, paint);
    }
    if (!CurveConfig.isBid(curveObj.getRid()) && curveObj.isAllContentZero() && !CurveConfig.isFiveDay(curveObj.getRid())) {
      paint.setColor(ThemeManager.getCurveColor("white"));
      int y = calHeight / 2;
      // The line ends at column min(columns shown, axisPos length) - 1, floored at 0.
      canvas.drawLine(0, y, axisPosArr[Math.max(0, Math.min(endCalIndex - startCalIndex, axisPosArr.length) - 1)] + 0.5f, y, paint);
    }
  }

  /**
   * Builds one filled polygon instead of separate lines. It starts at (0, bottom), rises to the
   * first value's height at x 0, passes through each value's top, and comes back down to the
   * bottom at the last column drawn.
   */
  public static void drawHistogramPath(Canvas canvas, Paint paint, EQCurveLineDesc desc,
                                       CurveObj curveObj, float[] axisPosArr,
                                       int startCalIndex, int endCalIndex,
                                       int calHeight) {
    if (axisPosArr == null || axisPosArr.length <= 0) {
      LogUtil2.error("CurveGraphLine", "drawHistogramPath axisPos == null || axisPos.length <= 0");
      return;
    }
    String color = desc.getColor(0);
    if (color == null) {
      return;
    }

    int histogramColor = ThemeManager.getCurveColor(color);
    if (histogramColor == Integer.MIN_VALUE) {
      return;
    }

    int[] dataIds = desc.getDrawDataIds();
    if (dataIds == null || dataIds.length == 0) {
      LogUtil2.error("CurveGraphLine", "drawHistogramPath dataIds == null || dataIds.length == 0");
      return;
    }
    TagMaxMin tagMaxMin = curveObj.getMaxMin(desc.getClassId());
    if (tagMaxMin == null) {
      return;
    }
    double max = tagMaxMin.getMaxValue();
    double min = tagMaxMin.getMinValue();
    double maxMinInterval = max - min;
    if (maxMinInterval == 0 || isInvalidData(max) || isInvalidData(min)) {
      return;
    }

    EQCurveItemData indiceData = curveObj.getItem(dataIds[0]);
    double[] indiceValues = null;
    if (indiceData != null) {
      indiceValues = indiceData.getData();
    }

    if (indiceValues == null || indiceValues.length == 0) {
      return;
    }

    if (startCalIndex >= indiceValues.length || endCalIndex > indiceValues.length) {
      return;
    }

    paint.setColor(histogramColor);
    paint.setStyle(Paint.Style.FILL);

    Path path = new Path();
    path.reset();
    int sy = 0;
    int ey = sy + calHeight;
    boolean startPath = false;
    int countIndex = 0;
    for (int i = startCalIndex, j = 0; i < endCalIndex; i++, j++) {
      double data = indiceValues[i];
      if (data == min) {
        continue;
      }
      if (data == 0) {
        continue;
      }
      if (axisPosArr.length <= j) {
        continue;
      }
      float axisX = axisPosArr[j] + 0.5f;
      // countIndex remembers the last column added, where the polygon comes back down.
      countIndex = j;
      float curCandleHeight = (float)(calHeight * Math.abs(data - min) / maxMinInterval);
      if (curCandleHeight < 1) {
        curCandleHeight = 1.5f;
      }
      float dataY = ey - curCandleHeight;
      if(startPath){
        path.lineTo(axisX, dataY);
      }else{
        path.moveTo(sy, ey);
        path.lineTo(sy, dataY);
        path.lineTo(axisX, dataY);
        startPath = true;
      }
    }
    // When only column 0 was added, or nothing at all, no closing edge is added and close() joins
    // back to the start.
    if(countIndex > 0){
      path.lineTo(axisPosArr[countIndex] + 0.5f, ey);
    }
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Draws cached bitmap icons. dataIds[1] holds the resource ids and dataIds[0] a position flag: 1
   * puts the icon's bottom at the point, any other nonzero value puts its top there. The y values
   * come from dataIds[2], or from zeros for zero-relative descriptions. All three arrays must be
   * equally long.
   */
  public static void drawIcon(Canvas canvas, Paint paint, EQCurveLineDesc desc,
                              CurveObj curveObj, float[] axisPosArr,
                              int startCalIndex, int endCalIndex,
                              int sy, int ey) {

    if (desc == null || curveObj == null) {
      return;
    }

    if (axisPosArr == null || axisPosArr.length <= 0) {
      LogUtil2.error("CurveGraphLine", "drawIcon axisPos == null || axisPos.length <= 0");
      return;
    }

    int[] dataIds = desc.getDrawDataIds();
    if (dataIds == null || dataIds.length < 2) {
      LogUtil2.error("CurveGraphLine", "drawIcon dataIds is null");
      return;
    }

    TagMaxMin tagMaxMin = curveObj.getMaxMin(desc.getClassId());
    if (tagMaxMin == null) {
      return;
    }
    double max = tagMaxMin.getMaxValue();
    double min = tagMaxMin.getMinValue();

    if (isInvalidData(max) || isInvalidData(min)) {
      return;
    }

    //max和min相等时，仅在isMaxMinEqu为true时继续绘制
    if (!desc.isMaxMinEqu() && (max == min)) {
      return;
    }

    EQCurveItemData iconIdData = curveObj.getItem(dataIds[1]);
    EQCurveItemData iconPositionData = curveObj.getItem(dataIds[0]);

    double[] iconIds = null;
    if (iconIdData != null) {
      iconIds = iconIdData.getData();
    }

    double[] iconPositions = null;
    if (iconPositionData != null) {
      iconPositions = iconPositionData.getData();
    }

    if (iconIds == null || iconPositions == null) {
      return;
    }

    double[] iconDatas = null;

    // Zero-relative mode uses a new array of zeros, so every icon sits at the y of value 0, or is
    // skipped when 0 is outside the range.
    if (desc.isRelayZeroAxis()) {
      iconDatas = new double[iconIds.length];
    }
    else {
      boolean halt = false;
      if (dataIds.length >= 3) {
        EQCurveItemData iconData = curveObj.getItem(dataIds[2]);
        if (iconData != null) {
          iconDatas = iconData.getData();
        }
      }
      else {
        halt = true;
      }
      if (halt == true || iconDatas == null) {
        return;
      }
    }

    int length = iconIds.length;
    if (iconPositions.length != length ||
        iconDatas.length != length) {
      return;
    }
    if (startCalIndex >= length || endCalIndex > length) {
      return;
    }

    if (endCalIndex - startCalIndex - 1 >= axisPosArr.length) {
      LogUtil2.error("CurveGraphLine", "drawIcon last index >= axisPos.length: " + "end=" + endCalIndex
              + ", start=" + startCalIndex + ", axisPOs.length=" + axisPosArr.length);
      return;
    }

    int minY = sy;
    float maxY = ey;
    float axisX = 0;
    float dataY = 0;
    float leftX = 0;
    for (int i = startCalIndex, j = 0; i < endCalIndex && axisPosArr.length > j; i++, j++) {
      axisX = axisPosArr[j];
      double data = iconDatas[i];
      double bitmapId = iconIds[i];
      double upDownPosition = iconPositions[i];

      if (bitmapId <= 0) {
        continue;
      }
      if (isInvalidData(data)) {
        continue;
      }
      if (upDownPosition == 0) {
        continue;
      }
      // Ids above Integer.MAX_VALUE are skipped so the int cast below cannot overflow.
      if (bitmapId > Integer.MAX_VALUE) {
        continue;
      }

      dataY = getAxisXInScreen(data, max, min, sy, ey);
      if (!isPositionAvailable(dataY)) {
        continue;
      }

      Bitmap bmp = getIconByResId((int)bitmapId);

      if (bmp == null || bmp.isRecycled()) {
        continue;
      }

      int h = bmp.getHeight();
      int w = bmp.getWidth();
      if (h <= 0 || w <= 0) {
        continue;
      }

      //减去图片宽度的一半，使图标水平居中
      leftX = axisX - (w / 2);
      dataY = 1 == upDownPosition ? dataY - h : dataY;

      //图标左边界不小于0
      float drawX = axisPosArr[j];
      if (!(leftX > drawX)) {
        if (leftX < 0) {
          drawX = 0;
        }
        else {
          drawX = leftX;
        }
      }

      // y is clamped into sy..ey, so an icon can still reach past ey by its own height.
      if (dataY <= minY) {
        dataY = minY;
      }
      else if (dataY >= maxY) {
        dataY = (int)maxY;
      }
      canvas.drawBitmap(bmp, drawX, dataY, paint);
    }
  }

  /**
   * Draws buy/sell markers on K-lines, only for stock periods 4 and 5. Each model's time is parsed
   * and found in item dataIds[0] with findDataPos. The y of items dataIds[2] and dataIds[3] at
   * that index are the anchor lines, and drawBsBitmap puts the icon above the first or below the
   * second.
   */
  public static void drawKBSPoint(Canvas canvas, Paint paint, EQCurveLineDesc desc,
                           CurveObj curveObj, KBSPointDataModel pointDataModel, float[] axisPosArr,
                           int startCalIndex, int endCalIndex,
                           int sy, int ey) {
    //二时K-B/S点只显示日线和60分钟的
    if (curveObj == null || (curveObj.getStockPeriod() != 5 &&
            curveObj.getStockPeriod() != 4)) {
      LogUtil2.info("CurveGraphLine", "drawKBSPoint: kbsPoint is only drawn in day period or 60 min period");
      return;
    }

    if (pointDataModel == null || TradeUtils2.listSize(pointDataModel.mKbsPointModelList) <= 0) {
      LogUtil2.info("KLineBSPoint ", "drawKBSPoint: kbsPointModelList is null");
      return;
    }

    if (axisPosArr == null || axisPosArr.length <= 0) {
      LogUtil2.info("KLineBSPoint ", "drawKBSPoint axisPos == null || axisPos.length <= 0");
      return;
    }
    int[] dataIds = desc.getDrawDataIds();
    if (dataIds == null || dataIds.length <= 0) {
      LogUtil2.info("KLineBSPoint ", "drawKBSPoint dataIds == null || dataIds.length <= 0");
      return;
    }
    double[] dataArr = null;
    EQCurveItemData dataItem = curveObj.getItem(dataIds[0]);
    if (dataItem == null) {
      return;
    }
    dataArr = dataItem.getData();
    if (dataArr == null) {
      return;
    }

    if (startCalIndex >= dataArr.length || endCalIndex > dataArr.length || startCalIndex < 0 || endCalIndex <= 0) {
      return;
    }

    String[] colors = desc.getColors();
    if (TradeUtils2.arrayLength(colors) < 4 || !TradeUtils2.allNotEmpty(colors)) {
      return;
    }
    // Despite its name, bitmapId holds a colour: the theme colour of key colors[2], used for the
    // generic B_ and S_ types.
    int bitmapId = ThemeManager.getCurveColor(colors[2]);
    int riseColor = StockColorHelper.getRiseColor();
    int fallColor = StockColorHelper.getFallColor();
    int attentionColor = ThemeResourceManager.getThemedColor(AppContext.getContext(), R.color.lh_orange);

    TagMaxMin tagMaxMin = curveObj.getMaxMin(desc.getClassId());
    if (tagMaxMin == null) {
      return;
    }
    double max = tagMaxMin.getMaxValue();
    double min = tagMaxMin.getMinValue();
    double[] openData = null;
    double[] pointBData = null;
    double[] pointSData = null;
    double[] closeData = null;
    EQCurveItemData openDataItem = curveObj.getItem(dataIds[1]);
    EQCurveItemData itemB = curveObj.getItem(dataIds[2]);
    EQCurveItemData itemS = curveObj.getItem(dataIds[3]);
    EQCurveItemData closeDataItem = curveObj.getItem(dataIds[4]);
    if (openDataItem != null) {
      openData = openDataItem.getData();
    }
    if (itemB != null) {
      pointBData = itemB.getData();
    }
    if (itemS != null) {
      pointSData = itemS.getData();
    }
    if (closeDataItem != null) {
      closeData = closeDataItem.getData();
    }
    if (openData == null || pointBData == null || pointSData == null || closeData == null
            || openData.length != pointBData.length || pointBData.length != pointSData.length
            || pointSData.length != closeData.length) {
      return;
    }

    if (startCalIndex >= openData.length || endCalIndex > openData.length) {
      return;
    }

    int drawSy = sy + 1;
    int drawEy = ey - 1;
    float axisX;
    float axisBY;
    float axisSY;
    double closePrice;
    double openPrice;
    float priceB;
    float priceS;
    String pointType;
    int color = 0;
    // If any adapted dimension fails the validity check, nothing is drawn.
    if (!BSPointUtils.isAllDimenValid(BSPointUtils.getAdaptedDimen(6.0f),
            BSPointUtils.getAdaptedDimen(4.0f), BSPointUtils.getAdaptedDimen(6.0f),
            BSPointUtils.getAdaptedDimen(32.0f), BSPointUtils.getAdaptedDimen(26.0f),
            BSPointUtils.getAdaptedDimen(31.0f))) {
      return;
    }
    double curPointDate = 0;

    List<BsPointSummary> kbsPointModelList = pointDataModel.mKbsPointModelList;
    LogUtil2.info("KLineBSPoint ", "drawKBSPoint: kbsPointModelList size is " + kbsPointModelList.size());
    Context context = HexinApplication.getApp().getApplicationContext();
    Resources resources = context.getResources();
    float bitmapHeight = resources.getDimensionPixelOffset(R.dimen.dp_14);
    float bitmapSpacing = resources.getDimensionPixelOffset(R.dimen.dp_2);
    for (int i = 0; i < kbsPointModelList.size(); i++) {
      if (kbsPointModelList.get(i) == null) {
        continue;
      }
      String kbsTime = kbsPointModelList.get(i).getTime();
      if (TextUtils.isEmpty(kbsTime)) {
        LogUtil2.error("CurveGraphLine", "kbs time is null");
        continue;
      }
      try {
        curPointDate = Double.parseDouble(kbsTime);
      } catch (NumberFormatException e) {
        continue;
      }

      int curCalIndex = CurveUtil.findDataPos(startCalIndex, endCalIndex - 1, dataArr, curPointDate, true);
      if (curCalIndex < 0) {
        continue;
      }

      int calIndex = curCalIndex - startCalIndex;
      // A point beyond the visible columns ends the whole loop, not just this point.
      if (calIndex >= axisPosArr.length) {
        return;
      }
      axisX = axisPosArr[calIndex];
      axisBY = getAxisXInScreen(pointBData[curCalIndex], max, min, drawSy, drawEy);
      axisSY = getAxisXInScreen(pointSData[curCalIndex], max, min, drawSy, drawEy);
      pointType = kbsPointModelList.get(i).getType();
      //要显示的箭头类型
      switch (pointType) {
        case "B":
          color = riseColor;
          break;
        case "S":
          color = fallColor;
          break;
        case "T":
          color = attentionColor;
          break;
        //通用样式 B还是S
        case "B_":
          pointType = "B";
          color = bitmapId;
          break;
        case "S_":
          pointType = "S";
          color = bitmapId;
          break;
        default:
          color = -1;
          break;
      }
      if (color == -1) {
        return;
      }

      // On the last visible bar the marker always goes above. Otherwise, with only a buy price
      // (sell is 0), it goes above when the buy price is above the close, or equals it on a bar
      // that closed above its open; a sell-only entry is judged the same way. With both prices it
      // goes above when buy ≥ sell. A price that does not parse ends drawing.
      boolean hookDown = false;
      //最后一根K线
      if (curCalIndex == endCalIndex - 1) {
        hookDown = true;
      } else {
        try {
          priceB = Float.parseFloat(kbsPointModelList.get(i).getBuyPrice());
          priceS = Float.parseFloat(kbsPointModelList.get(i).getSellPrice());
          if (priceS == 0) {
            closePrice = closeData[curCalIndex];
            openPrice = openData[curCalIndex];
            if (priceB > closePrice) {
              hookDown = true;
            } else if (priceB >= closePrice && openPrice < closePrice) {
              hookDown = true;
            } else {
              hookDown = false;
            }
          } else if (priceB == 0) {
            closePrice = closeData[curCalIndex];
            openPrice = openData[curCalIndex];
            if (priceS > closePrice) {
              hookDown = true;
            } else if (priceS >= closePrice && openPrice < closePrice) {
              hookDown = true;
            } else {
              hookDown = false;
            }
          } else {
            if (priceB >= priceS) {
              hookDown = true;
            } else {
              hookDown = false;
            }
          }
        } catch (NumberFormatException e) {
          return;
        }
      }
      drawBsBitmap(canvas, paint, drawSy, drawEy, context, resources, bitmapHeight, bitmapSpacing, axisX, axisBY, axisSY, color, pointType, hookDown);
    }
  }

    /**
     * Main candle renderer. It reads the open, high, low and close items and maps them into
     * top..bottom. For each column it draws either a line through the closes (zoom index 0) or a
     * candle coloured by one of three schemes: item 657913 in advanced mode, item 36053 in basic
     * mode, or the theme rise and fall colours. It then adds signal arrows from sharingData,
     * price-gap bands and labels for the visible high and low.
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
        // The third key is used only for the max/min labels and their arrows.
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
        if (max == min && !lineMeta.isMaxMinEqu()) { return; }

        // check decimal
        int dec = lineMeta.useServerDecimal() ? curve.getServerDecimal() : lineMeta.getParamDec();
        if (dec < 0) { return; }


        // maxVal starts at Double.MIN_VALUE, the smallest positive double, not the most negative
        // one; minVal starts at Double.MAX_VALUE.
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

        if (openData.length != highData.length || highData.length != lowData.length
                || lowData.length != closeData.length) {
            return;
        }
        if (start >= openData.length || end > openData.length) {
            return;
        }

        float lineWith = DynamicKlineWidthUtil.getWidth(zoomIdx, zoomIdx0, curve.getRid());
        boolean isShowRect = zoomIdx >= KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX;


        float s = DisplayScale.widthScale;
        // Arrow part sizes scale with the width factor; a product that truncates to 0 falls back
        // to 4 and 5 px.
        int downArrowHeight = (int) (s * 4) == 0 ? 4 : (int) (s * 4);
        int downArrowInnerHeight = (int) (s * 5) == 0 ? 5 : (int) (s * 5);
        float strokeWidth = p.getStrokeWidth();

        int arrowWidth = (int) (6 * DisplayScale.heightScale);
        int arrowHeight = (int) (3 * DisplayScale.heightScale);
        int marginHeight = (int) (17 * DisplayScale.heightScale);

        //--------------------duokongqushi-----------------------------------------------
        boolean containsExtraKlineData = curve.containsExtraKlineData();
        // Basic mode tints candles from item 36053 through getDKQSColor; advanced mode with
        // indicators shown colours them from item 657913 through getColor. Both are off when the
        // curve has extra K-line data, and each one is dropped if its data does not cover
        // start..end.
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
        if (jcmmData == null || start >= jcmmData.length || end > jcmmData.length) {
            drawJCMM = false;
            LogUtil2.error("CurveGraphLine", "draw kline jcmm, but the data is not avaliable, jcmm="
                    + jcmmData);
        }

        int techId = curve.getTechId();
        // 红柱绿柱空心实心设置
        boolean isRed = MyTechSetting.getKlineCandleSetting(curve);

        boolean isFirstZoomIndex = zoomIdx < 1;
        if (isFirstZoomIndex) { // the first zoom scale draws a curve instead of candles
            p.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                    com.alrivia.business.R.color.kline_to_curve));
        }

        for (int i = start; i < end && xAxis.length > dataIdx; i++, dataIdx++) {
            float x = xAxis[dataIdx];
            float halfWidth = lineWith / 2.0f;
            float left = x - halfWidth;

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
            if (dispMaxMin) {
                // Extremes are tracked only when dispMaxMin is set, only among candles whose four
                // prices all map into the band, and as column indices.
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
                if ((i + 1) < end && (dataIdx + 1) < end && (dataIdx + 1) <= (xAxis.length - 1)) {
                    nextY = getAxisXInScreen(closeData[i + 1], max, min, top, bottom);
                    nextX = xAxis[dataIdx + 1];
                }

                drawChangeCurveLine(gl, p, x, xClose, nextX, nextY);
            } else {
                if (drawJCMM) {
                    int jcmmColor = getColor(jcmmData[i]);
                    // getColor returns Integer.MIN_VALUE for codes other than 1, 2 and 3; such
                    // candles are drawn in one fixed colour.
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
                            // Falling candle in this scheme: an outlined body with wicks drawn
                            // only outside it, or a thick dash for a flat candle.
                            if (isShowRect) {

                                if (xOpen == xClose && xOpen == xHigh && xOpen == xLow) {
                                    p.setStrokeWidth(strokeWidth + 1);
                                    gl.drawLine(left, xOpen, left + lineWith, xOpen, p);
                                } else if (Math.abs(xOpen - xClose) <= 1) { // open and close almost equal
                                    p.setStyle(Paint.Style.FILL);
                                    gl.drawLine(left, xClose, left + lineWith, xClose, p);
                                    gl.drawLine(x, xLow, x, xHigh, p);
                                } else {
                                    drawRect(gl, p, left, xOpen, left + lineWith, xClose);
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
                    // Tech id 7147 replaces both colours with the per-index keys of item 36266. A
                    // missing item or key array raises an exception that is only logged, leaving
                    // the colours as they were.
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
                        // Index 0 has no previous close, so handleIpoColor chooses by the IPO info
                        // price when it is known.
                        if (i == 0) {
                            handleIpoColor(p, curve, closeData[i], upRedrawColor, downGreenrawColor);
                            //开始绘制kline
                            p.setStrokeWidth(strokeWidth);
                            // isUp is true for a falling or flat bar and is passed to
                            // drawRiseKline as fillRect, so those bodies are filled and rising
                            // ones outlined.
                            boolean isUp = closeData[i] <= openData[i];
                            drawRiseKline(gl, p, isShowRect,
                                    xOpen, xClose, xHigh, xLow,
                                    x, left, strokeWidth, lineWith, isUp);
                        } else {
                            // Close above the previous close gives the up colour and below gives
                            // the down colour. For an equal close, an open at or above the
                            // previous open gives up, otherwise down.
                            int setColor = downGreenrawColor;
                            if (closeData[i] > closeData[i - 1]) {
                                setColor = upRedrawColor;
                            } else if (closeData[i] < closeData[i - 1]) {
                                setColor = downGreenrawColor;
                            } else if (openData[i] >= openData[i - 1]) {
                                setColor = upRedrawColor;
                            } else {
                                setColor = downGreenrawColor;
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

                if (null != sharingData) {
                    int upArrowType = sharingData.getCurUpArrowType();
                    if (0 != upArrowType) {
                        HashMap<Integer, CurveObj.EQCurveItemData> map = sharingData.getDataMap();
                        if (null != map) {
                            CurveObj.EQCurveItemData dstItem = map.get(upArrowType);
                            if (null != dstItem) {
                                double[] addionalData = dstItem.getData();

                                // Arrow flags are read only when the flag array is exactly as long
                                // as the open series.
                                if (addionalData != null && null != opens
                                        && opens.size() == addionalData.length && addionalData.length > i) {
                                    double arrowFlag = addionalData[i];
                                    if (1.0 == arrowFlag) {
                                        Path path = new Path();
                                        // Up arrow (flag 1) normally goes below the low with its
                                        // tip pointing up. If fewer than 3 + inner + head pixels
                                        // remain below the low, it goes above the high, still
                                        // pointing up.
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
                                        // Down arrow (flag -1) normally goes above the high
                                        // pointing down, and moves below the low when there is not
                                        // enough room above. It is filled with a fixed colour.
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
                        if (bottomY - topY < 1) {
                            bottomY = topY + 1;
                        }

                        int drawDataIndex;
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
                        // The right edge passed is zoomIdx0 itself, so each band runs from the
                        // gap's column to x = zoomIdx0.
                        fillRect(gl, p, x, topY, zoomIdx0, bottomY);
                    }
                }
            }
        }

        p.setTextSize(CurveConfig.CURVE_ADAPTER[5]);
        float textHeight = p.descent() - p.ascent();
        int intervalOfTextAndArrow = (int) (7 * DisplayScale.heightScale);
        if (maxIndex != -1) {
            // Extremes in the left half of axisPos get direction 0, with the text to the right of
            // the arrow; the others point the other way. Example: with 60 columns, a high at
            // column 20 gives direction 0.
            int arrowDirection = maxIndex < (xAxis.length / 2) ? 0 : 1; // 箭头的方向
            float x = xAxis[maxIndex];
            StringBuffer sb = new StringBuffer();
            NumberFormatter4.formatFixed(maxVal, LevelCalculator.classifyLevel(maxVal), true, sb);
            float posY = getAxisXInScreen(maxVal, max, min, top, bottom);
            Arrow.drawArrow(arrowDirection, eqColorInt, x, posY - textHeight / 2,
                    arrowWidth, arrowHeight, marginHeight, gl);

            float posX = arrowDirection == 0 ? x + marginHeight + intervalOfTextAndArrow :
                    x - marginHeight - p.measureText(sb.toString()) - intervalOfTextAndArrow;
            // The paint is reset before the text, so afterwards it holds only colour,
            // anti-aliasing and text size.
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
            NumberFormatter4.formatFixed(minVal, LevelCalculator.classifyLevel(minVal), true, sb);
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

    /**
     * 绘制折线，并以渐变色填充折线下方区域
     */
    public static void drawLineWithShadow(Canvas canvas, Paint paint,
            CurveLineParser.EQCurveLineDesc tech, CurveObj dcd, float[]  axisPos, int start,
            int end, int rectTop, int rectBottom) {
        // Builds one closed PATH. It starts at the bottom-left (x 0.5), rises to the first valid
        // value, passes through every valid value, runs one column further right at the last
        // height, and drops to the bottom. The path is filled with the first colour, or with a
        // vertical gradient from the first to the second colour starting at the highest point.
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
            if (!tech.isMaxMinEqu() && maxMinSub == 0) {
                return;
            }

            // draw main line
            int[] dataIds = tech.getDrawDataIds();
            if (dataIds == null || dataIds.length <= 0) {
                LogUtil2.error("CurveGraphLine", "drawLineWithShadow dataIds == null || dataIds.length <= 0");
                return;
            }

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
            int rectTopAfterOffset = rectTop + 1;
            int rectBottomAfterOffset = rectBottom - 1;
            boolean isFisrtPoint = true;
            float pointAxis = -1;
            PATH.reset();

            for (int i = start; i < end; i++, pointCount++) {
                if (data.length <= i || (data[i] == Integer.MAX_VALUE || Integer.MIN_VALUE == data[i])) {
                    continue;
                }
                if(pointCount > axisPos.length -1){
                    LogUtil2.error("CurveGraphLine", "drawLineWithShadow coordinatePoint > axisPos.length -1");
                    continue;
                }
                // pointAxis is the spacing of the first adjacent pair of columns, used to extend
                // the area one column past the last point; it is 0 when only one column was seen.
                if (pointAxis == -1 && pointCount > 0) {
                    pointAxis = axisPos[pointCount] - axisPos[pointCount - 1];
                }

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
                if (isFisrtPoint) {
                    PATH.moveTo(0.5f, rectBottomAfterOffset);
                    PATH.lineTo(0.5f, axisXInScreen);
                    firstPox = axisXInScreen;
                    isFisrtPoint = false;
                }
                lastPoy = axisXInScreen;
                // Despite its name, firstPox ends up as the smallest y, the highest point, where
                // the gradient starts.
                firstPox = Math.min(firstPox, lastPoy);
                PATH.lineTo(pox, lastPoy);
                lastPox = pox;
            }
            // lastPox still 0 means no point was added, so nothing is filled.
            if(lastPox == 0){
                LogUtil2.warn("CurveGraphLine", "CurveGraphLine_drawLineWithShadow() lastPox == 0");
                return;
            }

                String mainColor = tech.getColor(0);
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

                if (bottomColor == bottomColorEnd) {
                    paint.setColor(bottomColor);
                } else {
                    paint.setColor(bottomColor);
                // The shader stays on the paint after this call.
                paint.setShader(new LinearGradient(0, firstPox, 0, rectBottomAfterOffset, bottomColor, bottomColorEnd,
                            Shader.TileMode.CLAMP));
                }

                if (pointAxis == -1) {
                    pointAxis = 0;
                }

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

        // Draws a segment between each pair of consecutive values of item dataIds[0], coloured by
        // the key at its left end; invalid values and empty keys break the line. For tech type
        // 8039 the stroke is 1.5× and every ninth consecutive segment is left out.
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

        if (legalSize >= axisPos.length) {
            legalSize = axisPos.length - 1;
        }

        int rectTopAfterOffset1 = rectTopAfterOffset + 1;
        int rectBottomAfterOffset1 = rectBottomAfterOffset - 1;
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
        boolean isPVLine = tech.getTechType() == 8039;
        if (isPVLine) {
            paint.setStrokeWidth(lineWidth * 1.5f);
        }
        for (int i = 0; i < legalSize; i++) {
            double cur1 = data[start + i];
            double cur2 = data[start + i + 1];
            String colorFlag = dataColors[start + i];
            if (isInvalidData(cur1) || isInvalidData(cur2) || TextUtils.isEmpty(colorFlag)) {
                count = 0;
                continue;
            }

            count++;
            // count resets at every break and at every skipped ninth segment, so segments 9, 18,
            // 27 and so on of each unbroken run are left out.
            if (count == 9 && isPVLine) {
                count = 0;
                continue;
            }

            paint.setColor(ThemeManager.getCurveColor(colorFlag));

            axisXInScreen1 = getAxisXInScreen(cur1, maxValue, minValue, rectTopAfterOffset1, rectBottomAfterOffset1);
            axisXInScreen2 = getAxisXInScreen(cur2, maxValue, minValue, rectTopAfterOffset1, rectBottomAfterOffset1);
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

        // Draws a horizontal dashed line at the order price from x 0 to rectRight, in the colour
        // at fop's colour index as adjusted by fop.getCurrentColor. getCostLineAxisY returns -1
        // for prices that do not parse, are not positive, or fall outside the band.
        if (fop == null) {
            return;
        }

        float costLineAxisY = getCostLineAxisY(fop.getOrderPrice(), rectTopAfterOffset + 1, rectBottomAfterOffset - 1, dcd, tech);

        if (costLineAxisY == -1) {
            return;
        }

        String colorKey = tech.getColor(fop.getColorIndex());
        if (colorKey != null && !"".equals(colorKey)) {
            int color = fop.getCurrentColor(ThemeManager.getCurveColor(colorKey));
            mPaint.setStyle(Paint.Style.STROKE);
            Path path = new Path();
            path.moveTo(0, costLineAxisY);
            path.lineTo(rectRight, costLineAxisY);
            mPaint.setColor(color);
            mPaint.setStrokeWidth(tech.getLineWidth());
            mPaint.setPathEffect(DOT_COSTLINE);
            canvas.drawPath(path, mPaint);
            mPaint.setPathEffect(null);
            // The paint is fully reset at the end, not restored.
            mPaint.reset();
        }
    }

    /**
     * 在区域底部、目标数据所在位置绘制一个圆点
     */
    public static void drawPointAlignBottom(Canvas canvas, Paint paint, CurveObj dcd, float[] axisPos, int start,
            int end, int rectBottom, int targetValue) {
        // Finds targetValue in item 1 within start..end - 1 and draws a 3 dp dot 2 dp above
        // rectBottom at that column.
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("CurveGraphLine", "drawChinextRegisterDayPoint axisPos == null || axisPos.length <= 0");
            return;
        }

        CurveObj.EQCurveItemData timeData = dcd.getItem(1);
        if (timeData == null) {
            LogUtil2.error("CurveGraphLine", "drawChinextRegisterDayPoint timeData == null");
            return;
        }

        double[] data = timeData.getData();
        if (start < data.length && end <= data.length && start >= 0 && end > 0) {
            int dataPos = CurveUtil.findDataPos(start, end - 1, data, targetValue, true);
            if (dataPos < 0) {
                return;
            }
            int pointIndex = dataPos - start;
            if (pointIndex >= axisPos.length) {
                return;
            }
            float radius = HexinApplication.getApp().getResources().getDimension(com.alrivia.business.R.dimen.dp_3);
            float margin = HexinApplication.getApp().getResources().getDimension(com.alrivia.business.R.dimen.dp_2);
            paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                    com.alrivia.business.R.color.blue_CCB7D7FE));
            canvas.drawCircle(axisPos[pointIndex], rectBottom - radius - margin, radius, paint);
        }
    }

    /**
     * 绘制标的实时线（K线图最后一个点到y轴的实时线）
     */
    public static void drawRealLine(Canvas canvas, Paint paint,
            CurveLineParser.EQCurveLineDesc tech, CurveObj dcd, float[] axisPos, int kLineCount, int endForce,
            int end, int rectTopAfterOffset, int rectBottomAfterOffset) {

        // Draws a horizontal line at the first value of the last listed item, from half a K-line
        // width left of the first column to half a width right of column end - endForce - 1.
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

        CurveObj.EQCurveItemData item = dcd.getItem(dataIds[dataIds.length - 1]);
        double[] data = null;
        if (item != null) {
            data = item.getData();
        }

        if (data == null) {
            return;
        }

        int kLineWidthNoSpace = (int) (KlineWidthUtil.getWidth(kLineCount));
        int preKlineXLeftScreen = (int) (axisPos[0] - kLineWidthNoSpace / 2);
        // Example: end 100 and endForce 0 give column 99, which must exist in axisPos.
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
        // Outline only, with every edge pulled in half a pixel so a 1 px stroke stays within i..j
        // and top..bottom. The paint is left in STROKE style.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(i + 0.5f, rectTopAfterOffset + 0.5f, j - 0.5f, rectBottomAfterOffset - 0.5f, paint);
    }

    /**
     * 绘制画红绿
     */
    public static void drawRedGreen(Canvas canvas, Paint paint, CurveLineParser.EQCurveLineDesc tech,
            CurveObj dcd, float[] axisPos, int start, int end, int rectTopAfterOffset, int rectBottomAfterOffset) {

        // The range is checked once, then doDrawRedGreen runs for every item id of the description
        // over the same band and range.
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

        for (int i : dataIds) {
            doDrawRedGreen(canvas, paint, tech, axisPos, start, end, rectTopAfterOffset, rectBottomAfterOffset, minValue,
                    maxMinSub, dcd.getItem(i));

        }
    }

    /**
     * Fills the up set as a green polygon and the down set as a red polygon at alpha 76 (about
     * 30%), then puts back style, colour and alpha. Null points are skipped.
     */
    private static void drawPoints(Canvas canvas, Paint paint, List<PointF> up,
            List<PointF> down) {
        if (up != null && down != null) {

            Paint.Style backUpStyle = paint.getStyle();
            int backUpColor = paint.getColor();
            int backUpAlpha = paint.getAlpha();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                    com.alrivia.business.R.color.green_009900));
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
        // Fills a 10% tinted rectangle across columns coorPoint to coorPoint + (e - b), widened by
        // half a bar on each side and kept one pixel inside top and bottom. The right column is
        // capped at the last axisPos. Example: coorPoint 2, count 3 and barWidth 8 give left =
        // axisPos[2] - 4.5 and right = axisPos[5] + 4.5.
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
        mPaint.setAlpha((int) (255 * 0.1));
        float currentPoint = axisPos[coorPoint] - 0.5f;
        float half = (float) (barWidth / 2);
        float left = currentPoint - half;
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
        // Same span as drawPointsBDLDBg, stroked with DOT_PATHEFFECT. The caller's path effect is
        // put back at the end, but style, colour and alpha stay changed.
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

        // Type 1 closes all four sides. Type 2 traces top, right and bottom, leaving the left edge
        // open. Type 3 traces top, left and bottom, leaving the right edge open. Type 4 draws only
        // top and bottom.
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

        // Draws data bCoordinatePoint..eCoordinatePoint - 1 as one PATH, starting at column
        // coorPoint. isShowline gives a solid line with a 1 px corner effect, otherwise
        // DOT_PATHEFFECT dashes. Invalid values are skipped and the path jumps over them instead
        // of breaking.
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
        if (isShowline) {
            mPaint.setPathEffect(new CornerPathEffect(1));
        } else {
            mPaint.setPathEffect(DOT_PATHEFFECT);
        }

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

        mPaint.setPathEffect(tempEffect);
    }

	/**
	 * 绘制k线
	 */
	public static void drawRiseKline(Canvas canvas, Paint p, boolean drawSolid, int open, int close, int high, int low, float x,
			final float leftCurve, float lineWidth, final float width, final boolean fillRect) {
		// 填充
		if (drawSolid) {
			// All values are y pixels: open, close, high and low, with x the centre, leftCurve the
			// body's left edge and width its width. drawSolid selects rectangle mode, where
			// fillRect then chooses a filled or outlined body. A flat candle becomes a dash with
			// stroke lineWidth + 1, and that width stays on the paint.
			if (open == close && open == high && open == low) {
				p.setStrokeWidth(lineWidth + 1);
				canvas.drawLine(leftCurve, open, leftCurve + width, open, p);
			} else {
				// When open and close are within one pixel, a horizontal line replaces the body
				// and the wick runs the full height.
				if (Math.abs(open - close) <= 1) {
					p.setStyle(Paint.Style.FILL);
					canvas.drawLine(leftCurve, close, leftCurve + width, close, p);
					canvas.drawLine(x, low, x, high, p);
				} else {
					if (fillRect) {
						fillRect(canvas, p, leftCurve, close, leftCurve + width, open);
					} else {
						drawRect(canvas, p, leftCurve, close, leftCurve + width, open);
					}

					// Wicks are drawn only outside the body: from high to half a pixel inside
					// close, and from low to half a pixel inside open.
					if (high < close + 0.5f) {
						canvas.drawLine(x, high, x, close + 0.5f, p);
					}
					if (low > open - 0.5f) {
						canvas.drawLine(x, low, x, open - 0.5f, p);
					}
				}
			}
		}
		// don't fill
		else {
			if (open == close && open == high && open == low) {
				p.setStrokeWidth(lineWidth + 1);
				canvas.drawLine(leftCurve, open, leftCurve + width, open, p);
			} else {
				canvas.drawLine(x, low, x, high, p);
			}
		}
	}

	/** 画抛物线 */
	public static void drawSAR(Canvas canvas, Paint bPaint, CurveLineParser.EQCurveLineDesc lineDes, CurveObj obj, float[] axisPos,
			int size, final int start, final int end, final int mScreenTop,
			final int mScreenBottom) {
		// Draws a circle of radius half the K-line width at each column's value of item ids[2],
		// coloured by that index's key. ids needs at least three entries, of which only the third
		// is used.
		if (axisPos == null || axisPos.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawSAR axisPos == null || axisPos.length <= 0");
			return;
		}
		final String color1 = lineDes.getColor(0);
		final String color2 = lineDes.getColor(1);
		if (color1 == null || color2 == null) {
			return;
		}
		int color1Rgb = ThemeManager.getCurveColor(color1);
		int color2Rgb = ThemeManager.getCurveColor(color2);

		/** 颜色无效则不绘制 */
		if (color1Rgb == Integer.MIN_VALUE || color2Rgb == Integer.MIN_VALUE) {
			return;
		}

		int[] ids = lineDes.getDrawDataIds();
		if (ids == null || ids.length <= 2) {
			LogUtil2.error("CurveGraphLine", "drawSAR dataIds == null || dataIds.length <= 2");
			return;
		}

		TagMaxMin tagMaxMin = obj.getMaxMin(lineDes.getClassId());
		if (tagMaxMin == null) {
			return;
		}

		double dwMaxValue = tagMaxMin.getMaxValue();
		double dwMinValue = tagMaxMin.getMinValue();

		// 双大数据无效
		if (isInvalidData(dwMaxValue) || isInvalidData(dwMinValue)) {
			return;
		}
		// 怪异现象
		if (!lineDes.isMaxMinEqu() && dwMaxValue == dwMinValue) {
			return;
		}
		// 初始化无效
		int precise = lineDes.useServerDecimal() ? obj.getServerDecimal() : lineDes.getParamDec();
		if (precise < 0) {
			return;
		}
		final CurveObj.EQCurveItemData sarItem = obj.getItem(ids[2]);
		double[] sar = null;
		if (sarItem != null) {
			sar = sarItem.getData();
		}
		if (sar == null) {
			return;
		}
		if (start >= sar.length || end > sar.length) {
			LogUtil2.error("CurveGraphLine", "drawSAR start >= sar.length || end > sar.length");
			return;
		}

		int t = start;
		int d = end;
		float curveLineWidth = DynamicKlineWidthUtil.getWidth(size, obj.getRid()) / 2.0f;

		bPaint.setStyle(Paint.Style.STROKE);
		/** Draw the sar curve line. */

		int tmp = 0; // 当前生成sar曲线的index
		while (t < d) {
			// Values of Integer.MAX_VALUE are skipped, and so is any index past the end of the
			// colour array.
			if (sar[t] != Integer.MAX_VALUE && sarItem.getColor().length > t) {
				bPaint.setColor(ThemeManager.getCurveColor(sarItem.getColor()[t]));

				float x = 0;
				if (axisPos.length > tmp) {
					x = axisPos[tmp];
				}
				int y = getAxisXInScreen(sar[t], dwMaxValue, dwMinValue, mScreenTop, mScreenBottom);
				// 防止sar线画在了画布坐标系的外面
				if (isPositionAvailable(y)) {
					// Circles that would cross an edge are pushed inside it. Example: bottom 200,
					// radius 4 and y 198 give (int)(200 - 4 - 0.5) = 195.
					if (y + curveLineWidth > mScreenBottom) {
						y = (int) (mScreenBottom - curveLineWidth - 0.5f);
					} else if (y - curveLineWidth < mScreenTop) {
						y = (int) (mScreenTop + curveLineWidth + 0.5f);
					}
					canvas.drawCircle(x, y , curveLineWidth, bPaint);
				}

			}
			++t;
			++tmp;
		}
	}

	/**
	 * 画三角形
	 */
	@TargetApi(9)
	public static void drawTrigon(final Canvas canvas, Paint bPaint, final CurveLineParser.EQCurveLineDesc curveDes, final CurveObj curveObj,
			final float[] axisPos, int size, int start, final int end, final int mScreenTop,
			final int mScreenBottom) {
		// Draws a filled triangle at each column's value of item ids[0], skipping
		// Integer.MIN_VALUE. The apex sits at the point with the base below it; near the bottom
		// the triangle flips so the base is above.
		if (curveDes == null || curveObj == null) {
			LogUtil2.error("CurveGraphLine","curve desc is null or curveObj is null when drawTrigon()");
			return;
		}
		if (axisPos == null || axisPos.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawTrigon axisPos == null || axisPos.length <= 0");
			return;
		}
		// 绘制的ID
		final int[] ids = curveDes.getDrawDataIds();
		if (ids == null || ids.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawTrigon dataIds is null or length <= 1");
			return;
		}

		String[] desColor = curveDes.getColors();// LineDesc 表示的：三角形要用的颜色
		// The triangle's colour is the description's first key.
		int curColor = ThemeManager.getCurveColor(desColor[0]);// 三角形本身的颜色，在线描述的第一项

		TagMaxMin tagMaxMin = curveObj.getMaxMin(curveDes.getClassId());
		if (tagMaxMin == null) {
			return;
		}

		double dbMaxValue = tagMaxMin.getMaxValue();
		double dbMinValue = tagMaxMin.getMinValue();

		// 双大数据无效
		if (isInvalidData(dbMaxValue) || isInvalidData(dbMinValue)) {
			LogUtil2.error("CurveGraphLine", "maxValue or minValue is a invalidate value when drawTrigon");
			return;
		}
		// 怪异现象
		if (!curveDes.isMaxMinEqu() && dbMaxValue == dbMinValue) {
			return;
		}

		final CurveObj.EQCurveItemData icondata = curveObj.getItem(ids[0]);
		double[] data = null;
		if (icondata != null) {
			data = icondata.getData();
		}
		if (data == null || start >= data.length || end > data.length) {
			LogUtil2.error("CurveGraphLine", "icondata is a unexception value");
			return;
		}

		// 三角形边的长度
		float TriangleLenght = 7 * DisplayScale.widthScale;
		if (TriangleLenght == 0) {
			TriangleLenght = 7;
		}

		int nDrawTop = mScreenTop + 1;
		int nDrawBot = mScreenBottom - 1;
		int tmp = 0;
		Path ph = new Path();
		bPaint.setColor(curColor);
		bPaint.setStyle(Paint.Style.FILL);

		bPaint.setPathEffect(DOT_PATHEFFECT);
		while (start < end) {
			if (data[start] != Integer.MIN_VALUE && tmp < axisPos.length) {
				float halfTriangl = TriangleLenght / 2.0f;
				// halfTriangl × L / 2 equals L² / 4, so this is L·√3/2, the height of an
				// equilateral triangle with side L; L 14 gives about 12.1.
				float halfHeight = (float) Math.sqrt(TriangleLenght * TriangleLenght - halfTriangl * TriangleLenght
						/ 2.0f);
				float x = axisPos[tmp] + 0.5f;
				float y = getAxisXInScreen(data[start], dbMaxValue, dbMinValue, nDrawTop, nDrawBot);

				// 等腰三角形
				float x1 = x - halfTriangl;
				float y1;
				// 三角形象下面靠紧下边框，向上翻转
				if ((mScreenBottom - y) < halfHeight) {
					y1 = y - halfHeight;
				} else {
					y1 = y + halfHeight;
				}

				float x2 = x + halfTriangl;
				float y2 = y1;
				ph.reset();
				ph.moveTo(x, y);
				ph.lineTo(x1, y1);
				ph.lineTo(x2, y2);
				ph.close();

				canvas.drawPath(ph, bPaint);
			}
			++start;
			// tmp for处理miss问题
			++tmp;
		}
		bPaint.setPathEffect(null);
	}

	/** 水平虚模态线 */
	public static void drawVirtualLine(final Canvas canvas, Paint bPaint, final CurveLineParser.EQCurveLineDesc curveDes,
			final CurveObj curveObj, final float[] axisPos, int size, final int start, final int end,
			final int mScreenTop, final int mScreenBottom) {
		// Draws one horizontal dashed line at the first value of the last listed item, across the
		// full axisPos span plus half a K-line width on each side.
		if (axisPos == null || axisPos.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawVirtualLine axisPos == null || axisPos.length <= 0");
			return;
		}
		final String[] colors = curveDes.getColors(); // 所有颜色
		if (colors == null || colors.length < 1) {
			return;
		}

		final int[] ids = curveDes.getDrawDataIds(); // drawData-ID
		if (ids == null || ids.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawVirtualLine dataIds == null || dataIds.length <= 0");
			return;
		}

		TagMaxMin tagMaxMin = curveObj.getMaxMin(curveDes.getClassId());
		if (tagMaxMin == null) {
			return;
		}

		double dwMaxValue = tagMaxMin.getMaxValue();
		double dwMinValue = tagMaxMin.getMinValue();

		if (dwMaxValue - dwMinValue == 0 && !curveDes.isMaxMinEqu()) {
			return;
		}

		// 双大数据无效
		if (isInvalidData(dwMaxValue) || isInvalidData(dwMinValue)) {
			return;
		}

		final CurveObj.EQCurveItemData riseLine = curveObj.getItem(ids[ids.length - 1]);
		double[] data = null;
		if (riseLine != null) {
			data = riseLine.getData();
		}
		if (data == null) {
			return;
		}

		// 取折线第一个点数据
		final int klineWidth = (int) KlineWidthUtil.getWidth(size); // k线宽度

		// 第一个折现的X值
		int nleft = (int) (axisPos[0] - klineWidth / 2);

		// 最后一个折现的X值
		if (end - start - 1 >= axisPos.length) {
			LogUtil2.error("CurveGraphLine", "drawVirtualLine last index >= axisPos.length: end=" + end + ", start="
					+ start + ", axisPOs.length=" + axisPos.length);
			return;
		}
		int nright = (int) (axisPos[axisPos.length - 1] + klineWidth / 2);

		// 虚线段长度
		float xEnd = (float) Math.max(klineWidth / 2, 10);

		if (!isKlineDataInvalidate(data[0])) {
			// 在 屏幕内的点
			int y = (getAxisXInScreen(data[0], dwMaxValue, dwMinValue, mScreenTop, mScreenBottom));
			// 防止水平虚线画在了画布坐标系的外面，去掉
			if (isPositionAvailable(y)) {
				int color = ThemeManager.getCurveColor(colors[0]);
				bPaint.setStyle(Paint.Style.STROKE);
				bPaint.setColor(color);

				// 虚线
				PathEffect pe = bPaint.getPathEffect();
				bPaint.setPathEffect(new DashPathEffect(new float[] { xEnd, xEnd / 2 }, 0));

				PATH.reset();
				PATH.moveTo(nleft, y);
				PATH.lineTo(nright, y);
				canvas.drawPath(PATH, bPaint);

				// reset
				bPaint.setPathEffect(pe);
			}
		}
	}

	/**
	 * 投资机会提示图标
	 * 
	 * @param nDrawBot
	 *            绘制边框下边坐标
	 * @param nDrawTop
	 *            绘制边框上边坐标
	 */
	public static void drawText(Canvas canvas, Paint bPaint, final CurveLineParser.EQCurveLineDesc curveDes,
			final CurveObj curveObj, final float[] axisPos, int start, final int end, final int nDrawBot,
			final int nDrawTop, final float defaultTextSize) {
		// Draws labels from the theme's text mapping. Each nonzero value of item ids[0] is a key
		// into ThemeManager.getCurveTextMapping(), giving strings and a colour key. The y comes
		// from item ids[1], or from 0 for zero-relative descriptions. For item id 33008 the labels
		// are boxed by drawBackgroundText; otherwise they are drawn beside the column, offset by
		// getZLLDTextPosY, with an optional point.
		if (curveDes == null || curveObj == null) {
			return;
		}
		if (axisPos == null || axisPos.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawText axisPos == null || axisPos.length <= 0");
			return;
		}
		final int[] ids = curveDes.getDrawDataIds();
		if (ids == null || ids.length < 1) {
			LogUtil2.error("CurveGraphLine", "drawText dataIds is null");
			return;
		}
		TagMaxMin tagMaxMin = curveObj.getMaxMin(curveDes.getClassId());
		if (tagMaxMin == null) {
			return;
		}

		final double dwMaxValue = tagMaxMin.getMaxValue();
		final double dwMinValue = tagMaxMin.getMinValue();

		// 双大数据无效
		if (isInvalidData(dwMaxValue) || isInvalidData(dwMinValue)) {
			return;
		}
		// 怪异现象
		if (!curveDes.isMaxMinEqu() && dwMaxValue == dwMinValue) {
			return;
		}
		final CurveObj.EQCurveItemData yp = curveObj.getItem(ids[0]);
		double[] ypData = null;
		if (yp != null) {
			ypData = yp.getData();
		}
		if (ypData == null) {
			return;
		}

		// y坐标数据
		double[] yData = null;
		if (curveDes.isRelayZeroAxis()) {
			yData = new double[ypData.length];
		} else if (ids.length >= 2) {
			CurveObj.EQCurveItemData yi = curveObj.getItem(ids[1]);
			if (yi != null) {
				yData = yi.getData();
			}
		}
		if (yData == null) {
			return;
		}
		if (start >= ypData.length) {
			return;
		}
		// end is clamped to the data length; last is the final visible column, the right limit for
		// text.
		int tmpEnd = end;
		if (tmpEnd > ypData.length) {
			tmpEnd = ypData.length;
		}

		int last = tmpEnd - start - 1;
		if (last >= axisPos.length) {
			LogUtil2.error("CurveGraphLine", "drawText last index >= axisPos.length: end=" + tmpEnd + ", start=" + start
					+ ", axisPOs.length=" + axisPos.length);
			return;
		}
		// 文字画的大小
		float textSize = defaultTextSize;

		// 画背景色的文字使用专用字号
		if (isDrawBackgroundText(ids[0])) {
			textSize = CurveConfig.CURVE_ADAPTER[53];
		}

		bPaint.setStrokeWidth(1f);

		bPaint.setStyle(Paint.Style.FILL);
		bPaint.setTextSize(textSize);
		float textHeight = bPaint.descent() - bPaint.ascent();
		float height = getTextHeight(bPaint);
		int tmp = 0;
		while (start < tmpEnd) {
			double t = ypData[start];
			start++;
			// Every skip path advances tmp as well, so the column stays aligned with start.
			if (t == 0) {
				tmp++;
				continue;
			}
			CurveTextModel textModel = ThemeManager.getCurveTextMapping().get((int) t);
			if (textModel == null) {
				tmp++;
				continue;
			}
			String[] strArray = textModel.getTextArray();

			if (strArray == null) {
				tmp++;
				continue;
			}
			int curColor = ThemeManager.getCurveColor(textModel.getColorKey());

			if (curColor == 0) {
				tmp++;
				continue;
			}

			bPaint.setColor(curColor);

			// y画的位置,也就是k线上曲线的位置

			float dataY = getAxisXInScreen(yData[start - 1], dwMaxValue, dwMinValue, 0, nDrawBot);
			if (!isPositionAvailable(dataY)) {
				tmp++;
				continue;
			}

			// 背景色背景
			if (isDrawBackgroundText(ids[0])) {
				drawBackgroundText(canvas, bPaint, nDrawTop, nDrawBot, axisPos[tmp], dataY, strArray, height, t,
						isNeedPoint(ids[0]));
			} else {
				// 文字要退后0.5
				float pointX = axisPos[tmp] + 0.5f;
				int textarraylen = strArray.length;
				float sum = pointX;
				for (int i = 0; i < textarraylen; ++i) {
					String strName = strArray[i].trim();
					float fontwdith = bPaint.measureText(strName);

					// Text that would pass the last column is moved left to end just before it.
					// sum does not advance between strings, so the strings of one entry share an
					// x.
					if (sum + fontwdith > axisPos[last]) {
						sum = axisPos[last] - fontwdith - 0.5f;
					}
					float yPos = getZLLDTextPosY(strName, dataY, bPaint, strArray);
					// When getZLLDTextPosY gave no offset, the text goes one line below the point;
					// near the bottom it goes just above it, and at y ≤ 0 it goes one line down
					// from the top.
					if (yPos == dataY) {
						float tmpY = yPos + textHeight;
						if (tmpY + bPaint.getStrokeWidth() > nDrawBot) {
							yPos = yPos - 0.5f - bPaint.getStrokeWidth();
						} else if (yPos <= 0) {
							yPos = textHeight + 0.5f;
						} else {
							yPos = tmpY;
						}
					} else if (yPos >= nDrawBot) {
						yPos = nDrawBot - 0.5f;
					} else if (yPos <= 0) {
						yPos = textHeight + 0.5f;
					}
					canvas.drawText(strName, sum, yPos, bPaint);
					// 需要画点
					if (curveDes.isDrawPoint()) {
						// The point is 4 × height scale, nudged inward near the band edges and
						// halved near the right end. Its stroke width stays on the paint for later
						// strings.
						float curveLineWidth = 4 * DisplayScale.heightScale;
						// 画文字的点的位置在曲线线的中心(dataY 就是曲线线的中心)，如果：画到窗口外面，要注意调整一下
						float pointY = dataY;
						if (dataY + curveLineWidth > nDrawBot) {
							pointY = dataY - curveLineWidth / 2;
						} else if (dataY - curveLineWidth < nDrawTop) {
							pointY = dataY + curveLineWidth / 2;
						}
						if (pointX + curveLineWidth / 2 > axisPos[last]) {
							curveLineWidth = curveLineWidth / 2;
						}
						bPaint.setStrokeWidth(curveLineWidth);
						canvas.drawPoint(pointX, pointY, bPaint);
					}
				}
			}
			tmp++;
		}
	}

	/**
	 * 市趋短倍
	 */
	public static void drawSQDB(Canvas canvas, Paint bPaint, final CurveLineParser.EQCurveLineDesc lineDes, final CurveObj curveObj,
			final float[] axisPos, int lineWidth, int start, final int end, final int mScreenTop, final int mScreenBottom) {
		// Draws sell marks (value 1) from the band centre toward the bottom and buy marks (value
		// 2) toward the top, then a centre axis in a fixed colour out to the last column. The
		// mark's shape depends on lineWidth. Width 0 gives one vertical line; width 1 gives three
		// adjacent lines of shrinking length; larger widths give a V from half a bar on each side
		// to the tip.
		float curveLenght = 0;
		if (curveObj != null) {
			curveLenght = DynamicKlineWidthUtil.getWidth(lineWidth, curveObj.getRid()) / 2;
		} else {
			curveLenght = KlineWidthUtil.getWidth(lineWidth) / 2;
		}
		
		if (axisPos == null || axisPos.length <= 0) {
			LogUtil2.error("CurveGraphLine", "drawSQDB axisPos == null || axisPos.length <= 0");
		} else {
			int[] ids = lineDes.getDrawDataIds();
			if (ids == null || ids.length <= 0) {
				LogUtil2.error("CurveGraphLine", "drawSQDB dataIds == null || dataIds.length <= 0");
			} else {

				final CurveObj.EQCurveItemData prev = curveObj.getItem(ids[0]);
				double[] sqdbData = null;
				String[] colorData = null;

				if (prev != null) {
					sqdbData = prev.getData();
					colorData = prev.getColor();
				}
				if (sqdbData == null || colorData == null || start >= sqdbData.length || end > sqdbData.length) {
					return;
				}

				// 中轴线绘制
				final float leftline = 0;
				float wordLen = canvas.getWidth() - leftline;
				
				int Send = Math.min(end - start, axisPos.length);// 图+数据位数
				float rightline = wordLen;
				if (Send > 0) {
					rightline = axisPos[Send - 1] + DynamicKlineWidthUtil.getWidthWithSpace(lineWidth, curveObj.getRid());
				}

				// 买卖点中心对齐
				final float btop = (mScreenBottom - mScreenTop) >> 1;
				int bheight = mScreenBottom - mScreenTop;
				final float yPos = mScreenTop + btop + 0.5f;
				int topheight = (int) (bheight * 0.04);
				final int sellbottom = bheight / 6;
				final int ytop = mScreenTop + topheight;
				
				final int ybottom = mScreenBottom - topheight;
				int tmp = 0;
				while (start < end) {
					float xPos = 0;// 当前点的X坐标
					if (axisPos.length > tmp) {
						xPos = axisPos[tmp];
					}
					int value = (int) sqdbData[start];// 当前点的数据值
					// The value is truncated to int before the validity test.
					if (!CurveObj.isInvalidData(value)) {// 数据有效
						String desColor = colorData[start];// LineDesc 表示的：两条线的颜色
						int curColor = 0;
						if (desColor != null) {
							curColor = ThemeManager.getCurveColor(desColor);// 要画卖点的颜色
						}
						switch (value) {
						case 0:
							++start;
							++tmp;
							continue;
						case 1:// 卖点
							if (colorData.length > start) {
								bPaint.setColor(curColor);
							}
							if (lineWidth != 0 && lineWidth != 1) {
								canvas.drawLine(xPos - curveLenght, yPos, xPos, ybottom, bPaint);
								canvas.drawLine(xPos + curveLenght, yPos, xPos, ybottom, bPaint);
							} else if (lineWidth == 1) {
								float tmpx = xPos + curveLenght + 1;
								canvas.drawLine(tmpx, yPos, tmpx, ybottom, bPaint);
								tmpx -= 1;
								canvas.drawLine(tmpx, yPos, tmpx, ybottom - sellbottom, bPaint);
								tmpx -= 1;
								canvas.drawLine(tmpx, yPos, tmpx, ybottom - 2 * sellbottom, bPaint);
							} else {
								float tmpx = xPos + curveLenght;
								canvas.drawLine(tmpx, yPos, tmpx, ybottom, bPaint);
							}

							break;
						case 2:// 买点
							if (colorData.length > start) {
								bPaint.setColor(curColor);
							}
							if (lineWidth != 0 && lineWidth != 1) {
								canvas.drawLine(xPos - curveLenght, yPos, xPos, ytop, bPaint);
								canvas.drawLine(xPos + curveLenght, yPos, xPos, ytop, bPaint);
							} else if (lineWidth == 1) {
								float tmpx = xPos + curveLenght + 1;
								canvas.drawLine(tmpx, yPos, tmpx, ytop, bPaint);
								tmpx -= 1;
								canvas.drawLine(tmpx, yPos, tmpx, ytop + sellbottom, bPaint);
								tmpx -= 1;
								canvas.drawLine(tmpx, yPos, tmpx, ytop + 2 * sellbottom, bPaint);
							} else {
								float tmpx = xPos + curveLenght;
								canvas.drawLine(tmpx, yPos, tmpx, ytop, bPaint);
							}
							break;
						default:
							break;
						}
					}
					++start;
					// tmp for处理miss问题
					++tmp;
				}
				
				bPaint.setColor(0xFF3399FF);
				// 中轴线绘制
				canvas.drawLine(leftline, yPos, rightline, yPos, bPaint);
			}
		}
	}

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
        // Draws item drawDataIds[0] as a line whose style follows the state values of item 37167.
        // A run ending at state 20 or 21 is solid, on a tinted background with a dashed frame; a
        // run ending at 22 is dashed. After the last state seen, the tail is solid and framed if
        // that state was 22, and dashed otherwise. Without state data the whole range is one
        // dashed line.
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("AM_CURVE", "CurveGraphLinedrawVirtualLineBDLD axisPos == null || axisPos.length <= 0");
            return;
        }
        String[] colors = eqCurveLineDesc.getColors();
        // Both colours[0] and colours[1] must be non-empty: the first is the dashed and frame
        // colour, the second the solid and background colour.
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
                // Zero line y is max / range × band height + lineAreaTop; e.g. max 30, min -10,
                // top 20 and bottom 220 give 170.
                int screenZeroAxisY = (int) (maxValue / (delta) * (lineAreaBottom - lineAreaTop)) + lineAreaTop;

                if (eqCurveLineDesc.isZeroLineDotted()) {//画虚线
                    paint.setStyle(Style.STROKE);
                    paint.setPathEffect(DOT_PATHEFFECT);
                    PATH.reset();
                    PATH.moveTo(0, screenZeroAxisY - 0.5f);
                    PATH.lineTo(axisPos[axisPos.length - 1], screenZeroAxisY - 0.5f);
                    canvas.drawPath(PATH, paint);
                    paint.setPathEffect(null);
                } else {
                    paint.setStyle(Style.FILL);
                    canvas.drawLine(0, screenZeroAxisY - 0.5f, axisPos[axisPos.length - 1], screenZeroAxisY - 0.5f, paint);
                }
                return;
            }
        }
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
        if (stateData != null && stateData.length == data.length) {
            int oldpos = startIndex;
            for (int i = startIndex; i < endIndex && i < stateData.length; i++) {
                double stateValue = stateData[i];
                if (stateValue == 20 || stateValue == 21) {//如果有不需要显示K线的区间，则画实线表示
                    bLine = false;
                    // Since i < endIndex, oldpos2 is always i + 1, so the solid line reaches the
                    // state column itself.
                    int oldpos2 = i > endIndex ? endIndex : i + 1;

                    //绘制过渡实线
                    int offsetX = (i - startIndex) > 0 ? oldpos - startIndex : oldpos - startIndex;
                    drawPointsBDLDBg(canvas, paint, axisPos, oldpos, i, lineAreaTop, lineAreaBottom, colorSolid, offsetX, kLineWidth);
                    drawPointsBDLDLine(canvas, paint, axisPos, oldpos, oldpos2, lineAreaTop, lineAreaBottom, alpha,
                            colorSolid, maxValue, minValue, data, true, offsetX);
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
        // Outlines item 10102's value at index as a dashed bar over the real column. In box mode
        // it draws dashed sides and a top edge in the paint's previous path effect; otherwise one
        // dashed line at posX. The colour is the item's last colour key, and each dash is a
        // quarter of the bar width with a gap half that.
        CurveObj.EQCurveItemData itemData = curveObj.getItem(10102);
        if (itemData == null) {
            return;
        }
        double[] data = itemData.data;
        if (data == null || data.length <= index || data[index] <= 0) {
            return;
        }
        String[] colors = itemData.getColor();
        if (colors == null || colors.length <= index) {
            return;
        }
        int axisY = getAxisXInScreen(data[index], maxValue, minValue, lineAreaTop, lineAreaBottom);
        int color = ThemeManager.getCurveColor(colors[colors.length - 1]);
        float topY = axisY;
        if (!isPositionAvailable(topY)) {
            return;
        }
        float dashLength = barWidth / 4;
        paint.setStyle(Style.STROKE);
        paint.setColor(color);
        PathEffect oldPathEffect = paint.getPathEffect();
        float dashGap = dashLength / 2;
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        if (drawBox) {
            // Sides are inset by half the stroke width so they sit inside the bar.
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
        // This draws the right side in box mode, or the single line otherwise.
        canvas.drawPath(PATH, paint);
        paint.setPathEffect(oldPathEffect);
    }

    /**
     * Scans right from startPos for the first value equal to type or 0 and returns the index
     * before it, or the last index if none is found. Example: [1,1,1,2] from 0 with type 2 gives
     * 2. A match at startPos itself gives startPos - 1, and a startPos past the end gives 0.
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
     * Scans left from endPos down to startIndex for type and returns its index, or startIndex when
     * it is not found; an endPos below startIndex gives 0.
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

    /**
     * Turns the curve's value offset getScaleY into pixels over the band: height / range × offset,
     * truncated. It is 0 when there is no max/min or the offset is not positive. Example: a 200 px
     * band, range 50 and offset 5 give 20.
     */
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
            int deltaPixel = (int) ((double) (lineAreaBottom - lineAreaTop) / (maxValue - minValue) * offsetY);
            scaleY = deltaPixel;
        }
        return scaleY;
    }

    /**
     * Offsets 顶, 底 and 升 labels from yPos. With one string, 顶 moves up 6 px and 底 or 升 move down
     * one line (text height + 2). With two strings, 底 moves down two lines and 升 one. Any other
     * text or count returns yPos unchanged, which drawText reads as "no offset".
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
        // The result is a y pixel. Example: value 15 in 10..20 over 0..100 gives 100 - 100 × 0.5 =
        // 50. Values at the range ends are pulled one pixel inside: 20 gives 0, which becomes 1,
        // and 10 gives 100, which becomes 99. A flat range returns the band centre.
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
     * Same mapping with no range check and no clamping, so values outside max/min give y values
     * outside the band; the custom-shape drawers use it together with canvas clipping.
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
        // parseDoubleOrZero turns unparsable text into 0, which is rejected with everything ≤ 0.
        // With a positive scale offset, band and range are both widened by it before mapping.
        // Example: band 0..200, range 10..20 and offset 1 give 20 px, so the band becomes -20..220
        // and the range 9..21. The result must lie strictly inside the widened band.
        if (TextUtils.isEmpty(strValue) || curveObj == null || eqCurveLineDesc == null) {
            return -1;
        }
        double value = NumberParseUtils.parseDoubleOrZero(strValue);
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
        if (offsetY > 0) {
            int deltaPixel = (int) ((double) (lineAreaBottom - lineAreaTop) / (maxValue - minValue) * offsetY);
            lineAreaBottom += deltaPixel;
            lineAreaTop -= deltaPixel;
            maxValue += offsetY;
            minValue -= offsetY;
        }

        float lineValueY = getAxisXInScreen(value, maxValue, minValue, lineAreaTop, lineAreaBottom);
        if (lineValueY <= lineAreaTop || lineValueY >= lineAreaBottom) {
            return -1;
        }
        return lineValueY;
    }

    /**
     * 匹配索引管辖坐标位置
     */
    private static int getIndexInAxisPos(double dataPos, double data[], int startIndex, int endIndex) {
        // Turns findDataPos's result into a column index relative to startIndex, or -1 when it
        // lies outside startIndex..endIndex, negative results included.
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
        // Shades one region behind the candles with a vertical gradient from transparent at
        // lineAreaTop to red or green at the bottom, at alpha 50. The anchor is startIndex +
        // offset when hasOffset is set, else the last visible index. The state in item
        // drawDataIds[0] at the anchor (1 or 3 red, 2 or 4 green) picks the colour, and
        // findLeftAndRightDataPos picks how far the region extends.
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
        if (colorRed == Integer.MIN_VALUE || colorGreen == Integer.MIN_VALUE) {
            return;
        }

        int[] drawDataIds = eqCurveLineDesc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length <= 0) {
            LogUtil2.info(logKey, "drawCFXF_DK dataIds == null || dataIds.length <= 0");
            return;
        }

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

        int dataPos = hasOffset ? startIndex + offset : endIndex - 1;
        if (dataPos >= priceData.length) {
            dataPos = priceData.length - 1;
        }
        int last = priceChangesData.length - 1;
        // When the last data index has no positive value in item 1, or neither item 2 nor item 3
        // is positive there, an anchor on that index draws nothing, and a region reaching it stops
        // one index earlier.
        if ((priceChangesData[last] <= 0 || (dkPriceData[last] <= 0 && dkQSData[last] <= 0)) && dataPos == last) {
            return;
        }

        int[] leftAndRightDataPos = findLeftAndRightDataPos(priceData[dataPos], dataPos, priceData, startIndex);
        int leftDataPos = leftAndRightDataPos[0];
        int rightDataPos = leftAndRightDataPos[1];
        if ((priceChangesData[last] <= 0 || (dkPriceData[last] <= 0 && dkQSData[last] <= 0)) && rightDataPos == last) {
            rightDataPos -= 1;
        }
        // Both columns are capped at the last axisPos entry, and a left column before startIndex
        // becomes 0.
        int leftAxisPos = leftDataPos - startIndex > axisPos.length - 1 ? axisPos.length - 1 : leftDataPos - startIndex;
        //leftAxisPos 小于 0 时修正为 0
        if (leftAxisPos < 0) {
            LogUtil2.warn(logKey, "drawCFXF_DK(): leftAxisPos is less than 0 !!! leftDataPos = " + leftDataPos + ", start = " + startIndex);
            leftAxisPos = 0;
        }
        float beginPix = axisPos[leftAxisPos] - widthPix / 2;

        int rightAxisPos = rightDataPos - startIndex > axisPos.length - 1 ? axisPos.length - 1 : rightDataPos - startIndex;
        float endX = axisPos[rightAxisPos] + widthPix / 2;

        int color = 0;

        double dkqs = priceData[dataPos];
        if (dkqs == 1 || dkqs == 3) {
            color = colorRed;
        } else if (dkqs == 2 || dkqs == 4) {
            color = colorGreen;
        }
        // The gradient runs from colour 0 (transparent) to color. A state outside 1..4 leaves
        // color 0, so nothing visible is drawn.
        Shader mShader = new LinearGradient(beginPix, lineAreaTop, beginPix, lineAreaBottom, 0, color, TileMode.CLAMP);
        paint.setShader(mShader);
        paint.setAlpha(50);
        canvas.drawRect(beginPix, lineAreaTop, endX, lineAreaBottom, paint);
        // The shader is removed and alpha returned to 255, but the paint keeps any other change.
        paint.setShader(null);
        paint.setAlpha(255);
    }

    /**
     * 绘制矩形
     */
    public static void fillRect(Canvas canvas, Paint paint, float beginPix, int lineAreaTop, float endX,
                                int lineAreaBottom) {
        // Leaves the paint in FILL style.
        paint.setStyle(Style.FILL);
        canvas.drawRect(beginPix, lineAreaTop, endX, lineAreaBottom, paint);
    }

    /**
     * For state 1 or 2 the region starts at dataPos and runs right until the opposite state or a
     * 0. For 3 or 4 it also reaches left to the last 1 (for 3) or 2 (for 4), and right until 2 or
     * 1. Any other state gives dataPos for both ends. Example: [3,3,1,3,3,2] with dataPos 4 and
     * state 3 finds the 1 at index 2 and stops before the 2 at index 5, giving 2..4.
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

    /**
     * Any code other than 1 to 4 keeps defColor.
     */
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
        // Non-positive ids and a missing application give null. Otherwise the bitmap comes from
        // BitmapCacheManager, category 0, so it is shared, and drawIcon checks isRecycled before
        // using it.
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
     * Codes 1, 2 and 3 map to the theme keys red, grey and green; any other value gives
     * Integer.MIN_VALUE, which drawKLine reads as "no code".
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
        final int colorId = index % 2 == 0 ? com.alrivia.business.R.color.gray_666666
                : com.alrivia.business.R.color.yellow_FEA31E;
        return ThemeResourceManager.getThemedColor(HexinApplication.getApp().getApplicationContext(), colorId);
    }

    /**
     * Uses the font's top and bottom metrics, so the result is at least as tall as descent -
     * ascent.
     */
    public static float getTextHeight(Paint p) {
        FontMetrics fm = p.getFontMetrics();
        float top = fm.top;// 基线到字体上边框的距离
        float bottom = fm.bottom;// 基线到字体下边框的距离
        return bottom - top;
    }

    /**
     * Callers pass the candle setting as isMinuteLine. When it is true, kline_down and kline_rise
     * become kline_down_solid and kline_rise_solid; all other keys are returned unchanged.
     */
    private static String getSolidKlineColorKey(String colorKey, boolean isMinuteLine) {
        return isMinuteLine && needChangeSolidKLineColor(colorKey) ? colorKey + "_solid" : colorKey;
    }

    /**
     * 根据认购价设置画笔颜色
     *
     * @param price 当前价格
     */
    private static void handleIpoColor(Paint paint, CurveObj curveObj, double price, int color1, int color2) {
        // The paint starts at color1. If IPO info exists for the stock, the first x-axis value is
        // printed as plain digits and cut to its first 7 characters when it has 8 or more (e.g.
        // "123456789" becomes "1234567"). If that matches the info's time, a valid info price
        // chooses color2 when price is below it and color1 otherwise.
        paint.setColor(color1);//设置默认颜色
        final GetIpoSimpleInfoResponse ipoInfo = IpoSimpleInfoManager.INSTANCE.getStockIpoInfo(curveObj.getStockCode(), curveObj.getMarketId(), null);
        if (ipoInfo == null) {
            return;//没认购信息
        }
        String date = "";
        final CurveObj.EQCurveItemData item = curveObj.getItem(1);
        if (item != null && item.getData() != null && item.getData().length > 0) {
            final BigDecimal bigDecimal = new BigDecimal(item.getData()[0]);
            date = bigDecimal.toPlainString();
        }
        String simpleDate = date.length() >= 8 ? date.substring(0, 7) : date;
        if (!TextUtils.equals(simpleDate, ipoInfo.getTime())) {
            return;//日期不匹配
        }
        if (!CurveObj.isInvalidData(ipoInfo.getPriceDouble())) {
            if (price >= ipoInfo.getPriceDouble()) {
                paint.setColor(color1);
            } else {
                paint.setColor(color2);
            }
        }
    }

    /**
     * Rotates (px, py) by ang radians about the origin and rescales the result to length dis.
     * Example: (10, 0) rotated by π/2 with dis 30 gives about (0, 30). A zero vector divides 0 by
     * 0 and gives NaN.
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

    /**
     * Only CurveObj's null marker counts here; isInvalidData also rejects Integer.MAX_VALUE and
     * -2147483647.
     */
    public static boolean isKlineDataInvalidate(double data) {
        return CurveObj.isNull(data);
    }

    /**
     * -2147483647 is Integer.MIN_VALUE + 1. Integer.MIN_VALUE itself is caught only if
     * CurveObj.isNull catches it, so several loops test Integer.MIN_VALUE themselves.
     */
    public static final boolean isInvalidData(double data) {
        return (data == -2147483647 || data == Integer.MAX_VALUE || CurveObj.isNull(data));
    }

    /**
     * True only when every position is ≥ 0, which rejects getAxisXInScreen's -1 for out-of-range
     * values; an empty argument list counts as unavailable.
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

    /**
     * Reads an int from shared preferences on every call. A value of 1 turns gaps on, and rids
     * that CurveDataHelper counts as special tech never show them.
     */
    private static boolean isShowKGap(int rid) {
        return SharedPrefs.getInt(HexinApplication.getApp(), "sp_cfq_setting", "sp_kgap_setting", 0) == 1
                && showGapByRid(rid);
    }

    private static boolean showGapByRid(int rid) {
        return !CurveDataHelper.isSpecialTech(rid);
    }

    /**
     * Returns the left edge of a CURVE_ADAPTER[11]-sized box centred on the bitmap, so a small
     * bitmap records a larger area. Example: size 40 and width 24 give left - 8.
     */
    private static float modifiedCQGraphDrawLeft(float left, Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        int size = CurveConfig.CURVE_ADAPTER[11];
        if (bitmap.getWidth() >= size) {
            return left;
        }
        return left - (size - bitmap.getWidth()) / 2;
    }

    /**
     * Like the left edge, but the whole difference is taken off, so the larger box keeps the
     * bitmap's bottom: size 40 and height 24 give top - 16.
     */
    private static float modifiedCQGraphDrawTop(float top, Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        int size = CurveConfig.CURVE_ADAPTER[11];
        if (bitmap.getHeight() >= size) {
            return top;
        }
        return top - (size - bitmap.getHeight());
    }

    private static boolean needChangeSolidKLineColor(String colorName) {
        return TextUtils.equals(colorName, "kline_down") || TextUtils.equals(colorName, "kline_rise");
    }

    /**
     * A width of 0 or less becomes 1, and large screens multiply it by the height scale, so width
     * 2 with scale 1.5 gives 3. Anti-aliasing is also turned on.
     */
    private static void setLineWidthByDesc(CurveLineParser.EQCurveLineDesc desc, Paint paint) {
        float lineWidth = desc.getLineWidth() <= 0 ? 1.0f : desc.getLineWidth();
        float strokeWidth = ScreenUtils.isLargeScreen(HexinApplication.getApp())
                ? lineWidth * DisplayScale.heightScale : lineWidth;
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Both this and isNeedPoint test the same item id, so background text always gets its point.
     */
    private static boolean isDrawBackgroundText(int type) {
        return type == 33008;
    }

    private static boolean isNeedPoint(int type) {
        return type == 33008;
    }

    /**
     * The caller casts to int first, so 15.7 also counts.
     */
    private static boolean isUp(int type) {
        return type == 15;
    }

    /**
     * Draws a stroked arrow with its own new Paint, so the caller's paint is untouched.
     */
    public static class Arrow {
        private static final int LEFT = 0;
        private static final int RIGHT = 1;

        private Arrow() {

        }

        /**
         * LEFT puts the arrow's point at (x, y) facing left, with head and a tail of length
         * tailLength reaching right; RIGHT mirrors it. Any other type draws nothing.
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
        // Draws item dataIds[0] as one PATH through every valid point with a 1 px corner effect;
        // invalid points are skipped and the path jumps over them. With the zero-axis flag set and
        // a range spanning zero, only the zero line is drawn. drawBaseLine adds a dotted line at
        // item 6's extData value and colours the curve red or green by whether the last data value
        // is above it.
        if (axisPos == null || axisPos.length <= 0) {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine axisPos == null || axisPos.length <= 0");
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
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine maxMin is null, line name="
                    + curveObjDesc.getParamName());
            return;
        }
        double maxValue = maxMin.getMaxValue();
        double minValue = maxMin.getMinValue();
        double delta = maxValue - minValue;
        boolean isInvalidData = isInvalidData(maxValue) || isInvalidData(minValue);
        if (isInvalidData) {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine: invalideData, maxValue=" + maxValue
                    + ", minValue=" + minValue + ",line name=" + curveObjDesc.getParamName());
            return;
        }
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

        if (!curveObjDesc.isMaxMinEqu() && delta == 0) {
            return;
        }
        boolean isDrawLine = dataIds != null && dataIds.length > 0;
        if (!isDrawLine) {
            LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine dataIds == null || dataIds.length <= 0");
            return;
        }
        CurveObj.EQCurveItemData curveItem = curveObj.getItem(dataIds[0]);
        double[] data = curveItem != null ? curveItem.getData() : null;
        if (data == null) {
            return;
        }
        paint.setColor(curveObj.isAllContentZero() ? ThemeManager.getCurveColor("white") : colorValue);
        paint.setAlpha(alphaValue);

        //画基线
        if (drawBaseLine) {
            CurveObj.EQCurveItemData extData = curveObj.getItem(6);
            if (extData != null && extData.getExtData() instanceof Double) {
                double baseLine = (double) extData.getExtData();
                double close = data.length > 0 ? data[data.length - 1] : -1;
                //保证y值一定在坐标轴内
                boolean isRightBaseline = !isInvalidData(baseLine);
                if (isRightBaseline) {
                    if (baseLine <= minValue) {
                        minValue = baseLine - delta * 0.1f;
                    }
                    if (baseLine > minValue && baseLine < maxValue) {
                        double topSpace = maxValue - baseLine;
                        double bottomSpace = baseLine - minValue;
                        // Inside the range, a baseline in the upper half (delta > 2 × topSpace)
                        // raises max by 10%, and one in the lower half lowers min. Example: 10..20
                        // with baseline 18 gives topSpace 2, and 10 > 4, so max becomes 21.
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
                // close is the last value of the whole array, not the last visible one; -1 stands
                // for empty data and leaves the colour alone.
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
        // coordinatePoint always equals index here; data is read at index + start.
        for (int index = 0, coordinatePoint = 0; index < end - start; index++, coordinatePoint++) {
            if (data.length <= index + start) {
                continue;
            }
            double dValue = data[index + start];
            if (dValue == 2147483647 || -2147483648 == dValue) {
                continue;
            }
            if (coordinatePoint > axisPos.length - 1) {
                LogUtil2.error("AM_CURVE", "CurveGraphLine_drawDotToLine coordinatePoint > axisPos.length -1");
                continue;
            }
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
     * x where the segment from (x2, y1) to (x1, y2) crosses height y, by linear interpolation: (x1
     * - x2) / (y2 - y1) × (y - y1) + x2. Because x1 is a float the division is float, so y2 == y1
     * gives infinity or NaN rather than an exception.
     */
    private static float getLxX(float x1, int y, float x2, int y1, int y2) {
        return (x1 - x2) / (y2 - y1) * (y - y1) + x2;
    }

    // 按线段两端与上下边界的位置关系，把落在边界外的部分分别加入上、下点集
    private static void initAiPoints(List<PointF> up, List<PointF> down, int yUp, int yDown,
                                     float x1, float x2, int y1, int y2) {
        // For a segment from (x2, y1) to (x1, y2), adds the part above the yUp line to up and the
        // part below the yDown line to down, with crossing points from getLxX. Example with yUp
        // 40: from (0, 20) to (10, 60), up gets (0, 20) and the crossing (5, 40). A segment wholly
        // between the lines adds nothing.
        if (y1 < yUp && y2 > yDown) {
            up.add(new PointF(x2, (float) y1));
            up.add(new PointF(getLxX(x1, yUp, x2, y1, y2), (float) yUp));
            down.add(new PointF(getLxX(x1, yDown, x2, y1, y2), (float) yDown));
            down.add(new PointF(x1, (float) y2));

        } else if (y1 > yDown && y2 < yUp) {
            up.add(new PointF(getLxX(x1, yUp, x2, y1, y2), (float) yUp));
            up.add(new PointF(x1, (float) y2));
            down.add(new PointF(x2, (float) y1));
            down.add(new PointF(getLxX(x1, yDown, x2, y1, y2), (float) yDown));
        } else if (y1 < yUp && y2 > yUp) {
            up.add(new PointF(x2, (float) y1));
            up.add(new PointF(getLxX(x1, yUp, x2, y1, y2), (float) yUp));
        } else if (y1 > yUp && y2 < yUp) {
            up.add(new PointF(getLxX(x1, yUp, x2, y1, y2), (float) yUp));
            up.add(new PointF(x1, (float) y2));
        } else if (y1 < yDown && y2 > yDown) {
            down.add(new PointF(getLxX(x1, yDown, x2, y1, y2), (float) yDown));
            down.add(new PointF(x1, (float) y2));
        } else if (y1 > yDown && y2 < yDown) {
            down.add(new PointF(x2, (float) y1));
            down.add(new PointF(getLxX(x1, yDown, x2, y1, y2), (float) yDown));
        } else if (y1 <= yUp && y2 <= yUp) {
            up.add(new PointF(x2, (float) y1));
            up.add(new PointF(x1, (float) y2));
        } else if (y1 >= yDown && y2 >= yDown) {
            down.add(new PointF(x2, (float) y1));
            down.add(new PointF(x1, (float) y2));
        }
    }

    /**
     * Whenever the visible span is shorter than axisPos, end is raised to start + axisPos.length.
     * Type 70 and graphs not visible in the range are skipped. Type 36 goes to the parallel-line
     * drawer, 20 to the rectangle drawer, and 16, 62, 48, 49, 54 and 55 to the line drawer; any
     * other type is not drawn here.
     */
    private static void drawCustomGraph(Canvas canvas, Paint paint, float[] axisPos, int start, int end,
                                        double maxValue, double minValue, int borderLeft, int borderRight, ArrayList<CustomGraph> graphs) {
        if (graphs == null || graphs.isEmpty()) {
            return;
        }
        end = end - start < axisPos.length ? axisPos.length + start : end;
        for (CustomGraph graph : graphs) {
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
