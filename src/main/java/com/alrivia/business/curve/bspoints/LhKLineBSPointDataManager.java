/*
 * Keeps each trade account's history of buy/sell deals in memory and in a JSON cache file, and
 * turns it into buy/sell markers for K-line and intraday charts. History arrives from
 * XcsRequestUtil.getBuySellPoint; handleReceiveHistoryDealData merges it into the current
 * account's model, drops stale records and rewrites the cache. Chart callers use getKBSPointData,
 * which groups the stored deals by day or by 60-minute bucket and adds one combined marker built
 * from today's orders, or getHistoryBSPointData, which returns the single deals of one day. The
 * singleton reads the cache when it is built, then requests the increment since the last sync each
 * time a real (non-demo) account is bound. Only one history request runs at a time, and a single
 * callback slot receives the status of the request that follows a getKBSPointData call.
 */
package com.alrivia.business.curve.bspoints;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alrivia.android.util.DefaultLogger;
import com.alrivia.business.common.utils.JianqingcangCacheUtil;
import com.alrivia.business.common.utils.XcsRequestUtil;
import com.alrivia.business.curve.BSPointUtils;
import com.alrivia.business.curve.LhKlineBSHistoryDataModel;
import com.alrivia.wtlogin.account.RealTradeAccount;
import com.google.gson.annotations.SerializedName;
import com.evtanix.android.weituo.model.BSPointModel;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.EQBasicStockInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BsPointSummary;
import unnamed.CollectionUtils;
import unnamed.DrcjRecord;
import unnamed.FileUtils4;
import unnamed.GsonUtil2;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.MarketDateUtils;
import unnamed.NumberParseUtils;
import unnamed.OrderUtils;
import unnamed.ServiceTimeUtils;
import unnamed.SharedPrefs;
import unnamed.AccountManager;
import unnamed.TimeUtil;
import unnamed.TradeUtils2;

/**
 * K线BS点数据管理
 *
 */
public final class LhKLineBSPointDataManager {

    private static final Logger18 LOGGER = DefaultLogger.of(Logger18.ofAndroid());

    public static final String TAG = "BsPoint";
    /**
     * Created lazily by getInstance; it lives for the whole process because the constructor
     * registers its account observer with observeForever.
     */
    private static LhKLineBSPointDataManager mInstance;

    /**
     * Response field holding the status string; handleReceiveHistoryDealData compares it with the
     * RESULT_STATUS_* values below.
     */
    private static final String JSONKEY_RESULT_STATUS = "error_code";
    /**
     * 请求成功
     */
    private static final String RESULT_STATUS_SUCCESS = "0";
    /**
     * Server status meaning the requested history is too large; such a response goes to
     * handleReceivedHistoryDealDataTooMuch instead of being parsed.
     */
    private static final String RESULT_STATUS_TOOMUCH = "-2";
    /**
     * Status that is never read from the server: it is written into the local model when the
     * history was too large, and it is saved with the cache file.
     */
    private static final String RESULT_STATUS_BIGDATA = "-3";
    /**
     * Object inside the response that carries the deal array together with the range, account and
     * sync fields read in handleReceiveHistoryDealData.
     */
    private static final String JSONKEY_RESULT_EXDATA = "ex_data";
    private static final String JSON_BROKER = "broker";
    private static final String JSONKEY_FUNDACCOUNT = "fundaccount";
    private static final String JSONKEY_START_DATE = "startdate";
    private static final String JSONKEY_END_DATE = "enddate";
    private static final String JSONKEY_DATA = "data";
    private static final String JSONKEY_OP = "op";
    private static final String JSONKEY_STOCK_CODE = "code";
    private static final String JSONKEY_STOCK_NUMBER = "number";
    private static final String JSONKEY_DEAL_PRICE = "price";
    private static final String JSONKEY_DEAL_TIME = "time";
    private static final String JSONKEY_DEAL_PROFIT = "profit";
    private static final String JSONKEY_REMAIN = "remain";
    /**
     * 最后同步时间
     */
    private static final String JOSNKEY_LAST_SYNC = "lastsync";
    /**
     * 数据状态
     */
    private static final String JSONKEY_DATASTATUS = "status";
    /**
     * 保存历史交易数据的文件名
     */
    private static final String CACHE_HISTORY_KBS_FILENAME = "lh_history_kbs_cache_data.txt";
    /**
     * Integer in ex_data. When it is greater than the value stored for this user/account,
     * clearErrorData discards the account's cached history.
     */
    private static final String JSONKEY_CLEAR_CACHE_FLAG = "new_data_flag";

    /**
     * 日线
     */
    public static final int KLINE_TYPE_DAY = 5;
    /**
     * 60分钟
     */
    public static final int KLINE_TYPE_60MIN = 4;

    /**
     * Preferences file holding the last accepted clear-cache flag, keyed by getKBSClearCacheSpKey.
     */
    private static final String SP_FILENAME_CLEAR_CACHE_FLAG = "lh_kbs_clear_cache_flag";

    /**
     * End times of the four 60-minute buckets. getKey and getDealTime give a deal the first of
     * these that its HHmm is strictly below, and any time from 1400 on goes to 1500.
     */
    private static final String TIME_1030 = "1030";
    private static final String TIME_1130 = "1130";
    private static final String TIME_1400 = "1400";
    private static final String TIME_1500 = "1500";
    /**
     * 小时分钟长度
     */
    private static final int LENGTH_HM = 4;
    /**
     * 年月日长度
     */
    private static final int LENGTH_YMD = 8;

    /**
     * 保存交易数据
     */
    private final List<LhKlineBSHistoryDataModel> mAccountKlineBSHistoryDataModelList = new ArrayList<>();
    /**
     * Set by the first successful history request and never reset; read through
     * isHasGetHistoryData.
     */
    private boolean hasGetHistoryData = false;
    /**
     * A single slot: each getKBSPointData call replaces it. It is cleared after reporting status 2
     * or 3, and kept after status 4.
     */
    private KlineBSPointDataGetCallback mKlineBSPointDataGetCallback;
    /**
     * Records the stock most recently passed to getKBSPointData or getHistoryBSPointData.
     */
    private EQBasicStockInfo mStockInfo;
    /**
     * 正在请求历史交易数据
     */
    private boolean mIsRequestingData = false;

    /**
     * Private because instances come only from getInstance; building one performs file I/O and
     * subscribes to account changes.
     */
    private LhKLineBSPointDataManager() {

        // Reading the cache first lets requestKBSPointData find an existing model for the account
        // and ask only for deals after its lastsync.
        readCachedHistoryBSPointData();
        // The observer is never removed, so every later account binding triggers a new history
        // request for the whole process lifetime.
        BusAnno.Companion.get().by(EventsDefineAsUserAuthEvent.class).bindAccount()
                .observeForever(new Observer<BaseUserAccount>() {

                    @Override
                    public void onChanged(BaseUserAccount userAccount) {
                        //如果切换的账户为模拟账户，则不应该在此获取BS点信息
                        if (userAccount == null || userAccount.isDemo()) {
                            return;
                        }
                        // requestKBSPointData returns at once if a request is already running, so
                        // rapid account switches do not stack requests.
                        requestKBSPointData();
                    }
                });
    }

