/*
 * Static helpers for a chart's user-drawn lines. They map price values to y pixels and x pixels to
 * data indices, and they do hit-tests and distances. They parse the server's JSON into CustomGraph
 * objects, tagged with a period and technical id taken from each window's id. They clone and diff
 * lists of NewBaseCustomGraph, and keep those lists as GB2312 XML in a per-account file under the
 * app's files directory, which can later be read back as a string. Nothing is shared between calls
 * except constants and the application context used to find the files directory.
 */
package com.alrivia.business.curve.customgraph;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Xml;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomArrowLine;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomCircle;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomGraph;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomLine;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomParallelLine;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomPoint;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomRadialLine;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomRectangle;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomSegmentLine;
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewBaseCustomGraph;
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomPoint;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveGraph;
import com.evtanix.plat.android.HexinApplication;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

import unnamed.DisplayScale;
import unnamed.LogUtil;
import unnamed.PageStatHelper;

/**
 * Has no instance state; every member is static, so the helpers can be called from any drawing or
 * parsing code without setup.
 */
public class CustomGraphUtil {

    private static final String TAG = "CustomGraphUtil";

    /**
     * The root "code" must equal CustomGraphConstant.RESPONSECODE_SUCESS, or parseData gives up
     * and returns null.
     */
    public static final String KEY_RES_CODE = "code";
    public static final String KEY_DATA = "data";
    /**
     * Expected to hold two integers joined by an underscore, split by getPeriodAndTechid into
     * period and technical id.
     */
    public static final String KEY_PERIOD_TECHID = "windowID";//周期_技术指标id

    /**
     * Keys read from each line object in a window's drawLine array; XData means an absolute x for
     * the first key point but an offset for later ones, see parseKeyPoint.
     */
    public static final String KEY_GRAPH_DATA = "drawLine";
    public static final String KEY_GRAPH_TYPE = "LineType";
    public static final String KEY_VISIBLE = "Show";
    public static final String KEY_KEYPOINTS = "KeyPoints";
    public static final String KEY_XDATA = "XData";
    public static final String KEY_YDATA = "YData";
    public static final String KEY_YDATATYPE = "YDataType";
    public static final String KEY_OPENPRICE = "OpenPrice";
    public static final String KEY_XTIME = "XTime";

    /**
     * 获取指定数值对应的y坐标
     *
     * @param value  坐标值
     * @param top    上限
     * @param bottom 下限
     * @param area   指定区域
     * @return 返回对应的y座标
     */
    public static float getAxisY(double value, double top, double bottom, RectF area) {
        // Delegates using the area's top and bottom edges as the pixel range.
        return getAxisY(value, top, bottom, area.top, area.bottom);
    }

    /**
     * 获取指定数值对应的y坐标
     *
     * @param value      坐标值
     * @param top        上限
     * @param bottom     下限
     * @param areaTop    指定区域的上边y坐标
     * @param areaBottom 指定区域的底边y坐标
     * @return 返回对应的y座标
     */
    public static float getAxisY(double value, double top, double bottom, float areaTop,
            float areaBottom) {
        float axisY;
        // Equal bounds would divide by zero, so the value is placed at the vertical middle of the
        // area instead.
        if (top == bottom) { //边界相同
            axisY = areaTop + (areaBottom - areaTop) / 2.0f;
        } else {
            // Linear mapping with no clamping: values outside bottom..top land outside the area.
            // Example: top 20, bottom 10, area 100..300, value 15 gives ratio 0.5 and y = 300 -
            // 200*0.5 = 200.
            double ratio = (value - bottom) / (top - bottom);
            axisY = (float) (areaBottom - (areaBottom - areaTop) * ratio);
        }
        return axisY;
    }

    /**
     * 获取curveGraph的curve 绘制区域
     *
     * @param graph 走势图
     * @return 绘制区域
     */
    public static RectF getCurveGraphDrawArea(CurveGraph graph) {
        // Insets one pixel from each side; the bottom adds the top gap height because the grid top
        // is offset by that gap.
        int left = 1;
        float top = graph.getGridHeightTop();
        int right = graph.getWidth() - 1;
        float bottom = graph.getCurveBottom() + graph.getTopGapHeight();
        return new RectF(left, top, right, bottom);
    }

