/*
 * Converts buy/sell deal history between model objects and JSON. cacheHistoryDealData turns each
 * history record into an object with account, broker, date-range and last-sync fields plus a data
 * array built by getHistoryDealJsonArray and getKlineBSObject, then saves the array to one file in
 * the app's files directory. getBsDealModelByJson and getLhKlineModelByJsonObject read a data
 * array back into deal models using the same keys. The other helpers classify a deal's op as buy
 * or sell, parse dates, test a two-year cutoff and match a record's fund account against the
 * logged-in account.
 */
package com.alrivia.business.curve.bspoints;

import android.text.TextUtils;

import com.alrivia.business.curve.LhKlineBSHistoryDataModel;
import com.evtanix.plat.android.HexinApplication;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileUtils4;
import unnamed.LogUtil2;
import unnamed.AccountManager;
import unnamed.TradeUtils2;

public final class BSUtils {

    private static final String INVALID_SP_KEY = "";
    private static final String TAG = "BSUtils";
    private static final int TWO_YEAR_AGO = -2;
    
    /**
     * Per-deal keys shared by the writer and the reader, so changing one stops existing cached
     * data from being read back.
     */
    private static final String KEY_CODE = "code";              // 股票代码
    private static final String KEY_PRICE = "price";            // 成交价格
    private static final String KEY_REMAIN = "remain";
    private static final String KEY_TIME = "time";
    private static final String KEY_NUMBER = "number";
    private static final String KEY_OP = "op";
    private static final String KEY_PROFIT = "profit";

    /**
     * Per-record keys; JSONKEY_DATA is also read by getBsDealModelByJson.
     */
    private static final String JOSNKEY_LAST_SYNC = "lastsync";
    private static final String JSON_BROKER = "broker";
    private static final String JSONKEY_FUNDACCOUNT = "fundaccount";
    private static final String JSONKEY_START_DATE = "startdate";
    private static final String JSONKEY_END_DATE = "enddate";
    private static final String JSONKEY_DATA = "data";

    private static final String CACHE_HISTORY_KBS_FILENAME = "lh_history_kbs_cache_data.txt";

    private BSUtils() {
        // empty
    }

    // 缓存本地，写入filesDir目录下
    public static boolean cacheHistoryDealData(List<LhKlineBSHistoryDataModel> list) {

        // A null list writes nothing and returns false. An empty list saves an empty array, and
        // the result is the save helper's return value.
        if (list != null) {
            JSONArray jsonArray = new JSONArray();
            for (LhKlineBSHistoryDataModel item : list) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(JSONKEY_FUNDACCOUNT, item.getFundaccount());
                    jsonObject.put(JSON_BROKER, item.getBroker());
                    jsonObject.put(JSONKEY_START_DATE, item.getStartdate());
                    jsonObject.put(JSONKEY_END_DATE, item.getEnddate());
                    jsonObject.put(JOSNKEY_LAST_SYNC, item.getLastsync());
                    jsonObject.put(JSONKEY_DATA, getHistoryDealJsonArray(item.getData()));
                } catch (JSONException e) {
                    LogUtil2.printStackTrace(e);
                }
                // The object is appended even if a put threw, holding whichever fields were set
                // before the exception.
                jsonArray.put(jsonObject);
            }
            File sdcard = HexinApplication.getApp().getFilesDir();
            File file = new File(sdcard, CACHE_HISTORY_KBS_FILENAME);

