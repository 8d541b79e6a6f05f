/*
 * Looks up a stock's full record over HTTP on a background thread and delivers it to a callback on
 * the main thread, with a progress dialog shown while the request runs. The worker never touches
 * the UI itself; it posts message codes to the main-looper handler. There, codes 4 and 5 show and
 * cancel the dialog, and codes 1 to 3 pass the stock info to the callback. When the response is
 * empty or parses to nothing, a database copy or the original input is sent instead, so the worker
 * still posts a result. release drops the callback so late results are ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alrivia.business.common.managers.StockStatusManager;
import com.alrivia.business.common.managers.UrlManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.elk.ELKRequestTimeUtil;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockInfoHttpClient {

    private final static String LOG_TAG = "StockInfoHttpClient";
    public ProgressDialog2 waitingDialog;// 等待对话框
    public boolean enabled = true;// 是否显示等待对话框，默认true显示
    public StockInfoCallback callback;// 回调

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override

        public void handleMessage(Message msg) {// 不在新线程中执行
            switch (msg.what) {
                // The three codes are handled alike; the worker sends 2 after a non-empty response
                // and 3 after an empty one.
                case 1:
                case 2:
                case 3:
                    LogUtil2.info(LOG_TAG, "HANDLER_DATA_REVEIVE");
                    if (callback != null && msg.obj instanceof EQBasicStockInfo) {
                        callback.dispathStockInfo((EQBasicStockInfo) msg.obj);
                    }
                    break;
                case 4:
                    showWaitingDialog();
                    break;
                case 5:
                    cancelWaitingDialog();
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 窗口销毁释放
     */
    public void release() {

        // Clearing the callback first makes any result still in flight fall through the null check
        // in handleMessage.
        callback = null;

        if (waitingDialog != null) {
            Activity activity = waitingDialog.getOwnerActivity();
            // The dialog is dismissed and dropped only while its owner activity is alive;
            // otherwise the reference is kept.
            if (activity != null && !activity.isFinishing()) {
                waitingDialog.dismiss();
                waitingDialog = null;
            }
        }

    }

    /**
     * 设置等待对话框是否显示 true:显示，false：不显示，default:true 不显示等待对话框需要在第一次发起请求之前调用
     */
    public void setWaitingDialogEnabled(boolean enabled) {
        this.enabled = enabled;

    }

    /**
     * 设置回调
     */
    public void setCallback(StockInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * 显示等待对话框
     */
    public final void showWaitingDialog() {
        if (!enabled) {
            return;
        }
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            if (waitingDialog == null) {
                waitingDialog = new ProgressDialog2(activity);
                waitingDialog.setMessage(activity.getResources().getString(
                        R.string.waiting_dialog_notice));
            }

            if (waitingDialog != null) {
                Activity holdActivity = waitingDialog.getOwnerActivity();
                // A null owner also counts as foreign, so a dialog whose owner was never set is
                // rebuilt here on every show.
                boolean isOutActivity = holdActivity != null && holdActivity == activity ? false : true;
                if (isOutActivity) {
                    waitingDialog.setOwnerActivity(null);
                    // 当前页面的waitingDialog与其他的不一样，需要重新初始化
                    waitingDialog = new ProgressDialog2(activity);
                    waitingDialog.setMessage(activity.getResources().getString(
                            R.string.waiting_dialog_notice));
                }

                // show can throw BadTokenException when the activity's window is no longer valid;
                // the exception is logged, and the request goes on without a dialog.
                try {
                    waitingDialog.show();
                } catch (WindowManager.BadTokenException e) {
                    LogUtil2.info(LOG_TAG, "BadTokenException catch");
                }
            }
        }

    }

    /**
     * 异步访问，返回StockInfo对象
     */
    public void getStockCodeMarketId(final EQBasicStockInfo info) {
        LogUtil2.info(LOG_TAG, "getStockCodeMarketId");
        //是否需要通过http请求获得StockInfo对象
        if (info != null) {
            // A non-null info takes the HTTP path; a null one is handed straight to the callback
            // on the calling thread.
            handleStockInfoByHttpRequest2(info);
        } else {
            if (callback != null) {
                callback.dispathStockInfo(info);
            } else {
                LogUtil2.debug(LOG_TAG, "mStockInfoCallBack is null and srcStockInfo is null when execute getStockInfo() method");
            }
        }
    }

    public final void handleStockInfoByHttpRequest2(final EQBasicStockInfo srcInfo) {
        LogUtil2.info(LOG_TAG, "handleStockInfoByHttpRequest()");
        // Missing or invalid codes skip the network and reach the callback synchronously on the
        // caller's thread, not through the handler.
        if (srcInfo == null || !srcInfo.isStockCodeValiable()) {
            if (callback != null) {
                callback.dispathStockInfo(srcInfo);
            } else {
                LogUtil2.info(LOG_TAG, "mStockInfoCallBack is null when execute handleStockInfoByHttpRequest method");
            }
            return;
        }
        // The URL template receives the stock code, this market value, the user id and "1.0", in
        // that order.
        String marketType = AppLanguageManager.isEnglish() ? "us" : "us_cn";
        final String url = String.format(UrlManager.getInstance().getUrlByBuildType("stock_search_support_crypto_url"), srcInfo.mStockCode, marketType, MiddlewareProxy.getUserId(),
                "1.0");
        // Taken before the task is queued, so the reported time covers waiting in the executor,
        // the request and the host lookup done after it.
        final long startTime = System.currentTimeMillis();
        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {

            @Override
            public void run() {

                // Cancelling before showing clears any dialog left from an earlier request; both
                // messages run in order on the main thread.
                handler.sendEmptyMessage(5);
                handler.sendEmptyMessage(4);
                // Blocks this worker thread, with connect and read timeouts of 3000 ms each.
                final String result = HttpClientProvider.get().setUrl(url)
                        .build2(HttpHookFactory.createNetwork())
                        .setConnectTimeout(3000L)
                        .setReadTimeout(3000L)
                        .executeForString();
                // Cancelled before any parsing or database work, so the dialog closes as soon as
                // the network part ends.
                handler.sendEmptyMessage(5);
                if (!TextUtils.isEmpty(result)) {
                    // The host lookup and timing report happen only for a non-empty response.
                    String dnsHost[] = DnsResolver.resolveHostAddresses((Uri.parse(url)).getHost());
                    long timeDX = System.currentTimeMillis() - startTime;
                    ELKRequestTimeUtil.INSTANCE.sendHttpStockSearchTime(timeDX, dnsHost, url, url);
                    TradeUtils2.parseAndStoreFlags(result);
                    EQBasicStockInfo stockInfo = parseStockSearchData(result);

                    //更新交易，和历史数据状态
                    StockStatusManager.getInstance().addStockStatusData(stockInfo);

                    // If parsing fails, the stored copy is used instead. When the database has no
                    // copy either, srcInfo is sent.
                    if (stockInfo == null) {
                        // 无法正常解析stockinto，需要尝试从db获取
                        EQBasicStockInfo info = MiddlewareProxy.getStockInfoFromDB(srcInfo);
                        if (info != null) {
                            stockInfo = info;
                        } else {
                            stockInfo = srcInfo;
                        }
                    } else {
                        //解析成功，需要更新db
                        MiddlewareProxy.updateStockInfoToDb(stockInfo);
                    }

                    Message msg = handler.obtainMessage(2, stockInfo);
                    handler.sendMessage(msg);
                } else {
                    // On an empty response the database copy is preferred, and it takes over the
                    // extra parameters of the caller's info.
                    EQBasicStockInfo info = MiddlewareProxy.getStockInfoFromDB(srcInfo);
                    if (info != null) {
                        info.setMoreParams(srcInfo.getMoreParams());
                        Message msg = handler.obtainMessage(3, info);
                        handler.sendMessage(msg);
                    } else {
                        srcInfo.setMoreParams(srcInfo.getMoreParams());
                        Message msg = handler.obtainMessage(3, srcInfo);
                        handler.sendMessage(msg);

                    }
                    LogUtil2.warn(LOG_TAG, "result empty or connect or read timeout when getStockInfoByHttpRequest" +
                            " url = " + url);
                }
            }
        });

    }

    /**
     * 解析返回的股票信息
     */
    public final EQBasicStockInfo parseStockSearchData(String srcJson) {

        LogUtil2.info(LOG_TAG, " parseStockSearchData");
        // Starts as null, so every early return, whether for empty input or for a missing data
        // object or data_info array, yields null.
        EQBasicStockInfo dstStockInfo = null;
        List<EQBasicStockInfo> stockInfoList = new ArrayList<EQBasicStockInfo>();
        if (srcJson == null || TextUtils.isEmpty(srcJson)) {
            return dstStockInfo;
        }
        try {
            JSONObject obj = new JSONObject(srcJson);
            JSONObject dataObj = obj.optJSONObject("data");
            if (dataObj == null) {
                return dstStockInfo;
            }
            JSONArray dataInfoArr = dataObj.optJSONArray("data_info");
            if (dataInfoArr == null) {
                return dstStockInfo;
            }
            // Each entry is an array read by position: code, name, market, tag and display code.
            for (int i = 0; i < dataInfoArr.length(); i++) {
                //获取数组标签
                JSONArray arr = dataInfoArr.optJSONArray(i);
                // 板块无需处理
                String type = arr.optString(3);
                if (TextUtils.equals("industry", type) || TextUtils.equals("concept", type)) {
                    continue;
                }
                dstStockInfo = new EQBasicStockInfo();
                dstStockInfo.mStockCode = arr.optString(0);
                dstStockInfo.mStockName = arr.optString(1);
                dstStockInfo.mMarket = arr.optString(2);
                dstStockInfo.mStockTag = arr.optString(3);
                dstStockInfo.mStockShowCode = arr.optString(4);
                stockInfoList.add(dstStockInfo);
            }
        } catch (JSONException e) {
            // Entries collected before the exception are kept, so the first of them is still
            // returned.
            LogUtil2.printStackTrace(e);
        }
        // The first kept entry is returned, not the last one assigned in the loop. For example,
        // entries tagged industry, then stock ABC, then stock DEF return ABC.
        if (!stockInfoList.isEmpty()) {
            dstStockInfo = stockInfoList.get(0);
        }

        return dstStockInfo;
    }

    /**
     * 取消等待对话框
     */
    public final void cancelWaitingDialog() {
        LogUtil2.info(LOG_TAG, "cancelWaitingDialog");
        // Only a dialog that is showing and has a live owner is cancelled; the reference is kept,
        // so a later show reuses it if the owner still matches.
        if (waitingDialog != null && waitingDialog.isShowing()) {
            Activity activity = waitingDialog.getOwnerActivity();
            if (activity != null && !activity.isFinishing()) {
                waitingDialog.cancel();
            }
        }
    }

    /**
     * 股票信息回调
     */
    public static interface StockInfoCallback {

        /**
         * Receives the parsed record, a database copy, the original input or null; calls routed
         * through the handler arrive on the main thread.
         */
        void dispathStockInfo(EQBasicStockInfo stockInfo);
    }

}
