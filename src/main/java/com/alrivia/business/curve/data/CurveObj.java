package com.alrivia.business.curve.data;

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

public class CurveObj extends CurveDataBase {
    public static final String TAG = "CurveObj";
    /**fenshi_id*/
    public static final int FENSHISID = 2;

    /**
     * 当前曲线的大盘类型，股票：tag_stock，港股：tag_hk_stock, 美股：tag_us_stock
     */
    private String mMarketId;

    /**
     * 可以动态更新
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

}