    /**
     * Converts one of today's orders into a single-deal summary. Whatever the local names, the
     * positional arguments give a buy the buy price and buy quantity slots (dealPrice, dealNumber)
     * with zero sell slots; a sell gets the reverse.
     */
    private void addBsModel(List<BsPointSummary> bsList, DrcjRecord info) {
        String type = info.isBuy() ? "B" : "S";

        String buyPrice = info.isBuy() ? info.dealPrice : "0";
        String sellPrice = info.isBuy() ? info.dealNumber : "0";

        String buyShare = info.isBuy() ? "0" : info.dealPrice;
        String sellShare = info.isBuy() ? "0" : info.dealNumber;
        bsList.add(new BsPointSummary(type, info.stockCode, info.dealTime, buyPrice, sellPrice, buyShare,
                sellShare));
    }

    /*拿到K线交易数据做统计得到K线交易表数据*/
    private BsPointSummary buildKBSPointModelByPeriod(List<LhKlineBSDealModel> kList, int klineType) {

        //数量为0，则不构造
        if (TradeUtils2.listSize(kList) <= 0) {
            LOGGER.i(TAG, "handleDayKBSPointModelList: the period data is null");
            return null;
        }

        //买入总价
        float totalBuyPrice = 0;
        //买入总数量
        int totalBuyNum = 0;
        // Sell totals, summed in the same way as the buy totals above. The method as a whole
        // returns null for an empty period; otherwise it returns one marker whose price is the
        // quantity-weighted average of the period's deals.
        float totalSellPrice = 0;
        int totalSellNum = 0;

        //是否设置过总数量的标志
        boolean isSetTotalBuyNum = false;
        boolean isSetTotalSellNum = false;
        // Worked example: buys of 100 at 10.0 and 200 at 11.0 give totalBuyPrice 3200 and
        // totalBuyNum 300, so buyPrice is 3200/300 ≈ 10.666667 and buyShare is "300".
        for (LhKlineBSDealModel klineModel : kList) {
            if (klineModel == null) {
                continue;
            }
            LOGGER.i(TAG, "klineModel:" + klineModel);
            // Stays -1 when a record is neither a buy nor a sell, so the remain == share test
            // below can match such a record only if its remain parses to -1.
            float share = -1;
            try {
                // Records with no remain value add nothing to any total or flag.
                if (TextUtils.isEmpty(klineModel.getRemain())) {
                    continue;
                }
                if (BSUtils.isBuyPoint(klineModel)) {
                    float price = Float.parseFloat(klineModel.getPrice());
                    share = Float.parseFloat(klineModel.getNumber());
                    totalBuyPrice += price * share;
                    // The compound assignment narrows the sum back to int, so a fractional
                    // quantity is truncated; adding 100.5 to 0 gives 100.
                    totalBuyNum += share;
                } else if (BSUtils.isSellPoint(klineModel)) {
                    float price = Float.parseFloat(klineModel.getPrice());
                    share = Float.parseFloat(klineModel.getNumber());
                    totalSellPrice += price * share;
                    totalSellNum += share;
                }
                // remain == share means the position after this deal equals the deal's own
                // quantity; remain 0 means the position is empty after it. These flags select the
                // "B_" and "S_" marker types below.
                float remain = Float.parseFloat(klineModel.getRemain());
                if (remain == share) {
                    isSetTotalBuyNum = true;
                }
                if (remain == 0) {
                    isSetTotalSellNum = true;
                }
            } catch (NumberFormatException e) {
                // A record that fails to parse is skipped. If only its remain fails, the price and
                // quantity already added stay in the totals.
                LogUtil2.printStackTrace(e);
            }

        }

        LogUtil2.debug(TAG,
                "totalBuyNum:" + totalBuyNum + " totalSellNum:" + totalSellNum + " totalBuyPrice:" + totalBuyPrice + " totalBuyNum:" + totalBuyNum + " totalSellPrice:" + totalSellPrice + " totalSellNum:" + totalSellNum);
        String pointType = "";
        String buyPrice = "0";
        String buyShare = "0";
        String sellPrice = "0";
        String sellShare = "0";
        // Buys and sells in the same period give a "T" marker with both averages. One side alone
        // gives "B"/"S", or "B_"/"S_" when the matching flag was set by any record in the period.
        if (totalBuyNum != 0 && totalSellNum != 0) {
            pointType = "T";
            buyPrice = String.valueOf(totalBuyPrice / totalBuyNum);
            buyShare = String.valueOf(totalBuyNum);
            sellPrice = String.valueOf(totalSellPrice / totalSellNum);
            sellShare = String.valueOf(totalSellNum);
        } else if (totalBuyNum != 0) {
            pointType = isSetTotalBuyNum ? "B_" : "B";
            buyPrice = String.valueOf(totalBuyPrice / totalBuyNum);
            buyShare = String.valueOf(totalBuyNum);
        } else if (totalSellNum != 0) {
            pointType = isSetTotalSellNum ? "S_" : "S";
            sellPrice = String.valueOf(totalSellPrice / totalSellNum);
            sellShare = String.valueOf(totalSellNum);
        }

        String time = "";
        // Day bars use the period's first deal date (yyyyMMdd). 60-minute bars use the date plus
        // the bucket end, for example yyyyMMdd1030. Any other type leaves the time empty.
        switch (klineType) {
            case KLINE_TYPE_DAY:
                time = getParsedDate(kList.get(0).getTime());
                break;
            case KLINE_TYPE_60MIN:
                time = getDealTime(kList);
                // A first deal whose time cannot be parsed drops the whole period.
                if (time == null) {
                    return null;
                }
                break;
            default:
                break;
        }
        return new BsPointSummary(pointType, kList.get(0).getCode(), time, buyPrice, buyShare,
                sellPrice, sellShare);
    }


    /**
     * Writes the entire in-memory list for all accounts, not only the current one.
     */
    private void cacheHistoryDealData() {
        BSUtils.cacheHistoryDealData(mAccountKlineBSHistoryDataModelList);
    }

    /**
     * Returns true only when the server flag is non-zero and greater than the stored one, and the
     * current account's model was actually removed. In that case the cache file and the stored
     * flag are both rewritten. Example: stored 2 and received 3 clears the model and stores 3;
     * received 2 does nothing.
     */
    private boolean clearErrorData(JSONObject exData) {

        int dataFlag = exData.optInt(JSONKEY_CLEAR_CACHE_FLAG);
        if (dataFlag == 0) {
            return false;
        }

        int sp_flag = SharedPrefs.getInt(SP_FILENAME_CLEAR_CACHE_FLAG,
                getKBSClearCacheSpKey(), 0);

        /*
         * 服务端返回的标记大于本地缓存的标记时，清除本地数据并缓存新的标记
         */
        LOGGER.i(TAG,
                "klinebspoint newdataflag is " + dataFlag + " " + sp_flag);
        if (dataFlag > sp_flag) {
            // If the account has no model yet, nothing is removed, the flag is not stored, and the
            // response is then processed normally.
            boolean flag = removeCacheKlineBSPointData();
            if (flag) {
                cacheHistoryDealData();
                SharedPrefs.putInt(SP_FILENAME_CLEAR_CACHE_FLAG,
                        getKBSClearCacheSpKey(), dataFlag);
                return true;
            }
        }
        return false;
    }

