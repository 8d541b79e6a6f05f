/*
 * Keeps per-account K-line buy/sell point history in memory, mirrored as a JSON array in a file
 * under the app files directory, and turns raw deal rows into per-period summaries. The singleton
 * loads that file once when it is first created. cacheHistoryDealData writes the list back, and
 * clearKlineBSModelListFileAndData empties both the list and the file. In parseTodayKBSPointModel,
 * today's deals come from a StuffTableStruct and are grouped by stock code, then by day or by one
 * of four intraday buckets, and each group becomes a BsPointSummary in buildKBSPointModelByPeriod.
 * Deal times are carried as epoch-millisecond strings and are turned back into yyyyMMdd or
 * yyyyMMddHHmm text when grouping.
 */
package com.alrivia.business.curve.bspoints;

import android.text.TextUtils;

import com.alrivia.business.curve.BSPointUtils;
import com.evtanix.android.weituo.model.BSPointModel;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.plat.android.HexinApplication;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BsPointSummary;
import unnamed.FileUtils4;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.NumberFormatUtil;
import unnamed.TimeUtil;
import unnamed.TradeUtils2;

/**
 * K线BS点数据管理者
 */
public final class KlineBSPointDataManager {

    //历史K线BS点查询类型，日线
    public static final int KLINE_TYPE_DAY = 5;
    //历史K线BS点查询类型，60分钟
    public static final int KLINE_TYPE_60MIN = 4;

    /**
     * Length of a yyyyMMdd deal time; a cached deal whose time has this length is treated as the
     * old day-only format, and readCachedHistoryBSPointData then drops the whole cache.
     */
    private static final int OLD_DEALTIME_LENGTH = 8;

    private static final String TAG = "KlineBSPointDataManager";
    /**
     * Upper bounds, in HHmm, of the four intraday buckets used by sortByHour and
     * buildKBSPointModelByPeriod; a deal is labelled with the first bound above its time, and
     * anything from 14:00 on is labelled 1500.
     */
    private static final String TIME_1030 = "1030";
    private static final String TIME_1130 = "1130";
    private static final String TIME_1400 = "1400";
    private static final String TIME_1500 = "1500";

    // 一段日期段数据有效的本地缓存文件名
    private static final String CACHE_HISTORY_KBS_FILENAME = "history_kbs_cache_data.txt";
    private static final String SP_FILENAME_CLEAR_CACHE_FLAG = "kbs_clear_cache_flag";
    // json key
    private static final String JSONKEY_RESULT_EXDATA = "ex_data";
    private static final String JSONKEY_RESULT_STATUS = "error_code";
    private static final String RESULT_STATUS_SUCCESS = "0";
    private static final String RESULT_STATUS_TOOMUCH = "-2";
    private static final String RESULT_STATUS_BIGDATA = "-3";

    /**
     * Keys of one account entry in the cache file; cacheHistoryDealData writes and
     * readCachedHistoryBSPointData reads this same set, so renaming one stops existing files from
     * loading that field.
     */
    private static final String JSONKEY_ZJZH = "zjzh";//资金账号
    private static final String JSONKEY_QSID = "qsid";//券商编号
    private static final String JSONKEY_ACCOUNT_TYPE = "accountNatureType";//账户类型
    private static final String JSONKEY_DATASTATUS = "status";//数据状态
    private static final String JSONKEY_START_DATE = "startdate";//开始日期
    private static final String JSONKEY_END_DATE = "enddate";//结束日期
    private static final String JOSNKEY_LAST_SYNC = "lastsync";//最近同步日期
    private static final String JSONKEY_DATA = "data";//数据

    /**
     * Keys of one deal object, shared by KlineBSDealModel.buildJsonObject when writing and
     * getHistoryDealList when reading.
     */
    private static final String JSONKEY_STOCK_CODE = "zqdm";//证券代码
    private static final String JSONKEY_TYPE = "op";//操作
    private static final String JSONKEY_DEAL_PRICE = "cjjg";//成交价格
    private static final String JSONKEY_DEAL_NUM = "sl";//数量
    private static final String JSONKEY_DEAL_TIME = "sj";//时间
    private static final String JSONKEY_STOCK_YUE = "gpye";//股票余额
    private static final String JSONKEY_DEAL_PROFIT = "sjsy";//实际收益
    private static final String JSONKEY_CLEAR_CACHE_FLAG = "new_data_flag";
    /**
     * Widths used to split a yyyyMMddHHmm string into its day part and its HHmm part.
     */
    private static final int LENGTH_YMD = 8;
    private static final int LENGTH_HM = 4;

    //该功能支持信融券KBS点列表
    private String[] mSupportRZRQKBSQSList;

    // K线的BS点模型列表
    private final List<KlineBSHistoryDataModel> mAccountKlineBSHistoryDataModelList
            = new ArrayList<>();

    private KlineBSPointDataGetCallback mKlineBSPointDataGetCallback;