    /**
     * 获取对应X轴位置的数据索引位置,数据为可视范围的数据下标
     *
     * @param graph     图形
     * @param x         x坐标
     * @param xPoitions x轴点位置
     * @return 可视范围的数据下标
     */
    public static int getDataPosition(CurveGraph graph, float x, float[] xPoitions) {
        // Coarse index from the graph, then refined against xPoitions, whose entries are measured
        // from graph.mLeft rather than from the view edge.
        int index = graph.getDataPosition(x, graph.mLeft, graph.getWidth(), graph.getDataTotalCount());
        if (xPoitions == null) {
            return index;
        }
        // Too few positions to measure spacing, or a coarse index outside the array, keeps the
        // coarse result.
        if (index < 0 || index >= xPoitions.length || xPoitions.length <= 1) { // 容错
            return index;
        }
        // Half of the first spacing, truncated to int, is used as each slot's half-width, so
        // positions are assumed evenly spaced. Example: positions 0,10,20,30 give half 5; relative
        // x 23 with coarse index 1 exceeds 15, so the right scan stops at i=2 because 23 < 25.
        int half = (int) ((xPoitions[1] - xPoitions[0]) / 2);
        float relativeX = x - graph.mLeft;

        // Touch falls left of the slot: walk left to the first slot whose left edge is below it,
        // or return 0.
        if (relativeX < xPoitions[index] - half) {
            for (int i = index - 1; i >= 0; i--) {
                if (relativeX > xPoitions[i] - half) {
                    return i;
                }
            }
            return 0;
        } else if (relativeX > xPoitions[index] + half) {
            for (int i = index + 1; i < xPoitions.length; i++) {
                if (relativeX < xPoitions[i] + half) {
                    return i;
                }
            }
            return xPoitions.length - 1;
        }
        return index;
    }

    /**
     * 根据x坐标处理,获取对应x轴上对应的数据坐标,超出范围的数值会根据实际数据获取
     *
     * @param left           曲线界面区域左边缘
     * @param width          曲线界面区域宽度
     * @param sourceX        需要转化的x轴
     * @param displayPostion 显示区域的x轴位置
     * @return 返回数值可能小于0或者大于displayPostion.length,参数无效时返回-1
     */
    public static int getDataPositionWithOutLimit(int left, int width, float sourceX, float[] displayPostion) {
        int count = displayPostion.length;
        // A non-positive width or an empty array would make the division meaningless, so -1
        // signals invalid input.
        if (left < 0 || width <= 0 || count <= 0) {
            return -1;
        }

        // 扩大1000整数计算
        int temp = 1000;
        // Scales by 1000 before dividing by width so the ratio keeps three decimal digits in
        // integer math. Example: left 0, width 500, sourceX 250, 100 positions gives 250*1000/500
        // = 500, then 500*100/1000 = 50. Touches left of left or right of width give results below
        // 0 or at least count.
        int index = (int) ((sourceX - left) * temp / width);

        return (index * count) / temp; // 重新乘以缩放倍数
    }

