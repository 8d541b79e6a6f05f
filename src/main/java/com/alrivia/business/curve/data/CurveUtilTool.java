/*
 * Static helpers for chart data: they merge newly received curve structures into cached ones,
 * build and delete K-line and intraday cache names and entries, filter and rewrite indicator
 * configurations against network and permission data, and supply small indicator formulas. Each
 * merge method reads the period, stock code and market from ext entries of a struct, aligns the
 * key-1 date arrays, and then hands the splicing of each key to the struct's own merge methods
 * before it copies ext entries across. Config filtering combines a per-tech parameter map with
 * group models to hide lines, set parameters and relabel periods through the shared paramNamesMap.
 * dataMergeErrorMsg is static state that mergeFile overwrites with the reason for its latest
 * outcome, and four of the merge methods synchronize on the class.
 */
package com.alrivia.business.curve.data;

import unnamed.CurveDataHelper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alrivia.business.curve.CurveCloudDataModel;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.CurveTech;
import com.alrivia.business.curve.CurveXmlConfig;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.middleware.data.mobile.StuffStructData;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UserInfoAccessor;
import unnamed.MarketDateUtils;
import unnamed.LogUtil2;
import unnamed.MobileDataCache;
import unnamed.StockTypeUtil;

public class CurveUtilTool {

    /**
     * Compared with the loop index of config units in the two filter methods; only the unit at
     * this index (index 1) may receive network-only techs that the local config lacks.
     */
    public final static long SUBUNIT = 1L;//表示同一单元的下标

    /**
     * Passed as the last part of MobileDataCache.buildUserFlag when runtime K-line cache entries
     * are removed.
     */
    private static final int KLINE_CACHE_USERFLAG = 4;// K线缓存的userflag

    /**
     * Keys have the form "<techid>_<param name>", the same key the filter methods build. Values
     * are label patterns in which %s takes the period value. Patterns without %s ignore the value,
     * so String.format("WR:", 14) still gives "WR:".
     */
    private static HashMap<String, String> paramNamesMap = new HashMap<>();//指标名称替换

    private static final String UNDERLINE_SPLIT = "_";

    /**
     * Log tag for the merge outcome messages.
     */
    public static final String FEN_SHI_CHART_TAG = "FenshiChartsClient";

    static {
        paramNamesMap.put("7138_PERIOD0", "WR:");

        paramNamesMap.put("7106_PERIOD0", "WR:");

        paramNamesMap.put("7139_PERIOD0", "RSI%s:");

        paramNamesMap.put("7139_PERIOD1", "RSI%s:");

        paramNamesMap.put("7139_PERIOD2", "RSI%s:");

        paramNamesMap.put("7105_PERIOD0", "RSI%s:");

        paramNamesMap.put("7105_PERIOD1", "RSI%s:");

        paramNamesMap.put("7105_PERIOD2", "RSI%s:");

        paramNamesMap.put("7112_PERIOD0", "CCI:");

        paramNamesMap.put("7107_PERIOD0", "VR:");

        paramNamesMap.put("7116_PERIOD0", "BIAS1:");

        paramNamesMap.put("7116_PERIOD1", "BIAS2:");

        paramNamesMap.put("7116_PERIOD2", "BIAS3:");

    }

    /**
     * Holds the reason for mergeFile's latest outcome. It is shared static state that is never
     * cleared. A completed splice writes nothing, so after one the field still holds the text from
     * an earlier call.
     */
    public static String dataMergeErrorMsg = "";

    /**
     * 合并数据数据
     *
     * @param sparams 数据合并中的新数据
     * @param tstruct 数据合并中的旧数据
     */

    public static synchronized StuffCurveStruct mergeFile(
            StuffCurveStruct sparams, StuffCurveStruct tstruct) {
        // Returns null when the new data is null, has no stock code, or cannot be aligned. Returns
        // the new struct, often flagged incomplete, when the old data is null, has no code,
        // differs in code or period, or is covered by the new dates. Otherwise it splices new
        // values into the old struct in place and returns that struct. Alignment searches the new
        // key-1 date array for the old first and last dates.
        StuffCurveStruct temp = null;
        LogUtil2.info("curvedata", "mergeFile() -----start");
        if (sparams != null) {
            int sparams_period = getCurveStructPeriod(sparams); // 传递过来的数据周期
            String sparams_stockcode = getCurveStructStockcode(sparams);

            // A null or empty code fails the merge outright and leaves temp null.
            if (sparams_stockcode == null || "".equals(sparams_stockcode)) {
                dataMergeErrorMsg = "newStockcode == null";
                LogUtil2.info(FEN_SHI_CHART_TAG, "newStockcode == null");
                temp = null;
            } else {
                if (tstruct == null) {
                    dataMergeErrorMsg = "oldStruct = null";
                    LogUtil2.info(FEN_SHI_CHART_TAG, dataMergeErrorMsg);
                    // With no old data to merge into, the new data is used as is, without an
                    // incomplete flag.
                    temp = sparams;
                } else {
                    int tstruct_period = getCurveStructPeriod(tstruct); // curve中的周期
                    String tstruct_stockcode = getCurveStructStockcode(tstruct);
                    if (TextUtils.isEmpty(tstruct_stockcode)) {
                        // The old data cannot be identified, so the new struct replaces it and is
                        // marked incomplete.
                        sparams.setIncomplete(true);
                        dataMergeErrorMsg = "oldStockcode isEmpty";
                        LogUtil2.info(FEN_SHI_CHART_TAG, dataMergeErrorMsg);
                        temp = sparams;
                    } else {
                        // Both the code and the period must match. Either mismatch falls to the
                        // else branch, which replaces the old data with the new struct.
                        if (sparams_stockcode.equals(tstruct_stockcode)
                                && sparams_period == tstruct_period) {
                            double[] timesrcNewImportant = sparams.getDoubleData(1);
                            double[] timesrcOldImportant = tstruct.getDoubleData(1);
                            // If either date array is missing, no splicing happens and temp below
                            // is the untouched old struct.
                            if (timesrcNewImportant instanceof double[]
                                    && timesrcOldImportant instanceof double[]) {

                                double oldFirstDate = timesrcOldImportant[0];
                                double oldLastDate = timesrcOldImportant[timesrcOldImportant.length - 1];
                                double newLastDate = timesrcNewImportant[timesrcNewImportant.length - 1];

                                int firstIndex = -1;//老数据第一个在timesrcNewImportant日期数组中的下标索引
                                int lastIndex = -1;//老数据最后一个在timesrcNewImportant日期数组中的下标索引

                                // The scan runs to the end without a break, so when dates repeat,
                                // the last equal position wins for both indices.
                                for (int i = 0; i < timesrcNewImportant.length; i++) {
                                    if (timesrcNewImportant[i] == oldFirstDate) {
                                        firstIndex = i;
                                    }
                                    if (timesrcNewImportant[i] == oldLastDate) {
                                        lastIndex = i;
                                    }
                                }
                                // Neither old boundary appears in the new dates. The new data is
                                // rejected (null) if it is reconnect data, ends no later than the
                                // old data, or is not longer. Only new data that is both later and
                                // longer replaces the old data, flagged incomplete.
                                if (firstIndex == -1 && lastIndex == -1) {
                                    if (sparams.isReconnectData() || newLastDate <= oldLastDate
                                            || sparams.getDataLength() <= tstruct.getDataLength()) {
                                        // The three dates are truncated to long and converted to
                                        // New York time only for the log text.
                                        long first = (long) oldFirstDate;
                                        long last = (long) oldLastDate;
                                        long newLast = (long) newLastDate;
                                        dataMergeErrorMsg = "firstMatchIndexInNew == -1 && lastMatchIndexInNew == -1 \n" +
                                                "firstOldDate : " + MarketDateUtils.formatInNewYork(CurveUtil.timestampFromHXTime(first), "yyyy-MM-dd HH:mm:ss")
                                                + "\n; lastOldDate:" + MarketDateUtils.formatInNewYork(CurveUtil.timestampFromHXTime(last), "yyyy-MM-dd HH:mm:ss")
                                                + "\n; lastNewDate:" + MarketDateUtils.formatInNewYork(CurveUtil.timestampFromHXTime(newLast), "yyyy-MM-dd HH:mm:ss");
                                        LogUtil2.info(FEN_SHI_CHART_TAG, dataMergeErrorMsg);
                                        return null;
                                    } else {
                                        sparams.setIncomplete(true);
                                        dataMergeErrorMsg = "lastNewDate > lastOldDate ";
                                        LogUtil2.info(FEN_SHI_CHART_TAG, dataMergeErrorMsg);
                                        return sparams;
                                    }
                                }

                                // Finding both boundaries means the old range lies inside the new
                                // one, so the new struct wins without a merge.
                                if (firstIndex >= 0 && lastIndex >= 0) {
                                    //老数据是新数据其中的一部分
                                    dataMergeErrorMsg = "老数据是新数据其中的一部分";
                                    LogUtil2.info(FEN_SHI_CHART_TAG, dataMergeErrorMsg);
                                    return sparams;
                                }
                                // Reached with exactly one boundary found. Example: old [3,4,5]
                                // and new [4,5,6,7] with data lengths 3 and 4 give lastIndex 1; 7
                                // >= 5 and 4 > 3, so the new struct replaces the old one here.
                                if (newLastDate >= oldLastDate && sparams.getDataLength() > tstruct.getDataLength()) {
                                    sparams.setIncomplete(true);
                                    dataMergeErrorMsg = "新数据最新的时间点比老数据最新时间点相等或者要大，并且新数据要比老数据长度大，则认为老数据是残缺数据";
                                    LogUtil2.info(FEN_SHI_CHART_TAG, dataMergeErrorMsg);
                                    return sparams;
                                }
                                // This only happens when lastIndex was found, and the lastIndex
                                // branch below then takes priority over firstIndex.
                                if (firstIndex < 0) {
                                    firstIndex = 0;
                                }
                                // Tail growth: old [3,4,5,6,7] and new [6,7,8] with data lengths 5
                                // and 3 give lastIndex 1, so 5 + (3 - 1 - 1) = 6 points. Head
                                // growth: old [5,6,7] and new [3,4,5] give firstIndex 2 and
                                // lastIndex -1, so 3 + 2 = 5 points.
                                int newlength = timesrcOldImportant.length + (lastIndex >= 0 ? (timesrcNewImportant.length - lastIndex - 1) : firstIndex);
                                // 加入X的key
                                for (Integer key : tstruct.dataTable.keySet()) {
                                    LogUtil2.debug("curvedata",
                                            "Curve_Data_mergeFile:key=" + key);
                                    Object sobj = sparams.getDoubleData(key);
                                    // The lastIndex branch passes the position of the old last
                                    // date in the new array. The other branch passes the position
                                    // of the old first date, which is the number of new points
                                    // before the old start.
                                    if (lastIndex >= 0 && sobj instanceof double[]) {
                                        tstruct.mergeByLastIndex(
                                                key,
                                                (double[]) sobj, lastIndex, sparams_period, sparams_stockcode);
                                    } else if (firstIndex >= 0 && sobj instanceof double[]) {
                                        tstruct.mergeByFirstIndex(
                                                key,
                                                (double[]) sobj, firstIndex);
                                    } else {
                                        LogUtil2.error("Curve_Data",
                                                "Curve_Data_mergeFile:"
                                                +"key=" + key + ",newSize=" + newlength
                                                        + ",sobj=" + sobj
                                        );
                                    }
                                }
                                LogUtil2.debug("curvedata",
                                        "Curve_Data_basefile-------end");
                                LogUtil2.debug("curvedata",
                                        "Curve_Data_extfile-------start");
                                // The length is set after every key has been spliced.
                                // isDataSizeValid then judges the result, and a failure only flags
                                // the struct incomplete; the merge is not undone.
                                tstruct.setDataLength(newlength);
                                if (!tstruct.isDataSizeValid()) {
                                    tstruct.setIncomplete(true);
                                }

                                boolean quanExtFlag = false;//复权数据是否已合并
                                // Ext 32774 holds a StuffStructData that mergeQuanExt merges date
                                // by date instead of overwriting it.
                                if (sparams.getExtData(32774) != null) {
                                    quanExtFlag = true;
                                    tstruct = mergeQuanExt(sparams, tstruct);
                                }
                                // 更新扩充数据区数据
                                Hashtable<Integer, Object> eAll = sparams.extDataTable;
                                if (eAll != null) {
                                    for (Integer key : eAll.keySet()) {
                                        // 如果是除权除息的复权数据且已经合并过了，跳过
                                        if (quanExtFlag && key == 32774) {
                                            continue;
                                        }
                                        Object obj = sparams.getExtData(key);
                                        tstruct.putExtData((key), obj);
                                    }
                                }
                            }
                            // Reached both after a completed splice and when the date arrays were
                            // missing; in both cases the old struct object is returned.
                            temp = tstruct;
                        } else {
                            LogUtil2.info(FEN_SHI_CHART_TAG, "oldStockcode !equals newStockcode");
                            sparams.setIncomplete(true);
                            temp = sparams;
                            dataMergeErrorMsg = "oldStockcode !equals newStockcode";
                        }
                    }
                }
            }
        } else {
            // Null new data leaves temp null.
            dataMergeErrorMsg = "newFile == null";
            LogUtil2.info(FEN_SHI_CHART_TAG, "newFile == null");
        }
        return temp;
    }