    /**
     * Merges today's single-deal summaries for one stock into one marker, using quantity-weighted
     * averages. The result takes the time and code of the first list entry. Example: B 100 at 10
     * and S 50 at 12 give "T" with buy 10.0/100.0 and sell 12.0/50.0.
     */
    private BsPointSummary combineTodayKBS(List<BsPointSummary> todayKBSPointList) {
        if (CollectionUtils.isEmpty(todayKBSPointList)) {
            return null;
        }

        //买卖总数量
        double totalBuyCount = 0;
        double totalSellCount = 0;
        //买卖总金额
        double totalBuyPrice = 0;
        double totalSellPrice = 0;
        // The list is non-empty here, so index 0 exists.
        String time = todayKBSPointList.get(0).getTime();
        String code = todayKBSPointList.get(0).getCode();

        for (int i = 0; i < todayKBSPointList.size(); i++) {
            BsPointSummary kbsPointModel = todayKBSPointList.get(i);

            if ("B".equals(kbsPointModel.getType())
                    || "B_".equals(kbsPointModel.getType())) {
                double price =
                        NumberParseUtils.parseDoubleOrZero(kbsPointModel.getBuyPrice());
                double number =
                        NumberParseUtils.parseDoubleOrZero(kbsPointModel.getBuyNumber());
                totalBuyPrice += price * number;
                totalBuyCount += number;
            }
            if ("S".equals(kbsPointModel.getType())
                    || "S_".equals(kbsPointModel.getType())) {
                double price =
                        NumberParseUtils.parseDoubleOrZero(kbsPointModel.getSellPrice());
                double number =
                        NumberParseUtils.parseDoubleOrZero(kbsPointModel.getSellNumber());
                totalSellPrice += price * number;
                totalSellCount += number;
            }
        }
        // Treats quantities of 1e-7 or less as zero. This guards the divisions below and decides
        // which of T, B or S applies.
        double eps = 1e-7;
        if (totalBuyCount > eps && totalSellCount > eps) {
            return new BsPointSummary("T", code, time,
                    String.valueOf(totalBuyPrice / totalBuyCount),
                    String.valueOf(totalBuyCount),
                    String.valueOf(totalSellPrice / totalSellCount),
                    String.valueOf(totalSellCount));
        }
        if (totalBuyCount > eps && totalSellCount <= eps) {
            return new BsPointSummary("B", code, time,
                    String.valueOf(totalBuyPrice / totalBuyCount),
                    String.valueOf(totalBuyCount), "0", "0");
        }
        if (totalBuyCount <= eps && totalSellCount > eps) {
            return new BsPointSummary("S", code, time, "0", "0",
                    String.valueOf(totalSellPrice / totalSellCount),
                    String.valueOf(totalSellCount));
        }
        // Reached when all quantities are zero or unparsable, or when no entry is B, B_, S or S_;
        // the caller then adds no marker for today.
        return null;
    }

    /**
     * 将历史数据分类保存,保存key为日期加时段,value为该时段下的交易记录列表
     *
     * @param dealModelMap 历史数据表
     * @param klineModel   K线交易数据
     */
    private void dealData(HashMap<String, List<LhKlineBSDealModel>> dealModelMap,
                          LhKlineBSDealModel klineModel) {
        // Produces yyyyMMddHHmm (12 characters), or an empty string when the time is not numeric.
        String dealDayHM = getParseDateByMin(klineModel.getTime());
        if (dealDayHM.isEmpty()) {
            LOGGER.i(TAG, "dealDayHM is empty");
            return;
        }

        // Shorter strings cannot be split into date and HHmm, so the deal is left out of every
        // bucket.
        if (dealDayHM.length() < LENGTH_YMD + LENGTH_HM) {
            return;
        }

        // Example: "yyyyMMdd0945" gives 945, which is below 1030, so the key is yyyyMMdd1030.
        int dealHMIntTime = Integer.parseInt(dealDayHM.substring(LENGTH_YMD, LENGTH_YMD + LENGTH_HM));
        String ymd = dealDayHM.substring(0, LENGTH_YMD);
        String key = getKey(ymd, dealHMIntTime);
        if (dealModelMap.containsKey(key)) {
            List<LhKlineBSDealModel> list = dealModelMap.get(key);
            list.add(klineModel);
        } else {
            List<LhKlineBSDealModel> list = new ArrayList<>();
            list.add(klineModel);
            dealModelMap.put(key, list);
        }
    }

    /**
     * 过滤掉晚于开始时间的data
     *
     * @param accountKlineBSHistoryDataModel 交易数据
     * @param startDate                      开始时间
     */
    private void filterInvalidData(LhKlineBSHistoryDataModel accountKlineBSHistoryDataModel,
                                   String startDate) {
        LOGGER.i(TAG, "_xuedr filterInvalidData " + startDate);
        if (accountKlineBSHistoryDataModel == null ||
                accountKlineBSHistoryDataModel.getData() == null ||
                TextUtils.isEmpty(startDate)) {
            return;
        }
        // Both sides of the comparison in removeInvalidData are longs. Deal times are treated as
        // epoch milliseconds elsewhere (for example in getParsedDate), so the start date is
        // assumed to parse to the same unit.
        long start = BSUtils.getLongTypeTime(startDate, "yyyyMMdd");
        List<LhKlineBSDealModel> data = accountKlineBSHistoryDataModel.getData();
        // Walks backwards, so removing index i does not shift the elements still to be visited.
        for (int i = data.size() - 1; i >= 0; i--) {
            //将大于开始时间的remove掉
            removeInvalidData(start, data, i);
        }
    }

    /**
     * 获取到的历史和实时交易数据,并处理
     */
    private List<BsPointSummary> getAllKBSPointData(EQBasicStockInfo stockInfo, int klineType) {
        //历史的BS交易数据
        final List<BsPointSummary> originList = new ArrayList<>();
        // Only models for which BSUtils.isBsModelBelong is true (the current account) contribute
        // history markers.
        for (LhKlineBSHistoryDataModel accountHistoryModel : mAccountKlineBSHistoryDataModelList) {
            if (BSUtils.isBsModelBelong(accountHistoryModel)) {
                final List<BsPointSummary> historyList =
                        getWeituoHistoryKBSPointData(accountHistoryModel.getData(), stockInfo, klineType);
                if (historyList != null) {
                    LOGGER.i(TAG,
                            "historyList  size:" + historyList.size() + "      data:" + LogUtil2.joinList(historyList));
                    originList.addAll(historyList);
                }
            }
        }
        // Today's orders come from the real account, not from the history cache. They are combined
        // into one marker appended after the history markers.
        final List<BsPointSummary> todayKBSPointList =
                getKBSList(OrderUtils.buildOrderList(AccountManager.instance.getRealAccount()));
        handleTodayKBSPointModel(originList, todayKBSPointList, stockInfo);
        return originList;
    }

