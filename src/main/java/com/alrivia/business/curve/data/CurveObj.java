package com.alrivia.business.curve.data;

import unnamed.CurveDataHelper;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.customgraph.CustomGraphUtil;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomGraph;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomPoint;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import java.util.ArrayList;
import java.util.List;
import unnamed.IntSet;
import unnamed.LogUtil2;
import com.alrivia.business.curve.FenshiCJDBTechUnitFliter;
import com.alrivia.business.curve.view.CurveConfig;
import com.evtanix.util.HexinUtils;
import java.util.Hashtable;
import unnamed.DanmakuConfig;
import unnamed.HangqingSettings;
import unnamed.StockTypeUtil;
import unnamed.UsCurveDataCalculator;
import java.util.Arrays;
import unnamed.UserInfoAccessor;
import com.evtanix.middleware.data.mobile.StuffStructData;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import unnamed.ActivityUtils;
import android.text.TextUtils;
import android.util.Range;
import android.util.SparseArray;
import com.alrivia.business.account.bean.GetIpoSimpleInfoResponse;
import com.alrivia.business.quotechart.gglite.IpoSimpleInfoManager;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.HashMap;
import unnamed.StringUtils4;
import unnamed.MarketDateUtils;
import unnamed.TimeUtil;
import unnamed.SharedPrefs;
import unnamed.NumberFormatter4;
import com.alrivia.business.curve.TechLine;
import com.evtanix.middleware.MiddlewareProxy;
import unnamed.IntHashtable;
import unnamed.TechModeStore;
import java.util.TreeMap;

/**
 * CurveOBJ 中的数据对象
 * <p>
 * 缓存曲线（指标曲线）数据，指标计算中的中间过程，可复用
 * 合并缓存曲线数据（包括k线）(缓存，控制周期类型，曲线名，数据)
 * <p>
 * 曲线计算类
 * <p>
 * 曲线数据计算结果类
 * <p>
 * Builds indicator series from baseFile, plus extFile for sar and sqdb, into items keyed by draw
 * data ids. Integer.MAX_VALUE marks warm-up bars in rsi and wr. -2.147483648E09 marks missing or
 * warm-up values elsewhere.
 * <p>
 * 数据对象
 * <p>
 * Computes value ranges for curves and stores them in maxMinList keyed by the description's
 * classId. It also derives extra series, such as rescaled overlay K-lines, percent-to-price lines
 * and BBI, from the item data and baseFile.
 */
public class CurveObj extends CurveDataBase {
    public static final String TAG = "CurveObj";
    /**fenshi_id*/
    public static final int FENSHISID = 2;

    /**
     * 当前曲线的大盘类型，股票：tag_stock，港股：tag_hk_stock, 美股：tag_us_stock
     * Market id checked by the stock and board tests.
     */
    private String mMarketId;

    /**
     * 可以动态更新
     * Decides whether the average line uses the five-day per-day reset.
     * Checked by CurveConfig.isKline before the counting series is built.
     */
    private int mRid;
    public static long DEFAULT_TYPE = 1;

    private double scaleY = -1.0;

    private static final int COUNTS_DELETE_MINUTES = 5;
    private static final int COUNTS_DELETE_WEEK_MONTH = 1;

    public static final int DEFAULT_DIV = 100;
    public static final int JI = 5;
    public static final int TU = 6;
    public static final int MAIN_INDEX = 0;
    public static final int SUB_INDEX = 1;

    /**
     * 可用标示
     */
    private static final int FLAG_USE_POINT_NEW_RULE = 0x1;
    public static final int ZHANGFU_ID = 36908;

    public static final String INVALIDE_VALUE = "--";

    public static final int VIRTUAL_VOL_KEY = 1;
    public static final String OPENPRICE_KEY = "7";
    public static final int ACTIVE_SUPER_BUY = 201;
    public static final int ACTIVE_SUPER_SELL = 202;
    public static final int ACTIVE_BIG_BUY = 203;
    public static final int ACTIVE_BIG_SELL = 204;

    public static final int ZHANGFUE_ID = 36944;

    /**常规曲线基础数据时间索引**/
    public static final int DATA_ID_MDT_NEGATIVE = 36261;
    public static final int DATA_ID_MDT_POSITIVE = 36262;

    private static final int DATA_ID_MT_FLAG = 36266;

    /**
     * 海外扩充指数ID
     */
    public static final int EXT_INDEX_PRICE = 37065;
    public static final int EXT_INDEX_PERCENT = 37070;

    public static final String WAN = "万";
    public static final String WAN_YI = "万亿";
    public static final String YI = "亿";
    public static final int YISHOU = 100;

    /************ai选股 高位低吸 相关********************/
    public static final double GAOWEITEXTANDCOLOR = 10;
    public static final double DIWEITEXTANDCOLOR = 11;
    public static final double FENXIANTEXTANDCOLOR = 12;
    public static final double JIHUITEXTANDCOLOR = 13;


    /**
     * 持仓成本线
     */
    public static final double AI_HYD_QSX = 3.0;
    public static final double AI_HYD_SMX = 1.56;
    public static final double AI_HYD_DNX = 6;



    /**
     * 成交量单位 1
     */
    public static final long UNIT_NO_CHANGE = 1;
    /**
     * 成交量单位 万
     */
    public static final long UNIT_WAN = 10 * 1000;
    /**
     * 成交量单位 亿
     */
    public static final long UNIT_YI = UNIT_WAN * UNIT_WAN;
    /**
     * 10万 = 10^5
     */
    public static final long UNIT_10WAN = UNIT_WAN * 10;
    /**
     * 1百万 = 10^6
     */
    public static final long UNIT_100WAN = UNIT_10WAN * 10;
    /**
     * 1千万 = 10^7
     */
    public static final long UNIT_1000WAN = UNIT_100WAN * 10;
    /**
     * 10亿 = 10^9
     */
    public static final long UNIT_10YI = UNIT_YI * 10;
    /**
     * 100亿 = 10^10
     */
    public static final long UNIT_100YI = UNIT_10YI * 10;
    /**
     * 1千亿 = 10^11
     */
    public static final long UNIT_1000YI = UNIT_100YI * 10;
    /**
     * 1万亿 = 10^12
     */
    public static final long UNIT_1WAN_YI = UNIT_1000YI * 10;

    /**
     * K 线缺口数据
     * Holds one gap's high price, low price and x index, all fixed at construction.
     */
    public static class KLineGapModel {
        private double kGapHigh;
        private double kGapLow;
        private int kGapXindex;

        public KLineGapModel(double kGapHigh, double kGapLow, int kGapXindex) {
            this.kGapHigh = kGapHigh;
            this.kGapLow = kGapLow;
            this.kGapXindex = kGapXindex;
        }

        public double getkGapHigh() {
            return kGapHigh;
        }

        public double getkGapLow() {
            return kGapLow;
        }

        public int getkGapXindex() {
            return kGapXindex;
        }
    }

    public CurveObj(int sid) {
        super(sid);
    }
    //--------------------------------------------------------------
    // 计算绘图数据 存储绘图数据 ------------------------------------
    //--------------------------------------------------------------



    /*
     * 将新数据增量拼接到旧数据上
     */
    private boolean appendFenshiData(int lastWxDay, int start, IntSet baseUsedId, IntSet instanceUsedID, StuffCurveStruct AinewOld,
                                StuffCurveStruct AinewNew) {
        boolean ret = false;
        // Base ids are appended only when the new struct returns an array for them. Instance ids
        // are always passed on.
        for (int i = 0, size = baseUsedId.size(); i < size; i++) {
            int id = baseUsedId.get(i);
            double[] data = AinewNew.getData(id);
            if (data instanceof double[]) {
                // The result is OR-ed, so it is true if any append or update reported a change.
                ret |= AinewOld.appendData(id, data, lastWxDay, start);
            }
        }
        for (int i = 0, size = instanceUsedID.size(); i < size; i++) {
            int id = instanceUsedID.get(i);
            ret |= AinewOld.updateInstanceData(id, AinewNew.getInstanceData(id));
        }
        return ret;
    }

    /**
     * True when any array is too short to hold index length, meaning that index would be out of
     * range.
     */
    private boolean arryIndexShort(double[] mdt, double[] highData, double[] lowData,double[] time, int length) {
        return mdt.length <= length || highData.length <= length || lowData.length <= length || time.length <= length;
    }

    /**
     * Finds up to three unfilled price gaps, scanning from the newest bar back. Returns null when
     * item 8 or 9 is missing or their lengths differ. Gaps come out newest first, each tagged with
     * the index of the bar after the gap.
     */
    private List<KLineGapModel> buildKGapModel() {
        double[] mHighData = null;
        double[] mLowData = null;
        EQCurveItemData mHigh = this.getItem(8);
        EQCurveItemData mLow = this.getItem(9);
        if (mHigh != null){
            mHighData = mHigh.getData();
        }
        if (mLow != null){
            mLowData = mLow.getData();
        }
        if (mHighData == null || mLowData == null || mHighData.length != mLowData.length){
            return null;
        }
        List<KLineGapModel> kLineGapModels;
        int length = mHighData.length;
        // preHigh and preLow hold the highest high and lowest low from bar i to the last bar. A
        // gap only counts if no later bar has reached back into it.
        double preHigh = mHighData[length -1];
        double preLow = mLowData[length - 1];
        kLineGapModels = new ArrayList<>(3);
        // Stops at i == 1 because each bar is compared with bar i-1. Bar 0 can never open a gap.
        for (int i = length - 1; i > 0; i--) {
            if (kLineGapModels.size() >= 3){
                break;
            }
            double tHigh = mHighData[i];
            if (tHigh > preHigh){
                preHigh = tHigh;
            }
            double tLow = mLowData[i];
            if (tLow < preLow){
                preLow = tLow;
            }
            // Gap down: this bar and every later bar stay below the previous low. Example: bar i-1
            // low 9.0, bar i high 8.0, highest later high 8.5. That gives a gap with top 9.0,
            // bottom 8.5 and index i.
            if (tHigh < mLowData[i-1]){
                if (preHigh < mLowData[i-1]){
                    // preHigh was already raised to at least tHigh above, so this picks preHigh.
                    double eqPreHigh = preHigh > tHigh ? preHigh : tHigh;
                    kLineGapModels.add(new KLineGapModel(mLowData[i-1], eqPreHigh, i));
                }
            }
            // Gap up, the mirror case: the gap runs from the previous high up to the lowest low
            // from bar i onward.
            if (tLow > mHighData[i-1]){
                if (preLow > mHighData[i-1]){
                    double eqPreLow = preLow < tLow ?  preLow : tLow;
                    kLineGapModels.add(new KLineGapModel(eqPreLow, mHighData[i-1], i));
                }
            }
        }
        return kLineGapModels;
    }

    /**
     * 计算分时高抛低吸 数据处理
     *
     * @param lineDesc
     */
    private void calcelateFenshi_gaopaodixi(CurveLineParser.EQCurveLineDesc lineDesc) {
        if (extFile == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length <= 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calcelateFenshi_gaopaodixi");
            return;
        }
        int[] drawIds = lineDesc.getDrawDataIds();
        if (drawIds == null || drawIds.length <= 0) {
            LogUtil2.debug("CurveObj", "drawIds is null when calcelateFenshi_gaopaodixi");
            return;
        }
        double[] BdStatus = extFile.getData(dataIds[0]); // 高抛低吸状态数据
        if (isArrayInvalide(BdStatus)) {
            return;
        }

        int dataLength = BdStatus.length;  // 得到长度
        double[] zbIcon;

        // With three draw ids, each draw id gets the matching source array: 36040 status, 36041
        // trade flag, 36042 price. Other ids stay zero.
        if (drawIds.length == 3) {

            double[] traFlg = extFile.getData(dataIds[1]);
            double[] BdPrice = extFile.getData(dataIds[2]);


            if (isArrayInvalide(traFlg) || isArrayInvalide(BdPrice)) {
                LogUtil2.info(TAG, "calcelateFenshi_gaopaodixi():data is empty");
                return;
            }
            if (BdStatus.length != traFlg.length|| BdStatus.length != BdPrice.length)
            {
                LogUtil2.info(TAG, "calcelateFenshi_gaopaodixi():data's length is not equal");
                return;
            }

            for (int i = 0; i < drawIds.length; i++) {
                // Each draw id gets its own item, sized to the status series.
                double[] drawData = creatCurveItem(drawIds[i], dataLength, 0, false).getData();
                for (int j = 0; j < dataLength; j++) {
                    if (drawIds[i] == 36040)
                    {
                        drawData[j] = BdStatus[j];
                    } else if (drawIds[i] == 36041)
                    {
                        drawData[j] = traFlg[j];
                    } else if (drawIds[i] == 36042)
                    {
                        drawData[j] = BdPrice[j];
                    }
                }
            }
        } else
        {
            // This branch reads data ids 1 to 4. Only drawIds[0] decides which flag series drives
            // the icons.
            double[] zb3RBGflag = extFile.getData(dataIds[1]);
            double[] zbZwXc = extFile.getData(dataIds[2]);
            double[] zb2R = extFile.getData(dataIds[3]);
            double[] zb4PZG = extFile.getData(dataIds[4]);

            if (isArrayInvalide(BdStatus) || isArrayInvalide(zb3RBGflag) || isArrayInvalide(zbZwXc) || isArrayInvalide(zb2R)
                    || isArrayInvalide(zb4PZG)) {
                LogUtil2.info(TAG, "calcelateFenshi_gaopaodixi():data is empty");
                return;
            }
            if (BdStatus.length != zb3RBGflag.length|| BdStatus.length != zbZwXc.length
                    || BdStatus.length != zb2R.length || BdStatus.length != zb4PZG.length) {
                LogUtil2.info(TAG, "calcelateFenshi_gaopaodixi():data's length is not equal");
                return;
            }
            EQCurveItemData curveItem = creatCurveItem(drawIds[0], dataLength, 0, false);
            curveItem.getExtData();
            zbIcon = curveItem.getData();
            // 图标的绘制位置，只在本地计算
            double[] qData = new double[zbIcon.length];
            for (int j = 0; j < dataLength; j++) {
                if (drawIds[0] == 36043) //图标
                {
                    if(zb3RBGflag[j]>0)
                    {
                        // Icon codes 10 to 13 choose the label and color. 0 means no icon at this
                        // point.
                        zbIcon[j] = GAOWEITEXTANDCOLOR;
                        qData[j] = BdStatus[j] + Math.abs(BdStatus[j])*0.8;
                    }
                    else
                    {
                        zbIcon[j] = 0;
                        qData[j] = Integer.MIN_VALUE;
                    }
                } else if (drawIds[0] == 36044)
                {
                    if (zbZwXc[j] > 0)
                    {
                        zbIcon[j] = DIWEITEXTANDCOLOR;
                        qData[j] = BdStatus[j] + Math.abs(BdStatus[j])*0.8;
                    }
                    else
                    {
                        zbIcon[j] = 0;
                        qData[j] = Integer.MIN_VALUE;
                    }
                } else if (drawIds[0] == 36045)
                {
                    if(zb2R[j]>0)
                    {
                        zbIcon[j] = FENXIANTEXTANDCOLOR;
                        qData[j] = BdStatus[j]-0.1;
                    }
                    else
                    {
                        zbIcon[j] = 0;
                        qData[j] = Integer.MIN_VALUE;
                    }
                }
                else if (drawIds[0] == 36046)
                {
                    if(zb4PZG[j]>0)
                    {
                        zbIcon[j] = JIHUITEXTANDCOLOR;
                        qData[j] = BdStatus[j]-0.1;
                    }
                    else
                    {
                        zbIcon[j] = 0;
                        qData[j] = Integer.MIN_VALUE;
                    }
                }


            }

        }
    }

    /**
     * 计算分时高抛低吸垂直虚线 数据处理
     *
     * @param lineDesc
     */
    private void calcelateFenshi_gaopaodixi_verdott(CurveLineParser.EQCurveLineDesc lineDesc) {
        if (extFile == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length <= 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calcelateFenshi_gaopaodixi");
            return;
        }
        int[] drawIds = lineDesc.getDrawDataIds();
        if (drawIds == null || drawIds.length <= 0) {
            LogUtil2.debug("CurveObj", "drawIds is null when calcelateFenshi_gaopaodixi");
            return;
        }
        double[] mdtData = extFile.getData(dataIds[0]);
        if (isArrayInvalide(mdtData)) {
            LogUtil2.debug("CurveObj", "data is null when calcelateFenshi_gaopaodixi_verdott");
            return;
        }
        int dataLength = mdtData.length;  // 得到长度

        double[] verDott = creatCurveItem(drawIds[0], dataLength, 0, false).getData();

        for (int i = 0; i < dataLength; i++) {
            // Only positive values mark a vertical line. Zero and negative values become empty
            // slots.
            if (mdtData[i] > 0) {
                verDott[i] = mdtData[i];
            } else {
                // 0x80000000 is an int literal equal to Integer.MIN_VALUE. Negating it overflows
                // back to the same value, so empty slots get the same Integer.MIN_VALUE marker
                // used elsewhere in this class.
                verDott[i] = -1 * 0x80000000;
            }
        }

    }


    /**
     * 自定义图形计算
     *
     * @param lineDesc
     */
    private void calculateCustomGraph(CurveLineParser.EQCurveLineDesc lineDesc) {
        if (baseFile == null) {
            return;
        }
        if (mCurveExtraHttpData == null) {
            LogUtil2.error(TAG, "CurveExtraHttpData is null when calculateCustomGraph");
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        // Needs at least two data ids (close, time) and two draw ids (graph, time).
        if (dataIds == null || dataIds.length <= 1) {
            LogUtil2.error(TAG, "dataIds is error when calculateCustomGraph");
            return;
        }
        int[] saveDataIds = lineDesc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length <= 1) {
            LogUtil2.error(TAG, "saveDataIds == null || saveDataIds.length <=1  when calculateCustomGraph");
            return;
        }

        // 自定义图形数据
        Object firstObject = mCurveExtraHttpData.getItemData(37083);
        // Item 37083 must be an ArrayList of CustomGraph. Anything else ends the calculation
        // without creating items.
        if (firstObject == null || !(firstObject instanceof ArrayList)) {
            LogUtil2.error(TAG,"CustomGraph data is error when calculateCustomGraph");
            return;
        }
        ArrayList<CustomGraph> customGraphData = (ArrayList<CustomGraph>) firstObject;
        customGraphData = filterDatasByTechId(techId, customGraphData);
        if (customGraphData == null || customGraphData.size() == 0) {
            return;
        }
        // Key points and attributes are written into the list returned by cloneCustomGraphs, not
        // into the filtered list from the HTTP data.
        ArrayList<CustomGraph> graphCustomGraphClone = CustomGraphUtil.cloneCustomGraphs(customGraphData);
        // 收盘价与时间
        double[] close = baseFile.getData(dataIds[0]);
        double[] times = baseFile.getData(dataIds[1]);
        if (!(close instanceof double[]) || !(times instanceof double[])) {
            return;
        }
        int length = close.length;
        if (length == 0 || length != times.length) {
            LogUtil2.error(TAG, "length == 0 || length != time.length when calculateCustomGraph");
            return;
        }
        calculateCustomGraphKeyPoints(close, times, graphCustomGraphClone);
        calculateCustomGraphAttr(graphCustomGraphClone);
        // 创建数据
        EQCurveItemData saveItemCustomGraph = creatCurveItem(saveDataIds[0], length, 0, false);
        double[] saveDataCustomGraph = saveItemCustomGraph.data;
        saveItemCustomGraph.extData = graphCustomGraphClone;
        System.arraycopy(close, 0, saveDataCustomGraph, 0, length);

        EQCurveItemData saveItemTime = creatCurveItem(saveDataIds[1], length, 0, false);
        System.arraycopy(times, 0, saveItemTime.data, 0, length);
    }



    /**
     * 计算 自定义图形 属性
     *
     * @param customGraphClone
     */
    private void calculateCustomGraphAttr(ArrayList<CustomGraph> customGraphClone) {
        if (customGraphClone == null || customGraphClone.size() == 0) {
            return;
        }
        for (CustomGraph graphCustomGraph : customGraphClone) {
            graphCustomGraph.calculateCustomGraphAttr();
        }
    }

    /**
     * 计算 自定义图形 关键点
     *
     * @param time
     */
    private void calculateCustomGraphKeyPoints(double[] close, double[] time, ArrayList<CustomGraph> customGraphClone) {
        if (customGraphClone == null || customGraphClone.size() == 0) {
            return;
        }
        int xData;
        ArrayList<CustomGraph> removeGraph  = new ArrayList<>();
        for (CustomGraph graphCustomGraph : customGraphClone) {
            List<CustomPoint> keyPoints = graphCustomGraph.getKeyPoints();
            if (keyPoints == null || keyPoints.size() == 0) {
                continue;
            }
            double maxDataPos = -1d;
            for (int n = 0; n < keyPoints.size(); n++) {
                CustomPoint graphKeyPoint = keyPoints.get(n);
                double xTime = graphKeyPoint.getxTime();
                if (n == 0) {
                    // Only the first key point is located by time. If its time is not on the axis,
                    // the whole graph is dropped.
                    int maxCustomPos = CurveUtil.findDataPos(0, time.length - 1, time, xTime);
                    if (maxCustomPos != -1) {
                        // 计算后边当 位置+offset
                        maxDataPos = maxCustomPos;
                        xData = maxCustomPos;
                    } else {
                        // Removal waits until after the loop, because removing from the list
                        // inside the for-each would throw ConcurrentModificationException.
                        removeGraph.add(graphCustomGraph);
                        break;
                    }
                } else {
                    // 坐标偏移量 + 第一个关键点位置
                    xData = (int) (graphKeyPoint.xOffset + maxDataPos);
                }
                graphKeyPoint.xData = xData;
                double openPrice = graphKeyPoint.getOpenPrice();
                if (openPrice > 0 && xData > -1) {
                    // 防止下标越界
                    graphKeyPoint.calculateYDataAdapterCFQ(xData >= close.length ? close[close.length-1] : close[xData]);
                }
            }
        }
        if (removeGraph.size() > 0) {
            customGraphClone.removeAll(removeGraph);
        }
    }

    /**
     * K线指定周期时组装k线时间轴，否则直接复制时间
     */
    private void calculateCustomGraphTime(double[] time, double[] source, int index) {
        // For K-line periods 5 to 9, the time axis is built by stuffTimeArrayKLine. Otherwise time
        // is copied as is, so source must be at least time.length long.
        if (isKline && (stockPeriod == 5 || stockPeriod == 6
                || stockPeriod == 7 || stockPeriod == 8 || stockPeriod == 9)) {
            stuffTimeArrayKLine(time, source, 8, index);
        } else {
            System.arraycopy(time, 0, source, 0, time.length);
        }
    }

    /**
     *  采用默认的方式计算指标
     * @param lineDesc (指标描述，根据指标描述配置表进行相关设置)
     */
    private void calculateDefault(StuffCurveStruct latestData, CurveLineParser.EQCurveLineDesc lineDesc,int priceVolId) {
        if (latestData == null || lineDesc == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug(TAG, "dataIds is null when calculateDefault");
            return;
        }
        int[] drawDataIds = lineDesc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug(TAG, "saveDataIds is null when calculateDefault");
            return;
        }
        if (dataIds.length != drawDataIds.length) {
            LogUtil2.debug(TAG, "length is different when calculateDefault");
            return;
        }
        // dataIds[i] is copied into drawDataIds[i]. The two arrays are paired by position, so
        // their lengths must match.
        for (int i = 0; i < dataIds.length; i++) {
            double[] data = latestData.getData(dataIds[i]);
            if (!(data instanceof double[])) {
                continue;
            }
            int saveDataId = drawDataIds[i];
            int firstIndex = latestData.getFirstIndex();
            int length = data.length;
            // Returns instead of skipping, so ids after this one are not copied. Ids already
            // copied keep their new data.
            if (firstIndex >= length) {
                LogUtil2.debug(TAG, "firstIndex is error when calculateDefault");
                return;
            }
            // Copies only from firstIndex to the end. Example: 240 values with firstIndex 200
            // copies 40 values into slots 200 to 239.
            System.arraycopy(data, firstIndex, creatItemData(saveDataId, length, priceVolId), firstIndex, length - firstIndex);
        }
    }

    /**
     * 计算溢价数据，按时间对齐到实时数据
     */
    private void calculateDefault_premium(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct baseLatestData = baseFile;
        StuffCurveStruct extLatestData = this.extFile;
        if (baseLatestData == null || extLatestData == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug(TAG, "dataIds is null when calculateDefault_premium");
            return;
        }
        int[] saveDataIds = lineDesc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug(TAG, "saveDataIds is null when calculateDefault_premium");
            return;
        }
        if (dataIds.length != saveDataIds.length) {
            LogUtil2.debug(TAG, "length is different when calculateDefault_premium");
            return;
        }
        //实时数据时间抓取
        double[] instancetime = baseLatestData.getData(1);
        if ((!(instancetime instanceof double[]))) {
            instancetime = null;
        }
        //分时时间抓取
        double[] fstime = extLatestData.getData(1);
        if (!(fstime instanceof double[])) {
            fstime = null;
        }
        if (fstime == null || instancetime == null) {
            LogUtil2.debug(TAG, "time is null when calculateDefault_premium");
            return;
        }
        //分时溢价抓取
        double[] f56 = extLatestData.getData(dataIds[0]);
        if (!(f56 instanceof double[])) {
            return;
        }
        // 这两类指标按手数单位换算
        boolean isConvert = (lineDesc.getTechType() == 8256) || (lineDesc.getTechType() == 8257);
        // Tech types 8256 and 8257 are converted by lot size into a separate buffer before
        // alignment.
        if (isConvert) {
            double[] tmp = new double[f56.length];
            divideShouUnit(f56, tmp);
            f56 = tmp;
        }
        // Uses the smaller first index of the two files, so alignment starts at the earlier of the
        // two update points.
        int firstIndex = Math.min(baseLatestData.getFirstIndex(), extLatestData.getFirstIndex());
        int count = instancetime.length;
        if (firstIndex >= count || count == 0) {
            LogUtil2.debug(TAG, "firstIndex is error when calculateDefault_premium");
            return;
        }
        int offset = 0;
        // The output is sized to the base time axis, not the timeshare series. Slots before
        // firstIndex keep their initial values.
        EQCurveItemData tmpItem = this.creatCurveItem(saveDataIds[0], count, 0, false);
        double[] buf = tmpItem.data;
        for (int i = firstIndex; i < count; i++) {
            // Each search starts just after the previous match, so each timeshare point matches at
            // most one base slot, moving forward in time.
            int temp = getIndexAtTime(offset, getNewFormatTime(instancetime[i]), fstime);
            // Base times with no timeshare match are marked Integer.MIN_VALUE so nothing is drawn
            // there.
            if (temp < 0) {
                buf[i] = Integer.MIN_VALUE;
                continue;
            }
            offset = temp + 1;//避免数据重复

            //满足溢价的数组下标范围
            if (f56.length > temp && buf.length > i) {
                // A null premium value is stored as the same Integer.MIN_VALUE marker.
                if (CurveUtilTool.isNull(f56[temp])) {
                    buf[i] = Integer.MIN_VALUE;
                } else {
                    buf[i] = f56[temp];
                }
            }
        }
        //是否格式化溢价
        tmpItem.needFormat = true;
    }


    /**
     * Picks one calculation per tech type. An unlisted type creates no item. 8013, 8014 and 8015
     * share the same premium calculation.
     */
    private void calculateFenshi(CurveLineParser.EQCurveLineDesc desc) {
        LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi:techType =" + desc.getTechType());
        switch (desc.getTechType()) {
            case 8002:
                calculateFenshi_average(desc);
                break;
            case 8001: //最新价
                calculateFenshi_new(desc);
                break;
            case 8007:
                // A line type of 104 switches the histogram flag on.
                calculatefenshi_histogram(desc, desc.getLineType() == 104);
                break;
            case 8005:
                calculateFenshi_risetrend(desc);
                break;
            case 8003: //最新价-昨收
                calculateFenshi_zhangdie(desc);
                break;
            case 8009: //换手
                calculateFenshi_huanshou(desc);
                break;
            case 8004: //涨跌幅
                calculateFenshi_zhangfu(desc);
                break;
            case 8006://领先
                calculateFenshi_lead(desc);
                break;
            case 8037: // 成交对比（分时）
                calculateFenshi_CJDB_rate(desc, isCJDBCoverShow());
                break;
            case 8008: // 成交对比
                // Passes 100 when CJDBSupportHKUS returns false for this market and code,
                // otherwise 1.
                boolean isAnalyse = !FenshiCJDBTechUnitFliter.CJDBSupportHKUS(getMarketId(), getStockCode());
                int cjdbAnalyseCount = isAnalyse ? 100 : 1;
                calculateFenshi_zongshou(desc, cjdbAnalyseCount ,isCJDBCoverShow());
                break;
            case 8017:
            case 8018:
                calculateFenshi_zljg(desc);
                break;
            case 8010: // 量比
                calculateFenshi_liangbi(desc);
                break;
            case 8011:
                calculateFenshi_liangbi_tech(desc);
                break;
            case 8022: // 成交额
                calculateFenshi_cje(desc);
                break;
            case 8012:
                calculate_time(desc, 4, true);
                break;
            case 8030:
                calculate_time(desc, 8, false);
                break;
            case 8013:
            case 8015:
                calculateDefault_premium(desc);
                break;
            case 8014:
                calculateDefault_premium(desc);
                break;
            case 8016:
                calculateFenshi_xianshou(desc);
                break;
            case 8034://macd
                calculate_macd(desc);
                break;
            case 8035:
                calculate_bid_vol(desc);
                break;
            case 8036:
                calculate_bid_line(desc);
                break;
            case 8047:
                calculateNewCustomGraph(desc);
                break;
            case 8041:
                calculate_fixed_line(desc);
                break;
            case 8038:
                calculateFenshi_SQJZ(desc);
                break;
            case 8039:
                calculateFenshi_SQJZ_Line(desc);
                break;
            case 8040:
                calculateFenshi_DINGDI_Line(desc);
                break;
            case 8024:
                calculateFenshi_fundfight(desc);
                break;
            case 8026:
                calculateFenshi_sanhushuliang_fenshi(desc);
                break;
            case 8025:
                calculateFenshi_fundfight_small(desc);
                break;
            case 8028:
                calcelateFenshi_gaopaodixi_verdott(desc);
                break;
            case 8027:
                calcelateFenshi_gaopaodixi(desc);
                break;
            case 8032:
                calculateYidongFlag(desc);
                break;
        }
    }

    /**
     * Each point is the percentage difference of the dataIds[0] series against the dataIds[1]
     * series. For example, 10.5 against 10 gives 5.0. colors[0] marks positive points, colors[1]
     * negative and colors[2] zero.
     */
    private void calculateFenshi_CJDB_rate(CurveLineParser.EQCurveLineDesc desc, boolean isConverShow) {
        StuffCurveStruct struct = baseFile;
        if (struct == null) return;

        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_CJDB_rate");
            return;
        }

        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_CJDB_rate");
            return;
        }

        String[] colors = desc.getColors();
        if (colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "color is error when calculateFenshi_zhangfu");
            return;
        }

        if (CurveUtilTool.isNull(getCheckedPreClose())) {
            return;
        }

        Hashtable hashtableData = struct.dataTable;
        // Both ids must be keys in struct.x before D is read. The arrays are not null-checked
        // afterwards.
        if (hashtableData == null || !hashtableData.containsKey(dataIds[0]) || !struct.dataTable.containsKey(dataIds[1])) {
            return;
        }

        final double[] timeArray = struct.getDoubleData(dataIds[0]);
        final double[] price = struct.getDoubleData(dataIds[1]);
        final int firstIndex = struct.getFirstIndex();
        final int length = timeArray.length;
        if (firstIndex >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_zongshou");
            return;
        }

        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, true);
        final double[] data = curveItemData.data;
        final String[] color = curveItemData.color;
        for (int i = firstIndex; i < length; i++) {
            // The dataIds[1] series may be shorter than the dataIds[0] series; an index beyond it
            // counts as invalid. When isConverShow is set, the last five points are also marked
            // invalid.
            if (isInvalidData(timeArray[i]) || (price.length <= i || isInvalidData(price[i]))
                    || (isConverShow && i >= length - 5)) {
                // 2.147483647E9 is Integer.MAX_VALUE as a double and marks the point invalid.
                data[i] = 2.147483647E9;
                continue;
            }

            // A zero divisor gives 0 instead of an infinite or NaN value.
            if (price[i] == 0) {
                data[i] = 0;
            } else {
                data[i] = ((timeArray[i] - price[i])) * 1.0 / price[i] * 100;
            }

            if (data[i] > 0) {
                color[i] = colors[0];
            } else if (data[i] < 0) {
                color[i] = colors[1];
            } else {
                color[i] = colors[2];
            }
        }

        curveItemData.needFormat = true;
    }

    /**
     * Reads from extFile, not baseFile. The line color comes from attribute 34070 only when it is
     * an Integer.
     */
    private void calculateFenshi_DINGDI_Line(CurveLineParser.EQCurveLineDesc desc) {
        final StuffCurveStruct struct = extFile;
        if (struct == null) {
            LogUtil2.error("CurveObj", "calculateFenshi_DINGDI_Line" + ":struct == null");
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 1) {
            LogUtil2.error("CurveObj", "CurvecalculateFenshi_DINGDI_Line" + ":(dataIds == null || dataIds.length < 0)");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "calculateFenshi_DINGDI_Line" + ":(saveDataIds == null || saveDataIds.length == 0) ");
            return;
        }

        final double[] diffRate = struct.getDoubleData(dataIds[0]);
        final Object obj = struct.getExtData(34070);
        String color = "";
        if (obj instanceof Integer) {
            int cardOrderInt = ((Integer) obj).intValue();
            color = CurveUtil.getFenshiDingdiLineColor(cardOrderInt);
        }

        if (diffRate == null || diffRate.length == 0) {
            return;
        }

        final int firstIndex = struct.getFirstIndex();
        final int length = diffRate.length;
        final EQCurveItemData curveItemData = creatCurveItem(dataIds[0], length, 0, true);
        final double[] data = curveItemData.data;
        final String[] dataColor = curveItemData.color;
        // values outside 0..100 are marked invalid
        for (int index = firstIndex; index < length; index++) {
            final double diff = diffRate[index];
            if (diff < 0 || diff > 100) {
                data[index] = 2.147483647E9;
            } else {
                data[index] = diffRate[index];
            }
            dataColor[index] = color;
        }
    }


    private void calculateFenshi_SQJZ(CurveLineParser.EQCurveLineDesc desc) {
        // Only supported markets on a fenshi rid that is not a DXJL fenshi rid get the mark. The
        // Td9 setting must also be on.
        if (!(StockTypeUtil.isSupportedMarket(mMarketId) && CurveConfig.isFenshi(mRid) && !CurveConfig.isDXJLFenshi(mRid))) {
            return;
        }

        if (!HangqingSettings.isTd9On()){
            return;
        }
        final StuffCurveStruct struct = baseFile;
        if (struct == null) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ" + ":struct == null");
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 1) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ" + ":(dataIds == null || dataIds.length < 0)");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ" + ":(saveDataIds == null || saveDataIds.length == 0) ");
            return;
        }

        final double[] curPrice = struct.getDoubleData(dataIds[0]);
        if (curPrice == null || curPrice.length == 0) {
            return;
        }
        final int firstIndex = struct.getFirstIndex();
        final int length = curPrice.length;
        if (firstIndex >= length) {
            LogUtil2.debug("CurveObj", "CurveObj_calculateFenshi_SQJZ:firstIndex is error when calculate_bid_line firstIndex=" + firstIndex + ", length=" + length);
            return;
        }

        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, false);
        final double[] data = curveItemData.data;
        // Every point starts at 0. Only points that end a run get a value from getTextDataId.
        for (int i = 0; i < data.length; i++) {
            data[i] = 0.0D;
        }

        int sCount = 0, xCount = 0;
        // Each price is compared with the one four points earlier, so counting starts at index 4
        // whatever firstIndex is. A rise extends the up run and resets nothing else; a fall
        // extends the down run; an equal price resets both runs.
        for (int i = 4; i < length; i++) {
            if (curPrice[i] > curPrice[i - 4]) {
                sCount++;
                // A run marks the point where it reaches 9 and then restarts from zero. At the
                // last point a run of 6 or more is also marked. For example, nine straight rises
                // ending at index 12 mark index 12 with count 9.
                if (i == length - 1 && sCount >= 6) {
                    data[i] = (getTextDataId(true, sCount));
                } else if (sCount == 9) {
                    data[i] = (getTextDataId(true, sCount));
                    sCount = 0;
                }
            } else {
                sCount = 0;
            }

            if (curPrice[i] < curPrice[i - 4]) {
                xCount++;
                if (i == length - 1 && xCount >= 6) {
                    data[i] = (getTextDataId(false, xCount));
                } else if (xCount == 9) {
                    data[i] = (getTextDataId(false, xCount));
                    xCount = 0;
                }
            } else {
                xCount = 0;
            }
        }
    }


    /**
     * 计算神奇九转 线
     */
    private void calculateFenshi_SQJZ_Line(CurveLineParser.EQCurveLineDesc desc) {
        if (!(StockTypeUtil.isSupportedMarket(mMarketId) && CurveConfig.isFenshi(mRid) && !CurveConfig.isDXJLFenshi(mRid))) {
            return;
        }

        if (!HangqingSettings.isTd9On()){
            return;
        }
        final StuffCurveStruct struct = baseFile;
        if (struct == null) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ_Line" + ":struct == null");
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 1) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ_Line" + ":(dataIds == null || dataIds.length < 0)");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ_Line" + ":(saveDataIds == null || saveDataIds.length == 0) ");
            return;
        }

        final double[] curPrice = struct.getDoubleData(dataIds[0]);
        if (curPrice == null || curPrice.length == 0) {
            return;
        }
        final int firstIndex = struct.getFirstIndex();
        final int length = curPrice.length;
        if (firstIndex >= length) {
            LogUtil2.debug("CurveObj", "CurveObj_calculateFenshi_SQJZ:firstIndex is error when calculate_bid_line firstIndex=" + firstIndex + ", length=" + length);
            return;
        }

        final String[] colors = desc.getColors();
        // fillSQJZData receives the colors, so at least two are required.
        if (colors.length < 2) {
            return;
        }

        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, true);
        final double[] data = curveItemData.data;
        for (int i = 0; i < data.length; i++) {
            // Every point starts at -2.147483648E9, the same value calculateFenshi_fundfight
            // stores for invalid points. Only points that end a run get a value.
            data[i] = -2.147483648E9;
        }
        final String[] color = curveItemData.color;
        int sCount = 0, xCount = 0;
        // Same counting rule as calculateFenshi_SQJZ. Here each marked point is filled through
        // fillSQJZData instead of a text id.
        for (int i = 4; i < length; i++) {
            if (curPrice[i] > curPrice[i - 4]) {
                sCount++;
                if (i == length - 1 && sCount >= 6) {
                    fillSQJZData(true, curPrice, data, color, colors, sCount, i);
                } else if (sCount == 9) {
                    fillSQJZData(true, curPrice, data, color, colors, sCount, i);
                    sCount = 0;
                }
            } else {
                sCount = 0;
            }

            if (curPrice[i] < curPrice[i - 4]) {
                xCount++;
                if (i == length - 1 && xCount >= 6) {
                    fillSQJZData(false, curPrice, data, color, colors, xCount, i);
                } else if (xCount == 9) {
                    fillSQJZData(false, curPrice, data, color, colors, xCount, i);
                    xCount = 0;
                }
            } else {
                xCount = 0;
            }
        }
    }


    /**
     * 计算平均值
     */
    private void calculateFenshi_average(CurveLineParser.EQCurveLineDesc desc) {
        // Markets in NO_AVERAGE_MARKETS get no average line. When the market id is not available,
        // uikAsSh chooses the formula by whether the average price array is usable.
        StuffCurveStruct struct = baseFile;
        if (struct == null) {
            return;
        }

        boolean szConvertN = false, sprhConvert = false;
        boolean usConvert = false, hkConvertN = false, isSpecial = false, uikAsSh = false;
        if (HexinUtils.isMarketIdAvailable(mMarketId)) {
            for (int i = 0; i < DanmakuConfig.NO_AVERAGE_MARKETS.length; i++) {
                if (mMarketId.equals(DanmakuConfig.NO_AVERAGE_MARKETS[i] + "")) {
                    return;
                }
            }
            szConvertN = mMarketId.equals("129");
            for (int i = 0; i < DanmakuConfig.US_MARKETS.length; i++) {
                if (mMarketId.equals(DanmakuConfig.US_MARKETS[i] + "")) {
                    usConvert = true;
                    break;
                }
            }
            for (int i = 0; i < DanmakuConfig.SPECIAL_PRICE_MARKETS.length; i++) {
                if (mMarketId.equals(DanmakuConfig.SPECIAL_PRICE_MARKETS[i] + "")) {
                    sprhConvert = true;
                    break;
                }
            }
            hkConvertN = mMarketId.equals("81");
            isSpecial = StockTypeUtil.isSpecialMarket(mMarketId);
        } else {
            uikAsSh = true;
        }

        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_average");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_average");
            return;
        }

        double preClose = this.getCheckedPreClose();// 昨天收盘价
        if (CurveUtilTool.isNull(preClose)) {
            return;
        }

        double[] vols = null, money = null;
        // Only ids 13 (volume) and 19 (money) are kept, in any order. A later duplicate id
        // replaces an earlier one.
        for (int i = 0; i < dataIds.length; i++) {
            int iden = dataIds[i];
            double[] temp = struct.getDoubleData(iden);
            if (temp instanceof double[]) {
                if (iden == 13) {
                    vols = temp;
                }
                if (iden == 19) {
                    money = temp;
                }
            }
        }

        if (vols == null) {
            LogUtil2.debug("CurveObj", "calculateFenshi_average():vols is null when calculateFenshi_average");
            return;
        }

        boolean moneyHasProblem = false;
        // The money series is unusable when invalid or when it does not match the volume length.
        if (CurveUtilTool.isInvalidDataArray(money) || money.length != vols.length) {
            moneyHasProblem = true;
            LogUtil2.debug("CurveObj", "calculateFenshi_average():money is null when calculateFenshi_average");
        }

        // Id 10 is read directly, whether or not it appears in dataIds. It must match the volume
        // length.
        double[] avePrice = struct.getDoubleData(10);
        boolean priceHasProblem = false;
        if (avePrice instanceof double[] && null != avePrice && avePrice.length == vols.length) {
        } else {
            priceHasProblem = true;
            LogUtil2.debug("CurveObj", "calculateFenshi_average():newprice is null when calculateFenshi_average");
        }


        // At least one of the money and price series must be usable.
        boolean priceAndMoneyhasProblem = (priceHasProblem && moneyHasProblem);
        if (priceAndMoneyhasProblem) {
            return;
        }

        Object gubenObj = struct.getExtData(149);
        // Defaults to 1 unless attribute 149 is a positive Double.
        double gubenTemp = 1;
        if (gubenObj instanceof Double && (double) gubenObj > 0) {
            gubenTemp = (Double) gubenObj;
        }

        int firstIndex = struct.getFirstIndex();
        int length = vols.length;
        if (firstIndex >= length || length == 0) {
            LogUtil2.debug("CurveObj", "calculateFenshi_average():firstIndex is error when calculateFenshi_average");
            return;
        }

        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, false);
        double[] data = curveItemData.data;

        // US stock markets always use UsCurveDataCalculator and skip the isNeedCalculateAver
        // check.
        if (StockTypeUtil.isInGroup(mMarketId, DanmakuConfig.US_STOCK_MARKETS)) {
            UsCurveDataCalculator.INSTANCE.calculateUsAverage(curveItemData, preClose,
                    firstIndex, vols, money, gubenTemp, struct);
        } else if (!isNeedCalculateAver(curveItemData, vols)) {
            return;
        } else {
            if (uikAsSh) { // market id not available
                if (priceHasProblem) {
                    calculateJunxian_new(curveItemData, preClose, firstIndex, vols, money, gubenTemp);
                } else {
                    calculateJunxian_old(curveItemData, preClose, firstIndex, vols, avePrice);
                }
            } else {
                // Market 129 uses the supplied average prices whenever they are usable.
                if (szConvertN && !priceHasProblem) {
                    calculateJunxian_old(curveItemData, preClose, firstIndex, vols, avePrice);
                } else {
                    // The money-based formula is used only with usable money and outside the
                    // special, US, 81 and SPECIAL_PRICE markets.
                    if (!moneyHasProblem && !sprhConvert && !hkConvertN && !usConvert && !isSpecial) {
                        calculateJunxian_new(curveItemData, preClose, firstIndex, vols, money, gubenTemp);
                    } else {
                        calculateJunxian_old(curveItemData, preClose, firstIndex, vols, avePrice);
                    }
                }
            }
        }
    }

    /**
     * Turns the cumulative amounts into per-point amounts. For example, totals 100, 250, 400
     * become 100, 150, 150.
     */
    private void calculateFenshi_cje(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct struct = baseFile;
        if (struct == null) {
            return;
        }

        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_cje");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_cje");
            return;
        }

        final double[] times = struct.getDoubleData(1);
        if (times == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateFenshi_cje");
            return;
        }

        final int firstIndex = struct.getFirstIndex();
        final double[] totalMoney = struct.getDoubleData(dataIds[0]);
        if (totalMoney == null) {
            return;
        }
        final int length = totalMoney.length;
        // times is only used here: the amounts must have exactly one entry per time point.
        if (firstIndex >= length || length == 0 || length != times.length) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_cje");
            return;
        }

        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, false);
        final int oneDayPoint = CurveUtilTool.getFDFenshiOneDayPoint(getBaseFile());
        final double[] data = curveItemData.data;
        // cumulative amounts become per-point differences; each day starts anew in the five-day view
        for (int i = firstIndex; i < length; i++) {
            // In the five-day view, every index that is a multiple of oneDayPoint starts a new day
            // and keeps its own total. An oneDayPoint of 0 skips this check so the modulo never
            // divides by zero.
            if (CurveConfig.isFiveDay(mRid) && oneDayPoint != 0 && i % oneDayPoint == 0) {
                data[i] = totalMoney[i];
            } else if (i == 0) {
                data[i] = totalMoney[i];
            } else {
                data[i] = totalMoney[i] - totalMoney[i - 1];
            }
        }
        curveItemData.needFormat = true;
    }

    /**
     * Net big-deal flow as a percentage of the attribute 407 value. No item is created unless that
     * value is a positive Double.
     */
    private void calculateFenshi_fundfight(CurveLineParser.EQCurveLineDesc desc) {
        if (!(this.extFile instanceof StuffCurveStruct)) {
            return;
        }

        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 4) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_fundfight");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length <= 0) {
            LogUtil2.debug("CurveObj", "drawIds is null when calculateFenshi_fundfight");
            return;
        }

        final Object obj = extFile.getExtData(407);
        final Double ltg;
        if (obj instanceof Double) {
            ltg = (Double) obj;
        } else {
            ltg = 0.0;
        }

        if (ltg <= 0) {
            return;
        }

        final StuffCurveStruct struct = extFile;
        final double[] buyBigDeal = struct.getDoubleData(dataIds[0]);
        final double[] buyBigDeal2 = struct.getDoubleData(dataIds[1]);
        final double[] sellBigDeal = struct.getDoubleData(dataIds[2]);
        final double[] sellBigDeal2 = struct.getDoubleData(dataIds[3]);
        if ((isArrayInvalide(buyBigDeal) || isArrayInvalide(buyBigDeal2)) || (isArrayInvalide(sellBigDeal) || isArrayInvalide(sellBigDeal2))) {
            LogUtil2.info("CurveObj", "calculateFenshi_fundfight():data is empty");
            return;
        }

        // The other three arrays are indexed up to this length, so they must be at least as long.
        // The loop starts at 0, not at firstIndex.
        final int length = buyBigDeal.length;
        // With the VIP or free access, both buy and sell pairs count. For example,
        // (500+300-200-100)/10000*100 = 5.0. Without it, only the first pair counts:
        // (500-200)/10000*100 = 3.0.
        final boolean isHsvip = HexinUtils.isVipForZJBY() || HexinUtils.isZJBYFree();
        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, false);
        curveItemData.isSymmetricalTag = true;
        final double[] data = curveItemData.getData();
        for (int i = 0; i < length; i++) {
            if (!isInvalidData(buyBigDeal[i]) && !isInvalidData(buyBigDeal2[i])
                    && !isInvalidData(sellBigDeal[i]) && !isInvalidData(sellBigDeal2[i])) {
                if (isHsvip) {
                    data[i] = ((buyBigDeal[i] + buyBigDeal2[i]
                            - sellBigDeal[i] - sellBigDeal2[i]) / ltg) * 100;
                } else {
                    data[i] = ((buyBigDeal[i] - sellBigDeal[i]) / ltg) * 100;
                }
            } else {
                // Any invalid input among the four series makes the whole point invalid.
                data[i] = -2.147483648E9;
            }
        }
    }

    /**
     * 分时基本面小单曲线计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_fundfight_small(CurveLineParser.EQCurveLineDesc desc) {
        if (extFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 5) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_fundfight_small");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length <= 0) {
            LogUtil2.debug("CurveObj", "drawIds is null when calculateFenshi_fundfight_small");
            return;
        }
        Object obj = extFile.getData(407);
        double FIFTY_THOUSAND_SHARE = 0.0;
        if (obj instanceof Double) {
            FIFTY_THOUSAND_SHARE = (double) obj;
        }
        // Zero or a missing value ends the calculation, because it is the divisor in the
        // non-entitled branch.
        if (FIFTY_THOUSAND_SHARE <= 0) {
            return;
        }
        double small_buy_data[];
        double small_sell_data[];
        small_buy_data = extFile.getDoubleData(dataIds[0]);
        small_sell_data = extFile.getDoubleData(dataIds[1]);
        if (isArrayInvalide(small_buy_data) || isArrayInvalide(small_sell_data)) {
            LogUtil2.info("CurveObj", "calculateFenshi_fundfight_small():data is empty");
            return;
        }
        EQCurveItemData huge_buy_whole = getItem(37078);
        EQCurveItemData big_buy_whole = getItem(37079);
        EQCurveItemData mid_buy_whole = getItem(37080);
        // Without all three whole series there is nothing to derive from, so they must exist
        // before this runs.
        if (huge_buy_whole == null || big_buy_whole == null || mid_buy_whole == null) {
            return;
        }

        final double[] huge_buy_whole_data = huge_buy_whole.getData();
        final double[] big_buy_whole_data = big_buy_whole.getData();
        final double[] mid_buy_whole_data = mid_buy_whole.getData();
        // The small buy array is indexed with this length in the non-entitled branch, so the
        // lengths must match.
        if (huge_buy_whole_data.length != small_buy_data.length) {
            return;
        }
        if (isArrayInvalide(huge_buy_whole_data) || isArrayInvalide(big_buy_whole_data)
                || isArrayInvalide(mid_buy_whole_data)
                || huge_buy_whole_data.length != big_buy_whole_data.length
                || huge_buy_whole_data.length != mid_buy_whole_data.length) {
            return;
        }
        int length = huge_buy_whole_data.length;
        int blankLength = 0;
        EQCurveItemData data_small_all = creatCurveItem(drawIds[0], length, blankLength, false);
        data_small_all.isSymmetricalTag = true;
        double[] small_all = data_small_all.getData();
        // The entitlement decides which of the two formulas below fills the series.
        final boolean isAutority = HexinUtils.isVipForZJBY() || HexinUtils.isZJBYFree();
        if (isAutority) {
            for (int index = 0; index < length; index++) {
                if (isInvalidData(huge_buy_whole_data[index]) || isInvalidData(big_buy_whole_data[index])
                        || isInvalidData(mid_buy_whole_data[index])) {
                    // Any invalid input point is written as the Integer.MIN_VALUE sentinel.
                    small_all[index] = -2.147483648E09;
                } else {
                    // With entitlement, the small series is the negated sum of the huge, big and
                    // mid whole series. The raw small buy/sell arrays are not used in this branch.
                    small_all[index] = -huge_buy_whole_data[index] - big_buy_whole_data[index] - mid_buy_whole_data[index];
                }
            }
        } else {
            for (int index = 0; index < length; index++) {
                double delta = (small_buy_data[index] - small_sell_data[index]);
                // Without entitlement, this is the net small flow as a percentage of the share
                // base. For example, (3000 - 1000) / 40000 * 100 = 5.0.
                small_all[index] = delta / FIFTY_THOUSAND_SHARE * 100.0;
            }
        }
    }

    /**
     * 换手率曲线数据计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_huanshou(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_huanshou");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_huanshou");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(prevClose)) {
            return;
        }
        Object obj = baseFile.getData(dataIds[0]);
        if (obj instanceof Double) {
            EQCurveItemData item;
            // The item keyed by drawIds[0] is reused if present, so each call overwrites its
            // single value.
            if (itemDataList.containsKey(drawIds[0])) {
                item = (EQCurveItemData) itemDataList.get(drawIds[0]);
            } else {
                item = new EQCurveItemData(drawIds[0]);
                itemDataList.put(drawIds[0], item);
            }
            item.extData = obj;
        }
    }

    /**
     * 领先指标计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_lead(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_lead");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_lead");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(prevClose)) {
            return;
        }
        double[] fixSource = null;
        Object obj = baseFile.getDoubleData(dataIds[0]);
        if (obj instanceof double[]) {
            fixSource = (double[]) obj;
        }
        if (fixSource == null || fixSource.length == 0) {
            LogUtil2.debug("CurveObj", "data is null when calculateFenshi_lead");
            return;
        }
        int firstIndex = baseFile.getFirstIndex();
        int length = fixSource.length;
        if (firstIndex >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_lead");
            return;
        }
        final double[] destData = creatItemData(drawIds[0], length, 0);
        // When resuming past index 0, the point before firstIndex seeds the carry.
        double oldData = firstIndex > 0 ? destData[firstIndex - 1] : prevClose;
        double data = prevClose;
        for (int index = firstIndex; index < length; index++) {
            final double sourceData = fixSource[index];
            // A zero or null sample repeats the carried value.
            if (sourceData == 0 || CurveUtilTool.isNull(sourceData)) {
                destData[index] = oldData;
            } else {
                // The source is an offset from the previous close in units of 1/10000. For
                // example, prevClose 10.00 with 150 gives 10.15.
                data = prevClose * (1 + fixSource[index] / 10000.0);
                destData[index] = data;
            }
            // After the first step the carried value is data. That stays prevClose until a nonzero
            // sample arrives, so the seed from destData only fills the first point.
            oldData = data;
        }
    }

    /**
     * 分时量比计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_liangbi(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_liangbi");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_liangbi");
            return;
        }
        final String[] colors = desc.getColors();
        // Two colours are required, one for ratios above 1 and one for the rest.
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateFenshi_liangbi");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(prevClose)) {
            return;
        }
        double[] volData = null;
        double[] timeData = null;
        for (int i = 0; i < dataIds.length; i++) {
            int tagId = dataIds[i];
            Object obj = baseFile.getDoubleData(tagId);
            if (obj instanceof double[]) {
                if (tagId == 13) {
                    volData = (double[]) obj;
                } else if (tagId == 1) {
                    EQCurveItemData item = getItem(tagId);
                    // An already built time item is reused. Otherwise HHMM times are filled from
                    // the raw time array.
                    timeData = null != item ? item.data : null;
                    if (null == timeData) {
                        timeData = new double[((double[]) obj).length];
                        stuffTimeArrayFenshi((double[]) obj, timeData, 4, 0);
                    }
                }
            }
        }
        if (volData == null || timeData == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateFenshi_liangbi");
            return;
        }
        if (volData.length != timeData.length) {
            LogUtil2.debug("CurveObj", "data length is error when calculateFenshi_liangbi");
            return;
        }
        int todayStartTime = 0;
        int todayStartMinute = 0;
        int todayMinutesNumber = 0;
        Object obj = baseFile.getData(32770);
        if (obj instanceof int[]) {
            // The values are divided by 60 and compared with minutes of the day, so markTimes
            // holds seconds in start/end pairs.
            int[] markTimes = (int[]) obj;
            if (markTimes.length == 4) {
                int amStartTime = markTimes[0] / 60;
                int pmStartTime = markTimes[2] / 60;
                int amNumber = (markTimes[1] - markTimes[0]) / 60;
                todayStartTime = amStartTime;
                todayStartMinute = pmStartTime;
                todayMinutesNumber = amNumber;
            } else if (markTimes.length == 6) {
                int pmStartTime = markTimes[2] / 60;
                int midStartTime = markTimes[4] / 60;
                int amNumber = (markTimes[2] - markTimes[1]) / 60;
                todayStartTime = pmStartTime;
                todayStartMinute = midStartTime;
                todayMinutesNumber = amNumber;
            }
        }

        // A zero means no usable session layout was found, and nothing is drawn.
        if (todayStartTime == 0 || todayStartMinute == 0) {
            LogUtil2.debug("CurveObj", "marketTime is error when calculateFenshi_liangbi");
            return;
        }

        // Starts at index 1 or later, because the ratio reads volData[index - 1].
        int firstIndex = Math.max(baseFile.getFirstIndex(), 1);
        int length = volData.length;
        if (firstIndex >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_liangbi");
            return;
        }
        EQCurveItemData item = creatCurveItem(drawIds[0], length, 1, true);
        double[] destData = item.data;
        String[] destDataColor = item.color;

        for (int index = firstIndex; index < length; index++) {
            final double sourceData = volData[index];
            if (sourceData == 0 || CurveUtilTool.isNull(sourceData)) {
                // Points without volume get the Integer.MAX_VALUE sentinel, and their colour slot
                // is left unset.
                destData[index] = 2.147483647E09;
                continue;
            }
            // Time points are HHMM values, so they are converted to minutes of the day. For
            // example, 1030 becomes 10 * 60 + 30 = 630.
            int time = (int) (timeData[index] / 100.0) * 60 + (int) (timeData[index] % 100.0);
            int delta_time;
            // Morning points count from the first session start. Later points count from the
            // afternoon start plus the morning length, so the break is skipped. With markTimes
            // {34200, 41400, 46800, 54000}, 1330 (810 min) gives 810 - 780 + 120 = 150.
            if (time < todayStartMinute) {
                delta_time = time - todayStartTime;
            } else {
                delta_time = time - todayStartMinute + todayMinutesNumber;
            }
            // Ratio of this minute's volume change to the average volume per minute so far: |v[i]
            // - v[i-1]| / (v[i] / delta_time). For example, 1,200 and 1,100 with delta_time 60
            // gives 100 / 20 = 5.0. Because this is double division, a delta_time of 0 yields
            // Infinity rather than an exception.
            double data = destData[index] = Math.abs(volData[index] - volData[index - 1]) /
                    (volData[index] / delta_time);
            String color = data > 1 ? colors[0] : colors[1];
            destDataColor[index] = color;
        }
    }

    /**
     * 分时量比指标计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_liangbi_tech(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_liangbi_tech");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_liangbi_tech");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(prevClose)) {
            return;
        }
        double[] volData = null;
        double[] timeData = null;
        for (int i = 0; i < dataIds.length; i++) {
            int tagId = dataIds[i];
            Object obj = baseFile.getDoubleData(tagId);
            if (obj instanceof double[]) {
                if (tagId == 13) {
                    volData = (double[]) obj;
                } else if (tagId == 1) {
                    EQCurveItemData item = getItem(tagId);
                    timeData = null != item ? item.data : null;
                    if (null == timeData) {
                        timeData = new double[((double[]) obj).length];
                        stuffTimeArrayFenshi((double[]) obj, timeData, 4, 0);
                    }
                }
            }
        }
        if (volData == null || timeData == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateFenshi_liangbi_tech");
            return;
        }
        if (volData.length != timeData.length) {
            LogUtil2.debug("CurveObj", "data length is error when calculateFenshi_liangbi_tech");
            return;
        }
        int todayMinutesNumber = 0;
        Object obj = baseFile.getData(32770);
        if (obj instanceof int[]) {
            int[] markTimes = (int[]) obj;
            // An empty or odd-length array cannot form start/end pairs.
            if (markTimes.length == 0 || markTimes.length % 2 != 0) {
                LogUtil2.debug("CurveObj", "marketTime's format is invalid when calculateFenshi_liangbi_tech");
                return;
            }
            for (int i = 0; i < markTimes.length; i += 2) {
                int startTime = markTimes[i];
                int endTime = markTimes[i + 1];
                int amNumber = endTime - startTime;
                todayMinutesNumber = todayMinutesNumber + amNumber;
            }
            // Session lengths are summed in seconds, then converted. For example, 34200-41400 and
            // 46800-54000 add up to 14,400 s, which is 240 minutes.
            todayMinutesNumber = todayMinutesNumber / 60;
        }

        double fiveDayVolume = 0.0;
        obj = baseFile.getData(45);
        if (obj instanceof Double) {
            fiveDayVolume = (double) obj;
        }

        // A non-positive volume is rejected because it is the divisor below.
        if (fiveDayVolume <= 0.0) {
            LogUtil2.debug("CurveObj", "fiveDayVol is null when calculateFenshi_liangbi_tech");
            return;
        }

        int firstIndex = Math.max(baseFile.getFirstIndex(), 0);
        int length = volData.length;
        if (firstIndex >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_liangbi_tech");
            return;
        }

        double[] destData = creatCurveItem(drawIds[0], length, 0, false).data;

        for (int index = firstIndex; index < length; index++) {
            final double sourceData = volData[index];
            if (sourceData == 0 || CurveUtilTool.isNull(sourceData)) {
                // Points without volume get the Integer.MAX_VALUE sentinel.
                destData[index] = 2.147483647E09;
                continue;
            }
            // Elapsed minutes come from the index, so this assumes one point per minute starting
            // at index 0.
            int tradeMinutes = index + 1;
            // Volume per elapsed minute divided by the five-day average per minute. For example,
            // volume 2,400 at index 59 (60 minutes), 240 minutes a day and a five-day volume of
            // 48,000 gives 2400 * 240 * 5 / (60 * 48000) = 1.0.
            destData[index] = volData[index] * todayMinutesNumber * 5.0 / (tradeMinutes * fiveDayVolume);
        }
    }

    /**
     * 分时走势数组
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_new(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:struct == null");
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_new");
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:(dataIds == null || dataIds.length < 0)");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_new");
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:(saveDataIds == null || saveDataIds.length == 0) ");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isInvalidData(prevClose)) {
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:CurveUtilTool.isNull(prevClose)");
            return;
        }
        double[] price = null;
        Object tempPrice = baseFile.getDoubleData(dataIds[0]);
        if (tempPrice instanceof double[]) {
            price = (double[]) tempPrice;
            StringBuilder sb = new StringBuilder();
            sb.append("calculateFenshi_new():price Array size=")
                    .append(price.length)
                    .append(", content=")
                    .append(Arrays.toString(price));
            LogUtil2.info("CurveObj", sb.toString());
        }

        if (price == null || price.length == 0) {
            LogUtil2.debug("CurveObj", "data is null when calculateFenshi_new");
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:(price == null || price.length == 0)");
            return;
        }

        int firstIndex = baseFile.getFirstIndex();
        int length = price.length;
        // A negative firstIndex is not rejected here, so the loop would start below 0.
        if (firstIndex >= length) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_new firstIndex=" +
                    firstIndex + ", length=" + length);
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:firstIndex is error when calculateFenshi_new firstIndex=" + firstIndex + ", length=" + length);
            return;
        }
        EQCurveItemData item = creatCurveItem(drawIds[0], length, 0, false);

        double[] dxs = item.data;

        double data = prevClose;
        boolean isSymmetricalTag = true;

        // When resuming past index 0, the stored flag and the last stored price carry over, so an
        // incremental update continues the line.
        if (firstIndex > 0) {
            isSymmetricalTag = item.isSymmetricalTag;
            data = dxs[firstIndex - 1];
        }

        for (int index = firstIndex; index < length; index++) {
            final double sourceData = price[index];
            // Zero or invalid prices repeat the last price. The flag stays true only while no
            // valid price has been seen from the start.
            if (!CurveUtilTool.isInvalidData(sourceData) && sourceData != 0) {
                isSymmetricalTag = false;
                data = sourceData;
            }
            dxs[index] = data;
        }
        item.isSymmetricalTag = isSymmetricalTag;
    }

    /**
     * 上涨趋势曲线计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_risetrend(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_risetrend");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_risetrend");
            return;
        }
        final String[] colors = desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateFenshi_risetrend");
            return;
        }
        Object obj = baseFile.getDoubleData(dataIds[0]);
        if (obj instanceof double[]) {
            double[] risetrend = (double[]) obj;
            int firstIndex = baseFile.getFirstIndex();
            int length = risetrend.length;
            if (firstIndex >= length || length == 0) {
                LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_risetrend");
                return;
            }
            EQCurveItemData item = creatCurveItem(drawIds[0], length, 0, true);
            double[] dxs = item.data;
            String[] dxsColor = item.color;
            for (int index = firstIndex; index < length; index++) {
                final double sourceData = risetrend[index];
                if (isInvalidData(sourceData)) {
                    // Invalid points get the Integer.MAX_VALUE sentinel and the first colour.
                    dxs[index] = 2.147483647E09;
                    dxsColor[index] = colors[0];
                    continue;
                }
                // The source is scaled down by 100, so 250 becomes 2.5. Positive values take
                // colors[0] and zero or negative values take colors[1].
                double data = dxs[index] = risetrend[index] / 100.0;
                String color = data > 0 ? colors[0] : colors[1];
                dxsColor[index] = color;
            }
        }
    }

    /**
     * 散户数量分时曲线计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_sanhushuliang_fenshi(CurveLineParser.EQCurveLineDesc desc) {

        if (extFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        // Exactly ten ids are expected, in this order: price, close, the four buy sizes, then the
        // four sell sizes.
        if (dataIds == null || dataIds.length != 10) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_sanhushuliang_fenshi");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length <= 0) {
            LogUtil2.debug("CurveObj", "drawIds is null when calculateFenshi_sanhushuliang_fenshi");
            return;
        }
        double FIFTY_THOUSAND_SHARE = (Double) extFile.getExtData(407);
        if (FIFTY_THOUSAND_SHARE == 0) {
            return;
        }
        double price_data[] = extFile.getDoubleData(dataIds[0]);
        double close_data[] = extFile.getDoubleData(dataIds[1]);
        double huge_buy_data[] = extFile.getDoubleData(dataIds[2]);
        double big_buy_data[] = extFile.getDoubleData(dataIds[3]);
        double mid_buy_data[] = extFile.getDoubleData(dataIds[4]);
        double small_buy_data[] = extFile.getDoubleData(dataIds[5]);
        double huge_sell_data[] = extFile.getDoubleData(dataIds[6]);
        double big_sell_data[] = extFile.getDoubleData(dataIds[7]);
        double mid_sell_data[] = extFile.getDoubleData(dataIds[8]);
        double small_sell_data[] = extFile.getDoubleData(dataIds[9]);
        if (isArrayInvalide(price_data) || isArrayInvalide(close_data) ||
                isArrayInvalide(huge_buy_data) || isArrayInvalide(big_buy_data) ||
                isArrayInvalide(mid_buy_data) || isArrayInvalide(small_buy_data) ||
                isArrayInvalide(huge_sell_data) || isArrayInvalide(big_sell_data) ||
                isArrayInvalide(mid_sell_data) || isArrayInvalide(small_sell_data)) {
            LogUtil2.info("CurveObj", "calculateFenshi_fundfight():data is empty");
            return;
        }

        // All ten arrays must have equal length, because one index walks them together.
        if (price_data.length != close_data.length ||
                price_data.length != huge_buy_data.length || price_data.length != big_buy_data.length ||
                price_data.length != mid_buy_data.length || price_data.length != small_buy_data.length ||
                price_data.length != huge_sell_data.length || price_data.length != big_sell_data.length ||
                price_data.length != mid_sell_data.length || price_data.length != small_sell_data.length) {
            LogUtil2.info("CurveObj", "calculateFenshi_fundfight():data's length is not equal");
            return;
        }

        int lenth = huge_buy_data.length;
        EQCurveItemData item;
        double[] staff_data;
        for (int i = 0; i < drawIds.length; i++) {
            int blankLength = 0;
            item = creatCurveItem(drawIds[0], lenth, blankLength, false);
            item.isSymmetricalTag = false;
            staff_data = item.getData();
            for (int index = 0; index < lenth; index++) {
                // A zero close or price would divide by zero, so the point gets the
                // Integer.MIN_VALUE sentinel instead.
                if (close_data[index] == 0 || FIFTY_THOUSAND_SHARE == 0 || price_data[index] == 0) {
                    staff_data[index] = -2.147483648E09;
                } else {
                    // Net inflow of all four sizes times 1E06, divided by FIFTY_THOUSAND_SHARE /
                    // (price / close), which equals net * 1E06 * price / (share * close). For
                    // example, net 2, price 10.5, close 10 and share 1,000,000 gives 2.1.
                    staff_data[index] = ((huge_buy_data[index] + big_buy_data[index] +
                            mid_buy_data[index] + small_buy_data[index]) - (huge_sell_data[index] +
                            big_sell_data[index] + mid_sell_data[index] + small_sell_data[index])) *
                            1E06 / (FIFTY_THOUSAND_SHARE / (price_data[index] / close_data[index]));
                }
            }
        }
    }

    /**
     * 现手数据计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_xianshou(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_xianshou");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_xianshou");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(prevClose)) {
            return;
        }
        Object obj = baseFile.getData(dataIds[0]);
        if (obj instanceof Double) {
            EQCurveItemData item;
            // The item keyed by drawIds[0] is reused if present, so each call overwrites its
            // single value and colour.
            if (itemDataList.containsKey(drawIds[0])) {
                item = (EQCurveItemData) itemDataList.get(drawIds[0]);
            } else {
                item = new EQCurveItemData(drawIds[0]);
                itemDataList.put(drawIds[0], item);
            }
            item.extData = obj;
            // The colour is derived from the time value. When none is an Integer, the default
            // "fsl_color" is used.
            obj = baseFile.getData(33023);
            if (obj instanceof Integer) {
                int time = (Integer) obj;
                item.extDataColor = getXianshouColor(time);
            } else {
                item.extDataColor = "fsl_color";
            }
        }
    }

    /**
     * 计算分时总涨跌
     *
     * @param lineDesc
     */
    private void calculateFenshi_zhangdie(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_zhangdie");
            return;
        }
        int[] drawDataIds = lineDesc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_zhangdie");
            return;
        }
        String[] colors = lineDesc.getColors();
        if (colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "color is error when calculateFenshi_zhangdie");
            return;
        }
        double preClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(preClose)) {
            return;
        }
        double[] prices = baseFile.getDataById(dataIds[0]);
        if (prices == null) {
            return;
        }
        int index = baseFile.getFirstIndex();
        int length = prices.length;
        if (index >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_zhangdie");
            return;
        }
        EQCurveItemData itemData = creatCurveItem(drawDataIds[0], length, 0, true);
        double[] values = itemData.data;
        String[] itemColors = itemData.color;
        // Only points from firstIndex onward are written.
        for (; index < length; index++) {
            double price = prices[index];
            if (price != 0.0 && !CurveUtilTool.isNull(price)) {
                // A zero or missing price is stored as the Integer.MAX_VALUE gap marker rather
                // than as a difference.
                values[index] = prices[index] - preClose;
            } else {
                values[index] = Integer.MAX_VALUE;
            }
            double value = values[index];
            // colors[0] is for a rise, colors[1] for a fall and colors[2] for no change, which is
            // why three colors are required.
            if (value > 0.0) {
                itemColors[index] = colors[0];
            } else if (value < 0.0) {
                itemColors[index] = colors[1];
            } else {
                itemColors[index] = colors[2];
            }
        }
    }

    /**
     * 计算分时涨跌幅
     *
     * @param lineDesc
     */
    private void calculateFenshi_zhangfu(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_zhangfu");
            return;
        }
        int[] drawDataIds = lineDesc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_zhangfu");
            return;
        }
        String[] colors = lineDesc.getColors();
        if (colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "color is error when calculateFenshi_zhangfu");
            return;
        }
        double preClose = getCheckedPreClose();
        // preClose is the divisor here, so zero is rejected. The plain change in
        // calculateFenshi_zhangdie allows it.
        if (CurveUtilTool.isNull(preClose) || preClose == 0.0) {
            return;
        }
        double[] prices = baseFile.getDataById(dataIds[0]);
        if (prices == null) {
            return;
        }
        int index = baseFile.getFirstIndex();
        int length = prices.length;
        if (index >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_zhangfu");
            return;
        }
        EQCurveItemData itemData = creatCurveItem(drawDataIds[0], length, 0, true);
        double[] values = itemData.data;
        String[] itemColors = itemData.color;
        for (; index < length; index++) {
            double price = prices[index];
            if (price != 0.0 && !CurveUtilTool.isNull(price)) {
                // The change is a percentage of the previous close. For example, preClose 10 and
                // price 10.5 give 5.0. Math.abs keeps the sign from the price difference even when
                // preClose is negative.
                values[index] = (prices[index] - preClose) * 100.0 / Math.abs(preClose);
            } else {
                values[index] = Integer.MAX_VALUE;
            }
            double value = values[index];
            if (value > 0.0) {
                itemColors[index] = colors[0];
            } else if (value < 0.0) {
                itemColors[index] = colors[1];
            } else {
                itemColors[index] = colors[2];
            }
        }
    }

    //资金流向
    private void calculateFenshi_zljg(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct baseFile = this.baseFile;
        StuffCurveStruct extFile = this.extFile;
        if (baseFile == null || extFile == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zlmm");
            return;
        }
        double[] inflowFirst = null;
        double[] inflowSecond = null;
        double[] outflowFirst = null;
        double[] outflowSecond = null;
        // Ids other than 201 to 204 are ignored. All four series must be found, or nothing is
        // drawn.
        for (int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            double[] values = extFile.getDataById(dataId);
            if (values != null) {
                switch (dataId) {
                    case 201:
                        inflowSecond = values;
                        break;
                    case 202:
                        outflowSecond = values;
                        break;
                    case 203:
                        inflowFirst = values;
                        break;
                    case 204:
                        outflowFirst = values;
                        break;
                    default:
                        break;
                }
            }
        }
        if (inflowFirst == null || inflowSecond == null || outflowFirst == null || outflowSecond == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_zljg");
            return;
        }
        double[] baseTimes = baseFile.getDataById(1);
        double[] baseCompare = baseFile.getDataById(10);
        double[] extTimes = extFile.getDataById(1);
        if (baseTimes == null || extTimes == null || baseCompare == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_zljg");
            return;
        }
        // baseCompare is only used here, as a check that the base data is consistent.
        if (baseCompare.length != baseTimes.length) {
            LogUtil2.debug("CurveObj", "data error");
            return;
        }
        // Results go to these two fixed ids, inflow first and outflow second, and not to the
        // line's drawDataIds.
        int[] resultIds = {37074, 37075};
        double[][] results = new double[2][];
        int length = baseTimes.length;
        for (int i = 0; i < 2; i++) {
            EQCurveItemData itemData = creatCurveItem(resultIds[i], length, 0, false);
            itemData.isSymmetricalTag = false;
            itemData.needFormat = true;
            results[i] = itemData.data;
        }
        for (int i = 0; i < length; i++) {
            // 按时间对齐到扩展数据的下标
            int extIndex = getIndexAtTime(0, getNewFormatTime(baseTimes[i]), extTimes);
            // extIndex is checked against the base length, and every flow value at that index must
            // be valid before any difference is taken.
            if (extIndex >= 0 && extIndex < length
                    && !arryIndexShort(inflowFirst, inflowSecond, outflowFirst, outflowSecond, extIndex)
                    && !isNull(inflowFirst[extIndex]) && !isNull(inflowSecond[extIndex])
                    && !isNull(outflowFirst[extIndex]) && !isNull(outflowSecond[extIndex])) {
                double inflow = 0.0;
                double outflow;
                if (extIndex > 0 && extIndex < length) {
                    int prevIndex = extIndex - 1;
                    // Both flow sources are cumulative, so each point takes the change from the
                    // previous index. For example, inflowFirst going from 100 to 130 and
                    // inflowSecond from 50 to 60 give an inflow of 40.
                    inflow = inflowFirst[extIndex] - inflowFirst[prevIndex] + inflowSecond[extIndex] - inflowSecond[prevIndex];
                    // Outflow is negated so that it plots below zero while inflow plots above.
                    outflow = -(outflowSecond[extIndex] - outflowSecond[prevIndex]) - (outflowFirst[extIndex] - outflowFirst[prevIndex]);
                } else if (extIndex == 0) {
                    // The first point has no predecessor, so its running totals are used as they
                    // are.
                    inflow = inflowFirst[extIndex] + inflowSecond[extIndex];
                    outflow = -outflowSecond[extIndex] - outflowFirst[extIndex];
                } else {
                    outflow = 0.0;
                }
                results[0][i] = inflow;
                results[1][i] = outflow;
            } else {
                // Points with no matching time or with invalid data are marked with
                // Integer.MIN_VALUE, not the Integer.MAX_VALUE used by the other series.
                results[0][i] = Integer.MIN_VALUE;
                results[1][i] = Integer.MIN_VALUE;
            }
        }
    }

    /**
     * 计算分时总手
     *
     * @param lineDesc
     * @param delNum    每个数据除以的数
     * @param isDelLast 为true时最后5个点不显示
     */
    private void calculateFenshi_zongshou(CurveLineParser.EQCurveLineDesc lineDesc, int delNum, boolean isDelLast) {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_zongshou");
            return;
        }
        int[] drawDataIds = lineDesc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_zongshou");
            return;
        }
        // The previous close is not used in the sum. A missing previous close still suppresses the
        // whole series.
        if (CurveUtilTool.isNull(getCheckedPreClose())) {
            return;
        }
        double[] sourceValues = baseFile.getDataById(dataIds[0]);
        if (sourceValues == null) {
            return;
        }
        int index = baseFile.getFirstIndex();
        int length = sourceValues.length;
        if (index >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_zongshou");
            return;
        }
        EQCurveItemData itemData = creatCurveItem(drawDataIds[0], length, 0, false);
        double[] values = itemData.data;
        for (; index < length; index++) {
            // delNum divides every point. It is a double division, so zero gives infinities rather
            // than an exception.
            if (!isInvalidData(sourceValues[index]) && (!isDelLast || index < length - 5)) {
                values[index] = sourceValues[index] / delNum;
            } else {
                values[index] = Integer.MAX_VALUE;
            }
        }
        itemData.needFormat = true;
    }

    private void calculateJunxian_new(EQCurveItemData itemData, double preAvgPrice, int index, double[] vol, double[] money, double volPerHand) {
        if (vol.length != money.length || vol.length == 0) {
            return;
        }
        if (index >= vol.length || index < 0) {
            return;
        }
        // volPerHand scales the divisor, so a zero or negative value would give an infinite or
        // meaningless average.
        if (volPerHand <= 0.0) {
            return;
        }
        double[] avgData = itemData.data;
        boolean isSymmetricalTag;
        double lastAvgPrice;
        // Resuming at index > 0 falls back to the average already stored before it and keeps the
        // existing symmetrical flag. Starting at 0 uses the passed-in average and sets the flag to
        // true.
        if (index > 0) {
            isSymmetricalTag = itemData.isSymmetricalTag;
            lastAvgPrice = avgData[index - 1];
        } else {
            isSymmetricalTag = true;
            lastAvgPrice = preAvgPrice;
        }
        while (index < vol.length) {
            if (!CurveUtilTool.isNull(vol[index]) && !(vol[index] <= 0.0)) {
                if (!CurveUtilTool.isNull(money[index]) && !(money[index] <= 0.0)) {
                    LogUtil2.info("CurveObj",
                            "calculateFenshi_average():preAvgPrice=" + lastAvgPrice + ",money=" + money[index] + ", vol="
                            + vol[index] + ", index=" + index);
                    // Average price is money divided by shares. For example, money 10500 with vol
                    // 10 and volPerHand 100 gives 10.5.
                    preAvgPrice = money[index] / (vol[index] * volPerHand);
                    avgData[index] = preAvgPrice;
                } else {
                    avgData[index] = lastAvgPrice;
                    LogUtil2.error("CurveObj",
                            "calculateFenshi_average():money Data Error,vol=" + money[index] + ", index=" + index);
                }
            } else {
                avgData[index] = lastAvgPrice;
                LogUtil2.error("CurveObj", "calculateFenshi_average():VOL Data Error,vol=" + vol[index] + ", index=" + index);
            }
            // preAvgPrice only changes on a valid point, so it is the fallback for every later bad
            // point.
            lastAvgPrice = preAvgPrice;
            index++;
        }
        // Points from getShowAmericanStockAxis onward are cleared to the gap marker after the
        // loop, overwriting anything computed there.
        for (int i = getShowAmericanStockAxis(vol.length); i < vol.length; i++) {
            avgData[i] = Integer.MAX_VALUE;
        }
        itemData.isSymmetricalTag = isSymmetricalTag;
    }

    private void calculateJunxian_old(EQCurveItemData itemData, double preAvgPrice, int index, double[] vol, double[] price) {
        if (vol.length != price.length || vol.length == 0 || index >= vol.length || index < 0) {
            return;
        }
        double[] avgData = itemData.data;
        double avgPrice;
        boolean isSymmetricalTag;
        if (index > 0) {
            isSymmetricalTag = itemData.isSymmetricalTag;
            avgPrice = avgData[index - 1];
        } else {
            isSymmetricalTag = true;
            avgPrice = preAvgPrice;
        }
        double sumAmount = 0.0;
        double sumVol = 0.0;
        while (index < vol.length) {
            calc: {
                if (CurveConfig.isFiveDay(mRid) && getBaseFile() != null) {
                    int oneDayPoint = CurveUtilTool.getFDFenshiOneDayPoint(getBaseFile());
                    double dayPrice = price[index];
                    // Integer.MIN_VALUE marks a missing price, so it counts as zero at a day
                    // start.
                    if (dayPrice == Integer.MIN_VALUE) {
                        dayPrice = 0.0;
                    }
                    double dayVol;
                    if (CurveUtilTool.isNull(vol[index])) {
                        dayVol = 0.0;
                    } else {
                        dayVol = vol[index];
                    }
                    // 五日分时每天的第一个点重新开始累计
                    if (oneDayPoint != 0 && index % oneDayPoint == 0) {
                        sumAmount = dayPrice * dayVol;
                        avgData[index] = dayPrice;
                        avgPrice = dayPrice;
                        sumVol = dayVol;
                        // Leaving the labelled block still advances index and carries the average
                        // forward.
                        break calc;
                    }
                }
                if (!CurveUtilTool.isNull(vol[index]) && !(vol[index] <= 0.0)) {
                    double deltaVol;
                    if (index > 0 && !CurveUtilTool.isNull(vol[index - 1])) {
                        deltaVol = vol[index] - vol[index - 1];
                        // A falling cumulative volume means the data is bad. The previous average
                        // is repeated and nothing is added to the sums.
                        if (deltaVol < 0.0) {
                            avgData[index] = avgPrice;
                            LogUtil2.error("CurveObj", "calculateFenshi_average():vol is error, vol error");
                            avgPrice = preAvgPrice;
                            break calc;
                        }
                    } else {
                        deltaVol = vol[index];
                    }
                    double currentPrice;
                    // A missing or non-positive price is replaced by the running average, so the
                    // volume still counts without pulling the average toward zero.
                    if (CurveUtilTool.isNull(price[index]) || (currentPrice = price[index]) <= 0.0) {
                        LogUtil2.error("CurveObj",
                                "calculateFenshi_average():current price is error, price=" + price[index] + ", index=" + index);
                        currentPrice = avgPrice;
                    }
                    LogUtil2.info("CurveObj",
                            "calculateFenshi_average():preAvgPrice=" + avgPrice + ",currentPrice=" + currentPrice + ", vol=" + deltaVol
                            + ", index=" + index);
                    sumAmount += currentPrice * deltaVol;
                    sumVol += deltaVol;
                    // Volume here is cumulative, so each point adds its price times the volume
                    // added since the previous point. For example, prices 10 then 11 with
                    // cumulative volume 100 then 300 give (10*100 + 11*200) / 300 = 10.67.
                    avgPrice = avgData[index] = sumAmount / sumVol;
                } else {
                    avgData[index] = avgPrice;
                    LogUtil2.error("CurveObj", "calculateFenshi_average():VOL Data Error,vol=" + vol[index] + ", index=" + index);
                    avgPrice = preAvgPrice;
                }
            }
            index++;
            preAvgPrice = avgPrice;
        }
        // Points from getShowAmericanStockAxis onward are cleared to the gap marker after the
        // loop, as in calculateJunxian_new.
        for (int i = getShowAmericanStockAxis(vol.length); i < vol.length; i++) {
            avgData[i] = Integer.MAX_VALUE;
        }
        itemData.isSymmetricalTag = isSymmetricalTag;
    }

    /*^ K线指标开始*/
    private void calculateKline(CurveLineParser.EQCurveLineDesc lineDesc) {
        int techType = lineDesc.getTechType();
        switch (techType) {
            case 8041:
                calculate_fixed_line(lineDesc);
                break;
            case 8200://K线图
                calculateKline_kline(lineDesc);
                break;
            case 8201:
                calculateKline_cq(lineDesc);
                break;
            case 8202://移动平均线
                calculateKline_kline_ma(lineDesc);
                break;
            case 8203://成交量线
                calculateKline_vol(lineDesc);
                break;
            case 8204://MACD指标
                calculate_macd(lineDesc);
                break;
            case 8205://KDJ指标
                calculateKline_kdj(lineDesc);
                break;
            case 8206://RSI指标
                calculateKline_rsi(lineDesc);
                break;
            case 8207://W&R指标
                calculateKline_wr(lineDesc);
                break;
            case 8208://VR指标
                calculateKline_vr(lineDesc);
                break;
            case 8209://BOLL指标
                calculateKline_boll(lineDesc);
                break;
            case 8210://BIAS指标
                calculateKline_bias(lineDesc);
                break;
            case 8211://DMI指标
                calculateKline_dmi(lineDesc);
                break;
            case 8212://EXPMA指标
                calculateKline_expma(lineDesc);
                break;
            case 8213://涨跌幅
                calculateKline_zhangfu(lineDesc);
                break;
            case 8214://换手率
                calculateKline_huanshou(lineDesc);
                break;
            case 8215:
                calculate_time(lineDesc, 8, false);
                break;
            case 8216://BOLL的中轨
                calculateKline_boll_mid(lineDesc);
                break;
            case 8217://BOLL的上轨
                calculateKline_boll_upper(lineDesc);
                break;
            case 8218://BOLL的下轨
                calculateKline_boll_lower(lineDesc);
                break;
            case 8219://CCI指标
                calculateKline_cci(lineDesc);
                break;
            case 8220://DMA指标
                calculateKline_dmanew_ddd(lineDesc);
                break;
            case 8221://AMA指标
                calculateKline_dmanew_ama(lineDesc);
                break;
            case 8222://成交金额
                calculateKline_cje(lineDesc);
                break;
            case 8223://OBV指标
                calculateKline_obv(lineDesc);
                break;
            case 8224://BBI指标
                calculateKline_bbi(lineDesc);
                break;
            case 8225://ASI指标
                calculateKline_asi(lineDesc);
                break;
            case 8226://ARBR指标
                calculateKline_arbr(lineDesc);
                break;
            case 8227://DPO指标
                calculateKline_dpo(lineDesc);
                break;
            case 8228://TRIX指标
                calculateKline_trix(lineDesc);
                break;
            case 8229:
                calculateKline_zhangfue(lineDesc);
                break;
            case 8230://成交量均线
                calculateKline_vol_ma(lineDesc);
                break;
            case 8233:
                calculateKline_dk(lineDesc);
                break;
            case 8234:
                calculateKline_klinegap(lineDesc);
                break;
            case 8235:
                calculateKline_kline_ma(lineDesc);
                break;
            case 8236:
                calculateKline_zuoshou(lineDesc);
                break;
            case 8237:
                calculateKline_zuojie(lineDesc);
                break;
            case 8238:
                calculateKline_rizengcang(lineDesc);
                break;
            case 8241:
                calculateKline_cfdk(lineDesc);
                break;
            case 8242:
                calculateKline_SQJZ(lineDesc);
                break;
            case 8243:
                // This type is only calculated when techId is 7145. Otherwise nothing is produced.
                if (techId == 7145) {
                    calculateKline_bdld(lineDesc);
                }
                break;
            case 8250:
                calculateKline_bbd(lineDesc);
                break;
            case 8251:
                calculateKline_bbd_ma(lineDesc, false);
                break;
            case 8252:
                calculateKline_bbd_gg(lineDesc);
                break;
            case 8253:
                calculateKline_bbd_ma(lineDesc, true);
                break;
            case 8254:
                calculateDefault_premium(lineDesc);
                break;
            case 8255:
                calculateKline_zlmm(lineDesc);
                break;
            // 8254, 8256 and 8257 share the same premium calculation.
            case 8256:
                calculateDefault_premium(lineDesc);
                break;
            case 8257:
                calculateDefault_premium(lineDesc);
                break;
            case 8258:
                calculateKline_sqdb(lineDesc);
                break;
            case 8259:
                calculateKline_dpqyb(lineDesc);
                break;
            case 8261:
                calculateKline_dxb_hptp(lineDesc);
                break;
            case 8262:
                calculateKline_zhulichicang(lineDesc);
                break;
            case 8266://SAR指标
                calculateKline_sar(lineDesc);
                break;
            case 8267:
                calculateKline_ai_jghyd(lineDesc);
                break;
            case 8268:
                calculateKline_ai_hyd(lineDesc);
                break;
            case 8269:
                calculateKline_ai_yjd(lineDesc);
                break;
            case 8300:
                calculateKline_ene(lineDesc);
                break;
            case 8301:
                calculateCustomGraph(lineDesc);
                break;
            case 8304://盘后成交额
                calculateKline_panhou_cje(lineDesc);
                break;
            case 8305:
                calculateKline_panhou_cjl(lineDesc);
                break;
            case 8306:
                calculateNewCustomGraph(lineDesc);
                break;
            // Unknown types produce no series.
            default:
                break;
        }
    }

    private void calculateKline_Cloud(StuffCurveStruct js, int calFlag) {
        // Cloud marks are only built for stockPeriod 5 with both lists present. In every other
        // case the shared item 1 is removed, so stale marks are not drawn.
        if (itemdate != null && itemType != null && stockPeriod == 5) {
            double[] times = js.getDataById(1);
            if (times == null || times.length <= 0) {
                return;
            }
            double firstTime = getNewFormatTime(times[0]);
            int length = times.length;
            double[] cloudData = createItemSaveInSharingNewData(1, length, false).data;
            for (int i = 0; i < itemdate.size(); i++) {
                // Each item date must parse as a number, or Double.parseDouble throws.
                double itemTime = Double.parseDouble(itemdate.get(i));
                // Dates before the first bar cannot match any bar and are skipped.
                if (!(itemTime < firstTime)) {
                    for (int j = 0; j < length; j++) {
                        if (itemTime == getNewFormatTime(times[j])) {
                            LogUtil2.debug("KOP", "calculate_macd==>" + itemTime);
                            String type = itemType.get(i);
                            // Type 16 marks +1 and type 32 marks -1. Other types leave the point
                            // unchanged.
                            if ("16".equals(type)) {
                                cloudData[j] = 1.0;
                            } else if ("32".equals(type)) {
                                cloudData[j] = -1.0;
                            }
                        }
                    }
                }
            }
            if (UserInfoAccessor.INSTANCE.isUserInfoExits()) {
                // 最后5个点清零
                int start = length - 5;
                if (start < 0) {
                    start = 0;
                }
                for (int i = start; i < length; i++) {
                    cloudData[i] = 0.0;
                }
            }
        } else {
            removeItemInSharingNewData(1);
        }
    }

    /**
     * Adds the counting series only for stock markets, K-line rids and with the Td9 setting on;
     * any other case returns before an item is created.
     */
    private void calculateKline_SQJZ(CurveLineParser.EQCurveLineDesc line_desc) {
        if (!StockTypeUtil.isStockMarket(mMarketId)) {
            return;
        }
        if (!CurveConfig.isKline(mRid)) {
            return;
        }
        if (!HangqingSettings.isTd9On()) {
            return;
        }

        StuffCurveStruct struct = baseFile;
        if (struct == null) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ:struct == null");
            return;
        }
        int[] dataIds = line_desc.getDataIds();
        if (dataIds == null || dataIds.length < 1) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ:(dataIds == null || dataIds.length < 0)");
            return;
        }
        int[] saveDataIds = line_desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ:(saveDataIds == null || saveDataIds.length == 0) ");
            return;
        }

        double[] data_orgin = struct.getData(dataIds[0]);
        if (data_orgin == null || data_orgin.length == 0) {
            return;
        }
        int firstIndex = struct.getFirstIndex();
        int length = data_orgin.length;
        // firstIndex is only checked here; the loop below starts at bar 4 whatever its value.
        if (firstIndex >= length) {
            LogUtil2.debug("CurveObj", "CurveObj_calculateFenshi_SQJZ:firstIndex is error when calculate_bid_line firstIndex=" + firstIndex + ", length=" + length);
            return;
        }
        // Only the first source id and the first draw id are used.
        EQCurveItemData item_data = creatCurveItem(saveDataIds[0], length, 0, false);
        double[] data = item_data.data;

        // Bars that get no mark stay 0. With fewer than 5 bars the loop below never runs and the
        // whole series is 0.
        for (int i = 0; i < data.length; i++) {
            data[i] = 0;
        }

        // 与 4 根之前的值比较，分别统计连续上涨、下跌的次数
        int upCount = 0;
        int lowCount = 0;
        for (int i = 4; i < length; i++) {
            if (data_orgin[i] > data_orgin[i - 4]) {
                upCount++;
                if (i == length - 1 && upCount >= 6) {
                    getEachTextDataId(true, data, upCount, i);
                }
                else if (upCount == 9) {
                    getEachTextDataId(true, data, upCount, i);
                    upCount = 0;
                }
            }
            else {
                upCount = 0;
            }

            if (data_orgin[i] < data_orgin[i - 4]) {
                lowCount++;
                if (i == length - 1 && lowCount >= 6) {
                    getEachTextDataId(false, data, lowCount, i);
                }
                else if (lowCount == 9) {
                    getEachTextDataId(false, data, lowCount, i);
                    lowCount = 0;
                }
            }
            else {
                lowCount = 0;
            }
        }
    }


    /**
     * Puts each extFile series onto the baseFile time axis, one draw id per data id in matching
     * positions.
     */
    private void calculateKline_ai_hyd(CurveLineParser.EQCurveLineDesc line_desc) {
        StuffCurveStruct beseStruct = baseFile;
        StuffCurveStruct guestStuctr = extFile;

        if (beseStruct == null || guestStuctr == null) {
            return;
        }

        int[] dataIds = line_desc.getDataIds();
        if (null == dataIds || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_ai_hyd");
            return;
        }
        int[] saveDataIds = line_desc.getDrawDataIds();
        if (null == saveDataIds || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_ai_hyd");
            return;
        }
        if (dataIds.length != saveDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_ai_hyd");
            return;
        }
        String[] colors = line_desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_ai_hyd");
            return;
        }
        double[] time_origin = beseStruct.getData(1);
        if (time_origin == null) {
            time_origin = null;
        }
        double[] guest_time = guestStuctr.getData(1);
        if (guest_time == null) {
            guest_time = null;
        }
        if (time_origin != null && guest_time != null) {
            for (int j = 0; j < dataIds.length; j++) {
                double data[] = guestStuctr.getData(dataIds[j]);
                if (data == null)
                    continue;
                int requestId = saveDataIds[j];
                // firstIndex comes from extFile but indexes the baseFile time axis.
                int firstIndex = guestStuctr.getFirstIndex();
                int length = time_origin.length;
                // length and firstIndex are the same for every j, so this return happens on the
                // first id or not at all.
                if (firstIndex >= length) {
                    LogUtil2.debug("CurveObj", "firstIndex is error when calculateKline_ai_hyd");
                    return;
                }
                EQCurveItemData item_data = creatCurveItem(requestId, length, 0, false);
                double[] values = item_data.data;
                int index2 = 0;
                // index2 is set just past each match and passed back in, so the lookup for the
                // next bar starts after the previous one. Bars with no match, or whose matched
                // value isNull, get -2.147483648E09.
                for (int i = firstIndex; i < length; i++) {
                    if (values.length < i) {
                        LogUtil2.showDebugDialog("CurveObj -> calculateKline_ai_hyd -> 数组越界");
                        break;
                    }
                    double time_sec =getNewFormatTime(time_origin[i]);
                    int index = getIndexAtTime(index2, time_sec, guest_time);
                    if(index < 0)
                    {
                        values[i] = -2.147483648E09;
                    }
                    else {
                        index2 = index + 1;
                        double checkValue = data[index];
                        if(CurveUtilTool.isNull(checkValue))
                        {
                            values[i] = -2.147483648E09;
                        }
                        else {
                            values[i] = checkValue;
                        }
                    }
                }
                item_data.needFormat = true;
            }
        }else {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_ai_hyd");
        }
    }

    /**
     * 1只取baseStruct的data
     * 2只取techParam的第一个值
     */
    private void calculateKline_ai_jghyd(CurveLineParser.EQCurveLineDesc line_description) {

        StuffCurveStruct baseStruct = baseFile;

        if(baseStruct == null)
        {
            return;
        }
        int[] dataIds = line_description.getDataIds();
        if (null == dataIds || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_ai_jghyd");
            return;
        }

        int[] saveDataIds = line_description.getDrawDataIds();
        if (null == saveDataIds || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_ai_jghyd");
            return;
        }

        if (dataIds.length != saveDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_ai_jghyd");
            return;
        }

        String[] colors = line_description.getColors();
        if (colors == null || colors.length < 1) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_ai_jghyd");
            return;
        }
        double[] time_origin = baseStruct.getData(1);

        if(time_origin == null)
        {
            time_origin = null;
        }
        // Both arrays read the same baseFile series, so this check is the same as a single null
        // check on time_origin.
        double[] guest_time = baseStruct.getData(1);
        if(guest_time == null)
        {
            guest_time = null;
        }
        if(time_origin == null || guest_time == null)
        {
            //当时间数组为空，不进行绘制
            return;
        }
        int requestId = saveDataIds[dataIds.length - 1];
        int firstIndex = baseStruct.getFirstIndex();
        int length = time_origin.length;
        if(firstIndex >= length)
        {
            LogUtil2.debug("CurveObj","firstIndex is error when calculateKline_ai_jghyd");
            return;
        }

        EQCurveItemData item_data = creatCurveItem(requestId, length, 0, false);
        double[] values = item_data.data;
        double value = line_description.getTechParam()[0];

        if(line_description.getTechParam()[0] == 1) {
            value = 1.56;
        }

        for (int i = firstIndex; i < length; i++) {
            if (values.length < i) {
                LogUtil2.error("CurveObj", "CurveObj -> calculateKline_aijghyd -> arrayOutOfIndex");
                break;
            }
            values[i] = value;
        }
        item_data.needFormat = true;
    }

    /**
     * The series is built by calculateKline_bbd_gg and then kept only when stockPeriod is 5 or 6.
     * For any other period its draw ids are passed to removeDataByDataId.
     */
    private void calculateKline_ai_yjd(CurveLineParser.EQCurveLineDesc line_description) {

        calculateKline_bbd_gg(line_description);

        int[] saveDataIds = line_description.getDrawDataIds();
        if (null == saveDataIds || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_ai_yjd");
            return;
        }
        if (stockPeriod != 5 && stockPeriod != 6) {
            removeDataByDataId(saveDataIds);
        }
    }

    /**
     * Fills 36931 (AR) and 36932 (BR), plus 36933 and 36934 as flat lines at M2 and M3. Series 8,
     * 9, 11 and 7 are read as high, low, close and open, and all four are required.
     */
    private void calculateKline_arbr(CurveLineParser.EQCurveLineDesc line_description) {

        StuffCurveStruct baseStruct = baseFile;
        if(baseStruct == null)
        {
            return;
        }
        int[] dataIds = line_description.getDataIds();

        if (null == dataIds || dataIds.length < 3) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_arbr");
            return;
        }

        int[] initData = line_description.getTechParam();
        if (initData == null || initData.length < 3) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_arbr");
            return;
        }

        int N = 0;
        double[] data_oirgin_hight = null;  //最高价
        double[] data_oirgin_low = null;   //最低价
        double[] data_oirgin_open = null;  //开盘价
        double[] data_oirgin_close = null; //收盘价
        int i = 0;
        //循环一次把参数取出来，避免多次循环
        for (i = 0; i < dataIds.length; i++) {
            int data_type = dataIds[i];
            // 获得原始数据
            double[] tempData = baseStruct.getData(data_type);
            if (!(tempData instanceof double[])) {
                continue;
            }
            if (data_type == 8) {
                data_oirgin_hight = tempData;
            } else if (data_type == 9) {
                data_oirgin_low = tempData;
            } else if (data_type == 11) {
                data_oirgin_close = tempData;
            } else if (data_type == 7) {
                data_oirgin_open = tempData;
            }
        }

        if (data_oirgin_hight == null || data_oirgin_low == null || data_oirgin_close == null
                || data_oirgin_open == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_arbr");
            return;
        }

        N = data_oirgin_hight.length;

        int[] tempSaveData = {36931, 36932, 36933, 36934};

        double[][] averageData = new double[4][];

        //创建其他指标值
        for (int index = 0; index < 4; index++) {
            averageData[index] = creatItemData(tempSaveData[index], N,0);
        }

        //算法涉及的参数
        double[] B_HO = new double[N];
        double[] B_OL = new double[N];
        double[] HC = new double[N];
        double[] LC = new double[N];

        //开始用参数计算指标值
        int M1 = initData[0];
        int M2 = initData[1];
        int M3 = initData[2];
        for (i = 0; i < N; i++) {
            // A bar with any invalid price writes -2.147483648E09 to AR and BR and skips the M2/M3
            // lines for that bar. Its B_HO, B_OL, HC and LC stay 0 and still go into later sums.
            if (isInvalidData(data_oirgin_hight[i]) || isInvalidData(data_oirgin_low[i])
                    || isInvalidData(data_oirgin_open[i]) || isInvalidData(data_oirgin_close[i])) {
                averageData[0][i] = -2.147483648E09;
                averageData[1][i] = -2.147483648E09;
                continue;
            }
            B_HO[i] = data_oirgin_hight[i] - data_oirgin_open[i];  //最高价-开盘价
            B_OL[i] = data_oirgin_open[i] - data_oirgin_low[i];    //开盘价-最低价
            // There is no previous close on the first bar, so HC and LC are 0 there and AR uses
            // only that bar's own B_HO/B_OL. A zero denominator writes -2.147483648E09 rather than
            // dividing.
            if (i == 0) {
                HC[i] = 0;
                LC[i] = 0;
                double AR_M1 = B_OL[i];
                if (AR_M1 != 0) {
                    averageData[0][0] = B_HO[i] / AR_M1 * 100;
                } else {
                    averageData[0][0] = -2.147483648E09;
                }
            }
            else {
                // The window is capped at M1 so early bars sum only the bars that exist. For
                // example M1=26 and i=3 gives count 4.
                int count = i + 1 > M1 ? M1 : i + 1;
                double AR_M1 = SUM(B_OL, i, count);
                if (AR_M1 != 0) {
                    averageData[0][i] = SUM(B_HO, i, count) / AR_M1 * 100;
                } else {
                    averageData[0][i] = -2.147483648E09;
                }
                HC[i] = Math.max(0, data_oirgin_hight[i] - REF(data_oirgin_close, i, 1)); //最高价-前一日收盘价
                LC[i] = Math.max(0, REF(data_oirgin_close, i, 1) - data_oirgin_low[i]);   //前一日收盘价-最低价
                double BR_M1 = SUM(LC, i, count);
                if (BR_M1 != 0) {
                    averageData[1][i] = SUM(HC, i, count) / BR_M1 * 100;
                } else {
                    averageData[1][i] = -2.147483648E09;
                }
            }
            averageData[2][i] = M2;
            averageData[3][i] = M3;
        }

    }

    /**
     * Fills 36929 with the sum of SI over up to M1 bars and 36930 with the M2-bar average of that
     * sum.
     */
    private void calculateKline_asi(CurveLineParser.EQCurveLineDesc line_description) {

        StuffCurveStruct baseStruct = baseFile;
        if(baseStruct == null)
        {
            return;
        }
        int[] dataIds = line_description.getDataIds();

        if (null == dataIds || dataIds.length < 4) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_asi");
            return;
        }

        int[] initData = line_description.getTechParam();
        if (initData == null || initData.length < 2) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_asi");
            return;
        }

        int N = 0;
        double[] data_oirgin_hight = null;  //最高价
        double[] data_oirgin_low = null;   //最低价
        double[] data_oirgin_open = null;  //开盘价
        double[] data_oirgin_close = null; //收盘价
        int i = 0;
        //循环一次把参数取出来，避免多次循环
        for (i = 0; i < dataIds.length; i++) {
            int data_type = dataIds[i];
            // 获得原始数据
            double[] tempData = baseStruct.getData(data_type);
            if (!(tempData instanceof double[])) {
                continue;
            }
            if (data_type == 8) {
                data_oirgin_hight = tempData;
            } else if (data_type == 9) {
                data_oirgin_low = tempData;
            } else if (data_type == 11) {
                data_oirgin_close = tempData;
            } else if (data_type == 7) {
                data_oirgin_open = tempData;
            }
        }

        if (data_oirgin_hight == null || data_oirgin_low == null || data_oirgin_close == null
                || data_oirgin_open == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_asi");
            return;
        }

        N = data_oirgin_hight.length;

        int[] tempSaveData = {36929, 36930};

        //创建其他指标值
        double[][] price = new double[2][];
        for (int k = 0; k < 2; k++) {
            price[k] = creatItemData(tempSaveData[k], N,0);
        }

        //每根K线的SI值
        double[] lastSi = new double[N];
        lastSi[0] = 0;
        //开始用参数计算指标值
        int M1 = initData[0];
        int M2 = initData[1];

        for (i = 0; i < N; i++) {
            // The first bar has no previous bar to compare with, so only the average is marked and
            // no SI is computed.
            if (i == 0) {
                price[1][i] = -2.147483648E09;
            } else {
                if (isInvalidData(data_oirgin_low[i]) || isInvalidData(data_oirgin_hight[i])
                        || isInvalidData(data_oirgin_open[i]) || isInvalidData(data_oirgin_close[i])) {
                    price[0][i] = -2.147483648E09;
                    price[1][i] = -2.147483648E09;
                    continue;
                }
                double lastClose = REF(data_oirgin_close, i, 1);
                double highDiff = Math.abs(data_oirgin_hight[i] - lastClose);
                double lowDiff = Math.abs(data_oirgin_low[i] - lastClose);
                double range = Math.abs(data_oirgin_hight[i] - REF(data_oirgin_low, i, 1));
                double openDiff = Math.abs(lastClose - REF(data_oirgin_open, i, 1));
                // The base range is |high - previous low|. When the gap from the previous close to
                // the high is the largest of the three, the range becomes highDiff + lowDiff/2.
                // When the gap to the low is the largest, it becomes lowDiff + highDiff/2. On ties
                // the base range stays.
                if (highDiff > lowDiff && highDiff > range) {
                    range = highDiff + lowDiff / 2.0;
                } else if (lowDiff > range && lowDiff > highDiff) {
                    range = lowDiff + highDiff / 2.0;
                }
                double valueb37 = range + openDiff / 4.0;
                double close = data_oirgin_close[i];
                double valueb28 = close - lastClose + (close - data_oirgin_open[i]) / 2.0
                        + lastClose - REF(data_oirgin_open, i, 1);
                // SI = valueb28 * 16 / valueb37 * max(highDiff, lowDiff), and it is 0 when
                // valueb37 is 0. For example valueb28=2, valueb37=4 and max=1 give 8.
                if (valueb37 != 0) {
                    lastSi[i] = valueb28 * 16.0 / valueb37 * Math.max(highDiff, lowDiff);
                } else {
                    lastSi[i] = 0;
                }
                int count = (i + 1) > M1 ? M1 : (i + 1);
                price[0][i] = SUM(lastSi, i, count);
                // The average appears only once M2 bars exist. For example M2=6 first fills i=5,
                // and earlier bars get -2.147483648E09.
                if (i + 1 >= M2) {
                    price[1][i] = SUM(price[0], i, M2) / M2;
                } else {
                    price[1][i] = -2.147483648E09;
                }
            }
        }
    }

    /**
     * Net flow per bar from four extFile series, aligned to the baseFile time axis: (32969 +
     * 32975) - (32970 + 32976). Board markets also add 32971 and 32977 and subtract 32972 and
     * 32978.
     */
    private void calculateKline_bbd(CurveLineParser.EQCurveLineDesc line_description) {

        StuffCurveStruct baseStruct = baseFile;
        StuffCurveStruct guestStuctr = extFile;

        if (baseStruct == null || guestStuctr == null) {
            return;
        }

        int[] dataIds = line_description.getDataIds();
        if (null == dataIds || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_bbd");
            return;
        }
        int[] saveDataIds = line_description.getDrawDataIds();
        if (null == saveDataIds || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_bbd");
            return;
        }
        String[] colors = line_description.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_bbd");
            return;
        }
        //大单有可能是空值
        double[] data_dadan_value1 = null;
        double[] data_dadan_value2 = null;
        double[] data_dadan_value3 = null;
        double[] data_dadan_value4 = null;

        double[] data_orgin_value1 = null;
        double[] data_orgin_value2 = null;

        double[] data_orgin_value3 = null;

        double[] data_orgin_value4 = null;


        for (int j = 0; j < dataIds.length; j++) {
            int data_type = dataIds[j];
            double data[] = guestStuctr.getData(data_type);
            if (!(data instanceof double[])) {
                continue;
            }
            if (data_type == 32969) {
                data_orgin_value1 = data;
            } else if (data_type == 32975) {
                data_orgin_value2 = data;
            } else if (data_type == 32970) {
                data_orgin_value3 = data;
            } else if (data_type == 32976) {
                data_orgin_value4 = data;
            } else if (data_type == 32971) {
                data_dadan_value1 = data;
            } else if (data_type == 32977) {
                data_dadan_value2 = data;
            } else if (data_type == 32972) {
                data_dadan_value3 = data;
            } else if (data_type == 32978) {
                data_dadan_value4 = data;
            }
        }

        // The four main series must all be present; the extra board series may be missing.
        if (data_orgin_value1 == null || data_orgin_value2 == null || data_orgin_value3 == null
                || data_orgin_value4 == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_bbd");
            return;
        }

        double[] time_origin = baseStruct.getData(1);
        if (!(time_origin instanceof double[])) {
            time_origin = null;
        }

        double[] guest_time = guestStuctr.getData(1);
        if (!(guest_time instanceof double[])) {
            guest_time = null;
        }

        if (time_origin == null || guest_time == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_bbd");
            return;
        }
        int firstIndex = guestStuctr.getFirstIndex();
        int length = time_origin.length;
        EQCurveItemData item_data = creatCurveItem(saveDataIds[0], length, 0, true);

        double[] values = item_data.data;
        String[] colors_tmp = item_data.color;
        int index2 = 0;
        double bbd = 0;
        //无效值个数
        int invaildCount = 0;
        for (int i = firstIndex; i < length; i++) {
            if (colors_tmp.length < i || values.length < i) {
                LogUtil2.showDebugDialog("CurveObj -> calculateKline_bbd -> 数组越界");
                break;
            }
            // Every bar starts grey, so bars skipped below by continue keep grey.
            colors_tmp[i] = "grey";
            double time_sec =getNewFormatTime(time_origin[i]);
            int index = getIndexAtTime(index2, time_sec, guest_time);
            if(index < 0)
            {
                invaildCount ++;
                values[i] = -2.147483648E09;
                continue;
            }

            index2 = index + 1;
            if(CurveUtilTool.isNull(data_orgin_value1[index]) || CurveUtilTool.isNull(data_orgin_value2[index])
                    ||CurveUtilTool.isNull(data_orgin_value3[index]) || CurveUtilTool.isNull(data_orgin_value4[index]))
            {
                values[i] = -2.147483648E09;
                continue;
            }
            if (!isBankuai(mMarketId)) {
                bbd = data_orgin_value1[index] + data_orgin_value2[index]
                        - (data_orgin_value3[index] + data_orgin_value4[index]);
            } else {
                // If any of the four extra board series is missing, bbd is 0 and is drawn with
                // colors[1].
                if (data_dadan_value1 != null && data_dadan_value2 != null
                        && data_dadan_value3 != null && data_dadan_value4 != null) {
                    bbd = data_orgin_value1[index] + data_orgin_value2[index]
                            + data_dadan_value1[index] + data_dadan_value2[index]
                            - (data_orgin_value3[index] + data_orgin_value4[index] + data_dadan_value3[index]
                            + data_dadan_value4[index]);
                } else {
                    bbd = 0;
                    LogUtil2.error("CurveObj",
                            "dadan data is null when calculateKline_bbd");
                }

            }
            // colors[0] is used only for a positive value; zero and negative values both use
            // colors[1].
            if (bbd > 0) {
                colors_tmp[i] = colors[0];
            } else {
                colors_tmp[i] = colors[1];
            }
            // The stored value is scaled down by 100, so a bbd of 12345 is stored as 123.45.
            values[i] = bbd / 100;

        }
        // An error is logged when the two time axes differ in length or when any bar found no
        // matching time; the empty branch is the case where everything matched.
        if(time_origin.length == guest_time.length && invaildCount <= 0)
        {
            //大单与股价数据必须时间轴一致，否则报错。
        }
        else {
            LogUtil2.error("CURVE_DATA", "invaildCount= " + invaildCount + " baseTime.length =" + time_origin.length + "extTime.length " + guest_time.length);
        }
        item_data.needFormat = true;
    }

    private void calculateKline_bbd_gg(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null || extFile == null) {
            return;
        }
        int saveDataId;
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_bbd_gg");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_bbd_gg");
            return;
        }
        // Only the first pair of ids is used, but both lists must still be the same length or
        // nothing is drawn.
        if (dataIds.length != saveDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_bbd_gg");
            return;
        }
        String[] colors = desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_bbd_gg");
            return;
        }
        double[] values = null;
        double[] cjeTemp = null;
        double[] dblTime = null;
        double[] dblNationTime = null;
        Object objTime = baseFile.getDoubleData(1);
        if (objTime instanceof double[]) {
            dblTime = (double[]) objTime;
        }
        Object objNationTime = extFile.getDoubleData(1);
        if (objNationTime instanceof double[]) {
            dblNationTime = (double[]) objNationTime;
        }
        // Both time series are needed to align ext rows to base bars; without either one the item
        // is not created.
        if (dblTime == null || dblNationTime == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_bbd_gg");
            return;
        }
        Object objtemp = extFile.getDoubleData(dataIds[0]);
        if (objtemp instanceof double[]) {
            cjeTemp = (double[]) objtemp;
            saveDataId = saveDataIds[0];
        } else {
            return;
        }
        int firstIndex = extFile.getFirstIndex();
        int all_nlen = dblTime.length;
        // firstIndex comes from extFile but indexes the base time series, so it must be below the
        // base bar count.
        if (firstIndex >= all_nlen) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateKline_bbd_gg");
            return;
        }
        int index = 0;
        EQCurveItemData dif = creatCurveItem(saveDataId, all_nlen, 0, true);
        values = dif.data;
        String[] itemColor = dif.color;
        // Bars before extFile.F() are not written here. Every written bar starts grey and only
        // gets a sign color once a valid value is matched.
        for (int i = firstIndex; i < all_nlen; i++) {
            if (itemColor.length < i || values.length < i) {
                LogUtil2.showDebugDialog("CurveObj -> calculateKline_bbd_gg -> 数组越界");
                break;
            }
            itemColor[i] = "grey";
            double sepTime = getNewFormatTime(dblTime[i]);
            // 未匹配到时间时保留上次的查找起点
            int indexAtTime = getIndexAtTime(index, sepTime, dblNationTime);
            if (indexAtTime < 0) {
                // Integer.MIN_VALUE marks a bar with no matching time or no data.
                values[i] = Integer.MIN_VALUE;
                continue;
            }
            // The next search starts just past the matched row, so the scan only moves forward
            // through dblNationTime. This relies on both time series running in the same order. A
            // miss leaves index unchanged, so later bars search from the same point again.
            index = indexAtTime + 1;
            double currentValue = cjeTemp[indexAtTime];
            if (CurveUtilTool.isNull(currentValue)) {
                values[i] = Integer.MIN_VALUE;
                continue;
            }
            values[i] = currentValue;
            // A positive value takes colors[0]; zero or negative takes colors[1]. This is why at
            // least two colors are required.
            itemColor[i] = currentValue > 0 ? colors[0] : colors[1];
        }
        dif.needFormat = true;
    }

    private void calculateKline_bbd_ma(CurveLineParser.EQCurveLineDesc desc, boolean ma) {
        if (extFile == null) {
            //空
            return;
        }
        int k, m;
        int dataId;
        int saveDataId;
        double[] avertemp = null;
        double[] values=null;

        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_bbd_ma");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_bbd_ma");
            return;
        }
        int[] techParam = desc.getTechParam();
        int tch = 0;
        if (techParam != null && techParam.length > 0) {
            tch = techParam[0];//获取指标参数
        }
        // tch is both the window size and, for MA, the divisor, so it must be positive.
        if (tch <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_bbd_ma");
            return;
        }
        // sn is the last index of the first full window. Earlier points keep whatever
        // creatCurveItem put there.
        int sn = tch - 1;

        dataId = dataIds[0];
        saveDataId = saveDataIds[0];
        // Reads a curve item already computed in this object, not file data. The item for
        // dataIds[0] must be filled before this runs, or nothing is produced.
        EQCurveItemData ccci = getItem(dataId);
        if (ccci != null) {
            avertemp = ccci.data;
        }
        if (avertemp == null || avertemp.length == 0) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_bbd_ma");
            return;
        }
        EQCurveItemData ceci = creatCurveItem(saveDataId, avertemp.length, 0, false);
        values = ceci.data;

        double average = 0;
        int ma_denominator = ma ? tch : 1;
        // Rolling window of tch points: add the new point, write the result once the window is
        // full, then drop the point leaving it. Example: tch=3, data 1,2,3,4 gives 2 at k=2 and 3
        // at k=3 when ma is true. With ma false the denominator is 1, so the values are rolling
        // sums (6 and 9).
        for (k = 0; k < avertemp.length; k++) {
            if (CurveUtilTool.isNull(avertemp[k])) {
                values[k] = Integer.MIN_VALUE;
            } else {
                average += avertemp[k];
                if (k >= sn) {
                    values[k] = average / ma_denominator;
                    m = k - sn;
                    if (!CurveUtilTool.isNull(avertemp[m])) {
                        average = average - avertemp[m];
                    }
                }
            }
        }
        // Results are marked for formatting before display; the leading points are left untouched.
        ceci.needFormat = true;
    }

    private void calculateKline_bdld(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length < 1) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_bdld");
            return;
        }
        double[] close = null;
        Object objClose = baseFile.getDoubleData(11);
        if (objClose instanceof double[]) {
            close = (double[]) objClose;
        }
        if(close == null) {
            LogUtil2.debug("CurveObj", "close data is null when calculateKline_bdld");
            return;
        }
        // 2.计算数据
        int length = close.length;
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        // Stored under a fixed id rather than a draw id from desc.
        double[] value_BDLD = creatItemData(36948, length, 0);
        if(period <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_bdld");
            return;
        }
        int sn = period - 1;
        for(int i = 0; i < length; i++) {
            // 计算出前 period - 1个点的数据均为无效数据(即不显示)
            if(i < sn) {
                // Integer.MAX_VALUE marks points that are not drawn. The first period-1 points
                // cannot fill a window.
                value_BDLD[i] = Integer.MAX_VALUE;
                continue;
            }
            //计算 [i - sn, i] 的平均值
            int validPointCount = 0;
            double sum = 0;
            // Invalid closes are skipped and the sum is divided by the number of valid points, not
            // by period. Example: period 3 with closes 10, invalid, 14 gives 12.
            for(int j = 0; j < period; j++){
                double value = close[i - j];
                if(!isInvalidData(value)) {
                    sum += value;
                    validPointCount ++;
                }
            }
            if(validPointCount > 0) {
                value_BDLD[i] = sum / validPointCount;
            } else {
                //无有效数据
                value_BDLD[i] = Integer.MAX_VALUE;
            }
        }
    }


    private void calculateKline_bias(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_bias");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_bias");
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_rsi");
            return;
        }
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        if(period <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_rsi");
            return;
        }
        double[] saveData = null;
        double[] data = null;
        Object objData = baseFile.getDoubleData(dataIds[0]);
        if (objData instanceof double[]) {
            data = (double[]) objData;
        }
        if (data == null) {
            return;
        }
        // 2.计算数据
        int length = data.length;
        saveData = creatItemData(saveDataIds[0], length, 0);

        for(int i = 0; i < length; i++) {
            if(i < period - 1){
                // The first period-1 points cannot fill a window, so they are marked with
                // Integer.MAX_VALUE and not drawn.
                saveData[i] = Integer.MAX_VALUE;
                continue;
            }
            double todayClose = data[i];
            double average = 0;
            double sum = 0;
            for(int j = i + 1 - period; j <= i; j++) {
                sum += data[j];
            }
            // Example: period 3 with data 10, 11, 12 gives an average of 11 and a bias of
            // (12-11)/11*100 ≈ 9.09. A zero average leaves the bias at 0 rather than dividing by
            // zero.
            average = sum / period;
            double bias = 0;
            if(average != 0) {
                bias = (todayClose - average) / average * 100;
            }
            saveData[i] = bias;
        }
    }

    private void calculateKline_boll(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        // 1.获取必要数据
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_boll");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_boll");
            return;
        }
    }

    private void calculateKline_boll_lower(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_boll_mid");
            return;
        }
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        int deviationNum = techParam[1]; // N*
        if(period <= 1) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_boll_mid");
            return;
        }
        double[] saveData = null;
        double[] data = null;
        // Of all dataIds, only id 11 (close) is used. Other ids are read but ignored, yet at least
        // two ids are required.
        for(int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            Object objData = baseFile.getDoubleData(dataId);
            if (objData instanceof double[]) {
                if (dataId == 11) {
                    data = (double[]) objData;
                }
            }
        }
        if(data == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_boll_mid");
            return;
        }

        // 2.计算数据
        int length = data.length;
        saveData = creatItemData(saveDataIds[0], length, 0);

        for(int i = 0; i < length; i++) {
            if(i < period - 1){
                saveData[i] = Integer.MAX_VALUE;
                continue;
            }
            double average = 0;
            double sum = 0;
            for(int j = i + 1 - period; j <= i; j++) {
                sum += data[j];
            }
            average = sum / period;
            double sumOfSquare = 0;
            for (int j = i + 1 - period; j <= i; j++) {
                sumOfSquare += (data[j] - average) * (data[j] - average);
            }
            // Sample deviation divides by period-1, which is why period must be above 1 here.
            // Example: period 3, closes 1,2,3 give an average of 2 and a deviation of 1. With
            // deviationNum 2 the lower band is 0.
            double deviation = Math.sqrt(sumOfSquare / (period - 1));
            saveData[i] = average - deviationNum * deviation;
        }
    }

    private void calculateKline_boll_mid(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_boll_mid");
            return;
        }
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        if(period <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_boll_mid");
            return;
        }
        double[] saveData = null;
        double[] data = null;
        // Of all dataIds, only id 11 (close) is used.
        for(int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            Object objData = baseFile.getDoubleData(dataId);
            if (objData instanceof double[]) {
                if (dataId == 11) {
                    data = (double[]) objData;
                }
            }
        }
        if(data == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_boll_mid");
            return;
        }

        // 2.计算数据
        int length = data.length;
        saveData = creatItemData(saveDataIds[0], length, 0);

        // Example: period 3, closes 1,2,3,4 give a middle band of 2 at i=2 and 3 at i=3. Earlier
        // points are Integer.MAX_VALUE.
        for(int i = 0; i < length; i++) {
            if(i < period - 1){
                saveData[i] = Integer.MAX_VALUE;
                continue;
            }
            double average = 0;
            double sum = 0;
            for(int j = i + 1 - period; j <= i; j++) {
                sum += data[j];
            }
            // The middle band is the plain average of the last period closes.
            average = sum / period;
            saveData[i] = average;
        }
    }

    private void calculateKline_boll_upper(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_boll_mid");
            return;
        }
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        int deviationNum = techParam[1]; // N*
        if(period <= 1) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_boll_mid");
            return;
        }
        double[] saveData = null;
        double[] data = null;
        for(int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            Object objData = baseFile.getDoubleData(dataId);
            if (objData instanceof double[]) {
                if (dataId == 11) {
                    data = (double[]) objData;
                }
            }
        }
        if(data == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_boll_mid");
            return;
        }

        // 2.计算数据
        int length = data.length;
        saveData = creatItemData(saveDataIds[0], length, 0);

        for(int i = 0; i < length; i++) {
            if(i < period - 1){
                saveData[i] = Integer.MAX_VALUE;
                continue;
            }
            double average = 0;
            double sum = 0;
            for(int j = i + 1 - period; j <= i; j++) {
                sum += data[j];
            }
            average = sum / period;
            double sumOfSquare = 0;
            for (int j = i + 1 - period; j <= i; j++) {
                sumOfSquare += (data[j] - average) * (data[j] - average);
            }
            // Same sample deviation as the lower band. With closes 1,2,3 and deviationNum 2 the
            // upper band is 4. deviationNum is an int, so only whole multiples of the deviation
            // are possible.
            double deviation = Math.sqrt(sumOfSquare / (period - 1));
            saveData[i] = average + deviationNum * deviation;
        }
    }

    private void calculateKline_cci(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_cci");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_cci");
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_cci");
            return;
        }
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        if(period <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_cci");
            return;
        }
        double[] saveData = null;
        double[] high = null, low = null, close = null;
        // High, low and close are taken by their ids (8, 9, 11). Any other ids in the list are
        // ignored.
        for(int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            Object objData = baseFile.getDoubleData(dataId);
            if (objData instanceof double[]) {
                if (dataId == 8) {   // 最高
                    high = (double[])objData;
                } else if (dataId == 9) {   // 最低
                    low = (double[])objData;
                } else if (dataId == 11) {   // 收盘
                    close = (double[])objData;
                }
            }
        }
        if(high == null || low == null || close == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_cci");
            return;
        }

        // 2.计算数据
        int length = high.length;
        saveData = creatItemData(saveDataIds[0], length, 0);

        for(int i = 0; i < length; i++) {
            if(i < period - 1){
                saveData[i] = Integer.MAX_VALUE;
                continue;
            }
            double sum = 0; // period天 均价 的和
            for(int j = i + 1 - period; j <= i; j++) {
                // Stops summing if another series is shorter than high, so the window sum may
                // cover fewer than period days.
                if(j >= high.length || j >= close.length || j >= low.length) {
                    LogUtil2.error("CurveObj",
                            "calculateKline_cci(): 1 index out of bounds!!! index = " + j + ", len = " + close.length);
                    break;
                }
                //计算一天的 最高、最低、收盘的均价（需要兼容单K的数据）
                double h = high[j];
                double l = low[j];
                double c = close[j];
                // Single-K rows may lack a high or low. The close stands in, so the typical price
                // falls back toward the close instead of using an invalid value.
                if (CurveUtilTool.isInvalidData(h)) {
                    h = c;
                }
                if (CurveUtilTool.isInvalidData(l)) {
                    l = c;
                }
                double average = (h + l + c) / 3;
                sum += average;
            }
            // Always divided by period, even if a window loop stopped early.
            double meanOfAverage = sum / period; //period天 均价 的平均

            double sumOfDeviation = 0;
            for (int j = i + 1 - period; j <= i; j++) {
                if(j >= high.length || j >= close.length || j >= low.length) {
                    LogUtil2.error("CurveObj",
                            "calculateKline_cci(): 2 index out of bounds!!! index = " + j + ", len = " + close.length);
                    break;
                }
                //计算一天的 最高、最低、收盘的均价（需要兼容单K的数据）
                double h = high[j];
                double l = low[j];
                double c = close[j];
                if (CurveUtilTool.isInvalidData(h)) {
                    h = c;
                }
                if (CurveUtilTool.isInvalidData(l)) {
                    l = c;
                }
                double average = (h + l + c) / 3;
                double deviation = Math.abs(meanOfAverage - average);
                sumOfDeviation += deviation;
            }
            double meanOfDeviation = sumOfDeviation / period;   //period天 均价与meanOfAverage偏差的平均

            double average;
            double h = high[i];
            double l = low[i];
            double c = close[i];
            if (CurveUtilTool.isInvalidData(h)) {
                h = c;
            }
            if (CurveUtilTool.isInvalidData(l)) {
                l = c;
            }
            average = (h + l + c) / 3;
            // 0.015 is the usual CCI scale factor. Example: typical prices 10, 11, 12 give a mean
            // of 11 and a mean deviation of 2/3, so the last bar scores (12-11)/(0.6667*0.015) =
            // 100.
            double cci = (average - meanOfAverage) / (meanOfDeviation * 0.015);
            saveData[i] = cci;
        }
    }

    private void calculateKline_cfdk(CurveLineParser.EQCurveLineDesc desc) {
        calculateDefault(baseFile, desc, 0);
    }

    private void calculateKline_cje(CurveLineParser.EQCurveLineDesc desc) {
        calculateKline_vol_or_cje(desc, 1);
    }

    public static class CQGStruct extends CQBaseStruct {

        private double dividend[], present[];

        @Override
        public Object clone() throws CloneNotSupportedException {
            // The arrays are copied so the clone and the original do not share dividend or
            // present.
            CQGStruct o = (CQGStruct) super.clone();
            o.dividend = this.dividend != null ? this.dividend.clone() : null;
            o.present = this.present != null ? this.present.clone() : null;
            return o;
        }

        public double[] getDividend() {
            return dividend;
        }

        public double[] getPresent() {
            return present;
        }

        @Override
        public double[] getT1() {
            // Built once and cached in t1, so later calls return the cached array even if present
            // changes. present must hold at least count entries. Example: present {0.2, 0.5} gives
            // t1 {1.2, 1.5}.
            if (t1 == null && this.count > 0) {
                t1 = new double[count];
                for (int i = 0; i < count; i++) {
                    t1[i] = present[i] + 1;
                }
            }
            return t1;
        }

        @Override
        public double[] getT2() {
            // Returns the stored array itself, not a copy.
            return dividend;
        }
    }

    /**
     * 除权除息
     */
    private void calculateKline_cq(CurveLineParser.EQCurveLineDesc lineDesc) {
        // Builds one item per draw id: 36865 for ex-rights data with times and rates from the
        // header struct, 1 for price data, 36866 for the struct of fields 801 to 803.
        if (baseFile == null) {
            return;
        }
        int dataIds[] = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_cq");
            return;
        }
        int destDataIds[] = lineDesc.getDrawDataIds();
        if (destDataIds == null || destDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_ma");
            return;
        }
        // 第0个值是定义信息ID
        Object tempObj = baseFile.getExtData(dataIds[0]);
        if (tempObj instanceof StuffStructData) {
            // 初始化 itemDataList
            final StuffStructData headDefineData = (StuffStructData) tempObj;
            for (int i = 0; i < destDataIds.length; i++) {
                int drawId = destDataIds[i];
                double[] dataArray = null;
                EQCurveItemData newItemData;
                switch (drawId) {
                    case 36865:
                        Object obj = headDefineData.getData(1);
                        final int intArrayTime[];
                        if (obj instanceof int[]) {
                            double[] pricesArray = baseFile.getDoubleData(1);
                            CQStruct cqStruct = new CQStruct();
                            cqStruct.time = intArrayTime = (int[]) obj;
                            cqStruct.count = intArrayTime.length;

                            if (pricesArray instanceof double[]) {
                                final int yearSelected = 8;

                                ArrayList<Integer> yearTime = stuffCQTimeArray(pricesArray, intArrayTime, yearSelected, baseFile.getDataLength());
                                if (yearTime != null && yearTime.size() > 0) {
                                    int[] temp2 = new int[yearTime.size()];
                                    for (int iii = 0; iii < yearTime.size(); iii++) {
                                        temp2[iii] = yearTime.get(iii).intValue();
                                    }
                                    // The times from stuffCQTimeArray replace the header times
                                    // only when the list is non-empty; otherwise the struct keeps
                                    // all times from header field 1, with their length as count.
                                    cqStruct.time = temp2;
                                    cqStruct.count = temp2.length;
                                }
                            }

                            // Each header field is optional; a missing or differently typed field
                            // leaves the matching struct field unset.
                            if ((obj = headDefineData.getData(456)) instanceof double[]) {
                                cqStruct.rationPrice = (double[]) obj;
                            }

                            if ((obj = headDefineData.getData(463)) instanceof double[]) {
                                cqStruct.dividendRate = (double[]) obj;
                            }

                            if ((obj = headDefineData.getData(455)) instanceof double[]) {
                                cqStruct.rationRate = (double[]) obj;
                            }

                            if ((obj = headDefineData.getData(454)) instanceof double[]) {
                                cqStruct.presentRate = (double[]) obj;
                            }

                            if ((obj = headDefineData.getData(471)) instanceof String[]) {
                                cqStruct.pxxcontent = (String[]) obj;
                            }

                            newItemData = new EQCurveItemData(drawId);
                            newItemData.extData = cqStruct;
                            itemDataList.put(drawId, newItemData);
                        }
                        break;
                    case 1:
                        dataArray = baseFile.getDoubleData(drawId);
                        if (dataArray instanceof double[]) {
                            final int dmplen = baseFile.getDataLength();
                            final int pos = dataArray.length;
                            itemDataList.remove(drawId);
                            stuffTimeArrayKLine(dataArray, creatItemData(drawId, pos, 0), 8, dmplen);
                        }
                        break;
                    case 36866:
                        CQGStruct cqgStruct = new CQGStruct();
                        Object object = headDefineData.getData(801);
                        if (object instanceof int[]) {
                            cqgStruct.time = (int[]) object;
                            // count is set only here, so when field 801 is missing count stays 0
                            // and getT1 returns t1 without building it.
                            cqgStruct.count = cqgStruct.time.length;
                        }
                        object = headDefineData.getData(802);
                        if (object instanceof double[]) {
                            cqgStruct.dividend = (double[]) object;
                        }
                        object = headDefineData.getData(803);
                        if (object instanceof double[]) {
                            cqgStruct.present = (double[]) object;
                        }
                        // Unlike the 36865 case, the item is stored even when none of fields 801
                        // to 803 were found.
                        newItemData = new EQCurveItemData(drawId);
                        newItemData.extData = cqgStruct;
                        itemDataList.put(drawId, newItemData);
                        break;
                    default:
                        // Any draw id other than 36865, 1 and 36866 ends the whole method, so ids
                        // listed after it in destDataIds are never processed.
                        return;
                }
            }
        } else {
            // 取不到定义信息时，直接用日K价格数据计算
            double[] doubleArrayPrice = baseFile.getDoubleData(1);
            if (doubleArrayPrice instanceof double[]) {
                final int dmplen = baseFile.getDataLength();
                final int pos = doubleArrayPrice.length;
                itemDataList.remove(1);
                stuffTimeArrayKLine(doubleArrayPrice, creatItemData(1, pos, 0), 8, dmplen);
            }
        }
    }

    /**
     * 计算K点：状态、图标资源与纵坐标
     *
     * @param lineDesc
     */
    private void calculateKline_dk(CurveLineParser.EQCurveLineDesc lineDesc) {
        // Marks key dots where a 21-bar Williams line crosses a smoothed 6-bar line; nothing is
        // written unless isNeedShowKline_dk allows it.
        final CurveLineParser.EQCurveLineDesc rs = lineDesc;
        if (null == baseFile || null == rs) {
            return;
        }
        if (!isNeedShowKline_dk()) {
            return;
        }
        int dataIds[] = rs.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_dk");
            return;
        }
        int[] destDataIds = rs.getDrawDataIds();
        // At least three draw ids are needed: the first receives the state, the second the style
        // and the third the Y position.
        if (null == destDataIds || destDataIds.length < 3) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_dk");
            return;
        }
        double closes[] = null, opens[] = null, lows[] = null, highs[] = null;
        double _data[] = null;
        final int length = dataIds.length;
        for (int i = 0; i < length; i++) {
            int _data_id = dataIds[i];
            if (_data_id == 11) {
                _data = baseFile.getDoubleData(_data_id);
                closes = _data;
            } else if (_data_id == 8) {
                _data = baseFile.getDoubleData(_data_id);
                highs = _data;
            } else if (_data_id == 9) {
                _data = baseFile.getDoubleData(_data_id);
                lows = _data;
            } else if (_data_id == 7) {
                _data = baseFile.getDoubleData(_data_id);
                opens = _data;
            }
        }

        if (null == closes || closes.length == 0 || null == opens || opens.length == 0
                || null == highs || highs.length == 0 || null == lows || lows.length == 0) {
            LogUtil2.debug("CurveObj", "closes[] is null or empty when calculateKline_dk");
            return;
        }

        final int[] saveIds = rs.getDrawDataIds();
        if (null == saveIds || saveIds.length <= 0) {
            LogUtil2.debug("CurveObj", "saveIds[] is null or empty when calculateKline_dk");
            return;
        }

        final int saveIdsLength = saveIds.length;
        final double dests[][] = new double[saveIdsLength][];
        for (int j = 0; j < saveIds.length; j++) {
            int saveId = saveIds[j];
            double dest[] = creatItemData(saveId, closes.length, 0);
            dests[j] = dest;
        }

        if (saveIdsLength < 3) {
            LogUtil2.debug("CurveObj", "destDataIds[] length is not valid  when calculateKline_dk");
            return;
        }
        final double destKeyDot[] = dests[0];
        final double destKeyDotStyle[] = dests[1];
        final double destKeyDotY[] = dests[2];
        int count = closes.length;
        // count comes from closes, so the other series only need to be at least that long; extra
        // entries are ignored.
        if (highs.length < count || lows.length < count || opens.length < count) {
            LogUtil2.debug("CurveObj", "highs.length != count || lows.length != count || opens.length != count when calculateKline_dk");
            return;
        }

        double wrafter[] = new double[count];
        double wr2A[] = new double[count];
        double wr2B[] = new double[count];
        double AMA3B[] = new double[count];
        double AMA1B[] = new double[count];
        double value;
        for (int i = 0; i < count; i++) {
            // 威廉指数
            value = HHV(highs, i, 21);
            double llvr = LLV(lows, i, 21);
            double hcr = value - closes[i];
            double hlr = value - llvr;
            // Bars with a zero 21-bar range, or where HHV or LLV returned the ±2.147483647E09
            // values, get the -2.147483648E09 no-value marker instead.
            if (hlr != 0 && value != -2.147483647E09 &&
                    llvr != 2.147483647E09 && !isNull(hcr) && !isNull(hlr)) {
                // Example: a 21-bar high of 12, low of 10 and close of 11 give 100 - 90 * 1 / 2 =
                // 55.
                wrafter[i] = 100 - 90 * hcr / hlr;
            } else {
                wrafter[i] = -2.147483648E09;
            }

            double max2b = HHV(highs, i, 6);
            double min2b = LLV(lows, i, 6);
            double max2c = max2b - closes[i];
            double max2d = max2b - min2b;
            if (max2d != 0 && max2b != -2.147483647E09 &&
                    min2b != 2.147483647E09 && !isNull(max2c) && !isNull(max2d)) {
                wr2A[i] = 100 * max2c / max2d;
                // wr2A[i] is assigned just above, so the 34-bar average already includes the
                // current bar; keep this order. Example: a 6-bar high of 12, low of 10 and close
                // of 11.5 give wr2A = 100 * 0.5 / 2 = 25.
                AMA3B[i] = MA(wr2A, i, 34);

                if (isNull(AMA3B[i])) {
                    wr2B[i] = -2.147483648E09;
                } else {
                    wr2B[i] = 100 - AMA3B[i];
                }
            } else {
                wr2A[i] = -2.147483648E09;
                wr2B[i] = -2.147483648E09;
                AMA3B[i] = -2.147483648E09;
            }
            // wr2B[i] is set earlier in this iteration, so the 6-bar average includes the current
            // bar.
            AMA1B[i] = MA(wr2B, i, 6);
            // 判断Ｋ点状态
            boolean isUpKeyDot = false;
            boolean isDownKeyDot = false;
            if (isNotNullValue(AMA1B[i])) {
                // An upward cross takes priority; a downward cross is checked only when there is
                // no upward one. Both series are filled up to i before CROSS is called.
                isUpKeyDot = CROSS(wrafter, AMA1B, i) == 1;
                if (!isUpKeyDot) {
                    isDownKeyDot = CROSS(AMA1B, wrafter, i) == 1;
                }
            }

            // Per bar, state 2 puts the Y at the low, state 1 puts it at the high, and state 0
            // sets style and Y to the no-value marker.
            if (isUpKeyDot) {
                destKeyDot[i] = 2;
                destKeyDotStyle[i] = 2.131232852E09;
                destKeyDotY[i] = lows[i];
            } else if (isDownKeyDot) {
                destKeyDot[i] = 1;
                destKeyDotStyle[i] = 2.131232853E09;
                destKeyDotY[i] = highs[i];
            } else {
                destKeyDot[i] = 0;
                destKeyDotStyle[i] = -2.147483648E09;
                destKeyDotY[i] = -2.147483648E09;
            }
        }
    }

    /**
     * DMA 的 AMA 线：短期均线减长期均线之差，再取 nMPeriod 期平均
     */
    private void calculateKline_dmanew_ama(CurveLineParser.EQCurveLineDesc lineDesc) {
        if (baseFile == null) {
            return;
        }
        // Only the close series (id 11) is read, although at least two data ids are required.
        int dataIds[] = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_dmanew");
            return;
        }

        int[] saveIds = lineDesc.getDrawDataIds();
        if (null == saveIds || saveIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_dmanew");
            return;
        }
        int[] techParam = lineDesc.getTechParam();
        if (null == techParam || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_dmanew");
            return;
        }

        int nShortPeriod = techParam[0];
        if (nShortPeriod <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_dmanew");
            return;
        }
        int nLongPeriod = techParam[1];
        int nMPeriod = techParam[2];
        if (nLongPeriod <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_dmanew");
            return;
        }

        double[] data = null;
        int length = dataIds.length;
        for (int i = 0; i < length; i++) {
            int _data_id = dataIds[i];
            double[] tempData = baseFile.getDoubleData(_data_id);
            if (tempData instanceof double[]) {
                if (_data_id == 11) {
                    data = tempData;
                }
            }
        }

        if (data == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_dmanew");
            return;
        }

        length = data.length;
        // Only a working buffer; the AMA alone is written to the item of saveIds[0].
        double[] dataDMA = new double[length];

        int nMaxPeriod = nShortPeriod > nLongPeriod ? nShortPeriod : nLongPeriod;
        double shortTotal;
        double longTotal;
        for (int i = 0; i < length; i++) {
            // The first nMaxPeriod - 1 bars lack a full window for the longer average and get
            // 2.147483647E09 instead.
            if (i < (nMaxPeriod - 1)) {
                dataDMA[i] = 2.147483647E09;
            } else {
                shortTotal = 0.0;// 短均和
                longTotal = 0.0;// 长均和
                for (int j = i + 1 - nShortPeriod; j <= i; j++) {
                    shortTotal += data[j];
                }
                for (int j = i + 1 - nLongPeriod; j <= i; j++) {
                    longTotal += data[j];
                }
                dataDMA[i] = shortTotal / nShortPeriod - longTotal / nLongPeriod;
            }
        }

        double dataAMA[] = creatItemData(saveIds[0], length, 0);

        for (int i = 0; i < length; i++) {
            // The AMA starts nMPeriod - 1 bars after the first valid DMA, so its average never
            // includes the leading 2.147483647E09 entries. Example: short 10, long 50 and M 10
            // give DMA from index 49 and AMA from index 58, averaging indexes 49 to 58.
            if (i < (nMaxPeriod + nMPeriod - 1)) {
                dataAMA[i] = 2.147483647E09;
            } else {
                double total = 0.0;
                for (int j = i + 1 - nMPeriod; j <= i; j++) {
                    total += dataDMA[j];
                }
                dataAMA[i] = total / nMPeriod;
            }
        }

    }

    /**
     * DMA 的 DDD 线：短期均线减长期均线
     */
    private void calculateKline_dmanew_ddd(CurveLineParser.EQCurveLineDesc lineDesc) {
        if (baseFile == null) {
            return;
        }
        int dataIds[] = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_dmanew");
            return;
        }

        int[] saveIds = lineDesc.getDrawDataIds();
        if (null == saveIds || saveIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_dmanew");
            return;
        }

        int[] techParam = lineDesc.getTechParam();
        if (null == techParam || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_dmanew");
            return;
        }
        int nShortPeriod = techParam[0];
        if (nShortPeriod <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_dmanew");
            return;
        }

        int nLongPeriod = techParam[1];

        if (nLongPeriod <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_dmanew");
            return;
        }

        double[] closes = null;
        int length = dataIds.length;
        for (int i = 0; i < length; i++) {
            int _data_id = dataIds[i];
            double[] tempData = baseFile.getDoubleData(_data_id);
            if (tempData instanceof double[]) {
                if (_data_id == 11) {
                    closes = tempData;
                }
            }
        }

        if (closes == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_dmanew");
            return;
        }

        length = closes.length;
        double[] dataDMA = creatItemData(saveIds[0], length, 0);

        int nMaxPeriod = nShortPeriod > nLongPeriod ? nShortPeriod : nLongPeriod;
        double fShortVal, fLongVal;
        for (int i = 0; i < length; i++) {
            // Bars before the longer window is full get 2.147483647E09, as in the AMA line.
            if (i < (nMaxPeriod - 1)) {
                dataDMA[i] = 2.147483647E09;
            } else {
                fShortVal = 0;
                fLongVal = 0;
                for (int j = i + 1 - nShortPeriod; j <= i; j++) {
                    fShortVal += closes[j];
                }
                for (int j = i + 1 - nLongPeriod; j <= i; j++) {
                    fLongVal += closes[j];
                }
                // Example: a 5-bar average of 10.4 and a 10-bar average of 10.0 give 0.4.
                dataDMA[i] = fShortVal / nShortPeriod - fLongVal / nLongPeriod;
            }
        }

    }

    /**
     * DMI
     */
    private void calculateKline_dmi(CurveLineParser.EQCurveLineDesc lineDesc) {
        // Needs the high (8), low (9) and close (11) series; techParam[0] is the DI window and
        // techParam[1] the ADX window.
        if (baseFile == null) {
            return;
        }
        int dataIds[] = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length < 3) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_dmi");
            return;
        }

        int techParam[] = lineDesc.getTechParam();
        if (null == techParam || techParam.length < 2) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_dmi");
            return;
        }

        double highs[] = null, lows[] = null, closes[] = null;
        double[] _data = null;
        int length = dataIds.length;
        for (int i = 0; i < length; i++) {
            int _data_id = dataIds[i];
            _data = baseFile.getDoubleData(_data_id);
            if (_data instanceof double[]) {
                if (_data_id == 8) {
                    highs = _data;
                } else if (_data_id == 9) {
                    lows = _data;
                } else if (_data_id == 11) {
                    closes = _data;
                }
            }
        }

        if (highs == null || lows == null || closes == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_dmi");
            return;
        }

        // The length comes from highs; lows and closes must be at least as long.
        length = highs.length;
        // Output ids are fixed here; draw ids from lineDesc are not used.
        int saveIds[] = {36921, 36922, 36923, 36924};// PDI,MDI,ADX,ADXR
        final double saveDatas[][] = new double[4][];
        for (int i = 0; i < 4; i++) {
            saveDatas[i] = creatItemData(saveIds[i], length, 0);
        }
        final double savePDI[] = saveDatas[0];
        final double saveMDI[] = saveDatas[1];
        final double saveADX[] = saveDatas[2];
        final double saveADXR[] = saveDatas[3];

        // 真实波幅 TR
        final double tempData[] = new double[length];
        final double saveDX[] = new double[length];
        final double saveDMPlus[] = new double[length];
        final double saveDMMinus[] = new double[length];
        final int dataCnt = techParam[0];
        final int adxPeriod = techParam[1];

        for (int i = 0; i < length; i++) {
            if (i == 0) {
                // The first bar has no previous close, so its true range is just high - low;
                // savePDI[0] and saveMDI[0] are left as creatItemData returned them.
                tempData[0] = highs[0] - lows[0];
                saveDMPlus[0] = 0;
                saveDMMinus[0] = 0;
                saveDX[0] = 0;
                saveADX[0] = -2.147483648E09;
                saveADXR[0] = -2.147483648E09;
            } else {
                // True range is the largest of high - low, |high - previous close| and |low -
                // previous close|. Example: high 11, low 10 and previous close 9 give max(1, 2, 1)
                // = 2.
                tempData[i] = Math.max(Math.max(highs[i] - lows[i], Math.abs(highs[i] - REF(closes, i, 1))), Math.abs(lows[i] - REF(closes, i, 1)));
                int nCount = i + 1;
                // Early bars sum over all bars so far instead of the full dataCnt window.
                int sumPeriod = nCount > dataCnt ? dataCnt : nCount;
                double TRTmp1 = SUM(tempData, i, sumPeriod);

                // DMI1
                double highDiff = highs[i] - REF(highs, i, 1);
                double lowdiff = REF(lows, i, 1) - lows[i];
                // Only the larger positive move counts; when both moves are equal both DM values
                // are 0.
                saveDMPlus[i] = highDiff > 0 && highDiff > lowdiff ? highDiff : 0;
                saveDMMinus[i] = lowdiff > 0 && lowdiff > highDiff ? lowdiff : 0;

                if (TRTmp1 == 0) {
                    savePDI[i] = -2.147483648E09;
                    saveMDI[i] = -2.147483648E09;
                } else {
                    savePDI[i] = SUM(saveDMPlus, i, sumPeriod) * 100 / TRTmp1;
                    saveMDI[i] = SUM(saveDMMinus, i, sumPeriod) * 100 / TRTmp1;
                }

                //DMI2
                double tmpSave2 = saveMDI[i];
                double tmpSave3 = savePDI[i];
                if ((tmpSave2 + tmpSave3) != 0) {
                    // Example: PDI 30 and MDI 10 give |10 - 30| / 40 * 100 = 50.
                    saveDX[i] = Math.abs(tmpSave2 - tmpSave3) / (saveMDI[i] + savePDI[i]) * 100;
                } else {
                    saveDX[i] = 0;
                }

                if (i >= adxPeriod) {
                    // Here i >= adxPeriod implies nCount > adxPeriod, so the sum always spans
                    // exactly adxPeriod bars.
                    if (nCount > adxPeriod) {
                        nCount = adxPeriod;
                    }
                    saveADX[i] = SUM(saveDX, i, nCount) / adxPeriod;
                    // ADXR averages the current ADX with the one adxPeriod bars earlier, and stays
                    // the marker while that earlier ADX is still the marker.
                    if (saveADX[i] != -2.147483648E09 && REF(saveADX, i, adxPeriod) != -2.147483648E09) {
                        saveADXR[i] = (saveADX[i] + REF(saveADX, i, adxPeriod)) / 2;
                    } else {
                        saveADXR[i] = -2.147483648E09;
                    }
                } else {
                    saveADX[i] = -2.147483648E09;
                    saveADXR[i] = -2.147483648E09;
                }
            }
        }
    }

    /**
     * DPO
     *
     * @param lineDesc
     */
    private void calculateKline_dpo(CurveLineParser.EQCurveLineDesc lineDesc) {
        // techParam[0] is the average window, techParam[1] how many bars back that average is
        // taken, and techParam[2] the DPO_MA window.
        if (baseFile == null) {
            LogUtil2.debug("CurveObj", "the baseFile is null when calculateKline_dpo");
            return;
        }
        int dataIds[] = lineDesc.getDataIds();

        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "the dataid of lineDesc is null when calculateKline_dpo");
            return;
        }

        int[] techParam = lineDesc.getTechParam();
        if (null == techParam || techParam.length < 3) {
            LogUtil2.debug("CurveObj", "the techparams of lineDesc is null or bad data  when calculateKline_dpo");
            return;
        }
        final int[] dpoIds = new int[]{36937, 36938};// DPO,DPO_MA
        double closes[] = null;
        double _data[] = null;
        final int len = dataIds.length;

        for (int i = 0; i < len; i++) {
            int _data_id = dataIds[i];
            if (_data_id == 11) {
                _data = baseFile.getDoubleData(_data_id);
                closes = _data;
            }
        }

        if (closes == null || closes.length == 0) {
            LogUtil2.debug("CurveObj", "close data is null when calculateKline_dpo");
            return;
        }

        final int DPOAPeriod = techParam[0];
        final int DPORefDatas = techParam[1];
        final int DPORefDatas2 = techParam[2];
        final double dataDPO[][] = new double[dpoIds.length][];
        for (int i = 0; i < dpoIds.length; i++) {
            double[] dpoData = creatItemData(dpoIds[i], closes.length, 0);
            dataDPO[i] = dpoData;
        }

        int length = closes.length;
        double[] avgData = new double[length];
        double ma = 0;

        for (int i = 0; i < length; i++) {
            ma = MA(closes, i, DPOAPeriod);
            avgData[i] = ma;
        }

        for (int i = 0; i < length; i++) {
            // The -2.147483648E09 result from MA or REF means no value and is passed through
            // instead of being subtracted. Example: a close of 11 and a referenced average of 10.4
            // give a DPO of 0.6.
            if (avgData[i] == -2.147483648E09) {
                dataDPO[0][i] = -2.147483648E09;
            } else {
                ma = REF(avgData, i, DPORefDatas);
                if (ma == -2.147483648E09) {
                    dataDPO[0][i] = -2.147483648E09;
                } else {
                    dataDPO[0][i] = closes[i] - ma;
                }
            }
        }

        for (int i = 0; i < length; i++) {
            if (dataDPO[0][i] == -2.147483648E09) {
                dataDPO[1][i] = -2.147483648E09;
            } else {
                // Averaged only on bars whose DPO exists; bars without a DPO stay the marker.
                ma = MA(dataDPO[0], i, DPORefDatas2);
                dataDPO[1][i] = ma;
            }
        }
    }

    /**
     * Aligns series dataIds[0] of extFile to the bar times of baseFile, then marks direction
     * changes in a shared item.
     */
    private void calculateKline_dpqyb(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct hisFile1 = baseFile;
        StuffCurveStruct hisFile2 = extFile;
        if (hisFile1 == null || hisFile2 == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_kline");
            return;
        }
        int[] destDataIds = lineDesc.getDrawDataIds();
        if (destDataIds == null) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_kline");
            return;
        }
        Object objTime1 = hisFile1.getDoubleData(1);
        double[] time1 = objTime1 instanceof double[] ? (double[]) objTime1 : null;
        Object objTime2 = hisFile2.getDoubleData(1);
        double[] time2 = objTime2 instanceof double[] ? (double[]) objTime2 : null;
        if (time1 == null || time2 == null) {
            LogUtil2.debug("CurveObj",
                    "time is null when calculateKline_dpqyb");
            return;
        }
        double[] dataTemp = null;
        double[] data = null;
        // Only element 0 of dataIds and destDataIds is read, and neither length is checked, so
        // both arrays must hold at least one id.
        Object objData = hisFile2.getDoubleData(dataIds[0]);
        if (objData instanceof double[]) {
            dataTemp = (double[]) objData;
            data = creatItemData(destDataIds[0], time1.length, 0);
            EQCurveItemData tmpdata = createItemSaveInSharingNewData(2, time1.length, false);
            double[] saveData = tmpdata.data;
            int pos = 0;
            for (int i = 0; i < time1.length; i++) {
                int posIndex = getIndexAtTime(pos, getNewFormatTime(time1[i]),
                        time2);
                if (posIndex < 0) {
                    // A base bar whose time has no match in the second series gets the sentinel.
                    // It is the same number as Integer.MIN_VALUE, which the int arrays in this
                    // class use as their missing marker.
                    data[i] = -2.147483648E9;
                } else {
                    data[i] = dataTemp[posIndex];
                    // pos advances by one per match, not to posIndex + 1, and is the start
                    // argument of the next lookup.
                    pos++;
                }
            }
            double value = 0.0;
            for (int i = 0; i < data.length; i++) {
                // Tracking starts at the first non-zero value or at a 2.0. After that, each later
                // value is compared with the last one kept, unless it is equal to it or is 2.0,
                // -1.0 or the sentinel. A rise writes -1.0 into saveData at that index and a fall
                // writes 1.0. Example: 3.0 followed by 5.0 marks the 5.0 position -1.0.
                if (value != 0.0 || data[i] == 2.0) {
                    for (int j = i; j < data.length; j++) {
                        if (value == data[j] || data[j] == 2.0 || data[j] == -1.0
                                || data[j] == -2.147483648E9) {
                            continue;
                        }
                        if (value < data[j] && j < saveData.length) {
                            saveData[j] = -1.0;
                        }
                        if (value > data[j] && j < saveData.length) {
                            saveData[j] = 1.0;
                        }
                        value = data[j];
                        // Setting i to j makes the outer loop resume just after the compared
                        // element.
                        i = j;
                        break;
                    }
                } else {
                    value = data[i];
                }
            }
        }
    }

    /**
     * Computes one of two outputs from closes, highs, lows and opens. With 0x904B or 0x904C it
     * computes that single smoothed line. Otherwise, given at least two draw ids, it writes a
     * marker row (7 buy, 8 take profit, 9 stop loss) to the first and shValues to the second.
     */
    private void calculateKline_dxb_hptp(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct hisFile = baseFile;
        if (hisFile == null) {
            return;
        }

        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_dxb_hptp");
            return;
        }
        //获得要存储数据的id
        int[] saveDataIds = lineDesc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_dxb_hptp");
            return;
        }
        double[] closes = null;
        double[] highs = null;
        double[] lows = null;
        double[] opens = null;
        //取出收盘价、最高价、最低价、开盘价
        for (int i = 0; i < dataIds.length; i++) {
            int value = dataIds[i];
            if (value == 0x0B) {
                closes = hisFile.getDoubleData(value);
            } else if (value == 0x08) {
                highs = hisFile.getDoubleData(value);
            } else if (value == 0x09) {
                lows = hisFile.getDoubleData(value);
            } else if (value == 0x07) {
                opens = hisFile.getDoubleData(value);
            }
        }

        if (closes == null || closes.length == 0) {
            LogUtil2.debug("CurveObj", "closes[] is null or empty when calculateKline_dxb_hptp");
            return;
        }

        int[] iDestDataIds = lineDesc.getDrawDataIds();
        if (iDestDataIds != null && iDestDataIds.length > 0) {
            int numSteps = iDestDataIds.length;
            double[][] dataList = new double[numSteps][];
            // One output array per draw id, each the length of closes.
            for (int i = 0; i < iDestDataIds.length; i++) {
                dataList[i] = creatItemData(iDestDataIds[i],
                        closes.length, 0);
            }
            int N = closes.length;

            int ID = techId;
            int period = stockPeriod;
            final int EMA1_PARAM = 12;
            final int EMA2_PARAM = 26;
            final int EMA3_PARAM = 5;
            final int EMA4_PARAM = 9;
            //---公式计算---
            double[] shValues = null;
            double[] zlfxValues = null;
            double[] shValues2;

            // EMA12 minus EMA26 of closes (the MACD difference) gives shValues2. shValues is then
            // its EMA5, and zlfxValues is an EMA9 of shValues. A missing EMA value makes the
            // difference the sentinel.
            shValues = EMA(closes, EMA1_PARAM);
            zlfxValues = EMA(closes, EMA2_PARAM);


            // If either EMA is null or their lengths differ, both lines become null. The
            // 0x904B/0x904C rows are then left as created, and the signal path stops at the check
            // after the draw-id loop.
            if (shValues != null && zlfxValues != null && shValues.length == zlfxValues.length) {
                shValues2 = new double[shValues.length];
                for (int i = 0; i < shValues.length; i++) {
                    if (isNotNullValue(shValues[i]) && isNotNullValue(zlfxValues[i])) {
                        shValues2[i] = shValues[i] - zlfxValues[i];
                    } else {
                        shValues2[i] = -2.147483648E9;
                    }
                }

                shValues = EMA(shValues2, EMA3_PARAM);
                zlfxValues = EMA(shValues, EMA4_PARAM);
            } else {
                shValues = null;
                zlfxValues = null;
            }

            // Only the first draw id equal to 0x904B or 0x904C gets filled, and then the method
            // filters and returns. The signal passes below run only when no draw id matches either
            // value, so adding one of these ids to a signal line stops its signals.
            for (int i = 0; i < iDestDataIds.length; ++i) {
                if (iDestDataIds[i] == 0x904B) {
                    if (shValues != null && shValues.length > 0) {
                        for (int k = 0; k < closes.length; k++) {
                            if (!isNotNullValue(shValues[k])) {
                                dataList[i][k] = -2.147483648E9;
                            } else {
                                dataList[i][k] = shValues[k];
                            }
                        }
                    }
                    //过滤
                    filterTechData(ID, saveDataIds, period);
                    return;
                } else if (iDestDataIds[i] == 0x904C) {

                    if (zlfxValues != null && zlfxValues.length > 0) {
                        for (int k = 0; k < closes.length; k++) {
                            if (!isNotNullValue(zlfxValues[k])) {
                                dataList[i][k] = -2.147483648E9;
                            } else {
                                dataList[i][k] = zlfxValues[k];
                            }
                        }
                    }
                    //过滤
                    filterTechData(ID, saveDataIds, period);
                    return;
                }
            }
            if (shValues == null || shValues.length <= 0 || zlfxValues == null || zlfxValues.length <= 0) {
                LogUtil2.error("CurveObj", "zlfxValues or shValues's values is null");
                return;
            }
            if (highs == null || highs.length <= 0) {
                LogUtil2.error("CurveObj", "highs's values is null");
                return;
            }
            if (lows == null || lows.length <= 0) {
                LogUtil2.error("CurveObj", "lows's values is null");
                return;
            }
            if (opens == null || opens.length == 0) {
                LogUtil2.debug("CurveObj", "opens[] is null or empty when calculateKline_dxb_hptp");
                return;
            }

            double[] highRises = new double[N];
            double[] crossUps = new double[N];
            double[] crossDowns = new double[N];
            double[] MA60 = new double[N];
            double[] MA25 = new double[N];
            double[] MA30 = new double[N];
            double[] MA90 = new double[N];
            int[] rangeFlags = new int[N];
            int[] notSurges = new int[N];
            int[] notDrops = new int[N];
            double[] B8 = new double[N];
            double[] B9 = new double[N];
            double[] B10 = new double[N];
            double[] bollUps5 = new double[N];
            double[] bollUps10 = new double[N];

            // Each of the four backward passes reads only arrays that an earlier pass finished,
            // such as REF on MA30 or BARSLAST on signals. That is why they are separate loops.
            // Inside one pass the walk direction does not change the result.
            int last = N - 1;
            for (int i = last; i >= 0; i--) {
                crossUps[i] = CROSS(shValues, zlfxValues, i);
                crossDowns[i] = CROSS(zlfxValues, shValues, i);

                double MA10_Cur = MA(closes, i, 10);
                double MA25_Cur = MA(closes, i, 25);
                double MA30_Cur = MA(closes, i, 30);
                double MA60_Cur = MA(closes, i, 60);
                double MA90_Cur = MA(closes, i, 90);
                MA25[i] = MA25_Cur;
                MA30[i] = MA30_Cur;
                MA60[i] = MA60_Cur;
                MA90[i] = MA90_Cur;

                //10日均线相对30、60、90日均线的乖离率
                if (isNotNullValue(MA10_Cur) && isNotNullValue(MA30_Cur)) {
                    // Bias of MA10 over MA30 in percent. For example, MA10 10.4 and MA30 10.0 give
                    // 4.0, which passes the bias < 5.0 test below.
                    B8[i] = (MA10_Cur - MA30_Cur) / MA30_Cur * 100;
                } else {
                    B8[i] = -2.147483648E9;
                }

                if (isNotNullValue(MA10_Cur) && isNotNullValue(MA60_Cur)) {
                    B9[i] = (MA10_Cur - MA60_Cur) / MA60_Cur * 100;
                } else {
                    B9[i] = -2.147483648E9;
                }

                if (isNotNullValue(MA10_Cur) && isNotNullValue(MA90_Cur)) {
                    B10[i] = (MA10_Cur - MA90_Cur) / MA90_Cur * 100;
                } else {
                    B10[i] = -2.147483648E9;
                }

                notSurges[i] = notSurgeRecent(i,
                        new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21}, 100.0,
                        closes, highs);
                notDrops[i] = notDropRecent(i,
                        new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21}, 30.0,
                        highs, lows);

                //布林上轨：均线加两倍标准差
                double MA5_Cur = MA(closes, i, 5);
                double STD5_Cur = STD(closes, i, 5);
                if (isNotNullValue(MA5_Cur) && isNotNullValue(STD5_Cur)) {
                    // Example: MA5 10.0 and STD5 0.5 give an upper band of 11.0.
                    bollUps5[i] = MA5_Cur + STD5_Cur * 2.0;
                } else {
                    bollUps5[i] = -2.147483648E9;
                }
                double MID10_Cur = MA(closes, i, 10);
                double STD10_Cur = STD(closes, i, 10);
                if (isNotNullValue(STD10_Cur) && isNotNullValue(MID10_Cur)) {
                    bollUps10[i] = MID10_Cur + STD10_Cur * 2.0;
                } else {
                    bollUps10[i] = -2.147483648E9;
                }

                //最高价相对昨收的涨幅
                double preClose = REF(closes, i, 1);
                if (isNotNullValue(preClose)) {
                    // Example: a previous close of 10.0 and a high of 10.4 give 4.0, above the 3.5
                    // that touch needs.
                    highRises[i] = (highs[i] - preClose) / preClose * 100.0;
                } else {
                    highRises[i] = -2.147483648E9;
                }
            }

            int[] MA30Ups = new int[N];
            int[] MA60Ups = new int[N];
            int[] MA90Ups = new int[N];
            for (int i = last; i >= 0; i--) {
                int count44 = COUNT3(highRises, i, 44, 4.5, 1, 5.0);
                int count33 = COUNT3(highRises, i, 33, 3.0, 1, 10.0);
                if (isNotNullValue(count44) && isNotNullValue(count33)) {
                    rangeFlags[i] = count44 == 1 && count33 == 1 ? 1 : 0;
                } else {
                    rangeFlags[i] = Integer.MIN_VALUE;
                }

                //均线是否较前一周期上升
                double preMA30 = REF(MA30, i, 1);
                double preMA60 = REF(MA60, i, 1);
                double preMA90 = REF(MA90, i, 1);
                double curMA30 = MA30[i];
                double curMA60 = MA60[i];
                double curMA90 = MA90[i];
                if (isNotNullValue(preMA30) && isNotNullValue(curMA30)) {
                    MA30Ups[i] = curMA30 > preMA30 ? 1 : 0;
                } else {
                    MA30Ups[i] = Integer.MIN_VALUE;
                }
                if (isNotNullValue(preMA60) && isNotNullValue(curMA60)) {
                    MA60Ups[i] = curMA60 > preMA60 ? 1 : 0;
                } else {
                    MA60Ups[i] = Integer.MIN_VALUE;
                }
                if (isNotNullValue(preMA90) && isNotNullValue(curMA90)) {
                    MA90Ups[i] = curMA90 > preMA90 ? 1 : 0;
                } else {
                    MA90Ups[i] = Integer.MIN_VALUE;
                }
            }

            //买点信号：30、60、90日趋势任一满足且收阳
            double[] signals = new double[N];
            for (int i = last; i >= 0; i--) {
                int up30Count = COUNT2(MA30Ups, i, 30, 10);
                int notSurge30 = COUNT2(notSurges, i, 30, 30);
                int notDrop20 = COUNT2(notDrops, i, 20, 20);
                int rangeFlag = rangeFlags[i];
                double bias30 = B8[i];
                double rise = highRises[i];
                double ma25 = MA25[i];
                int cond30;
                if (isNotNullValue(up30Count) && isNotNullValue(notDrop20) && isNotNullValue(notSurge30)
                        && isNotNullValue(rangeFlag) && isNotNullValue(bias30) && isNotNullValue(rise)
                        && isNotNullValue(ma25) && isNotNullValue(lows[i])
                        && isNotNullValue(highs[i]) && isNotNullValue(crossUps[i])) {
                    // Only the 30-day condition requires an upward cross of shValues over
                    // zlfxValues on this bar. The 60- and 90-day conditions put rangeFlag into
                    // trend instead.
                    boolean trend = crossUps[i] == 1.0 && up30Count == 1 && bias30 < 5.0;
                    boolean quiet = rangeFlag == 1 && notDrop20 == 1 && notSurge30 == 1;
                    boolean touch = rise > 3.5 && lows[i] < ma25 && highs[i] > ma25;
                    cond30 = trend && quiet && touch ? 1 : 0;
                } else {
                    cond30 = Integer.MIN_VALUE;
                }

                int up60Count = COUNT2(MA60Ups, i, 60, 20);
                double bias60 = B9[i];
                int notSurge60 = COUNT2(notSurges, i, 60, 60);
                int cond60;
                if (isNotNullValue(up60Count) && isNotNullValue(notDrop20) && isNotNullValue(notSurge60)
                        && isNotNullValue(rangeFlag) && isNotNullValue(bias60) && isNotNullValue(rise)
                        && isNotNullValue(ma25)
                        && isNotNullValue(lows[i]) && isNotNullValue(highs[i])) {
                    boolean trend = up60Count == 1 && bias60 < 5.0 && rangeFlag == 1;
                    boolean quiet = notDrop20 == 1 && notSurge60 == 1;
                    boolean touch = rise > 3.5 && lows[i] < ma25 && highs[i] > ma25;
                    cond60 = trend && quiet && touch ? 1 : 0;
                } else {
                    cond60 = Integer.MIN_VALUE;
                }

                int up90Count = COUNT2(MA90Ups, i, 90, 20);
                double bias90 = B10[i];
                int notSurge90 = COUNT2(notSurges, i, 90, 90);
                int cond90;
                if (isNotNullValue(up90Count) && isNotNullValue(notDrop20) && isNotNullValue(notSurge90)
                        && isNotNullValue(rangeFlag) && isNotNullValue(bias90) && isNotNullValue(rise)
                        && isNotNullValue(ma25) && isNotNullValue(lows[i])
                        && isNotNullValue(highs[i])) {
                    boolean trend = up90Count == 1 && bias90 < 5.0 && rangeFlag == 1;
                    boolean quiet = notDrop20 == 1 && notSurge90 == 1;
                    boolean touch = rise > 3.5 && lows[i] < ma25 && highs[i] > ma25;
                    cond90 = trend && quiet && touch ? 1 : 0;
                } else {
                    cond90 = Integer.MIN_VALUE;
                }

                // The bar is missing only when all three conditions are missing. Otherwise it is
                // 1.0 only if at least one condition is exactly 1 and the bar closed above its
                // open, so a missing condition counts as not met.
                if (!isNotNullValue(cond30) && !isNotNullValue(cond60) && !isNotNullValue(cond90)) {
                    signals[i] = -2.147483648E9;
                } else {
                    signals[i] = cond30 != 1 && cond60 != 1 && cond90 != 1 || !(closes[i] > opens[i]) ? 0.0
                            : 1.0;
                }
            }

            // This check comes only after the signals are computed because the loop below writes
            // both dataList[0] and dataList[1].
            if (numSteps < 2) {
                LogUtil2.error("CurveObj", "destDataIds length less than 2");
                return;
            }

            for (int i = last; i >= 0; i--) {
                //距上一个买点信号的周期数及其后的涨幅
                int barsSince = BARSLAST(signals, i);
                double barsSinceValue = barsSince;
                double signalClose;
                if (isNotNullValue(barsSinceValue)) {
                    signalClose = REF(closes, i, barsSince);
                } else {
                    signalClose = -2.147483648E9;
                }
                double gain;
                if (isNotNullValue(signalClose)) {
                    // Gain compares today's high with the close on the last signal bar. For
                    // example, a signal close of 10.0 and a high of 11.6 give 16.0, above the 15.0
                    // take-profit threshold. Below -20.0 it feeds stop loss. Both also need the
                    // signal to be under 30 bars ago.
                    gain = (highs[i] - signalClose) / signalClose * 100.0;
                } else {
                    gain = -2.147483648E9;
                }

                int crossSell;
                if (isNotNullValue(gain) && isNotNullValue(barsSinceValue)) {
                    crossSell = gain > 15.0 && barsSince < 30 && CROSS(zlfxValues, shValues, i) == 1.0 ? 1 : 0;
                } else {
                    crossSell = Integer.MIN_VALUE;
                }

                double boll5Ref1 = REF(bollUps5, i, 1);
                double boll5Ref2 = REF(bollUps5, i, 2);
                double boll5Ref3 = REF(bollUps5, i, 3);
                double boll10Ref1 = REF(bollUps10, i, 1);
                double boll10Ref2 = REF(bollUps10, i, 2);
                int bollSell;
                if (isNotNullValue(boll5Ref1) && isNotNullValue(boll5Ref2) && isNotNullValue(boll5Ref3)
                        && isNotNullValue(boll10Ref1) && isNotNullValue(boll10Ref2)
                        && isNotNullValue(gain) && isNotNullValue(barsSinceValue)) {
                    boolean risen = gain > 15.0 && barsSince < 30;
                    // Sell when the 5-bar upper band turns down today after two non-falling steps,
                    // while the 10-bar band has not fallen over its last two steps.
                    boolean boll5Turn = bollUps5[i] < boll5Ref1 && boll5Ref1 >= boll5Ref2 && boll5Ref2 >= boll5Ref3;
                    boolean boll10Up = bollUps10[i] >= boll10Ref1 && boll10Ref1 >= boll10Ref2;
                    bollSell = risen && boll5Turn && boll10Up ? 1 : 0;
                } else {
                    bollSell = Integer.MIN_VALUE;
                }

                //止盈
                boolean takeProfit = crossSell == 1 || bollSell == 1;

                //止损
                double crossDown = CROSS(zlfxValues, shValues, i);
                boolean stopLoss = isNotNullValue(barsSinceValue) && isNotNullValue(gain) && isNotNullValue(crossDown)
                        && gain < -20.0 && barsSince < 30 && crossDown == 1.0;

                //30个周期内首个买点
                boolean buyPoint = signals[i] == 1.0 && countHptp(signals, i, 30, 1.0) == 1;

                double shValue = shValues[i];
                // When several fire on the same bar, take profit (8) wins over stop loss (9),
                // which wins over a buy point (7). 0 means none.
                dataList[0][i] = takeProfit ? 8.0 : stopLoss ? 9.0 : buyPoint ? 7.0 : 0.0;
                // The smoothed line is copied as is, without the isNotNullValue check used in the
                // 0x904B branch.
                dataList[1][i] = shValue;
            }
            //过滤
            filterTechData(ID, saveDataIds, period);
            return;
        }
        LogUtil2.debug("CurveObj", "saveIds[] is null or empty when calculateKline_dxb_hptp");
    }

    /**
     * Fills the first draw id with the UPPER, ENE or LOWER value of the first data id at every
     * bar.
     */
    private void calculateKline_ene(CurveLineParser.EQCurveLineDesc lineDesc){
        StuffCurveStruct hisFile = baseFile;
        if(hisFile == null ){
            return ;
        }

        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length <= 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_ene");
            return;
        }

        // 要画的公式的id
        int[] destDataIds = lineDesc.getDrawDataIds();
        if (destDataIds == null || destDataIds.length <= 0) {
            LogUtil2.debug("CurveObj", "drawIds is null when calculateKline_ene");
            return;
        }

        int[] kDJ_DATA_PARAMS = lineDesc.getTechParam();
        // At least three parameters are required, and the whole array is passed to UPPER, ENE and
        // LOWER.
        if (kDJ_DATA_PARAMS == null || kDJ_DATA_PARAMS.length < 3) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_kdj");
            return;
        }

        Object objData = hisFile.getDoubleData(dataIds[0]);
        double[] data = objData instanceof double[] ? (double[]) objData : null;
        if(data == null){
            LogUtil2.debug("CurveObj", "data is null when calculateKline_ene");
            return ;
        }
        int N = data.length ;

        EQCurveItemData upper = creatCurveItem(destDataIds[0], N, 0, false);
        upper.isSymmetricalTag = false;
        double[] uData = upper.getData();

        // Only the first draw id is computed. Any id other than these three leaves uData as
        // creatCurveItem returned it.
        if(destDataIds[0] == 0x904E){
            for(int i = 0 ; i < N ; i++){
                uData[i] = CurveUtilTool.UPPER(data , kDJ_DATA_PARAMS , i);
            }
        }else if(destDataIds[0] == 0x904F){
            for(int i = 0 ; i < N ; i++){
                uData[i] = CurveUtilTool.ENE(data , kDJ_DATA_PARAMS , i);
            }
        }else if(destDataIds[0] == 0x9050){
            for(int i = 0 ; i < N ; i++){
                uData[i] = CurveUtilTool.LOWER(data , kDJ_DATA_PARAMS , i);
            }
        }
    }

    private void calculateKline_expma(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] techParam = desc.getTechParam();
        // The four EXPMA periods come from techParam[0..3] in that order.
        if (techParam == null || techParam.length < 4) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_expma");
            return;
        }
        double[] close = baseFile.getDoubleData(11);
        // instanceof is false for null, so this doubles as the null check.
        if (!(close instanceof double[])) {
            LogUtil2.debug("CurveObj", "close data is null when calculateKline_expma");
            return;
        }
        int len = close.length;
        int[] expmaId = new int[]{36925, 36926, 36927, 36928};
        double[][] expmas = new double[4][];
        for (int j = 0; j < 4; j++) {
            expmas[j] = creatItemData(expmaId[j], len, 0);
        }
        int m1 = techParam[0];
        int m2 = techParam[1];
        int m3 = techParam[2];
        int m4 = techParam[3];
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                expmas[0][i] = close[i];
                expmas[1][i] = close[i];
                expmas[2][i] = close[i];
                expmas[3][i] = close[i];
            } else {
                // Each line is seeded with the first close, then follows (2 * close + (m - 1) *
                // prev) / (m + 1). Example: m = 12, close = 10, prev = 8 gives (20 + 88) / 13 ≈
                // 8.31.
                expmas[0][i] = (2.0 * close[i] + (m1 - 1) * expmas[0][i - 1]) / (m1 + 1);
                expmas[1][i] = (2.0 * close[i] + (m2 - 1) * expmas[1][i - 1]) / (m2 + 1);
                expmas[2][i] = (2.0 * close[i] + (m3 - 1) * expmas[2][i - 1]) / (m3 + 1);
                expmas[3][i] = (2.0 * close[i] + (m4 - 1) * expmas[3][i - 1]) / (m4 + 1);
            }
        }
    }

    private void calculateKline_huanshou(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_huanshou");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_huanshou");
            return;
        }
        double[] vol = null;
        double[] liuQiGuBen = null;
        for (int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            double[] tmp = baseFile.getDoubleData(dataId);
            if (!(tmp instanceof double[])) {
                continue;
            }
            if (dataId == 407) {
                vol = tmp;
            } else if (dataId == 13) {
                liuQiGuBen = tmp;
            }
        }
        if (vol == null || liuQiGuBen == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_huanshou");
            return;
        }
        double volDivider = vol[0];
        int startIdx = baseFile.getFirstIndex();
        int length = liuQiGuBen.length;
        double[] items = creatItemData(saveDataIds[0], length, 0);
        if (volDivider == 0 || CurveUtilTool.isInvalidData(volDivider)) {
            LogUtil2.debug("CurveObj", "data is invalid when calculateKline_huanshou");
        }
        double data;
        double liuQi;
        double curVol;
        // Bars before startIdx keep their created values. A missing, invalid or non-positive
        // volume gives the -2147483648 marker.
        for (int i = startIdx; i < length; i++) {
            curVol = vol.length > i ? vol[i] : 0;
            liuQi = liuQiGuBen.length > i ? liuQiGuBen[i] : 0D;
            if (isInvalidData(liuQi) || isInvalidData(curVol)) {
                data = -2147483648;
            } else {
                if (curVol > 0) {
                    // Example: liuQi 5000 and curVol 1,000,000 give 5000 * 100 / 1,000,000 = 0.5.
                    data = liuQi * 100 / curVol;
                } else {
                    data = -2147483648;
                }
            }

            items[i] = data;
        }
    }

    private void calculateKline_kdj(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 3) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_kdj");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length < 3) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_kdj");
            return;
        }
        double[] high = null, low = null, close = null;
        for (int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            double[] tmp = baseFile.getDoubleData(dataId);
            if (!(tmp instanceof double[])) {
                continue;
            }
            if (dataId == 8) {
                high = tmp;
            } else if (dataId == 9) {
                low = tmp;
            } else if (dataId == 11) {
                close = tmp;
            }
        }
        if (high == null || low == null || close == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_kdj");
            return;
        }
        int len = Math.min(high.length, Math.min(low.length, close.length));
        int[] kdjId = new int[]{36884, 36885, 36886};
        double[][] kdjLine = new double[3][];
        for (int j = 0; j < 3; j++) {
            kdjLine[j] = creatItemData(kdjId[j], len, 0);
        }
        double rsv = 0;
        double k = 0, d = 0;
        double maxHigh = 0, minLow = 0;
        double tempH, tempL;
        for (int i = 0; i < len; i++) {
            tempH = high[i];
            tempL = low[i];
            if (isInvalidData(tempH) || isInvalidData(tempL)) {
                continue;
            }
            int kPeriod = techParam[0];
            int kSmaPeriod = techParam[1];
            int dSmaPeriod = techParam[2];
            // Early bars use a shorter window and smoothing of i + 1. With techParam {9, 3, 3},
            // bar 1 looks back over 2 bars and smooths with period 2.
            if (i < techParam[0]) {
                kPeriod = i + 1;
            }
            if (i < techParam[1]) {
                kSmaPeriod = i + 1;
            }
            if (i < techParam[2]) {
                dSmaPeriod = i + 1;
            }

            for (int x = 0; x < kPeriod; x++) {
                if (i - x < 0) {
                    break;
                }
                tempH = high[i - x];
                tempL = low[i - x];
                if (isInvalidData(tempH) || isInvalidData(tempL)) {
                    continue;
                }
                // The outer check already guaranteed bar i is valid, so x == 0 always seeds
                // maxHigh and minLow from this bar before older bars widen the range.
                if (x == 0) {
                    maxHigh = tempH;
                    minLow = tempL;
                } else {
                    maxHigh = Math.max(maxHigh, tempH);
                    minLow = Math.min(minLow, tempL);
                }
            }
            // RSV falls to 0 on a flat range or an invalid close. Example: close 12, low 10, high
            // 15 gives (12 - 10) * 100 / 5 = 40.
            rsv = (maxHigh == minLow || isInvalidData(close[i])) ? 0
                    : (close[i] - minLow) * 100 / (maxHigh - minLow);
            // k and d carry over from the last bar that was not skipped. A bar with invalid high
            // or low changes neither and leaves its three slots as created.
            k = CurveUtilTool.SMA(rsv, kSmaPeriod, 1, k);
            d = CurveUtilTool.SMA(k, dSmaPeriod, 1, d);
            kdjLine[0][i] = k;
            kdjLine[1][i] = d;
            // J = 3K - 2D, so K = 60 and D = 50 give J = 80.
            kdjLine[2][i] = 3 * k - 2 * d;
        }
        // Runs only after all three KDJ lines are filled, so both calls see the final values.
        calculateKline_Cloud(baseFile, 7137);
        filterTechData(techId, kdjId, stockPeriod);
    }

    private void calculateKline_kline(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_kline");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_kline");
            return;
        }
        // dataIds and saveDataIds are paired by index: source i is copied into the item saved as
        // saveDataIds[i].
        if (dataIds.length != saveDataIds.length) {
            LogUtil2.debug("CurveObj", "dataIds.length != saveDataIds.length");
            return;
        }
        double[] close = null;
        double[] preClose = null;
        Object type = baseFile.getExtData(33552);
        if (type != null) {
            preClose = baseFile.getDoubleData(72);
            if (!(preClose instanceof double[])) {
                preClose = null;
            }
        }
        for (int i = 0; i < dataIds.length; i++) {
            double[] src = baseFile.getDoubleData(dataIds[i]);
            if (!(src instanceof double[])) {
                continue;
            }
            int id = saveDataIds[i];
            int startIdx = baseFile.getFirstIndex();
            int dstLen = src.length;
            double[] dst = creatItemData(id, dstLen, 0);
            // Only slots from startIdx onward are copied. Earlier slots keep what creatItemData
            // put there.
            System.arraycopy(src, startIdx, dst, startIdx, dstLen - startIdx);
            if (dataIds[i] == 11) {
                close = dst;
            }
        }
        //不需要着色则退出
        String[] colors = desc.getColors();
        // Coloring needs at least three colors. With fewer, only the copied data is produced.
        if (colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "needn't calculate color when calculateKline_kline");
            return;
        }
        if (close == null || close.length <= 0) {
            return;
        }
        //需要着色
        String substituteColor = desc.getSubstituteColor();
        for (int i = 0; i < dataIds.length; i++) {
            String[] extColor = creatItemColor(saveDataIds[i], close.length);
            double[] items = ((EQCurveItemData) itemDataList.get(dataIds[i])).data;
            double lastItem;
            double curItem;
            for (int j = baseFile.getFirstIndex(); j < close.length; j++) {
                if (j > 0) {
                    lastItem = close[j - 1];
                    // The stored pre-close replaces the previous close only when it lines up bar
                    // for bar with close. Sentinel values at ±2147483648 / 2147483647 fall back to
                    // close[j - 1].
                    if (preClose != null && preClose.length > 0 && preClose.length == close.length) {
                        double preDis = preClose[j - 1];
                        if (preDis != -2.147483648E09 && preDis != 2.147483647E09) {
                            lastItem = preClose[j - 1];
                        }
                    }
                } else {
                    // Bar 0 has no previous bar to compare with, so it always takes the neutral
                    // color colors[2].
                    extColor[j] = colors[2];
                    continue;
                }
                curItem = items[j];
                if (curItem > lastItem) {
                    // A rise takes colors[0], a fall takes the substitute color, and an unchanged
                    // value takes colors[2].
                    extColor[j] = colors[0];
                } else if (curItem < lastItem) {
                    extColor[j] = substituteColor;
                } else {
                    extColor[j] = colors[2];
                }
            }
        }
    }

    private void calculateKline_kline_ma(CurveLineParser.EQCurveLineDesc desc) {
        calculateKline_ma(desc, 1);
    }

    private void calculateKline_klinegap(CurveLineParser.EQCurveLineDesc desc) {
        calculateKline_kline(desc);
        // While gaps are shown, an empty result removes the old gap item so stale gaps are not
        // drawn. While gaps are hidden, any existing gap item is left as it is.
        if (isShowKGap()) {
            List<KLineGapModel> kLineGapModelList = buildKGapModel();
            if (kLineGapModelList != null && !kLineGapModelList.isEmpty()) {
                EQCurveItemData gapItem = new EQCurveItemData(36941);
                gapItem.extData = kLineGapModelList;
                itemDataList.put(36941, gapItem);
            } else {
                itemDataList.remove(36941);
            }
        }
    }

    private void calculateKline_ma(CurveLineParser.EQCurveLineDesc desc, int transfor) {
        if (baseFile == null) {
            return;
        }
        if (transfor <= 0) {
            return;
        }
        boolean klineAverageOpen = HexinApplication.getInstance().isKlineAverageOpen();
        // Tech type 8202 is drawn only while the K-line average setting is on.
        if (!klineAverageOpen && desc.getTechType() == 8202) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_ma");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_ma");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_ma");
            return;
        }
        int days = techParam[0];
        if (days <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_ma");
            return;
        }
        // days becomes the oldest offset in the window, so each average covers techParam[0] bars.
        // With techParam[0] = 5, bars 0 to 3 get the 2147483647 marker and bar 4 averages
        // src[0..4].
        days -= 1;

        double[] src = baseFile.getDoubleData(dataIds[0]);
        if (!(src instanceof double[])) {
            return;
        }

        int start = 0;
        double sum = 0;
        double data;
        double tmp;
        int validDaysCount = 0;
        int src_len = src.length;
        EQCurveItemData cbItem = creatCurveItem(saveDataIds[0], src_len, 0, false);
        double[] items = cbItem.data;

        for (int i = 0; i < src_len; i++) {
            start = i;
            if (start < days) {
                items[i] = 2.147483647E09;
                continue;
            } else {
                sum = 0;
                validDaysCount = 0;
                for (int j = 0; j <= days; j++) {
                    tmp = src[start--];
                    // Invalid values are left out of both the sum and the count, so 10, invalid,
                    // 12 averages to 11. A window with no valid value gets the marker instead of
                    // 0.
                    if (isInvalidData(tmp)) {
                        continue;
                    }
                    sum += tmp;
                    validDaysCount++;
                }
                data = validDaysCount > 0 ? sum / validDaysCount : 0D;
                // The average is divided by transfor. The plain MA passes 1.
                tmp = data / transfor;
                if (validDaysCount > 0) {
                    items[i] = tmp;
                } else {
                    items[i] = 2.147483647E09;
                }
            }
        }
        cbItem.needFormat = true;
    }


    private void calculateKline_obv(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.error("CurveObj", "dataIds is null when calculateKline_obv");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "saveDataIds is null when calculateKline_obv");
            return;
        }
        double[] close = null, vol = null;
        for (int i : dataIds) {
            if (i == 11) {
                close = baseFile.getDoubleData(i);
            } else if (i == 13) {
                vol = baseFile.getDoubleData(i);
            }
        }
        // (close.length | vol.length) is 0 only when both are empty. Unequal lengths are rejected
        // as well.
        if (close == null || vol == null || (close.length | vol.length) == 0 || close.length != vol.length) {
            LogUtil2.error("CurveObj", "close is null when calculateKline_obv");
            return;
        }
        int dataLen = close.length;
        double[] data = creatItemData(saveDataIds[0], dataLen, 0);
        double[] tmp = new double[dataLen];

        double tmpClose;
        double sum = 0;
        for (int i = 0; i < dataLen; i++) {
            // A bar with invalid volume gets the marker and adds nothing to the running sum.
            if (isInvalidData(vol[i])) {
                data[i] = -2.147483648E09;
                continue;
            }
            if (i > 0) {
                tmpClose = REF(close, i, 1);
                tmp[i] = close[i] - tmpClose;
                // Volume is added when the close rises against the reference, subtracted when it
                // falls, and ignored when it is flat.
                tmp[i] = (tmp[i] > 0) ? vol[i] : ((tmp[i] < 0) ? (-vol[i]) : 0);
            } else {
                tmp[i] = 0;
            }
            sum += tmp[i];
            // The running sum is scaled down by 10000. Example: +1000 then -500 gives 500 / 10000
            // = 0.05.
            data[i] = sum / 10000.0;
        }
    }


    // 盘后成交额
    private void calculateKline_panhou_cje(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length != 2) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_panhou_cje");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_panhou_cje");
            return;
        }
        double[] panhouCje = baseFile.getDoubleData(dataIds[0]);
        double[] cje = baseFile.getDoubleData(dataIds[1]);
        if (cje == null) {
            return;
        }
        EQCurveItemData item = creatCurveItem(saveDataIds[0], cje.length, 0, false);
        double[] panhouItems = item.data;
        // Without post-market turnover every bar gets the marker, but the item is still formatted
        // and colored.
        if (panhouCje == null) {  // 盘后成交额为空
            for (int i = 0; i < cje.length; i++) {
                panhouItems[i] = -2.147483648E09;
            }
        } else {
            // On a length mismatch the item is already created but is left unfilled, without
            // needFormat or color.
            if (panhouCje.length != cje.length) {
                return;
            }
            for (int i = 0; i < cje.length; i++) {
                if (isInvalidData(panhouCje[i])) {
                    panhouItems[i] = -2.147483648E09;
                } else {
                    panhouItems[i] = ActivityUtils.combine(cje[i], panhouCje[i]);
                }
            }
        }

        String[] colors = desc.getColors();
        if (colors != null && colors.length > 0) {
            item.extDataColor = ThemeManager.getCurveColor(colors[0]);
        }
        item.needFormat = true;
    }

    //盘后成交量
    private void calculateKline_panhou_cjl(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_panhou_cjl");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_panhou_cjl");
            return;
        }

        // The output length follows getData(1), and the loop below reads panhouCjl at the same
        // indexes.
        double[] cjl = getData(1);
        if (cjl == null || cjl.length == 0) {
            return;
        }
        int length = cjl.length;

        EQCurveItemData itemData = creatCurveItem(saveDataIds[0], length, 0, false);
        double[] panhouCjl = baseFile.getDoubleData(dataIds[0]);
        if (panhouCjl == null) {
            LogUtil2.error("CurveObj", "calculateKline_panhou_cjl() --> panhouCjl == null");
            for (int j = 0; j < length; j++) {
                itemData.data[j] = -2.147483648E09; // 盘后成交量是-2147483648
            }
        } else {
            if (panhouCjl.length == 0) { // 没有盘后成交量，直接返回
                return;
            }
            double[] cjlItem = itemData.data;
            for (int i = 0; i < length; i++) {
                if (isInvalidData(panhouCjl[i])) {
                    itemData.data[i] = -2.147483648E09; // 盘后成交量是-2147483648
                } else {
                    // Example: 12345 / 100 = 123.45, which rounds to 123.
                    cjlItem[i] = (double) Math.round(panhouCjl[i] / 100); // 股数转换为手数
                }
            }
        }
        itemData.needFormat = true;

        String[] colors = desc.getColors();
        if (null != colors && colors.length > 0) {
            itemData.extDataColor = ThemeManager.getCurveColor(colors[0]);
        }
    }

    // 日增仓：日线周期下计算相邻两日的差值
    private void calculateKline_rizengcang(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zuoshou");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zuoshou");
            return;
        }
        double[] src = baseFile.getDoubleData(dataIds[0]);
        if (!(src instanceof double[])) {
            return;
        }
        int dstLen = src.length - 1;
        EQCurveItemData itemData = creatCurveItem(saveDataIds[0], dstLen + 1, 0, true);
        double[] items = itemData.data;
        if (stockPeriod == 5) {
            items[0] = src[0];
            int startIdx = baseFile.getFirstIndex();
            // Starting at 1 or later keeps src[i - 1] in range. Bar 0 holds the raw value src[0].
            startIdx = Math.max(startIdx, 1);
            for (int i = startIdx; i < dstLen + 1; i++) {
                if (isInvalidData(src[i]) || isInvalidData(src[i - 1])) {
                    items[i] = -2.147483647E09;
                } else {
                    // Example: 1200 after 1000 gives 200. An invalid value on either day gives the
                    // -2147483647 marker.
                    items[i] = src[i] - src[i - 1];
                }
            }
            itemData.needFormat = true;

        } else {
            // For every other period the whole line is filled with the marker.
            for (int i = 0; i < items.length; i++) {
                items[i] = -2.147483647E09;
            }
        }
    }

    /**
     * RSI
     */
    private void calculateKline_rsi(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }

        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_rsi");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_rsi");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_rsi");
            return;
        }
        int N1 = techParam[0];
        if (N1 <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_rsi");
            return;
        }

        double[] prices = file.getData(dataIds[0]);
        if (!(prices instanceof double[])) {
            return;
        }
        int length = prices.length;
        double[] data = creatItemData(drawDataIds[0], length, 0);
        data[0] = Integer.MAX_VALUE;

        // htld / lcld: summed rises and falls; lcldA / lcldB: their smoothed averages
        double rsiDenominator = 0, lcldA = 0, lcldB = 0, htld = 0, lcld = 0, rsi = 0;
        int n = N1;
        for (int i = 1; i < length; i++) {
            // Bars before n-1 only accumulate moves and get the Integer.MAX_VALUE marker, as bar 0
            // does. The first RSI value lands on bar n-1. With N1 = 1 the seed step never runs,
            // and the averages start from zero in the smoothing branch.
            if (i < n - 1) {
                if (prices[i] > prices[i - 1]) {
                    htld += prices[i] - prices[i - 1];
                } else if (prices[i] < prices[i - 1]) {
                    lcld += prices[i - 1] - prices[i];
                }
                data[i] = Integer.MAX_VALUE;
                continue;
            }
            if (i == n - 1) {
                if (prices[i] > prices[i - 1]) {
                    htld += prices[i] - prices[i - 1];
                } else if (prices[i] < prices[i - 1]) {
                    lcld += prices[i - 1] - prices[i];
                }

                // Seeds both averages from the summed moves of bars 1 to n-1. That is n-1
                // differences divided by n and scaled by 10. With n = 6, rises summing 3.0 give
                // lcldA = 3.0 * 10 / 6 = 5.0.
                lcldA = htld * 10.0 / n;
                lcldB = lcld * 10.0 / n;

                // The averages are the sums times 10 / n, so this tests the same zero as the
                // divisor below. A window with no movement yields 0.
                if (lcldA + lcldB != 0) {
                    // Scales the ratio to hundredths of a percent plus one half. With htld 3 and
                    // lcld 1 this gives (75000 + 5) / 10 = 7500.5.
                    rsi = (100000.0 * htld / (htld + lcld) + 5.0) / 10.0;
                    data[i] = rsi;
                } else {
                    data[i] = 0;
                }

            } else {
                if (prices[i] > prices[i - 1]) {
                    // Smooths by keeping (n-1)/n of the old average and adding the new move times
                    // 10 over n. With n = 6, lcldA 5.0 and a rise of 0.2, the result is (25 + 2) /
                    // 6 = 4.5.
                    lcldA = (lcldA * (n - 1) + (prices[i] - prices[i - 1]) * 10.0) / n;
                    lcldB = lcldB * (n - 1) / n;
                } else if (prices[i] < prices[i - 1]) {
                    lcldA = lcldA * (n - 1) / n;
                    lcldB = (lcldB * (n - 1) + (prices[i - 1] - prices[i]) * 10.0) / n;
                } else {
                    lcldA = lcldA * (n - 1) / n;
                    lcldB = lcldB * (n - 1) / n;
                }
                rsiDenominator = lcldA + lcldB;
                if (rsiDenominator != 0) {
                    rsi = (100000.0 * lcldA / rsiDenominator + 5.0) / 10.0;
                    data[i] = rsi;
                } else {
                    data[i] = 0;
                }
            }
        }
        // Runs only after the whole series is filled, and filterTechData runs after it.
        calculateKline_Cloud(file, 7139);
        filterTechData(techId, drawDataIds, stockPeriod);
    }

    /**
     * Aligns SAR values from extFile to base bars by time and colours each bar.
     */
    private void calculateKline_sar(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct plainFile = this.baseFile;
        StuffCurveStruct flashFile = this.extFile;
        if (plainFile == null || flashFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_kline");
            return;
        }
        String[] colors = desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_vol");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_kline");
            return;
        }
        if (dataIds.length != drawDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_kline");
            return;
        }
        double[] time = plainFile.getData(1);
        if (!(time instanceof double[])) {
            time = null;
        }

        double[] indexTime = flashFile.getData(1);
        if (!(indexTime instanceof double[])) {
            indexTime = null;
        }

        if (time == null || indexTime == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_sar");
            return;
        }

        // Index 2 of dataIds is read from extFile, while high and low at 0 and 1 come from
        // baseFile. The result goes to drawDataIds[2], so both arrays need at least three entries.
        double[] sprt = flashFile.getData(dataIds[2]);
        double[] high = plainFile.getData(dataIds[0]);
        double[] low = plainFile.getData(dataIds[1]);
        if (!(sprt instanceof double[] && high instanceof double[] && low instanceof double[])) {
            return;
        }
        int index = flashFile.getFirstIndex();

        int drawId = drawDataIds[2];
        int length = time.length;

        EQCurveItemData item = creatCurveItem(drawId, length, 0, true);
        double[] indexData = item.data;
        String[] indexColor = item.color;

        // 处理无效数据
        fixedInvalidSARData(sprt);

        String indexColorValue = colors[0];
        int lastIndex = 0;
        // Walks base bars from extFile's first index. Bars before it keep whatever creatCurveItem
        // gave them.
        while (index < length) {

            // The search resumes just past the previous match, so both time columns must ascend. A
            // base time with no match in extFile gets -2.147483648E09.
            int newIndexCurve = getIndexAtTime(lastIndex, getNewFormatTime(time[index]), indexTime);
            if (newIndexCurve < 0) {
                indexData[index] = -2.147483648E09;
            } else {
                lastIndex = newIndexCurve + 1;

                if (indexData.length > index && high.length > index) {
                    double element = sprt[newIndexCurve];
                    indexData[index] = element;
                    // The colour is sticky. It flips to colors[1] when SAR is above the bar's high
                    // and back to colors[0] when SAR is below the low. Otherwise it repeats the
                    // last colour, starting from colors[0].
                    if (element > high[index]) {
                        indexColorValue = colors[1];
                    } else if (element < low[index]) {
                        indexColorValue = colors[0];
                    }
                }

            }
            // Set even for unmatched bars, carrying the current colour.
            indexColor[index] = indexColorValue;
            index++;
        }
    }



    /**
     * SQDB
     */
    private void calculateKline_sqdb(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct plainFile = this.baseFile;
        StuffCurveStruct flashFile = this.extFile;

        if (plainFile == null || flashFile == null) {
            return;
        }

        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_sqdb");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_sqdb");
            return;
        }
        if (dataIds.length != drawDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_sqdb");
            return;
        }

        String[] colors = desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_sqdb");
            return;
        }

        double[] time = plainFile.getData(1);
        if (!(time instanceof double[])) {
            time = null;
        }
        double[] indexTime = flashFile.getData(1);
        if (!(indexTime instanceof double[])) {
            indexTime = null;
        }
        if (time == null || indexTime == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateFenshi_bbd");
            return;
        }

        double[] dataSet = flashFile.getData(dataIds[0]);
        if (!(dataSet instanceof double[])) {
            return;
        }

        int drawId = drawDataIds[0];
        int index = flashFile.getFirstIndex();
        int length = time.length;

        // Returns before the item is created, so no series exists when the first index is past the
        // last bar.
        if (index >= length) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateKline_sqdb");
            return;
        }
        EQCurveItemData item = creatCurveItem(drawId, length, 0, true);

        double[] indexData = item.data;
        String[] indexColor = item.color;

        int lastIndex = 0;

        while (index < length) {

            int newIndexCurve = getIndexAtTime(lastIndex, getNewFormatTime(time[index]), indexTime);
            // Unmatched times and null values get -2.147483648E09 and no colour.
            if (newIndexCurve < 0) {
                indexData[index] = -2.147483648E09;
            } else {
                lastIndex = newIndexCurve + 1;

                if (CurveUtilTool.isNull(dataSet[newIndexCurve])) {
                    indexData[index] = -2.147483648E09;
                } else {
                    // Only the low four bits of the truncated value count, so 18.0 becomes 18 &
                    // 0x0f = 2. Codes 1 and 2 map to 1.0 and 2.0 with colors[0] and colors[1]. Any
                    // other code leaves the value and colour as created.
                    int element = (int) dataSet[newIndexCurve] & 0x0f;
                    switch (element) {
                        case 1:
                            indexData[index] = 1.0;
                            indexColor[index] = colors[0];
                            break;
                        case 2:
                            indexData[index] = 2.0;
                            indexColor[index] = colors[1];
                            break;
                    }
                }
            }

            index++;
        }

    }

    /**
     * TRIX
     */
    private void calculateKline_trix(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct plainFile = this.baseFile;
        if (plainFile == null) {
            LogUtil2.debug("CurveObj", "the baseFile is null when calculatekline_trix");
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "the dataids is null when calculateKline_trix");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length < 2) {
            LogUtil2.debug("CurveObj", "the params is null or bad data when calculateKline_trix");
            return;
        }
        int N1 = techParam[0];
        int M1 = techParam[1];


        double[] closes = null;
        // Only data id 11 is read and other ids are ignored. If 11 repeats, the last one wins.
        for (int i = 0, dataIdsLength = dataIds.length; i < dataIdsLength; i++) {
            int dataId = dataIds[i];
            switch (dataId) {
                case 11:
                    closes = plainFile.getData(dataId);
                    break;
            }

        }
        if (closes == null || closes.length == 0) {
            LogUtil2.debug("CurveObj", "closes data is null or length equals zero");
            return;
        }
        // The output ids are fixed here, not taken from desc.
        int[] drawDataIds = {36935, 36936};
        double[][] trxmData = new double[2][];
        for (int i = 0; i < trxmData.length; i++) {
            trxmData[i] = creatItemData(drawDataIds[i], closes.length, 0);
        }

        double[] trSMOOT;
        // Triple EMA over N1. Neither N1 nor M1 is range-checked.
        trSMOOT = EMA(closes, N1);
        trSMOOT = EMA(trSMOOT, N1);
        trSMOOT = EMA(trSMOOT, N1);

        if (trSMOOT == null || trSMOOT.length == 0) {
            LogUtil2.debug("CurveObj", " TR is null when calculate_trix");
            return;
        }

        for (int i = 0; i < closes.length; i++) {
            // Row 0 is the percent change of the triple EMA from the previous bar. Going from 10.0
            // to 10.1 gives 0.1 * 100 / 10.0 = 1.0. A missing value on either bar gives
            // -2.147483648E09.
            if (trSMOOT[i] == -2.147483648E09 || REF(trSMOOT, i, 1) == -2.147483648E09) {
                trxmData[0][i] = -2.147483648E09;
            } else {
                trxmData[0][i] = (trSMOOT[i] - REF(trSMOOT, i, 1)) * 100 / REF(trSMOOT, i, 1);
            }
        }


        for (int i = 0; i < closes.length; i++) {
            // Row 1 averages row 0 over M1 bars and stays missing wherever row 0 is.
            if (trxmData[0][i] == -2.147483648E09) {
                trxmData[1][i] = -2.147483648E09;
            } else {
                trxmData[1][i] = MA(trxmData[0], i, M1);
            }
        }
    }

    private void calculateKline_vol(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }
        int type = getVolUnit(file);

        calculateKline_vol_or_cje(desc, type);
    }

    /**
     * VOL 单位的 均值
     */
    private void calculateKline_vol_ma(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }
        int type = getVolUnit(file);

        // Passes the same unit so the averages match the scaled volume bars.
        calculateKline_ma(desc, type);
    }

    /**
     * Divides volume by the unit, colours each bar by its rise or fall, then adds the virtual bar.
     */
    private void calculateKline_vol_or_cje(CurveLineParser.EQCurveLineDesc desc, int type) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }
        // type divides every volume, so zero or a negative value stops before any division.
        if (type <= 0) {
            return;

        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_vol");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_vol");
            return;
        }
        if (dataIds.length != drawDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_vol");
            return;
        }
        String[] colors = desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_vol");
            return;
        }
        double[] open = file.getData(7);
        if (!(open instanceof double[])) {
            LogUtil2.debug("CurveObj", "open data is null when calculateKline_vol");
            return;
        }
        double[] close = file.getData(11);
        if (!(close instanceof double[])) {
            LogUtil2.debug("CurveObj", "close data is null when calculateKline_vol");
            return;
        }
        double[] vol = file.getData(dataIds[0]);
        if (!(vol instanceof double[])) {
            return;
        }

        int length = vol.length;
        EQCurveItemData item = creatCurveItem(drawDataIds[0], length, 1, true);
        double[] itemData = item.data;

        String[] indexColor = item.color;
        for (int i = 0; i < length; i++) {
            // Bars beyond the shortest of open, close and the colour array are skipped and keep
            // their initial value.
            if (!(open.length > i && close.length > i && vol.length > i
                    && indexColor.length > i)) {
                continue;
            }

            // Invalid markers are copied unchanged so the division does not turn them into
            // ordinary numbers.
            if (isInvalidData(vol[i])) {
                itemData[i] = vol[i];
            } else {
                itemData[i] = vol[i] / type;
            }

            // colors[0] goes to bars closing above the open, or to flat bars closing at or above
            // the previous close. A flat first bar has no previous close and goes to
            // handleXGColor. Everything else gets colors[1].
            if (open[i] < close[i] || ((i > 0) && (open[i] == close[i]) && close[i] >= close[i - 1])) {
                indexColor[i] = colors[0];
            } else {
                if ((i == 0) && (open[i] == close[i])) {
                    handleXGColor(indexColor, colors, close[i]);
                } else {
                    indexColor[i] = colors[1];
                }
            }
        }

        // The item array must hold at least length + 1 entries. The slot after the last bar is set
        // to 0 before calculateVirtualVol runs.
        item.needFormat = true;

        // 成交量 均值的虚拟线
        itemData[length] = 0;
        calculateVirtualVol(file.getData(1), desc, itemData, stockPeriod, type, colors);
    }

    /**
     *
     * 成交量变异率 VR
     * VR：=(AVS+1/2*CVS)/(BVS+1/2*CVS)
     * AVS：表示N日中股价上涨日的成交量之和
     * BVS：表示N日中股价下跌日的成交量之和
     * CVS：表示N日中股价不涨不跌的成交量之和
     *
     */
    private void calculateKline_vr(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_vr");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_vr");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_vr");
            return;

        }
        int n = techParam[0];
        if (n <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_vr");
            return;
        }

        double[] close = file.getData(11);
        if (!(close instanceof double[])) {
            LogUtil2.debug("CurveObj", "close data is null when calculateKline_vr");
            return;
        }
        double lcvCount = 0, lhvCount = 0, ldvCount = 0, vr = 0;
        double[] data = file.getData(dataIds[0]);
        if (!(data instanceof double[])) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_vr");
            return;
        }

        int length = data.length;
        double[] itemData = creatItemData(drawDataIds[0], length, 0);

        for (int i = 0; i < length; i++) {
            // The first n bars, and bars whose own volume is invalid, get -2.147483648E09. Other
            // bars inside the window are not checked.
            if (i < n || isInvalidData(data[i])) {
                itemData[i] = -2.147483648E09;
                continue;
            }

            // Since i >= n, start is at least 1, so close[j - 1] is always in range.
            int start = i + 1 - n;
            lhvCount = 0;
            ldvCount = 0;
            lcvCount = 0;

            for (int j = start; j <= i; j++) {

                if (start == 0) {
                    lcvCount += data[j];
                    continue;
                }

                if (close[j] > close[j - 1]) {
                    lhvCount += data[j];

                } else if (close[j] < close[j - 1]) {
                    ldvCount += data[j];

                } else {
                    lcvCount += data[j];

                }
            }

            // Flat-day volume counts half on each side, and the ratio is scaled by 10000. Rises
            // 100, falls 50 and flat 20 give (100 + 10) * 10000 / (50 + 10) ≈ 18333.3. A zero
            // denominator yields 0.
            double denominator = ldvCount + lcvCount / 2.0;
            if (denominator != 0) {
                vr = (lhvCount + lcvCount / 2.0) * 10000.0 / denominator;
                itemData[i] = vr;
            } else {
                itemData[i] = 0;
            }

        }
    }

    /**
     * WR
     */
    private void calculateKline_wr(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }

        int[] dataIds = desc.getDataIds();
        // Two ids pass this check, but the calculation needs all of 8, 9 and 11. If any one is
        // missing, the method returns after the loop.
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_wr");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_wr");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_wr");
            return;
        }
        int n = techParam[0];
        if (n <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_wr");
            return;
        }

        double[] data;
        double[] close = null;
        double[] high = null;
        double[] low = null;
        for (int i = 0, dataIdsLength = dataIds.length; i < dataIdsLength; i++) {
            int dataId = dataIds[i];

            data = file.getData(dataId);
            if (!(data instanceof double[])) {
                continue;
            }
            switch (dataId) {
                case 8:
                    high = data;
                    break;
                case 9:
                    low = data;
                    break;
                case 11:
                    close = data;
                    break;
            }

        }
        if (high == null || low == null || close == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_wr");
            return;
        }

        double hhv = 0, llv = 0;

        // Uses the shortest of the three columns so every index is valid in each.
        int length = Math.min(high.length, Math.min(low.length, close.length));

        double[] itemData = creatItemData(drawDataIds[0], length, 0);

        for (int i = 0; i < length; i++) {
            // The first n - 1 bars get Integer.MAX_VALUE. The window covers n bars ending at i.
            if (i < n - 1) {
                itemData[i] = Integer.MAX_VALUE;
                continue;
            }

            int start = i + 1 - n;

            for (int j = start; j <= i; j++) {
                if (j == start) {
                    hhv = high[j];
                    llv = low[j];
                } else {
                    hhv = Math.max(hhv, high[j]);
                    llv = Math.min(llv, low[j]);
                }
            }

            if (hhv != llv) {
                // Scaled by 10000. Highest 12, lowest 8 and close 11 give 1 * 10000 / 4 = 2500. A
                // flat range gives 0.
                itemData[i] = (hhv - close[i]) * 10000.0 / (hhv - llv);
            } else {
                itemData[i] = 0;
            }
        }

        // Same order as in rsi: the series is filled first, then Cloud, then filterTechData.
        calculateKline_Cloud(file, 7138);
        filterTechData(techId, drawDataIds, stockPeriod);
    }
    /**
     * 计算K线涨跌数据
     */
    private void calculateKline_zhangfu(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zhangfu");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zhangfu");
            return;
        }
        String[] colors = lineDesc.getColors();
        // At least three colors are required, because colors[2] is used for the placeholder in row
        // 0.
        if(colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_zhangfu");
            return;
        }
        Object object = data.getData(33552);
        // If data id 33552 is present, the calculation uses the close-based variant instead, and
        // nothing below this point runs.
        if (object != null) {
            calculateKline_zhangfu_new(lineDesc);
            return;
        }
        double curArray[] = data.getDoubleData(dataIds[0]);
        if (!(curArray instanceof double[]))
            curArray = null;
        if (curArray == null)
            return;
        int nSource = curArray.length;
        EQCurveItemData itemData = creatCurveItem(savedDataIds[0], nSource, 0, true);
        double[] itemDataArray = itemData.data;
        String[] strings = itemData.color;
        // 占位数据：Integer.MIN_VALUE
        itemDataArray[0] = -2.147483648E09;
        strings[0] = colors[2];

        // The index is at least 1 because every row reads the value of the row before it.
        int nFirstIndex = Math.max(data.getFirstIndex(), 1);

        if(nSource >= 1) {
            GetIpoSimpleInfoResponse matcher = IpoSimpleInfoManager.INSTANCE.getStockIpoInfo(getStockCode(), getMarketId(), null);
            if (matcher != null) {
                String timeStr = "";
                double newTimes[] = data.getDoubleData(1);
                if (newTimes != null && newTimes.length > 0) {
                    timeStr = BigDecimal.valueOf(newTimes[0]).toPlainString();
                }
                // The first time value is written in plain notation and cut to its first seven
                // characters before being compared with the IPO record's time.
                if (timeStr.length() >= 8)
                    timeStr = timeStr.substring(0, 7);
                if (TextUtils.equals(timeStr, matcher.getTime())) {
                    double ipoPrice = matcher.getPriceDouble();
                    // Row 0 is filled from the IPO price only when isInvalidData returns true for
                    // that price. Otherwise row 0 keeps the placeholder and colors[2].
                    if (CurveObj.isInvalidData(ipoPrice))
                        fillDataToZhangdie(0, curArray[0], ipoPrice, itemDataArray, strings, colors);
                }
            }
        }
        for(int i = nFirstIndex; i<nSource; ++i) {
            fillDataToZhangdie(i, curArray[i], curArray[i-1], itemDataArray, strings, colors);
        }
    }


    private void calculateKline_zhangfu_new(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zhangfu_new");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zhangfu_new");
            return;
        }
        String[] colors = lineDesc.getColors();
        if(colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_zhangfu_new");
            return;
        }
        double closeArray[] = data.getDoubleData(72);
        if (!(closeArray instanceof double[]))
            closeArray = null;
        double rateArray[] = data.getDoubleData(dataIds[0]);
        if (!(rateArray instanceof double[]))
            rateArray = null;

        if (closeArray == null || rateArray == null)
            return;
        int closeSource = closeArray.length;
        int rateSource= rateArray.length;
        if (closeSource <= 0 || rateSource <= 0)
            return;
        int nSource = rateSource;
        // The item is sized by the close array, not the rate array. Rows past the end of the rate
        // array are filled with 0 as the current value.
        EQCurveItemData itemData = creatCurveItem(savedDataIds[0], closeSource, 0, true);
        double[] itemDataArray = itemData.data;
        String[] strings = itemData.color;
        // 占位数据：Integer.MIN_VALUE
        itemDataArray[0] = -2.147483648E09;
        strings[0] = colors[2];

        int nFirstIndex = Math.max(data.getFirstIndex(), 1);


        if(nSource >= 1) {
            Object object = data.getData(33285);
            double ipoPrice;
            if (object instanceof Double) {
                ipoPrice = (double) object;
                fillDataToZhangdie(0, rateArray[0], ipoPrice, itemDataArray, strings, colors);
            }
        }
        for(int i = nFirstIndex; i<closeSource; ++i) {
            // The previous close is the base value for row i. It is replaced by the previous rate
            // value when it holds either integer-limit marker and that rate value exists.
            double dif = closeArray[i-1];
            // 前值无效时改取 dataIds[0] 对应的前一个数据
            if (dif == -2.147483648E09 || dif == 2.147483647E09) {
                if (nSource > ((i - 1)))
                    dif = rateArray[i-1];
            }

            if (nSource > i)
                fillDataToZhangdie(i, rateArray[i], dif, itemDataArray, strings, colors);
            else
                fillDataToZhangdie(i, 0.0f, dif, itemDataArray, strings, colors);


        }
    }

    /**
     * 计算K线涨跌数据
     */
    private void calculateKline_zhangfue(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zhangfu");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zhangfu");
            return;
        }
        String[] colors = lineDesc.getColors();
        if(colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_zhangfu");
            return;
        }
        Object object = data.getData(33552);
        // If data id 33552 is present, the close-based variant does the work instead.
        if (object != null) {
            calculateKline_zhangfue_new(lineDesc);
            return;
        }
        double curArray[] = data.getDoubleData(dataIds[0]);
        if (!(curArray instanceof double[]))
            curArray = null;
        if (curArray == null)
            return;
        int nSource = curArray.length;
        EQCurveItemData itemData = creatCurveItem(savedDataIds[0], nSource, 0, true);
        double[] itemDataArray = itemData.data;
        String[] strings = itemData.color;
        // 占位数据：Integer.MIN_VALUE
        itemDataArray[0] = -2.147483648E09;
        strings[0] = colors[2];

        int nFirstIndex = Math.max(data.getFirstIndex(), 1);

        if(nSource >= 1) {
            Object object1 = data.getData(33285);
            double ipoPrice;
            // Row 0 is compared with the value stored under 33285 only when that value is a
            // Double. Otherwise row 0 keeps the placeholder.
            if (object1 instanceof Double) {
                ipoPrice = (double) object1;
                fillDataToZhangdiee(0, curArray[0], ipoPrice, itemDataArray, strings, colors);
            }
        }
        for(int i = nFirstIndex; i<nSource; ++i) {
            fillDataToZhangdiee(i, curArray[i], curArray[i-1], itemDataArray, strings, colors);
        }
    }

    private void calculateKline_zhangfue_new(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zhangfu");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zhangfu");
            return;
        }
        String[] colors = lineDesc.getColors();
        if(colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_zhangfu");
            return;
        }
        double closeArray[] = data.getDoubleData(72);
        if (!(closeArray instanceof double[]))
            closeArray = null;
        double rateArray[] = data.getDoubleData(dataIds[0]);
        if (!(rateArray instanceof double[]))
            rateArray = null;

        if (closeArray == null || rateArray == null)
            return;

        int closeSource = closeArray.length;

        EQCurveItemData itemData = creatCurveItem(savedDataIds[0], closeSource, 0, true);
        double[] itemDataArray = itemData.data;
        String[] strings = itemData.color;
        // 占位数据：Integer.MIN_VALUE
        itemDataArray[0] = -2.147483648E09;
        strings[0] = colors[2];

        int nFirstIndex = Math.max(data.getFirstIndex(), 1);

        if(closeSource >= 1) {
            Object object = data.getData(33285);
            double ipoPrice;
            if (object instanceof Double) {
                ipoPrice = (double) object;
                fillDataToZhangdiee(0, rateArray[0], ipoPrice, itemDataArray, strings, colors);
            }
        }
        for(int i = nFirstIndex; i<closeSource; ++i) {
            // The previous close is the base value. It is swapped for the previous rate value when
            // it is an integer-limit marker and the rate array reaches that far.
            double dif = closeArray[i-1];
            // 前值无效时改取 dataIds[0] 对应的前一个数据
            if ((dif == -2.147483648E09 || dif == 2.147483647E09) && rateArray.length > i - 1) {
                dif = rateArray[i-1];
            }
            // Rows beyond the rate array use 0 as the current value.
            if (i < rateArray.length) {
                fillDataToZhangdiee(i, rateArray[i], dif, itemDataArray, strings, colors);
            } else {
                fillDataToZhangdiee(i, 0, dif, itemDataArray, strings, colors);
            }
        }
    }

    private  void calculateKline_zhulichicang(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        StuffCurveStruct extdata = extFile;
        if(data == null ||extdata == null )
            return;
        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length <= 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_zhulichicang");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length <= 0){
            LogUtil2.debug("CurveObj", "drawIds is null when calculateFenshi_zhulichicang");
            return;
        }

        double closeArray[] = data.getDoubleData(1);
        if (!(closeArray instanceof double[]))
            closeArray = null;
        double timeArray[] = extdata.getDoubleData(1);
        if (!(timeArray instanceof double[]))
            timeArray= null;

        if (closeArray == null || timeArray == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateFenshi_zhulichicang");
            return;
        }
        double[] ipoClose = extFile.getDoubleData(dataIds[0]);
        if (CurveObj.isArrayInvalide(ipoClose)) {
            LogUtil2.debug("CurveObj", "data is null when calculateFenshi_zhulichicang");
            return;
        }

        // The smaller of the two first indexes is used, so the loop covers every row that either
        // source marks as valid.
        int nFirstIndex = Math.min(data.getFirstIndex(), extdata.getFirstIndex());
        int nBaseSource = closeArray.length;
        if(nFirstIndex >= nBaseSource || nBaseSource == 0){
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateDefault_premium");
            return;
        }

        EQCurveItemData itemData = creatCurveItem(savedDataIds[0], nBaseSource, 0, false);
        double[] m_fArray = itemData.getData();

        int nStartIndex = 0;
        for(int i = nFirstIndex;i<nBaseSource; i++)
        {
            double index = getNewFormatTime(closeArray[i]);
            // index2 + 1 becomes the next start, so matching only moves forward through timeArray.
            // A base time with no match gets the MIN_VALUE marker instead.
            int index2 = getIndexAtTime(nStartIndex, index, timeArray);

            // The result is written only for one or three data ids. With any other count the item
            // keeps the contents it had when created.
            if(dataIds.length == 1) {
                if(index2 < 0) {
                    m_fArray[i] = -2.147483648E09;
                    continue;
                }

                nStartIndex = index2 + 1;
                if(ipoClose.length > index2 && m_fArray.length > i) {
                    if(CurveUtilTool.isNull(ipoClose[index2]))
                        m_fArray[i] = -2.147483648E09;
                    else
                        m_fArray[i] = ipoClose[index2];
                }
            }
            else if(dataIds.length == 3) {
                // These two arrays are fetched again on every row. If either is missing, the
                // method returns and leaves the rows already written as they are.
                double[] ipoImprice = extFile.getDoubleData(dataIds[1]);
                double[] ipoSellprice = extFile.getDoubleData(dataIds[2]);
                if(CurveObj.isArrayInvalide(ipoImprice) || CurveObj.isArrayInvalide(ipoSellprice)){
                    LogUtil2.debug("CurveObj", "data is null when calculateFenshi_zhulichicang");
                    return;
                }

                if(index2 < 0) {
                    m_fArray[i] = -2.147483648E09;
                    continue;
                }
                nStartIndex = index2 + 1;
                if(ipoImprice.length > index2 && ipoSellprice.length>index2 && m_fArray.length > i) {
                    if (CurveUtilTool.isNull(ipoImprice[index2]) || CurveUtilTool.isNull(ipoSellprice[index2]))
                        m_fArray[i] = -2.147483648E09;
                    else {
                        double cb = ipoImprice[index2];
                        double cc = ipoSellprice[index2];
                        // 两值相差超过 5% 时才取值
                        if (cb > cc * 1.05 || cb < cc * 0.95)
                            m_fArray[i] = ipoClose[index2];
                        else
                            m_fArray[i] = -2.147483648E09;
                    }
                }

            }
        }
    }
    private void calculateKline_zlmm(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        StuffCurveStruct extdata = extFile;
        if(data == null ||extdata == null )
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zlmm");
            return;
        }
        double buysmall[] = null;
        double sellsmall[] = null;
        double buybig[] = null;
        double sellbig[] = null;
        double amount[] = null;
        for(int i = 0;i<dataIds.length;i++)
        {
            int id = dataIds[i];
            StuffCurveStruct stuffdata = null;
            // id 13 取自基础数据，其余取自扩展数据
            if(id == 13)
            {
                stuffdata = data;
            }
            else
            {
                stuffdata = extdata;
            }
            // Id 13 comes from the base data and all other ids come from the extended data. Ids
            // not handled by the switch are read but then dropped. If an id repeats, the later one
            // wins.
            double temp[] = stuffdata.getDoubleData(id);
            if(temp instanceof double[]) {
                double temparray[] = new double[temp.length];
                // Each source array is converted into a new array of the same length, and only
                // that copy is kept.
                divideShouUnit(temp,temparray);
                switch (id) {
                    case 34381:
                        buysmall = temparray;
                        break;
                    case 34383:
                        sellsmall = temparray;
                        break;
                    case 34382:
                        buybig = temparray;
                        break;
                    case 34384:
                        sellbig = temparray;
                        break;
                    case 13:
                        amount = temparray;
                        break;
                    default:
                        break;
                }
            }

        }
        // All five inputs must be present; if any is missing, no output items are filled.
        if(buysmall == null || sellsmall == null || buybig == null || sellbig == null || amount == null)
        {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_zlmm");
            return;
        }

        // The four output items are, in order: buy sum, sell sum, total, and absolute percentage
        // of amount.
        int[] drawids = new int[]{36910, 36911, 36912, 36913};
        double[][] m_fArray = new double[4][];

        double close[] = data.getDoubleData(1);
        if (!(close instanceof double[]))
            close = null;
        double timeArray[] = extdata.getDoubleData(1);
        if (!(timeArray instanceof double[]))
            timeArray= null;
        if (close == null || timeArray == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_zlmm");
            return;
        }
        int nBaseSource = close.length;
        for(int i = 0;i<m_fArray.length;i++)
        {
            EQCurveItemData itemData = creatCurveItem(drawids[i], nBaseSource, 0, false);
            itemData.isSymmetricalTag = true;
            itemData.needFormat = true;
            double[] array = itemData.getData();
            m_fArray[i] = array;
        }
        // 按时间把扩展数据对齐到基础数据
        int nStartIndex = 0;
        for(int i = 0;i<nBaseSource;i++)
        {
            double index = getNewFormatTime(close[i]);
            // index2 + 1 becomes the next start, so each search begins after the last match. This
            // only aligns the rows correctly when both time arrays are in ascending order.
            int index2 = getIndexAtTime(nStartIndex, index, timeArray);
            if(index2 < 0) {
                m_fArray[0][i] = -2.147483648E09;
                m_fArray[1][i] = -2.147483648E09;
                m_fArray[2][i] = -2.147483648E09;
                m_fArray[3][i] = -2.147483648E09;
                continue;
            }
            nStartIndex = index2 + 1;
            if(CurveUtilTool.isNull(buysmall[index2])||CurveUtilTool.isNull(sellsmall[index2])||CurveUtilTool.isNull(buybig[index2])||CurveUtilTool.isNull(sellbig[index2])) {
                m_fArray[0][i] = -2.147483648E09;
                m_fArray[1][i] = -2.147483648E09;
                m_fArray[2][i] = -2.147483648E09;
                m_fArray[3][i] = -2.147483648E09;
            }
            else {
                double zjbuy = buysmall[index2] + buybig[index2];
                double zjsell = sellsmall[index2] + sellbig[index2];
                double zj = zjbuy + zjsell;
                m_fArray[0][i] = zjbuy;
                m_fArray[1][i] = zjsell;
                m_fArray[2][i] = zj;
                // When zjbuy is negative, slot 3 of this row is skipped and keeps whatever
                // creatCurveItem put there.
                if (zjbuy < 0) {
                    continue;
                }
                // The amount array comes from the base data, so it is indexed by the base row i,
                // while the four flow arrays come from the extended data and are indexed by the
                // matched row index2.
                double amo = amount[i];
                // A zero amount is treated as 1 to avoid dividing by zero; the percentage then
                // equals zj * 100.
                if (amo == 0)
                    amo = 1;
                // The percentage is the combined flow over the amount. For example, zj = 50 and
                // amo = 1000 give 5.
                double baifenbi = zj * 100 / amo;
                m_fArray[3][i] = Math.abs(baifenbi);
            }
        }
    }


    private void calculateKline_zuojie(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zuoshou");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zuoshou");
            return;
        }

        double curArray[] = data.getDoubleData(dataIds[0]);
        if (curArray instanceof double[]) {
            int nSource = curArray.length;
            EQCurveItemData itemData = creatCurveItem(savedDataIds[0], nSource, 0, true);
            double[] itemDataArray = itemData.data;

            if(stockPeriod == 5) {
                double lastclose;
                lastclose = this.baseFile.getDoubleValue(33285);
                // When the 33285 value is the MIN_VALUE marker, it is replaced by the value one
                // above it, the same value used to fill lines for other periods.
                if (lastclose == -2.147483648E09) {
                    lastclose = -2.147483647E09;
                }
                itemDataArray[0] = lastclose;

                int nFirstIndex = Math.max(data.getFirstIndex(), 1);
                // Each row shows the value of the row before it, shifted by one. Rows between 1
                // and the first index keep their initial contents.
                for (int i = nFirstIndex; i < nSource; ++i) {
                    itemDataArray[i] = curArray[i - 1];
                }
                itemData.needFormat = true;
            } else {
                // For any period other than 5, every row is set to the same marker value.
                for (int i = 0; i < itemDataArray.length; ++i) {
                    itemDataArray[i] = -2.147483647E09;
                }
            }
        }
    }

    private void calculateKline_zuoshou(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zuoshou");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zuoshou");
            return;
        }

        double curArray[] = data.getDoubleData(dataIds[0]);
        if (curArray instanceof double[]) {
            int nSource = curArray.length;
            double[] itemDataArray = creatCurveItem(savedDataIds[0], nSource, 0, true).data;
            // 占位数据：Integer.MIN_VALUE
            itemDataArray[0] = -2.147483648E09;
            // Row i receives the value from row i - 1. Row 0 has nothing before it, so it keeps
            // the placeholder.
            for (int i = Math.max(data.getFirstIndex(), 1); i < nSource; ++i) {
                fillDataToZuoShou(i, curArray[i - 1], itemDataArray);
            }
        }
    }

    private void calculateMDT(int startIndex, int endIndex, int maxMinIndex) {
        // Start is clamped to be at least 0, and end is clamped to be at least start.
        int start = Math.max(startIndex, 0);
        int end = Math.max(start, endIndex);
        // Without extFile, both values arrays are empty and both lists are empty, but the
        // calculator still runs and both items are still stored.
        Optional dataMap = Optional.ofNullable(extFile).map(struct -> mdtDataMap(struct));
        Optional sparseData = Optional.ofNullable(extFile).map(StuffCurveStruct::getSparseData);
        double[] negativeValues = (double[]) dataMap.map((Function<Map, double[]>) map -> mdtNegativeValues(map))
                .orElse(new double[0]);
        List negativeList = (List) sparseData.map((Function<SparseArray, List>) array -> mdtNegativeList(array))
                .orElse(Collections.emptyList());
        double[] positiveValues = (double[]) dataMap.map((Function<Map, double[]>) map -> mdtPositiveValues(map))
                .orElse(new double[0]);
        MDTCalculator.Result result = MDTCalculator.of(start, end, positiveValues,
                (List) sparseData.map((Function<SparseArray, List>) array -> mdtPositiveList(array))
                .orElse(Collections.emptyList()), negativeValues, negativeList).calculate();
        Range mRange = result.mRange;
        String[] mNegativeColors = result.mNegativeColors;
        String[] mPositiveColors = result.mPositiveColors;
        // 以上下界绝对值中较大者作为对称的振幅
        double amplitude = Math.max(Math.abs(((Double) mRange.getLower()).doubleValue()),
                Math.abs(((Double) mRange.getUpper()).doubleValue()));
        Curves.logger().d("CurveObj", "techId=" + techId + ", range=" + mRange + ", amplitude=" + amplitude);
        maxMinList.put(maxMinIndex, new TagMaxMin(amplitude, -amplitude, 0.0, false));
        EQCurveItemData negativeItem = new EQCurveItemData(36261, negativeValues);
        negativeItem.setColor(mNegativeColors);
        setItem(36261, negativeItem);
        Curves.logger().d("CurveObj", "calculate MDT negativeItem: " + negativeItem);
        EQCurveItemData positiveItem = new EQCurveItemData(36262, positiveValues);
        positiveItem.setColor(mPositiveColors);
        setItem(36262, positiveItem);
        Curves.logger().d("CurveObj", "calculate MDT positiveItem: " + positiveItem);
    }

    // MDT（36261 负、36262 正）和 MT（36266）的数值取自数据表，颜色取自由表格颜色转来的 SparseArray。

    private static Map mdtDataMap(StuffCurveStruct struct) {
        return struct.getDataTable();
    }

    private static Map mtDataMap(StuffCurveStruct struct) {
        return struct.getDataTable();
    }

    private static double[] valuesOf(Map map, int id) {
        Object values = map == null ? null : map.get(id);
        return values instanceof double[] ? (double[]) values : new double[0];
    }

    private static List colorsOf(SparseArray array, int id) {
        Object colors = array == null ? null : array.get(id);
        return colors instanceof List ? (List) colors : Collections.emptyList();
    }

    private static double[] mdtNegativeValues(Map map) {
        return valuesOf(map, 36261);
    }

    private static double[] mdtPositiveValues(Map map) {
        return valuesOf(map, 36262);
    }

    private static double[] mtValues(Map map) {
        return valuesOf(map, 36266);
    }

    private static List mdtNegativeList(SparseArray array) {
        return colorsOf(array, 36261);
    }

    private static List mdtPositiveList(SparseArray array) {
        return colorsOf(array, 36262);
    }

    private static List mtSourceList(SparseArray array) {
        return colorsOf(array, 36266);
    }

    private void calculateMT() {
        // Without extFile, the values array is empty and the color keys come from an empty list.
        double[] values = Optional.ofNullable(extFile).map(struct -> mtDataMap(struct))
                .map(map -> mtValues(map)).orElse(new double[0]);
        String[] mColorKeys = MTCalculator.of(Optional.ofNullable(extFile).map(StuffCurveStruct::getSparseData)
                .map(array -> mtSourceList(array)).orElse(Collections.emptyList())).calculate().mColorKeys;
        EQCurveItemData itemData = new EQCurveItemData(36266, values);
        itemData.setColor(mColorKeys);
        setItem(36266, itemData);
        Curves.logger().d("CurveObj", "calculate MT itemData: " + itemData);
    }
	
	/**
	 * 重新计算自定义指标定义、计算和显示
	 */
	private void calculateNewCustomGraph(CurveLineParser.EQCurveLineDesc lineDesc) {
		StuffCurveStruct struct = this.baseFile;
		if (struct == null) return;
		// 判断wa中得到的结构体数据长度是否正确
		int requiredLength = isFenshi ? 1 : 2;
		// 读取数据ID
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length < requiredLength) {
			LogUtil2.error("CurveObj", "dataIds is error when calculate CustomGraph");
			return;
		}	
		// 获取绘制数据ID
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if(saveDataIds == null || saveDataIds.length < requiredLength){
			LogUtil2.error("CurveObj", "saveDataIds == null || saveDataIds.length <=1  when calculate CustomGraph");;
			return;
		}
		
		// 存数据数组，一个是时间，一个是数据值
		double[] time = struct.getDoubleData(dataIds[0]);
		double[] dataY = null;
		
		if(!isFenshi){
			dataY = struct.getDoubleData(dataIds[1]);
		}
		
		int firstIndex = struct.getFirstIndex();
		// 分析图需要两个数组，分时图只需要一个数组
		if (time == null || (!isFenshi && dataY == null)){
			return;
		}
		
		// 判断数组的长度是否正确
		int length = time.length;
		if(length == 0 || firstIndex >= length || (dataY != null && length != dataY.length)){
			LogUtil2.error("CurveObj", "length == 0 || length != time.length when calculate CustomGraph");
			return;
		}
		
		// 通过时间数组位置判断并赋值
		double[] saveDataTime = creatCurveItem(saveDataIds[0], length, 0, false).getData();
		calculateCustomGraphTime(time, saveDataTime, firstIndex);
		
		// 复制数据值
		if (isKline && dataY != null) {
			EQCurveItemData tempData = creatCurveItem(saveDataIds[1], length, 0, false);
			double[] saveDataValue = tempData.getData();
			System.arraycopy(dataY, 0, saveDataValue, 0, length);
		}
	}
	
	/**
	 * 虚拟量计算方法
	 */
	private void calculateVirtualVol(double[] time, CurveLineParser.EQCurveLineDesc lineDesc,
			double[] vol, int float_Time, int barType, String[] colors) {
		// The setting defaults to on when it has never been stored.
		if (!SharedPrefs.getBoolean("sp_name_virtual_vol", "sp_key_virtual_vol", true)) {
			return;
		}
		// 判断量的单位
		int pUnit = getVolUnit(baseFile);
		if (pUnit != barType) {
			return;
		}
		// 周期不符时不计算虚拟量
		if (float_Time != 5) {
			return;
		}
		
		// 如果服务器时间错误 那么不显示虚拟量
		if(!TimeUtil.getInstance().isServerTimeValid(true)){
			return;
		}
		
		// 特殊代码或非A股不显示虚拟量
		if (CurveDataHelper.isSpecialTech(mRid) || !StockTypeUtil.isAShare(mMarketId)) {
			return;
		}
		
		// 判断是否为今天的数据
		if(null == time || time.length == 0){
			return;
		}
		String newTime = String.valueOf((long) (getNewFormatTime(time[time.length - 1])));
		if(!MarketDateUtils.isDateToday(newTime, true)){
			// 如果是历史的数据的话 不需要虚拟量
			return;
		}
		
		// 数据不足的话返回
		int dateLenth = vol.length - 1;
		if (dateLenth <= 1) {
			return;
		}
		
		// 读取数据ID
		int[] dataIds = lineDesc.getCalculateDataIds();
		if(dataIds == null || dataIds.length == 0){
			LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_vol");
			return;
		}else{
			// 量的数据读取
			if(dataIds[0] != 10102){
				return;
			}
		}
		
		if(colors == null || colors.length < 3){
			return;
		}
		
		// 已成交分钟数
		long dealMinutes = MarketDateUtils.tradingMinutesElapsed();
		// Outside 1 to 240 elapsed minutes no projection is made, and any earlier item 10102 is
		// removed so an old virtual bar is not left drawn.
		if(dealMinutes < 1 || dealMinutes > 240){
			removeDataByDataId(new int[]{10102});
			return;
		}

		// 按全天241分钟折算
		double value = 0;
		double lastVol = vol[dateLenth - 1];
		// The latest bar's volume is scaled up to a full 241-minute session. For example, 1200
		// traded after 60 minutes gives 1200 * 241 / 60 = 4820.
		value = lastVol * 241 / dealMinutes;
		
		// 上一根的量
		double tempSum = REF(vol, dateLenth - 1, 1);
		// A positive projection is kept if it is under 8 times the previous bar, or if the latest
		// bar already exceeds 5 times it. It is capped at 8 times when the projection is above
		// that and the latest bar is under 5 times. Otherwise it is dropped. With a previous bar
		// of 1000: 4820 is kept, while a projection of 36150 from a latest bar of 3000 is capped
		// at 8000.
		if ((value < tempSum * 8 || lastVol > tempSum * 5) && value > 0) {
			// 什么都不做
		} else if(value > tempSum * 8 && lastVol < tempSum * 5){
			value = tempSum * 8;
		}else {
			value = 0;
		}
		
		if(value > 0){
			// Only the last slot of the item gets the projected value and colors[2].
			EQCurveItemData dateItem = creatCurveItem(dataIds[0], dateLenth, 0, true);
			dateItem.getData()[dateLenth - 1] = value;
			dateItem.getColor()[dateLenth - 1] = colors[2];
			dateItem.needFormat = true;
		}
	}
	
	/**
	 * 异动提示的计算
	 */
	private void calculateYidongFlag(CurveLineParser.EQCurveLineDesc lineDesc) {
		StuffCurveStruct struct = this.baseFile;
		if (struct == null) return;
		CurveExtraHttpData extraHttpData = this.mCurveExtraHttpData;
		if(extraHttpData == null){
			LogUtil2.error("CurveObj", "CurveExtraHttpData is null when calculateYidongFlag");
			return;
		}
		// 读取数据
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length <= 1) {
			LogUtil2.error("CurveObj", "dataIds is error when calculateYidongFlag");
			return;
		}
		
		// 获取绘制数据ID
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if(saveDataIds == null || saveDataIds.length <= 1){
			LogUtil2.error("CurveObj", "saveDataIds == null || saveDataIds.length <=1  when calculateYidongFlag");
			return;
		}
		
		// 存数据数组，一个是时间，一个是数据值
		double[] time = struct.getDoubleData(dataIds[0]);
		double[] dataY = struct.getDoubleData(dataIds[1]);;
		
		if (!(time instanceof double[]) || !(dataY instanceof double[])) {
			return;
		}
		// 判断数组的长度是否正确
		int length = time.length;
		if(length != dataY.length){
			LogUtil2.error("CurveObj", "calculateYidongFlag(): time length not equals price data length.....");
			return;
		}
		
		// 通过时间数组位置判断并赋值
		EQCurveItemData itemData = creatCurveItem(saveDataIds[0], length, 0, false);
		
		// 获取异动提示存放数据到数据中 
		Object pObject = extraHttpData.getItemData(techId, 37082);
		if(!(pObject instanceof HashMap[])){
			return;
		}
		HashMap[] pRightFlag = (HashMap[]) pObject;
		ArrayList tempArr = new ArrayList<>();
		
		if(pRightFlag != null){
			for(HashMap rightFlag : pRightFlag){
				if (null == rightFlag) {
					continue;
				}
				// 时间字段
				String timeStr = (String) rightFlag.get("time");
				if(!StringUtils4.isNumber(timeStr)){
					continue;
				}
				
				// The cast to long drops any fraction from the seconds before they are scaled to
				// milliseconds.
				double yiDongTime = CurveUtil.parseFormatStampTime2ZZDate((long) Double.parseDouble(timeStr) * 1000L);
				// 获取时间对应的点标记在什么位置
				for(int i = 0 ;i < length ; i++){
					// Only an exact match with a bar time places a flag, and only the first
					// matching bar is used. Flags with no matching bar are left out of extData.
					boolean business = Double.compare(time[i], yiDongTime) == 0;
					if(business){
						// 用于数据的汇总显示
						rightFlag.put(String.valueOf(37065), dataY[i]);
						tempArr.add(rightFlag);
						break;
					}
				}
			}
			itemData.extData = tempArr;
		}	
		// 时间数据
		EQCurveItemData dateItem = creatCurveItem(saveDataIds[1], length, 0, false);
		double[] dataValue = dateItem.getData();
		System.arraycopy(time, 0, dataValue, 0, length);
	}
	
	/**
	 * 竞价线的计算
	 */
	private void calculate_bid_line(CurveLineParser.EQCurveLineDesc lineDesc) {
		// 时间和数据
		StuffCurveStruct struct = this.baseFile;
		if(null == struct){
			LogUtil2.error("CurveObj", "CurveObj_calculate_bid_line:struct == null");
			return;
		}
		// 读取数据
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length < 0) {
			LogUtil2.error("CurveObj", "CurveObj_calculate_bid_line:(dataIds == null || dataIds.length < 0)");
			return;
		}
		// 获取绘制数据ID
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if(saveDataIds == null || saveDataIds.length == 0){
			LogUtil2.error("CurveObj", "CurveObj_calculate_bid_line:(saveDataIds == null || saveDataIds.length == 0) ");
			return;
		}
		
		// 获取最开始的数据
		double prevClose = getCheckedPreClose();
		if(CurveUtilTool.isInvalidData(prevClose)){
			LogUtil2.error("CurveObj", "CurveObj_calculate_bid_line:CurveUtilTool.isNull(prevClose)");
			return;
		}
		
		// 获取时间数据长度
		double[] time = struct.getDoubleData(dataIds[0]);
		if(time == null || time.length == 0){
			LogUtil2.debug("CurveObj", "CurveObj_calculate_bid_line:(price == null || price.length == 0)");
			return;
		}
		// 最新价格
		double[] price = struct.getDoubleData(dataIds[1]);
		if(price == null || price.length == 0){
			LogUtil2.debug("CurveObj", "CurveObj_calculate_bid_line:(price == null || price.length == 0)");
			return;
		}
		
		if(time.length != price.length){
			LogUtil2.debug("CurveObj", "CurveObj_calculate_bid_line:(price == null || price.length == 0)");
			return;
		}
		
		int firstIndex = struct.getFirstIndex();
		if(firstIndex >= price.length){
			LogUtil2.debug("CurveObj", "CurveObj_calculate_bid_line:firstIndex is error when calculate_bid_line"
					+ " firstIndex=" + firstIndex + ", length=" + price.length);
			return;
		}
		int length = 600;
		EQCurveItemData creatItem = creatCurveItem(saveDataIds[0], length, 0, false);
		// The tag stays true only if no valid price is found. When firstIndex > 0 it starts from
		// the item's existing tag instead.
		boolean symmetrical = true;
		double bidValue = 0.0;
		int index = 0;
		double[] data = creatItem.getData();
		// Slots before firstIndex are filled with the previous close; otherwise only slot 0 is, so
		// the line always has a starting point.
		if (firstIndex > 0)
		{
			symmetrical = creatItem.isSymmetricalTag;
			for (int i = 0; i < firstIndex; i++)
			{
				data[i] = prevClose;
			}
			LogUtil2.info("CurveObj",
					"CurveObj_calculate_bid_line: the firstIndex of struct large than 0. firstindex = "
							+ firstIndex);
		}
		else
		{
			data[0] = prevClose;
		}

		// The line carries forward the last valid non-zero price, starting from the previous
		// close, so gaps and zero prices repeat the prior level.
		bidValue = prevClose;
		for (int ii = firstIndex; ii < price.length; ii++)
		{
			index = CurveUtil.findIndexForData(time[ii]);
			double close = price[ii];
			if (!CurveUtilTool.isInvalidData(close) && close != 0.0) {
				bidValue = close;
				symmetrical = false;
			}
			
        	// Times that map outside the 600 fixed slots are skipped, but a valid price there
        	// still updates bidValue for later slots.
        	if(index < 0 || index >= length){
				continue;
			}
			
			data[index] = bidValue;
		}
		creatItem.isSymmetricalTag = symmetrical;
	}

	private void calculate_bid_vol(CurveLineParser.EQCurveLineDesc lineDesc) {
		StuffCurveStruct struct = this.baseFile;
		if(null == struct){
			return;
		}
		// 读取数据
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length <= 0) {
			LogUtil2.debug("CurveObj","dataIds is null when calculate_bid_vol");
			return;
		}
		
		// 获取绘制数据ID
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if(saveDataIds == null || saveDataIds.length <= 0){
			LogUtil2.debug("CurveObj","drawIds is null when calculate_bid_vol");
			return;
		}
		
		String[] colors = lineDesc.getColors();
		if(colors == null || colors.length < 3){
			LogUtil2.debug("CurveObj","colors is error when calculate_bid_vol");
			return;
		}
		
		// 获取时间数据
		double[]matchVolArr=struct.getDoubleData(1);
		if(matchVolArr == null){
			LogUtil2.debug("CurveObj","data is null when calculate_bid_vol");
			return;
		}
		// 获取买数量数据
		double[]buyData=struct.getDoubleData(27);
		if(buyData == null){
			LogUtil2.debug("CurveObj","buy data is null when calculate_bid_vol");
			return;
		}
		if(buyData.length != matchVolArr.length){
			LogUtil2.debug("CurveObj","buy data lenght not equel time lenght when calculate_bid_vol");
			return;
		}
		// 获取卖数量数据
		double[]sellData=struct.getDoubleData(33);
		if(sellData == null){
			LogUtil2.debug("CurveObj","sell data is null when calculate_bid_vol");
			return;
		}
		if(sellData.length != matchVolArr.length){
			LogUtil2.debug("CurveObj","sell data lenght not equel time lenght when calculate_bid_vol");
			return;
		}
		
		double[]liang=null;
		
		int length=matchVolArr.length;
		int index=0;
		double[] data=null;
		String[] curColor=null;
		
		// One draw id gives one coloured volume series from dataIds[0]. Two give separate buy and
		// sell series picked by id, and any other id gets an item with nothing filled in.
		if(saveDataIds.length==1){
			// 只有单色量才需要取量的值
			liang=struct.getDoubleData(dataIds[0]);
			if(liang == null){
				LogUtil2.debug("CurveObj","liang data is null when calculate_bid_vol");
				return;
			}
			
			if(liang.length != matchVolArr.length){
				LogUtil2.debug("CurveObj","liang data lenght not equel time lenght when calculate_bid_vol");
				return;
			}
			
			int creatLength=600;
			EQCurveItemData creatItem=creatCurveItem(saveDataIds[0], creatLength, 0, true);
			curColor=creatItem.getColor();
			data=creatItem.getData();
			for(int i=0;i<length;i++){
				index=CurveUtil.findIndexForData(matchVolArr[i]);
				double chi=buyData[i];
				double mai=sellData[i];
				String col=colors[2];

				// Buy only gives colors[0], sell only gives colors[1], and anything else gives
				// colors[2].
				if(chi>0&&mai==0){
					col=colors[0];
				}else if(mai>0&&chi==0){
					col=colors[1];
				}else{
					col=colors[2];
				}

				// In single-colour mode slot 0 and slots from 600 up are never written.
				if(index>0&& index<600&& index != -1){
					data[index]=liang[i];
					curColor[index]=col;
				}
			}
			
		}else if(saveDataIds.length==2){
			// 买卖量的竞价线数据
			int creatLength=600;
			for(int i=0;i<saveDataIds.length;i++){
				EQCurveItemData creatItem=creatCurveItem(saveDataIds[i], creatLength, 0, true);
				curColor=creatItem.getColor();
				data=creatItem.getData();
				if(saveDataIds[i] == 0x9051){
					// 买量
					for(int j=0;j<length;j++){
						index=CurveUtil.findIndexForData(matchVolArr[j]);
						if(index<600&& index != -1){
							data[index]=buyData[j];
							curColor[index]=colors[0];
						}
					}
				}else if(saveDataIds[i] == 0x9052){
					// 卖量
					for(int j=0;j<length;j++){
						index=CurveUtil.findIndexForData(matchVolArr[j]);
						if(index<600&& index != -1){
							data[index]=sellData[j];
							curColor[index]=colors[1];
						}
					}
				}
			}
		}
	}
	
	/**
	 * 静态直线计算
	 */
	private void calculate_fixed_line(CurveLineParser.EQCurveLineDesc lindesc) {
		int[] colDataIds=lindesc.getDrawDataIds();
		if(colDataIds == null || colDataIds.length == 0){
			LogUtil2.error("CurveObj", "Curvecalculate_fixed_line:saveDataIds == null || saveDataIds.length == 0");
			return;
		}
		
		// 创建数据项
		EQCurveItemData mCreatItem=creatCurveItem(colDataIds[0], 241, 0, false);
		// 获取技术参数
		int[]techParams=lindesc.getTechParam();
		if(techParams == null || techParams.length == 0){
			LogUtil2.error("CurveObj", "Curvecalculate_fixed_line:(techParams == null || techParams.length == 0)");
			return;
		}
		double dataValue=techParams[0];
		double[]data=mCreatItem.getData();
		// All 241 slots get the first tech parameter, giving a flat line.
		for(int i=0;i<241;i++){
			data[i]=dataValue;
		}
	}

	private void calculate_macd(CurveLineParser.EQCurveLineDesc lindesc) {
		StuffCurveStruct struct = this.baseFile;
		if(null == struct){
			return;
		}
		// 读取数据
		int[] dataIds = lindesc.getDataIds();
		if (dataIds == null || dataIds.length == 0) {
			LogUtil2.debug("CurveObj","dataIds is null when calculate_macd");
			return;
		}
		
		String[] colors=lindesc.getColors();
		if(colors == null || colors.length < 2){
			LogUtil2.debug("CurveObj","colors is error when calculate_macd");
			return;
		}
		
		int[]techParam=lindesc.getTechParam();
		if(techParam == null || techParam.length < 3){
			LogUtil2.debug("CurveObj","techParam is error when calculate_macd");
			return;
		}
		
		double[]value=struct.getDoubleData(dataIds[0]);
		Object prevClose=struct.getExtData(6);
		if (value instanceof double[]) {
			/* 获得技术数据的长度 */
			int len = value.length;
			/* 创建数据库保存的id号 */
			int[] macdIds = new int[] { 36881, 36882, 36883 };
			/* 创建数据存储存储的空间 */
			double[][] datas = new double[3][];
			/* 创建存数据的数组 */
			for (int ii = 0; ii < 3; ii++) {
				datas[ii] = creatItemData(macdIds[ii], len, 0);
			}
			
			String[]curColors=creatItemColor(36883, len);
			
			double sha=0.0;
			double diff=0.0;
			double dea=0.0;
			
			for(int i=0;i<len;i++){
				double close=value[i];
				// An invalid close is replaced by the previous close property for the first bar (0
				// if absent) and by the prior entry after that. The replacement is written back,
				// so a run of invalid entries all take the same fill.
				if (isInvalidData(close)) {// 检测收盘价
					if (i == 0) {
						if (prevClose instanceof Double) {
							close = (Double) prevClose;
						} else {
							// 如果是不存在分钟数据的话 我们给个0
							close = 0;
						}
					} else {
						// 用前一根数据填充
						close = value[i-1];
					}
					
					value[i] = close;
				}
				
				if(i>0){
					sha=CurveUtilTool.EMA(close,techParam[0],sha);
					dea=CurveUtilTool.EMA(close,techParam[1],dea);
					diff=sha-dea;
					datas[1][i]=CurveUtilTool.EMA(diff,techParam[2],datas[1][i-1]);
				}else{
					// On the first bar both averages are seeded with value[0] and the signal line
					// with diff itself.
					sha=CurveUtilTool.EMA(close,techParam[0],value[0]);
					dea=CurveUtilTool.EMA(close,techParam[1],value[0]);
					diff=sha-dea;
					datas[1][i]=CurveUtilTool.EMA(diff,techParam[2],diff);
				}
				// datas[0] holds the difference of the two averages, datas[1] its smoothed line,
				// and datas[2] twice their gap. Positive bars take colors[0], and zero or negative
				// bars take colors[1].
				datas[0][i]=diff;
				datas[2][i]=2*(diff-datas[1][i]);
				
				if(datas[2][i]>0){
					curColors[i]=colors[0];
				}else{
					curColors[i]=colors[1];
				}
			}
			// 用于数据显示
			filterTechData(techId, macdIds, stockPeriod); 
		}
		// The cloud calculation runs even when the close data is missing.
		calculateKline_Cloud(baseFile, 7136);
	}
	
	/**
	 * 时间价格叠加数据
	 * 
	 * @param isDrawPrice
	 *            为true时按分时填充时间，否则按K线填充
	 */
	private void calculate_time(CurveLineParser.EQCurveLineDesc lineDesc, int float_item, boolean isDrawPrice) {
		// float_item indexes MULTI_GROUP, so it must lie within that array.
		if (float_item < 0 || float_item >= CurveDataBase.MULTI_GROUP.length) {
			// 如果不在范围内的话 直接返回
			LogUtil2.debug("CurveObj", "level is error when calculate_time");
			return;
		}
		
		StuffCurveStruct struct = this.baseFile;
		if (null == struct) {
			return;
		}
		// 读取数据ID
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length == 0) {
			LogUtil2.debug("CurveObj", "dataIds is error when calculate_time");
			return;
		}
		
		// 获取绘制数据ID,只需要一条线的就行
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if (saveDataIds == null || saveDataIds.length == 0) {
			LogUtil2.debug("CurveObj", "saveDataIds is null when calculate_time");
			return;
		}
		
		// 获取时间数据长度
		double[] time = null;
		time = struct.getDoubleData(dataIds[0]);
		if (time instanceof double[]) {
			int firstIndex = struct.getFirstIndex();
			int length = time.length;
			if(firstIndex >= length){
				LogUtil2.debug("CurveObj", "firstIndex is error when calculate_time");
				return;
			}
			
			double[] creatDatas = creatItemData(saveDataIds[0], length, 0);
			if (isDrawPrice) {
				stuffTimeArrayFenshi(time, creatDatas, float_item, firstIndex);
			} else {
				stuffTimeArrayKLine(time, creatDatas, float_item, firstIndex);
			}
		}
	}
	
	/**
	 * 计算分时量
	 * 
	 * @param isShowPriceVol
	 *            是否是显示异色的量
	 */
	private void calculatefenshi_histogram(CurveLineParser.EQCurveLineDesc lineDesc, boolean isShowPriceVol) {
		StuffCurveStruct struct = this.baseFile;
		if (null == struct) {
			return;
		}
		// 读取数据
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length == 0) {
			LogUtil2.debug("CurveObj", "dataIds is null when calculatefenshi_histogram");
			return;
		}
		
		// 获取绘制数据ID,只需要一条线的就行
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if (saveDataIds == null || saveDataIds.length == 0) {
			LogUtil2.debug("CurveObj", "saveDataIds is null when calculatefenshi_histogram");
			return;
		}

		// 如果昨收为空的话 说明是错误的 
		boolean isPrevCloseException = CurveUtilTool.isNull(getCheckedPreClose());
		if (isPrevCloseException) {
			return;
		}
		
		String[] colors = null;
		double[] price = null;
		if (isShowPriceVol) {
			colors = lineDesc.getColors();
			if (colors == null || colors.length < 3) {
				LogUtil2.debug("CurveObj", "colors is error when calculatefenshi_histogram");
				return;
			}
			double[] prices = struct.getDoubleData(10);
			if (prices instanceof double[]) {
				price = prices;
			}
			
			if (price == null) {
				LogUtil2.debug("CurveObj", "price is null when calculatefenshi_histogram");
				return;
			}
		}
		
		// 获取量单位
		int pUnit = getVolUnit(baseFile);
		// 获取第一个索引
		int firstIndex = struct.getFirstIndex();
		// 获取量的值
		double[] vol = struct.getDoubleData(dataIds[0]);
		if (!(vol instanceof double[])) {
			return;
		}
		
		int volLength = vol.length;
		if(firstIndex >= vol.length || volLength == 0){
			LogUtil2.debug("CurveObj", "firstIndex is error when calculatefenshi_histogram");
			return;
		}
		
		EQCurveItemData tempData = creatCurveItem(saveDataIds[0], volLength, 1, isShowPriceVol);
		double[] saveVol = tempData.getData();
		
		// 计算当前点的数据
		double lastVol = vol[firstIndex];
		// When the data starts at index 0, the first point is taken directly, in volume units, and
		// the loop starts at 1; otherwise the point before firstIndex is the baseline. This keeps
		// price[ii - 1] in range below.
		if (firstIndex == 0) {
			// 设置第一个量
			if (CurveUtilTool.isNull(vol[0])) {
				saveVol[0] = vol[0];
			} else {
				saveVol[0] = vol[0] / pUnit;
			}
			firstIndex = 1;
		} else if(firstIndex > 0){
			lastVol = vol[firstIndex - 1];
		}
		
		String[] saveColors = tempData.getColor();
		if(saveColors != null){
			saveColors[0] = colors[0];
		}
		
		for (int ii = firstIndex; ii < volLength; ii++) {
			double curVol = vol[ii];
			// A null current or previous volume is stored as the invalid marker (Integer.MAX_VALUE
			// as a double) with the neutral colour, and the baseline still moves on.
			if (CurveUtilTool.isNull(curVol) || CurveUtilTool.isNull(lastVol)) {
				saveVol[ii] = 2.147483647E09;
				if (saveColors != null && colors.length >= 2) {
					saveColors[ii] = colors[2];
				}
				lastVol = curVol;
				continue;
			}
			
			if (CurveConfig.isFiveDay(getRid()) && getBaseFile() != null) {
				int fiveDayOnePoint = CurveUtilTool.getFDFenshiOneDayPoint(getBaseFile());
				// In five-day mode the baseline is reset to 0 at every multiple of the points per
				// day, so each day's first point does not take the previous day's last point as
				// its baseline.
				if (fiveDayOnePoint != 0 && ii % fiveDayOnePoint == 0) {
					lastVol = 0;
				}
			}
			
			saveVol[ii] = getCurrentPointVol(curVol, lastVol) / pUnit;
			lastVol = curVol;
			if (saveColors != null && colors.length >= 2) {
				if(CurveUtilTool.isNull(price[ii]) || CurveUtilTool.isNull(price[ii - 1])){
					saveColors[ii] = colors[2];
					continue;
				}
				
				double change = price[ii] - price[ii - 1];
				if (change > 0) {
					saveColors[ii] = colors[0];
				} else if(change < 0) {
					saveColors[ii] = colors[1];
				}else{
					saveColors[ii] = colors[2];
				}
			}
			
			// 计算结果为负数时置为无效值
			if (saveVol[ii] < 0) {
				saveVol[ii] = 2.147483647E09;
			}
		}
		// 需要读取分时周期的数据
		int length = getShowAmericanStockAxis(volLength);
		// This loop and the write below reach index volLength, so the item's array must hold at
		// least volLength + 1 entries.
		for (int ii = length; ii <= volLength; ii++){
			saveVol[ii] = 2.147483647E09;
		}
		saveVol[volLength] = 0;
	}


    public static void changeScaleValueUnit(double value, StringBuffer buf) {
        buf.setLength(0);
        double absValue = Math.abs(value);
        // Uses the bucket last stored in the static DEFAULT_TYPE by checkScaleType, so that must
        // run first. The value is shared by every CurveObj, so the latest call wins. Example: with
        // type 10000000000L, 3.2e10 is formatted as 320 with one decimal followed by 亿.
        if (DEFAULT_TYPE == 1000000000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E12)), 1, true, buf);
            buf.append("万亿");
        } else if (DEFAULT_TYPE == 100000000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 1, true, buf);
            buf.append("亿");
        } else if (DEFAULT_TYPE == 10000000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 1, true, buf);
            buf.append("亿");
        } else if (DEFAULT_TYPE == 1000000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 1, true, buf);
            buf.append("亿");
        } else if (DEFAULT_TYPE == 100000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 2, true, buf);
            buf.append("亿");
        } else if (DEFAULT_TYPE == 10000000L)
        {
            NumberFormatter4.formatFixed((absValue / 1.0e4), 1, true, buf);
            buf.append("万");
        } else if (DEFAULT_TYPE == 1000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E4)), 2, true, buf);
            buf.append("万");
        } else if (DEFAULT_TYPE == 100000L)
        {
            NumberFormatter4.formatFixed((absValue / 1.0e4), 2, true, buf);
            buf.append("万");
        } else// < 10万
        {
            // Below the 100000 bucket the raw double text is written, for example 99999.0, with no
            // unit.
            buf.append(absValue);
        }
        if (value < 0) {
            buf.insert(0, '-');
        }

    }

    /*
     * Formats the absolute value into buf and returns the unit to append, or null when no unit applies.
     */
    public static final String changeValueUnit(double value, StringBuffer buf) {
        buf.setLength(0);
        // Stays 万 for the two middle branches, which do not set it.
        String unit = "万";
        double absValue = Math.abs(value);
        if (absValue >= (1.0E12)) { // 万亿
            NumberFormatter4.formatFixed((absValue / (1.0E12)), 1, true, buf);
            unit = "万亿";
        } else if (absValue >= (1.0E10)) { // 亿
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 1, true, buf);
            unit = "亿";
        } else if (absValue >= (1.0E8)) { // 亿
            // Example: 123456789 is formatted as 1.23456789 with 2 decimals and the unit 亿. For
            // -250000, 25 is formatted with 2 decimals, the unit is 万 and the sign is prefixed
            // afterwards.
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 2, true, buf);
            unit = "亿";
        } else if (absValue >= (1.0E6)) { // 万
            NumberFormatter4.formatFixed((absValue / (1.0E4)), 1, true, buf);
        } else if (absValue >= (100000)) { // 万
            NumberFormatter4.formatFixed((absValue / (1.0E4)), 2, true, buf);
        } else {
            buf.append(absValue);
            unit = null;
        }
        if (value < 0) {
            buf.insert(0, '-');
        }
        return unit;

    }

    /**
     * time, t1 and t2 are parallel arrays; only the first count entries are read by the
     * converters.
     */
    public static class CQBaseStruct implements Cloneable, Copy {
        public int count;        //number of ex-rights records
        public int[] time;        //the date from which each record applies
        public double[] t1;//the scale factor of each record
        public double[] t2;//the offset of each record

        public int getCount() {
            return count;
        }

        public double[] getT1() {
            return t1;
        }

        public double[] getT2() {
            return t2;
        }

        public int[] getTime() {
            return time;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // The arrays are cloned so that a copy's records can be changed without altering the
            // source.
            CQBaseStruct cloneItem = (CQBaseStruct) super.clone();
            cloneItem.time = (time != null) ? time.clone() : null;
            cloneItem.t1 = (t1 != null) ? t1.clone() : null;
            cloneItem.t2 = (t2 != null) ? t2.clone() : null;
            return cloneItem;
        }

        @Override
        public Object copy() {
            Object copy = null;
            try {
                copy = clone();
            } catch (CloneNotSupportedException e) {
                // Falls back to returning this same instance instead of throwing.
                copy = this;
            }
            return copy;
        }
    }

    private boolean checkKlineDataValid(StuffCurveStruct baseFile) {
        if (baseFile == null) {
            return true;
        }
        double[] opValue = baseFile.getDoubleData(7);
        double[] hpValue = baseFile.getDoubleData(8);
        double[] lpValue = baseFile.getDoubleData(9);
        double[] cpValue = baseFile.getDoubleData(11);
        double[] dateValue = baseFile.getDoubleData(1);

        if (!(opValue instanceof double[])) {
            opValue = null;
        }
        if (!(hpValue instanceof double[])) {
            hpValue = null;
        }
        if (!(lpValue instanceof double[])) {
            lpValue = null;
        }
        if (!(cpValue instanceof double[])) {
            cpValue = null;
        }
        if (!(dateValue instanceof double[])) {
            dateValue = null;
        }

        // Lengths are compared only when all five series (7, 8, 9, 11 and 1) exist. A missing file
        // or a missing series counts as valid.
        if (opValue != null && hpValue != null && lpValue != null && cpValue != null && dateValue != null) {
            int len = dateValue.length;
            if (opValue.length != len || hpValue.length != len || cpValue.length != len || lpValue.length != len) {
                return false;
            }
        }

        return true;
    }

    private boolean checkQuanReferenced(int[] indexesOfRequestData) {
        if (indexesOfRequestData == null) {
            return false;
        }

        for (int index = 0; index < indexesOfRequestData.length; index++) {
            int indexOfRequestData = indexesOfRequestData[index];
            for (int jndex = 0; jndex < QUAN_REFERENCE_DATAID.length; jndex++) {
                if (indexOfRequestData == QUAN_REFERENCE_DATAID[jndex]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The larger magnitude of the two arguments picks the bucket. Example: td13 = -5e8 and td16 =
     * 2e7 give 5e8, which selects 100000000L.
     */
    public static final void checkScaleType(double td13, double td16) {
        double value = Math.abs(td13);
        if (Math.abs(td16) > value) {
            value = Math.abs(td16);
        }
        //校验单位类型
        if (value >= (1.0E12)) {
            DEFAULT_TYPE = 1000000000000L;
        } else if (value >= (1.0E11)) {
            DEFAULT_TYPE = 100000000000L;
        } else if (value >= (1.0E10)) {
            DEFAULT_TYPE = 10000000000L;
        } else if (value >= (1.0E9)) {
            DEFAULT_TYPE = 1000000000L;
        } else if (value >= (1.0E8)) {
            DEFAULT_TYPE = 100000000L;
        } else if (value >= (1.0E7)) {
            DEFAULT_TYPE = 10000000L;
        } else if (value >= (1.0E6)) {
            DEFAULT_TYPE = 1000000L;
        } else if (value >= (100000)) {
            DEFAULT_TYPE = 100000L;
        } else {
            DEFAULT_TYPE = 1L;
        }

    }

    private boolean convertB2C(CQBaseStruct cqStruct, double[] oValues, double[] hValues, double[] lValues, double[] cValues, double[] dateValues) {
        double[] scales = cqStruct.getT1();
        double[] offsets = cqStruct.getT2();
        int[] times = cqStruct.getTime();
        if (scales == null || offsets == null || times == null) {
            return false;
        }

        final int count = cqStruct.getCount();
        int len = dateValues.length;
        // Bars dated on or after a record's time get (value - offset) / scale. times, t1 and t2
        // need at least count entries, and the four price arrays need at least dateValues.length.
        // A zero scale yields infinity or NaN.
        for (int index = count - 1; index >= 0; index--) {
            int tempTime = times[index];
            for (int jndex = 0; jndex < len; jndex++) {
                double curDate = dateValues[jndex];
                // dates carrying a time part are reduced to the plain date
                if (curDate > 100000000) {
                    curDate = curDate / 10000;
                }
                if ((curDate >= tempTime)) {
                    oValues[jndex] = (oValues[jndex] - offsets[index]) / scales[index];
                    hValues[jndex] = (hValues[jndex] - offsets[index]) / scales[index];
                    lValues[jndex] = (lValues[jndex] - offsets[index]) / scales[index];
                    cValues[jndex] = (cValues[jndex] - offsets[index]) / scales[index];
                }
            }

        }
        return true;

    }

    private boolean convertC2B(CQBaseStruct cqStruct, double[] oValues, double[] hValues, double[] lValues, double[] cValues, double[] dateValues) {

        double[] scales = cqStruct.getT1();
        double[] offsets = cqStruct.getT2();
        int[] times = cqStruct.getTime();
        if (scales == null || offsets == null || times == null) {
            return false;
        }

        final int count = cqStruct.getCount();
        int len = dateValues.length;
        // Bars dated on or after a record's time get value * scale + offset, using the same
        // preconditions as convertB2C.
        for (int index = count - 1; index >= 0; index--) {
            int tempTime = times[index];
            for (int jndex = 0; jndex < len; jndex++) {
                double curDate = dateValues[jndex];
                // dates carrying a time part are reduced to the plain date
                if (curDate > 100000000) {
                    curDate = curDate / 10000;
                }
                if ((curDate >= tempTime)) {
                    oValues[jndex] = oValues[jndex] * scales[index] + offsets[index];
                    hValues[jndex] = hValues[jndex] * scales[index] + offsets[index];
                    lValues[jndex] = lValues[jndex] * scales[index] + offsets[index];
                    cValues[jndex] = cValues[jndex] * scales[index] + offsets[index];
                }
            }

        }
        return true;
    }

    /**
     * Applies (value - offset) / scale to the bars before each ex-rights date.
     */
    private boolean convertC2F(CQBaseStruct cqStruct, double[] oValues, double[] hValues, double[] lValues, double[] cValues, double[] dateValues) {
        // Needs the period stored under ext key 32769 as an Integer; without it the method returns
        // false before any price is touched and the quan state stays as it was.
        Object periodObj = baseFile.getExtData(32769);
        if (!(periodObj instanceof Integer)) {
            return false;
        }
        int period = (Integer) periodObj;
        double[] scales = cqStruct.getT1();
        double[] offsets = cqStruct.getT2();
        int[] times = cqStruct.getTime();
        if (scales == null || offsets == null || times == null) {
            return false;
        }

        final int count = cqStruct.getCount();
        int len = dateValues.length;
        final boolean bigPeriod = CurveUtil.isBigPeriod(period);
        long current_time;
        double previous_time;

        // Records are visited first to last, the opposite of convertF2C, so each record's step is
        // undone in reverse order. For example, with scale 1.1 and offset -0.2, convertF2C turns
        // 10.0 into 10.8 and this turns 10.8 back into (10.8 + 0.2) / 1.1 = 10.0.
        for (int index = 0; index < count; index++) {
            long dateintime = times[index];
            for (int jndex = len - 1; jndex >= 0; jndex--) {
                current_time = (long) dateValues[jndex];
                if (current_time > 100000000) {
                    current_time = current_time / 10000;
                }
                int temp1 = (current_time < dateintime) ? 1 : 0;
                int temp2 = 0;
                if (bigPeriod) {
                    previous_time = (jndex > 0) ? dateValues[jndex - 1] : current_time;
                    if (previous_time > 100000000) {
                        previous_time = previous_time / 10000;
                    }
                    // the ex-rights date falls inside this bar
                    temp2 = (dateintime > previous_time && dateintime < current_time) ? 1 : 0;
                    temp1 |= (temp2 != 0 || current_time == dateintime) ? 1 : 0;
                }
                if (temp1 != 0) {
                    // Values that isInvalidData flags are left unchanged, so missing-value markers
                    // survive the conversion.
                    if (!isInvalidData(oValues[jndex])) {
                        oValues[jndex] = (oValues[jndex] - offsets[index]) / scales[index];
                    }
                    if (!isInvalidData(hValues[jndex])) {
                        hValues[jndex] = (hValues[jndex] - offsets[index]) / scales[index];
                    }
                    if (!isInvalidData(lValues[jndex])) {
                        lValues[jndex] = (lValues[jndex] - offsets[index]) / scales[index];
                    }
                    if (temp2 == 0 && !isInvalidData(cValues[jndex])) {
                        cValues[jndex] = (cValues[jndex] - offsets[index]) / scales[index];
                    }
                }
            }

        }

        // The state flips only after every bar is converted; the early false returns leave it
        // untouched.
        baseFile.setChuQuanState(false);
        return true;
    }

    /**
     * Applies value * scale + offset to the bars before each ex-rights date.
     */
    private boolean convertF2C(CQBaseStruct cqStruct, double[] oValues, double[] hValues, double[] lValues, double[] cValues, double[] dateValues) {
        Object periodObj = baseFile.getExtData(32769);
        if (!(periodObj instanceof Integer)) {
            return false;
        }
        int period = (Integer) periodObj;
        double[] scales = cqStruct.getT1();
        double[] offsets = cqStruct.getT2();
        int[] times = cqStruct.getTime();
        if (scales == null || offsets == null || times == null) {
            return false;
        }

        final int count = cqStruct.getCount();
        int len = dateValues.length;
        final boolean bigPeriod = CurveUtil.isBigPeriod(period);

        double previous_time;


        // Records are visited last to first, mirroring convertC2F; a bar dated before several
        // records gets every one of them applied.
        for (int index = count - 1; index >= 0; index--) {
            int tempTime = times[index];
            double current_time;
            for (int jndex = len - 1; jndex >= 0; jndex--) {
                current_time = dateValues[jndex];
                if (current_time > 100000000) {
                    current_time = current_time / 10000;
                }
                int temp1 = (current_time < tempTime) ? 1 : 0;
                int temp2 = 0;
                if (bigPeriod) {
                    previous_time = (jndex > 0) ? dateValues[jndex - 1] : current_time;
                    if (previous_time > 100000000) {
                        previous_time = previous_time / 10000 + 19900000;
                    }
                    // the ex-rights date falls inside this bar
                    temp2 = (tempTime > previous_time && tempTime < current_time) ? 1 : 0;
                    temp1 |= (temp2 != 0 || current_time == tempTime) ? 1 : 0;
                }
                if (temp1 != 0) {

                    if (!isInvalidData(oValues[jndex])) {
                        oValues[jndex] = oValues[jndex] * scales[index] + offsets[index];
                    }
                    if (!isInvalidData(hValues[jndex])) {
                        hValues[jndex] = hValues[jndex] * scales[index] + offsets[index];
                    }
                    if (!isInvalidData(lValues[jndex])) {
                        lValues[jndex] = lValues[jndex] * scales[index] + offsets[index];
                    }
                    if (temp2 == 0 && !isInvalidData(cValues[jndex])) {
                        cValues[jndex] = cValues[jndex] * scales[index] + offsets[index];
                    }

                }
            }
        }
        // Marks baseFile as converted; baseFile is shared with every CurveObj made by copy().
        baseFile.setChuQuanState(true);
        return true;
    }

    private int countHptp(double[] a, int hpId, int period, double hptpValue) {
        // Returns -1 for bad arguments. Integer.MIN_VALUE means a null value was met inside the
        // window.
        if (a == null || a.length < period || period <= 0 || period - 1 < 0 || hpId < 0 || hpId >= a.length) {
            return -1;
        }
        // The window runs from hpId back to hpId - period inclusive, so it has period + 1 entries
        // clamped at 0. Example: hpId 5 and period 3 check indexes 5, 4, 3 and 2.
        int realBegin = hpId - period;
        if (realBegin < 0) {
            realBegin = 0;
        }
        int count = 0;
        for (int index = hpId; index >= realBegin; index--) {
            if (isNotNullValue(a[index])) {
                if (a[index] == hptpValue) {
                    count++;
                }
            } else {
                count = Integer.MIN_VALUE;
                break;
            }
        }
        return count;
    }

    private EQCurveItemData creatCurveItem(int techId, int count, int firstRightRefCount, boolean isColorItem) {
        EQCurveItemData item = null;
        if (itemDataList.containsKey(techId)) {
            item = (EQCurveItemData) itemDataList.get(techId);
            if (item.data == null) {//如果没创建
                item.data = new double[count + firstRightRefCount];
            } else {
                // The part before joinCount is treated as the original data. Example: length 12
                // with joinCount 2 gives 10. With count 15 and firstRightRefCount 3, a new array
                // of length 18 is made and the first 10 values are copied.
                int itemOriCount = item.data.length - item.joinCount;
                // When count fits the old original part, the array is kept as it is, even if
                // firstRightRefCount has changed. Arrays never shrink.
                if (count > itemOriCount) {
                    double[] newItem = new double[count + firstRightRefCount];
                    System.arraycopy(item.data, 0, newItem, 0, (itemOriCount));
                    item.data = newItem;
                }
            }
            if (isColorItem) {
                if (item.color == null) {//如果没创建
                    item.color = new String[count];
                } else {
                    if (count > item.color.length) {
                        String[] tempColorItem = new String[count];
                        System.arraycopy(item.color, 0, tempColorItem, 0, item.color.length);
                        item.color = tempColorItem;
                    }
                }
            }
        } else {
            item = new EQCurveItemData(techId);
            item.data = new double[count + firstRightRefCount];
            if (isColorItem) {
                item.color = new String[count];
            }
            item.joinCount = firstRightRefCount;
            itemDataList.put(techId, item);
        }
        // joinCount always ends up as the latest firstRightRefCount, even when the array is
        // reused.
        item.joinCount = firstRightRefCount;
        return item;
    }

    private String[] creatItemColor(int techId, int itemCount) {
        return creatCurveItem(techId, itemCount, 0, true).color;
    }

    private double[] creatItemData(int techId, int itemCount, int firstRightRefCount) {
        return creatCurveItem(techId, itemCount, firstRightRefCount, false).data;
    }

    private void createDateXFloater(int index, int type, StuffCurveStruct stuffCurve, double[] dateItemData, double curDate, double dealRealDate) {
        //时点(如果是普通则要处理成真实日期)
        if (type == 1) {
            int period = -1;
            // Without a usable period, -1 is used, which then goes to CurveUtil.isLargePeroid.
            if (stuffCurve.hasExtData(32769)) {
                Object periodObj = stuffCurve.getExtData(32769);
                if (periodObj instanceof Integer) {
                    period = (Integer) periodObj;
                }
            }
            if (CurveUtil.isLargePeroid(period)) {
                curDate = dealRealDate;
            } else {
                curDate = getRealDate(curDate);
            }
        } else {
            // Types other than 1 write the Integer.MIN_VALUE marker instead of a date.
            curDate = Integer.MIN_VALUE;
        }
        dateItemData[index] = curDate;
    }

    private EQCurveItemData createItemSaveInSharingNewData(int techId, int arrayLength, boolean isColorItem) {
        HashMap<Integer, EQCurveItemData> curveItemDatas = curveSharingData.getDataMap();
        EQCurveItemData tempItem = new EQCurveItemData(techId);
        tempItem.data = new double[arrayLength];
        // Replaces any entry already stored for techId. curveSharingData is shared by reference
        // with copies made by copy().
        curveItemDatas.put(techId, tempItem);
        return tempItem;
    }

    private boolean createZhangdieFloater(CurveLineParser.EQCurveLineDesc curveLineDesc, StuffCurveStruct stuffCurve, int type) {
        //产生涨跌幅的数据
        String[] colors = curveLineDesc.getColors();
        // colors[0], colors[1] and colors[2] are read for rise, fall and flat.
        if (colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "colors is error when calculateNetTech_zhangfu");
            return false;
        }
        double[] closeArr_temp = stuffCurve.getDoubleData(11);
        if (closeArr_temp instanceof double[]) {
            int technameLength = closeArr_temp.length;
            // The result is stored under tech id 11, the same id as the close series read above.
            EQCurveItemData curveItem = creatCurveItem(11, technameLength, 0, true);

            double[] dataTemp = curveItem.data;
            String[] color = curveItem.color;
            dataTemp[0] = Integer.MIN_VALUE;
            color[0] = colors[2];

            // Starts at 1 or later because each bar is compared with index - 1. Bar 0 is compared
            // only with the ext 33285 previous close, when that is a Double.
            int firstCloseDataIndex = Math.max(stuffCurve.getFirstIndex(), 1);
            if (technameLength >= 1) {
                Object CHISPreClose = stuffCurve.getExtData(33285);
                if (CHISPreClose instanceof Double) {
                    double ISPreClose = (Double) CHISPreClose;
                    fillDataToZhangdie(0, closeArr_temp[0], ISPreClose, dataTemp, color, colors);
                }
            }
            for (int index = firstCloseDataIndex; index < technameLength; index++) {
                fillDataToZhangdie(index, closeArr_temp[index], closeArr_temp[index - 1], dataTemp, color, colors);
            }
        }
        // Returns true even when the close series is absent and nothing was built.
        return true;
    }

    private void divideShouUnit(double[] ss54, double[] result) {
        int type = getVolUnit(baseFile);
        // For a unit of 0 or Integer.MIN_VALUE, the values are copied as they are; result must
        // then hold at least ss54.length entries.
        if (type == 0 || type == Integer.MIN_VALUE) {
            System.arraycopy(ss54, 0, result, 0, ss54.length);
        } else {
            for (int i = 0; i < result.length; i++) {
                if (i < ss54.length && ss54[i] != Integer.MIN_VALUE) {
                    // Example: 12345 with a unit of 100 becomes Math.round(123.45) = 123. Missing
                    // markers and positions past ss54 become Integer.MIN_VALUE.
                    result[i] = Math.round(ss54[i] / type);
                } else {
                    result[i] = Integer.MIN_VALUE;
                }

            }
        }
    }

    public static CurveObj copy(CurveObj srcObj, CurveObj desObj) {
        if (srcObj == null) {
            return null;
        }
        if (desObj == null) {
            desObj = new CurveObj(0);
        }
        // baseFile, extFile, curveSharingData and mCurveExtraHttpData are shared, not copied, so
        // quan conversions on one object are seen by the other. itemDataList, maxMinList and
        // sacleTag get their own copies.
        desObj.baseFile = srcObj.baseFile;
        desObj.extFile = srcObj.extFile;
        desObj.itemdate = srcObj.itemdate;
        desObj.itemType = srcObj.itemType;
        if (srcObj.itemDataList != null) {
            desObj.itemDataList = srcObj.itemDataList.clone2();
        }
        if (srcObj.maxMinList != null) {
            desObj.maxMinList = srcObj.maxMinList.clone2();
        }
        if (srcObj.sacleTag != null) {
            desObj.sacleTag = srcObj.sacleTag.copy();
        }
        desObj.count = srcObj.count;
        desObj.mRid = srcObj.mRid;
        desObj.shouldDrawCount = srcObj.shouldDrawCount;
        desObj.serverDecimal = srcObj.serverDecimal;
        desObj.overlapDecimal = srcObj.overlapDecimal;

        desObj.isFenshi = srcObj.isFenshi;
        desObj.isKline = srcObj.isKline;
        desObj.stockName = srcObj.stockName;
        desObj.stockCode = srcObj.stockCode;
        desObj.mMarketId = srcObj.mMarketId;
        desObj.stockPeriod = srcObj.stockPeriod;
        desObj.srcStatCQ = srcObj.srcStatCQ;
        desObj.vipTechName = srcObj.vipTechName;

        desObj.isCalculate = srcObj.isCalculate;
        desObj.isJcmmupdate = srcObj.isJcmmupdate;
        desObj.isMacdCloudupdate = srcObj.isMacdCloudupdate;
        desObj.shouldShowCover = srcObj.shouldShowCover;
        desObj.curveSharingData = srcObj.curveSharingData;
        desObj.mCurveExtraHttpData = srcObj.mCurveExtraHttpData;
        return desObj;
    }

    private double[] copyValidArray(int techId) {
        double[] source = baseFile.getDoubleData(techId);
        double[] result;
        // Returns null for a missing or empty series. Writes to the result never reach the array
        // getDoubleData returned.
        if (source != null && source.length > 0) {
            result = new double[source.length];
            System.arraycopy(baseFile.getDoubleData(techId), 0, result, 0, source.length);
        } else {
            result = null;
        }
        return result;
    }

    private void fillDataToZhangdie(int index, double closeData, double closePreviousData, double[] data, String[] color, String[] techColor) {
        // A zero or invalid close on either side gives Integer.MIN_VALUE with the flat color.
        if (closeData == 0 || closePreviousData == 0 || isInvalidData(closeData) || isInvalidData(closePreviousData)) {
            data[index] = Integer.MIN_VALUE;
            color[index] = techColor[2];
        } else {
            // The divisor is the absolute value, so the sign follows the move. Example: 10.5 after
            // 10 gives 5.0, and -1 after -2 gives 50.0.
            double zhangdie = ((closeData - closePreviousData) / Math.abs(closePreviousData)) * 100;
            data[index] = zhangdie;
            if (zhangdie > 0) {
                color[index] = techColor[0];
            } else if (zhangdie < 0) {
                color[index] = techColor[1];
            } else {
                color[index] = techColor[2];
            }
        }
    }

    private void fillDataToZhangdiee(int index, double closeData, double closePreviousData, double[] data, String[] color, String[] techColor) {
        //涨跌额
        if (closeData == 0 || closePreviousData == 0 || isInvalidData(closeData) || isInvalidData(closePreviousData)) {
            data[index] = Integer.MIN_VALUE;
            color[index] = techColor[2];
        } else {
            // Example: 10.5 after 10 gives 0.5.
            double zhangdie = closeData - closePreviousData;
            data[index] = zhangdie;
            if (zhangdie > 0) {
                color[index] = techColor[0];
            } else if (zhangdie < 0) {
                color[index] = techColor[1];
            } else {
                color[index] = techColor[2];
            }
        }
    }

    private void fillDataToZuoShou(int index, double closeYesterday, double[] data) {
        // Zero means no previous close and is stored as the Integer.MIN_VALUE marker.
        if (closeYesterday == 0) {
            data[index] = Integer.MIN_VALUE;
        } else {
            data[index] = closeYesterday;
        }
    }

    private void fillSQJZData(boolean isDownQuan, double[] data, double[] destinationDData, String[] destinationColor, String[] colorArray_temp, int firstRightRefCount, int start) {
        // Walks backward from start. Example: start 9 and a count of 3 fill indexes 9, 8 and 7,
        // and indexes outside destinationDData are skipped. colorArray_temp[0] is used when
        // isDownQuan is true, otherwise colorArray_temp[1].
        for (int index = 0; index < firstRightRefCount; index++) {
            int destinationDataIndex = start - index;
            if (destinationDataIndex <= destinationDData.length - 1 && destinationDataIndex >= 0) {
                destinationDData[destinationDataIndex] = data[destinationDataIndex];
                destinationColor[destinationDataIndex] = isDownQuan ? colorArray_temp[0] : colorArray_temp[1];
            }
        }
    }

    private ArrayList<CustomGraph> filterDatasByTechId(int techId, ArrayList<CustomGraph> datas) {
        // Null or empty input gives null, but input with no match gives an empty list.
        if (datas == null || datas.size() == 0) {
            return null;
        }
        ArrayList<CustomGraph> newDatas = new ArrayList<CustomGraph>();
        for (CustomGraph data : datas) {
            if (data.getmTechid() == techId) {
                newDatas.add(data);
            }
        }
        return newDatas;
    }

    /**
     * Only id 7140 is trimmed, and only when the user lacks permission 23. period decides how many
     * trailing points are hidden: 0 to 5 and 10 to 11 hide the last six, 6 to 9 hide the last two,
     * and any other period leaves the data as received.
     */
    private void filterTechData(int techId, int[] dataIds, int period) {
        UserInfoAccessor userInfo = UserInfoAccessor.INSTANCE;
        if (userInfo.isUserInfoMissing()) {
            LogUtil2.debug("CurveObj", "userinfo is null");
        } else if (dataIds != null && dataIds.length > 0) {
            if (techId != 7140 ? false : !HexinUtils.isUserHasPermission(userInfo.getSid(), 23)) {
                switch (period) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        setInvalidateData(dataIds, 5);
                        return;
                    case 5:
                        setInvalidateData(dataIds, 5);
                        return;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        setInvalidateData(dataIds, 1);
                        return;
                    default:
                        switch (period) {
                            case 10:
                            case 11:
                                setInvalidateData(dataIds, 5);
                                return;
                            default:
                                return;
                        }
                }
            }
        } else {
            LogUtil2.debug("CurveObj", "destIds is null");
        }
    }

    /**
     * Scans the range [start, end), and end must not exceed values.length.
     */
    private double findFirstValidValue(double[] values, int start, int end) {
        for (int i = start; i < end; i++) {
            if (!isInvalidData(values[i])) {
                return values[i];
            }
        }
        return -1.0d;
    }

    /**
     * Zero SAR points become 2147483647, a value isInvalidData rejects.
     */
    private void fixedInvalidSARData(double[] dArr) {
        for (int length = dArr.length - 1; length > -1; length--) {
            if (dArr[length] == 0.0d) {
                dArr[length] = 2.147483647E9d;
            }
        }
    }

    /**
     * Returns null, not an empty list, when the provider has no lines. Types 8012 and 8004 are
     * dropped, so the list can still come back empty.
     */
    private List<CurveLineParser.EQCurveLineDesc> getCurrentTechLines(int tabId, int unitIndex, int techId) {
        List<TechLine> currentTechLines = CurveDataProvider.getInstance().getCurrentTechLines(tabId, unitIndex, techId);
        if (currentTechLines == null || currentTechLines.size() <= 0) {
            return null;
        }
        ArrayList<CurveLineParser.EQCurveLineDesc> arrayList = new ArrayList<>();
        for (TechLine techLine : currentTechLines) {
            int techType = techLine.getLineDesc().getTechType();
            if (!(techType == 8012 || techType == 8004)) {
                arrayList.add(techLine.getLineDesc());
            }
        }
        return arrayList;
    }

    private int getDataLength(CurveObj curveObj, int dataId) {
        EQCurveItemData item = curveObj.getItem(dataId);
        if (item == null) {
            return 0;
        }
        double[] data = item.data;
        if (data == null || data.length == 0) {
            return 0;
        }
        return data.length;
    }

    /**
     * Walks count slots backwards from endIndex, writing text ids count, count-1 and so on.
     * Example: count = 3, endIndex = 1 fills slot 1 with id 3 and slot 0 with id 2, then skips
     * slot -1.
     */
    private void getEachTextDataId(boolean isUp, double[] data, int count, int endIndex) {
        // The text index only advances for positions that fall inside the array
        int textIndex = count;
        int step = 0;
        while (step < count) {
            int slot = endIndex - step;
            if (slot <= data.length - 1 && slot >= 0) {
                data[slot] = getTextDataId(isUp, textIndex);
                textIndex--;
            }
            step++;
        }
    }

    /**
     * Relies on ascending formatted times: the scan stops with -1 at the first later time instead
     * of searching the rest.
     */
    private int getIndexAtTime(int i, double d, double[] dArr) {
        while (i < dArr.length) {
            double newFormatTime = getNewFormatTime(dArr[i]);
            if (newFormatTime == d) {
                return i;
            }
            if (newFormatTime > d) {
                return -1;
            }
            i++;
        }
        return -1;
    }

    /**
     * Same early exit as getIndexAtTime, but on raw times.
     */
    private int getIndexAtTimeNoFormat(int i, double d, double[] dArr) {
        while (i < dArr.length) {
            if (dArr[i] == d) {
                return i;
            }
            if (dArr[i] > d) {
                return -1;
            }
            i++;
        }
        return -1;
    }

    /**
     * Values above MULTI_GROUP[8] get MULTI_GROUP[8] * 1990 added. The multiplication is done in
     * long, so it does not overflow int.
     */
    public static double getRealDate(double d) {
        return d > ((double) MULTI_GROUP[8]) ? d + ((double) (MULTI_GROUP[8] * 1990L)) : d;
    }

    /**
     * Falls back to 100 when field 33286 is absent, not an Integer, or zero, so the unit returned
     * is never 0.
     */
    private int getVolUnit(StuffCurveStruct stuffCurveStruct) {
        Object value = stuffCurveStruct.getExtData(33286);
        int i = 100;
        if (value instanceof Integer) {
            int intValue = (Integer) value;
            if (intValue == 0) {
                LogUtil2.error("CurveObj", "calculatefenshi_getUnit:unit=0, terrible error, the server is error!");
            } else {
                i = intValue;
            }
        }
        return i;
    }

    /**
     * Green for 2, red for 10, and the fsl_color theme colour for anything else.
     */
    private int getXianshouColor(int i) {
        return i != 2 ? i != 10 ? ThemeManager.getCurveColor("fsl_color") : ThemeManager.getCurveColor("red") : ThemeManager.getCurveColor("green");
    }

    /**
     * Writes only strArr[0], and strArr2 needs two entries. A missing threshold (-2147483648)
     * picks the first colour, the same as d >= threshold.
     */
    private void handleXGColor(String[] strArr, String[] strArr2, double d) {
        double threshold = baseFile.getDoubleValue(33285);
        if (threshold == -2.147483648E9d) {
            strArr[0] = strArr2[0];
        } else if (d >= threshold) {
            strArr[0] = strArr2[0];
        } else {
            strArr[0] = strArr2[1];
        }
    }

    private static boolean isArrayInvalide(double[] dArr) {
        return dArr == null || dArr.length <= 0;
    }

    /**
     * Only market ids "48" and "49" count; a null or empty id never does.
     */
    private boolean isBankuai(String str) {
        return !TextUtils.isEmpty(str) && (str.equals(String.valueOf(48)) || str.equals(String.valueOf(49)));
    }

    private boolean isCJDBCoverShow() {
        return !SharedPrefs.getBoolean(HexinApplication.getApp(), "sp_show_curvecover_forguide", "sp_key_curvecover_tech".concat(String.valueOf(7008)), false);
    }

    /**
     * Covers 2147483647 of either sign, NaN, and whatever isNull accepts.
     */
    public static final boolean isInvalidData(double d) {
        return d == -2.147483647E9d || d == 2.147483647E9d || isNull(d) || Double.isNaN(d);
    }

    /**
     * Returns true when averV is null or has any positive entry. Otherwise the first averV.length
     * points of item.data are overwritten with 2147483647 as a side effect, so item.data must be
     * at least that long.
     */
    private boolean isNeedCalculateAver(EQCurveItemData item, double[] averV) {
        if (averV == null) {
            return true;
        }
        for (int i = 0; i < averV.length; i++) {
            if (averV[i] > 0.0d) {
                return true;
            }
        }

        double[] averClose = item.data;
        for (int n = 0; n < averV.length; n++) {
            averClose[n] = 2.147483647E9d;
        }

        return false;
    }

    /**
     * True only when both structs have times under field 1 and their first times differ.
     */
    private boolean isNeedInsert(StuffCurveStruct stuffCurveStruct) {
        if (stuffCurveStruct == null) {
            return false;
        }
        double[] times = stuffCurveStruct.getDoubleData(1);
        if (times == null || times.length == 0) {
            return false;
        }
        double d = times[0];
        double[] baseTimes = baseFile.getDoubleData(1);
        if (baseTimes == null || baseTimes.length <= 0) {
            return false;
        }
        return baseTimes[0] != d;
    }

    /**
     * Checks every line without stopping early. A line counts only if it references the quan data,
     * has a positive class id and asks for max and min.
     */
    private boolean isNeedRecalculateMaxMinValue(List<TechLine> list) {
        int size = list.size();
        boolean needed = false;
        for (int i = 0; i < size; i++) {
            CurveLineParser.EQCurveLineDesc lineDesc = list.get(i).getLineDesc();
            if (lineDesc != null && checkQuanReferenced(lineDesc.getDataIds())) {
                if (lineDesc.getClassId() > 0 && lineDesc.needCalculateMaxMin()) {
                    needed = true;
                }
            }
        }
        return needed;
    }

    /**
     * Requires a non-temporary user without tech permission, a saved value of 1 under a per-user
     * key, and an HS stock market id. An empty user id disables it. mMarketId comes from
     * stuffBaseFile.
     */
    private boolean isNeedShowKline_dk() {
        if (!MiddlewareProxy.isUserInfoTemp() && !TechModeStore.hasTechPermission()) {
            String userId = UserInfoAccessor.INSTANCE.getUserId();
            if (TextUtils.isEmpty(userId)) {
                return false;
            }
            return (SharedPrefs.getInt(HexinApplication.getApp(), "sp_cfq_setting", "sp_key_kline_dk_setting_" + userId, 0) == 1) && HexinUtils.isMarketIdInHSStock(mMarketId);
        }
        return false;
    }

    /**
     * Large periods always count as old format. Otherwise a bit of mask 1610612736 must be set and
     * the value must exceed 1400000000.
     */
    private static boolean isOldFormatTimeNoFormat(long j, int i) {
        if (CurveUtil.isLargePeroid(i)) {
            return true;
        }
        return (j & 1610612736) != 0 && j > 1400000000;
    }

    /**
     * Fenshi accepts 8013 to 8015, 8017 to 8020, 8026 to 8027 and 8040, and K-line accepts 8250 to
     * 8280. isFenshi is tested first, so when both flags are set only the fenshi ranges count.
     */
    private boolean isPremiumLineDataType(int i) {
        if (isFenshi) {
            if (i < 8013 || i > 8015) {
                if (i < 8017 || i > 8020) {
                    return (i >= 8026 && i <= 8027) || i == 8040;
                }
                return true;
            }
            return true;
        } else if (!isKline || i < 8250 || i > 8280) {
            return false;
        } else {
            return true;
        }
    }

    private static boolean isShowKGap() {
        return SharedPrefs.getInt(HexinApplication.getApp(), "sp_cfq_setting", "sp_kgap_setting", 0) == 1;
    }

    /**
     * Applies price's relative change from latestPrice to basePrice, then rounds to two decimals
     * with mode 4 (ROUND_HALF_UP). Example: price = 11, latestPrice = 10, basePrice = 20 gives
     * 20 + 0.1 * 20 = 22.00. latestPrice must not be zero.
     */
    private double mapExtraKlinePrice(double price, double basePrice, double latestPrice) {
        return new BigDecimal(basePrice + ((price - latestPrice) / latestPrice * basePrice)).setScale(2, 4).doubleValue();
    }

    /**
     * Returns Integer.MIN_VALUE for missing values, an out-of-range index, empty lookbacks or a
     * REF of -2147483648. Returns 0 as soon as any look-back rises at least percent, and 1
     * otherwise. Example: 110 against REF 100 with percent = 5 gives 10 >= 5, so 0.
     */
    private int notDropRecent(int index, int[] lookbacks, double percent, double[] refValues, double[] values) {
        if (values == null || index >= values.length) {
            return Integer.MIN_VALUE;
        }
        int result = Integer.MIN_VALUE;
        for (int lookback : lookbacks) {
            double refValue = REF(refValues, index, lookback);
            if (refValue == -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            if ((values[index] - refValue) / refValue * 100.0d >= percent) {
                return 0;
            }
            result = 1;
        }
        return result;
    }

    /**
     * Uses the same return codes and the same percentage test as notDropRecent.
     */
    private int notSurgeRecent(int index, int[] lookbacks, double percent, double[] refValues, double[] values) {
        if (values == null || index >= values.length) {
            return Integer.MIN_VALUE;
        }
        int result = Integer.MIN_VALUE;
        for (int lookback : lookbacks) {
            double refValue = REF(refValues, index, lookback);
            if (refValue == -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            if ((values[index] - refValue) / refValue * 100.0d >= percent) {
                return 0;
            }
            result = 1;
        }
        return result;
    }

    private void removeDataByDataId(int[] iArr) {
        IntHashtable dataList = this.itemDataList;
        if (dataList != null && dataList.size() > 0) {
            for (int i : iArr) {
                if (this.itemDataList.containsKey(i)) {
                    this.itemDataList.remove(i);
                }
            }
        }
    }

    private void removeItemInSharingNewData(int i) {
        curveSharingData.getDataMap().remove(Integer.valueOf(i));
    }

    /**
     * Zeros in field 10 are replaced in place with -2147483648, the same value setInvalidateData
     * writes.
     */
    private void replaceStructZero(StuffCurveStruct stuffCurveStruct) {
        if (stuffCurveStruct != null) {
            double[] values = stuffCurveStruct.getDoubleData(10);
            if (values != null) {
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == 0.0d) {
                        values[i] = -2.147483648E9d;
                    }
                }
            }
        }
    }

    /**
     * Requires equal lengths above 5. Returns the first sampled value beyond 200000 together with
     * dArr2 at the same index, or null. Example: length 50 samples indices 45, 25 and 5.
     */
    private double[] sampleExceptionData(double[] dArr, double[] dArr2) {
        if (dArr != null && dArr2 != null && dArr.length > 5 && dArr2.length == dArr.length) {
            // Checks at most 10 samples, stepping back 20 points at a time
            int count = 0;
            for (int length = dArr.length - 5; length >= 0 && count < 10; length -= 20, count++) {
                if (Math.abs(dArr[length]) > 200000.0d) {
                    return new double[]{dArr[length], dArr2[length]};
                }
            }
        }
        return null;
    }

    /**
     * Missing items and empty data are skipped. Example: length 10 and count = 5 gives start 4, so
     * indices 4 to 9 are cleared. When the length is at most count, the whole array is cleared.
     */
    private void setInvalidateData(int[] dataIds, int count) {
        if (dataIds != null && dataIds.length > 0) {
            for (int i = 0; i < dataIds.length; i++) {
                EQCurveItemData item = getItem(dataIds[i]);
                if (!(item == null || item.getData() == null)) {
                    double[] data = item.getData();
                    if (data != null && data.length > 0) {
                        // Invalidates the last count + 1 points, or all of them when count is -1
                        int start = data.length - count;
                        if (start <= 0) {
                            start = 0;
                        } else {
                            start--;
                        }
                        if (count == -1) {
                            start = 0;
                        }
                        for (int index = data.length - 1; index >= start; index--) {
                            data[index] = -2.147483648E9d;
                        }
                    }
                }
            }
        }
    }

    /**
     * Fields 8 and 9 must hold Doubles, since the unboxing throws otherwise. A stored max or min
     * that is invalid or not positive is reseeded from the first price. Only positive valid prices
     * widen the range, and both values are written back even when prices is empty.
     */
    private void setMaxMinValue() {
        StuffCurveStruct baseFile = getBaseFile();
        if (baseFile == null) {
            return;
        }
        double max = (Double) baseFile.getExtData(8);
        double min = (Double) baseFile.getExtData(9);
        double[] prices = baseFile.getDoubleData(10);
        if (prices != null && prices.length > 0) {
            if (CurveUtilTool.isInvalidData(max) || max <= 0.0d) {
                max = prices[0];
            }
            if (CurveUtilTool.isInvalidData(min) || min <= 0.0d) {
                min = prices[0];
            }
            for (int i = 0; i < prices.length; i++) {
                if (prices[i] > 0.0d && !CurveUtilTool.isInvalidData(prices[i])) {
                    if (prices[i] < min) {
                        min = prices[i];
                    } else if (prices[i] > max) {
                        max = prices[i];
                    }
                }
            }
        }
        baseFile.putExtData(8, max);
        baseFile.putExtData(9, min);
    }

    /**
     * Each field is copied only when present with the expected type, so a missing value keeps the
     * previous one.
     */
    private void stuffBaseFile() {
        StuffCurveStruct stuffCurveStruct = this.baseFile;
        if (stuffCurveStruct != null) {
            Object code = stuffCurveStruct.getExtData(4);
            if (code instanceof String) {
                stockCode = (String) code;
            }
            Object name = stuffCurveStruct.getExtData(55);
            if (name instanceof String) {
                stockName = (String) name;
            }
            Object marketId = stuffCurveStruct.getExtData(34338);
            if (marketId instanceof String) {
                mMarketId = (String) marketId;
            }
            Object period = stuffCurveStruct.getExtData(32769);
            if (period instanceof Integer) {
                stockPeriod = ((Integer) period).intValue();
            }
            Object decimal = stuffCurveStruct.getExtData(32773);
            if (decimal instanceof Integer) {
                serverDecimal = ((Integer) decimal).intValue();
            }
            Object overlap = stuffCurveStruct.getExtData(34071);
            if (overlap instanceof Integer) {
                overlapDecimal = ((Integer) overlap).intValue();
            }
            Object minuteRule = stuffCurveStruct.getExtData(32787);
            if (minuteRule instanceof Integer) {
                mUseNewMinuteRule = ((Integer) minuteRule).intValue() == 1;
            }
            if (isFenshi) {
                Object timeSegments = stuffCurveStruct.getExtData(32770);
                if (timeSegments instanceof int[]) {
                    int[] segments = (int[]) timeSegments;
                    int length = segments.length;
                    int[] minutes = new int[length];
                    int lastIndex = length - 1;
                    // Converts seconds to minutes, aligned down to 5 minutes except for the last entry
                    for (int i = 0; i < length; i++) {
                        // Example: segments [34380, 41400] seconds become [570, 689] minutes; 573
                        // is aligned down and the last entry loses one.
                        int minute = segments[i] / 60;
                        if (i == lastIndex) {
                            minute--;
                        } else if (minute % 5 != 0) {
                            minute = (minute / 5) * 5;
                        }
                        minutes[i] = minute;
                    }
                    EQCurveItemData eQCurveItemData = new EQCurveItemData(32770);
                    eQCurveItemData.extData = minutes;
                    this.itemDataList.put(32770, eQCurveItemData);
                }
                Object extra = stuffCurveStruct.getExtData(6);
                if (extra != null) {
                    EQCurveItemData eQCurveItemData2 = new EQCurveItemData(6);
                    eQCurveItemData2.extData = extra;
                    this.itemDataList.put(6, eQCurveItemData2);
                }
            }
        }
    }

    /**
     * The digit count of the last time decides how cqTimes is read. At 6 digits each entry is cut
     * to its last six digits and matched against times from startIndex on; the last keepDigits
     * digits of the first match are kept. At 8 digits entries are copied as is. Any other count
     * adds nothing. keepDigits indexes MULTI_GROUP and also sets the digits kept. times must be
     * non-empty, and the result is null when cqTimes is empty.
     */
    private ArrayList<Integer> stuffCQTimeArray(double[] times, int[] cqTimes, int keepDigits, int startIndex) {
        if (times == null) {
            return null;
        }
        LogUtil2.debug("AM_CURVE", "CurveObj_stuffCQTimeArray==>src.length =" + times.length);
        int threshold = MULTI_GROUP[keepDigits];
        ArrayList<Integer> arrayList = null;
        StringBuffer stringBuffer = new StringBuffer();
        double newFormatTime = getNewFormatTime(times[times.length - 1]);
        if (newFormatTime > ((double) threshold)) {
            newFormatTime = (newFormatTime / 10000.0d) + 19900000.0d;
        }
        stringBuffer.append((int) newFormatTime);
        int timeDigits = stringBuffer.length();
        stringBuffer.setLength(0);
        for (int i = 0; i < cqTimes.length; i++) {
            int cqTime = cqTimes[i];
            if (timeDigits == 6) {
                stringBuffer.append(cqTime);
                stringBuffer.delete(0, stringBuffer.length() - 6);
                cqTime = Integer.parseInt(stringBuffer.toString());
                stringBuffer.setLength(0);
            }
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            if (timeDigits == 6) {
                for (int j = startIndex; j < times.length; j++) {
                    double time = getNewFormatTime(times[j]);
                    if (time > ((double) threshold)) {
                        stringBuffer.setLength(0);
                        stringBuffer.append((long) time);
                        if (Integer.parseInt((Integer.parseInt(stringBuffer.substring(0, 2)) - 10) + stringBuffer.substring(2, 6).toString()) == cqTime) {
                            stringBuffer.setLength(0);
                            stringBuffer.append((long) time);
                            stringBuffer.delete(0, stringBuffer.length() - keepDigits);
                            int trimmedTime = (int) Double.parseDouble(stringBuffer.toString());
                            stringBuffer.setLength(0);
                            arrayList.add(Integer.valueOf(trimmedTime));
                            break;
                        }
                    }
                }
            } else if (timeDigits == 8) {
                arrayList.add(Integer.valueOf(cqTime));
            }
        }
        return arrayList;
    }

    /**
     * vipTechName is cleared whenever the ext struct or its String name is missing, so an old name
     * is never kept.
     */
    private void stuffExtFile() {
        StuffCurveStruct stuffCurveStruct = this.extFile;
        if (stuffCurveStruct == null) {
            vipTechName = null;
            return;
        }
        Object techName = stuffCurveStruct.getExtData(33282);
        if (techName instanceof String) {
            vipTechName = (String) techName;
        } else {
            vipTechName = null;
        }
    }

    /**
     * Colons are stripped before parsing, so "09:30" gives 930. A value that fails to parse
     * becomes 0 and is logged, so the output length always matches the input.
     */
    private double[] transFormTime(String[] strArr) {
        if (strArr == null || strArr.length == 0) {
            return null;
        }
        double[] dArr = new double[strArr.length];
        for (int i = 0; i < strArr.length; i++) {
            String replace = strArr[i].replace(":", "");
            try {
                dArr[i] = Double.parseDouble(replace);
            } catch (NumberFormatException e) {
                dArr[i] = 0.0d;
                LogUtil2.error("CurveObj", "transFormTime() --> NumberFormatException times[i] = " + strArr[i]);
            }
        }
        return dArr;
    }

    /**
     * Whether the target is the ext file is decided by reference identity.
     */
    @Override
    public boolean appendData(StuffCurveStruct stuffCurveStruct, StuffCurveStruct stuffCurveStruct2, List<TechLine> list) {
        return appendData(stuffCurveStruct, stuffCurveStruct2, list, stuffCurveStruct == this.extFile);
    }

    /**
     * Fenshi only. The ext file is appended with the non-short-circuit |, so it is updated even
     * when the base append already returned true.
     */
    public boolean appendRealData(StuffCurveStruct stuffCurveStruct, List<TechLine> list) {
        StuffCurveStruct stuffCurveStruct2;
        if (stuffCurveStruct == null || (stuffCurveStruct2 = this.baseFile) == null || !isFenshi) {
            return false;
        }
        boolean appendData = appendData(stuffCurveStruct2, stuffCurveStruct, list);
        StuffCurveStruct stuffCurveStruct3 = this.extFile;
        return stuffCurveStruct3 != null ? appendData | appendData(stuffCurveStruct3, stuffCurveStruct, list) : appendData;
    }

    public void appendRealDataExtfile(StuffCurveStruct stuffCurveStruct) {
        StuffCurveStruct baseStruct = this.baseFile;
        Hashtable<Integer, Object> hashtable = stuffCurveStruct.extDataTable;
        if (hashtable != null && baseStruct != null) {
            for (Integer num : hashtable.keySet()) {
                Object value = stuffCurveStruct.getExtData(num.intValue());
                baseStruct.putExtData(num, value);
            }
        }
    }

    /**
     * Key 8 keeps the larger of the two values and key 9 the smaller. Key 6 is skipped and every
     * other key overwrites. Keys 8 and 9 must hold Doubles in both structs or the cast throws.
     */
    public void appendRealDataExtfileForFiveDayFenshi(StuffCurveStruct stuffCurveStruct, boolean isUpUnit) {
        Hashtable<Integer, Object> hashtable;
        StuffCurveStruct baseStruct = this.baseFile;
        if (!(baseStruct == null || (hashtable = stuffCurveStruct.extDataTable) == null)) {
            for (Integer num : hashtable.keySet()) {
                Object value = stuffCurveStruct.getExtData(num.intValue());
                int intValue = num.intValue();
                if (intValue == 8) {
                    baseStruct.putExtData(8, Math.max(((Double) value).doubleValue(), ((Double) baseFile.getExtData(num.intValue())).doubleValue()));
                } else if (intValue != 9) {
                    switch (intValue) {
                        case 6:
                            break;
                        default:
                            baseStruct.putExtData(num, value);
                            continue;
                    }

                } else {
                    baseStruct.putExtData(num, Math.min(((Double) value).doubleValue(), ((Double) baseFile.getExtData(num.intValue())).doubleValue()));
                }
            }
        }
        // With isUpUnit set and a non-zero one-day point count, the incoming start index is shifted
        // past the points already in the base file.
        if (CurveUtilTool.getFDFenshiOneDayPoint(this.baseFile) != 0 && isUpUnit) {
            stuffCurveStruct.setStartIndex(CurveUtilTool.getFDFenshiPointCount(this.baseFile) + stuffCurveStruct.getFirstIndex());
        }
    }

    /**
     * Percentage change from the previous point. The first point, and any pair with an invalid
     * side, gets -2147483648. Example: 10 then 11 gives 10.0. dArr must be non-empty because index
     * 0 is always written.
     */
    public void calculateAndSetKlineFluctuation(double[] dArr) {
        double[] dArr2 = new double[dArr.length];
        dArr2[0] = -2.147483648E9d;
        for (int i = 1; i < dArr.length; i++) {
            if (isInvalidData(dArr[i]) || isInvalidData(dArr[i - 1])) {
                dArr2[i] = -2.147483648E9d;
            } else {
                dArr2[i] = ((dArr[i] - dArr[i - 1]) / dArr[i - 1]) * 100.0d;
            }
        }
        createTargetIdCurveItem(36059, dArr2);
    }

    /**
     * 计算买卖量曲线的maxMin值
     *
     * @param desc 曲线描述类
     */
    public void calculateBidVolMaxMinValue(CurveLineParser.EQCurveLineDesc desc) {
        if (itemDataList == null || itemDataList.isEmpty() || desc == null) {
            LogUtil2.debug("AM_CURVE", "CurveObj_param is null when calculateBidVolMaxMinValue");
            return;
        }
        int classId = desc.getClassId();
        if (classId <= 0) {
            return;
        }
        if (!desc.needCalculateMaxMin()) {// 不需要计算最大最小值
            LogUtil2.debug("AM_CURVE",
                    "CurveObj_techType=" + desc.getTechType() + "the line needn't calculateBidVolMaxMinValue");
            return;
        }
        int[] dataIds = desc.getCalculateDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("AM_CURVE",
                    "CurveObj_techType=" + desc.getTechType() + "dataIds is null when calculateBidVolMaxMinValue");
            return;
        }
        // When the data is set but every value is zero, maxMinList is left unchanged.
        if (isSetHaveDate() && isAllContentZero()) {
            desc.getParamDiv();
            return;
        }
        Object volObj = this.itemDataList.get(36947);
        Object buyObj = this.itemDataList.get(36945);
        Object sellObj = this.itemDataList.get(36946);
        if (volObj == null || buyObj == null || sellObj == null) {
            return;
        }
        EQCurveItemData volItem = (EQCurveItemData) volObj;
        EQCurveItemData buyItem = (EQCurveItemData) buyObj;
        EQCurveItemData sellItem = (EQCurveItemData) sellObj;
        double[] volData = volItem.getData();
        double[] buyData = buyItem.getData();
        double[] sellData = sellItem.getData();
        // 三组数据都必须是完整的600个点
        if (volData == null || buyData == null || sellData == null || volItem.getData().length != 600
                || buyItem.getData().length != 600 || sellItem.getData().length != 600) {
            return;
        }
        // Starting at 0 keeps the range floor at 0. Each point adds vol to the larger of buy and
        // sell; for example vol 10, buy 3 and sell 5 give 15.
        double tmpMax = 0.0;
        boolean haveValidData = false;
        for (int i = 0; i < 600; i++) {
            double vol = volData[i];
            tmpMax = Math.max(tmpMax, Math.max(buyData[i] + vol, vol + sellData[i]));
            haveValidData = true;
        }
        if (!haveValidData) {
            LogUtil2.debug("AM_CURVE",
                    "CurveObj_techType=" + desc.getTechType() + "no data need to calculateBidVolMaxMinValue");
            return;
        }
        LogUtil2.info("AM_CURVE", "CurveObjcalculateBidVolMaxMinValue():center tmp: max=" + tmpMax + ", min=" + 0.0
                + ", name=" + desc.getParamName());
        TagMaxMin mm = null;
        // An existing entry keeps its max and min, and only its center is recomputed. Only a new
        // entry takes tmpMax plus 20% headroom, so 15 becomes 18.
        if (maxMinList.containsKey(classId)) {
            mm = (TagMaxMin) maxMinList.get(classId);
        } else {
            if (desc.isPercentType()) {
                mm = new TagMaxMin(tmpMax * 1.2, 0D, 0D, true);
            } else {
                mm = new TagMaxMin(tmpMax * 1.2, 0D, 0D, false);
            }
            maxMinList.put(classId, mm);
        }
        double centerTmp = (mm.maxValue + mm.minValue) / 2.0;
        mm.setValue(mm.maxValue, mm.minValue);
        mm.setCenterValue(centerTmp);
    }

    /**
     * 将叠加K线的价格按基础价格折算,并计算其maxMin值
     *
     * @param startIdx 起始位置
     * @param endIdx 结束位置
     * @return 折算后的maxMin值,无数据时为null
     */
    public TagMaxMin calculateExtraKlineData(int startIdx, int endIdx) {
        if (baseFile == null) {
            return null;
        }
        double[] baseValues = baseFile.getDoubleData(7);
        double[] openValues = copyValidArray(36055);
        double[] highValues = copyValidArray(36057);
        double[] lowValues = copyValidArray(36058);
        double[] closeValues = copyValidArray(36056);
        if (baseValues == null || openValues == null || highValues == null || lowValues == null
                || closeValues == null) {
            return null;
        }
        // Both anchors are the first valid values in [startIdx, endIdx), so every bar in the range
        // is scaled against the same pair.
        double basePrice = findFirstValidValue(baseValues, startIdx, endIdx);
        double latestPrice = findFirstValidValue(openValues, startIdx, endIdx);
        // These are sentinels. If max is still -2.147483648E09 after the loop, no bar was mapped
        // and null is returned.
        double min = 2.147483647E09;
        double max = -2.147483648E09;
        // endIdx is exclusive, and every index in the range must exist in all four arrays.
        for (int i = startIdx; i < endIdx; i++) {
            double open = openValues[i];
            double high = highValues[i];
            double low = lowValues[i];
            double close = closeValues[i];
            // When the open anchor is invalid or zero, no bar is rescaled and the arrays are
            // stored as they were read.
            if (!isInvalidData(latestPrice) && latestPrice != 0.0) {
                if (!isInvalidData(open) && !isInvalidData(high) && !isInvalidData(low) && !isInvalidData(close)) {
                    openValues[i] = mapExtraKlinePrice(open, basePrice, latestPrice);
                    highValues[i] = mapExtraKlinePrice(high, basePrice, latestPrice);
                    lowValues[i] = mapExtraKlinePrice(low, basePrice, latestPrice);
                    closeValues[i] = mapExtraKlinePrice(close, basePrice, latestPrice);
                    max = Math.max(max, highValues[i]);
                    min = Math.min(min, lowValues[i]);
                } else {
                    // If any of the four values is invalid, the whole bar is marked -1.0 and left
                    // out of max and min.
                    openValues[i] = -1.0;
                    highValues[i] = -1.0;
                    lowValues[i] = -1.0;
                    closeValues[i] = -1.0;
                }
            }
        }
        // The results are stored under the same ids they were read from.
        createTargetIdCurveItem(36055, openValues);
        createTargetIdCurveItem(36057, highValues);
        createTargetIdCurveItem(36058, lowValues);
        createTargetIdCurveItem(36056, closeValues);
        if (max != -2.147483648E09) {
            return new TagMaxMin(max, min, (max + min) / 2.0, false);
        }
        return null;
    }

    /**
     * 计算出一根曲线 的maxMin值
     *
     * @param desc 曲线描述类
     */
    public void calculateMaxMinValue(int startIdx, int endIdx, CurveLineParser.EQCurveLineDesc desc) {
        if (itemDataList == null || itemDataList.isEmpty() || desc == null) {
            LogUtil2.debug("AM_CURVE", "CurveObj_param is null when calculateMaxMinValues");
            return;
        }
        int classId = desc.getClassId();

        // 网格线不计算
        if (classId <= 0) {
            return;
        }

        // Fixed ranges apply here. 7037 always spans 0..100 with center 50, and 7144 spans -6..8.5
        // with center 0.
        if (techId == 7037) {
            maxMinList.put(classId, new TagMaxMin(100D, 0D, 50D, false));
            return;
        }

        if (techId == 7144) {
            maxMinList.put(classId, new TagMaxMin(8.5, -6.0D, 0D, false));
            return;
        }

        // 7146 has its own calculation. Errors are only logged, and the normal range step is
        // skipped.
        if (techId == 7146) {
            try {
                calculateMDT(startIdx, endIdx, classId);
            } catch (Exception e) {
                Curves.logger().w("CurveObj", e);
            }
            return;
        }

        // 7147 runs calculateMT first and then falls through to the normal range calculation
        // below.
        if (techId == 7147) {
            try {
                calculateMT();
            } catch (Exception e) {
                Curves.logger().w("CurveObj", e);
            }
        }

        if (!desc.needCalculateMaxMin()) {// 不需要计算最大最小值
            LogUtil2.debug("AM_CURVE", "CurveObj_techType=" + desc.getTechType() + "the line needn't calculateMaxMinValue");
            return;
        }

        int[] dataIds = desc.getCalculateDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("AM_CURVE", "CurveObj_techType=" + desc.getTechType() + "dataIds is null when calculateMaxMinValues");
            return;
        }

        double tmpMax = -2.147483647E09;
        double tmpMin = 2.147483647E09;
        boolean haveValidData = false;
        // If the ids are exactly {36057, 36058}, the method returns without setting any range.
        if (dataIds.length != 2 || dataIds[0] != 36057 || dataIds[1] != 36058) {
            // All-zero data gets a symmetric range of ±paramDiv; for example paramDiv 5 gives
            // -5..5.
            if (isSetHaveDate() && isAllContentZero()) {
                tmpMax = desc.getParamDiv() * 1.0;
                tmpMin = desc.getParamDiv() * -1.0;
                haveValidData = true;
            } else {
                // 求每行数据的最大值最小值,合并所有值，从中挑选最大的最小的
                for (int j = 0; j < dataIds.length; j++) {// 数据行
                    Object obj = this.itemDataList.get(dataIds[j]);
                    LogUtil2.info("AM_CURVE", "CurveObj_calculateMaxMinValue: dataid=" + dataIds[j]);
                    if (obj != null && obj instanceof EQCurveItemData) {
                        TagMaxMin mm = ((EQCurveItemData)obj).getMaxAndMin(startIdx, endIdx);
                        double maxtmp = mm.maxValue;
                        double mintmp = mm.minValue;
                        // Items whose max or min is invalid are skipped, so they cannot widen the
                        // range.
                        if (!isInvalidData(maxtmp) && !isInvalidData(mintmp)) {
                            if (((EQCurveItemData)obj).isSymmetricalTag) {
                                // 对称显示,max和min取绝对值的较大值
                                double absMaxVal = Math.max(Math.abs(maxtmp), Math.abs(mintmp));
                                maxtmp = absMaxVal;
                                mintmp = -absMaxVal;
                            }

                            // The first valid item sets the range, and later items only widen it.
                            // Ranges 2..8 and -1..5 give -1..8.
                            if (haveValidData) {
                                maxtmp = Math.max(maxtmp, tmpMax);
                                mintmp = Math.min(mintmp, tmpMin);
                            }
                            tmpMax = maxtmp;
                            tmpMin = mintmp;
                            haveValidData = true;
                        } else {
                            LogUtil2.info("AM_CURVE", "CurveObj_calculateMaxMinValue():invalidData,dataid=" + dataIds[j]
                                    + ", max=" + maxtmp + ", minTemp=" + mintmp);
                        }
                    } else {
                        LogUtil2.error("AM_CURVE", "CurveObj_calculateMaxMinValue: can not get data, dataid=" + dataIds[j]);
                    }
                }
            }
        } else {
            return;
        }

        if (!haveValidData) {
            LogUtil2.debug("AM_CURVE", "CurveObj_techType=" + desc.getTechType() + "no data need to calculateMaxMinValues");
            return;
        }

        LogUtil2.info("AM_CURVE", "CurveObj_calculateMaxMinValue():center" + " tmp: max=" + tmpMax + ", min=" + tmpMin + ", name=" + desc.getParamName
                ());
        TagMaxMin mm = null;
        if (maxMinList.containsKey(classId)) {
            mm = (TagMaxMin) maxMinList.get(classId);
        } else {
            if (desc.isPercentType()) {
                mm = new TagMaxMin(tmpMax, tmpMin, 0D, true);
            } else {
                mm = new TagMaxMin(tmpMax, tmpMin, 0D, false);
            }
            maxMinList.put(classId, mm);
        }
        // Here the previous range is merged in instead of replaced, so across calls the range can
        // only grow.
        if (desc.needntCoverMaxmin()) {
            tmpMax = Math.max(tmpMax, mm.maxValue);
            tmpMin = Math.min(tmpMin, mm.minValue);
        }
        double max = tmpMax;
        double min = tmpMin;
        double centerTmp = (tmpMax + tmpMin) / 2.0;
        // In single-sided mode, the max case pins min to 0. The min case sets only min and leaves
        // the stored max as it is.
        if (desc.needCalculateMaxOrMinSingle()) {// 判断是否需要计算最大或最小值
            if (desc.needCalculateMax()) {
                mm.setMaxValue(tmpMax);
                mm.setMinValue(0);
            } else {
                mm.setMinValue(tmpMin);
            }
            mm.calculateCenter();
        } else {
            mm.setValue(max, min);
            mm.setCenterValue(centerTmp);
        }

        LogUtil2.info("AM_CURVE", "CurveObj_calculateMaxMinValue============end:max=" + max + ", min=" + min + ", name="
                + desc.getParamName());
    }

    /**
     * 填写附图的maxMinList以及计算分时曲线的maxMin
     *
     * @param desc 曲线描述类
     */
    public void calculateMaxMinForFenshi(CurveLineParser.EQCurveLineDesc desc) {
        if (itemDataList == null || itemDataList.isEmpty() || desc == null || baseFile == null) {
            LogUtil2.debug("CurveObj", "param is null when calculateMaxMinValueForFenshi");
            return;
        }
        int classId = desc.getClassId();
        if (classId <= 0) {
            LogUtil2.debug("CurveObj", "techType=" + desc.getTechType() + "classId is null when calculateMaxMinValueForFenshi");
            return;
        }
        if (!desc.needCalculateMaxMin()) {// 不需要计算最大最小值
            LogUtil2.debug("CurveObj", "techType=" + desc.getTechType() + "the line needn't calculateMaxMinValueForFenshi");
            return;
        }
        Object tmpObjPreClose = baseFile.getData(6);
        if (!(tmpObjPreClose instanceof Double)) {
            return;
        }
        // 8035、8036 不参与曲线数据计算
        boolean hasLineValueToProcess = false;
        // For techType 8035 and 8036 the line data is ignored, and only the baseFile values set
        // the range.
        if (desc.getTechType() == 8036 || desc.getTechType() == 8035) {
            hasLineValueToProcess = true;
        }
        int[] dataIds = desc.getCalculateDataIds();// 需要计算的曲线，如果没有，则返回null
        double tmpMax = -2.147483647E09;
        double tmpMin = 2.147483647E09;
        if (!hasLineValueToProcess) {
            final boolean bHasDataIds = dataIds != null && dataIds.length > 0;
            if (bHasDataIds) {
                // calculate max and min from several lines
                for (int i = 0; i < dataIds.length; i++) {
                    Object obj = this.itemDataList.get(dataIds[i]);
                    LogUtil2.info("CurveObj", "calculateMaxMinValue: dataid=" + dataIds[i]);
                    if (obj instanceof EQCurveItemData) {
                        TagMaxMin mm = ((EQCurveItemData)obj).getMaxAndMin(0, getCount());
                        double max = mm.maxValue;
                        double min = mm.minValue;

                        if (!isInvalidData(max) && !isInvalidData(min)) {
                            tmpMax = Math.max(max, tmpMax);
                            tmpMin = Math.min(min, tmpMin);
                        }
                    }
                }
            }
        }
        double preClose = (Double)tmpObjPreClose;
        Object tmpObjMax = baseFile.getData(8);
        if (!(tmpObjMax instanceof Double)) {
            return;
        }
        double max = (Double)tmpObjMax;
        // A negative stored value falls back to the line value, which may still be the sentinel.
        if (max < 0) {
            LogUtil2.debug("CurveObj", "invalid max Price:" + tmpObjMax + " ->" + tmpMax);
            max = tmpMax;
        }
        Object tmpObjMin = baseFile.getData(9);
        if (!(tmpObjMin instanceof Double)) {
            return;
        }
        double min = (Double)tmpObjMin;
        if (min < 0) {
            LogUtil2.debug("CurveObj", "invalid low Price:" + tmpObjMin + " ->" + tmpMin);
            min = tmpMin;
        }
        // The line range is merged only when at least one line gave a valid value.
        max = (tmpMax != -2.147483647E09 ? Math.max(tmpMax, max) : max);
        min = (tmpMin != 2.147483647E09 ? Math.min(tmpMin, min) : min);
        // A flat range is widened using the valid values of baseFile array 10.
        if (max == min) {
            double[] values = baseFile.getDoubleData(10);
            if (values != null) {
                int len = values.length;
                for (int i = 0; i < len; i++) {
                    double d = values[i];
                    if (isInvalidData(d)) {
                        continue;
                    }
                    if (d > max) {
                        max = d;
                    }
                    if (d < min) {
                        min = d;
                    }
                }
            }
        }
        TagMaxMin mm = null;
        if (maxMinList.containsKey(classId)) {
            mm = (TagMaxMin) maxMinList.get(classId);
        } else {
            mm = new TagMaxMin(0D, 0D, 0D, false);
            maxMinList.put(classId, mm);
        }
        // An invalid value first falls back to the stored range if that is non-negative. After
        // that, anything still invalid or negative becomes preClose.
        if (isInvalidData(max) && mm.maxValue >= 0) {
            max = mm.maxValue;
        }
        if (isInvalidData(min) && mm.minValue >= 0) {
            min = mm.minValue;
        }
        if (isInvalidData(max) || max < 0) {
            max = preClose;
        }
        if (isInvalidData(min) || min < 0) {
            min = preClose;
        }
        Object listMax = baseFile.getData(7);
        // Unless the rid is a history or yidong view, the positive value from baseFile index 7 is
        // included at both ends of the range.
        if (listMax instanceof Double && !CurveConfig.isHistoryFenshi(getRid()) && !CurveConfig
                .isYidong(getRid())) {
            double listMaxPrice = (Double)listMax;
            if (listMaxPrice > 0 && listMaxPrice != -2.147483648E09) {
                max = Math.max(listMaxPrice, max);
                min = Math.min(listMaxPrice, min);
            }
        }

        boolean needOldCenter = desc.calculateMaxminWithReference();
        // Reference mode pads the range by 5% of its span on each side, so 10..12 becomes
        // 9.9..12.1.
        if (needOldCenter) {
            final double expansion = ActivityUtils.multiply(ActivityUtils.subtract(max, min), 0.05);
            double maxTmp = ActivityUtils.add(max, expansion);
            double minTmp = ActivityUtils.subtract(min, expansion);
            mm.setValue(maxTmp, minTmp);
            mm.calculateCenter();
        } else {
            // Otherwise the range is symmetric about preClose. With preClose 10, max 10.8 and min
            // 9.5, the half-width is 0.8, giving 9.2..10.8.
            double updateVal = Math.max(ActivityUtils.subtract(max, preClose), ActivityUtils.subtract(preClose, min));
            mm.setValue(ActivityUtils.add(preClose, updateVal), ActivityUtils.subtract(preClose, updateVal));
            mm.setCenterValue(preClose);
        }

    }

    /**
     * 计算附图 分时附加曲线的maxMin 并对数值做处理
     *
     * @param preClose 昨收
     * @param desc 曲线描述类
     * @param baseCurObj 基础曲线对象
     * @return 以昨收为中心的maxMin值
     */
    public TagMaxMin calculateFenshi_additional_zhangdiefu(double preClose, CurveLineParser.EQCurveLineDesc desc, CurveObj baseCurObj) {
        // A preClose of -1 means there is no previous close, so nothing can be converted.
        if (preClose == -1 || desc == null) {
            return null;
        }
        if (baseFile == null) {
            return null;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_zhangfu");
            return null;
        }
        int targetLength = getDataLength(baseCurObj, 37070);
        // This item is created on baseCurObj, not on this object.
        EQCurveItemData acierAdditionObj = baseCurObj.creatCurveItem(36866, targetLength, 0,
                true);
        EQCurveItemData obj = getItem(dataIds[0]);
        double[] data = null;
        // An empty source clears the data of the base item as well.
        if (obj == null || (data = obj.data) == null || data.length == 0) {
            acierAdditionObj.data = null;
            return null;
        }

        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length < 2) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_additional_zhangdiefu");
            return null;
        }
        int dataLength = data.length;
        double[] dataSaved = null;
        // A shorter source is padded by repeating its last value. Three points with a target of 5
        // repeat point 3 twice. Otherwise the source array itself is assigned, and both items
        // share it.
        if (targetLength > dataLength) {
            dataSaved = new double[targetLength];
            System.arraycopy(data, 0, dataSaved, 0, dataLength);
            for (int i = dataLength; i < targetLength; i++) {
                dataSaved[i] = dataSaved[dataLength - 1];
            }
            acierAdditionObj.data = dataSaved;
        } else {
            acierAdditionObj.data = data;
        }
        double[] zangfuData = creatCurveItem(saveDataIds[0], dataLength, 0, true).data;
        double max = -1.0;
        double min = -1.0;
        int pos = 0;
        while (pos < dataLength) {
            if (isInvalidData(data[pos])) {
                zangfuData[pos] = preClose;
            } else {
                // Percent is converted to price, so 2.5 with preClose 10 gives 10.25. Invalid
                // points sit at preClose.
                zangfuData[pos] = (data[pos] / 100.0 + 1.0) * preClose;
            }
            if (pos == 0) {
                max = zangfuData[pos];
                min = max;
            } else {
                max = Math.max(max, zangfuData[pos]);
                min = Math.min(min, zangfuData[pos]);
            }
            pos++;
        }
        // The last raw percent is rounded half-up to two decimals and stored as a one-element
        // array, so 1.236 gives 1.24. Nothing is stored when it equals 2.147483647E09.
        double lastValue = data[pos - 1];
        if (lastValue != 2.147483647E09) {
            creatCurveItem(saveDataIds[1], dataLength, 0, true).data = new double[]{new BigDecimal(lastValue)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()};
        }
        // The result is symmetric about preClose, using the larger deviation on either side.
        double diff = Math.max(max - preClose, preClose - min);
        return new TagMaxMin(preClose + diff, preClose - diff, preClose, false);
    }

    /**
     * 计算BBI多空指标
     *
     * @param param 指标参数
     */
    public void calculateKline_bbi(CurveLineParser.EQCurveLineDesc param) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = param.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.error("CurveObj", "dataIds is null when calculateKline_bbi");
            return;
        }
        int[] saveDataIds = param.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "saveDataIds is null when calculateKline_bbi");
            return;
        }
        double[] closeValues = null;
        // Only dataId 11 supplies the close prices. If it is absent, the method logs and returns.
        for (int dataId : dataIds) {
            if (dataId == 11) {
                closeValues = baseFile.getDoubleData(dataId);
                break;
            }
        }
        if (closeValues == null || closeValues.length == 0) {
            LogUtil2.error("CurveObj", "closeValues is null when calculateKline_bbi");
            return;
        }
        int[] bbiValsArr = param.getTechParam();
        // Exactly four periods are required, one for each moving average.
        if (bbiValsArr == null || bbiValsArr.length != 4) {
            LogUtil2.error("CurveObj", "params is null or length is error when calculateKline_bbi");
            return;
        }
        int dataLength = closeValues.length;
        double[] bbiArr = creatItemData(saveDataIds[0], dataLength, 0);
        for (int i = 0; i < dataLength; i++) {
            double ma1data = MA(closeValues, i, bbiValsArr[0]);
            double ma2data = MA(closeValues, i, bbiValsArr[1]);
            double ma3data = MA(closeValues, i, bbiValsArr[2]);
            double ma4data = MA(closeValues, i, bbiValsArr[3]);
            // If any of the four averages is the sentinel, the point gets the sentinel too.
            // Otherwise it is their mean, so 10, 11, 12 and 13 give 11.5.
            if (ma1data == -2.147483648E09 || ma2data == -2.147483648E09 || ma3data == -2.147483648E09
                    || ma4data == -2.147483648E09) {
                bbiArr[i] = -2.147483648E09;
            } else {
                bbiArr[i] = (ma1data + ma2data + ma3data + ma4data) / 4.0;
            }
        }
        // 存储收盘价
        EQCurveItemData itemData = creatCurveItem(11, dataLength, 0,
                false);
        itemData.data = closeValues;
    }

    /**
     * 计算指数的技术指标
     */
    public void calculateNetTech(List<TechLine> techLines, HashMap<Integer, double[]> dataMap) {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        if (dataMap == null) {
            return;
        }
        int i = 0;
        int size = techLines.size();
        for (; i < size; i++) {
            CurveLineParser.EQCurveLineDesc desc = techLines.get(i).getLineDesc();
            double[] times = (baseFile.getDoubleData(1)) instanceof double[] ? (baseFile.getDoubleData(1)) : null;
            double[] indexTimes = (dataMap.get(1)) instanceof double[] ? (dataMap.get(1)) : null;
            if (times == null || indexTimes == null) {
                LogUtil2.debug("CurveObj", "time is null when calculateNetTech");
                break;
            }
            int[] dataIds = desc.getDrawDataIds();
            if (dataIds == null || dataIds.length == 0) {
                LogUtil2.debug("CurveObj", "dataIds is error when calculateNetTech");
                break;
            }
            int id;
            int date1;
            int date2;
            double time;
            double[] values;
            EQCurveItemData curveItemData = null;
            int dataLen = times.length;
            if (dataIds[0] != 11) {
                // An id with no double[] in dataMap skips only this line. A missing time series or
                // empty ids stops the loop for all remaining lines.
                if (!(dataMap.get(dataIds[0]) instanceof double[])) {
                    continue;
                }
                double[] indexValues = dataMap.get(dataIds[0]);
                id = 0;
                curveItemData = creatCurveItem(dataIds[0], dataLen, 0, true);
                values = curveItemData.data;
                for (date1 = 0; date1 < dataLen; date1++) {
                    time = times[date1];
                    time = getNewFormatTimeNoFormat(time);
                    if (time > MULTI_GROUP[8]) {
                        time += MULTI_GROUP[8] * 1990;
                    }

                    // id carries the position after the last match into the next lookup, so
                    // matched index entries move forward with the base times.
                    date2 = getIndexAtTimeNoFormat(id, time, indexTimes);
                    if (date2 >= 0 && date2 < indexValues.length) {
                        values[date1] = indexValues[date2];
                        id = date2 + 1;
                    } else {
                        // A base time with no matching index point gets its value from
                        // createDateXFloater.
                        createDateXFloater(date1, dataIds[0], baseFile, values, time, times[date1]);
                    }
                }
                curveItemData.needFormat = false;
            } else if (!createZhangdieFloater(desc, baseFile, dataLen)) {
                break;
            }
        }
    }

    /**
     * 在无数据情况下绘制指标
     *
     * @param techLines 指标
     */
    public void calculateNetTechForEmptyData(List<TechLine> techLines) {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        int size = techLines.size();
        for (int i = 0; i < size; i++) {
            CurveLineParser.EQCurveLineDesc desc = techLines.get(i).getLineDesc();
            double[] times = (baseFile.getDoubleData(1)) instanceof double[] ? (baseFile.getDoubleData(1)) : null;

            if (times == null) {
                LogUtil2.debug("CurveObj", "time is null when calculateNetTech");
                break;
            }
            int[] dataIds = desc.getDrawDataIds();
            if (dataIds == null || dataIds.length == 0) {
                LogUtil2.debug("CurveObj", "dataIds is error when calculateNetTech");
                break;
            }

            EQCurveItemData curveItemData = null;
            int dataLen = times.length;
            switch (dataIds[0]) {
                case 1:
                    if (baseFile.getDoubleData(dataIds[0]) instanceof double[]) {
                        curveItemData = creatCurveItem(dataIds[0], dataLen, 0, true);
                        double[] values = curveItemData.data;
                        for (int k = 0; k < dataLen; k++) {
                            double time = times[k];
                            // This uses the formatted time, unlike calculateNetTech, which uses
                            // the unformatted one.
                            time = getNewFormatTime(time);
                            createDateXFloater(k, dataIds[0], baseFile, values, time, times[k]);
                        }
                        curveItemData.needFormat = false;
                    }
                    break;
                case 11:
                    // A failure here returns at once; draw ids other than 1 and 11 are ignored.
                    if (!createZhangdieFloater(desc, baseFile, dataLen)) {
                        return;
                    }
                    break;
            }
        }
    }

    /**
     * 计算指标的数值
     */
    public void calculateValue(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null || desc == null) {
            LogUtil2.debug("CurveObj", "param is null when calculateValue");
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateValue:EQCurveLineDesc:baseFile == null || desc == nul");
            return;
        }
        if (!desc.needCalculateValue()) {
            LogUtil2.debug("CurveObj", "the line needn't calculateValue");
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateValue:EQCurveLineDesc:desc.needCalculateValue()=false");
            return;
        }

        // Fenshi takes precedence over kline; if neither flag is set, nothing is calculated.
        if (CurveObj.this.isFenshi) {
            calculateFenshi(desc);
            return;
        }
        if (CurveObj.this.isKline) {
            calculateKline(desc);
            return;
        }
    }

    /**
     * 叠加指数涨跌幅均线
     */
    public TagMaxMin calculatekline_additional_zhangdiefu(double[] baseStocks, double[] times, CurveLineParser.EQCurveLineDesc lineDesc) {
        if (baseStocks == null || baseStocks.length <= 0
                || times == null || times.length <= 0
                || baseStocks.length != times.length) {
            return null;
        }
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return null;
        }
        double[] starttimes = baseFile.getDoubleData(1);
        if (starttimes == null) {
            return null;
        }
        if (starttimes.length == 0) {
            LogUtil2.debug("CurveObj", "times.length == 0 ");
            return null;
        }
        double[] startPrices = baseFile.getDoubleData(11);
        if (startPrices == null) {
            return null;
        }
        if (startPrices.length == 0) {
            LogUtil2.debug("CurveObj", "closePrices.length == 0 ");
            return null;
        }

        int[] saveDataIds = lineDesc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculatekline_additional_zhangdiefu");
            return null;
        }
        // The item is created even if no point matches later; it then keeps a zero-length buffer.
        EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], 0, 0, true);
        TreeMap<Double, Double> tempExtData = new TreeMap<>();
        int begin = 0, end = starttimes.length - 1;
        int pos = -1;

        double firstStartPrice = -1, firstThatPrice = -1, lc = 2.147483647E09, cur;
        double max = -1;
        double min = -1;
        // Entries of baseStocks are used as lookup times and entries of times as values; the two
        // arrays must be the same length, which is checked above.
        for (int k = 0; k < baseStocks.length; k++) {
            double time = baseStocks[k];
            pos = CurveUtil.findDataPos(begin, end, starttimes, time);
            if (pos >= 0) {
                double startPrice = startPrices[pos];
                if (firstStartPrice == -1) {
                    firstStartPrice = startPrice;
                    firstThatPrice = times[k];
                }
                // The ratio is taken against the first matched start price and rebased onto the
                // first matched entry of times. For example, a first start price of 10, a current
                // start price of 11 and a first times value of 20 give lc = 0.1 and cur = 22.
                lc = (startPrice - firstStartPrice) / firstStartPrice;//暂时保存
                cur = (lc + 1) * firstThatPrice;

                tempExtData.put(time, Double.valueOf(cur));

                if (max == -1) {
                    max = cur;
                    min = cur;
                } else {
                    max = Math.max(max, cur);
                    min = Math.min(min, cur);
                }
                // 下一次从当前位置开始查找
                begin = pos;
            }
        }

        if (tempExtData.size() > 0) {
            curveItemData.extData = tempExtData;
            // lc still holding its initial value means no point matched. Otherwise data holds the
            // last ratio as a percentage, rounded to 2 places with mode 4 (ROUND_HALF_UP), so
            // 0.1234 becomes 12.34.
            if (lc != 2.147483647E09) {
                BigDecimal decimal = new BigDecimal(lc * 100);
                curveItemData.data = new double[]{decimal.setScale(2, 4).doubleValue()};
            }
        }

        // When nothing matched, max and min stay at their -1 sentinel and the tag reports -1 for
        // all three values.
        return new TagMaxMin(max, min, ((max + min) / 2), false);
    }

    public void clearCurveExtraHttpData() {
        // Stored items are cleared together with the HTTP data.
        mCurveExtraHttpData = null;
        if (itemDataList != null) {
            itemDataList.clear();
        }
    }

    public void clearDataBeforeCalculateMaxMinValue() {
        if (maxMinList != null) {
            maxMinList.clear();
        }
    }

    /**
     * 检查是否包含了附图数据
     */
    public boolean containsExtraKlineData() {
        if (baseFile != null && baseFile.dataTable != null) {
            // All four ids from 36055 to 36058 must be present; a single missing id returns false.
            for (int i = 36055; i <= 36058; i++) {
                if (!baseFile.dataTable.containsKey(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 复权处理
     *
     * @param pCurQuanValue 旧类型
     * @param pNewQuanValue 新类型
     */
    public boolean convertQuan(int pCurQuanValue, int pNewQuanValue) {
        // Holds the item list's lock so items cannot be swapped out while prices are rewritten in
        // place.
        synchronized (itemDataList) {
            if (baseFile == null || pCurQuanValue == pNewQuanValue) {
                return false;
            }
            EQCurveItemData curItemData = getItem(36865);
            // Conversion needs item 36865 to carry a CQStruct with at least one entry.
            if (curItemData == null || !(curItemData.extData instanceof CQStruct)) return false;
            CQStruct newExData = (CQStruct) curItemData.extData;
            if (newExData.getCount() <= 0) {
                return false;
            }
            double[] prices = (baseFile.getDoubleData(7)) instanceof double[]
                    ? (baseFile.getDoubleData(7)) : null;
            double[] highPrices = (baseFile.getDoubleData(8)) instanceof double[]
                    ? (baseFile.getDoubleData(8)) : null;
            double[] lowPrices = (baseFile.getDoubleData(9)) instanceof double[]
                    ? (baseFile.getDoubleData(9)) : null;
            double[] closePrices = (baseFile.getDoubleData(11)) instanceof double[]
                    ? (baseFile.getDoubleData(11)) : null;
            EQCurveItemData EQCurveItemData = getItem(1);
            double[] timeData = (EQCurveItemData == null ? null : EQCurveItemData.getData())
                    instanceof double[] ? (EQCurveItemData == null ? null : EQCurveItemData.getData()) : null;
            // Every price array must exist and be at least as long as the time series from item 1,
            // or nothing is converted.
            if (prices == null || highPrices == null || lowPrices == null
                    || closePrices == null || timeData == null || prices.length < timeData.length) {
                return false;
            }
            if (baseFile.getDataCount() <= 0) return false;
            // The switch is on the difference between the new and the current type. -9 and 9 chain
            // two conversions, and the second runs only if the first returns true. Any difference
            // not listed returns false.
            switch (pNewQuanValue - pCurQuanValue) {
                case -1:
                    return convertB2C(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                case 1:
                    return convertC2B(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                case -9:
                    return convertF2C(newExData, prices, highPrices, lowPrices, closePrices, timeData)
                            && convertC2B(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                case -10:
                    // A difference of -10 converts only when isChuQuanState() is false, and 10 only when it is
                    // true.
                    return !baseFile.isChuQuanState() && convertF2C(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                case 10:
                    if (baseFile.isChuQuanState()) {
                        return convertC2F(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                    }
                    return false;
                case 9:
                    return convertB2C(newExData, prices, highPrices, lowPrices, closePrices, timeData)
                            && convertC2F(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * 按id创建item并把数据放入其data属性
     *
     * @param pDataID 数据id
     * @param doubles 数据
     */
    public void createTargetIdCurveItem(int pDataID, double[] doubles) {
        // The array passed in replaces the created buffer as the same reference; a null array
        // throws before anything is stored.
        creatCurveItem(pDataID, doubles.length, 0, true).data = doubles;
    }

    public void dump() {
        int[] keys = itemDataList.keysAsArray();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                LogUtil2.info("CurveObj", "CurveObjdataid=" + keys[i]);
            }
        }
    }

    /**
     * 找到刻度尺上的最大最小值标记
     */
    public boolean findScaleMaxMinTag(CurveLineParser.EQCurveLineDesc desc) {
        if (maxMinList == null || maxMinList.isEmpty() || desc == null) {
            LogUtil2.debug("CurveObj", "param is null when findScaleMaxMinTag");
            return false;
        }

        int classIds = desc.getClassId();
        // The line must have a stored tag under its class id and must depend on the scale.
        if (!maxMinList.containsKey(classIds) || !desc.isScaleDepend()) {
            return false;
        }
        TagMaxMin mm = (TagMaxMin) maxMinList.get(classIds);
        if (mm == null) {
            return false;
        }
        // A tag whose max or min is invalid is not taken as the scale tag.
        if (CurveObj.isInvalidData(mm.getMaxValue()) || CurveObj.isInvalidData(mm.getMinValue())) {
            return false;
        }
        sacleTag = mm;
        return true;
    }

    public double getCheckedPreClose() {
        if (baseFile == null) {
            // -2.147483648E09 marks a missing, non-Double, zero or null previous close, so callers
            // must test for it before dividing.
            return -2.147483648E09;
        }
        Object o = baseFile.getExtData(6);
        double preClose = o instanceof Double ? (Double) o : 0;
        if (preClose == 0 || CurveUtilTool.isNull(preClose)) {
            LogUtil2.debug("CurveObj", "prevClose is invalid");
            return -2.147483648E09;
        }
        return preClose;
    }

    /**
     * 依据DataId获取该DataID下对应数据的副本
     */
    public double[] getData(int pDataID) {
        if (baseFile == null) {
            return null;
        }
        double[] data = baseFile.getDoubleData(pDataID);
        if(data == null){
            return null;
        }
        // Returns a copy, so callers may modify it without touching baseFile.
        double[] temp = new double[data.length];
        System.arraycopy(data,0,temp,0,data.length);
        return temp;
    }

    @Override
    public String getMarketId() {
        return mMarketId;
    }

    public double getNewFormatTimeNoFormat(double time) {
        return getNewFormatTimeNoFormat(time, stockPeriod);
    }

    public Double[] getRecent11JYRMaxAndMinPrice() {
        double[] highPrices = getData(8);
        double[] lowPrices = getData(9);
        if (highPrices == null || highPrices.length < 11 || lowPrices == null || lowPrices.length < 11) {
            return null;
        }

        // Only the last 11 entries are used; fewer than 11 returns null.
        double[] highPricesOf11Days = Arrays.copyOfRange(highPrices, highPrices.length - 11, highPrices.length);
        // Double.MIN_VALUE is the smallest positive double, not the most negative one. If all 11
        // highs are zero or negative, the max is never replaced and null is returned.
        double maxPrice = Double.MIN_VALUE;
        for (double tempPrice : highPricesOf11Days) {
            if (tempPrice > maxPrice) {
                maxPrice = tempPrice;
            }
        }
        if (maxPrice == Double.MIN_VALUE) {
            return null;
        }

        double[] lowPricesOf11Days = Arrays.copyOfRange(lowPrices, lowPrices.length - 11, lowPrices.length);
        double minPrice = Double.MAX_VALUE;
        for (double tempPrice : lowPricesOf11Days) {
            if (minPrice > tempPrice) {
                minPrice = tempPrice;
            }
        }
        if (minPrice == Double.MAX_VALUE) {
            return null;
        }

        return new Double[]{maxPrice, minPrice};
    }

    public Long[] getRecent11JYRStartAndMidDate() {
        double[] dates = getData(1);
        if (dates == null || dates.length < 11) {
            return null;
        }
        // These are the 1st and 6th of the last 11 dates; with 20 dates that is index 9 and index
        // 14. The values are truncated to long.
        return new Long[]{(long) dates[dates.length - 11], (long) dates[dates.length - 11 + 5]};
    }

    public int getRid() {
        return mRid;
    }

    public double getScaleY() {
        return scaleY;
    }

    public int getShowAmericanStockAxis(int defaultValue) {
        int showAmericanStockAxis = defaultValue;
        if (baseFile != null) {
            Object o = baseFile.getExtData(33288);
            // Only a positive Integer replaces the default.
            if (o instanceof Integer && (Integer) o > 0) {//>0显示美股坐标轴
                showAmericanStockAxis = (Integer) o;
            }
        }
        return showAmericanStockAxis;
    }

    /**
     * 业务调用入口
     */
    public boolean insertDataAndHandleData(StuffCurveStruct newBaseStuffData, List<TechLine> techLineList, String pInsertDimension) {
        if (newBaseStuffData == null || techLineList == null || techLineList.size() == 0) {
            return false;
        }
        // Only fenshi data is merged. Any other curve returns true without changes.
        if (CurveObj.this.isFenshi) {//分时处理机制
            IntSet insertDataIds = new IntSet();
            insertDataIds.add(1);
            insertDataIds.add(13);
            insertDataIds.add(19);
            insertDataIds.add(10);
            insertDataIds.add(54);
            if (!isNeedInsert(newBaseStuffData)) {
                return false;
            }
            int count = insertDataIds.size();
            for (int i = 0; i < count; i++) {
                int dataId = insertDataIds.get(i);
                // The five ids are copied into baseFile first, because the zero replacement,
                // max/min and per-line calculations that follow read the merged data.
                baseFile.putData(dataId, newBaseStuffData.getDoubleData(dataId));
            }
            replaceStructZero(baseFile);
            setMaxMinValue();
            setZuoshouPrice(newBaseStuffData);
            setFiveDayExtFile(newBaseStuffData);
            for (int i = 0; i < techLineList.size(); i++) {
                calculateValue(techLineList.get(i).getLineDesc());
            }
        }
        return true;
    }

    public boolean isAllContentZero() {
        List<CurveLineParser.EQCurveLineDesc> techs = getCurrentTechLines(2, 1, techId);
        if (techs == null || techs.size() <= 0) {
            return false;
        }
        int size = techs.size();
        int[][] saveDataIdsArr = new int[size][];
        for (int i = 0; i < size; i++) {
            int[] dataIds = techs.get(i).getDrawDataIds();
            saveDataIdsArr[i] = dataIds;
            if (dataIds != null && dataIds.length > 0) {
                for (int j = 0; j < saveDataIdsArr[i].length; j++) {
                    if (itemDataList.containsKey(saveDataIdsArr[i][j])) {
                        Object o = itemDataList.get(saveDataIdsArr[i][j]);
                        if(o != null && o instanceof EQCurveItemData){
                            double[] mainVal = ((EQCurveItemData) itemDataList.get(saveDataIdsArr[i][j])).getData();
                            // One nonzero value in any draw-id item makes the result false. With
                            // no stored items at all the result is true, but with no tech lines it
                            // is false.
                            if (!ActivityUtils.isAllEqual(mainVal, 0.0)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    public boolean isCalculate() {
        return isCalculate;
    }

    public boolean isSetHaveDate() {
        List<CurveLineParser.EQCurveLineDesc> techs = getCurrentTechLines(2, 1, techId);
        if (techs == null || techs.size() <= 0) {
            return false;
        }
        int size = techs.size();
        int[][] saveDataIdsArr = new int[size][];
        for (int i = 0; i < size; i++) {
            int[] dataIds = techs.get(i).getDrawDataIds();
            saveDataIdsArr[i] = dataIds;
            if (dataIds != null && dataIds.length > 0) {
                for (int j = 0; j < saveDataIdsArr[i].length; j++) {
                    // True as soon as any draw id of the current tech lines has a stored item.
                    if (itemDataList.containsKey(saveDataIdsArr[i][j])) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean mergeExtFile(StuffCurveStruct extStuff, List<TechLine> techLineList) {
        if (baseFile == null || extStuff == null) {
            return false;
        }
        extFile = extStuff;
        stuffExtFile();

        int size = techLineList.size();
        boolean dataChanged = false;
        for (int i = 0; i < size; i++) {
            CurveLineParser.EQCurveLineDesc desc = techLineList.get(i).getLineDesc();
            int techType = desc.getTechType();
            // Lines that need calculation, and premium-line types, fall through to the
            // recalculation below and mark the data as changed. All other lines are skipped.
            if (needCalculate(techType)) {
                calculateValue(desc);
            } else if (!isPremiumLineDataType(techType)) {
                continue;
            }

            calculateValue(desc);
            dataChanged = true;
        }
        return dataChanged;
    }

    /**
     * 合并指标中最大最小值的标识
     */
    public boolean mergeMaxMinTag(CurveLineParser.EQCurveLineDesc desc) {
        if (maxMinList == null || maxMinList.isEmpty() || desc == null) {
            LogUtil2.debug("CurveObj", "param is null when mergeMaxMinTag");
            return false;
        }
        int classIds = desc.getClassId();
        if (!maxMinList.containsKey(classIds) || !desc.isScaleDepend()) {
            return false;
        }
        TagMaxMin mm = (TagMaxMin) maxMinList.get(classIds);
        TagMaxMin tempMaxmin = null;
        // Only vertical or landscape fenshi ids are merged through the shared manager; any other
        // id returns false.
        if (CurveConfig.isVerticalFenshi(mRid)) {
            tempMaxmin = CurveMinMaxShareManager.getInstance()
                    .mergeVerticalMinMaxTag(mm);
        } else if (CurveConfig.isLandFenshi(mRid)) {
            tempMaxmin = CurveMinMaxShareManager.getInstance()
                    .mergeLandMinMaxTag(mm);
        }

        if (tempMaxmin != null) {
            maxMinList.remove(classIds);
            // The merged tag replaces the stored one and also becomes the scale tag.
            maxMinList.put(classIds, tempMaxmin);
            sacleTag = tempMaxmin;
            return true;
        }
        return false;
    }

    public int prinHQtimeLegth(){
        boolean hasTime = false;
        // For techId 7008 a non-null id 13 entry sets the length. Otherwise the length of item 1
        // is used, and 0 if there is none.
        if(this.techId == 7008){
            if(getBaseFile()!=null&&getBaseFile().dataTable!=null&&getBaseFile().dataTable.containsKey(13)){
                if(getBaseFile().dataTable.get(13)!=null){
                    hasTime = true;
                }
            }
        }

        if(hasTime){
            return getBaseFile().dataTable.get(13).length;
        }
        if(itemDataList.containsKey(1)){
            double[] tempValue = ((EQCurveItemData) itemDataList.get(1)).data;
            if(tempValue!=null){
                return tempValue.length;
            }
        }
        return 0;
    }

    /**
     * 处理叠加日K数据
     */
    public void reCalculateKLine_zhangFu() {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        double[] baseClosePrices = baseFile.getDoubleData(11);//基准收盘价
        if (!(baseClosePrices instanceof double[])) {
            return;
        }
        int dataLen = baseClosePrices.length;//计算基准涨跌幅的长度
        double[] fuBaseClosePrices = null;
        double[] primClossPrices = null;
        EQCurveItemData cur = null, pri = null;
        int classId = 36944, fuClassId = 36908;
        // Both items are sized to the close series and filled in the loop below with the same
        // color labels.
        cur = creatCurveItem(fuClassId, dataLen, 0, true);
        pri = creatCurveItem(classId, dataLen, 0, true);
        if (cur == null || pri == null) {
            return;
        }
        String[] priMainColor = {"red", "green", "grey"};
        fuBaseClosePrices = cur.data;
        String[] fuClosePricesColor = cur.color;
        primClossPrices = pri.data;
        String[] primClosePricesColor = pri.color;
        int startPosition = baseFile.getFirstIndex();
        if (startPosition <= 0) {
            startPosition = 1;
        }
        // The loop starts at index 1 or later because each step reads the previous close at i - 1.
        for (int i = startPosition; i < dataLen; i++) {
            if (fuBaseClosePrices != null && fuClosePricesColor != null) {
                fillDataToZhangdie(i, baseClosePrices[i], baseClosePrices[i - 1], fuBaseClosePrices, fuClosePricesColor, priMainColor);
            }
            if (primClossPrices != null && primClosePricesColor != null) {
                fillDataToZhangdiee(i, baseClosePrices[i], baseClosePrices[i - 1], primClossPrices, primClosePricesColor, priMainColor);
            }
        }
    }

    public void reSetCurveObjCount() {
        boolean hasTime = false;
        // The count changes only for techId 7008 with a non-null id 14 entry.
        if(this.techId == 7008){
            if(getBaseFile()!=null&&getBaseFile().dataTable!=null&&getBaseFile().dataTable.containsKey(14)){
                if(getBaseFile().dataTable.get(14)!=null){
                    hasTime = true;
                }
            }
        }
        if(hasTime){
            setCount(getBaseFile().dataTable.get(14).length);
        }
    }


    public void recalculate(int x0, int y1, List<TechLine> techLineList) {
        int size = techLineList.size();
        // Old max/min tags are cleared before any line is recalculated, so the tags rebuilt below
        // start empty.
        if (isNeedRecalculateMaxMinValue(techLineList)) {
            clearDataBeforeCalculateMaxMinValue();
        }
        for (int i = 0; i < size; i++) {
            CurveLineParser.EQCurveLineDesc desc = techLineList.get(i).getLineDesc();
            // Only lines for which checkQuanReferenced returns true are recalculated, and max/min
            // is computed only for a positive class id.
            if (desc != null && checkQuanReferenced(desc.getDataIds())) {
                calculateValue(desc);
                int classIds = desc.getClassId();
                if (classIds > 0) {
                    calculateMaxMinValue(x0, y1, desc);
                }
            }
        }
        // Stops at the first line whose max/min tag becomes the scale tag.
        for (int i = 0; i < size && !findScaleMaxMinTag(techLineList.get(i).getLineDesc()); i++) ;
    }
    /*********************************************************************************************************************************************************
     * methods
     ********************************************************************************************************************************************************/
    public boolean replaceMaxMinTag(CurveObj.TagMaxMin sacleTag, CurveLineParser.EQCurveLineDesc lineDesc) {
        if(this.maxMinList == null || this.maxMinList.isEmpty()) {
            LogUtil2.debug("CurveObj", "param is null when replaceMaxMinTag");
            return false;
        } else if(sacleTag != null) {
            int key = lineDesc.getClassId();
            // Only a key that already exists and depends on scale is replaced. Otherwise the map
            // and sacleTag are left untouched. lineDesc is read only when sacleTag is non-null.
            if(this.maxMinList.containsKey(key) && lineDesc.isScaleDepend()) {
                this.maxMinList.remove(key);
                this.maxMinList.put(key, sacleTag);
                this.sacleTag = sacleTag;
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void setCloudExtData(ArrayList<String> itemdate, ArrayList<String> itemType) {
        // Both lists are copied so that later changes by the caller don't leak in. A null list or
        // a length mismatch clears both, keeping the date and type lists aligned.
        if(itemdate != null && itemType != null && itemType.size() == itemdate.size()) {
            LogUtil2.debug("KOP", "==itemdate"+itemdate.size());
            this.itemdate = new ArrayList<>();
            this.itemType = new ArrayList<>();
            this.itemdate.addAll(itemdate);
            this.itemType.addAll(itemType);
        } else {
            this.itemdate = null;
            this.itemType = null;
        }

    }

    public void setCurveExtraHttpData(CurveExtraHttpData mCurveExtraHttpData) {
        if (mCurveExtraHttpData != null) {
            // Tech id 0 is accepted for any curve. Any other id must match techId or the data is
            // dropped. Null leaves the previous data in place.
            if (mCurveExtraHttpData.getTechId() == 0) {
                this.mCurveExtraHttpData = mCurveExtraHttpData;
            } else if(mCurveExtraHttpData.getTechId() == techId) {
                this.mCurveExtraHttpData = mCurveExtraHttpData;
            } else {
                LogUtil2.error("CurveObj", "setCurveExtraHttpData() --> data.getTechId() != techId ");
            }
        }
    }

    public void setFiveDayExtFile(StuffCurveStruct data) {
        // Each id is copied only when present, so a missing value keeps whatever baseFile already
        // held. baseFile must be set first.
        Object total_vol_data = data.getExtData(32785);
        Object start_seconds_data = data.getExtData(32784);

        if(total_vol_data != null) {
            this.baseFile.putExtData(32785, total_vol_data);
        }

        if(start_seconds_data != null) {
            this.baseFile.putExtData(32784, start_seconds_data);
        }

    }

    @Override
    public void setMarketId(String marketId) {
        this.mMarketId = marketId;
    }

    public void setRid(int rid) {
        this.mRid = rid;
    }

    public void setScaleY(double scaleY) {
        this.scaleY = scaleY;
    }

    public void setZuoshouPrice(StuffCurveStruct data) {
        Object zuoshoujiage = data.getExtData(6);
        // Only a Double is stored, and instanceof already rejects null. Any other type leaves the
        // existing entry in place.
        if(zuoshoujiage != null && zuoshoujiage instanceof Double) {
            double price = ((Double)zuoshoujiage).doubleValue();
            this.baseFile.putExtData(6, price);
        }

    }

    public boolean stuff(StuffCurveStruct baseFile, List<TechLine> lines, int rid) {
        // mRid is stored even when the arguments are null and the method returns false.
        this.mRid = rid;
        if(baseFile != null && lines != null) {
            int lineCount = 0;
            this.baseFile = baseFile;
            int kLineIndex = -1;
            this.stuffBaseFile();
            lineCount = lines.size();

            int i;
            CurveLineParser.EQCurveLineDesc lineDesc;
            if(this.isKline) {
                if(!this.checkKlineDataValid(this.baseFile)) {
                    return false;
                }

                // The K-line is searched from the last line back, and only the first match is
                // computed. It must be calculated and converted to the right adjustment state
                // before the loop below computes the other lines from the same baseFile.
                boolean isBigPeriod = CurveUtil.isBigPeriod(this.stockPeriod);
                //数据中有两根线数据，优先计算k线
                for(i = lineCount - 1; i >= 0; --i) {
                    lineDesc = lines.get(i).getLineDesc();
                    if(lineDesc.getLineType() == 102) {
                        kLineIndex = i;
                        this.calculateValue(lineDesc);
                        //-- 非大周期时，若返回的是叠加数据，则转换复权状态
                        if(!isBigPeriod){
                            // Overlap data forces the source adjustment state to 10 before
                            // converting. Big periods skip the conversion entirely.
                            if(CurveUtilTool.hasOverlapData(this.baseFile)){
                                this.srcStatCQ = 10;
                            }
                            this.convertQuan(CurveUtilTool.getCurveQuanStatte(this.baseFile), this.srcStatCQ);
                        }
                        break;
                    }
                }
            }

            // This check runs after the K-line pass, so a five-day request without five-day data
            // returns false with the K-line already calculated.
            if(!baseFile.hasFiveDayData() && CurveConfig.isFiveDay(this.mRid)) {
                return false;
            }

            // The result is true only if at least one ordinary non-K-line line was calculated. A
            // list holding just the K-line or premium lines returns false.
            boolean isCalculateOK = false;
            int techType;
            for(i = 0; i < lineCount; ++i) {
                lineDesc = lines.get(i).getLineDesc();
                techType = lineDesc.getTechType();
                //除k线以外的数据都进行计算
                if(i != kLineIndex && !this.isPremiumLineDataType(techType)) {
                    this.calculateValue(lineDesc);
                    isCalculateOK = true;
                } else if(techType == 8261) {
                    this.calculateValue(lineDesc);
                }
            }

            // count is refreshed only after all lines are calculated, and only on the success
            // path.
            this.count = baseFile.getDataCount();
            return isCalculateOK;
        } else {
            LogUtil2.debug("CurveObj", "param is null when calculate");
            return false;
        }
    }

    private boolean appendData(StuffCurveStruct baseFile, StuffCurveStruct baseFileAppend, List<TechLine> lines, boolean isPremiumData) {
        int appendCount = baseFileAppend.getDataCount();
        int capacity = baseFileAppend.getDataLength();
        boolean isCalculatedData = false;
        IntSet dataIdList = new IntSet();
        IntSet extDataIdList = new IntSet();
        int len = lines.size();

        int type;
        for(int i = 0; i < len; ++i) {
            CurveLineParser.EQCurveLineDesc lineDesc = lines.get(i).getLineDesc();
            if(lineDesc != null) {
                int[] dataIds = lineDesc.getDataIds();
                type = dataIds != null?dataIds.length:0;
                if(lineDesc.useExtData()) {
                    // Lines that use extra data contribute only their first data id. Other lines
                    // contribute every id. Both lists stay free of duplicates.
                    if(type > 0 && !extDataIdList.contains(dataIds[0])) {
                        extDataIdList.add(dataIds[0]);
                    }
                } else {
                    for(int j = 0; j < type; ++j) {
                        if(!dataIdList.contains(dataIds[j])) {
                            dataIdList.add(dataIds[j]);
                        }
                    }
                }
            }
        }

        // Only intraday data is appended. K-line data falls through with nothing appended and
        // returns false, and any other kind returns false at once.
        if(this.isFenshi) {
            isCalculatedData = this.appendFenshiData(capacity, appendCount, dataIdList, extDataIdList, baseFile, baseFileAppend);
        } else if(!this.isKline) {
            return false;
        }

        if(isCalculatedData) {
            dataIdList.clear();

            for(int i = 0; i < len; ++i) {
                CurveLineParser.EQCurveLineDesc lineDesc = lines.get(i).getLineDesc();
                type = lineDesc.getTechType();
                boolean isPremiumLine = this.isPremiumLineDataType(type);
                // This recalculates a line only when its premium flag equals isPremiumData.
                // Premium appends touch only premium lines, and normal appends touch only the
                // rest.
                if((!isPremiumData || isPremiumLine) && (isPremiumData || !isPremiumLine)) {
                    this.calculateValue(lineDesc);
                }
            }
        }

        // A premium append leaves count alone, so count keeps tracking the normal series.
        if(!isPremiumData) {
            this.count = baseFile.getDataCount();
        }

        return isCalculatedData;
    }

    public double[] getData(int start, int end, int id) {
        if(start < 0) {
            return null;
        } else if(this.baseFile == null) {
            return null;
        } else {
            double[] srcData = this.baseFile.getDoubleData(id);
            if(srcData == null) {
                return null;
            } else {
                if(end > srcData.length) {
                    return null;
                }

                // The caller must pass end >= start, or the array size is negative. For example,
                // start 2 and end 5 copy srcData[2..4] into 3 slots. An end past the data, a
                // negative start, a missing baseFile or a missing id all return null.
                double[] result = new double[end - start];
                System.arraycopy(srcData, start, result, 0, result.length);
                return result;
            }
        }
    }

    private double getCurrentPointVol(double volThis, double volPrev) {
        // This is not clamped, so a smaller current value gives a negative result. For example,
        // 1500 - 1200 = 300.
        return volThis - volPrev;
    }

    private double getTextDataId(boolean isClose, int type) {
        // Types 1-9 map to the type itself when isClose is true and to type+10 otherwise. For
        // example, type 3 gives 3 or 13. Any other type gives 0.
        switch (type) {
            case 1:
                return isClose?1.0D:11.0D;
            case 2:
                return isClose?2.0D:12.0D;
            case 3:
                return isClose?3.0D:13.0D;
            case 4:
                return isClose?4.0D:14.0D;
            case 5:
                return isClose?5.0D:15.0D;
            case 6:
                return isClose?6.0D:16.0D;
            case 7:
                return isClose?7.0D:17.0D;
            case 8:
                return isClose?8.0D:18.0D;
            case 9:
                return isClose?9.0D:19.0D;
            default:
                return 0.0D;
        }
    }

    private boolean isKlineData(int id) {
        return id == 7 || id == 8 || id == 9 || id == 11;
    }

    private boolean isNotNullValue(double value) {
        // -2.147483648E9 is Integer.MIN_VALUE as a double and marks a missing value. The
        // comparison is exact.
        return value != -2.147483648E9D;
    }

	public static final boolean isNull(double value) {
        return value == -2.147483648E9D;
    }

    private boolean needCalculate(int techType) {
        return techType == 8266 
        		|| techType == 8024 
        		|| techType == 8025;
    }

    /*********************************************************************************************************************************************************
     * NESTED
     ********************************************************************************************************************************************************/

    //存储最大值最小值
    public static class TagMaxMin implements Cloneable,CurveObj.Copy {
        private double maxValue;                     //当前Y轴的最大值
        private double minValue;                     //当前Y轴的最小值
        private double centerValue;                  //当前Y轴的中心值
        private boolean isChangePercentage;

        public TagMaxMin() {
            this.reset();
        }

        public TagMaxMin(double maxValue, double minValue, double centerValue, boolean isChangePercentage) {
            this.maxValue = maxValue;
            this.minValue = minValue;
            this.centerValue = centerValue;
            this.isChangePercentage = isChangePercentage;
        }

        public void calculateCenter() {
            // For example, max 12 and min 8 give a center of 10.
            this.centerValue = (this.maxValue + this.minValue) / 2.0D;
        }

        public double getCenterValue() {
            return this.centerValue;
        }

        public double getMaxValue() {
            return this.maxValue;
        }

        public double getMinValue() {
            return this.minValue;
        }

        public boolean isChangePercentage() {
            return this.isChangePercentage;
        }

        public void reset() {
            // These bounds are one above the -2147483648 null sentinel, so any real value replaces
            // them on the first max/min comparison.
            this.maxValue = -2.147483647E9D;
            this.minValue = 2.147483647E9D;
            this.centerValue = 0.0D;
            this.isChangePercentage = false;
        }

        public void setCenterValue(double centerValue) {
            this.centerValue = centerValue;
        }

        public void setChangePercentage(boolean isChangePercentage) {
            this.isChangePercentage = isChangePercentage;
        }

        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }

        public void setMinValue(double minValue) {
            this.minValue = minValue;
        }

        public void setValue(double maxValue, double minValue) {
            this.maxValue = maxValue;
            this.minValue = minValue;
        }

        @Override
        public TagMaxMin clone() throws CloneNotSupportedException {
            return (TagMaxMin)super.clone();
        }

        @Override
        public TagMaxMin copy() {
            try {
                return this.clone();
            } catch (CloneNotSupportedException e) {
                // This is a field-by-field fallback that gives the same result as clone(), since
                // every field is a primitive.
                CurveObj.TagMaxMin temp = new CurveObj.TagMaxMin();
                temp.centerValue = this.centerValue;
                temp.maxValue = this.maxValue;
                temp.minValue = this.minValue;
                temp.isChangePercentage = this.isChangePercentage;
                return temp;
            }
        }
    }

    //类复制
    public static interface Copy {
        Object copy();
    }

    //此类存储一根曲线的所有数据
    public static class EQCurveItemData implements Cloneable,CurveObj.Copy {
        public boolean isSymmetricalTag; //对称
        private int dataId;//数据id
        private int joinCount;
        private Object extData; //扩展数据

        private Object extDataColor; //扩展数据颜色

        public double[] data;
        private String[] color; //在这里扩展的颜色
        private boolean needFormat;

        public EQCurveItemData(int dataId) {
            this.dataId = dataId;
        }

        public EQCurveItemData(int dataId, double[] data) {
            this.dataId = dataId;
            this.data = data;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            CurveObj.EQCurveItemData obj = (CurveObj.EQCurveItemData)super.clone();
            if(obj != null) {
                if(this.extData instanceof CurveObj.Copy) {
                    obj.extData = ((CurveObj.Copy)this.extData).copy();
                } else {
                    obj.extData = this.extData;
                }

                // The data and color arrays are cloned, and extData is deep-copied only when it
                // implements Copy. extDataColor and any other extData stay shared with the
                // original.
                obj.data = this.data != null?this.data.clone():null;
                obj.color = this.color != null?this.color.clone():null;
            }

            return obj;
        }

        @Override
        public Object copy() {
            try {
                return this.clone();
            } catch (Exception e) {
                // If cloning fails, the same instance is returned, so the caller then shares and
                // mutates the original.
                return this;
            }
        }

        public String[] getColor() {
            return this.color;
        }

        public double[] getData() {
            return this.data;
        }

        public int getDataId() {
            return this.dataId;
        }

        public Object getExtData() {
            return this.extData;
        }

        public Object getExtDataColor() {
            return this.extDataColor;
        }

        public double getMax(int start, int end) {
            if(this.data == null) {
                return -2.147483647E9D;
            } else {
                double maxValue = -2.147483647E9D;
                end = Math.min(end, this.data.length);
                // The joinCount tail sits beyond size(). A range that ends exactly at size() is
                // stretched to cover it. For example, length 10 and joinCount 2 give size 8, so
                // end 8 scans to 10.
                if(this.joinCount > 0 && end == this.size()) {
                    end = this.data.length;
                }

                for(int i = start; i < end; ++i) {
                    if(!CurveUtilTool.isInvalidData(this.data[i])) {
                        maxValue = Math.max(maxValue, this.data[i]);
                    }
                }

                return maxValue;
            }
        }

        public CurveObj.TagMaxMin getMaxAndMin(int start, int end) {
            CurveObj.TagMaxMin result = new CurveObj.TagMaxMin();
            result.maxValue = -2.147483647E9D;
            result.minValue = 2.147483647E9D;
            if(this.data == null) {
                return result;
            } else {
                boolean isFirst = true;
                end = Math.min(end, this.data.length);
                if(this.joinCount > 0 && end == this.size()) {
                    end = this.data.length;
                }

                for(int i = start; i < end; ++i) {
                    if(!CurveUtilTool.isInvalidData(this.data[i])) {
                        result.maxValue = Math.max(result.maxValue, this.data[i]);
                        // The minimum is seeded from the first valid value rather than the
                        // sentinel. If no value in range is valid, min stays 2.147483647E9 and max
                        // stays -2.147483647E9.
                        if(isFirst) {
                            isFirst = false;
                            result.minValue = this.data[i];
                        } else {
                            result.minValue = Math.min(result.minValue, this.data[i]);
                        }
                    }
                }

                return result;
            }
        }

        public double getMin(int start, int end) {
            if(this.data == null) {
                return 2.147483647E9D;
            } else {
                double minValue = 2.147483647E9D;
                end = Math.min(end, this.data.length);
                if(this.joinCount > 0 && end == this.size()) {
                    end = this.data.length;
                }

                boolean isFirst = true;

                for(int i = start; i < end; ++i) {
                    if(!CurveUtilTool.isInvalidData(this.data[i])) {
                        if(isFirst) {
                            isFirst = false;
                            minValue = this.data[i];
                        } else {
                            minValue = Math.min(minValue, this.data[i]);
                        }
                    }
                }

                return minValue;
            }
        }

        public boolean needFormat() {
            return this.needFormat;
        }

        public void setColor(String[] color) {
            this.color = color;
        }

        public int size() {
            if(this.data == null) {
                return 0;
            } else {
                int size = this.data.length;
                // This is the visible count, without the joined tail. Null data gives 0.
                return size - this.joinCount;
            }
        }
    }

    public static class CQStruct extends CurveObj.CQBaseStruct {
        private double[] dividendRate;
        private double[] presentRate;
        private String[] pxxcontent;
        private double[] rationPrice;//配股价格
        private double[] rationRate;//配股比例

        @Override
        public Object clone() throws CloneNotSupportedException {
            CurveObj.CQStruct obj = (CurveObj.CQStruct)super.clone();
            obj.rationPrice = this.rationPrice != null?this.rationPrice.clone():null;
            obj.dividendRate = this.dividendRate != null?this.dividendRate.clone():null;
            obj.rationRate = this.rationRate != null?this.rationRate.clone():null;
            obj.presentRate = this.presentRate != null?this.presentRate.clone():null;
            obj.pxxcontent = this.pxxcontent != null?this.pxxcontent.clone():null;
            return obj;
        }

        public double[] getDividendRate() {
            return this.dividendRate;
        }

        public double[] getPresentRate() {
            return this.presentRate;
        }

        public String[] getPxxcontent() {
            return this.pxxcontent;
        }

        public double[] getRationPrice() {
            return this.rationPrice;
        }

        public double[] getRationRate() {
            return this.rationRate;
        }

        @Override
        public double[] getT1() {
            if(this.presentRate != null && this.rationRate != null) {
                try {
                    if(this.t1 == null && this.count > 0) {
                        // Arrays shorter than count return null without caching, so the next call
                        // tries again.
                        if(this.count > this.presentRate.length || this.rationRate.length < this.count) {
                            return null;
                        }

                        this.t1 = new double[this.count];

                        for(int i = 0; i < this.count; ++i) {
                            // For example, presentRate 0.3 and rationRate 0.1 give a scale of 1.4.
                            this.t1[i] = this.presentRate[i] + 1.0D + this.rationRate[i];
                        }
                    }
                } catch (Exception e) {
                    LogUtil2.printStackTrace(e);
                }

                return this.t1;
            } else {
                return null;
            }
        }

        @Override
        public double[] getT2() {
            if(this.dividendRate != null && this.rationPrice != null && this.rationRate != null) {
                try {
                    // The cached t2 is returned as is, even if the rate arrays change later.
                    if(this.t2 == null && this.count > 0) {
                        if(this.count > this.dividendRate.length || this.count > this.rationPrice.length || this.count > this.rationRate.length) {
                            return null;
                        }

                        this.t2 = new double[this.count];

                        for(int i = 0; i < this.count; ++i) {
                            // For example, dividendRate 0.5, rationPrice 8 and rationRate 0.1 give
                            // 0.5 - 0.8 = -0.3.
                            this.t2[i] = this.dividendRate[i] - this.rationPrice[i] * this.rationRate[i];
                        }
                    }

                    return this.t2;
                } catch (Exception e) {
                    // Any exception during the build returns null. A t2 array that was only partly
                    // filled stays cached.
                    return null;
                }
            } else {
                return null;
            }
        }
    }
    
    public static double getNewFormatTimeNoFormat(double time, int stockPeriod) {
    	long tempTime = (long) time;
    	if(!isOldFormatTimeNoFormat(tempTime, stockPeriod)){
            // The long packs minute in bits 0-5, hour in 6-10, day in 11-15, month in 16-19 and
            // year in 20-27, and the year is stored 90 higher. For example, minute 30 and hour 9
            // give 9<<6 | 30 = 606. Only values that isOldFormatTimeNoFormat rejects are unpacked;
            // any other value comes back as it was.
            long min_temp = tempTime & 0x3f;//分
            long hour_temp = (tempTime & 0x7c0) >> 6;//时
            long day_temp = (tempTime & 0xf800) >> 11;//日
            long month_temp = (tempTime & 0xf0000) >> 16;//月
            long year_temp = ((tempTime & 0xff00000) >> 20) - 90;//年

            // Rebuilds the value as a weighted sum of the fields using MULTI_GROUP. Any fraction
            // of the input is dropped by the long cast.
            time = 0;
            time += min_temp;
            time += hour_temp * MULTI_GROUP[2];
            time += day_temp * MULTI_GROUP[4];
            time += month_temp * MULTI_GROUP[6];
            time += year_temp * MULTI_GROUP[8];
        }
    	return time;
	}
    
    public static boolean isInvalidData(String value) {
        // Null, empty, "--" and unparseable text all count as invalid. Other text is judged by its
        // numeric value.
        if(!TextUtils.isEmpty(value) && !"--".equals(value)) {
            try {
                return isInvalidData(Double.parseDouble(value));
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
                return true;
            }
        } else {
            return true;
        }
    }


    /*********************************************************************************************************************************************************
     * field
     ********************************************************************************************************************************************************/

    /*********************************************************************************************************************************************************
     * constructor
     ********************************************************************************************************************************************************/
    public CurveObj(int curveId, CurveGraphSharingData sharingData) {
    	super(curveId, sharingData);
    }
}