    public static synchronized StuffCurveStruct mergeQuanExt(
            StuffCurveStruct newFile, StuffCurveStruct oldFile) {
        // Takes the union of the old and new date lists in the ext-32774 data and rebuilds columns
        // 456, 463, 455, 454 and 471 over that union, preferring the new value for each date.
        // Example: old dates [10,20] and new [20,30] give [10,20,30]; for 20 the new value is used
        // unless it is 0 or "", in which case the old one is kept. If either side lacks the data,
        // oldFile is returned unchanged.
        StuffStructData fuquanDataNew = null;
        StuffStructData fuquanDataOld = null;
        if (newFile != null && oldFile != null) {
            Object obj_f1 = newFile.getExtData(32774);
            if (obj_f1 instanceof StuffStructData) {
                fuquanDataNew = (StuffStructData) obj_f1;
            }
            Object obj_f2 = oldFile.getExtData(32774);
            if (obj_f2 instanceof StuffStructData) {
                fuquanDataOld = (StuffStructData) obj_f2;
            }
        }
        if (fuquanDataNew != null && fuquanDataOld != null) {
            // The TreeSet removes duplicate dates and sorts them ascending, so the rebuilt columns
            // are in date order whatever the input order.
            Set<Integer> keySet = new TreeSet<Integer>();
            Object date = fuquanDataOld.getData(1);
            if (date instanceof int[]) {
                int[] olDate = (int[]) date;
                for (int i = 0; i < olDate.length; i++) {
                    keySet.add(olDate[i]);
                }
            }
            date = fuquanDataNew.getData(1);
            if (date instanceof int[]) {
                int[] olDate = (int[]) date;
                for (int i = 0; i < olDate.length; i++) {
                    keySet.add(olDate[i]);
                }
            }
            if (keySet.size() > 0) {
                int[] k_date = new int[keySet.size()];
                double[] k_456 = new double[keySet.size()];
                double[] k_463 = new double[keySet.size()];
                double[] k_455 = new double[keySet.size()];
                double[] k_454 = new double[keySet.size()];
                String[] k_471 = new String[keySet.size()];
                int index = 0;
                for (int i : keySet) {
                    k_date[index] = i;
                    k_456[index] = findMatchedDataDouble(fuquanDataNew,
                            fuquanDataOld, i, 456);
                    k_463[index] = findMatchedDataDouble(fuquanDataNew,
                            fuquanDataOld, i, 463);
                    k_455[index] = findMatchedDataDouble(fuquanDataNew,
                            fuquanDataOld, i, 455);
                    k_454[index] = findMatchedDataDouble(fuquanDataNew,
                            fuquanDataOld, i, 454);
                    k_471[index] = findMatchedDataString(fuquanDataNew,
                            fuquanDataOld, i, 471);
                    index++;
                }
                // The six columns are replaced on the old data object itself, so every holder of
                // that object sees the merged values. Any other columns it holds are not rebuilt
                // over the new dates.
                fuquanDataOld.setData(1, k_date);
                fuquanDataOld.setData(456, k_456);
                fuquanDataOld.setData(463, k_463);
                fuquanDataOld.setData(455, k_455);
                fuquanDataOld.setData(454, k_454);
                fuquanDataOld.setData(471, k_471);
                oldFile.putExtData(
                        32774, fuquanDataOld);
            }
        }
        return oldFile;
    }

    /**
     * A 0 from the new side counts as absent, so the old value for that date is used whenever the
     * new side yields 0.
     */
    private static double findMatchedDataDouble(StuffStructData newFuquan,
                                                StuffStructData oldFuquan, int date, int id) {
        double data = getDataFromStructDouble(newFuquan, date, id);
        if (data == 0) {
            data = getDataFromStructDouble(oldFuquan, date, id);
        }
        return data;
    }

    /**
     * An empty string from the new side counts as absent, in the same way as 0 in
     * findMatchedDataDouble.
     */
    private static String findMatchedDataString(StuffStructData newFuquan,
                                                StuffStructData oldFuquan, int date, int id) {
        String data = getDataFromStructString(newFuquan, date, id);
        if ("".equals(data)) {
            data = getDataFromStructString(oldFuquan, date, id);
        }
        return data;
    }

    /**
     * Looks up the value for one date by position. Column dataKey and the key-1 date list must
     * both be present and of equal length, otherwise the result is 0. The first matching date
     * wins, and a date not in the list also gives 0.
     */
    private static double getDataFromStructDouble(StuffStructData fuquanStruct,
                                                  int date, int dataKey) {
        if (fuquanStruct != null) {
            Object obj = fuquanStruct.getData(dataKey);
            double[] data = null;
            if (obj instanceof double[]) {
                data = (double[]) obj;
            }
            obj = fuquanStruct.getData(1);
            int[] dateList = null;
            if (obj instanceof int[]) {
                dateList = (int[]) obj;
            }
            if (data != null && dateList != null && dateList.length == data.length) {
                for (int i = 0; i < dateList.length; i++) {
                    if (dateList[i] == date) {
                        return data[i];
                    }
                }
            }
        }
        return 0;
    }

    /**
     * String version of the same lookup, returning "" wherever the double version returns 0.
     */
    private static String getDataFromStructString(StuffStructData fuquanStruct,
                                                  int date, int dataKey) {
        if (fuquanStruct != null) {
            Object obj = fuquanStruct.getData(dataKey);
            String[] data = null;
            if (obj instanceof String[]) {
                data = (String[]) obj;
            }
            obj = fuquanStruct.getData(1);
            int[] dateList = null;
            if (obj instanceof int[]) {
                dateList = (int[]) obj;
            }
            if (data != null && dateList != null && dateList.length == data.length) {
                for (int i = 0; i < dateList.length; i++) {
                    if (dateList[i] == date) {
                        return data[i];
                    }
                }
            }
        }

        return "";
    }

    /**
     * 服务端实时推送合并K线数据
     *
     * @param tstruct 老数据表
     * @param sdata   服务端推送的数据表
     */
    public static StuffCurveStruct mergeKlineRealDataFile(
            StuffCurveStruct sdata, StuffCurveStruct tstruct, boolean isDeletmergeKlineCache) {
        // Folds pushed real-time points into the old K-line struct. Unlike mergeFile it never
        // returns the pushed struct: any mismatch, empty date array or gap leaves tstruct
        // unchanged and returns it. Alignment looks for the pushed first date among the old dates,
        // searching backward from the end. Pushed points then overwrite from that position and
        // extend the tail.
        StuffCurveStruct temp = tstruct;
        if (sdata != null && tstruct != null) {
            int sdata_period = getCurveStructPeriod(sdata); // 传递过来的数据周期
            String sdata_stockcode = getCurveStructStockcode(sdata);

            if (TextUtils.isEmpty(sdata_stockcode)) {
                //找不到传递数据的股票id
                return tstruct;
            } else {
                int tstruct_period = getCurveStructPeriod(tstruct); // curve中的周期
                String tstruct_stockcode = getCurveStructStockcode(tstruct);
                if (TextUtils.isEmpty(tstruct_stockcode)) {
                    //老数据结构没有该股的股票id
                    return tstruct;
                } else {
                    if (sdata_stockcode.equals(tstruct_stockcode)
                            && sdata_period == tstruct_period) {
                        //请求数据和返回数据的周期和id都匹配
                    } else {
                        //周期和id不匹配
                        return tstruct;
                    }
                }
            }
        } else {
            return tstruct;
        }

        // Read again after the checks; the market id is needed only to build the stock info for
        // cache deletion.
        int sdata_period = getCurveStructPeriod(sdata); // 传递过来的数据周期
        String sdata_stockcode = getCurveStructStockcode(sdata);
        String sdata_stock_marketid = getCurveStructStockMarketId(sdata);


        double[] timesrcNewImportant = sdata.getDoubleData(1);
        double[] timesrcOldImportant = tstruct.getDoubleData(1);

        // Both date arrays must be non-empty; otherwise nothing is merged and the old struct is
        // returned as is.
        if (timesrcNewImportant instanceof double[]
                && timesrcOldImportant instanceof double[]
                && timesrcNewImportant.length > 0
                && timesrcOldImportant.length > 0) {

            double oldLastDate = timesrcOldImportant[timesrcOldImportant.length - 1];
            double newFirstDate = timesrcNewImportant[0];

            int firstIndex = -1;//新数据第一个在timesrcOldImportant日期数组中的下标索引

            int i = timesrcOldImportant.length;
            // A first date strictly later than the old last date means a plain append at index old
            // length. Example: old [1,2,3,4] with push [5,6] gives firstIndex 4; push [4,5] gives
            // firstIndex 3 after the backward search.
            if (newFirstDate > oldLastDate) {
                firstIndex = i;//新日期在老数据最后一个之后，直接追加
            } else {
                for (i--; i >= 0; i--) {
                    if (newFirstDate == timesrcOldImportant[i]) {
                        firstIndex = i;
                        break;
                    }
                }
            }

            if (firstIndex == -1) {
                //新老数据无法衔接
                return tstruct;
            }

            int oldLength = timesrcOldImportant.length;
            // Old points from firstIndex on are replaced by the push. Example: old length 4 and
            // push [4,5] with firstIndex 3 give 4 + 2 - 1 = 5. Push [2] with firstIndex 1 gives 4
            // + 1 - 3 = 2, which would shorten the data, so it is refused below.
            int newlength = oldLength + timesrcNewImportant.length - (oldLength - firstIndex);
            if (newlength < oldLength) {
                //老数据会被裁掉
                return tstruct;
            }

            // 加入X的key
            for (Integer key : tstruct.dataTable.keySet()) {
                LogUtil2.debug("Curve_Data",
                        "Curve_Data_mergeKlineRealDataFile:key=" + key);
                Object sobj = sdata.getDoubleData(key);
                if (firstIndex >= 0 && sobj instanceof double[]) {
                    tstruct.mergeRealData(
                            key,
                            (double[]) sobj, firstIndex);
                } else {
                    LogUtil2.error(
                            "Curve_Data",
                            "Curve_Data_mergeFile:key=" + key + ",newSize=" + newlength
                                    + ",sobj=" + sobj
                    );
                }
            }
            LogUtil2.debug("Curve_Data",
                    "Curve_Data_extfile-----start");
            // When the flag is set, the length is not updated and the stored cache is not deleted.
            // The 32774 data is not merged date by date either, so the ext loop below copies the
            // pushed 32774 entry over the old one directly.
            if (!isDeletmergeKlineCache) {
                tstruct.setDataLength(newlength);
                // Only when the merged struct passes isDataSizeValid is the stored K-line cache
                // for this stock and period removed through removeKlineCache.
                if (tstruct.isDataSizeValid()) {
                    deleteKlineCache(sdata_period, new EQBasicStockInfo(null, sdata_stockcode, sdata_stock_marketid));
                }
            }

            boolean quanExtFlag = false;//复权数据是否已合并
            if (!isDeletmergeKlineCache && sdata.getExtData(32774) != null) {
                quanExtFlag = true;
                tstruct = mergeQuanExt(sdata, tstruct);
            }
            // 更新扩充数据区数据
            Hashtable<Integer, Object> eAll = sdata.extDataTable;
            if (eAll != null) {
                for (Integer key : eAll.keySet()) {
                    // 如果是除权除息的复权数据且已经合并过了，跳过
                    if (quanExtFlag && key == 32774) {
                        continue;
                    }
                    Object obj = sdata.getExtData(key);
                    // temp and tstruct refer to the same object here, because mergeQuanExt returns
                    // the struct it was given.
                    temp.putExtData((key), obj);
                }
            }
        }
        return temp;
    }