    /**
     * 获取平移后的x位置,该函数计算在对应display的x轴绘制
     *
     * @param sourceX        源x坐标
     * @param startCount     起始坐标
     * @param endCount       绑定的数据总数
     * @param displayXValues 显示x轴数据集合
     * @return 返回外部对应display坐标
     */
    public static float getXPosWithDisplayRect(Double sourceX, int startCount, int endCount, float[] displayXValues) {
        float xPosition;
        // Spacing is taken from entries 1 and 2, so the array needs at least three positions.
        final float preWidth = displayXValues[2] - displayXValues[1];

        // The integer part picks a slot; the fraction is added at the end as a share of the
        // spacing. Example: sourceX 12.5, startCount 10, endCount 50, positions 0,8,16,24 give
        // index 2, so 16 + 8*0.5 = 20.
        int count = (int) Math.floor(sourceX);
        if (count < startCount || count >= endCount) {
            // 超出范围数量的位置
            if (count >= endCount) {
                // Past the bound data: start from the position at endCount, or the last position
                // if endCount is beyond the array, then step on by the spacing.
                xPosition = (endCount > displayXValues.length - 1)
                        ? displayXValues[displayXValues.length - 1] : displayXValues[endCount];
                xPosition += (count - endCount) * preWidth;
            } else {
                // Before the visible start: extrapolate leftwards from the first position by one
                // spacing per missing item.
                xPosition = displayXValues[0] - (startCount - count) * preWidth;
            }
        } else {
            // 正常范围内的位置,超出显示数据时按间距向后推算
            int index = count - startCount;
            if (index < displayXValues.length) {
                xPosition = displayXValues[index];
            } else {
                // Inside the data but beyond the drawn positions: extend from the last position by
                // one spacing per extra index.
                xPosition = (index - displayXValues.length + 1) * preWidth
                        + displayXValues[displayXValues.length - 1];
            }
        }
        return (float) (xPosition + preWidth * (sourceX - count));
    }

    /**
     * 判断某个值是否在一个范围之间
     *
     * @param value        需要判断的值
     * @param rangeLimit1  范围边界1
     * @param rangeLimit2  范围边界2
     * @return 是否在范围内
     */
    public static boolean isInRange(float value, float rangeLimit1, float rangeLimit2) {
        // Limits may come in either order; both ends count as inside.
        double min = Math.min(rangeLimit1, rangeLimit2);
        double max = Math.max(rangeLimit1, rangeLimit2);
        if (value >= min && value <= max) {
            return true;
        }
        return false;
    }

    /**
     * 判断某个值是否在一个触碰范围之间
     *
     * @param value        需要判断的值
     * @param rangeLimit1  范围边界1
     * @param rangeLimit2  范围边界2
     * @return 是否在范围内
     */
    public static boolean isInTouchArea(float value, float rangeLimit1, float rangeLimit2) {
        // A 15-unit tolerance scaled by the screen height factor. If the limits are closer than
        // twice that, the band widens around their midpoint. Example: heightScale 1 and limits
        // 100,110 (gap 10 < 30) give mid 105 and an accepted band of 90..120.
        float maxDelta = DisplayScale.heightScale * 15.0f;
        if (Math.abs(rangeLimit1 - rangeLimit2) < maxDelta * 2) {
            float mid = (rangeLimit1 + rangeLimit2) / 2f;
            return isInRange(value, mid + maxDelta, mid - maxDelta);
        } else {
            return isInRange(value, rangeLimit1, rangeLimit2);
        }
    }

    /**
     * 拷贝画线图形集合
     *
     * @param src  原集合
     * @param dest 目标集合
     */
    public static void copyLines(List<NewBaseCustomGraph> src, List<NewBaseCustomGraph> dest) {
        // 逐个克隆,避免修改dest中的元素影响原始集合
        for (NewBaseCustomGraph line : src) {
            // Each element is cloned and appended; dest is not cleared first, so existing entries
            // stay.
            dest.add(line.clone());
        }
    }

    /**
     * 克隆图形集合
     *
     * @param source 原集合
     * @return 返回目标集合
     */
    public static ArrayList<CustomGraph> cloneCustomGraphs(ArrayList<CustomGraph> source) {
        // Null or empty input yields null rather than an empty list.
        if (source == null || source.size() == 0) {
            return null;
        }
        ArrayList<CustomGraph> newList = new ArrayList<>();
        for (CustomGraph customGraph : source) {
            newList.add(customGraph.clone());
        }
        return newList;
    }