    @Nullable
    private String getDealTime(List<LhKlineBSDealModel> list) {
        // Buckets the first deal of the list in the same way as getKey. Returns null when the time
        // cannot be parsed. If the HHmm part is not numeric, it returns the unbucketed
        // 12-character string.
        String datetime = getParseDateByMin(list.get(0).getTime());
        if (datetime.equals("")) {
            return null;
        }
        int length = LENGTH_YMD + LENGTH_HM;
        if (datetime.length() < length) {
            return null;
        }

        try {
            int hm = Integer.parseInt(datetime.substring(LENGTH_YMD, length));
            int result;
            if (hm < Integer.parseInt(TIME_1030)) {
                result = Integer.parseInt(TIME_1030);
            } else if (hm < Integer.parseInt(TIME_1130)) {
                result = Integer.parseInt(TIME_1130);
            } else if (hm < Integer.parseInt(TIME_1400)) {
                result = Integer.parseInt(TIME_1400);
            } else {
                result = Integer.parseInt(TIME_1500);
            }
            // Example: HHmm 1315 is not below 1130 but is below 1400, so the result is
            // yyyyMMdd1400.
            datetime = datetime.substring(0, LENGTH_YMD) + result;
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
        return datetime;
    }

    /**
     * 分时图的交易点获取
     */
    private List<BSPointModel> getFenshiHistoryBSPointData(EQBasicStockInfo stockInfo, String date) {
        // Collects the single deals of the current account on one chart date, with no per-period
        // aggregation, for the intraday chart.
        final List<BSPointModel> originList = new ArrayList<>();
        for (LhKlineBSHistoryDataModel accountHistoryModel : mAccountKlineBSHistoryDataModelList) {
            if (BSUtils.isBsModelBelong(accountHistoryModel)) {
                final List<BSPointModel> historyList =
                        getWeituoHistoryBSPointDataForHistoryFenshi(accountHistoryModel.getData(),
                                stockInfo, date);
                if (historyList != null) {
                    originList.addAll(historyList);
                }
            }
        }
        return originList;
    }

    /**
     * 拉取历史交易数据
     *
     * @param startDate 开始的时间
     * @param endDate   结束的时间
     */
    private void getHistoryKBSPointData(String startDate, String endDate) {
        // The request time is recorded per account only for ranged (incremental) requests; the
        // first full request, which has an empty start date, is not recorded.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            SharedPrefs.putLong("sp_lh_tech_bspoint",
                    BSUtils.getAccountSpKey(), ServiceTimeUtils.Companion.getCurrentTimeMillis());
        }
        loadHistoryBuySellPoint(startDate, endDate);
    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances, each with its own
     * observer and cache load.
     */
    public static synchronized LhKLineBSPointDataManager getInstance() {
        if (mInstance == null) {
            mInstance = new LhKLineBSPointDataManager();
        }
        return mInstance;
    }

    /**
     * Key combining user id, real account number and margin-type label, so the clear flag is
     * tracked separately per account type.
     */
    private String getKBSClearCacheSpKey() {
        final RealTradeAccount realTradeAccount =
                AccountManager.instance.getRealAccount();
        return MiddlewareProxy.getUserId() + "_" + realTradeAccount.getAccount() + "_"
                + realTradeAccount.getMarginTypeLabel(MiddlewareProxy.getCurrentActivity());
    }

    private List<BsPointSummary> getKBSList(List<DrcjRecord> todayKBSPointList) {
        ArrayList<BsPointSummary> kbsList = new ArrayList<>();
        // Null and empty input both give an empty, non-null list.
        if (todayKBSPointList == null || todayKBSPointList.isEmpty()) {
            return kbsList;
        }
        for (DrcjRecord info : todayKBSPointList) {
            addBsModel(kbsList, info);
        }
        return kbsList;
    }

    /**
     * 获得K线交易点数据
     */
    private List<BsPointSummary> getKBSPointDataDirectly(EQBasicStockInfo stockInfo,
                                               KlineBSPointDataGetCallback kListener, int klineType) {
        // Stored before the null check, so the callback slot is replaced even when no data is
        // returned.
        mStockInfo = stockInfo;
        mKlineBSPointDataGetCallback = kListener;
        if (stockInfo == null) {
            return null;
        }
        //有历史和实时的交易数据
        for (final LhKlineBSHistoryDataModel accountHistoryModel : mAccountKlineBSHistoryDataModelList) {
            if (BSUtils.isBsModelBelong(accountHistoryModel)) {
                return getAllKBSPointData(stockInfo, klineType);
            }
        }
        //仅有实时的交易数据,历史交易数据为空
        final List<BsPointSummary> originList = new ArrayList<>();
        // With no cached history for the account, the returned list holds at most one marker, the
        // combination of today's orders for this stock.
        final List<BsPointSummary> todayKBSPointList =
                getKBSList(OrderUtils.buildOrderList(AccountManager.instance.getRealAccount()));
        handleTodayKBSPointModel(originList, todayKBSPointList, stockInfo);
        LOGGER.i(TAG, "bs list:" + GsonUtil2.toJson(originList));
        return originList;
    }

    /**
     * Same bucketing as getDealTime, applied to an HHmm value that has already been extracted.
     * Example: 1130 is not below 1130, so it goes to 1400.
     */
    @NotNull
    private String getKey(String ymd, int dealHMIntTime) {
        String key;
        if (dealHMIntTime < Integer.parseInt(TIME_1030)) {
            key = ymd + TIME_1030;
        } else if (dealHMIntTime < Integer.parseInt(TIME_1130)) {
            key = ymd + TIME_1130;
        } else if (dealHMIntTime < Integer.parseInt(TIME_1400)) {
            key = ymd + TIME_1400;
        } else {
            key = ymd + TIME_1500;
        }
        return key;
    }

    /**
     * Returns the current account's model, appending a new empty one when none exists. The
     * received data is always merged into a model that is in the cached list.
     */
    private LhKlineBSHistoryDataModel getKlineBSHistoryDataModel() {
        LhKlineBSHistoryDataModel model = null;
        for (LhKlineBSHistoryDataModel data :
                mAccountKlineBSHistoryDataModelList) {
            if (BSUtils.isBsModelBelong(data)) {
                model = data;
                break;
            }
        }
        if (model == null) {
            model = new LhKlineBSHistoryDataModel();
            mAccountKlineBSHistoryDataModelList.add(model);
        }
        return model;
    }