    /**
     * 将新数据合并到老数据的尾部
     */
    public static synchronized StuffCurveStruct mergeFileInTail(
            StuffCurveStruct newStuffStruct, StuffCurveStruct oldStuffStruct) {

        // Tail-only variant of mergeFile: it only extends the old data after its last date and
        // never replaces old data with the new struct. It returns null for null new data or a
        // missing stock code, and the new struct when the old data is null. In every other case it
        // returns the old struct, merged only when the old last date appears in the new dates. It
        // writes no dataMergeErrorMsg.
        StuffCurveStruct temp = null;
        LogUtil2.info("curvedata", "mergeFile() -----start");
        if (newStuffStruct != null) {
            int sparams_period = getCurveStructPeriod(newStuffStruct); // 传递过来的数据周期
            String sparams_stockcode = getCurveStructStockcode(newStuffStruct);

            if (sparams_stockcode == null || "".equals(sparams_stockcode)) {
                temp = null;
            } else {
                if (oldStuffStruct == null) {
                    temp = newStuffStruct;
                } else {
                    int tstruct_period = getCurveStructPeriod(oldStuffStruct);
                    String tstruct_stockcode = getCurveStructStockcode(oldStuffStruct);
                    if (TextUtils.isEmpty(tstruct_stockcode)) {
                        temp = oldStuffStruct;
                    } else {
                        if (sparams_stockcode.equals(tstruct_stockcode)
                                && sparams_period == tstruct_period) {

                            double[] timesrcNewImportant = newStuffStruct.getDoubleData(1);
                            double[] timesrcOldImportant = oldStuffStruct.getDoubleData(1);

                            if (timesrcNewImportant instanceof double[]
                                    && timesrcOldImportant instanceof double[]) {

                                double oldLastDate = timesrcOldImportant[timesrcOldImportant.length - 1];

                                int lastMatchIndexInNewFile = -1;//老数据最后一个在timesrcNewImportant日期数组中的下标索引

                                for (int i = 0; i < timesrcNewImportant.length; i++) {
                                    if (timesrcNewImportant[i] == oldLastDate) {
                                        lastMatchIndexInNewFile = i;
                                    }
                                }
                                // Without the old last date in the new array, the new points have
                                // no position, so the old data is returned untouched.
                                if (lastMatchIndexInNewFile == -1) {
                                    return oldStuffStruct;
                                }

                                // Example: old length 5 ending at 7 and new [6,7,8,9] give index
                                // 1, so 5 + (4 - 1 - 1) = 7 points.
                                int newlength = timesrcOldImportant.length + (lastMatchIndexInNewFile >= 0 ? (timesrcNewImportant.length - lastMatchIndexInNewFile -
                                        1) : 0);
                                // 加入X的key
                                for (Integer key : oldStuffStruct.dataTable.keySet()) {
                                    LogUtil2.debug("curvedata", "Curve_Data_mergeFile:key=" + key);
                                    Object sobj = newStuffStruct.getDoubleData(key);
                                    if (lastMatchIndexInNewFile >= 0 && sobj instanceof double[]) {
                                        oldStuffStruct.mergeInTail(key, (double[]) sobj, lastMatchIndexInNewFile);
                                    } else {
                                        LogUtil2.error("Curve_Data", "Curve_Data_mergeFile:key=" + key + ",newSize=" + newlength + ",sobj=" + sobj);
                                    }
                                }
                                LogUtil2.debug("curvedata", "Curve_Data_basefile-----end");
                                LogUtil2.debug("curvedata", "Curve_Data_extfile-----start");
                                // As in mergeFile, failing the size check only flags the struct
                                // incomplete.
                                oldStuffStruct.setDataLength(newlength);
                                if (!oldStuffStruct.isDataSizeValid()) {
                                    oldStuffStruct.setIncomplete(true);
                                }

                                boolean quanExtFlag = false;//复权数据是否已合并
                                if (newStuffStruct.getExtData(32774) != null) {
                                    quanExtFlag = true;
                                    oldStuffStruct = mergeQuanExt(newStuffStruct, oldStuffStruct);
                                }
                                // 更新扩充数据区数据
                                Hashtable<Integer, Object> eAll = newStuffStruct.extDataTable;
                                if (eAll != null) {
                                    for (Integer key : eAll.keySet()) {
                                        // 如果是除权除息的复权数据且已经合并过了，跳过
                                        if (quanExtFlag && key == 32774) {
                                            continue;
                                        }
                                        Object obj = newStuffStruct.getExtData(key);
                                        oldStuffStruct.putExtData((key), obj);
                                    }
                                }

                            }
                            temp = oldStuffStruct;
                        } else {
                            temp = oldStuffStruct;
                        }
                    }
                }

            }
        }
        return temp;
    }

    /**
     * 将实时推送的指标数据合并到已有的指标数据中
     *
     * @return 是否有数据被合并
     */
    public static synchronized boolean appendOrReplaceRealHttpItemDatas(CurveDataUnitModel unitModel,
                                                                        CurveItemHttpData pushData, int techId) {
        // Splices pushed HTTP indicator values into the model's existing item for techId, using
        // the same backward date search as mergeKlineRealDataFile. Returns false for bad
        // arguments, a missing old item, missing or empty key-1 date arrays, or a push whose first
        // date is neither later than the old last date nor found among the old dates. Otherwise it
        // returns true if appendHttpItemDataRealData reported a change for any key.
        boolean isChanged = false;
        if (unitModel == null || pushData == null || techId <= 0) {
            return false;
        }
        CurveItemHttpData oldData = unitModel.getItemHttpData(techId);
        if (oldData == null || oldData.getValue() == null) {
            return false;
        }
        Object newTimeObj = pushData.getValue() != null ? pushData.getValue().get(1) : null;
        Object oldTimeObj = oldData.getValue().get(1);
        if (newTimeObj instanceof double[] && oldTimeObj instanceof double[]) {
            double[] timesrcNew = (double[]) newTimeObj;
            double[] timesrcOld = (double[]) oldTimeObj;
            if (timesrcNew.length > 0 && timesrcOld.length > 0) {
                double oldLastDate = timesrcOld[timesrcOld.length - 1];
                double newFirstDate = timesrcNew[0];
                int newlength = timesrcOld.length;
                int firstIndex;//新数据第一个在老数据日期数组中的下标索引
                if (newFirstDate > oldLastDate) {
                    firstIndex = newlength;
                } else {
                    firstIndex = -1;
                    for (int i = newlength - 1; i >= 0; i--) {
                        if (newFirstDate == timesrcOld[i]) {
                            firstIndex = i;
                            break;
                        }
                    }
                }
                if (firstIndex == -1) {
                    return false;
                }
                // newlength only feeds the log below. Example: old length 4, firstIndex 3 and a
                // push of 2 give 4 + 2 - 1 = 5. A push of 1 with firstIndex 1 ends inside the old
                // range, so the length stays 4.
                if (timesrcNew.length + firstIndex >= newlength) {
                    newlength += timesrcNew.length - (newlength - firstIndex);
                }
                for (Integer key : oldData.getValue().keySet()) {
                    LogUtil2.debug("Curve_Data", "Curve_Data_mergeKlineRealDataFile:key=" + key);
                    Object sobj = pushData.getValue().get(key);
                    if (firstIndex >= 0 && sobj instanceof double[]) {
                        // The |= keeps a true from an earlier key, and every old key is still
                        // processed after the first change.
                        isChanged |= oldData.appendHttpItemDataRealData(key, (double[]) sobj, firstIndex);
                        continue;
                    }
                    LogUtil2.error("Curve_Data",
                            "Curve_Data_mergeFile:key=" + key + ",newSize=" + newlength + ",sobj=" + sobj);
                }
                return isChanged;
            }
        }
        return false;
    }


    /**
     * 获取数据中的对应的数据ids的数据部分
     *
     * @param type true取备份数据（backupTable），false取数据表（dataTable）
     */
    public static Hashtable<Integer, double[]> copyData(StuffCurveStruct file,
                                                        boolean type) {
        // Returns fresh copies of every double[] in the chosen table, so the caller can change
        // them without touching the struct's arrays. Entries of other types are skipped, and a
        // null or empty table gives an empty result. file is dereferenced without a check.
        Hashtable<Integer, double[]> hashtable = new Hashtable<Integer, double[]>();
        Hashtable<Integer, ?> data = null;
        if (type) {
            data = file.backupTable;
        } else {
            data = file.dataTable;
        }
        if (data != null && data.size() > 0) {
            for (int key : data.keySet()) {
                Object object1 = data.get(key);
                if (object1 instanceof double[]) {
                    double[] values = (double[]) object1;
                    double[] newdata = new double[values.length];
                    System.arraycopy(values, 0, newdata, 0, values.length);
                    hashtable.put(key, newdata);
                }
            }
        }
        return hashtable;
    }

    /**
     * 删除所有横竖屏、复权状态下的K线运行时缓存
     *
     * @param curTime   周期
     * @param stockInfo
     */

    private static void deleteAlleRuntimeKlineCache(int curTime,
                                                    EQBasicStockInfo stockInfo) {
        // Removes all six runtime cache entries for this period: portrait and landscape, each for
        // quanType 0, 10 and 1, the values getRequestQuanParam recognises. For periods that are
        // not big, getKlineCacheName maps every quanType to status 0, so the three names for each
        // orientation coincide.
        deleteRuntimeKlineCache(curTime, stockInfo, true, 0);
        deleteRuntimeKlineCache(curTime, stockInfo, false, 0);
        deleteRuntimeKlineCache(curTime, stockInfo, true, 10);
        deleteRuntimeKlineCache(curTime, stockInfo, false, 10);
        deleteRuntimeKlineCache(curTime, stockInfo, true, 1);
        deleteRuntimeKlineCache(curTime, stockInfo, false, 1);
    }

    /**
     * 删除K线缓存
     *
     * @param curTime
     * @param stockInfo
     * @param isHorizontal
     * @param quanType
     */

    private static void deleteRuntimeKlineCache(int curTime,
                                                EQBasicStockInfo stockInfo, boolean isHorizontal, int quanType) {
        if (stockInfo == null) {
            return;
        }
        // The name and the user flag together select the entry; the first flag part is 3 for
        // landscape and 1 for portrait.
        MobileDataCache dataCache = MiddlewareProxy.getMobileDataCache();
        if (dataCache != null) {
            String cacheName = getKlineCacheName(stockInfo,
                    String.valueOf(curTime), isHorizontal, quanType);
            dataCache.removeCache(cacheName,
                    MobileDataCache.buildUserFlag(isHorizontal ? 3 : 1, 352, KLINE_CACHE_USERFLAG));
        }
    }

