/*
 * Keeps this year's trade days as MMdd strings and answers whether today is one. initAndSyncAsync
 * fills tradeDates while holding the EMPTY_BYTES lock. It goes through initTradeDates, which tries
 * the day-old disk cache, the server, the bundled asset weighed against an older cache, and a
 * second server request, in that order; if every step fails, a Monday-to-Friday list is built.
 * Server results are written to the cache file as JSON holding a flag timestamp and the raw data.
 * getInstance creates the singleton and starts the first sync, and an auth change that reveals a
 * year mismatch triggers another.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradeDateHelper implements AuthEventBus.Listener {
    /**
     * 24*60*60*1000; the disk cache is accepted only if written no more than this many ms ago.
     */
    private static final int ONE_DAY_MS = 86400000;
    private static final String TAG = "AM_TRADE_DATE";
    public static TradeDateHelper instance;
    /**
     * Null until a sync completes; isTradeDay falls back to the weekend check while it is null or
     * empty.
     */
    public List<String> tradeDates = null;
    /**
     * Used as the lock for each sync run, so runs execute one at a time.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public TradeDateHelper() {
        // Registers for auth events, so onAuthChanged can trigger a resync.
        AuthEventBus.INSTANCE.addListener(this);
    }

    public static TradeDateHelper getInstance() {
        if (instance == null) {
            instance = new TradeDateHelper();
            // With false, the first sync runs inline when getInstance is called off the main
            // thread, blocking the caller, and on BackgroundExecutor when called on the main
            // thread.
            instance.initAndSyncAsync(false);
        }
        return instance;
    }

    public final void saveCache(TradeDateCache tradeDate) {
        // toJson returns null unless serverJson is set and updateTime is positive, so caches read
        // from disk or asset are never written back.
        String serverTradestring = tradeDate != null ? tradeDate.toJson() : null;
        if (TextUtils.isEmpty(serverTradestring)) {
            LogUtil2.warn(TAG, "TradeDateHelper_sync2Local(): do nothing cause save string is empty.");
            return;
        }
        File file = new File(getCachePath());
        boolean saveOk = FileUtils4.writeToFile(file, serverTradestring, false);
        LogUtil2.info(TAG, "TradeDateHelper_sync2Local(): do save to cache result is : " + saveOk);
        // The raw server text is dropped after writing, so a second saveCache on the same object
        // writes nothing.
        tradeDate.serverJson = null;
    }

    /**
     * Returns true only for a usable cache, despite the local's name: non-null, written within one
     * day and in the current year, with a non-empty list.
     */
    public final boolean validateLocalCache(TradeDateCache tradeDate, boolean isServerTime) {
        boolean isCacheExpired = false;
        if (tradeDate == null) {
            LogUtil2.info(TAG, "TradeDateHelper_validateLocalTradeDate(): load cache failed with tradeDate is null.");
        } else if (isCacheExpired(tradeDate.updateTime, isServerTime)) {
            LogUtil2.info(TAG, "TradeDateHelper_validateLocalTradeDate(): load cache failed with cache data over time.");
        } else {
            List<String> tradeDates = tradeDate.tradeDates;
            if (tradeDates == null || tradeDates.size() <= 0) {
                LogUtil2.info(TAG, "TradeDateHelper_validateLocalTradeDate(): load cache failed with trade list is empty");
            } else {
                isCacheExpired = true;
            }
        }
        return isCacheExpired;
    }

    /**
     * Like validateLocalCache but with no one-day limit: a non-empty list dated in the current
     * year passes. It is used on asset data.
     */
    public final boolean checkCache(TradeDateCache tradeDate, boolean isServerTime) {
        boolean valid = false;
        if (tradeDate == null) {
            LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): load cache failed with tradeDate is null.");
        } else if (isSameYear(tradeDate.updateTime, isServerTime)) {
            List<String> tradeDates = tradeDate.tradeDates;
            if (tradeDates == null || tradeDates.size() <= 0) {
                LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): load cache failed with trade list is empty");
            } else {
                valid = true;
            }
        } else {
            LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): load cache failed with cache data over time.");
        }
        return valid;
    }

    @Override
    public void onAuthChanged(long serverTime) {
        // serverTime is compared with the device clock's year, since false selects
        // System.currentTimeMillis.
        boolean sameYear = isSameYear(serverTime, false);
        if (!sameYear) {
            LogUtil2.info(TAG, "TradeDateHelper_onReceive(): local time no equals with server time.");
            // True always sends the resync to BackgroundExecutor, whatever thread delivered the
            // event.
            initAndSyncAsync(true);
            return;
        }
        LogUtil2.info(TAG, "TradeDateHelper_onReceive(): local time equals with server time.");
    }

    public final String getCachePath() {
        return HexinApplication.getApp().getCacheDir() + File.separator + "comm_cache" + File.separator + "hx_trade_date.dat";
    }

    public final void runOnThread(Runnable run, boolean isMainSync) {
        // Work posted from the main thread or flagged isMainSync goes to BackgroundExecutor;
        // otherwise it runs inline on the caller's thread.
        if (isMainSync || Thread.currentThread() == Looper.getMainLooper().getThread()) {
            BackgroundExecutor.execute(run);
        } else {
            run.run();
        }
    }

    public final List<String> initTradeDates(boolean isStringTime) {
        List<String> tradeDates;
        TradeDateCache tradeCache = null;
        try {
            // A read or parse exception is logged and treated as no cache.
            tradeCache = loadCached();
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
            LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): load cache exception occur : " + e.getMessage());
        }
        if (validateLocalCache(tradeCache, isStringTime)) {
            List<String> tradeDates2 = tradeCache.tradeDates;
            LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): cache data is avaliable.");
            tradeDates = tradeDates2;
        } else {
            // The cache is missing or more than a day old, so the server is asked first.
            TradeDateCache tradeDate = requestFromServer(isStringTime);
            if (tradeDate == null) {
                TradeDateCache tradeDate2 = null;
                try {
                    tradeDate2 = loadAsset();
                } catch (JSONException e2) {
                    LogUtil2.printStackTrace(e2);
                    LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): load asset exception occur : " + e2.getMessage());
                }
                if (checkCache(tradeDate2, isStringTime)) {
                    // The asset is valid for this year, but a same-year cache written after the
                    // asset's flag wins even when it is over a day old.
                    if (tradeCache != null && tradeCache.updateTime > tradeDate2.updateTime && tradeCache.isValid(isStringTime)) {
                        tradeDates = tradeCache.tradeDates;
                        LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): cache data young than asset data, use cache data");
                    } else {
                        tradeDates = tradeDate2.tradeDates;
                        LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): use asset data and delete cached data.");
                        // The cache file is deleted so later runs do not weigh it against the
                        // asset again.
                        FileUtils4.deleteFile(new File(getCachePath()));
                    }
                } else if (tradeCache != null && tradeCache.isValid(isStringTime)) {
                    tradeDates = tradeCache.tradeDates;
                    LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): asset data invalid so we use cached data.");
                } else {
                    // The final attempt; its result is saved so the next run can use the cache.
                    tradeDate = requestFromServer(isStringTime);
                    if (tradeDate != null) {
                        tradeDates = tradeDate.tradeDates;
                        LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): secend request server success.");
                        saveCache(tradeDate);
                    } else {
                        // Null makes the sync run build the weekday list instead.
                        tradeDates = null;
                        LogUtil2.error(TAG, "TradeDateHelper_doInitAndSync(): No trade data to use !!!");
                    }
                }
            } else {
                tradeDates = tradeDate.tradeDates;
                LogUtil2.info(TAG, "TradeDateHelper_doInitAndSync(): first request server success.");
                saveCache(tradeDate);
            }
        }
        return tradeDates;
    }

    public final String pad2(int n) {
        // Negative input yields the single character "0"; 5 gives "05" and 12 gives "12".
        if (n < 0) {
            return "0";
        }
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    public final long getNowMillis(boolean isStringTime) {
        // True reads ServiceTimeUtils' clock; false reads the device clock.
        return isStringTime ? ServiceTimeUtils.Companion.getCurrentTimeMillis() : System.currentTimeMillis();
    }

    public int getYear(boolean isStringTime) {
        // GMT+8 is fixed so keys do not move with the device time zone.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        cal.setTimeInMillis(getNowMillis(isStringTime));
        return cal.get(Calendar.YEAR);
    }

    public String getDateKey(boolean contanisYear, boolean isStringTime) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        cal.setTimeInMillis(getNowMillis(isStringTime));
        // MONTH is 0-based, hence the +1. Month 3, day
        // 5 gives "0305", and the year prefix makes eight digits.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        if (contanisYear) {
            int year = cal.get(Calendar.YEAR);
            // The int is concatenated onto the padded strings, giving a four-digit year followed
            // by MMdd.
            return year + pad2(month) + pad2(day);
        }
        return pad2(month) + pad2(day);
    }

    public final void initAndSyncAsync(boolean isMainSync) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                synchronized (TradeDateHelper.EMPTY_BYTES) {
                    // Whether server time has arrived decides which clock every check in this run
                    // uses.
                    boolean receiveServerTime = AuthInfoProvider.INSTANCE.isServiceTimeReceived();
                    List<String> tdList = TradeDateHelper.this.initTradeDates(receiveServerTime);
                    if (tdList == null) {
                        // Every Monday-to-Friday date of the current year is treated as a trade
                        // day, and the failure is reported as a stat.
                        TradeDateHelper.this.tradeDates = TradeDateHelper.this.buildWeekdayList();
                        LogUtil2.error(TradeDateHelper.TAG, "TradeDateHelper_initAndSync_run(): trade data init fail!!!");
                        HttpStatReporter.reportStat(7, "error", "tradedateerror");
                    } else {
                        TradeDateHelper.this.tradeDates = tdList;
                        LogUtil2.error(TradeDateHelper.TAG, "TradeDateHelper_initAndSync_run(): data ok and set trade list, receiveServerTime = " + receiveServerTime);
                    }
                }
            }
        };
        runOnThread(run, isMainSync);
    }

    public boolean isTradeDay(boolean isServerTime) {
        List<String> list = this.tradeDates;
        if (list != null && list.size() > 0) {
            // The yearless MMdd key matches both server lists and buildWeekdayList output.
            String tradeDateKey = getDateKey(false, isServerTime);
            return list.contains(tradeDateKey);
        }
        return !isWeekend();
    }

    public final boolean isWeekend() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        // Always reads ServiceTimeUtils' clock, whatever isServerTime was.
        cal.setTimeInMillis(getNowMillis(true));
        int day = cal.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    /**
     * A non-positive time is never the same year. Both years come from the device default time
     * zone, not GMT+8.
     */
    public final boolean isSameYear(long time, boolean isStringTime) {
        if (time <= 0) {
            return false;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getNowMillis(isStringTime));
        int nowYear = cal.get(Calendar.YEAR);
        cal.setTimeInMillis(time);
        return nowYear == cal.get(Calendar.YEAR);
    }

    public final boolean isCacheExpired(long time, boolean isStringTime) {
        // Expired when the time is non-positive, more than ONE_DAY_MS old, or in another year. A
        // stamp 23 hours old in this year passes; one 25 hours old fails.
        return !(time > 0 && getNowMillis(isStringTime) - time <= ONE_DAY_MS) || !isSameYear(time, isStringTime);
    }

    public final TradeDateCache loadAsset() throws JSONException {
        // The bundled asset uses the same JSON layout as the cache file and goes through
        // parseClientJson.
        String assetData = FileUtils4.readAsset(HexinApplication.getApp().getAssets(), "hx_trade_date.dat");
        if (!TextUtils.isEmpty(assetData)) {
            return parseClientJson(assetData);
        }
        LogUtil2.warn(TAG, "TradeDateHelper_loadAsset(): return null cause cached file content is empty.");
        return null;
    }

    public final TradeDateCache loadCached() throws JSONException {
        String cachePath = getCachePath();
        File cachedFile = new File(cachePath);
        // A missing file and an empty file both give null. A malformed file throws JSONException
        // to the caller.
        if (cachedFile.exists()) {
            String fileData = FileUtils4.readFile(cachedFile);
            if (!TextUtils.isEmpty(fileData)) {
                return parseClientJson(fileData);
            }
            LogUtil2.warn(TAG, "TradeDateHelper_loadCached(): return null cause cached file content is empty.");
            return null;
        }
        LogUtil2.warn(TAG, "TradeDateHelper_loadCached(): return null cause cached file not exist.");
        return null;
    }

    public final boolean isLeapYear(int year) {
        // A year divisible by 100 but not by 400 is not leap: 100 gives false, 400 gives true.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    public final List<String> buildWeekdayList() {
        TimeZone zone = TimeZone.getTimeZone("GMT+8");
        // The Calendar and the SimpleDateFormat are both given GMT+8 directly, so the
        // process-wide default zone is left untouched.
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTimeInMillis(getNowMillis(true));
        // Using the year's exact length keeps DAY_OF_YEAR from rolling into the next year.
        int len = isLeapYear(calendar.get(Calendar.YEAR)) ? 366 : 365;
        DateFormat df = new SimpleDateFormat("MMdd", Locale.CHINA);
        df.setTimeZone(zone);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            // DAY_OF_YEAR runs from 1 to 365 or 366.
            calendar.set(Calendar.DAY_OF_YEAR, i + 1);
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            if (week != Calendar.SUNDAY && week != Calendar.SATURDAY) {
                // MMdd matches the keys that getDateKey(false, …) builds.
                String dataString = df.format(calendar.getTime());
                list.add(dataString);
            }
        }
        return list;
    }

    public final TradeDateCache parseClientJson(String jsonData) throws JSONException {
        if (TextUtils.isEmpty(jsonData)) {
            LogUtil2.warn(TAG, "TradeDateHelper_parseClientJson(): return null cause params json is empty.");
            return null;
        }
        TradeDateCache cache = new TradeDateCache();
        // A cheap substring check rejects text without a flag key before a full parse; new
        // JSONObject can still throw on malformed text.
        if (jsonData.contains("flag")) {
            JSONObject jobject = new JSONObject(jsonData);
            long localFlag = jobject.optLong("flag", -1L);
            // A missing flag reads as -1, and any value at or below 0 is rejected, so isSameYear
            // and isCacheExpired always get a positive time.
            if (localFlag <= 0) {
                LogUtil2.warn(TAG, "TradeDateHelper_parseClientJson(): return null cause local flag data illegal. flag = " + localFlag);
                return null;
            }
            cache.updateTime = localFlag;
            // data holds the raw server JSON array as a string, so it is parsed a second time.
            String serverTradeString = jobject.optString("data");
            LogUtil2.info(TAG, "TradeDateHelper_parseClientJson(): json format correct.");
            List<String> tempList = parseJsonList(serverTradeString);
            if (tempList == null || tempList.size() <= 0) {
                LogUtil2.info(TAG, "TradeDateHelper_parseClientJson(): return null cause trade list is empty");
                return null;
            }
            cache.tradeDates = tempList;
            return cache;
        }
        LogUtil2.info(TAG, "TradeDateHelper_parseClientJson(): return null cause json format error.");
        return null;
    }

    public final List<String> parseJsonList(String jsonString) {
        // Null or "" gives null. Malformed JSON gives an empty list, not null. Non-string elements
        // are skipped and the rest are trimmed. Callers treat empty and null alike.
        if (jsonString != null && !"".equals(jsonString)) {
            List<String> list = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    Object string = jsonArray.opt(i);
                    if (string instanceof String) {
                        list.add(((String) string).trim());
                    }
                }
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
                list.clear();
                LogUtil2.warn(TAG, "TradeDateHelper_parseJson2List(): return null cause exception :" + e.getMessage());
            }
            return list;
        }
        LogUtil2.info(TAG, "TradeDateHelper_parseJson2List(): return null cause jsonString is empty.");
        return null;
    }

    public final TradeDateCache requestFromServer(boolean isStringTime) {
        TradeDateCache serverCache;
        String serverUrlFormat = ConfigManager2.getInstance().getString(R.string.weituo_trade_date_url);
        // The configured URL format receives the year on the selected clock as an Integer
        // argument.
        String serverUrl = String.format(serverUrlFormat, Integer.valueOf(getYear(isStringTime)));
        String jsonString = HexinUtils.requestJsonString(serverUrl);
        if (TextUtils.isEmpty(jsonString)) {
            LogUtil2.warn(TAG, "TradeDateHelper_requestFromServer(): request data failed with jsonString is empty");
            return null;
        }
        List<String> serverTradeDates = parseJsonList(jsonString);
        if (serverTradeDates == null || serverTradeDates.size() <= 0) {
            LogUtil2.warn(TAG, "TradeDateHelper_requestFromServer(): request data failed with trade list is empty");
            return null;
        }
        serverCache = new TradeDateCache();
        // updateTime is stamped with the local receive time, not a server value; the one-day
        // expiry is measured from it.
        serverCache.updateTime = getNowMillis(isStringTime);
        serverCache.tradeDates = serverTradeDates;
        // The raw response is kept so saveCache can write it verbatim under data.
        serverCache.serverJson = jsonString;
        return serverCache;
    }

    /**
     * An inner class, so each instance is tied to a TradeDateHelper and isValid can call its
     * isSameYear.
     */
    public class TradeDateCache {
        public String serverJson;
        public List<String> tradeDates;
        public long updateTime;

        public boolean isValid(boolean isStringTime) {
            // Same-year and non-empty only, with no one-day limit.
            return TradeDateHelper.this.isSameYear(this.updateTime, isStringTime) && (this.tradeDates != null && this.tradeDates.size() > 0);
        }

        public String toJson() {
            if (TextUtils.isEmpty(this.serverJson) || this.updateTime <= 0) {
                LogUtil2.warn(TradeDateHelper.TAG, "TradeData_toJson(): return null cause serverTradestring = " + this.serverJson + ", updatetime = " + this.updateTime);
                return null;
            }
            try {
                JSONObject jObject = new JSONObject();
                // flag and data are the two keys parseClientJson reads back.
                jObject.put("flag", this.updateTime);
                jObject.put("data", this.serverJson);
                return jObject.toString();
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
                LogUtil2.warn(TradeDateHelper.TAG, "TradeData_toJson(): return null cause exception : " + e.getMessage());
                return null;
            }
        }
    }
}