    /**
     * @param datas 标准数据  server
     */
    public static ArrayList<CustomGraph> parseData(String datas) {
        if (TextUtils.isEmpty(datas)) {
            return null;
        }

        try {
            // Flow: check code, then for each window object read its windowID and its drawLine
            // array, parse each line, and tag it with period and tech id when the id splits
            // cleanly.
            JSONObject root = new JSONObject(datas);
            int resCode = root.optInt(KEY_RES_CODE);
            if (resCode != CustomGraphConstant.RESPONSECODE_SUCESS) {
                LogUtil.error(TAG, "resCode =" + resCode);
                return null;
            }
            JSONArray innerRoot = root.optJSONArray(KEY_DATA);

            if (innerRoot == null) {
                return null;
            }
            ArrayList<CustomGraph> data = new ArrayList<>();
            for (int i = 0; i < innerRoot.length(); i++) {
                JSONObject innerData = innerRoot.optJSONObject(i);
                String windowId = innerData.optString(KEY_PERIOD_TECHID);
                JSONArray lineInnerRoot = innerData.optJSONArray(KEY_GRAPH_DATA);
                if (lineInnerRoot == null || lineInnerRoot.length() == 0) {
                    continue;
                }
                for (int j = 0; j < lineInnerRoot.length(); j++) {
                    CustomGraph line = parseGraphData(lineInnerRoot.optJSONObject(j));
                    if (line != null) {
                        // Lines whose window id cannot be parsed are still added, with period and
                        // tech id left as the model's defaults.
                        int[] ids = getPeriodAndTechid(windowId);
                        if (ids != null && ids.length == 2) {
                            line.setmPeriod(ids[0]);
                            line.setmTechid(ids[1]);
                        }
                        data.add(line);
                    }
                }
            }
            return data;
        } catch (JSONException e) {
            LogUtil.logException(e);
            return null;
        }
    }

    /**
     * Example: "5_12" gives {5, 12}. Anything that does not split into exactly two parts, such as
     * "5" or "5_" (split drops a trailing empty part), or non-numeric parts, gives null.
     */
    private static int[] getPeriodAndTechid(String windowId) {
        if (TextUtils.isEmpty(windowId)) {
            return null;
        }
        String[] ids = windowId.split("_");
        if (ids.length != 2) {
            return null;
        }
        try {
            int period = Integer.parseInt(ids[0]);
            int techId = Integer.parseInt(ids[1]);
            return new int[] { period, techId };
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
            return null;
        }
    }

    private static CustomGraph parseGraphData(JSONObject data) {
        if (data == null) {
            return null;
        }
        // A missing LineType reads as 0 and falls to the default branch, so such lines are
        // dropped.
        int type = data.optInt(KEY_GRAPH_TYPE);
        int visible = data.optInt(KEY_VISIBLE);
        // A missing Show reads as 0, so only entries with Show exactly 1 are kept.
        if (visible != 1) {//需要判断有效性
            return null;
        }
        ArrayList<CustomPoint> keyPoints = parseKeyPoints(data);
        if (keyPoints == null || keyPoints.size() == 0) {
            return null;
        }
        // Maps the numeric line type to a model class; 49, 54 and 55 all use CustomLine, and the
        // type is passed on so each model keeps its exact code.
        switch (type) {
            case 49:
            case 54:
            case 55:
                return new CustomLine(keyPoints, type);
            case 48:// 射线
                return new CustomRadialLine(keyPoints, type);
            case 70:// 椭圆
                return new CustomCircle(keyPoints, type);
            case 36:// 平行线
                return new CustomParallelLine(keyPoints, type);
            case 20:// 长方形
                return new CustomRectangle(keyPoints, type);
            case 16:// 线段
                return new CustomSegmentLine(keyPoints, type);
            case 62:// 带箭头的射线
                return new CustomArrowLine(keyPoints, type);
            default:
                return null;
        }
    }