    /**
     * Holder idiom: instance is built when SingletonHolder is initialised, which first happens
     * inside getInstance, and class initialisation runs once, so only one manager exists.
     */
    public static class SingletonHolder {
        private static KlineBSPointDataManager instance = new KlineBSPointDataManager();

        private SingletonHolder() {
        }
    }

    /**
     * Loads the cache file, so the first getInstance call reads the file on the calling thread.
     */
    private KlineBSPointDataManager() {
        readCachedHistoryBSPointData();
    }

    public static KlineBSPointDataManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 给本地缓存一段历史bs点数据
     */
    private void cacheHistoryDealData() {
        if (mAccountKlineBSHistoryDataModelList != null) {
            // Serialises every model in list order, and the file is given the full array on each
            // call, so an empty list produces an empty JSON array rather than removing the file.
            JSONArray dataArray = new JSONArray();
            Iterator<KlineBSHistoryDataModel> it = mAccountKlineBSHistoryDataModelList.iterator();
            while (it.hasNext()) {
                KlineBSHistoryDataModel dataModel = it.next();
                JSONObject childObject = new JSONObject();
                try {
                    childObject.put(JSONKEY_ZJZH, dataModel.getAccountZjzh());
                    childObject.put(JSONKEY_QSID, dataModel.getAccountQsId());
                    childObject.put(JSONKEY_ACCOUNT_TYPE, dataModel.getAccountNatureType());
                    childObject.put(JSONKEY_DATASTATUS, dataModel.getDataStatus());
                    childObject.put(JSONKEY_START_DATE, dataModel.getDataStartDate());
                    childObject.put(JSONKEY_END_DATE, dataModel.getDataEndDate());
                    childObject.put(JOSNKEY_LAST_SYNC, dataModel.getDataLastSync());
                    childObject.put(JSONKEY_DATA, getHistoryDealJsonArray(dataModel
                            .getKlineBSDealModelList()));
                } catch (JSONException e) {
                    // A failed put still leaves the partly filled object, and it is appended to
                    // the array below.
                    LogUtil2.printStackTrace(e);
                }
                dataArray.put(childObject);
            }
            File file = new File(HexinApplication.getApp().getFilesDir(),
                    CACHE_HISTORY_KBS_FILENAME);
            FileUtils4.writeString(file, dataArray.toString());
        }
    }

    /**
     * 过滤历史bs点数据
     * 移除成交时间不早于同步日期的数据，保证 【不包含同步日期】
     * @param dataModel
     */
    private void filterBSHistoryDataByLastSync(KlineBSHistoryDataModel dataModel) {
        final String lastSync = dataModel.getDataLastSync();
        List<KlineBSDealModel> bsPointList = dataModel.getKlineBSDealModelList();
        // An empty deal list or an empty lastSync leaves the model untouched.
        if ((TradeUtils2.listSize(bsPointList) > 0) && !TextUtils.isEmpty(lastSync)) {
            // Deal times are millisecond strings while lastSync is yyyyMMdd, so the day is
            // converted to millis first; any deal stamped at or after the millis returned for
            // lastSync is removed.
            long lastSyncMillis = MarketDateUtils.parseMillis(lastSync, "yyyyMMdd");
            Iterator<KlineBSDealModel> it = bsPointList.iterator();
            while (it.hasNext()) {
                KlineBSDealModel dealModel = it.next();
                String timeStr = dealModel.getDealTime();
                // Non-numeric times cannot be compared and are kept.
                if (NumberFormatUtil.isNumeric(timeStr)) {
                    final long timeMillis = Long.parseLong(timeStr);
                    if (timeMillis >= lastSyncMillis) {
                        it.remove();
                    }
                }
            }
            // The list was edited in place through its iterator, so this stores back the same list
            // object.
            dataModel.setKlineBSDealModelList(bsPointList);
        }
    }

    /**
     * 添加支持该功能的券商列表
     * @param arrays
     */
    public void addSupportRZRQKBSQsList(String[] arrays) {
        // Stores the caller's array itself; isQsSupportRZRQKBS sorts it in place, so the caller's
        // array order can change after the first lookup.
        mSupportRZRQKBSQSList = arrays;
    }

    /**
     * Serialises deals through KlineBSDealModel.buildJsonObject in list order; a null list gives
     * an empty array.
     */
    private JSONArray getHistoryDealJsonArray(List<KlineBSDealModel> historyDealList) {
        JSONArray jsonArray = new JSONArray();
        if (historyDealList != null) {
            Iterator<KlineBSDealModel> it = historyDealList.iterator();
            while (it.hasNext()) {
                KlineBSDealModel model = it.next();
                jsonArray.put(model.buildJsonObject());
            }
        }
        return jsonArray;
    }