    /**
     * Formats epoch milliseconds with MarketDateUtils.formatInNewYork as yyyyMMdd. A null or
     * non-numeric time gives an empty string.
     */
    private String getParsedDate(String time) {
        try {
            return MarketDateUtils.formatInNewYork(Long.valueOf(time), "yyyyMMdd");
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Returns null on missing input, so getFenshiHistoryBSPointData skips that model. Otherwise
     * the result is narrowed to deals whose code equals the stock's code.
     */
    private List<BSPointModel> getWeituoHistoryBSPointDataForHistoryFenshi(List<LhKlineBSDealModel> dealsModelList, EQBasicStockInfo stockInfo, String date) {
        if (dealsModelList == null || stockInfo == null || stockInfo.mStockCode == null) {
            return null;
        }
        final List<LhKlineBSDealModel> historyList = new ArrayList<>();
        for (LhKlineBSDealModel dealsModel : dealsModelList) {
            if (dealsModel != null && !TextUtils.isEmpty(dealsModel.getCode()) &&
                    stockInfo.mStockCode.equals(dealsModel.getCode())) {
                historyList.add(dealsModel);
            }
        }
        return parseHistoryDealDataForHistoryFenshi(historyList, date);
    }

    /**
     * Same code filtering as the intraday variant. The matching deals are then grouped by day or
     * by hour in parseHistoryDealData.
     */
    private List<BsPointSummary> getWeituoHistoryKBSPointData(List<LhKlineBSDealModel> dealsModelList,
                                                    EQBasicStockInfo stockInfo, int klineType) {
        if (dealsModelList == null || stockInfo == null || stockInfo.mStockCode == null) {
            return null;
        }
        final List<LhKlineBSDealModel> historyList = new ArrayList<>();
        for (LhKlineBSDealModel dealsModel : dealsModelList) {
            if (dealsModel != null && !TextUtils.isEmpty(dealsModel.getCode()) &&
                    stockInfo.mStockCode.equals(dealsModel.getCode())) {
                LOGGER.i(TAG, "klineBSDealModel-time:" + dealsModel.getTime());
                historyList.add(dealsModel);
            }
        }
        return parseHistoryDealData(historyList, klineType);
    }

    /**
     * Handles status -2: the account's model keeps broker and account but loses its deals and is
     * marked with status -3. The callback then gets status 2, and the cache is rewritten.
     */
    private void handleReceivedHistoryDealDataTooMuch(JSONObject data) {
        if (data == null) {
            return;
        }
        JSONObject exData = data.optJSONObject(JSONKEY_RESULT_EXDATA);
        if (exData == null) {
            return;
        }
        String fundaccount = exData.optString(JSONKEY_FUNDACCOUNT);
        String broker = exData.optString(JSON_BROKER);

        if (!TradeUtils2.allNotEmpty(fundaccount, broker)) {
            return;
        }

        // Nothing is changed unless both fundaccount and broker came back non-empty.
        final LhKlineBSHistoryDataModel accountKlineBSHistoryDataModel =
                getKlineBSHistoryDataModel();
        accountKlineBSHistoryDataModel.setBroker(broker);
        accountKlineBSHistoryDataModel.setFundaccount(fundaccount);
        accountKlineBSHistoryDataModel.setData(null);
        accountKlineBSHistoryDataModel.setDataStatus(RESULT_STATUS_BIGDATA);
        accountKlineBSHistoryDataModel.setData(null);
        // The callback is cleared after this notification, so it receives no further statuses.
        if (mKlineBSPointDataGetCallback != null) {
            // 2: 数据量过多
            mKlineBSPointDataGetCallback.notifyDataGetStatus(2);
            mKlineBSPointDataGetCallback = null;
        }

        // Persisting the -3 status and empty data means a restart also sees the too-much state.
        cacheHistoryDealData();
    }

    /**
     * 条件处理今天从服务器查询到的K线交易数据
     *
     * @param stockInfo 代码
     */
    private void handleTodayKBSPointModel(@NonNull List<BsPointSummary> originList,
                                          List<BsPointSummary> todayKBSPointList,
                                          EQBasicStockInfo stockInfo) {
        // stockInfo must be non-null because it is dereferenced here; both callers check it first.
        // Only orders for this stock are merged into the one marker for today.
        final List<BsPointSummary> todayList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(todayKBSPointList)) {
            for (BsPointSummary pointModel : todayKBSPointList) {
                if (TextUtils.equals(pointModel.getCode(), stockInfo.mStockCode)) {
                    todayList.add(pointModel);
                    LOGGER.i(TAG, "todayKBSPoint time intoCache:" + pointModel.getTime());
                }
            }
            // An empty filtered list makes combineTodayKBS return null, so nothing is added.
            BsPointSummary todayKBSPoint = combineTodayKBS(todayList);
            if (todayKBSPoint != null) {
                LOGGER.i(TAG,
                        "originList:" + LogUtil2.joinList(originList) + " today:" + todayKBSPoint.toString());
                originList.add(todayKBSPoint);
            }
        }
    }

    /**
     * 是否为过期数据
     */
    private boolean isExpiredHistoryDealData(LhKlineBSDealModel lhKlineBSDealModel) {
        // True only when the time parses and BSUtils.isTwoYearsAgoDate accepts it. Null records
        // and non-numeric times count as not expired and are kept.
        if (lhKlineBSDealModel != null) {
            try {
                if (BSUtils.isTwoYearsAgoDate(Long.parseLong(lhKlineBSDealModel.getTime()))) {
                    return true;
                }
            } catch (NumberFormatException e) {
                // The parse failure is logged and the record is treated as not expired.
                LogUtil2.printStackTrace(e);
            }
        }
        return false;
    }

    /**
     * Starts the network request only when a local xcs id exists and no request is running.
     * Otherwise it just logs, and no callback status is sent.
     */
    private void loadHistoryBuySellPoint(String startDate, String endDate) {
        final String xcsId = JianqingcangCacheUtil.getLocalXcsId();
        // The flag is set before the asynchronous call and cleared in both outcomes, so any new
        // request is refused until this one completes.
        if (!TextUtils.isEmpty(xcsId) && !mIsRequestingData) {
            mIsRequestingData = true;
            XcsRequestUtil.getBuySellPoint(xcsId, startDate, endDate,
                    new XcsRequestUtil.TransCallback() {

                        @Override
                        public void onSucceed(JSONObject object) {
                            // The flag is reset before handling, so a request started from inside
                            // the handling would not be refused.
                            hasGetHistoryData = true;
                            mIsRequestingData = false;
                            handleReceiveHistoryDealData(object);
                        }

                        @Override
                        public void onFailed(String title, String content) {
                            // A transport failure only logs; the callback gets no status from this
                            // path.
                            mIsRequestingData = false;
                            LogUtil2.error(TAG, "历史BS点请求失败 title:" + title + " content:" + content);
                        }

                    });
        } else {
            LogUtil2.debug(TAG, "request history BSPoint xcsId = " + xcsId
                    + ", mIsRequestingData = " + mIsRequestingData);
        }
    }

    /**
     * Returns one marker per group. An unknown kline type leaves the map empty and gives an empty
     * list.
     */
    private List<BsPointSummary> parseHistoryDealData(List<LhKlineBSDealModel> dealList, int klineType) {
        if (dealList == null) {
            return null;
        }
        List<BsPointSummary> historyList = new ArrayList<>();
        // LinkedHashMap keeps groups in first-seen order, so markers follow the order of the deal
        // list, which is kept sorted by time.
        LinkedHashMap<String, List<LhKlineBSDealModel>> sortedMap = new LinkedHashMap<>();
        switch (klineType) {
            case KLINE_TYPE_DAY:
                sortedMap = sortByDay(dealList);
                break;
            case KLINE_TYPE_60MIN:
                sortedMap = sortByHour(dealList);
                break;
            default:
                break;
        }

        // Groups whose builder returns null (empty group, or unparsable hour-bucket time) produce
        // no marker.
        for (Map.Entry<String, List<LhKlineBSDealModel>> entry : sortedMap.entrySet()) {
            List<LhKlineBSDealModel> dayList = entry.getValue();
            BsPointSummary kbsPointModel = buildKBSPointModelByPeriod(dayList, klineType);
            if (kbsPointModel != null) {
                LogUtil2.debug(TAG, "kbsModel:" + kbsPointModel.toString());
                historyList.add(kbsPointModel);
            }
        }
        LogUtil2.debug(TAG, "history List:" + LogUtil2.joinList(historyList));
        return historyList;
    }

    /**
     * Filters the deals to those whose yyyyMMdd equals date. Each matching deal becomes one
     * intraday point, placed by its time of day.
     */
    private List<BSPointModel> parseHistoryDealDataForHistoryFenshi(List<LhKlineBSDealModel> dealList, String date) {
        if (dealList == null) {
            return null;
        }

        List<BSPointModel> historyList = new ArrayList<>();

        //筛选出指定日期的历史交易数据
        List<LhKlineBSDealModel> list = new ArrayList<>();
        for (LhKlineBSDealModel model : dealList) {
            if (TextUtils.equals(getParsedDate(model.getTime()), date)) {
                list.add(model);
            }
        }

        for (LhKlineBSDealModel lhKlineBSDealModel : list) {

            if (lhKlineBSDealModel == null) {
                continue;
            }

            // Any deal that isBuyPoint does not accept is drawn as a sell.
            String type = BSUtils.isBuyPoint(lhKlineBSDealModel) ? "B" : "S";
            String code = lhKlineBSDealModel.getCode();
            String pointPrice = lhKlineBSDealModel.getPrice();
            String pointNumber = lhKlineBSDealModel.getNumber();
            String bsTime = lhKlineBSDealModel.getTime();

            BSPointModel bsPointModel =
                    new BSPointModel(type, code, pointPrice, pointNumber, bsTime, "");
            // transFormTime gives HH:mm:ss. BSPointUtils maps it to the point's index on the
            // intraday time axis.
            String time = transFormTime(bsTime);
            int index = BSPointUtils.getIndexInFenshiByTimeInterval(time, false);
            bsPointModel.setBsIndex(index);
            LOGGER.i(TAG, "bsTime == " + bsPointModel.getBsTime() + ";BSIndex == " +
                    bsPointModel.getBsIndex());
            historyList.add(bsPointModel);
        }
        return historyList;
    }

    /**
     * 去掉最后一段(秒)并拼接其余时间部分
     *
     * @param bsTimeStr 以冒号分隔的时间字符串
     */
    private String parseTimeHMS(String bsTimeStr) {
        // Example: "09:35:12" gives "0935". A string with no colon gives an empty string, because
        // the loop skips the only segment. Null or empty input gives null.
        if (bsTimeStr == null || bsTimeStr.length() == 0) {
            return null;
        }
        StringBuilder time = new StringBuilder("");
        String[] timeS = bsTimeStr.split(":");
        // Stops one segment early, so the last segment is never appended.
        for (int i = 0; i < timeS.length - 1; i++) {
            time.append(timeS[i]);
        }
        return time.toString();
    }

    /**
     * 读取缓存的历史交易数据
     */
    private void readCachedHistoryBSPointData() {
        // The cache file sits in the app's internal files directory; a missing or empty file
        // leaves the list empty.
        File historyCacheFile =
                new File(HexinApplication.getApp().getFilesDir(), CACHE_HISTORY_KBS_FILENAME);
        String _json = FileUtils4.readFileToString(historyCacheFile);
        if (TextUtils.isEmpty(_json)) {
            return;
        }
        LogUtil2.debug(TAG, "read cached history bspoint data not null");
        try {
            // Each array element becomes one account model, appended to the list. A JSON error
            // stops the loop but keeps the models already added.
            JSONArray array = new JSONArray(_json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                String broker = jsonObject.optString(JSON_BROKER);
                String fundaccount = jsonObject.optString(JSONKEY_FUNDACCOUNT);
                String dataStatus = jsonObject.optString(JSONKEY_DATASTATUS);
                String startdate = jsonObject.optString(JSONKEY_START_DATE);
                String enddate = jsonObject.optString(JSONKEY_END_DATE);
                String lastSyn = jsonObject.optString(JOSNKEY_LAST_SYNC);
                List<LhKlineBSDealModel> data = BSUtils.getBsDealModelByJson(jsonObject);
                // Sorting here means the grouping in parseHistoryDealData sees deals in time
                // order.
                sortListByTime(data);
                LhKlineBSHistoryDataModel klineBSModel =
                        new LhKlineBSHistoryDataModel(lastSyn, startdate, enddate, fundaccount,
                                broker, data, dataStatus);
                mAccountKlineBSHistoryDataModelList.add(klineBSModel);
            }
        } catch (JSONException e) {
            // The exception is logged and not rethrown, so building the singleton does not fail on
            // a corrupt cache.
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * Removes at most one model: the first that belongs to the current account. Returns whether
     * anything was removed.
     */
    private boolean removeCacheKlineBSPointData() {
        LogUtil2.debug("KLineBSPoint ", "remove cache kline bspoint data");
        synchronized (mAccountKlineBSHistoryDataModelList) {
            Iterator<LhKlineBSHistoryDataModel> iterator = mAccountKlineBSHistoryDataModelList.iterator();
            while (iterator.hasNext()) {
                LhKlineBSHistoryDataModel model = iterator.next();
                if (BSUtils.isBsModelBelong(model)) {
                    iterator.remove();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Removes index i when its time is later than start. A non-numeric time keeps the record and
     * only logs.
     */
    private void removeInvalidData(long start, List<LhKlineBSDealModel> data, int i) {
        try {
            long itemTime = Long.parseLong(data.get(i).getTime());
            //晚于开始时间的数据移除
            boolean isRemove = itemTime > start;
            if (isRemove) {
                data.remove(i);
            }
        } catch (NumberFormatException e) {
            LOGGER.e(TAG, "_xuedr filter error:" + data.get(i).getTime() + e.getMessage());
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * Compares the model's lastsync with yesterday. Only a different value triggers a request, for
     * the range from lastsync to yesterday. An empty lastsync therefore becomes a request with no
     * start date.
     */
    private void sendIncrementalRequest(LhKlineBSHistoryDataModel accountHistoryModel,
                                        String yesterdayDate, String today) {


        if (accountHistoryModel == null ||
                TextUtils.isEmpty(yesterdayDate) ||
                TextUtils.isEmpty(today)) {
            LOGGER.i(TAG, "invalide sendIncrementalRequest param yesterdayDate:" +
                    yesterdayDate + " today:" + today);
            return;
        }

        //从内存中拿到最后一次同步的时间
        String lastSync = accountHistoryModel.getLastsync();
        LOGGER.i(TAG, "_xuedr lastSyn:" + lastSync +
                " todayDate:" + today + " yesterdayDate " + yesterdayDate);
        // When lastsync already equals yesterday, nothing is requested: the history through
        // yesterday is complete, and today comes from the order list.
        if (!TextUtils.equals(lastSync, yesterdayDate)) {
            LOGGER.i(TAG, "new model request incremental data,lastSync:" + lastSync);
            //请求增量数据
            getHistoryKBSPointData(lastSync, yesterdayDate);
        } else {
            LOGGER.i(TAG, "lastSync是昨天，不需要请求");
        }
    }

    /**
     * 将数据按天分类，key格式为：yyyyMMdd
     */
    private LinkedHashMap<String, List<LhKlineBSDealModel>> sortByDay(List<LhKlineBSDealModel> dealList) {
        // Deals whose time cannot be parsed all share the empty-string key and form one group.
        LinkedHashMap<String, List<LhKlineBSDealModel>> sortedMap = new LinkedHashMap<>();
        for (LhKlineBSDealModel dealModel : dealList) {
            String time = dealModel.getTime();
            time = getParsedDate(time);
            if (sortedMap.containsKey(time)) {
                List<LhKlineBSDealModel> temp = sortedMap.get(time);
                temp.add(dealModel);
            } else {
                List<LhKlineBSDealModel> dayList = new ArrayList<>();
                dayList.add(dealModel);
                sortedMap.put(time, dayList);
            }
        }
        return sortedMap;
    }

    /**
     * 将数据按天和时段分类，key格式为：yyyyMMdd加时段结束时间(如1030)
     */
    private LinkedHashMap<String, List<LhKlineBSDealModel>> sortByHour(List<LhKlineBSDealModel> dealList) {
        // Deals with an unparsable or short time are dropped by dealData rather than grouped.
        LinkedHashMap<String, List<LhKlineBSDealModel>> sortedMap = new LinkedHashMap<>();
        for (LhKlineBSDealModel dealModel : dealList) {
            dealData(sortedMap, dealModel);
        }
        return sortedMap;
    }

    /**
     * Compares times as strings, which matches numeric order only while all times have the same
     * number of digits.
     */
    private void sortListByTime(List<LhKlineBSDealModel> data) {
        Collections.sort(data, (o1, o2) -> o1.getTime().compareTo(o2.getTime()));
    }

    /**
     * Unlike getParsedDate, this does not catch NumberFormatException, so a non-numeric time
     * throws here.
     */
    private String transFormTime(String time) {
        return MarketDateUtils.formatInNewYork(Long.valueOf(time), "HH:mm:ss");
    }

    private void updateKlineBSDealModelList(LhKlineBSHistoryDataModel cache,
                                            List<LhKlineBSDealModel> newDealData) {

        // Existing deals come first and the new deals are appended. The caller has already removed
        // cached deals later than the new range start.
        List<LhKlineBSDealModel> result = cache.getData();
        if (result == null) {
            result = new ArrayList<>();
        }
        // Example: cached deals A and B plus new deals C and D give the order A, B, C, D. Any of
        // them judged older than two years is then removed.
        result.addAll(newDealData);

        //数据合并后, 删除两年前的过期数据
        Iterator<LhKlineBSDealModel> iterator = result.iterator();
        while (iterator.hasNext()) {
            LhKlineBSDealModel lhKlineBSDealModel = iterator.next();
            if (isExpiredHistoryDealData(lhKlineBSDealModel)) {
                iterator.remove();
            }
        }
        // Set back because a new list may have been created when the model had no data.
        cache.setData(result);
    }

    /**
     * 清除历史交易数据缓存文件及内存数据
     */
    public void clearKlineBSModelListFileAndData() {
        // Clears every account's models in memory and deletes the whole cache file. The stored
        // clear flags and request times are left unchanged.
        mAccountKlineBSHistoryDataModelList.clear();
        File file = new File(HexinApplication.getApp().getFilesDir(), CACHE_HISTORY_KBS_FILENAME);
        FileUtils4.deleteFile(file);
    }

    /**
     * 获取分时图指定日期的历史交易点
     */
    public List<BSPointModel> getHistoryBSPointData(EQBasicStockInfo stockInfo, String date) {
        // Reads only cached history; no request is started, and the callback slot is not touched.
        this.mStockInfo = stockInfo;
        return getFenshiHistoryBSPointData(stockInfo, date);
    }

    /**
     * Returns the markers currently available. If a later history response arrives, kListener is
     * told through notifyDataGetStatus, so the caller can fetch again.
     */
    public List<BsPointSummary> getKBSPointData(EQBasicStockInfo stockInfo, KlineBSPointDataGetCallback kListener, int klineType) {
        return getKBSPointDataDirectly(stockInfo, kListener, klineType);
    }

    /**
     * 将分钟的数据解析成时间
     */
    public String getParseDateByMin(String time) {
        // Produces the 12-character yyyyMMddHHmm form that dealData and getDealTime split into
        // date and HHmm. Failure gives an empty string, which both callers reject.
        try {
            return MarketDateUtils.formatInNewYork(Long.valueOf(time), "yyyyMMddHHmm");
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Returns a new list with one model per fund account; for duplicates, the later entry wins.
     * The order is not that of the internal list.
     */
    public List<LhKlineBSHistoryDataModel> getmAccountKlineBSHistoryDataModelList() {
        Map<String, LhKlineBSHistoryDataModel> map = new HashMap<>();
        //根据账户进行去重
        mAccountKlineBSHistoryDataModelList.forEach(data -> map.put(data.getFundaccount(), data));
        return new ArrayList<>(map.values());
    }

    /**
     * 处理新拉取到的历史交易数据
     *
     * @param data 交易数据
     */
    public void handleReceiveHistoryDealData(JSONObject data) {
        // Status -2 goes to the too-much handler and any other non-zero status to the failure
        // handler. A success without ex_data or data returns without notifying the callback.
        LogUtil2.debug("KLineBSPoint ", "handle receive history deal success!");
        if (data == null) {
            return;
        }
        LogUtil2.debug(TAG, "历史BS点请求成功 " + data.toString());
        String resultStatus = data.optString(JSONKEY_RESULT_STATUS);
        if (RESULT_STATUS_TOOMUCH.equals(resultStatus)) {
            handleReceivedHistoryDealDataTooMuch(data);
            return;
        } else if (!RESULT_STATUS_SUCCESS.equals(resultStatus)) {
            LogUtil2.debug("KLineBSPoint ",
                    "handle receive history deal success but has error!");
            handleReceivedHistoryDealFail();
            return;
        }
        JSONObject exData = data.optJSONObject(JSONKEY_RESULT_EXDATA);
        if (exData == null) {
            return;
        }
        JSONArray dealArray = exData.optJSONArray(JSONKEY_DATA);
        if (dealArray == null) {
            return;
        }

        //已清除本地错误数据，不再处理本次返回
        if (clearErrorData(exData)) {
            return;
        }

        // Every field is read with optString, so missing keys become empty strings rather than
        // nulls.
        List<LhKlineBSDealModel> lhKlineBSDealModelList = new ArrayList<>();
        for (int i = 0; i < dealArray.length(); i++) {
            JSONObject dealData = dealArray.optJSONObject(i);
            LhKlineBSDealModel lhKlineBSDealModel = new LhKlineBSDealModel();
            lhKlineBSDealModel.setNumber(dealData.optString(JSONKEY_STOCK_NUMBER));
            lhKlineBSDealModel.setOp(dealData.optString(JSONKEY_OP));
            lhKlineBSDealModel.setCode(dealData.optString(JSONKEY_STOCK_CODE));
            lhKlineBSDealModel.setPrice(dealData.optString(JSONKEY_DEAL_PRICE));
            lhKlineBSDealModel.setRemain(dealData.optString(JSONKEY_REMAIN));
            lhKlineBSDealModel.setTime(dealData.optString(JSONKEY_DEAL_TIME));
            lhKlineBSDealModel.setProfit(dealData.optString(JSONKEY_DEAL_PROFIT));
            lhKlineBSDealModelList.add(lhKlineBSDealModel);
        }

        String startDate = exData.optString(JSONKEY_START_DATE);
        String endDate = exData.optString(JSONKEY_END_DATE);
        String lastSyn = exData.optString(JOSNKEY_LAST_SYNC);
        String broker = exData.optString(JSON_BROKER);
        String fundAccount = exData.optString(JSONKEY_FUNDACCOUNT);

        // Without both fund account and broker, the parsed deals are discarded and no model is
        // touched.
        if (!TradeUtils2.allNotEmpty(fundAccount, broker)) {
            return;
        }

        // Cached deals later than the new start date are dropped before merging, so the
        // overlapping range is not stored twice.
        final LhKlineBSHistoryDataModel accountKlineBSHistoryModel = getKlineBSHistoryDataModel();
        //过滤掉晚于开始时间的数据
        filterInvalidData(accountKlineBSHistoryModel, startDate);
        accountKlineBSHistoryModel.setBroker(broker);
        accountKlineBSHistoryModel.setFundaccount(fundAccount);
        accountKlineBSHistoryModel.setLastsync(lastSyn);
        // Resets any earlier -3 (too much) status now that data has arrived.
        accountKlineBSHistoryModel.setDataStatus("0");
        accountKlineBSHistoryModel.setStartdate(startDate);
        accountKlineBSHistoryModel.setEnddate(endDate);
        //按时间排序
        sortListByTime(lhKlineBSDealModelList);
        //数据合并过滤
        updateKlineBSDealModelList(accountKlineBSHistoryModel, lhKlineBSDealModelList);
        //如果有用户requestCallBack，则进行回调
        if (mKlineBSPointDataGetCallback != null) {
            // 3: 获取成功
            mKlineBSPointDataGetCallback.notifyDataGetStatus(3);
            mKlineBSPointDataGetCallback = null;
        }
        //缓存历史交易数据
        cacheHistoryDealData();
    }

    /**
     * 拉取到的历史交易数据未成功,请求结束
     */
    public void handleReceivedHistoryDealFail() {
        // Unlike the success and too-much paths, the callback is not cleared, so a later response
        // can still notify it.
        LOGGER.i("KLineBSPoint ", "receive history deal fail!");
        if (mKlineBSPointDataGetCallback != null) {
            // 4: 获取失败
            mKlineBSPointDataGetCallback.notifyDataGetStatus(4);
        }
    }

    /**
     * Tells whether any history request has succeeded since the process started.
     */
    public boolean isHasGetHistoryData() {
        return hasGetHistoryData;
    }

    /**
     * 请求bspoint历史数据及交易数据
     */
    public void requestKBSPointData() {
        // Returns at once while a request is running, matching the guard in
        // loadHistoryBuySellPoint.
        if (mIsRequestingData) {
            LOGGER.i(TAG, "正在请求数据，retrun");
            return;
        }
        LOGGER.i(TAG, "_xuedr  开始请求数据");
        // Yesterday is the end of every requested range; today's deals come from the order list
        // rather than the history service.
        String yesterday = TimeUtil.getInstance().getDateBefore(1, true, true);
        String today =
                MarketDateUtils.formatMillis(ServiceTimeUtils.Companion.getCurrentTimeMillis(), "yyyyMMdd");
        LhKlineBSHistoryDataModel todayKlineBSPointModel = null;
        for (final LhKlineBSHistoryDataModel accountHistoryModel :
                mAccountKlineBSHistoryDataModelList) {
            if (BSUtils.isBsModelBelong(accountHistoryModel)) {
                todayKlineBSPointModel = accountHistoryModel;
                break;
            }
        }

        // With a cached model, only the increment is requested; without one, all history up to
        // yesterday is requested.
        if (todayKlineBSPointModel != null) {
            //已经有历史K线交易记录，拉取新增的增量数据
            sendIncrementalRequest(todayKlineBSPointModel, yesterday, today);
        } else {
            //没有历史交易记录缓存，不带开始时间请求
            getHistoryKBSPointData("", yesterday);
        }
    }

    /**
     * Gson-mapped holder of one day's summaries for one fund account, with the JSON keys date,
     * zjzh and datas.
     */
    public static class LhTodayKlineBSCacheModel {
        @SerializedName("date")
        private String date;
        @SerializedName("zjzh")
        private String zjzh;
        @SerializedName("datas")
        private List<BsPointSummary> datas;

        public List<BsPointSummary> getData() {
            return datas;
        }

        public String getDate() {
            return date;
        }

        public String getZjzh() {
            return zjzh;
        }

        public void setData(List<BsPointSummary> mData) {
            this.datas = mData;
        }

        public void setDate(String mDate) {
            this.date = mDate;
        }

        public void setZjzh(String mZjzh) {
            this.zjzh = mZjzh;
        }
    }

}
