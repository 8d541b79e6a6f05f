/*
 * Computes floating profit and loss and market value for each position of the current trade
 * account, using the cached position rows and the latest stock or crypto quotes. Quote changes,
 * position changes and account switches all go through checkNeedCalculate, which runs
 * calculatePlAndValue at most about once every two seconds through a handler-posted runnable. Each
 * run refills the per-code maps and the long/short/net totals, stores today's P/L on the intraday
 * curve on trading days, posts userTrusted once both inputs have loaded, and notifies the
 * registered callbacks. The public getters read the cached results, but may first run a
 * synchronous recalculation if the last run is over a minute old or a code is missing. Net asset,
 * which is long plus short value plus cash, and its ratio to gross holdings drive getSafeState;
 * cleanOrder wipes everything when the account changes.
 */
package com.alrivia.business.common.managers;

import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.lifecycle.Observer;

import com.alrivia.business.account.manager.TradingDaySingle;
import com.alrivia.business.common.tcpclients.gms.PositionCryptoQuote;
import com.alrivia.business.common.utils.DrykCureUtil;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.UserPositionDKHelper;
import com.alrivia.business.trade.model.LhAccountSafeEnum;
import com.alrivia.bussiness.quote.reponsitory.TradingStateLiveData;
import com.alrivia.idea.PriceChange;
import com.alrivia.sdk.commondatas.entities.DrykCurveData;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.landevex.entities.BaseUserAccount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountAssetManager;
import unnamed.LogUtil2;
import unnamed.LiveDataUtils;
import unnamed.HandlerUtils;
import unnamed.Logger18;
import unnamed.NumberParseUtils;
import unnamed.StringUtils4;
import unnamed.ServiceTimeUtils;
import unnamed.AccountManager;
import unnamed.TradeAccountCache;
import unnamed.UserPositionData;

/**
 * 帐户资金管理器
 */