    /**
     * 删除K线缓存(包括服务端数据)
     */

    public static void deleteThisKlineCache(int curTime, String stockCode, String marketId) {
        // Clears both the stored K-line cache, through removeKlineCache, and every runtime variant
        // named by getKlineCacheName.
        EQBasicStockInfo stockInfo = new EQBasicStockInfo(null, stockCode, marketId);
        deleteKlineCache(curTime, stockInfo);
        deleteAlleRuntimeKlineCache(curTime, stockInfo);
    }

    /**
     * 获取K线缓存名称
     *
     * @param stockInfo
     * @param curTime
     * @param isHorizontal
     * @param quanType
     * @return
     */

    public static String getKlineCacheName(EQBasicStockInfo stockInfo,
                                           String curTime, boolean isHorizontal, int quanType) {
        // Example: code "ABC", market "7", curTime "5", landscape and quanType 10 give
        // "KLINE_ABC_7_5_land_10.dat" if period 5 is big, or "KLINE_ABC_7_5_land_0.dat" if not. An
        // empty market drops the "_7" part, and missing info or code gives "".
        String result = "";
        if (stockInfo != null
                && !TextUtils.isEmpty(stockInfo.mStockCode)) {
            int cfqStatus = getKlineCfqStatus(curTime, quanType);
            String extendFix = isHorizontal ? "_land" : "";
            return "KLINE_" + stockInfo.mStockCode + (!TextUtils.isEmpty(stockInfo.mMarket) ? "_" + stockInfo.mMarket : result) + "_" + curTime + extendFix + "_" + cfqStatus + ".dat";
        }
        return result;
    }


    /**
     * 非大周期时复权状态恒等于0
     *
     * @param curTime
     * @param quanType
     * @return
     */

