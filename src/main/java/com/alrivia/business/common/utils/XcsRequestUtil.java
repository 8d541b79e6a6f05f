/*
 * Wraps a set of asset-period gateway endpoints. Each public method builds a request path with
 * query parameters and sends it, usually through a CommonTransGWClient built by
 * getGWClientBuilder, or for one account branch through TradeAccountRepo. It then logs the
 * response and hands the parsed JSON to the caller's callback. The manual id that getXcsId obtains
 * is cached through JianqingcangCacheUtil and read back by the holding, list, all-clear and
 * close-data queries, so those queries send nothing until getXcsId has stored a non-empty id.
 * Server error responses, transport failures and empty inputs are sent to the ELK logger through
 * sendElk, with a code fixed per endpoint.
 */
package com.alrivia.business.common.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.android.util.DefaultLogger;
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient;
import com.alrivia.business.common.tcpclients.common.TransCallbackJSONObject;
import com.alrivia.business.curve.bspoints.LhKLineBSPointDataManager;
import com.alrivia.lib_http.work.ErrorData;
import com.alrivia.trading_account.repo.TradeAccountRepo;
import com.alrivia.wtlogin.account.RealTradeAccount;
import com.galvotro.alrivia.GalvoTroManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.RequestCallback;
import unnamed.GsonUtil2;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.AccountManager;

public final class XcsRequestUtil {

    /**
     * Tag for the general debug logs, while TAG_BS below tags the buy/sell point logs.
     */
    private static final String TAG = "XcsRequestUtil";
    private static final Logger18 LOGGER = DefaultLogger.of(Logger18.ofAndroid());
    private static final String TAG_BS = "BsPoint";
    /**
     * Frame id sent with every gateway request here, including the upload that is built without
     * getGWClientBuilder.
     */
    private static final int FRAMEID_XCS_ANALYSIS = 2159;
    /**
     * The URL templates use positional specifiers (%1$s, %2$s, ...), which String.format fills in
     * argument order; a null argument is written as the text "null".
     */
    private static final String URL_GETID =
            "/gw/assets/v1/period/getId?client_id=%1$s&fund_account=%2$s";
    private static final String URL_QINGCANG =
            "/gw/assets/v1/period/close?uuid=%1$s&manual_id=%2$s&stock_code=%3$s";
    private static final String URL_QINGCANG_ALL =
            "/gw/assets/v1/period/account?manual_id=%1$s&start_date=%2$s&end_date=%3$s";
    private static final String URL_GET_HOLDING = "/gw/assets/v1/period/hold?manual_id=%1$s&stock_code=%2$s";
    private static final String URL_GET_ALL_LIST = "/gw/assets/v1/period/list?manual_id=%1$s&stock_code=%2$s";
    private static final String UPLOAD_DRCJ = "/gw/assets/v1/assetAnalysis/upload";
    /**获取当日收盘数据*/
    private static final String URL_GET_BRILLANT_CLOSE = "/gw/assets/v1/assetAnalysis/closeData?manualId=%1$s";
    /**  服务端返回错误提示title
    **/
    private static final String STR_TITLE = "服务端返回错误提示 title：";
    /**  服务端返回错误提示content
     */
    private static final String STR_CONTENT = " content:";
    /**  server路径及请求参数
     */
    private static final String STR_URL = " url->";
    /**请求入参为空manualId
     */
    private static final String STR_MANUALID_EMPTY = "请求入参为空 manualId：";
    /**  服务端返回错误jsonObject
    **/
    private static final String STR_JSON = "服务端返回错误 jsonObject：";
    /**
     * Separator that getQingcangAll strips from its date arguments before they go into the query
     * string.
     */
    private static final String STR_TIME_SPILT = "-";

    private XcsRequestUtil() {
    }

    /**
     * Shared builder for the GET requests: it sets the gateway header, the frame id and the "get"
     * flag, and leaves the callback to the caller. Callers then call encryptBuild() and requestR()
     * to send.
     */
    private static CommonTransGWClient.Builder getGWClientBuilder(String url) {
        return new CommonTransGWClient.Builder()
                .setHeader("fromGw", "1")
                .setUrl(url)
                .setFrameId(FRAMEID_XCS_ANALYSIS)
                .setFlag("get");
    }