public final class LhYingkuiCalculateManager implements LhHangqingDataManager.OnHangqingChangedCallback,
        UserPositionData.UserPositionListener {

    /**
     * Created lazily by the synchronized getInstance, so every caller shares the same maps, totals
     * and listeners.
     */
    private static LhYingkuiCalculateManager mInstance;
    private final Logger18 mLogger = Logger18.ofDefault();
    /**
     * Guarded by synchronizing on the list itself; notification, add and remove all take that
     * lock.
     */
    private List<CapitalDataChangeCallback> callbacks = new ArrayList<>();
    /**
     * Floating P/L per position code from the last calculation; entries are only overwritten or
     * cleared by cleanOrder, so codes that leave the position list keep their last value.
     */
    private HashMap<String, Double> plOpenMap = new HashMap<>();
    /**
     * Signed market value per code: negative for short rows, 0 for rows whose amount is
     * effectively zero.
     */
    private HashMap<String, Double> marketValueMap = new HashMap<>();
    /**
     * Stays false until the first calculation; until then getMarginPaybackValue returns 1, so
     * getSafeState reports SAFE.
     */
    private boolean marketValueInited = false;
    /**
     * Starts at -1, so the first checkNeedCalculate sees a huge elapsed time and posts at once,
     * and every getter sees the data as over a minute stale.
     */
    private long lastTimeCaculate = -1;
    private LhHangqingDataManager hangqingDataManager;
    /**
     * Only getNetAsset sets this; getPlTodayPercent and getPositionPercent divide by it, so they
     * use -1 or the value from the last getNetAsset call.
     */
    private double totalNest = -1;
    private double totalMarketValue;
    private double duotouMarketValue;
    private double kongtouMarketValue;
    private double totalPlOpen;
    private boolean hangqingInited = false;
    private boolean positionInited = false;
    private static final String TAG = "盈亏计算";
    private static final double MIN_POSITION = 0.01;
    /**
     * 60000 ms; getMarketValue and getPlOpen recalculate when the last run is older than this.
     */
    private static final long TIME_1_MIN = 1000 * 60;
    private static final String ZERO = "0";
    private static final int HUNDRED = 100;
    /**
     * addCapitalDataChangedCallback clears the list when it already holds more than this many
     * entries.
     */
    private static final int MAX_CALLBACK_SIZE = 3;
    private UserPositionData userPositionData;
    //  当前交易账户
    private String tradeAccount = "";
    /**
     * -1 until TradingStateLiveData emits; getPlToday passes it to MarketStatus.isTrading.
     */
    private int marketStatus = -1;

    /**
     * The one manager, made on the first call.
     */
    public static synchronized LhYingkuiCalculateManager getInstance() {
        if (mInstance == null) {
            mInstance = new LhYingkuiCalculateManager();
        }
        return mInstance;
    }

    /**
     * Field initializers run before this body, so mCalculateRunnable and userChangedObserver
     * already exist when resetData schedules work and the login observer is registered. resetData
     * runs first so userPositionData is bound before any quote callback arrives. The trading-state
     * observer is registered through runOnMain because LiveData only allows observeForever on the
     * main thread.
     */
    @AnyThread
    private LhYingkuiCalculateManager() {
        resetData(AccountManager.instance.getCurrentAccount().getNickName());
        hangqingDataManager = LhHangqingDataManager.getInstance();
        hangqingDataManager.addHangqingCallback(this, false);
        BusAnno.Companion.get().by(EventsDefineAsUserAuthEvent.class).loginAccount().observeForever(userChangedObserver);
        LiveDataUtils.runOnMain(() -> TradingStateLiveData.getStatusLiveData().observeForever(i -> marketStatus = i));
    }

    /**
     * Detaches from the previous account's position data before binding the new one, so stale rows
     * no longer call back. If the cache already has rows, a calculation is scheduled right away;
     * otherwise the first onUserPositionChanged will trigger it. The listener is attached last.
     */
    private void resetData(String tradeAccount) {
        //noinspection ConstantConditions
        LhLogUtils.ykfsKp("YK resetData tradeAccount->" + tradeAccount);
        if (userPositionData != null) {
            userPositionData.removeListener(this);
        }
        userPositionData = TradeAccountCache.INSTANCE.getAccount(tradeAccount);
        this.tradeAccount = tradeAccount;
        if (!userPositionData.isEmptyData()) {
            positionInited = true;
            checkNeedCalculate("resetData");
        }
        userPositionData.addListener(this);
    }

    /**
     * Acts only when the logged-in nick name differs from the bound account. After cleanOrder,
     * tradeAccount is "", so the next login always rebinds; a repeat login of the same account
     * does nothing.
     */
    public Observer<BaseUserAccount> userChangedObserver = account -> {
        LhLogUtils.simTrade("userChangedObserver last->" + tradeAccount + " tradeAccount->" + account.getNickName());

        if (tradeAccount != null && !tradeAccount.equals(account.getNickName())) {
            cleanOrder();
            resetData(account.getNickName());
        }
    };

    /**
     * 持仓行情数据回调
     */
    @Override
    public void onHangqingChanged() {
        // The flag is set after scheduling, so on the first quote event dataLoaded still reports
        // false (unless positions are empty) and the calculation is posted at once instead of
        // being delayed.
        checkNeedCalculate("onHangqingChanged");
        hangqingInited = true;
    }

    @Override
    public void onUserPositionChanged(String tradeAccount) {
        String curAccount = AccountManager.instance.getCurrentAccount().getNickName();
        LhLogUtils.simTrade("onUserPositionChanged tradeAccount" + tradeAccount + " cur->" + curAccount);

        // Position events for a null or non-current account are ignored, so another account's
        // cache refresh never recalculates this one.
        if (tradeAccount == null || !tradeAccount.equals(curAccount)) {
            return;
        }
        checkNeedCalculate("onUserPositionChanged");
        positionInited = true;
    }

    /**
     * 检测是否需要重新计算，如果距上次计算间隔小于2秒，那么重置定时器，到2秒时再重算
     */
    private void checkNeedCalculate(String action) {
        LhLogUtils.mncg("checkNeedCalculate " + action);
        HandlerUtils.removeCallbacks(mCalculateRunnable);
        long duration = ServiceTimeUtils.Companion.getCurrentTimeMillis() - lastTimeCaculate;
        if (duration < 2000 && duration >= 0 && dataLoaded()) {
            HandlerUtils.removeCallbacks(mCalculateRunnable);
            HandlerUtils.postDelayed(mCalculateRunnable, 2000 - duration);
        } else {
            HandlerUtils.removeCallbacks(mCalculateRunnable);
            HandlerUtils.post(mCalculateRunnable);
        }
    }

    /**
     * Scheduled runs always notify callbacks; synchronous getter-triggered runs pass false.
     */
    private final Runnable mCalculateRunnable = () -> calculatePlAndValue(true);

    /**
     * 计算盈亏
     */
    private synchronized void calculatePlAndValue(boolean needcallback) {
        mLogger.d(TAG, "calculatePlAndValue");
        LhLogUtils.ykfsKp("订单行情持仓" + hangqingInited + positionInited);

        StringBuilder duotou = new StringBuilder("");
        StringBuilder kongtou = new StringBuilder("");
        double duotouSum = 0;
        double kongtouSum = 0;
        double plOpenSum = 0;
        double plTodaySum = 0.0D;
        for (int i = 0; i < userPositionData.size(); i++) {
            String code = userPositionData.getCodeAt(i);
            double num = NumberParseUtils.parseDoubleOrZero(userPositionData.getAmountAt(i));
            mLogger.d(TAG, "calculatePlAndValue: code = " + code + ", num = " + num);
            double market;
            double plOpen;

            // Amounts within 1e-7 of zero count as closed and take the server-provided P/L below.
            if (Math.abs(num) > 0.0000001) {
                String price;
                String chenbenjia = userPositionData.getMarketAt(i);
                if (userPositionData.isUdcAt(i)) {
                    PriceChange priceChange = PositionCryptoQuote.INSTANCE.getPriceChange(code);
                    if (priceChange != null) {
                        price = priceChange.getPrice().toPlainString();
                    } else {
                        // When there is no crypto quote, price 0 makes market 0 and plOpen =
                        // −amount × cost.
                        price = "0";
                        mLogger.i(TAG, "获取数字币最新价失败 code:" + code);
                    }
                } else {
                    // Stock codes are passed through filterCode before the quote lookup; the
                    // crypto branch uses the raw code.
                    price = LhHangqingDataManager.getInstance().getLastPriceWithPreAfter(UserPositionDKHelper.filterCode(code));
                }
                double priceNumber = NumberParseUtils.parseDoubleOrZero(price);
                double chenbenjiaNumber = NumberParseUtils.parseDoubleOrZero(chenbenjia);
                market = num * priceNumber;
                plOpen = num * (priceNumber - chenbenjiaNumber);
                mLogger.d(TAG, "calculatePlAndValue: code = " + code + ", price = "
                        + priceNumber + ", chenben = " + chenbenjiaNumber + ", market = " + market + ", plOpen = " + plOpen);
                // The sign of market decides short or long; a zero market value (price missing) is
                // counted as long.
                if (market < 0) {
                    kongtou.append("市值：");
                    kongtou.append(market);
                    kongtou.append(" ");
                    kongtou.append(num);
                    kongtou.append("*");
                    kongtou.append(priceNumber);
                    kongtouSum += market;
                } else {
                    duotou.append("市值：");
                    duotou.append(market);
                    duotou.append(" ");
                    duotou.append(num);
                    duotou.append("*");
                    duotou.append(priceNumber);
                    duotouSum += market;
                }
            } else {
                //从服务器取
                String plopenString = userPositionData.getCellValue(3978, i);
                plOpen = NumberParseUtils.parseDoubleOrZero(plopenString);
                market = 0;
            }
            mLogger.d(TAG, "calculatePlAndValue: code = " + code + ", plOpen = " + plOpen);
            // If a code appears in two rows, the maps keep the later row while the sums include
            // both.
            plOpenMap.put(code, plOpen);
            marketValueMap.put(code, market);
            //当日盈亏
            plTodaySum += getPlToday(userPositionData.getCodeAt(i), market);
            plOpenSum += plOpen;
        }

        mLogger.d("YK", kongtou + " \n" + duotou);
        duotouMarketValue = duotouSum;
        kongtouMarketValue = kongtouSum;
        totalPlOpen = plOpenSum;
        // Net of shorts: long 100 and short −40 give 60 here, while getHoldingMarketValue gives
        // 140.
        totalMarketValue = duotouSum + kongtouSum;
        //实时保存历史当日盈亏
        if (TradingDaySingle.getInstance().isTradingDayToday()) {
            DrykCureUtil drykCureUtil = DrykCureUtil.INSTANCE;
            int index = drykCureUtil.getIndexByTime(ServiceTimeUtils.Companion.getCurrentTimeMillis());
            if (index > 0 && index < 96) {//盘中数据保留
                DrykCurveData.INSTANCE.appendOrReplaceData(index - 33, plTodaySum, false);
            }
        }
        marketValueInited = true;
        // Taken after the work, so both the two-second throttle and the one-minute staleness check
        // measure from the end of this run.
        lastTimeCaculate = ServiceTimeUtils.Companion.getCurrentTimeMillis();
        // Posts true only once both flags are set; cleanOrder posts false.
        if (dataLoaded()) {
            BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTrusted().post(true);
        }
        // Callbacks run under the list lock on whatever thread runs the calculation, so a callback
        // must not add or remove callbacks while the list is being iterated.
        if (needcallback) {
            synchronized (callbacks) {
                for (CapitalDataChangeCallback callback : callbacks) {
                    callback.capitalDataChanged(tradeAccount);
                    //同时回调当日盈亏
                    callback.plTodayChanged(tradeAccount, plTodaySum);
                }
            }
        }

        // Drops any run queued during this one, so a synchronous getter-triggered run also cancels
        // a pending scheduled run and its callbacks.
        HandlerUtils.removeCallbacks(mCalculateRunnable);
    }


    /**
     * 持仓市值是否为0
     */
    private boolean checkMarketValueExits(String code) {
        return Math.abs(getMarketValue(code)) < 0.0000001;
    }

    /**
     * Resets every cached result and flag, and tradeAccount, so the next login always rebinds. It
     * leaves userPositionData, totalNest and lastTimeCaculate as they are.
     */
    public void cleanOrder() {
        plOpenMap.clear();
        marketValueMap.clear();
        totalMarketValue = 0;
        duotouMarketValue = 0;
        kongtouMarketValue = 0;
        totalPlOpen = 0;
        marketValueInited = false;
        positionInited = false;
        hangqingInited = false;
        tradeAccount = "";
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTrusted().post(false);
    }

    /**
     * Has a side effect: empty position data permanently marks both inputs as loaded until
     * cleanOrder, so an account with no positions counts as loaded without any quote.
     */
    public boolean dataLoaded() {
        mLogger.d(TAG, "dataLoaded " + "positionInited = " + positionInited + ", hangqingInited = " + hangqingInited
                + ", isEmpty = " + userPositionData.size());
        positionInited = positionInited || userPositionData.isEmptyData();
        hangqingInited = hangqingInited || userPositionData.isEmptyData();
        return hangqingInited && positionInited;
    }

    /**
     * 净资产与持仓市值的比例
     */
    public double getMarginPaybackValue(BaseUserAccount account) {
        if (!marketValueInited) {
            return 1;
        }
        double netAsset = getNetAsset(account);
        double sh = getHoldingMarketValue();
        if (Math.abs(sh) < 0.0000001) {
            if (netAsset < 0) {
                return 0;
            }
            return 1;
        }
        if (Math.abs(netAsset) < 0.0000001) {
            return 1;
        }
        return netAsset / sh;
    }

    /**
     * 单日盈亏
     */
    private double getPlTodayTrade(String code, double marketValue) {
        double plTodayString;
        double kaipingcangShouru = getKaipingcangShouru(code);
        double zuoryiShizhi = getZuoriShizhiByCode(code);

        plTodayString = kaipingcangShouru - zuoryiShizhi + marketValue;
        if (Math.abs(plTodayString) < 0.0000001) {
            plTodayString = 0;
        }
        mLogger.d(TAG, "getPLToday: code = " + code + ", marketValue = " + marketValue
                + ", kaipingshouru = " + kaipingcangShouru + ", zuorishizhi = " + zuoryiShizhi
                + ", plToday = " + plTodayString);
        return plTodayString;
    }

    /**
     * 单日盈亏
     */
    public String getPlTodayByCode(String code) {
        return String.valueOf(getPlToday(code));
    }

    /**
     * 总仓位
     */
    public double getHoldingMarketValue() {
        // Short value is stored negative, so its absolute value is added to give gross exposure.
        return duotouMarketValue + Math.abs(kongtouMarketValue);
    }

    /**
     * Divides by the asset before today's P/L. Example: totalNest 11000 and plOpen 1000 give 1000
     * / 10000 = 0.1, a fraction rather than a percent. Division by zero is reported as 0.
     */
    public double getPlTodayPercent(double plOpen) {
        double result = plOpen / (totalNest - plOpen);
        if (Double.isInfinite(result) || Double.isNaN(result)) {
            return 0;
        }
        return result;
    }

    /**
     * 仓位
     */
    public String getPositionPercent(String code) {
        if (TextUtils.isEmpty(code)) {
            return "- -";
        }
        if (marketValueMap == null || !marketValueMap.containsKey(code)) {
            return "- -";
        }
        Double marketValue = getMarketValue(code);
        /// 如果持仓为0，那么仓位也为0
        if (userPositionData.getDecimalAmountByCode(code).compareTo(BigDecimal.ZERO) == 0) {
            return "0.0";

        }
        double result = Math.abs(marketValue) * 100 / totalNest;
        if (result < 0.01) {
            result = 0.01;
        }
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            result = 0.01;
        }
        return BigDecimal.valueOf(result).toString();
    }

    /**
     * 持仓市值
     */
    public double getMarketValueByCode(String code) {
        if (!marketValueMap.containsKey(code) && userPositionData.indexOfCode(code) >= 0) {
            calculatePlAndValue(false);
        } else if (checkMarketValueExits(code) && userPositionData.getDecimalAmountByCode(code).compareTo(BigDecimal.ZERO)
                != 0) {
            LhLogUtils.simTrade("getMarketValueByCode code->" + code);
            calculatePlAndValue(false);
        }

        return getMarketValue(code);
    }

    /**
     * The fallback for a missing or zero entry is amount × quote last price using the unfiltered
     * code; it is returned but not stored in the map.
     */
    private Double getMarketValue(String code) {
        // 距上次计算超过一分钟，那么重新计算
        if (ServiceTimeUtils.Companion.getCurrentTimeMillis() - lastTimeCaculate > TIME_1_MIN) {
            calculatePlAndValue(true);
        }
        Double value = marketValueMap.get(code);
        if (value == null || Math.abs(value) < 0.0000001) {
            String lastPrice = LhHangqingDataManager.getInstance().getLastPriceWithPreAfter(code);
            double price = NumberParseUtils.parseDoubleOrZero(lastPrice);
            double num = userPositionData.getDecimalAmountByCode(code).doubleValue();
            value = num * price;
        }
        return value;
    }

    public double getTotalMarketValue() {
        return totalMarketValue;
    }

    public double getTotalPlOpen() {
        return totalPlOpen;
    }

    /**
     * Each code goes through getPlToday(code), so this loop may trigger recalculations itself.
     */
    public double getTotalPlToday() {
        double sum = 0;
        for (int i = 0; i < userPositionData.size(); i++) {
            sum += getPlToday(userPositionData.getCodeAt(i));
        }
        return sum;
    }

    /**
     * 获取总资产
     */
    public double getNetAsset(BaseUserAccount account) {
        if (account == null || TextUtils.isEmpty(account.getNickName())) {
            return 0;
        }
        String cash = AccountAssetManager.instance.getAsset(account.getNickName()).getAvailableCash();
        double cashDouble = NumberParseUtils.parseDoubleOrZero(cash);
        totalNest = duotouMarketValue + kongtouMarketValue + cashDouble;

        String desc = "总市值:" + totalNest + " 多头:" + duotouMarketValue + "空头:" + kongtouMarketValue
                + "现金:" + cashDouble;
        mLogger.d("YK", desc);
        return totalNest;
    }

    /**
     * 浮动盈亏
     */
    public double getPlOpenByCode(String code) {
        if (plOpenMap != null && plOpenMap.containsKey(code)) {
            return getPlOpen(code);
        }
        return 0d;
    }

    /**
     * May return null for an absent code; the public caller checks containsKey before calling.
     */
    private Double getPlOpen(String code) {
        // 距上次计算超过一分钟，那么重新计算
        if (ServiceTimeUtils.Companion.getCurrentTimeMillis() - lastTimeCaculate > TIME_1_MIN) {
            calculatePlAndValue(true);
        }
        return plOpenMap.get(code);
    }

    /**
     * For crypto codes it returns the quote's change value, or the position's market-value string
     * when there is no quote. For stocks, during the pre-market session a non-zero last price
     * replaces the close; otherwise it uses a non-zero quote close, then the position string.
     */
    public String getLastDayClose(String code) {
        code = UserPositionDKHelper.filterCode(code);
        if (userPositionData.isUdcStock(code)) {
            PriceChange priceChange = PositionCryptoQuote.INSTANCE.getPriceChange(code);
            if (priceChange != null) {
                return priceChange.getChange().toPlainString();
            }
            return userPositionData.getMarketValueByCode(code);
        } else {
            //增加盘前盘后
            if (LhHangqingDataManager.getInstance().isPanqian(code)) {
                String lastPrice = LhHangqingDataManager.getInstance().getLastPrice(code);
                if (NumberParseUtils.isNonZero(lastPrice)) {
                    return lastPrice;
                }
            }
            String close = LhHangqingDataManager.getInstance().getLastDayClose(code);
            return NumberParseUtils.isNonZero(close) ? close : userPositionData.getMarketValueByCode(code);
        }
    }

    /**
     * 每天的盈亏
     */
    public double getPlToday(String code) {
        // Computes the market value first, which can trigger a recalculation.
        return getPlToday(code, getMarketValueByCode(code));
    }

    /**
     * Crypto rows always use the trade formula; other rows use it only when the account holds no
     * crypto or the market is trading. A non-crypto row outside trading hours, in an account that
     * also holds crypto, gives 0.
     */
    private double getPlToday(String code, double marketValue) {
        if (userPositionData.isUdcAt(userPositionData.indexOfCode(code))) {
            mLogger.d(TAG, "getPlToday: code = " + code);
            return getPlTodayTrade(code, marketValue);
        } else if (!userPositionData.hasUdc() || MarketStatus.isTrading(marketStatus)) {
            mLogger.d(TAG, "getPlToday: code = " + code
                    + ", case 3");
            return getPlTodayTrade(code, marketValue);
        }
        mLogger.d(TAG, "getPlToday: code = " + code
                + ", return 0");
        return 0;
    }


    /**
     * 持仓的时候，开平仓收入的盈亏
     */
    private double getKaipingcangShouru(String code) {
        double kaipingcangShouru = 0;
        int index = userPositionData.indexOfCode(code);
        double sumBuyStr = Math.abs(NumberParseUtils.parseDoubleOrZero(userPositionData.getCellValue(4016, index)));
        double sumSellStr = Math.abs(NumberParseUtils.parseDoubleOrZero(userPositionData.getCellValue(4017, index)));
        kaipingcangShouru = sumSellStr - sumBuyStr;
        mLogger.d(TAG, "getKaipingcangShouru: code = " + code + ", sumBuy = " + sumBuyStr
                + ", sumSell = " + sumSellStr);
        return kaipingcangShouru;
    }

    /**
     * 浮动盈亏百分比
     */
    public String getPlOpenPercentByCode(String code, double marketValue) {
        if (TextUtils.isEmpty(code)) {
            return "- -";
        }
        double result;
        //如果持仓为0
        if (userPositionData.getDecimalAmountByCode(code).compareTo(BigDecimal.ZERO) == 0) {
            int index = userPositionData.indexOfCode(code);
            String avPrice = userPositionData.getCellValue(3616, index);
            double price = NumberParseUtils.parseDoubleOrZero(avPrice);
            result = price * 100;
        } else {
            if (!plOpenMap.containsKey(code) || !marketValueMap.containsKey(code)) {
                LhLogUtils.simTrade("因不包含code而触发完整重算" + code);

                if (userPositionData.indexOfCode(code) >= 0) {
                    calculatePlAndValue(false);
                }

            }
            Double hqMarketValue = getMarketValue(code);
            if (Math.abs(marketValue - hqMarketValue) < 0.0000001) {
                return "0";
            }
            result = marketValue / Math.abs(hqMarketValue - marketValue) * HUNDRED;

        }
        if (Double.isNaN(result)) {
            return "0";
        }
        BigDecimal bigDecimal = BigDecimal.valueOf(result);
        return bigDecimal.toString();
    }

    /**
     * 当日盈亏比例
     *
     * @param code 代码
     * @return 当日盈亏 / 最大持仓成本 * 100，值非法或接近0时返回0
     */
    public String getPlTodayPercentByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "- -";
        }
        // Example: today's P/L 50 over a maximum cost of 1000 gives 5.0.
        double plToday = getPlToday(code);
        double costMoney = getMaxCost(code);
        double result = plToday / costMoney * HUNDRED;

        if (Math.abs(result) < 0.0000001 || !StringUtils4.isNumeric(String.valueOf(result))) {
            result = 0;
        }
        BigDecimal bigDecimal = BigDecimal.valueOf(result);
        return bigDecimal.toString();

    }

    /**
     * 获取最大的持仓成本
     */
    private double getMaxCost(String code) {
        boolean duoKong = UserPositionDKHelper.isShort(userPositionData, code);
        double zuoriShizhi = Math.abs(getZuoriShizhiByCode(code));
        double result;
        int index = userPositionData.indexOfCode(code);
        double sumBuy = Math.abs(NumberParseUtils.parseDoubleOrZero(userPositionData.getCellValue(4016, index)));
        double sumSell = Math.abs(NumberParseUtils.parseDoubleOrZero(userPositionData.getCellValue(4017, index)));
        String duoKongFlag;
        if (duoKong) {
            duoKongFlag = "kong";
            result = zuoriShizhi + sumSell;
        } else {
            duoKongFlag = "duo";
            result = zuoriShizhi + sumBuy;
        }
        mLogger.d(TAG, "getMaxCost code = " + code + ", sumBuy = " + sumBuy
                + ", sumSell = " + sumSell + ", zuorishizhi = " + zuoriShizhi
                + ", duoKongFlag = " + duoKongFlag + ", result = " + result);
        return result;
    }

    /**
     * 多头市值
     */
    public String getDuotouValue() {
        return String.valueOf(duotouMarketValue);
    }

    /**
     * 空头市值
     */
    public String getKongtouValue() {
        return String.valueOf(kongtouMarketValue);
    }

    /**
     * 昨日市值
     */
    public double getZuoriShizhiByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return 0;
        }
        int index = userPositionData.indexOfCode(code);
        String tianshuString = userPositionData.getCellValue(2154, index);
        double tianshu = NumberParseUtils.parseDoubleOrZero(tianshuString);
        double zuoshoujia = 0;
        double sum = 0.000d;
        try {
            //昨日收市价
            zuoshoujia = Double.parseDouble(getLastDayClose(code));
            sum += tianshu * zuoshoujia;
            mLogger.d(TAG, "getZuoriShizhiByCode: code = " + code + ", zuoriNums = " + tianshu
                    + ", price = " + zuoshoujia + ", sum = " + sum);
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
        return sum;
    }


    public boolean isMarketValueInited() {
        return marketValueInited;
    }

    /**
     * 根据持仓市值和总资产情况判断账户的灰仓状态
     */
    public LhAccountSafeEnum getSafeState(BaseUserAccount account) {
        double marginPaybackValue = getMarginPaybackValue(account);
        //20%的仓位，灰仓
        if (marginPaybackValue <= 0.2) {
            return LhAccountSafeEnum.AT_RISK;
        }
        if (marginPaybackValue <= 0.25) {
            return LhAccountSafeEnum.WARNING;
        }
        return LhAccountSafeEnum.SAFE;
    }

    /**
     * Both methods are called on every run that notifies callbacks; capitalDataChanged is also
     * called once when a callback is registered.
     */
    public interface CapitalDataChangeCallback {
        void capitalDataChanged(String tradeAccount);

        void plTodayChanged(String tradeAccount, double plToday);
    }

    /**
     * 添加资金数据改变回调
     */
    public void addCapitalDataChangedCallback(CapitalDataChangeCallback callback) {
        synchronized (callbacks) {
            //超过最大数量时清空
            if (callbacks.size() > MAX_CALLBACK_SIZE) {
                callbacks.clear();
            }
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
                //添加时立即回调一次
                callback.capitalDataChanged(tradeAccount);
            }
        }
    }

    /**
     * 移除资金数据改变回调
     */
    public void removeCapitalDataChangedCallback(CapitalDataChangeCallback callback) {
        synchronized (callbacks) {
            // Null is ignored; a callback that is not registered leaves the list unchanged.
            if (callback != null) {
                callbacks.remove(callback);
            }
        }
    }


}