    private static int getKlineCfqStatus(String curTime, int quanType) {
        // A non-numeric curTime makes parseInt throw. The exception is logged and quanType is
        // returned, as if the period were big.
        try {
            if (!CurveUtil.isBigPeriod(Integer.parseInt(curTime))) {
                return 0;
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        return quanType;
    }

    /**
     * 删除K线缓存
     *
     * @param stockInfo
     */

    private static void deleteKlineCache(int curTime,
                                         EQBasicStockInfo stockInfo) {
        // Skipped for null stock info or an empty code string.
        if (stockInfo == null || "".equals(stockInfo.mStockCode)) {
            return;
        }
        MobileDataCache dataCache = MiddlewareProxy.getMobileDataCache();
        if (dataCache != null) {
            dataCache.removeKlineCache(stockInfo, curTime);
        }
    }

    /**
     * A null value or the literal "-1" marks a cloud parameter as unset.
     */
    public static boolean isCloudParamInvalid(String param) {
        return param == null || "-1".equals(param);
    }

    /**
     * 获取云平台的指标参数
     *
     * @param cloudModel
     * @return
     */
    public static HashMap<String, String> getCloudParam(CurveCloudDataModel cloudModel,
                                                        String indexName) {
        // Maps the cloud model's three fields onto indicator parameter names, in LinkedHashMap
        // insertion order. A null indexName is treated like "macd", and unknown names return null.
        // With no cloud model the local system defaults are used, and a null default throws. With
        // any of m, dif_s or dif_l unset, the defaults are used and may be null without a throw.
        // The field order differs per indicator: for rsi, dif_s, dif_l and m fill PERIOD0 to
        // PERIOD2, while for macd, m fills DEA.
        HashMap<String, String> map = null;
        if (indexName == null || "macd".equals(indexName)) {
            if (cloudModel == null) {
                map = getMacdDefaultParam();
                if (map == null) {
                    throw new NullPointerException("getMacdDefaultParam return null");
                }
            } else if (isCloudParamInvalid(cloudModel.m) ||
                    isCloudParamInvalid(cloudModel.dif_s) ||
                    isCloudParamInvalid(cloudModel.dif_l)) {
                map = getMacdDefaultParam();
            } else {
                map = new LinkedHashMap<>();
                map.put("DEA", cloudModel.m);
                map.put("DIF_L", cloudModel.dif_l);
                map.put("DIF_S", cloudModel.dif_s);
            }

        } else if ("rsi".equals(indexName)) {

            if (cloudModel == null) {
                map = getRsiDefaultParam();
                if (map == null) {
                    throw new NullPointerException("getRsiDefaultParam return null");
                }
            } else if (isCloudParamInvalid(cloudModel.m) ||
                    isCloudParamInvalid(cloudModel.dif_s) ||
                    isCloudParamInvalid(cloudModel.dif_l)
            ) {
                map = getRsiDefaultParam();
            } else {
                map = new LinkedHashMap<>();
                map.put("PERIOD0", cloudModel.dif_s);
                map.put("PERIOD1", cloudModel.dif_l);
                map.put("PERIOD2", cloudModel.m);
            }
        } else if ("kdj".equals(indexName)) {

            if (cloudModel == null) {
                map = getKdjDefaultParam();
                if (map == null) {
                    throw new NullPointerException("getKDJDefaultParam return null");
                }
            } else if (isCloudParamInvalid(cloudModel.m) ||
                    isCloudParamInvalid(cloudModel.dif_s) ||
                    isCloudParamInvalid(cloudModel.dif_l)
            ) {
                map = getKdjDefaultParam();
            } else {
                map = new LinkedHashMap<>();
                map.put("K", cloudModel.dif_s);
                map.put("D", cloudModel.dif_l);
                map.put("J", cloudModel.m);
            }
        } else if ("wr".equals(indexName)) {

            if (cloudModel == null) {
                map = getWRDefaultParam();
                if (map == null) {
                    throw new NullPointerException("getWRDefaultParam return null");
                }
            } else if (isCloudParamInvalid(cloudModel.m) ||
                    isCloudParamInvalid(cloudModel.dif_s) ||
                    isCloudParamInvalid(cloudModel.dif_l)
            ) {
                map = getWRDefaultParam();
            } else {
                // For wr only dif_s is used, but all three fields must still be set for the cloud
                // values to be taken.
                map = new LinkedHashMap<>();
                map.put("PERIOD0", cloudModel.dif_s);
            }
        } else {
            return null;
        }
        return map;
    }

    /**
     * 刚开始默认的参数
     */
    @Nullable
    private static HashMap<String, String> getMacdDefaultParam() {
        return getDefaultParamById(7103);
    }

    private static HashMap<String, String> getRsiDefaultParam() {
        return getDefaultParamById(7105);
    }

    private static HashMap<String, String> getKdjDefaultParam() {
        return getDefaultParamById(7104);
    }

    private static HashMap<String, String> getWRDefaultParam() {
        return getDefaultParamById(7106);
    }

    @Nullable
    private static HashMap<String, String> getDefaultParamById(int techid) {
        // Returns the child map of the system tech found with lookup type 6, or null when the tech
        // or its system tech is missing. The four wrappers above feed it ids 7103, 7105, 7104 and
        // 7106 for getCloudParam.
        Tech tech = TechConfigManager.Companion.getInstance().getTechById(techid, 6);
        return tech != null && tech.getSystemTech() != null ? tech.getSystemTech().getChildMap() : null;
    }

    /**
     * 获取技术指标对应的请求参数
     *
     * @param techid
     * @return
     */
    public static String getRequestTechParam(int techid) {
        // Several ids share one value (four ids give "tech=BBD") and some give an empty string.
        // Any unlisted id gives "other", which differs from that empty string.
        String param = "";
        switch (techid) {
            case 7006:
                param = "tech=FSBY";
                break;
            case 7001:
            case 7002:
            case 7101:
                param = "";
                break;
            case 7032:
                param = "tech=DDE";
                break;
            case 7033:
                param = "tech=ZLJG";
                break;
            case 7034:
                param = "tech=SHSL";
                break;
            case 7035:
                param = "tech=GPDX";
                break;
            case 7036:
                param = "";
                break;
            case 7037:
                param = "tech=AI";
                break;
            case 7146:
                param = "tech=MDT";
                break;
            case 7147:
                param = "tech=MT";
                break;
            case 7115:
                param = "tech=SAR";
                break;
            case 7134:
                param = "tech=TJ";
                break;
            case 7135:
                param = "tech=QKX";
                break;
            case 7030:
            case 7031:
            case 7130:
            case 7131:
                param = "tech=BBD";
                break;
            case 7132:
                param = "tech=DDJE";
                break;
            case 7133:
                param = "tech=ZLMM";
                break;

            case 7141:
                param = "tech=ZLCCX";
                break;

            case 7142:
                param = "tech=AIJGHYD";
                break;

            case 7143:
                param = "tech=AIJGYJD";
                break;
            default:
                param = "other";
                break;

        }
        return param;
    }

    /**
     * 获取指标请求附带的在线时间参数
     *
     * @param techid
     * @return
     */
    public static String getRequestTechOnlineParam(int techid) {
        // Only tech 7133 gets the extra line. The online time falls back to "0" when no user info
        // exists or the time is null or empty. The text starts with \r\n, so it forms a new line
        // after whatever it is appended to.
        if (techid != 7133) {
            return "";
        }
        UserInfoAccessor userInfo = UserInfoAccessor.INSTANCE;
        String onlineTime = "0";
        if (userInfo.isUserInfoExits()) {
            String time = userInfo.getOnlineTime();
            if (time != null && !"".equals(time)) {
                onlineTime = time;
            }
        }
        return "\r\nonlinetime=" + onlineTime;
    }

    /**
     * 获取复权请求参数
     *
     * @param quanType
     * @return
     */
    public static String getRequestQuanParam(int quanType) {
        // Unknown quanType values give "", so no adjustment parameter is added.
        // getRequestQuanParamValue returns the same values without the key.
        switch (quanType) {
            case 0:
                return "Fuquan=67";
            case 1:
                return "Fuquan=66";
            case 10:
                return "Fuquan=81";
            default:
                return "";
        }
    }

    /**
     * 获取复权请求参数的值
     *
     * @param quanType
     * @return
     */
    public static String getRequestQuanParamValue(int quanType) {
        switch (quanType) {
            case 0:
                return "67";
            case 1:
                return "66";
            case 10:
                return "81";
            default:
                return "";
        }
    }

    /**
     * 过滤出source中同时存在于orders里的元素，并排除当前交易模式
     *
     * @param source 要过滤的数组
     * @param orders 用来过滤的数组
     * @return
     */
    public static ArrayList<Integer> getSortedArrayList(List<Integer> source,
                                                        ArrayList<Integer> orders) {
        // The result keeps source order, not the order of orders, and drops the id equal to the
        // current trade mode. A null orders list gives an empty result.
        ArrayList<Integer> result = new ArrayList<Integer>();
        if (source != null) {
            Iterator<Integer> iter = source.iterator();
            HexinApplication instance = HexinApplication.getInstance();
            int tradeMode = instance.getTradeMode();
            while (iter.hasNext()) {
                int tId = iter.next();
                if (orders != null && orders.contains(tId)
                        && (tradeMode != tId)) {
                    result.add(tId);
                }
            }
        }
        return result;
    }

    /**
     * 增量数据同步校验
     *
     * @param tempCloudDataMap
     * @param syncParaNames
     * @return
     */
    public static boolean checkSyncDataVolidate(
            HashMap<String, String> tempCloudDataMap, String[] syncParaNames) {
        // True only when every sync parameter name is a key in the map. The values are not
        // checked, and an empty name array counts as valid.
        boolean isValidate = true;
        for (int i = 0; i < syncParaNames.length; i++) {
            if (!tempCloudDataMap.containsKey(syncParaNames[i])) {
                isValidate = false;
                break;
            }
        }
        return isValidate;
    }


    /**
     * 获取不同指标对应的下标
     *
     * @param id
     * @param type
     * @return
     */
    public static int getCheckTech(int id, int type) {
        // Only id 33541 is mapped: type 1 gives 7003 and type 0 gives 7102. Every other
        // combination gives 0.
        int result = 0;
        switch (id) {
            case 33541:
                if (type == 1) {
                    result = 7003;
                } else if (type == 0) {
                    result = 7102;
                }
        }
        return result;
    }

    /**
     * 添加到本地的配置列表中
     *
     * @param techName
     */
    private static void addToLocalTechManager(String techName, String techIndexName, Integer id) {
        // Registers the id with both names in TechConfig's id-name map.
        TechConfig.INSTANCE.addNewTechToTechIdNameMap(id, techIndexName, techName);
    }

    /**
     * 获取主技术指标id与名称之间的对应关系
     *
     * @return
     */
    public static HashMap<Integer, String> getIdNameMapping(List<GroupUnitModel> modelList) {
        // Only ids listed as valid in a group and also present in that group's model table are
        // mapped. When several groups hold the same id, the later group's name overwrites the
        // earlier one.
        HashMap<Integer, String> idNameMapping = new HashMap<Integer, String>();
        Iterator<GroupUnitModel> modelIterator = modelList.iterator();
        while (modelIterator.hasNext()) {
            GroupUnitModel model = modelIterator.next();
            //获取有权限请求的数据
            int[] validIds = model.getValidId();
            for (int id : validIds) {
                Hashtable<Integer, CurveDataUnitModel> modelLists = model.getModelList();
                if (modelLists != null) {
                    Iterator<Integer> iter = modelLists.keySet().iterator();
                    while (iter.hasNext()) {
                        int tempId = iter.next();
                        if (tempId == id) {
                            CurveDataUnitModel mModel = modelLists.get(tempId);
                            String techName = mModel.getTechname();
                            idNameMapping.put(tempId, techName);
                            break;
                        }
                    }
                }

            }
        }
        return idNameMapping;
    }

    /**
     * 获取TechLineList
     *
     * @param keyID
     * @return
     */

    public static List<TechLine> getTechLines(int keyID, List<GroupUnitModel> modelList) {
        // Returns the line list from getLineDescList for the first group whose table holds keyID,
        // or an empty new list when no group has it.
        List<TechLine> lineList = new ArrayList<TechLine>();
        Iterator<GroupUnitModel> modelIterator = modelList.iterator();
        while (modelIterator.hasNext()) {
            GroupUnitModel model = modelIterator.next();
            Hashtable<Integer, CurveDataUnitModel> modelLists = model.getModelList();
            if (modelLists != null) {
                Iterator<Integer> iter = modelLists.keySet().iterator();
                while (iter.hasNext()) {
                    int tempId = iter.next();
                    if (tempId == keyID) {
                        CurveDataUnitModel mModel = modelLists.get(tempId);
                        return mModel.getLineDescList();
                    }

                }
            }

        }
        return lineList;
    }

    /**
     * 根据指标id获取指标简称
     *
     * @param modelList
     * @param id
     * @return
     */
    private static String getTechIndexName(Integer id, List<GroupUnitModel> modelList) {
        // Same search as getTechLines; returns the first match's index name, or "" when no group
        // has the id.
        String indexName = "";
        Iterator<GroupUnitModel> modelIterator = modelList.iterator();
        while (modelIterator.hasNext()) {
            GroupUnitModel model = modelIterator.next();
            Hashtable<Integer, CurveDataUnitModel> modelLists = model.getModelList();
            if (modelLists != null) {
                Iterator<Integer> iter = modelLists.keySet().iterator();
                while (iter.hasNext()) {
                    int tempId = iter.next();
                    if (tempId == id.intValue()) {
                        CurveDataUnitModel mModel = modelLists.get(tempId);
                        return mModel.getIndexName();
                    }
                }
            }
        }
        return indexName;
    }


    /**
     * 是否忽略网络返回的指标
     *
     * @param id
     * @return
     */

    private static boolean ignoreNetTech(int id) {
        // filterCurveConfigUnit passes the curve type here, not a tech id, to skip adding
        // network-only techs for curve types that CurveDataHelper marks special.
        return CurveDataHelper.isSpecialTech(id);
    }

    /**
     * 获取有权限显示的网络指标map，key为技术指标id
     *
     * @return
     */
    public static HashMap<Integer, HashMap<String, String>> getShowNetTechMap(List<GroupUnitModel> modelList) {
        // Collects each valid tech id with an empty parameter map when the owning group's sIds
        // grant permission. An id already added is skipped, but an id refused in one group can
        // still be added by a later group that grants permission. A null list gives an empty map.
        HashMap<Integer, HashMap<String, String>> netShowMap = new HashMap<Integer, HashMap<String, String>>();
        if (modelList != null) {
            Iterator<GroupUnitModel> modelIterator = modelList.iterator();
            while (modelIterator.hasNext()) {
                GroupUnitModel model = modelIterator.next();
                //获取显示的数据
                int[] techIds = model.getValidId();
                if (techIds != null) {
                    for (int techid : techIds) {
                        HashMap<String, String> param = new HashMap<String, String>();
                        if (!netShowMap.containsKey(techid)) {
                            int[] sIds = model.getsId();
                            boolean hasPermission = checkPermission(sIds);
                            if (hasPermission) {
                                netShowMap.put(techid, param);
                            }
                        }
                    }
                }
            }
        }
        return netShowMap;
    }

    private static boolean checkPermission(int[] sIds) {
        // True as soon as any sId is permitted for the locally stored sid string; null or empty
        // sIds give false.
        boolean result = false;
        if (sIds == null) {
            return result;
        }
        String userInfoString = MiddlewareProxy.getSidFromLocal();
        for (int i = 0; i < sIds.length; i++) {
            if (HexinUtils.isUserHasPermission(userInfoString,
                    sIds[i])) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 获取被屏蔽的网络指标map，key为技术指标id
     *
     * @return
     */
    public static HashMap<Integer, HashMap<String, String>> getHideNetTechMap(List<GroupUnitModel> modelList) {
        // Mirror of getShowNetTechMap over the groups' invalid ids. It also requires permission,
        // so hidden ids from groups the user has no permission for are not reported.
        HashMap<Integer, HashMap<String, String>> netHideMap = new HashMap<Integer, HashMap<String, String>>();
        if (modelList != null) {
            Iterator<GroupUnitModel> modelIterator = modelList.iterator();
            while (modelIterator.hasNext()) {
                GroupUnitModel model = modelIterator.next();
                //获取屏蔽的数据
                int[] techIds = model.getInValidId();
                if (techIds != null) {
                    for (int techid : techIds) {
                        HashMap<String, String> param = new HashMap<String, String>();
                        if (!netHideMap.containsKey(techid)) {
                            int[] sIds = model.getsId();
                            boolean hasPermission = checkPermission(sIds);
                            if (hasPermission) {
                                netHideMap.put(techid, param);
                            }
                        }
                    }
                }
            }
        }
        return netHideMap;
    }

    /**
     * 获取去掉被屏蔽指标后的网络显示指标map
     *
     * @param modelList
     * @return
     */
    public static HashMap<Integer, HashMap<String, String>> getNetmergedShowMap(List<GroupUnitModel> modelList) {
        // The result is the permitted valid ids minus the permitted invalid ids. Example: show
        // {7001, 7032} and hide {7032} give {7001}.
        HashMap<Integer, HashMap<String, String>> netShowMap = getShowNetTechMap(modelList);
        HashMap<Integer, HashMap<String, String>> netHideMap = getHideNetTechMap(modelList);
        Iterator<Integer> showIter = netShowMap.keySet().iterator();
        while (showIter.hasNext()) {
            int techid = showIter.next();
            if (netHideMap.containsKey(techid)) {
                showIter.remove();
                netShowMap.remove(techid);
            }
        }
        return netShowMap;
    }

    /**
     * 过滤掉被云数据屏蔽的指标后合并本地没有返回的指标
     *
     * @param techSetMap
     * @param modelList
     */
    public static HashMap<Integer, HashMap<String, String>> mergeNetTechToShowMap(HashMap<Integer,
            HashMap<String, String>> techSetMap, @Nullable List<GroupUnitModel> modelList) {
        // Starts from a shallow copy of techSetMap, or an empty map if it is null. It removes
        // every hidden network id from that copy and from the network show list, then adds the
        // remaining network ids the copy lacks, each with an empty parameter map. Example:
        // techSetMap {7001, 7032}, show {7032, 7133} and hide {7032} give {7001, 7133}, where 7133
        // maps to an empty map.
        HashMap<Integer, HashMap<String, String>> netShowMap = getShowNetTechMap(modelList);
        HashMap<Integer, HashMap<String, String>> netHideMap = getHideNetTechMap(modelList);
        HashMap<Integer, HashMap<String, String>> cacheMap = new HashMap<Integer, HashMap<String, String>>();
        if (techSetMap != null) {
            cacheMap.putAll(techSetMap);
        }
        LogUtil2.info("curvedata", "_mergeNetTechToShowMap():merge_begin" + Arrays.toString(cacheMap.keySet().toArray()));
        //去掉被屏蔽的指标
        Iterator<Integer> hideIter = netHideMap.keySet().iterator();
        // Both conditions hold for every id taken from the hide map itself, so each hidden id is
        // removed from both maps and the hide map ends empty.
        while (hideIter.hasNext()) {
            int techid = hideIter.next();
            if (netHideMap.containsKey(techid)) {
                netShowMap.remove(techid);
            }
            if (netHideMap.containsKey(techid)) {
                hideIter.remove();
                cacheMap.remove(techid);
            }
        }
        //最后合并网络没有返回的指标
        Iterator<Integer> netIter = netShowMap.keySet().iterator();
        while (netIter.hasNext()) {
            int netid = netIter.next();
            if (!cacheMap.containsKey(netid)) {
                cacheMap.put(netid, netShowMap.get(netid));
            }
        }
        LogUtil2.info("curvedata", "_mergeNetTechToShowMap():merge_after" + Arrays.toString(cacheMap.keySet().toArray()));

        return cacheMap;
    }

    /**
     * 合并本地指标与网络指标的数据模型
     *
     * @param localModel 本地指标模型
     * @param netModel   网络指标模型
     * @param period
     * @return
     */
    public static CurveDataUnitModel mergeModel(CurveDataUnitModel localModel, CurveDataUnitModel netModel, int period) {
        // Builds a new model from net lines first and then local lines. vId and rId come from the
        // local model, url and version from the net model. With a null netModel, localModel itself
        // is returned; otherwise localModel is dereferenced without a check.
        if (netModel == null) {
            return localModel;
        }
        CurveDataUnitModel mergedModel = new CurveDataUnitModel(localModel.getTechId(), true,
                netModel.getMainDataFrom(), netModel.getTechId());
        List<TechLine> techLines = new ArrayList<>();
        List<TechLine> localLines = localModel.getLineDescList();
        List<TechLine> netLines = netModel.getLineDescList();
        ArrayList<Integer> localDataIds = new ArrayList<>();
        ArrayList<Integer> netDataIds = new ArrayList<>();
        ArrayList<Integer> mergedDataIds = new ArrayList<>();
        if (netLines != null) {
            for (TechLine line : netLines) {
                techLines.add(line);
                int[] drawDataIds = line.getLineDesc().getDrawDataIds();
                if (drawDataIds != null) {
                    for (int dataId : drawDataIds) {
                        netDataIds.add(dataId);
                    }
                }
            }
        }
        if (localLines != null) {
            for (TechLine line : localLines) {
                CurveLineParser.EQCurveLineDesc lineDesc = line.getLineDesc();
                // Only local lines of tech type 8200 get their draw and data ids rewritten, in
                // place on the local line's descriptor. The new ids are the local ids first, then
                // net ids not already included, with no duplicates. Example: local [1,2] and net
                // lines drawing [2,3] give [1,2,3]. Both id lists build up across lines, so a
                // later 8200 line also carries the earlier lines' ids.
                if (lineDesc != null && lineDesc.getTechType() == 8200) {
                    int[] drawDataIds = lineDesc.getDrawDataIds();
                    if (drawDataIds != null) {
                        for (int j = 0; j < drawDataIds.length; j++) {
                            localDataIds.add(drawDataIds[j]);
                        }
                        for (Integer dataId : localDataIds) {
                            if (mergedDataIds.indexOf(dataId) == -1) {
                                mergedDataIds.add(dataId);
                            }
                        }
                        for (Integer dataId : netDataIds) {
                            if (mergedDataIds.indexOf(dataId) == -1) {
                                mergedDataIds.add(dataId);
                            }
                        }
                        int[] ids = new int[mergedDataIds.size()];
                        for (int j = 0; j < mergedDataIds.size(); j++) {
                            ids[j] = mergedDataIds.get(j);
                        }
                        lineDesc.setDrawDataIds(ids);
                        lineDesc.setDataIds(ids);
                        line.setLineDesc(lineDesc);
                    }
                }
                techLines.add(line);
            }
        }
        mergedModel.setvId(localModel.getvId());
        mergedModel.setrId(localModel.getrId());
        mergedModel.setUrl(netModel.getUrl());
        mergedModel.setVersion(netModel.getVersion());
        mergedModel.setTechLines(techLines);
        // initLocalData runs for the local lines with true, then for the net lines with false.
        mergedModel.initLocalData(localLines, period, true);
        mergedModel.initLocalData(netLines, period, false);
        mergedModel.setRequestTwice(true);
        return mergedModel;
    }

    /**
     * 滤除存在没有权限指标的group
     */
    public static void filterCurveConfigUnit(int kCurveType, HashMap<Integer,
            HashMap<String, String>> techSetMap, CurveXmlConfig afterNetConfig,
                                             HashMap<Integer, CurveXmlConfig>
                                                     curveConfigMap, @Nullable List<GroupUnitModel> modelList) {
        // Builds a new config with as many units as afterNetConfig. Each unit holds only the techs
        // whose ids appear in techSetMap, in techSetMap's iteration order, with their line
        // parameters, visibility and labels updated. Unit SUBUNIT can also gain permitted network
        // techs that are missing locally. Without techSetMap, the given config is stored unchanged
        // under kCurveType. The CurveTech and line objects are shared, so their changes also show
        // in afterNetConfig.
        CurveXmlConfig mCurveConfig = new CurveXmlConfig();
        Set<Integer> keys = null;
        if (modelList != null) {
            // Holds the visible network ids after hidden ones are removed. It stays null when no
            // group models are given, and then no network-only techs are added.
            keys = getNetmergedShowMap(modelList).keySet();
        }


        if (techSetMap != null) {
            for (int i = 0; i < afterNetConfig.getUnitNum(); i++) {
                HashMap<Integer, CurveTech> unitHashMap = afterNetConfig.getUnit(i);
                LinkedHashMap<Integer, CurveTech> retunHashMap = new LinkedHashMap<Integer, CurveTech>();
                Iterator<Integer> iterator = techSetMap.keySet().iterator();
                Set<Integer> techKeys = unitHashMap.keySet();
                while (iterator.hasNext()) {
                    int keyID = iterator.next();
                    if (techKeys.contains(keyID)) {
                        HashMap<String, String> techMap = techSetMap.get(keyID);
                        CurveTech tech = unitHashMap.get(keyID);
                        int techid = tech.getTechid();
                        List<TechLine> list = tech.getLines();
                        for (int j = 0; j < list.size(); j++) {
                            TechLine mLine = list.get(j);
                            CurveLineParser.EQCurveLineDesc desc = mLine.getLineDesc();
                            String[] syncParamName = desc.getSyncParamName();
                            if (syncParamName != null) {
                                // A "NONE" key hides every line that has sync names. Lines without
                                // sync names still reach the relabel step below.
                                if (techMap.containsKey("NONE")) {
                                    //隐藏指标
                                    mLine.setHide(true);
                                    continue;
                                }
                                // An empty parameter map leaves visibility and parameters as
                                // configured.
                                if (techMap.size() != 0) {
                                    // When names are missing, the ten techs listed by
                                    // isTechNeedToSetDefault fall back to the system defaults from
                                    // lookup type 6. The chosen map is also stored on the system
                                    // tech of the type-3 tech.
                                    if (!checkSyncDataVolidate(techMap, syncParamName)) {
                                        //判断本地配置是否可行
                                        TechConfigManager.Companion configManager = TechConfigManager.Companion;
                                        Tech tech1 = configManager.getInstance().getTechById(keyID, 3);
                                        //判断是否需要手动配置默认参数并更新对应的
                                        if (tech1 != null && isTechNeedToSetDefault(tech1.getTechId())) {
                                            Tech systemTech = configManager.getInstance().getTechById(keyID, 6);
                                            if (systemTech != null && systemTech.getSystemTech() != null
                                                    && systemTech.getSystemTech().getChildMap() != null) {
                                                //使用新配置
                                                techMap = systemTech.getSystemTech().getChildMap();
                                            }
                                            if (tech1.getSystemTech() != null) {
                                                tech1.getSystemTech().setChildMap(techMap);
                                            }
                                        }
                                    }
                                    // Parameters are parsed in sync-name order; a non-numeric
                                    // value makes Integer.parseInt throw out of this method.
                                    if (checkSyncDataVolidate(techMap, syncParamName)) {
                                        int[] param = new int[syncParamName.length];
                                        for (int m = 0; m < syncParamName.length; m++) {
                                            param[m] = Integer.parseInt(techMap.get(syncParamName[m]));
                                        }
                                        desc.setTechParam(param);
                                        //能修改参数名的,同时只能被一个参数控制的
                                        if (syncParamName.length == 1 && isPeriod(syncParamName[0])) {
                                            String key = techid + UNDERLINE_SPLIT + syncParamName[0];
                                            if (paramNamesMap.containsKey(key)) {
                                                String pre = paramNamesMap.get(key);
                                                desc.setParamName(String.format(pre, Integer.parseInt(
                                                        techMap.get(syncParamName[0]))));
                                            } else {
                                                String pre = "M";
                                                desc.setParamName(pre + Integer.parseInt(techMap.get(syncParamName[0])) + ":");
                                            }
                                        }
                                        mLine.setHide(false);
                                    } else {
                                        //隐藏指标
                                        mLine.setHide(true);
                                    }
                                }
                            }
                            // Second relabel pass, for labels that are still a PERIODn name, such
                            // as those of lines without sync names. With one parameter that value
                            // is used; with several, the line index j picks its own value, or 0
                            // when j is out of range. Example: tech 7105, label "PERIOD1", params
                            // [6,12,24] and j = 1 give "RSI12:".
                            String paraName = desc.getParamName();
                            int[] yParam = desc.getTechParam();
                            if (yParam != null) {
                                int value;
                                if (yParam.length == 1) {
                                    value = yParam[0];
                                } else {
                                    value = j < yParam.length ? yParam[j] : 0;
                                }
                                if (paraName != null && isPeriod(paraName)) {
                                    String key = techid + UNDERLINE_SPLIT + paraName;
                                    if (paramNamesMap.containsKey(key)) {
                                        String pre = paramNamesMap.get(key);
                                        desc.setParamName(String.format(pre, value));
                                    } else {
                                        String pre = "M";
                                        desc.setParamName(pre + value + ":");
                                    }
                                }
                            }
                        }
                        retunHashMap.put(keyID, tech);
                    } else if (keys != null && keys.contains(keyID) && SUBUNIT == i) {
                        if (ignoreNetTech(kCurveType)) {
                            continue;
                        }
                        //本地没有的指标，添加到本地技术指标配置中
                        CurveTech mTech = new CurveTech();

                        // getIdNameMapping rebuilds the whole mapping for each added tech. A tech
                        // without a name is still added with its lines, but its name and id are
                        // not set and it is not registered.
                        String techName = getIdNameMapping(modelList).get(keyID);
                        String techIndexName = getTechIndexName(keyID, modelList);

                        if (techName != null) {
                            mTech.setTechName(techName);
                            mTech.setTechid(keyID);
                            addToLocalTechManager(techName, techIndexName, keyID);
                        }
                        List<TechLine> lineList = getTechLines(keyID, modelList);
                        for (TechLine line : lineList) {
                            mTech.getLines().add(line);
                        }
                        retunHashMap.put(keyID, mTech);
                    }
                }
                // Every unit is added, even an empty one, so unit indices stay aligned with
                // afterNetConfig.
                mCurveConfig.addUnit(retunHashMap);
            }
            mCurveConfig.setFrameid(afterNetConfig.getFrameid());
            mCurveConfig.setPageid(afterNetConfig.getPageid());
            mCurveConfig.setId(afterNetConfig.getId());
            mCurveConfig.setName(afterNetConfig.getName());
            mCurveConfig.setCurvetype(afterNetConfig.getCurvetype());
        } else {
            //没有云配置，也没有隐藏技术指标
            mCurveConfig = afterNetConfig;
        }
        curveConfigMap.put(kCurveType, mCurveConfig);
    }

    /**
     * 滤除存在没有权限指标的group(分时)
     */
    public static void filterFenshiCurveConfigUnit(int kCurveType, HashMap<Integer, HashMap<String, String>> techSetMap,
                                                   CurveXmlConfig afterNetConfig, HashMap<Integer, CurveXmlConfig> curveConfigMap,
                                                   List<GroupUnitModel> modelList) {
        // Applies the same parameter handling as filterCurveConfigUnit, with two differences. It
        // writes into afterNetConfig's own unit maps, so unlisted ids are kept and afterNetConfig
        // itself is changed. It does not skip special tech rids before adding network-only techs.
        CurveXmlConfig mCurveConfig = new CurveXmlConfig();
        Set<Integer> keys = null;

        if (modelList != null) {
            keys = getNetmergedShowMap(modelList).keySet();
        }
        if (techSetMap != null) {
            for (int i = 0; i < afterNetConfig.getUnitNum(); i++) {
                // Same parameter and label steps as filterCurveConfigUnit, applied to
                // afterNetConfig's own unit map.
                HashMap<Integer, CurveTech> unitHashMap = afterNetConfig.getUnit(i);
                Iterator<Integer> iterator = techSetMap.keySet().iterator();
                Set<Integer> techKeys = unitHashMap.keySet();
                while (iterator.hasNext()) {
                    int keyID = iterator.next();
                    if (techKeys.contains(keyID)) {
                        HashMap<String, String> techMap = techSetMap.get(keyID);
                        CurveTech tech = unitHashMap.get(keyID);
                        int techid = tech.getTechid();
                        List<TechLine> list = tech.getLines();
                        for (int j = 0; j < list.size(); j++) {
                            TechLine mLine = list.get(j);
                            CurveLineParser.EQCurveLineDesc desc = mLine.getLineDesc();
                            String[] syncParamName = desc.getSyncParamName();
                            if (syncParamName != null) {
                                if (techMap.containsKey("NONE")) {
                                    //隐藏指标
                                    mLine.setHide(true);
                                    continue;
                                }
                                if (techMap.size() != 0) {
                                    if (!checkSyncDataVolidate(techMap, syncParamName)) {
                                        //判断本地配置是否可行
                                        TechConfigManager.Companion configManager = TechConfigManager.Companion;
                                        Tech tech1 = configManager.getInstance().getTechById(keyID, 3);
                                        //判断是否需要手动配置默认参数并更新对应的
                                        if (tech1 != null && isTechNeedToSetDefault(tech1.getTechId())) {
                                            Tech systemTech = configManager.getInstance().getTechById(keyID, 6);
                                            if (systemTech != null && systemTech.getSystemTech() != null
                                                    && systemTech.getSystemTech().getChildMap() != null) {
                                                //使用新配置
                                                techMap = systemTech.getSystemTech().getChildMap();
                                            }
                                            if (tech1.getSystemTech() != null) {
                                                tech1.getSystemTech().setChildMap(techMap);
                                            }
                                        }
                                    }
                                    if (checkSyncDataVolidate(techMap, syncParamName)) {
                                        int[] param = new int[syncParamName.length];
                                        for (int m = 0; m < syncParamName.length; m++) {
                                            param[m] = Integer.parseInt(techMap.get(syncParamName[m]));
                                        }
                                        desc.setTechParam(param);
                                        //能修改参数名的,同时只能被一个参数控制的
                                        if (syncParamName.length == 1 && isPeriod(syncParamName[0])) {
                                            String key = techid + UNDERLINE_SPLIT + syncParamName[0];
                                            if (paramNamesMap.containsKey(key)) {
                                                String pre = paramNamesMap.get(key);
                                                desc.setParamName(String.format(pre, Integer.parseInt(
                                                        techMap.get(syncParamName[0]))));
                                            } else {
                                                String pre = "M";
                                                desc.setParamName(pre + Integer.parseInt(techMap.get(syncParamName[0])) + ":");
                                            }
                                        }
                                        mLine.setHide(false);
                                    } else {
                                        //隐藏指标
                                        mLine.setHide(true);
                                    }
                                }
                            }
                            String paraName = desc.getParamName();
                            int[] yParam = desc.getTechParam();
                            if (yParam != null) {
                                int value;
                                if (yParam.length == 1) {
                                    value = yParam[0];
                                } else {
                                    value = j < yParam.length ? yParam[j] : 0;
                                }
                                if (paraName != null && isPeriod(paraName)) {
                                    String key = techid + UNDERLINE_SPLIT + paraName;
                                    if (paramNamesMap.containsKey(key)) {
                                        String pre = paramNamesMap.get(key);
                                        desc.setParamName(String.format(pre, value));
                                    } else {
                                        String pre = "M";
                                        desc.setParamName(pre + value + ":");
                                    }
                                }
                            }
                        }
                        unitHashMap.put(keyID, tech);
                    } else if (keys != null && keys.contains(keyID) && SUBUNIT == i) {
                        //本地没有的指标，添加到本地技术指标配置中
                        CurveTech mTech = new CurveTech();

                        String techName = getIdNameMapping(modelList).get(keyID);
                        String techIndexName = getTechIndexName(keyID, modelList);

                        if (techName != null) {
                            mTech.setTechName(techName);
                            mTech.setTechid(keyID);
                            addToLocalTechManager(techName, techIndexName, keyID);
                        }
                        List<TechLine> lineList = getTechLines(keyID, modelList);
                        for (TechLine line : lineList) {
                            mTech.getLines().add(line);
                        }

                        unitHashMap.put(keyID, mTech);
                    }
                }
                // The result shares these unit maps with afterNetConfig instead of copying them.
                mCurveConfig.addUnit(unitHashMap);
            }
            mCurveConfig.setFrameid(afterNetConfig.getFrameid());
            mCurveConfig.setPageid(afterNetConfig.getPageid());
            mCurveConfig.setId(afterNetConfig.getId());
            mCurveConfig.setName(afterNetConfig.getName());
            mCurveConfig.setCurvetype(afterNetConfig.getCurvetype());
        } else {
            //没有云配置，也没有隐藏技术指标
            mCurveConfig = afterNetConfig;
        }
        curveConfigMap.put(kCurveType, mCurveConfig);
    }

    /**
     * 检测本地配置的指标是否需要手动设置默认值
     *
     * @param id 技术指标id
     * @return true 表示需要手动设置默认值
     */
    public static boolean isTechNeedToSetDefault(int id) {

        // Exactly ten ids; only these may fall back to system default parameters in the filter
        // methods when synced names are missing.
        if (7115 == id ||
                7134 == id || 7135 == id ||
                7131 == id || 7133 == id ||
                7130 == id || 7136 == id ||
                7132 == id || 7147 == id || 7146 == id) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是周期
     *
     * @param name
     * @return
     */
    public static boolean isPeriod(String name) {
        // Accepts exactly "PERIOD0" through "PERIOD6"; case and spacing must match.
        if ("PERIOD0".equals(name) || "PERIOD1".equals(name) ||
                "PERIOD2".equals(name) || "PERIOD3".equals(name) || "PERIOD4".equals(name)
                || "PERIOD5".equals(name) || "PERIOD6".equals(name)) {
            return true;
        }
        return false;
    }

    public static boolean isUSStockLevel2User(StuffCurveStruct model,
                                              EQBasicStockInfo info) {
        // Returns false for null arguments. It also returns false for a US-market struct (ext 4
        // holds a String) whose user is not temporary and holds permission 24. Every other
        // non-null case returns true, including non-US markets and structs without a code.
        if (model != null && info != null) {
            if (model.hasExtData(4)
                    && model.getExtData(4) instanceof String) {
                if (StockTypeUtil.isUSMarket(info.mMarket)) {
                    UserInfoAccessor userInfo = UserInfoAccessor.INSTANCE;
                    if (userInfo.isUserInfoNotTemp() && HexinUtils.isUserHasPermission(userInfo.getSid(),
                            24)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 是否需要缓存socket分时数据
     */
    public static boolean isSocketSaveCacheData(
            StuffCurveStruct structData, CurveDataManager.RequestInfo requestInfo) {
        // Every condition must hold: no tech name under ext 33282, neither real-time nor reconnect
        // data, a header present, isUSStockLevel2User true, and an rid that is not five-day,
        // historical or US pre/post intraday. structData and requestInfo are dereferenced without
        // checks.
        return !structData.hasExtData(33282)
                && !(structData.isRealData()) && !(structData.isReconnectData())
                && structData.getHeader() != null
                && isUSStockLevel2User(structData, requestInfo.getmStockInfo())
                && !CurveConfig.isFiveDay(requestInfo.getRid()) &&
                !(CurveConfig.isHistoryFenshi(requestInfo.getRid())) && !CurveConfig.isUsPrePostFenshi(requestInfo.getRid());
    }

    public static String getBidCacheName(EQBasicStockInfo stockInfo) {
        String empty = "";
        if (stockInfo != null && !TextUtils.isEmpty(stockInfo.mStockCode)) {
            // Example: code "ABC" and market "7" give "FENSHI_ABC_7_bid". An empty market gives
            // "FENSHI_ABC_bid", and missing info or code gives "".
            String cacheName = empty + "FENSHI_"
                    + stockInfo.mStockCode
                    + (!TextUtils.isEmpty(stockInfo.mMarket) ? "_" + stockInfo.mMarket : empty) + "_bid";
            return cacheName;
        }
        return empty;
    }

    public static String getFenshiCacheName(EQBasicStockInfo stockInfo, String prefex) {
        String empty = "";
        if (stockInfo != null && !TextUtils.isEmpty(stockInfo.mStockCode)) {
            // Same pattern with a suffix from the caller: code "ABC", market "7" and prefex "x"
            // give "FENSHI_ABC_7_x".
            String cacheName = empty + "FENSHI_"
                    + stockInfo.mStockCode
                    + (!TextUtils.isEmpty(stockInfo.mMarket) ? "_" + stockInfo.mMarket : empty) + "_"
                    + prefex;
            return cacheName;
        }
        return empty;
    }

    public static int getCurveStructPeriod(StuffCurveStruct struct) {
        // Returns -1 when the struct is null or ext 32769 is missing or not an Integer. Both sides
        // then yield -1, so mergeFile treats two structs without periods as matching.
        int period = -1;
        if (struct == null) {
            return period;
        }
        if (struct.hasExtData(32769)) {
            Object value = struct.getExtData(32769);
            if (value instanceof Integer) {
                period = (int) value;
            }
        }
        return period;
    }

    public static String getCurveStructStockcode(StuffCurveStruct struct) {
        // Reads the code from ext 4; null when absent or not a String, which the merge methods
        // treat as a missing code.
        String stockcode = null;
        if (struct == null) {
            return stockcode;
        }
        if (struct.hasExtData(4)) {
            Object value = struct.getExtData(4);
            if (value instanceof String) {
                stockcode = (String) value;
            }
        }
        return stockcode;
    }

    public static String getCurveStructStockMarketId(StuffCurveStruct struct) {
        // Reads the market id from ext 34338; null when absent or not a String.
        String stockcode = null;
        if (struct == null) {
            return stockcode;
        }
        if (struct.hasExtData(34338)) {
            Object value = struct.getExtData(34338);
            if (value instanceof String) {
                stockcode = (String) value;
            }
        }
        return stockcode;
    }

    public static String getCurveStructTechName(StuffCurveStruct struct) {
        // Reads the tech name from ext 33282; "" when absent, which isBaseFile reads as a base
        // struct.
        String techName = "";
        if (struct == null) {
            return techName;
        }
        if (struct.hasExtData(33282)) {
            Object value = struct.getExtData(33282);
            if (value instanceof String) {
                techName = (String) value;
            }
        }
        return techName;
    }

    public static int getCurveQuanStatte(StuffCurveStruct struct) {
        // Returns 0 when isChuQuanState() is true and 10 otherwise, including for null.
        // checkKlineCacheInvalidData compares this with the requested quan status.
        int QuanState = 10;
        if (struct != null) {
            if (struct.isChuQuanState()) {
                QuanState = 0;
            }
        }
        return QuanState;
    }

    public static int getFDFenshiPointCount(StuffCurveStruct struct) {
        // Sums the int[] under ext 32784; 0 when it is absent or not an int[]. Example: [240, 240,
        // 240] gives 720.
        if (struct == null) {
            return 0;
        }
        Object object = struct.getExtData(32784);
        int count = 0;
        if (object != null && object instanceof int[]) {
            int[] countArray = (int[]) object;
            for (int i = 0; i < countArray.length; i++) {
                count += countArray[i];
            }
        }
        return count;
    }

    public static int getFDFenshiOneDayPoint(StuffCurveStruct struct) {
        // Divides the total from getFDFenshiPointCount by the Integer under ext 32785. It falls
        // back to 50 when the struct or divisor is missing or the total is 0. Example: total 720
        // and divisor 3 give 240, and integer division drops any remainder.
        if (struct == null) {
            return 50;
        }
        Object countObject = struct.getExtData(32785);
        int totalCount = getFDFenshiPointCount(struct);
        if (countObject == null || !(countObject instanceof Integer) || totalCount == 0) {
            return 50;
        }
        return totalCount / (int) countObject;
    }

    /**
     * True for null or when any element is a value that isInvalidData rejects; an empty array
     * gives false.
     */
    private static boolean checkDoubleArrayInvalidData(double[] data) {
        if (data == null) {
            return true;
        }
        for (double value : data) {
            if (CurveUtilTool.isInvalidData(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test, applied to the K-line cache columns.
     */
    private static boolean checkKlineExceptionData(double[] data) {
        if (data == null) {
            return true;
        }
        for (double value : data) {
            if (CurveUtilTool.isInvalidData(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkNetDataPlusTech(RequestStruct request) {
        // Inclusive range 1000 to 2000; a null request gives false.
        return request != null && request.getTechid() >= 1000 && request.getTechid() <= 2000;
    }

    public static boolean checkNetDataTech(CurveDataManager.RequestInfo requestInfo) {
        // Same range test, without null checks.
        return requestInfo.getRequest().getTechid() >= 1000 && requestInfo.getRequest().getTechid() <= 2000;
    }

    /**
     * @param file
     * @param requestInfo
     * @return true表示缓存数据无效
     */
    public static boolean checkKlineCacheInvalidData(StuffCurveStruct file,
                                                     CurveDataManager.RequestInfo requestInfo) {
        // Checks run in order, and the first failure returns true. They cover: null input, a
        // negative page id, a quan status, period or stock code that differs from the request, and
        // the data error flag. Then any of columns 7, 8, 9 and 11 missing, holding a rejected
        // value, or differing in length. Then fewer than 10 points, and finally rejected values in
        // the adjustment columns. Example: a cache with 9 clean points of equal length is still
        // invalid.
        if (file == null || requestInfo == null) {
            return true;
        }
        if (file.getPageId() < 0) {
            return true;
        }
        int curveQuanState = CurveUtilTool.getCurveQuanStatte(file);
        if (curveQuanState != requestInfo.getQuanStatus()) {
            return true;
        }
        int curveStructPeriod = CurveUtilTool.getCurveStructPeriod(file);
        if (curveStructPeriod != requestInfo.getmStockPeriod()) {
            return true;
        }
        String stockcode = getCurveStructStockcode(file);
        if (!TextUtils.equals(requestInfo.mStockCode, stockcode)) {
            return true;
        }

        if (file.isDataError()) {
            return true;
        }

        double[] dataIds7a = file.getDoubleData(7);
        double[] dataIds8a = file.getDoubleData(8);
        double[] dataIds9a = file.getDoubleData(9);
        double[] dataIds11a = file.getDoubleData(11);

        if (!(dataIds7a instanceof double[] && dataIds8a instanceof double[]
                && dataIds9a instanceof double[] && dataIds11a instanceof double[])) {
            return true;
        }

        if (checkKlineExceptionData(dataIds7a) || checkKlineExceptionData(dataIds8a)
                || checkKlineExceptionData(dataIds9a) || checkKlineExceptionData(
                dataIds11a)) {
            return true;
        }
        if (dataIds7a.length != dataIds8a.length || dataIds8a.length != dataIds9a.length
                || dataIds9a.length != dataIds11a.length) {
            return true;
        }
        if (dataIds7a.length < 10) {
            return true;
        }
        // Missing ext 32774 data passes. A column that is not a double[], such as the String[]
        // that mergeQuanExt writes under 471, also passes.
        Object object = file.getExtData(32774);
        if (object instanceof StuffStructData) {
            StuffStructData sparams = (StuffStructData) object;
            boolean special1 = false;
            boolean special2 = false;
            boolean special3 = false;
            boolean special4 = false;
            boolean special5 = false;
            special1 = checkQuanDataInvalidData(sparams, 456);
            special2 = checkQuanDataInvalidData(sparams, 463);
            special3 = checkQuanDataInvalidData(sparams, 455);
            special4 = checkQuanDataInvalidData(sparams, 454);
            special5 = checkQuanDataInvalidData(sparams, 471);
            if (special1 || special2 || special3 || special4 || special5) {
                return true;
            }

        }
        return false;
    }

    /**
     * 验证复权数据正确性
     *
     * @param sparams
     * @param dataID
     * @return
     */
    private static boolean checkQuanDataInvalidData(StuffStructData sparams, int dataID) {
        // Null data counts as invalid, and a column that is not a double[] counts as valid.
        if (sparams == null) {
            return true;
        }
        Object obj = sparams.getData(dataID);
        if (obj instanceof double[]) {
            double[] doubles = (double[]) obj;
            return checkDoubleArrayInvalidData(doubles);
        }
        return false;
    }

    public static StuffCurveStruct getCacheStruct(String cacheName,
                                                  CurveDataManager.RequestInfo requestInfo, boolean isLoadSocketData) {
        // curveType 0 loads the K-line cache and validates it. curveType 1 loads the bid cache
        // without validation. Other types, a missing cache or missing stock info give null.
        StuffCurveStruct data = null;
        MobileDataCache mobileDataCache = MiddlewareProxy.getMobileDataCache();
        if (mobileDataCache != null && requestInfo != null
                && requestInfo.mStockInfo != null) {
            if (requestInfo.getCurveType() == 0) {
                try {
                    data = mobileDataCache.loadKlineCache(cacheName,
                            requestInfo.getmStockInfo(), isLoadSocketData);
                    // An invalid cache is not just ignored: every stored and runtime entry for its
                    // period is deleted, using the period read from the cached struct rather than
                    // the requested one.
                    if (checkKlineCacheInvalidData(data, requestInfo) && data != null) {
                        int cachePeriod = CurveUtilTool.getCurveStructPeriod(data);
                        deleteThisKlineCache(cachePeriod, requestInfo.mStockCode, requestInfo.mStockMarketid);
                        data = null;
                    }
                } catch (com.evtanix.exception.Exception e) {
                    LogUtil2.printStackTrace(e);
                    data = null;
                } catch (Exception e) {
                    LogUtil2.printStackTrace(e);
                    data = null;
                }
            } else if (requestInfo.getCurveType() == 1) {
                data = mobileDataCache
                        .loadBidCache(requestInfo.getmStockInfo(), requestInfo
                                .getPinterval());
            }
        }
        return data;
    }

    public static boolean isBaseFile(StuffCurveStruct model) {
        // A null model also counts as a base file, since its tech name is then "".
        if (getCurveStructTechName(model).length() > 0) {
            return false;
        }
        return true;
    }

    public static boolean hasOverlapData(StuffCurveStruct data) {
        // True only for a non-empty double[] under data key 36055.
        if (data == null) {
            return false;
        }
        double[] overlapData = data
                .getDoubleData(36055);
        return overlapData != null && overlapData.length > 0;
    }

    /**
     * 解析指标推送数据
     *
     * @param object 推送的json数据
     * @param techId 指标id
     * @return
     */
    public static CurveItemHttpData parseTechPushData(JSONObject object, int techId) {
        // Expects {"data": [{"dataid": "<id as string>", "value": "v1,v2,..."}, ...]} and builds
        // an item keyed by data id, with values reversed by parseTechPushDoubleFromStr. Returns
        // null for a null object, an empty data array or malformed JSON. The item's id is techId
        // as text.
        CurveItemHttpData itemData = null;
        if (object == null) {
            return null;
        }
        HashMap valueMap = new HashMap<>();
        try {
            JSONArray dataArray = object.getJSONArray("data");
            // dataId and values live outside the loop, so an item without "dataid" or "value"
            // reuses the previous item's id or array.
            Integer dataId = null;
            double[] values = null;
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject item = dataArray.getJSONObject(i);
                if (!item.isNull("dataid")) {
                    dataId = Integer.valueOf((String) item.get("dataid"));
                }
                if (!item.isNull("value")) {
                    String[] valueStrs = String.valueOf(item.get("value")).split(",");
                    values = new double[valueStrs.length];
                    parseTechPushDoubleFromStr(valueStrs, values, dataId);
                }
                valueMap.put(dataId, values);
            }
            if (valueMap.size() > 0) {
                itemData = new CurveItemHttpData();
                itemData.setId(String.valueOf(techId));
                itemData.setValue(valueMap);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return itemData;
    }

    /**
     * 将字符串数组倒序解析为double数组，解析失败时使用修正值
     */
    private static double[] parseTechPushDoubleFromStr(String[] valueStrs, double[] values, int dataId) {
        for (int i = 0; i < valueStrs.length; i++) {
            try {
                // Reads from the end, so "1,2,3" becomes [3,2,1].
                values[i] = Double.valueOf(valueStrs[valueStrs.length - 1 - i]);
            } catch (NumberFormatException e) {
                // A bad entry is replaced by CurveNetDataManager.getModifiedValue, given the value
                // stored just before it, or -1.0 for the first slot. Example: for "5,x,7", 7 is
                // stored first, "x" gets getModifiedValue(dataId, 7), then 5 is stored.
                LogUtil2.printStackTrace(e);
                double preValue = -1.0;
                if (i > 0) {
                    preValue = values[i - 1];
                }
                values[i] = CurveNetDataManager.getModifiedValue(dataId, preValue);
            }
        }
        return values;
    }


    /**
     * Exact comparison with -2.147483648E09, the value that Ver, UPPER and LOWER return when the
     * window is too short.
     */
    public static final boolean isNull(double d) {
        return d == -2.147483648E09;
    }

    public static final boolean isInvalidData(double d) {
        // Invalid covers the isNull value plus -2.147483647E09 and 2.147483647E09. Ver returns the
        // positive one when every value in its window is invalid.
        return (d == -2.147483647E09 || d == 2.147483647E09 || isNull(d));
    }

    public static final boolean isInvalidDataArray(double[] data) {
        // True only when the array is null or every element is invalid. An empty array therefore
        // counts as invalid, and one valid value makes the result false.
        if (data == null) {
            return true;
        }
        for (int i = 0; i < data.length; i++) {
            if (!isInvalidData(data[i])) {
                return false;
            }
        }
        return true;
    }


    public static final double Ver(double a[], int b[], int i) {
        // Averages the b[0] values that end at index i, skipping invalid ones. Example: b[0] = 3,
        // i = 4 and a[2..4] = 10, invalid, 20 give 30 / 2 = 15. If fewer than b[0] points exist up
        // to i, the isNull value is returned.
        if (i + 1 < b[0])
            return -2.147483648E09;
        double sum = 0;
        int count = 0;
        // 跳过无效数据
        for (int j = 0; j < b[0]; j++) {
            double temp = a[i - j];
            if (!isInvalidData(temp)) {
                sum += temp;
                count++;
            }
        }
        return count > 0 ? sum / count : 2.147483647E09;
    }

    public static final double SMA(double a, double n, double m, double b) {
        // Blends a with weight m/n and b with weight (n - m)/n. Example: a = 10, n = 3, m = 1 and
        // b = 4 give (10 + 8) / 3 = 6. With n = 0 the double division yields an infinite or NaN
        // result.
        return (a * m + b * (n - m)) / n;
    }

    /**
     * 指数平均值
     *
     * @param a
     * @param n
     * @param b
     * @return
     */
    public static final double EMA(double a, double n, double b) {
        // Weights a by 2 and b by n - 1, over n + 1. Example: a = 10, n = 3 and b = 4 give (20 +
        // 8) / 4 = 7.
        return (2 * a + (n - 1) * b) / (n + 1);
    }


    /**
     * 布林线算法上界
     *
     * @param d
     * @param b
     * @param i
     * @return
     */
    public static final double UPPER(double d[], int b[], int i) {
        // Scales the Ver average by 1 + b[1]/100, with b[1] cast to float first. Example: average
        // 15 and b[1] = 10 give 16.5. Index 0 or below, null input or a short window return the
        // isNull value.
        if (d == null || b == null || i <= 0)
            return -2.147483648E09;
        if (i + 1 < b[0])
            return -2.147483648E09;
        return Ver(d, b, i)
                * (1 + ((float) b[1]) / 100);
    }

    /**
     * 布林线算法下界
     *
     * @param d
     * @param b
     * @param i
     * @return
     */

    public static final double LOWER(double d[], int b[], int i) {
        // Scales the Ver average by 1 - b[2]/100. Example: average 15 and b[2] = 10 give 13.5,
        // with the same early returns as UPPER.
        if (d == null || b == null || i <= 0)
            return -2.147483648E09;
        if (i + 1 < b[0])
            return -2.147483648E09;
        return Ver(d, b, i)
                * (1 - ((float) b[2]) / 100);
    }

    /**
     * Midpoint of LOWER and UPPER. With both bands from one average x this is x(1 + (b[1] -
     * b[2])/200), so 15 with b[1] = b[2] = 10 gives 15. When both bands return the isNull value,
     * their midpoint is that same value.
     */
    public static final double ENE(double d[], int b[], int i) {
        return (LOWER(d, b, i) + UPPER(d, b, i)) / 2;
    }

}