    /**
     * Rebuilds deals from the data array of one cached account entry, using the keys
     * buildJsonObject writes. Returns null for a null object or a missing or empty array,
     * otherwise a new list; keys absent from an entry come back as empty strings through
     * optString.
     */
    private List<KlineBSDealModel> getHistoryDealList(JSONObject dataObject) {
        List<KlineBSDealModel> dealList = null;
        if (dataObject == null) {
            return null;
        }
        JSONArray array = dataObject.optJSONArray(JSONKEY_DATA);
        if (TradeUtils2.jsonArrayLength(array) > 0) {
            dealList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                final String stockCode = obj.optString(JSONKEY_STOCK_CODE);
                final String dealType = obj.optString(JSONKEY_TYPE);
                final String dealPrice = obj.optString(JSONKEY_DEAL_PRICE);
                final String dealNum = obj.optString(JSONKEY_DEAL_NUM);
                final String dealTime = obj.optString(JSONKEY_DEAL_TIME);
                final String numAfterDeal = obj.optString(JSONKEY_STOCK_YUE);
                final String profit = obj.optString(JSONKEY_DEAL_PROFIT);
                KlineBSDealModel model = new KlineBSDealModel(stockCode, dealType, dealPrice,
                        dealNum, dealTime, numAfterDeal, profit);
                dealList.add(model);
            }
        }
        return dealList;
    }

    /**
     * 读取本地缓存的历史bs点数据
     * 缓存中含旧的时间格式时清空缓存
     */
    private void readCachedHistoryBSPointData() {
        String cachedData = FileUtils4.readString(new File(
                HexinApplication.getApp().getFilesDir(), CACHE_HISTORY_KBS_FILENAME));
        // With no file content the list simply stays empty.
        if (TextUtils.isEmpty(cachedData)) {
            return;
        }
        LogUtil2.info(KlineBSPointUtils.TAG, "read cached history bspoint data not null");
        try {
            JSONArray dataArray = new JSONArray(cachedData);
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataModel = dataArray.optJSONObject(i);
                String zjzh = dataModel.optString(JSONKEY_ZJZH);
                String qsId = dataModel.optString(JSONKEY_QSID);
                // optInt yields 0 when the key is missing or not numeric.
                int nature = dataModel.optInt(JSONKEY_ACCOUNT_TYPE);
                String status = dataModel.optString(JSONKEY_DATASTATUS);
                String startDate = dataModel.optString(JSONKEY_START_DATE);
                String endDate = dataModel.optString(JSONKEY_END_DATE);
                String lastSyncTimes = dataModel.optString(JOSNKEY_LAST_SYNC);
                //bs点列表
                List<KlineBSDealModel> bsPointList = getHistoryDealList(dataModel);
                // A single day-only deal time aborts the load: the list is cleared, including
                // entries added in earlier iterations, and the empty list is written back, so the
                // file then holds an empty array.
                boolean haveOldTimeFormat = isHaveOldTimeFormat(bsPointList);
                if (haveOldTimeFormat) {
                    //此时bs点列表里的时间是年月日 需要处理年月日时分
                    mAccountKlineBSHistoryDataModelList.clear();
                    cacheHistoryDealData();
                    return;
                }
                KlineBSHistoryDataModel klineBModel = new KlineBSHistoryDataModel(zjzh, qsId,
                        nature, status, startDate, endDate, lastSyncTimes, bsPointList);
                mAccountKlineBSHistoryDataModelList.add(klineBModel);
            }
        } catch (JSONException e) {
            // A malformed file stops parsing here and keeps whatever entries were added before the
            // error.
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * 判断 是否含旧的时间格式 即  时间为年月日
     * @param bsPointList
     * @return bsPointList为null默认没有旧时间格式
     */
    private boolean isHaveOldTimeFormat(List<KlineBSDealModel> bsPointList) {
        if ((bsPointList != null) && (bsPointList.size() != 0)) {
            Iterator<KlineBSDealModel> it = bsPointList.iterator();
            while (it.hasNext()) {
                KlineBSDealModel model = it.next();
                String timeStr = model.getDealTime();
                // Only the length is checked, so any eight-character time counts, digits or not.
                if (timeStr.length() == OLD_DEALTIME_LENGTH) {
                    //发现旧的时间格式
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 清空内存中和本地缓存的K线BS点数据
     */
    public void clearKlineBSModelListFileAndData() {
        // Unlike the old-format path in readCachedHistoryBSPointData, which writes an empty array,
        // this deletes the file.
        mAccountKlineBSHistoryDataModelList.clear();
        FileUtils4.deleteFile(new File(HexinApplication.getApp().getFilesDir(),
                CACHE_HISTORY_KBS_FILENAME));
    }

    /**
     * 清空支持信融券功能券商列表列表
     */
    public void clearSupportRZRQKBSQsList() {
        // After this, isQsSupportRZRQKBS returns false for every id until addSupportRZRQKBSQsList
        // is called again.
        mSupportRZRQKBSQSList = null;
    }

    /**
     * 判断该券商是否支持信融券K线BS点
     * @param qsId
     * @return
     */
    public boolean isQsSupportRZRQKBS(String qsId) {
        // Reads the field once, so the length check, the sort and the search all act on the same
        // array even if the field is reassigned meanwhile.
        String[] supportRZRQKBSQSList = mSupportRZRQKBSQSList;
        int num = TradeUtils2.arrayLength(supportRZRQKBSQSList);
        // An empty qsId or a null or empty list gives false without sorting.
        boolean isSupport = (!TextUtils.isEmpty(qsId) && (num > 0));
        boolean result = false;
        if (isSupport) {
            //注意 调用该函数前需要先把lsit排序
            Arrays.sort(supportRZRQKBSQSList);
            result = (Arrays.binarySearch(supportRZRQKBSQSList, qsId) >= 0);
        }
        return result;
    }

    /**
     * One deal as stored in the cache and used for summaries; every field is a string, and the
     * deal time is an epoch-millisecond string. Prices, quantities and balances are parsed to
     * float only where summaries are built.
     */
    public static class KlineBSDealModel {
        private String stockCode;
        private String dealType;
        private String dealPrice;
        private String dealNum;
        private String dealTime_new;
        private String numAfterDeal;
        private String profit;

        public KlineBSDealModel() {

        }

        /**
         * Used for today's deals; it leaves numAfterDeal and profit null, so summaries built from
         * these deals never set the B_ or S_ flags.
         */
        public KlineBSDealModel(String stockCode, String dealType, String dealPrice, String dealNum,
                String dealTime_new) {
            super();
            this.stockCode = stockCode;
            this.dealType = dealType;
            this.dealPrice = dealPrice;
            this.dealNum = dealNum;
            this.dealTime_new = dealTime_new;
        }

        public KlineBSDealModel(String stockCode, String dealType, String dealPrice, String dealNum,
                String dealTime_new, String numAfterDeal, String profit) {
            this.stockCode = stockCode;
            this.dealType = dealType;
            this.dealPrice = dealPrice;
            this.dealNum = dealNum;
            this.dealTime_new = dealTime_new;
            this.numAfterDeal = numAfterDeal;
            this.profit = profit;
        }

        /**
         * org.json's put drops a key whose value is null, so a model from the five-argument
         * constructor is written without gpye and sjsy, and getHistoryDealList reads those back as
         * empty strings.
         */
        public JSONObject buildJsonObject() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(JSONKEY_STOCK_CODE, stockCode);
                obj.put(JSONKEY_TYPE, dealType);
                obj.put(JSONKEY_DEAL_PRICE, dealPrice);
                obj.put(JSONKEY_DEAL_NUM, dealNum);
                obj.put(JSONKEY_DEAL_TIME, dealTime_new);
                obj.put(JSONKEY_STOCK_YUE, numAfterDeal);
                obj.put(JSONKEY_DEAL_PROFIT, profit);
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
            return obj;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getDealType() {
            return dealType;
        }

        public String getDealPrice() {
            return dealPrice;
        }

        public String getDealNum() {
            return dealNum;
        }

        public String getDealTime() {
            return dealTime_new;
        }

        public String getNumAfterDeal() {
            return numAfterDeal;
        }

        public String getProfit() {
            return profit;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setDealType(String dealType) {
            this.dealType = dealType;
        }

        public void setDealPrice(String dealPrice) {
            this.dealPrice = dealPrice;
        }

        public void setDealNum(String dealNum) {
            this.dealNum = dealNum;
        }

        public void setDealTime(String dealTime) {
            this.dealTime_new = dealTime;
        }

        public void setNumAfterDeal(String numAfterDeal) {
            this.numAfterDeal = numAfterDeal;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

    }

    /**
     * Turns an epoch-millisecond string into its yyyyMMdd day; a null or non-numeric string makes
     * Long.valueOf throw NumberFormatException, and the result is then an empty string.
     */
    private String getParsedDate(String dealDayHMS) {
        String dealDayHM = "";
        try {
            dealDayHM = MarketDateUtils.formatInLocale(Long.valueOf(dealDayHMS), "yyyyMMdd");
        } catch (NumberFormatException e) {
            // 不是数字时间戳，返回空串
        }
        return dealDayHM;
    }

    //按成交日期 yyyyMMdd 分组
    private HashMap<String, List<KlineBSPointDataManager.KlineBSDealModel>> sortByDay(
            List<KlineBSPointDataManager.KlineBSDealModel> todayDealList) {
        // Keys are yyyyMMdd days, and every deal whose time cannot be parsed lands in one group
        // under the empty-string key. HashMap gives no order between days, while each day's list
        // keeps input order.
        HashMap<String, List<KlineBSPointDataManager.KlineBSDealModel>> ientTodayDealList =
                new HashMap<>();
        for (KlineBSPointDataManager.KlineBSDealModel alreadyDealModel : todayDealList) {
            String dealDayHMS = alreadyDealModel.getDealTime();
            String dealDayHM = getParsedDate(dealDayHMS);
            if (ientTodayDealList.containsKey(dealDayHM)) {
                ientTodayDealList.get(dealDayHM).add(alreadyDealModel);
            } else {
                List<KlineBSPointDataManager.KlineBSDealModel> convertTempDealToList =
                        new ArrayList<>();
                convertTempDealToList.add(alreadyDealModel);
                ientTodayDealList.put(dealDayHM, convertTempDealToList);
            }
        }
        return ientTodayDealList;
    }

    /**
     * Groups deals into four intraday buckets keyed by day plus the bucket's upper bound; e.g. a
     * deal at 13:20 gives HHmm 1320, which is below 1400, so it goes under day + "1400". Deals
     * whose minute time is unparsable or shorter than twelve characters are dropped and appear in
     * no summary.
     */
    private HashMap<String, List<KlineBSPointDataManager.KlineBSDealModel>> sortByHour(
            List<KlineBSPointDataManager.KlineBSDealModel> listToSort) {
        HashMap<String, List<KlineBSPointDataManager.KlineBSDealModel>> intentNewList =
                new HashMap<>();
        for (KlineBSPointDataManager.KlineBSDealModel alreadyDealModel : listToSort) {
            String dealDayHM = getParseDateByMin(alreadyDealModel.getDealTime());
            if (dealDayHM.isEmpty()) {
                LogUtil2.info(TAG, "dealDayHM is empty");
                continue;
            }
            if (dealDayHM.length() < LENGTH_YMD + LENGTH_HM) {
                continue;
            }
            String day0 = dealDayHM.substring(0, LENGTH_YMD);
            String hm0 = dealDayHM.substring(LENGTH_YMD, LENGTH_YMD + LENGTH_HM);
            if (day0.isEmpty() || hm0.isEmpty()) {
                LogUtil2.info(TAG, "day or hm is empty");
                continue;
            }

            // parseInt drops a leading zero, e.g. "0945" becomes 945, which still compares
            // correctly against 1030.
            int hmInt = Integer.parseInt(hm0);
            //YYYYMMDDHHMM

            //10:00 - 10:30
            String newHour;
            if (hmInt < Integer.parseInt(TIME_1030)) {
                newHour = day0 + TIME_1030;
            } else if (hmInt < Integer.parseInt(TIME_1130)) {
                //10:30 - 11:30
                newHour = day0 + TIME_1130;
            } else if (hmInt < Integer.parseInt(TIME_1400)) {
                //13:00 - 14:00
                newHour = day0 + TIME_1400;
            } else {
                //14:00 - 15:00
                newHour = day0 + TIME_1500;
            }

            //这一步的目的是把各种不同小时，按前面的1030， 1130  1400 1500 重组，进行最后一次group
            if (intentNewList.containsKey(newHour)) {
                intentNewList.get(newHour).add(alreadyDealModel);
            } else {
                List<KlineBSPointDataManager.KlineBSDealModel> tempList = new ArrayList<>();
                tempList.add(alreadyDealModel);
                intentNewList.put(newHour, tempList);
            }
        }
        return intentNewList;
    }

    public void removeKlineBSPointDataGetCallback() {
        if (mKlineBSPointDataGetCallback != null) {
            mKlineBSPointDataGetCallback = null;
        }
    }

    /**
     * Builds summaries of today's deals from a query table. The six columns are read by id, only
     * rows whose date equals TimeUtil's today string are kept, and each row's date and HH:MM part
     * become one epoch-millisecond time. Deals are then grouped by stock code and split by day or
     * hour bucket according to klineType, and each group is summarised; groups that summarise to
     * null are dropped. Returns null for a null table or when the columns fail the uniform-length
     * check, and an empty list when no row is from today.
     */
    private List<BsPointSummary> parseTodayKBSPointModel(StuffTableStruct stuffTableStruct, int klineType) {
        if (stuffTableStruct == null) {
            return null;
        }
        String[] code = stuffTableStruct.getData(2102);//证券代码
        String[] dealDirection = stuffTableStruct.getData(2109);//买卖方向
        String[] dealPrice = stuffTableStruct.getData(2129);//成交均价
        String[] dealStockCount = stuffTableStruct.getData(2128);//成交数量
        String[] dealDayHMS = stuffTableStruct.getData(2141);//成交日期
        String[] dealTime = stuffTableStruct.getData(2142);//成交时间
        List<KlineBSPointDataManager.KlineBSDealModel> todayDealList = null;

        // The loop indexes every column with i, so all five must match code's length, which
        // hasUniformArrays is asked to confirm first.
        if ((code != null) && TradeUtils2.hasUniformArrays(
                code.length,
                new String[][]{dealDirection, dealPrice, dealStockCount, dealDayHMS, dealTime}
        )) {
            todayDealList = new ArrayList<>();
            for (int i = 0; i < code.length; i++) {
                if (TextUtils.equals(dealDayHMS[i], TimeUtil.getInstance()
                        .getToday(true, true))) {
                    // E.g. a date d and "09:45:30" give d + "0945", which getLongTypeTime parses
                    // as yyyyMMddHHmm; the seconds are lost.
                    String dealDayHMSTemp = dealDayHMS[i] + parseTimeHMS(dealTime[i]);
                    final String longTypeTime = getLongTypeTime(dealDayHMSTemp);
                    KlineBSPointDataManager.KlineBSDealModel alreadyDealModel =
                            new KlineBSPointDataManager.KlineBSDealModel(
                                    code[i],
                                    dealDirection[i],
                                    dealPrice[i],
                                    dealStockCount[i], longTypeTime);
                    todayDealList.add(alreadyDealModel);
                }
            }
        }
        if (todayDealList == null) {
            return null;
        }

        //把list里分组，按照不同股票代码分组，转map
        //map key为证券代码，value为按日期/小时区分好的 KSPointModel列表
        List<BsPointSummary> intentKbsModel = new ArrayList<>();
        // Grouping by code keeps each stock's deals apart, so a summary never mixes codes and can
        // take its code from its first deal.
        Map<String, List<KlineBSPointDataManager.KlineBSDealModel>> stockCodeTodayDeatList =
                new HashMap<>();
        for (KlineBSPointDataManager.KlineBSDealModel alreadyDealModel : todayDealList) {
            String stockCode = alreadyDealModel.stockCode;
            if (stockCodeTodayDeatList.containsKey(stockCode)) {
                List<KlineBSPointDataManager.KlineBSDealModel> model = stockCodeTodayDeatList
                        .get(stockCode);
                model.add(alreadyDealModel);
            } else {
                List<KlineBSPointDataManager.KlineBSDealModel> tempList = new ArrayList<>();
                tempList.add(alreadyDealModel);
                stockCodeTodayDeatList.put(stockCode, tempList);
            }
        }

        for (Map.Entry<String, List<KlineBSPointDataManager.KlineBSDealModel>> entry :
                stockCodeTodayDeatList.entrySet()) {
            List<KlineBSPointDataManager.KlineBSDealModel> allList = entry.getValue();
            Map<String, List<KlineBSPointDataManager.KlineBSDealModel>> dateList = new HashMap<>();
            // Any klineType other than the two constants leaves dateList empty, so that stock
            // contributes no summary.
            switch (klineType) {
                case KLINE_TYPE_DAY:
                    dateList = sortByDay(allList);
                    break;
                case KLINE_TYPE_60MIN://60分钟
                    dateList = sortByHour(allList);
                    break;
            }
            for (
                    Map.Entry<String, List<KlineBSPointDataManager.KlineBSDealModel>> entry2 :
                    dateList.entrySet()
            ) {
                List<KlineBSPointDataManager.KlineBSDealModel> onedaydealList = entry2.getValue();
                BsPointSummary kbsPointModel =
                        buildKBSPointModelByPeriod(onedaydealList, klineType);
                if (kbsPointModel != null) {
                    intentKbsModel.add(kbsPointModel);
                }
            }
        }
        return intentKbsModel;
    }

    /**
     * Summarises one period's deals. For example, buys of 100 at 10 and 200 at 11 give sumBamount
     * 3200, sumBcount 300 and avgB "10.666667". Returns null for an empty list, a period with no
     * counted buy or sell, or a malformed minute time.
     */
    private BsPointSummary buildKBSPointModelByPeriod(List<KlineBSPointDataManager
            .KlineBSDealModel> listOneday, int klineType) {
        if (TradeUtils2.listSize(listOneday) <= 0) {
            LogUtil2.info(TAG, "handleDayKBSPointModelList: the period data is null");
            return null;
        }

        float sumBamount = 0;//累计买份额
        float sumSamount = 0;//累计卖份额
        int sumScount = 0;//累计卖
        int sumBcount = 0;//累计买
        String bsPointType = "";

        //剩余数量等于本次成交数量时标记为 B_，剩余数量为0时标记为 S_
        boolean bAllChipIn = false;
        // Both flags are period-wide: one qualifying deal sets them for the whole group, and they
        // only decide the type when the period is all buys or all sells.
        boolean allChipOut = false;

        for (KlineBSPointDataManager.KlineBSDealModel oneModel : listOneday) {
            if (oneModel == null) {
                continue;
            }

            //本次成交数量，非买非卖时为-1
            float currectCount = -1.0f;
            // Price and quantity are both parsed before either sum changes, so a malformed one
            // leaves the sums untouched; a malformed balance only fails after the sums have been
            // updated.
            try {
                if (isBuyPoint(oneModel)) {
                    float currectAmount = Float.valueOf(oneModel.getDealPrice());
                    currectCount = Float.valueOf(oneModel.getDealNum());
                    sumBamount += currectAmount * currectCount;
                    // Compound assignment casts the float sum back to int, truncating a fractional
                    // quantity, e.g. 0 + 100.5 stores 100.
                    sumBcount += currectCount;
                } else if (isSellPoint(oneModel)) {
                    float currectAmount = Float.valueOf(oneModel.getDealPrice());
                    currectCount = Float.valueOf(oneModel.getDealNum());
                    sumSamount += currectAmount * currectCount;
                    sumScount += currectCount;
                }

                // Deals without a balance, such as those from the five-argument constructor, still
                // add to the sums but cannot set either flag.
                if (TextUtils.isEmpty(oneModel.getNumAfterDeal())) {
                    continue;
                }

                float numAfterDeal = Float.valueOf(oneModel.getNumAfterDeal());

                // Matches a balance equal to this deal's quantity; for a deal that is neither buy
                // nor sell the quantity stays -1, so only a balance of -1 would match.
                if (numAfterDeal == currectCount) {
                    bAllChipIn = true;
                }

                // Any deal that leaves a zero balance sets this, whether it was a buy or a sell.
                if (numAfterDeal == 0) {
                    allChipOut = true;
                }
            } catch (NumberFormatException e) {
                // 数值无法解析的成交记录跳过
            }

        }

        String avgB = "0";
        String avgS = "0";
        // Mixed periods become T and carry both averages; in one-sided periods the other side's
        // average stays "0".
        if ((sumBcount != 0) && (sumScount != 0)) {
            bsPointType = KlineBSPointUtils.KBS_POINT_TYPE_T;//T类型数据类型，既有买点，又有卖点.
            avgB = String.valueOf(sumBamount/sumBcount);
            avgS = String.valueOf((sumSamount/sumScount));
        } else if (sumBcount != 0) {
            if (bAllChipIn) {
                bsPointType = KlineBSPointUtils.KBS_POINT_TYPE_B_;//B_
                avgB = String.valueOf(sumBamount/sumBcount);
            } else {
                bsPointType = KlineBSPointUtils.KBS_POINT_TYPE_B;//B
                avgB = String.valueOf(sumBamount/sumBcount);
            }
        } else if (sumScount == 0) {
            // Reached when neither count is nonzero, e.g. only deals whose type matches neither
            // side, or quantities that truncate to zero.
            LogUtil2.info(TAG, "buildKBSPointModelByPeriod: no buy or sell in the period");
            return null;
        } else {
            if (allChipOut) {
                bsPointType = KlineBSPointUtils.KBS_POINT_TYPE_S_;//S_
                avgS = String.valueOf((sumSamount/sumScount));
            } else {
                bsPointType = KlineBSPointUtils.KBS_POINT_TYPE_S;//S
                avgS = String.valueOf((sumSamount/sumScount));
            }
        }

        // Code and time come from the first deal only; in lists built by parseTodayKBSPointModel
        // all deals share the code and the day or bucket.
        String oneDealCode = listOneday.get(0).stockCode;
        String oneDealTime = "";
        // For a klineType other than the two constants the time stays empty.
        switch (klineType) {
            case KLINE_TYPE_DAY:
                oneDealTime = getParsedDate(listOneday.get(0).getDealTime());
                break;
            case KLINE_TYPE_60MIN://60分钟
                String ymdhm = getParseDateByMin(listOneday.get(0).getDealTime());
                //不符合规范的格式 跳过
                if (ymdhm.equals("") || (ymdhm.length() < (LENGTH_HM + LENGTH_YMD))) {
                    // The whole period is dropped, even with valid sums, when its first deal has
                    // an unusable time.
                    return null;
                }
                String ymd = ymdhm.substring(0, LENGTH_YMD);
                String hm = ymdhm.substring(LENGTH_YMD, LENGTH_YMD + LENGTH_HM);
                int hmInt = Integer.parseInt(hm);
                if (hmInt < Integer.parseInt(TIME_1030)) {
                    hmInt = Integer.parseInt(TIME_1030);
                } else if (hmInt < Integer.parseInt(TIME_1130)) {
                    hmInt = Integer.parseInt(TIME_1130);
                } else if (hmInt < Integer.parseInt(TIME_1400)) {
                    hmInt = Integer.parseInt(TIME_1400);
                } else {
                    hmInt = Integer.parseInt(TIME_1500);
                }
                // hmInt is always one of the four bounds, all four digits, so concatenation yields
                // a twelve-character yyyyMMddHHmm, e.g. day + "1400".
                oneDealTime = ymd + hmInt;
                break;
        }
        BsPointSummary todayModel = new BsPointSummary(
                bsPointType,
                oneDealCode,
                oneDealTime,
                avgB,
                String.valueOf(sumBcount),
                avgS,
                String.valueOf(sumScount)
        );
        return todayModel;
    }

    /**
     * Joins every colon-separated part except the last, e.g. "09:45:30" gives "0945" and "09:45"
     * gives "09"; a string without a colon gives an empty string, and null or empty input gives
     * null.
     */
    private String parseTimeHMS(String dealTime) {
        // HH:MM:SS 到 HHMM（去掉最后一段）
        if (dealTime == null || dealTime.length() == 0)
            return null;
        String part[] = dealTime.split(":");
        String dealTimeTemp = "";
        for (int i = 0; i < part.length - 1; i++) {
            dealTimeTemp += part[i];
        }
        return dealTimeTemp;
    }

    /**
     * Parses yyyyMMddHHmm with the default time zone and returns epoch milliseconds as a decimal
     * string; empty input or a parse failure returns an empty string, which the grouping code
     * treats as an unparsable time.
     */
    public String getLongTypeTime(String oneDealDay) {
        String formatted = "";
        if (TextUtils.isEmpty(oneDealDay)) {
            return formatted;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        try {
            formatted = String.valueOf(dateFormat.parse(oneDealDay).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }


    //毫秒时间戳 -> yyyyMMddHHmm
    public String getParseDateByMin(String dealDayHMS) {
        // Null or non-numeric input returns an empty string, which sortByHour and
        // buildKBSPointModelByPeriod check for.
        String dealDayHMM = "";
        try {
            dealDayHMM = MarketDateUtils.formatInLocale(Long.valueOf(dealDayHMS),
                    "yyyyMMddHHmm");
        } catch (NumberFormatException e) {
            // 不是数字时间戳，返回空串
        }
        return dealDayHMM;
    }

    /**
     * Matches by substring, so a type containing either the sell text or the sell digit counts;
     * because buildKBSPointModelByPeriod checks isBuyPoint first, a type containing both buy and
     * sell markers is taken as a buy.
     */
    private boolean isSellPoint(KlineBSDealModel oneModel) {
        return oneModel.dealType.contains(KlineBSPointUtils.TEXT_SELL) || oneModel.dealType.contains(
                KlineBSPointUtils.TEXT_SELL_TYPE);
    }

    private boolean isBuyPoint(KlineBSDealModel oneModel) {
        return oneModel.dealType.contains(KlineBSPointUtils.TEXT_BUY) || oneModel.dealType.contains(
                KlineBSPointUtils.TEXT_BUY_TYPE);
    }

    /**
     * Millisecond string to HH:mm:ss for the intraday index lookup; null or non-numeric input
     * returns an empty string.
     */
    private String transFormTime(String oneDealTime) {
        String formatted = "";
        try {
            formatted = MarketDateUtils.formatInLocale(Long.valueOf(oneDealTime),
                    "HH:mm:ss");
        } catch (NumberFormatException e) {
            // 不是数字时间戳，返回空串
        }
        return formatted;
    }

    /**
     * Converts the deals falling on one yyyyMMdd day into point models for an intraday chart.
     * Deals are kept when their day equals historyFSKBSdate, and each becomes a BSPointModel whose
     * type comes from BSPointUtils.getBSPointType and whose index is looked up from its HH:mm:ss
     * time. Returns null for a null list and an empty list when no deal falls on that day.
     */
    private List<BSPointModel> parseHistoryDealDataForHistoryFenshi(
            List<KlineBSDealModel> todayDealList,
            String historyFSKBSdate) {
        if (todayDealList != null) {
            List<BSPointModel> bsPointList = new ArrayList<>();
            //只支持日期同类型点位
            List<KlineBSDealModel> tempOneDealList = new ArrayList<>();
            for (KlineBSDealModel alreadyDealModel : todayDealList) {
                String dealDayHM = getParsedDate(alreadyDealModel.getDealTime());
                if (TextUtils.equals(dealDayHM, historyFSKBSdate)) {
                    tempOneDealList.add(alreadyDealModel);
                }
            }
            for (KlineBSDealModel alreadyDealModel : tempOneDealList) {
                if (alreadyDealModel == null) {
                    continue;
                }
                String bsPointType = BSPointUtils.getBSPointType(alreadyDealModel.getDealType());
                String bsPointDay = alreadyDealModel.getStockCode();
                String bsPointPrice = alreadyDealModel.getDealPrice();
                String bsPointNum = alreadyDealModel.getDealNum();//不一定有
                String bsPointTime = alreadyDealModel.getDealTime();//不一定有
                String bsPointTimeTrans = transFormTime(bsPointTime);//不一定有
                // The stock code goes in the second constructor argument, the raw millisecond
                // string rather than the formatted time is stored as the time, and the last
                // argument is an empty string.
                BSPointModel bsPointModel = new BSPointModel(bsPointType, bsPointDay,
                        bsPointPrice,
                        bsPointNum, bsPointTime, "");
                bsPointModel.setBsIndex(BSPointUtils.getIndexInFenshiByTimeInterval
                        (bsPointTimeTrans, false));
                LogUtil2.info(KlineBSPointUtils.TAG, "bsTime == " + bsPointModel.getBsTime() + ";BSIndex == " + bsPointModel
                        .getBsIndex());
                bsPointList.add(bsPointModel);
            }
            return bsPointList;
        }
        return null;
    }

}