    /**
     * 获取key points
     *
     * @param data 画线数据
     * @return 关键点集合
     */
    private static ArrayList<CustomPoint> parseKeyPoints(JSONObject data) {
        if (data == null) {
            return null;
        }
        ArrayList<CustomPoint> keyPoints = null;
        JSONArray keypointJsonArray = data.optJSONArray(KEY_KEYPOINTS);

        // A missing or empty KeyPoints array returns null. Otherwise the list may still be empty
        // if no element is an object, and the caller rejects both cases.
        if (keypointJsonArray != null && keypointJsonArray.length() != 0) {
            keyPoints = new ArrayList<>();
            int count = keypointJsonArray.length();
            for (int i = 0; i < count; i++) {
                JSONObject obj = keypointJsonArray.optJSONObject(i);
                if (obj != null) {
                    CustomPoint point = parseKeyPoint(obj, i);
                    if (point != null) {
                        keyPoints.add(point);
                    }
                }
            }
        }
        return keyPoints;
    }

    /**
     * 获取key point
     */
    private static CustomPoint parseKeyPoint(JSONObject data, int i) {
        if (data == null) {
            return null;
        }

        double xtime;
        double offsetX;
        // For the first point XData is the x value and the offset is 0. For later points XTime is
        // the x value and XData the offset. Missing numbers read as NaN via optDouble.
        if (i == 0) {// 首个点取XData,其余点取XTime
            xtime = data.optDouble(KEY_XDATA);
            offsetX = 0;
        } else {
            xtime = data.optDouble(KEY_XTIME);
            offsetX = data.optDouble(KEY_XDATA);
        }

        double yData = data.optDouble(KEY_YDATA);
        int yDataType = data.optInt(KEY_YDATATYPE);
        double openPrice = data.optDouble(KEY_OPENPRICE);

        return new CustomPoint(-1.0, yData, yDataType, openPrice, xtime, offsetX);
    }

    /*
     * 生成关键点的xml数据
     * **/
    private static void setKeyPoint(XmlSerializer serializer, ArrayList<NewCustomPoint> points) throws IOException {
        // One KeyPoint element per point. XData and XTime are cast to long, so any fractional part
        // is dropped in the cache.
        for (NewCustomPoint point : points) {
            serializer.startTag(null, "KeyPoint");

            serializer.attribute(null, "XData",
                    String.valueOf((long) point.getXOffset()));
            serializer.attribute(null, "YDataType",
                    String.valueOf(point.getYDataType()));
            serializer.attribute(null, "YData",
                    String.valueOf(point.getYOriginalData()));
            serializer.attribute(null, "Active",
                    String.valueOf(point.getActive()));
            serializer.attribute(null, "OpenPrice",
                    String.valueOf(point.getOpenPrice()));
            serializer.attribute(null, "XTime",
                    String.valueOf((long) point.getXTime()));

            serializer.endTag(null, "KeyPoint");
        }
    }

    /**
     * Writes only attributes, so it must run right after DrawLine's start tag and before any child
     * element is opened.
     */
    private static void setLineAttribute(XmlSerializer serializer, NewBaseCustomGraph line) throws IOException {
        serializer.attribute(null, "LineType",
                String.valueOf(line.getLineType()));
        serializer.attribute(null, "LineName",
                line.getLineName());
        serializer.attribute(null, "Width",
                String.valueOf(line.getLineWidthType()));
        serializer.attribute(null, "Color",
                String.valueOf(line.getLinePCColor()));
        // Visibility is stored as "1" or "0", the same convention parseGraphData checks on the
        // JSON Show key.
        String shown = line.isShow() ? "1" : "0";
        serializer.attribute(null, "Show", shown);

        serializer.attribute(null, "DWStyle", line.getDWStyle());
        serializer.attribute(null, "BKColor", line.getBKColor());
        serializer.attribute(null, "Option", line.getOption());
        serializer.attribute(null, "TextContent", line.getTextContent());
        serializer.attribute(null, "WordClr", line.getWordColor());
        serializer.attribute(null, "WordInfo", line.getWordInfo());
    }