    /**
     * 上送当日成交记录
     *
     * @param postParam
     */
    public static void uploadDangriChengjiao(String postParam, @NonNull TransCallback transCallback) {
        LogUtil2.debug(TAG, "THM_REQUEST uploadDangriChengjiao url->" + UPLOAD_DRCJ + postParam);
        // Built inline rather than through getGWClientBuilder because this request uses the "post"
        // flag and carries postParam as its body.
        new CommonTransGWClient.Builder()
                .setHeader("fromGw", "1")
                .setUrl(UPLOAD_DRCJ)
                .setFrameId(FRAMEID_XCS_ANALYSIS)
                .setFlag("post")
                .setPostParam(postParam)
                .setCallback(new TransCallbackJSONObject() {
                    @Override
                    public void onSucceed(String title, JSONObject jsonObject) {
                        // A null response ends here, so neither transCallback nor the ELK log is
                        // called.
                        if (jsonObject == null) {
                            return;
                        }
                        LogUtil2.debug(TAG, "THM_REQUEST uploadDangriChengjiao res->" + jsonObject);
                        // The caller is notified before error_code is checked, so it also receives
                        // error responses and must read "error_code" itself. Only "0" counts as
                        // success; a missing key gives "" from optString and is logged as an
                        // error.
                        transCallback.onSucceed(jsonObject);
                        if (!"0".equals(jsonObject.optString("error_code"))) {
                            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43006,
                                    STR_JSON + jsonObject
                                            + STR_URL + UPLOAD_DRCJ);
                        }
                    }

                    // A transport failure is only logged here, and transCallback is not notified.
                    @Override
                    public void onFailed(String title, String message) {
                        LogUtil2.debug(TAG, "THM_REQUEST uploadDangriChengjiao onFailed title " + title +
                                " content " + message);
                        sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43006,
                                STR_TITLE + title + STR_CONTENT + message
                                        + STR_URL + UPLOAD_DRCJ);
                    }
                }).encryptBuild().requestR();
    }

    /**
     * 获取曲线辅助内存XcsId
     */
    public static void getXcsId() {
        // Runs the lookup only for its side effects (caching the id and starting the history
        // request), and discards both success and failure.
        getXcsId(new RequestCallback<String>() {
            @Override
            public void onSuccess(@Nullable String data) {

            }
            @Override
            public void onFailure(@Nullable Throwable error, @Nullable String msg) {

            }
        });
    }

    /**
     * 获取曲线辅助内存XcsId
     */
    public static void getXcsId(@NonNull final RequestCallback<String> callback) {
        // A non-empty cached id is returned synchronously, with no request and no history trigger.
        final String xcsId = JianqingcangCacheUtil.getLocalXcsId();
        if (!TextUtils.isEmpty(xcsId)) {
            LogUtil2.debug(TAG, "getLocalXcsId xcsId->" + xcsId);
            callback.onSuccess(xcsId);
            return;
        }
        Logger18.ofDefault().d("getXcsId", "start", new Exception("MOCK"));
        // The branch depends on the real account's user name matching this literal. A match uses
        // the gateway request, and any other name uses the repository request.
        final RealTradeAccount curRealAccount = AccountManager.INSTANCE.getRealAccount();
        if ("90026".equals(curRealAccount.getUserName())) {
            getAlriViaXcsId(curRealAccount, callback);
        } else {
            getThirdPartyXcsId(curRealAccount, callback);
        }
    }

    /**
     * 获取XcsId
     *
     * @param curRealAccount
     * @param callback
     */
    private static void getAlriViaXcsId(@NonNull RealTradeAccount curRealAccount, @NonNull final RequestCallback<String> callback) {

        // client_id comes from the account type and fund_account from the local account id. Both
        // must be non-empty, otherwise the request is not sent.
        String tradeAccount = curRealAccount.getAccountType();
        String apexAccount = curRealAccount.getLocalAccountId();
        if (TextUtils.isEmpty(tradeAccount) || TextUtils.isEmpty(apexAccount)) {
            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43001,
                    "请求入参为空 client_id：" + tradeAccount + " fund_account:" + apexAccount);
            // The failure is reported with a null message, so callers must read the Throwable for
            // the detail.
            callback.onFailure(new IllegalArgumentException("tradeAccount = " + tradeAccount +
                    ", apexAccount = " + apexAccount), null);
            return;
        }
        final String url = String.format(URL_GETID, tradeAccount, apexAccount);
        LogUtil2.debug(TAG, "getXcsId url->" + url);
        CommonTransGWClient client = getGWClientBuilder(url)
                .setCallback(new TransCallbackJSONObject() {
                    @Override
                    public void onSucceed(String title, JSONObject jsonObject) {
                        // Unlike the query methods, a null response is reported to the caller as a
                        // failure.
                        if (jsonObject == null) {
                            callback.onFailure(new Exception("Server return null data."), null);
                            return;
                        }
                        LogUtil2.debug(TAG, "THM_REQUEST getXcsId res->" + jsonObject);
                        JSONObject exData = jsonObject.optJSONObject("ex_data");
                        if (exData == null) {
                            callback.onFailure(new Exception("Server ex_data is null"), null);
                            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43001,
                                    "服务端返回数据无法解析："
                                            + jsonObject + STR_URL + url);
                            return;
                        }
                        // optString returns "" when manual_id is missing. That "" is still cached,
                        // but the next getXcsId treats it as empty and requests again.
                        String xcsId = exData.optString("manual_id");
                        LogUtil2.debug(TAG, "THM_REQUEST getXcsId xcdId->" + xcsId);
                        // The cache is written before the history request and before the caller is
                        // notified, so later cache-reading queries here find the id.
                        JianqingcangCacheUtil.setLocalXcsId(xcsId);
                        // 如果没有历史数据, 开启查询历史数据
                        final LhKLineBSPointDataManager manager = LhKLineBSPointDataManager.getInstance();
                        // The buy/sell history is requested only while the manager reports that it
                        // has none, which prevents repeat history loads on later id lookups.
                        if (!manager.isHasGetHistoryData()) {
                            manager.requestKBSPointData();
                        }
                        callback.onSuccess(xcsId);
                    }

                    @Override
                    public void onFailed(String title, String message) {
                        LogUtil2.debug(TAG, "THM_REQUEST getXcsId onFailed->" + message);
                        sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43001,
                                STR_TITLE + title + STR_CONTENT + message + STR_URL + url);
                        // The server's title and message go only to the ELK log, and the caller
                        // gets a generic exception.
                        callback.onFailure(new Exception("request server failed"), null);
                    }
                })
                .encryptBuild();
        client.requestR();
    }

    /**
     * Adapter that reorders the arguments for ELKUtils.sendElk: code first, then message, the
     * business type's value and the log type.
     */
    private static void sendElk(ELKEnum.ELKBusinessType wt, ELKEnum.ELKLogType W, int i, String s) {
        ELKUtils.sendElk(i, s, wt.getType(), W);
    }

    /**
     * 查询清仓纪律
     *
     * @param uuid
     * @param stockCode
     */
    public static void getQingcangInfo(final String uuid, String stockCode, @NonNull final TransCallback transCallback) {
        // An empty uuid is only logged, and transCallback is never called.
        if (TextUtils.isEmpty(uuid)) {
            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43004,
                    "请求入参为空 uuid：" + uuid);
            return;
        }
        // Substitutes an empty string so that String.format does not write "null" into stock_code.
        stockCode = stockCode == null ? "" : stockCode;

        // Example: uuid u1, cached id m1 and code c1 give
        // close?uuid=u1&manual_id=m1&stock_code=c1. The cached id is inserted as read and is not
        // checked here.
        final String url = String.format(URL_QINGCANG, uuid, JianqingcangCacheUtil.getLocalXcsId(), stockCode);
        LogUtil2.debug(TAG, "THM_REQUEST getQingcangInfo url->" + url);
        CommonTransGWClient client = getGWClientBuilder(url)
                .setCallback(new TransCallbackJSONObject() {
                    @Override
                    public void onSucceed(String title, JSONObject jsonObject) {
                        if (jsonObject == null) {
                            return;
                        }
                        transCallback.onSucceed(jsonObject);
                        LogUtil2.debug(TAG, "THM_REQUEST getQingcangInfo res->" + jsonObject);
                        if (!"0".equals(jsonObject.optString("error_code"))) {
                            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43004,
                                    STR_JSON + jsonObject
                                            + STR_URL + url);
                        }
                    }

                    @Override
                    public void onFailed(String title, String message) {
                        LogUtil2.debug(TAG, "THM_REQUEST getQingcangInfo onFailed  title->" + title + " ");
                        sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43004,
                                STR_TITLE + title + STR_CONTENT + message
                                        + STR_URL + url);
                    }

                    // The ErrorData failure path is the only one that notifies the caller, with an
                    // empty errCode and the localized message.
                    @Override
                    public void onFailed( @Nullable ErrorData error) {
                        transCallback.onFailed("",error.getI18nMsg());
                    }
                })
                .encryptBuild();
        client.requestR();
    }


    /**
     * 查询清仓纪律
     *
     * @param startTime
     * @param endTime
     */
    public static void getQingcangAll(String startTime, String endTime, @NonNull final TransCallback transCallback) {
        final String manualId = JianqingcangCacheUtil.getLocalXcsId();
        // All three values are required. If any is empty, the call is only logged and the callback
        // is never invoked.
        if (TextUtils.isEmpty(manualId) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43005,
                    STR_MANUALID_EMPTY + manualId + " startTime :"
                            + startTime + " endTime :"
                            + endTime);
            return;
        }
        // String.replace removes every hyphen, so a YYYY-MM-DD value becomes YYYYMMDD before
        // formatting.
        final String sTime = startTime.replace(STR_TIME_SPILT, "");
        final String eTime = endTime.replace(STR_TIME_SPILT, "");
        final String url = String.format(URL_QINGCANG_ALL, manualId, sTime, eTime);
        LogUtil2.debug(TAG, "THM_REQUEST getQingcangInfo url->" + url);
        CommonTransGWClient client = getGWClientBuilder(url)
                .setCallback(new TransCallbackJSONObject() {
                    @Override
                    public void onSucceed(String title, JSONObject jsonObject) {
                        if (jsonObject == null) {
                            return;
                        }
                        LogUtil2.debug(TAG, "THM_REQUEST getQingcangAll res->" + jsonObject);
                        transCallback.onSucceed(jsonObject);
                        if (!"0".equals(jsonObject.optString("error_code"))) {
                            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43005,
                                    STR_JSON + jsonObject
                                            + STR_URL + url);
                        }
                    }

                    @Override
                    public void onFailed(String title, String message) {
                        LogUtil2.debug(TAG, "THM_REQUEST getQingcangAll onFailed title " + title +
                                " content " + message);
                        sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43005,
                                STR_TITLE + title + STR_CONTENT + message
                                        + STR_URL + url);
                    }

                    @Override
                    public void onFailed( @Nullable ErrorData error) {
                        transCallback.onFailed("",error.getI18nMsg());
                    }
                })
                .encryptBuild();
        client.requestR();
    }

    /**
     * 查询持仓标的
     *
     * @param stockCode
     */
    public static void getHolding(String stockCode, @NonNull final TransCallback transCallback) {
        final String manualId = JianqingcangCacheUtil.getLocalXcsId();
        // The cached id and the stock code are both required. The empty case is logged and sent to
        // ELK, and the callback is not invoked.
        if (TextUtils.isEmpty(manualId) || TextUtils.isEmpty(stockCode)) {
            LogUtil2.debug(TAG, "THM_REQUEST getHolding code->" + stockCode + "manualId:" + manualId);
            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43002,
                    STR_MANUALID_EMPTY + manualId + " code:" + stockCode);
            return;
        }
        // Example: cached id m1 and code c1 give hold?manual_id=m1&stock_code=c1.
        final String url = String.format(URL_GET_HOLDING, manualId, stockCode);
        LogUtil2.debug(TAG, "THM_REQUEST getHolding url->" + url);
        CommonTransGWClient client = getGWClientBuilder(url)
                .setCallback(new TransCallbackJSONObject() {

                    @Override
                    public void onFailed(String title, String message) {
                        LogUtil2.debug(TAG, "onFailed title:" + title + " content:" + message);
                        sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43002,
                                STR_TITLE + title + STR_CONTENT + message
                                        + STR_URL + url);


                    }

                    @Override
                    public void onSucceed(String title, JSONObject jsonObject) {
                        if (jsonObject == null) {
                            return;
                        }
                        transCallback.onSucceed(jsonObject);
                        LogUtil2.debug(TAG, "THM_REQUEST getHolding res->" + jsonObject);
                        if (!"0".equals(jsonObject.optString("error_code"))) {
                            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43002,
                                    STR_JSON + jsonObject
                                            + STR_URL + url);
                        }

                    }

                    // The whole ErrorData is serialized to JSON for the debug log before its
                    // localized message is forwarded with an empty errCode.
                    @Override
                    public void onFailed( @Nullable ErrorData error) {
                        LogUtil2.debug(TAG, "onFailed:" + GsonUtil2.toJson(error));
                        transCallback.onFailed("",error.getI18nMsg());
                    }

                })
                .encryptBuild();
        client.requestR();
    }

    /**
     * 获取列表
     *
     * @param stockCode
     */
    public static void getAllList(String stockCode, @NonNull final TransCallback transCallback) {
        // Same precondition as getHolding: without a cached id or a stock code, the call ends
        // after the ELK log.
        final String manualId = JianqingcangCacheUtil.getLocalXcsId();
        if (TextUtils.isEmpty(manualId) || TextUtils.isEmpty(stockCode)) {
            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43003,
                    STR_MANUALID_EMPTY + manualId + " code:" + stockCode);
            return;
        }
        final String url = String.format(URL_GET_ALL_LIST, manualId, stockCode);
        LogUtil2.debug(TAG, "getAllList url->" + url);
        CommonTransGWClient client = getGWClientBuilder(url)
                .setCallback(new TransCallbackJSONObject() {
                    @Override
                    public void onSucceed(String title, JSONObject jsonObject) {
                        if (jsonObject == null) {
                            return;
                        }
                        LogUtil2.debug(TAG, "THM_REQUEST getAllList res->" + jsonObject);
                        transCallback.onSucceed(jsonObject);
                        if (!"0".equals(jsonObject.optString("error_code"))) {
                            sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43003,
                                    STR_JSON + jsonObject
                                            + STR_URL + url);
                        }
                    }

                    @Override
                    public void onFailed(String title, String message) {
                        sendElk(ELKEnum.ELKBusinessType.WT, ELKEnum.ELKLogType.W, 43003,
                                STR_TITLE + title + STR_CONTENT + message
                                        + STR_URL + url);
                    }

                    @Override
                    public void onFailed( @Nullable ErrorData error) {
                        transCallback.onFailed("",error.getI18nMsg());
                    }

                })
                .encryptBuild();
        client.requestR();
    }

    /**获取当日收盘数据
     * @param transCallback
     */
    public static void getBrilliantClose(@NonNull final TransCallback transCallback){
        // This endpoint reports under the XCS business type, where the other endpoints here use
        // WT.
        final String manualId = JianqingcangCacheUtil.getLocalXcsId();
        if (TextUtils.isEmpty(manualId)) {
            sendElk(ELKEnum.ELKBusinessType.XCS, ELKEnum.ELKLogType.W, 43009,
                    STR_MANUALID_EMPTY + manualId);
            return;
        }
        final String url = String.format(URL_GET_BRILLANT_CLOSE, manualId);
        LogUtil2.debug(TAG, "THM_REQUEST getBrilliantClose url->" + url);
        CommonTransGWClient client = getGWClientBuilder(url)
                .setCallback(new TransCallbackJSONObject() {
                    @Override
                    public void onSucceed(String title, JSONObject jsonObject) {
                        if (jsonObject == null) {
                            return;
                        }
                        LogUtil2.debug(TAG, "THM_REQUEST getBrilliantClose res->" + jsonObject);
                        transCallback.onSucceed(jsonObject);
                        if (!"0".equals(jsonObject.optString("error_code"))) {
                            sendElk(ELKEnum.ELKBusinessType.XCS, ELKEnum.ELKLogType.W, 43009,
                                    STR_JSON + jsonObject
                                            + STR_URL + url);
                        }

                    }

                    @Override
                    public void onFailed(String title, String message) {
                        LogUtil2.debug(TAG, "THM_REQUEST getQingcangAll onFailed title " + title +
                                " content " + message);
                        sendElk(ELKEnum.ELKBusinessType.XCS, ELKEnum.ELKLogType.W, 43009,
                                STR_TITLE + title + STR_CONTENT + message
                                        + STR_URL + url);
                    }

                })
                .encryptBuild();
        client.requestR();
    }

    /**
     * Builds the repository request from the user id and the account fields. account_type is "0"
     * for a tradable account and "1" otherwise.
     */
    private static void getThirdPartyXcsId(@NonNull RealTradeAccount curRealAccount, @NonNull final RequestCallback<String> callback) {

        final Map<String, String> params = new HashMap<>();
        params.put("user_id", GalvoTroManager.getInstance().getUserId());
        params.put("client_id", curRealAccount.getAccountType());
        params.put("broker", curRealAccount.getUserName());
        params.put("clear_account", curRealAccount.getAccount());
        params.put("account_type", curRealAccount.isTradable() ? "0" : "1");
        // The last observeOn decides delivery, so both the success and error lambdas run on the
        // Android main thread.
        TradeAccountRepo.Companion.getThirdPartyBrokerAccountInfo(params).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xcsId -> {
                    LOGGER.d("getThirdPartyXcsId", "xcsId = " + xcsId);
                    // The order matches the gateway branch: cache, then the one-time history
                    // request, then the caller.
                    JianqingcangCacheUtil.setLocalXcsId(xcsId);
                    final LhKLineBSPointDataManager manager = LhKLineBSPointDataManager.getInstance();
                    if (!manager.isHasGetHistoryData()) {
                        manager.requestKBSPointData();
                    }
                    callback.onSuccess(xcsId);
                }, error -> {
                    LOGGER.d("getThirdPartyXcsId", "occurs exception", error);
                    callback.onFailure(error, null);
                });
    }

    /**
     * Buy/sell point lookup that picks the same two branches as getXcsId, based on the same
     * user-name check.
     */
    public static void getBuySellPoint(String manualId, String startDate, String endDate,
                                       @NonNull final TransCallback callback) {
        // An empty manual id is logged as an error and the callback is never invoked.
        if (TextUtils.isEmpty(manualId)) {
            LogUtil2.error(TAG, "getBsPointRequest manualId=null");
            return;
        }
        if ("90026".equals(AccountManager.INSTANCE.getRealAccount().getUserName())) {
            getAlriViaBuySellPoint(manualId, startDate, endDate, callback);
        } else {
            getThirdPartyBuySellPoint(manualId, startDate, endDate, callback);
        }

    }

    /**
     * The dates are passed unchanged, unlike getQingcangAll, which strips hyphens.
     */
    public static void getThirdPartyBuySellPoint(String manualId, String startDate, String endDate, @NonNull final TransCallback callback) {
        final Map<String, String> params = new HashMap<>();
        params.put("manual_id", manualId);
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        TradeAccountRepo.Companion.getThirdPartyBuySellPoint(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    LOGGER.d(TAG_BS, "getThirdPartyBuySellPoint success -> response = " + jsonObject);
                    callback.onSucceed(jsonObject);
                }, error -> {
                    LOGGER.d("getThirdPartyBuySellPoint", "occurs exception", error);
                    // A repository error arrives with an empty errCode and the Throwable's
                    // message, which may be null.
                    callback.onFailed("", error.getMessage());
                });
    }

    public static void getAlriViaBuySellPoint(String manualId, String startDate, String endDate,
                                              @NonNull final TransCallback transCallback) {
        // The dates go into the query string exactly as given, with no hyphen stripping.
        final String url = String.format(
                "/gw/assets/v1/period/allPoint?manual_id=%1$s&start_date=%2$s&end_date=%3$s",
                manualId, startDate, endDate);
        LOGGER.d(TAG, "getAlriViaBuySellPoint:" + url);
        CommonTransGWClient client = getGWClientBuilder(url)
                .setCallback(new TransCallbackJSONObject() {
                    @Override
                    public void onFailed(String title, String message) {
                        LOGGER.i(TAG_BS, "getAlriViaBuySellPoint failed -> title = "
                                + title + ", content = " + message);
                        // The gateway title is forwarded as errCode, so this path's errCode
                        // differs from the empty one used elsewhere.
                        transCallback.onFailed(title, message);
                    }

                    @Override
                    public void onSucceed(String title, JSONObject jsonObject) {
                        // A null response is dropped without notifying the caller.
                        if (jsonObject == null) {
                            return;
                        }
                        LOGGER.d(TAG_BS, "getAlriViaBuySellPoint success -> response = "
                                + jsonObject.toString());
                        transCallback.onSucceed(jsonObject);
                    }
                })
                .encryptBuild();
        client.requestR();
    }

    /**
     * Result interface for the query methods. onSucceed receives the whole response, including
     * error_code, and onFailed receives either a gateway title or "" as errCode, depending on the
     * path.
     */
    public interface TransCallback {
        void onSucceed(JSONObject jsonObject);

        void onFailed(String errCode, String errMessage);
    }

}