            return FileUtils4.saveStringToFile(file, jsonArray.toString());
        }
        return false;
    }

    public static String getAccountSpKey() {
        String spKey = AccountManager.instance.getRealAccount().getAccountKey();
        // A null or empty account key is logged and replaced by INVALID_SP_KEY, so the method
        // never returns null.
        if (TextUtils.isEmpty(spKey)) {
            LogUtil2.error(TAG, "_jdoe entaAccount is null");
            spKey = INVALID_SP_KEY;
        }
        return spKey;
    }

    public static List<LhKlineBSDealModel> getBsDealModelByJson(JSONObject jsonObject) {
        List<LhKlineBSDealModel> klineBSDealModelList = new ArrayList<LhKlineBSDealModel>();

        if (jsonObject != null) {
            JSONArray jsonArray = jsonObject.optJSONArray(JSONKEY_DATA);
            // Elements are read with optJSONObject, so a non-object element makes
            // getLhKlineModelByJsonObject return null and a null entry is added. A null input
            // gives an empty list.
            if (TradeUtils2.jsonArrayLength(jsonArray) > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataJsonObject = jsonArray.optJSONObject(i);
                    LhKlineBSDealModel klineBSDealModel = getLhKlineModelByJsonObject(dataJsonObject);
                    klineBSDealModelList.add(klineBSDealModel);
                }
            }
        }
        return klineBSDealModelList;

    }

    /**
     * 获取LhKlineBSDealModel
     * 
     * @param itemJsonObj
     * @return
     */
    public static LhKlineBSDealModel getLhKlineModelByJsonObject(JSONObject itemJsonObj) {
        // optString turns missing keys into empty strings, so the model always receives seven
        // non-null strings.
        if (itemJsonObj != null) {
            String code = itemJsonObj.optString(KEY_CODE);
            String price = itemJsonObj.optString(KEY_PRICE);
            String remain = itemJsonObj.optString(KEY_REMAIN);
            String time = itemJsonObj.optString(KEY_TIME);
            String number = itemJsonObj.optString(KEY_NUMBER);
            String op = itemJsonObj.optString(KEY_OP);
            String profit = itemJsonObj.optString(KEY_PROFIT);

            LhKlineBSDealModel lhKlineBSDealModel = new LhKlineBSDealModel(code, price,
                    remain, time, number, op, profit);

            return lhKlineBSDealModel;
        } else {
            return null;
        }
    }

    public static long getLongTypeTime(String dateString, String dateFormat) {
        // Returns 0 both for null or empty input and for text the pattern cannot parse, so 0 does
        // not tell these cases apart. An invalid pattern throws from the SimpleDateFormat
        // constructor, which is not caught.
        if (TextUtils.isEmpty(dateString)) {
            return 0;
        } else {
            DateFormat dateformat = new SimpleDateFormat(dateFormat);
            long longTypeTime = 0;
            try {
                Date date;
                date = dateformat.parse(dateString);
                longTypeTime = date.getTime();
            } catch (ParseException e) {
                LogUtil2.printStackTrace(e);
            }

            return longTypeTime;
        }

    }

    private static JSONArray getHistoryDealJsonArray(List<LhKlineBSDealModel> dealModels) {
        JSONArray jsonArray = new JSONArray();
        // A null list yields an empty array, so the data key is still written.
        if (dealModels != null) {

            for (LhKlineBSDealModel item : dealModels) {
                jsonArray.put(getKlineBSObject(item));
            }
        }
        return jsonArray;

    }

    /**
     * 冗余及无用字段不存，字段和hb 数据对应<br/>
     * FUNDACCOUNT : 资金账号；合法自然数<br/>
     * BROKER : 营业部编号；合法自然数<br/>
     * LASTSYNC：上一次同步时间；<br/>
     * STARTDATE ：起始数据时间；<br/>
     * ENDDATE：结束数据时间；<br/>
     * code：股票代码；<br/>
     * price：价格；<br/>
     * remain：剩余量；<br/>
     * time：成交时间；<br/>
     * number：成交数量；<br/>
     * op：买卖方向；取值1-4，分别是买入开仓，卖出开仓，买入平仓，卖出平仓。<br/>
     * profit：收益；<br/>
     * 
     * @param dealModel
     * @return
     */
    @SuppressWarnings("PMD.NPathComplexity")
    private static JSONObject getKlineBSObject(LhKlineBSDealModel dealModel) {
        JSONObject jsonObject = new JSONObject();
        // A null deal gives an empty object rather than null, keeping array positions aligned with
        // the input list.
        if (dealModel != null) {
            try {
                jsonObject.put(KEY_CODE, dealModel.getCode());
                jsonObject.put(KEY_NUMBER, dealModel.getNumber());
                jsonObject.put(KEY_OP, dealModel.getOp());
                jsonObject.put(KEY_PRICE, dealModel.getPrice());
                jsonObject.put(KEY_PROFIT, dealModel.getProfit());
                jsonObject.put(KEY_REMAIN, dealModel.getRemain());
                jsonObject.put(KEY_TIME, dealModel.getTime());
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
        }
        return jsonObject;
    }

    /**
     * 是否是两年以前的时间
     * 
     * @param timeMillis
     * @return
     */
    public static boolean isTwoYearsAgoDate(long timeMillis) {
        // Compares against the current time minus two years. Only times strictly earlier than that
        // cutoff return true; one exactly at it does not.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, TWO_YEAR_AGO);
        return calendar.getTimeInMillis() > timeMillis;
    }

    /**
     * 是否是买点数据
     * 
     * @param lhKlineBSDealModel
     * @return
     */
    public static boolean isBuyPoint(LhKlineBSDealModel lhKlineBSDealModel) {
        if (lhKlineBSDealModel == null) {
            return false;
        }
        int op = -1;// 买卖方向；取值1-4，分别是买入开仓，卖出开仓，买入平仓，卖出平仓
        try {
            // A non-numeric or null op is logged and leaves op at -1, which counts as neither buy
            // nor sell. Under the op values listed above, 1 and 3 are the buy-side codes.
            op = Integer.parseInt(lhKlineBSDealModel.getOp());
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }

        return op == 1 || op == 3;
    }

    /**
     * 是否是卖点数据
     * 
     * @param lhKlineBSDealModel
     * @return
     */
    public static boolean isSellPoint(LhKlineBSDealModel lhKlineBSDealModel) {
        if (lhKlineBSDealModel == null) {
            return false;
        }
        int op = -1;// 买卖方向；取值1-4，分别是买入开仓，卖出开仓，买入平仓，卖出平仓
        try {
            op = Integer.parseInt(lhKlineBSDealModel.getOp());
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }

        // 2 and 4 are the sell-side codes; any other value, including a failed parse, gives false.
        return op == 2 || op == 4;
    }

    /**
     * 判断BS点的数据是否属于本券商
     * 
     * @param historyModel
     * @return
     */
    public static boolean isBsModelBelong(LhKlineBSHistoryDataModel historyModel) {

        boolean isBelong = false;

        // A record with a null or empty fund account never belongs. Otherwise it is an exact
        // string comparison with the real account's getAccount value.
        if (historyModel != null && !TextUtils.isEmpty(historyModel.getFundaccount())) {
            // 判断fundAccount是否是当前登录
            String fundAccount = AccountManager.instance.getRealAccount().getAccount();
            isBelong = TextUtils.equals(historyModel.getFundaccount(), fundAccount);
        }

        return isBelong;
    }

}