    /**
     * 获取差异化的线条集合
     *
     * @param current 当前集合
     * @param target  目标集合
     * @return 数据有差异则返回差异化的集合，无差异则返回为null
     */
    @Nullable
    public static ArrayList<NewBaseCustomGraph> getDiffGraphs(@Nullable ArrayList<NewBaseCustomGraph> current,
            @Nullable ArrayList<NewBaseCustomGraph> target) {
        // With nothing current, the whole target is the difference, which may itself be null.
        if (current == null || current.isEmpty()) {
            return target;
        }

        // An empty target returns null even when current has lines, so removals are not reported
        // as a difference.
        if (target == null || target.isEmpty()) {
            return null;
        }

        final int size = current.size();
        boolean same = false;

        // same ends true only if every index pair is equal, so order matters here. An unequal pair
        // breaks out with same false.
        if (size == target.size()) {
            // 数量相同，进一步判断每条Line是否有变更
            for (int idx = 0; idx < size; idx++) {
                NewBaseCustomGraph value1 = current.get(idx);
                NewBaseCustomGraph value2 = target.get(idx);

                if (!value1.equals(value2)) {
                    // 有不相等的直接跳出
                    same = false;
                    break;
                }

                // 相等则标记为true
                same = true;
            }

            // 如果数量相等且每条Line都相同则直接返回null
            if (same) {
                return null;
            }
        }

        // 剔除target中与current相同的元素
        ArrayList<NewBaseCustomGraph> incre = new ArrayList<>();

        // Otherwise keeps target lines not found in current by equals, regardless of order.
        // Example: current [A,B] and target [B,A] fail the ordered check, but both are contained,
        // so an empty list, not null, is returned.
        for (NewBaseCustomGraph line : target) {
            if (!current.contains(line)) {
                incre.add(line);
            }
        }

        return incre;
    }

    /**
     * 写入画线缓存数据
     *
     * @param account  账号
     * @param confName 配置文件名
     * @param subKey   缓存关键字
     * @param graphs   画线集合
     * @return 是否写入成功
     */
    public static boolean writeDrawLineCache(String account, String confName, String subKey, List<NewBaseCustomGraph> graphs) {
        // The cache path is filesDir/<account>drawLineCache/<confName>/<subKey>. The account is
        // joined to "drawLineCache" with no separator, and readDrawLineCache builds the same path.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(confName) || TextUtils.isEmpty(subKey) || graphs == null) {
            return false;
        }
        Context context = HexinApplication.getApp();
        FileOutputStream fos = null;
        boolean success = false;
        try {
            File file = new File(context.getFilesDir(),
                    account + "drawLineCache/"
                            + confName + File.separatorChar + subKey);
            File directory = file.getParentFile();
            // Missing parent folders are created; failure to create them or the file returns
            // false.
            if (!directory.exists() && !directory.mkdirs()) return false;
            if (!file.exists() && !file.createNewFile()) return false;

            // Opening the stream truncates any existing cache, so the file holds only this write.
            fos = new FileOutputStream(file);

            // The private overload does the serialization; the stream is closed in finally whether
            // it succeeds or throws.
            success = writeDrawLineCache(fos, graphs);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * 读取画线缓存数据
     */
    @Nullable
    public static String readDrawLineCache(String account, String confName, String subKey) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(confName) || TextUtils.isEmpty(subKey)) {
            return null;
        }
        Context context = HexinApplication.getApp();
        FileInputStream fis = null;
        try {
            // Must match the path built in writeDrawLineCache, or saved lines will not be found.
            File file = new File(context.getFilesDir(),
                    account + "drawLineCache/"
                            + confName + File.separatorChar + subKey);
            if (!file.exists()) {
                return null;
            }

            fis = new FileInputStream(file);

            DataInputStream dis = new DataInputStream(fis);
            // available() is taken as the whole file size and read in one call. A zero-byte file
            // returns null. Bytes are decoded as GB2312, matching the writer.
            int size = dis.available();
            if (size > 0) {
                byte[] bs = new byte[size];
                dis.read(bs);
                return new String(bs, "GB2312");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 把数据写入缓存
     *
     * @param os       文件流
     * @param newLines 画线集合
     * @return 是否写入缓存成功
     */
    private static boolean writeDrawLineCache(FileOutputStream os, List<NewBaseCustomGraph> newLines) {
        try {
            XmlSerializer writer = Xml.newSerializer();
            //这里需要生成xml数据，先存储在StringWriter中。
            StringWriter sw = new StringWriter();
            // XML is built in a StringWriter first so the declared encoding can be rewritten
            // before any bytes reach the file.
            writer.setOutput(sw);

            writer.startDocument("UTF-8", null);
            writer.startTag(null, "DrawLineData");
            for (NewBaseCustomGraph line : newLines) {
                writer.startTag(null, "DrawLine");
                // 属性
                setLineAttribute(writer, line);
                setKeyPoint(writer, line.getKeyPoints());

                //DWIDColor
                writer.startTag(null, "DWIDColor");
                writer.attribute(null, "Value", line.getDwidColor());
                writer.endTag(null, "DWIDColor");
                //DWIDFont
                writer.startTag(null, "DWIDFont");
                writer.attribute(null, "Value", line.getDwidFont());
                writer.endTag(null, "DWIDFont");

                writer.endTag(null, "DrawLine");
            }
            writer.endTag(null, "DrawLineData");

            writer.endDocument();
            String xmlData = sw.toString();
            // The first "UTF-8" is the one startDocument put in the XML declaration, so only the
            // prolog changes to GB2312 to match the bytes written below.
            String configFile = xmlData.replaceFirst("UTF-8", "GB2312");
            //曲线配置的xml文件需要用GB2312来编码
            byte[] data = configFile.getBytes("GB2312");
            os.write(data);
            os.flush();
        } catch (Exception e) {
            LogUtil.logException(e);
            return false;
        }

        return true;
    }

    /**
     * 获取两个点之间的距离
     *
     * @param p1 点
     * @param p2 点
     * @return 返回距离
     */
    public static double getPointDistance(PointF p1, PointF p2) {
        return getPointDistance(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * 获取两个点的距离
     *
     * @param x1 点1x坐标
     * @param y1 点1y坐标
     * @param x2 点2x坐标
     * @param y2 点2y坐标
     * @return 返回距离
     */
    public static double getPointDistance(float x1, float y1, float x2, float y2) {
        // Euclidean distance; example: (0,0) and (3,4) give sqrt(9+16) = 5.
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    /**
     * 发送画线相关CBAS统计
     *
     * @param graphType  分时五日分时/走势图
     * @param period     周期
     * @param lineAction 画线统计名称后缀
     */
    public static void sendDrawLineCBAS(int graphType, int period, String lineAction) {
        // Builds the statistic name as "fenshi", "fivefenshi" or "kxian_" plus the period name,
        // then "_huaxian" followed directly by lineAction. Example: an intraday chart with action
        // "X" gives "fenshi_huaxianX".
        StringBuilder sb = new StringBuilder();
        if (CurveConfig.isFenshi(graphType)) {// 分时
            sb.append("fenshi");
        } else if (CurveConfig.isFiveDay(graphType)) { // 五日分时
            sb.append("fivefenshi");
        } else { // 走势图
            sb.append("kxian");
            sb.append("_");
            sb.append(PageStatHelper.getKlinePeriodName(period));
        }
        sb.append("_");
        sb.append("huaxian");
        sb.append(lineAction);
        PageStatHelper.reportStockPage(sb.toString(), false);
    }

    /**
     * 获得画线颜色资源
     *
     * @param lineColor 画线颜色对应的数值
     * @return 返回画线颜色的资源索引id
     */
    public static int getLineColorIdByPCColor(int lineColor) {
        int colorResId;
        // Maps the stored integer colour value to a colour resource; any unlisted value falls back
        // to the blue_4691EE resource.
        switch (lineColor) {
            case 255:
                colorResId = R.color.red_E93030;
                break;
            case 39167:
                colorResId = R.color.orange_FF801A;
                break;
            case 65535:
                colorResId = R.color.yellow_FEA31E;
                break;
            case 10964583:
                colorResId = R.color.indigo_5856D6;
                break;
            case 16711935:
                colorResId = R.color.purple_9C27B0;
                break;
            default:
                colorResId = R.color.blue_4691EE;
                break;
        }
        return colorResId;
    }
}
