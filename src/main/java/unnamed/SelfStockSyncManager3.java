/*
 * Keeps the self-stock list pushed while the user is a temporary user, cached by user id and kept
 * up to date as codes are added or deleted. After a login, a push that arrives within two seconds
 * for a new user is compared with that cache. If the cache holds stocks the push lacks and the
 * exclusion check lets them through, a confirm dialog is queued through SessionInitializer after
 * 500 ms; confirming sends the current list plus those stocks through SelfStockSyncManager2.
 * stockCache, lastUserId, pendingStocks, lastLoginTime and the static skipNextSync are shared
 * across these steps. onLoginSuccess has to run before receiveSelfStock for the time check to
 * pass, and hasDiffStock fills pendingStocks for the dialog and the sync that follow.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class SelfStockSyncManager3 {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile SelfStockSyncManager3 instance;
    /**
     * Set to true by either dialog button and reset to false whenever a temporary user's list is
     * cached. While true, shouldSyncForNewUser is false and no dialog is offered.
     */
    public static boolean skipNextSync = false;

    public List<SelfStockInfo> pendingStocks; // 保存给用户选的股票
    /**
     * Compound updates such as clear-then-put lock the map itself, so they are not interleaved
     * with the add and delete callbacks.
     */
    public final ConcurrentHashMap<String, List<SelfStockInfo>> stockCache = new ConcurrentHashMap<>();
    public String lastUserId;
    /**
     * Zero means no login has been recorded, which makes isPushWithinWindow false.
     */
    public long lastLoginTime = 0L;

    public static SelfStockSyncManager3 getInstance() {
        if (instance == null) {
            synchronized (SelfStockSyncManager3.class) {
                if (instance == null) {
                    instance = new SelfStockSyncManager3();
                }
            }
        }
        return instance;
    }

    public final void cacheSelfStock(Vector<SelfStockInfo> resultList) {
        String uid = MiddlewareProxy.getUserId();
        if (TextUtils.isEmpty(uid)) {
            LogUtil2.error("AM_SELFCODE", "MTUserSyncStockManager_cacheSelfStock() : userid is empty.");
            return;
        }
        LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_cacheSelfStock() : do cache userid : "
                + uid + " , size = " + resultList.size());

        // Copies the pushed vector, so later add and delete callbacks change the cached list and
        // not the caller's vector.
        List<SelfStockInfo> cacheStockList = new ArrayList<SelfStockInfo>(resultList.size());
        cacheStockList.addAll(resultList);
        synchronized (stockCache) {
            //只缓存最后一次收到包，之前的清空之
            stockCache.clear();
            stockCache.put(uid, cacheStockList);
            setLastUserId(uid);
            skipNextSync = false;
        }
    }

    public final void clearCachedStock() {
        synchronized (stockCache) {
            stockCache.clear();
            setLastUserId("");
            LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_clearCachedStock() : clear cached stock map.");
        }
    }

    /**
     * Returns a new list holding only the entries that isExcludedStock reports as not excluded.
     * Null or empty input is returned as it is, not copied.
     */
    public final List<SelfStockInfo> removeInvalidStocks(List<SelfStockInfo> oldSelfStocks) {
        if (oldSelfStocks == null || oldSelfStocks.size() <= 0) {
            return oldSelfStocks;
        }
        List<SelfStockInfo> toRemove = new ArrayList<>();
        for (SelfStockInfo stockInfo : oldSelfStocks) {
            if (!isExcludedStock(stockInfo)) {
                toRemove.add(stockInfo);
            }
        }

        return toRemove;
    }

    /**
     * Builds all codes, a comma, then all types, each code and type followed by "|". The local
     * list comes first and the given stocks follow. Example: local c1 with type t1, given c2 with
     * a null type gives "c1|c2|,t1||". Null entries are skipped, and null is returned when the
     * given list is empty or no local list exists.
     */
    public final String buildSyncContent(List<SelfStockInfo> stockList) {
        if (stockList == null || stockList.size() <= 0) {
            return null;
        }
        Vector<SelfStockInfo> allStockList = MiddlewareProxy.getSelfStockInfoList();
        if (allStockList == null) {
            return null;
        }
        StringBuilder codeStr = new StringBuilder();
        StringBuilder typeStr = new StringBuilder();
        int length = allStockList.size();
        for (int i = 0; i < length; i++) {
            SelfStockInfo info = allStockList.get(i);
            if (info != null) {
                codeStr.append(info.getCode()).append("|");
                typeStr.append(info.getType() == null ? "" : info.getType()).append("|");
            }
        }

        for (SelfStockInfo info : stockList) {
            if (info != null) {
                codeStr.append(info.getCode()).append("|");
                typeStr.append(info.getType() == null ? "" : info.getType()).append("|");
            }
        }

        return codeStr.append(",").append(typeStr.toString()).toString();
    }


    public final boolean hasDiffStock(Vector<SelfStockInfo> vector) {
        if (TextUtils.isEmpty(lastUserId)) {
            LogUtil2.error("AM_SELFCODE", "MTUserSyncStockManager_hasDiffStock() : last userid is empty.");
            return false;
        }
        if (stockCache.size() <= 0) {
            LogUtil2.error("AM_SELFCODE", "MTUserSyncStockManager_hasDiffStock() : cached map is empty, and last userid : " + lastUserId);
            return false;
        }
        List<SelfStockInfo> pushStockList = stockCache.get(lastUserId);
        if (pushStockList == null || pushStockList.size() <= 0) {
            LogUtil2.error("AM_SELFCODE", "MTUserSyncStockManager_hasDiffStock() : cached stock list is empty, and last userid : " + lastUserId);
            return false;
        }

        // If SelfStockSyncManager already holds every cached stock there is nothing to offer, and
        // pendingStocks is left as it was.
        if (SelfStockSyncManager.getInstance().containsAllStocks(pushStockList)) {
            return false;
        }
        // Stocks cached before login but missing from the received list, after the exclusion
        // filter, become the candidates the dialog counts and the sync sends.
        pendingStocks = diffStocks(pushStockList, vector);
        if (pendingStocks == null || pendingStocks.size() <= 0) {
            return false;
        }

        return true;
    }

    /**
     * 是否是排除同步的股票
     *
     * @return true：在排除的股票中；false：不在排除的股票中
     */
    public final boolean isExcludedStock(SelfStockInfo stockInfo) {
        return SelfStockSyncManager.getInstance().containsStock(stockInfo);
    }

    /**
     * Matches with isSameStock and assumes the entries of second are non-null; a null or empty
     * list never matches.
     */
    public final boolean containsStock(SelfStockInfo first, List<SelfStockInfo> second) {
        if (second == null || second.isEmpty()) {
            return false;
        }

        for (SelfStockInfo info2 : second) {
            if (info2.isSameStock(first)) {
                return true;
            }
        }

        return false;
    }

    public final boolean shouldSyncForNewUser() {
        return !skipNextSync && MiddlewareProxy.isNewUser();
    }

    public final boolean isPushWithinWindow() {
        // The push must come at most 2000 ms after onLoginSuccess. A push 1500 ms after login
        // passes; one 2500 ms after login does not.
        return lastLoginTime > 0 && (System.currentTimeMillis() - lastLoginTime <= 2000);
    }

    /**
     * Keeps a temporary user's cached list in step with local additions, creating the list if none
     * was cached. The same code added twice is stored twice.
     */
    public void onSelfCodeAdded(String code, String type) {
        if (!MiddlewareProxy.isUserInfoTemp()) {
            LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_notifySelfCodeAdded() : is not temp user");
            return;
        }
        String uid = MiddlewareProxy.getUserId();
        if (TextUtils.isEmpty(uid)) {
            LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_notifySelfCodeAdded() : user id is empty.");
            return;
        }
        synchronized (stockCache) {
            List<SelfStockInfo> stockList = stockCache.get(uid);
            if (stockList == null) {
                LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_notifySelfCodeAdded() : stock list is empty.");
                stockList = new ArrayList<>();
            }
            // The name field is left empty because matching goes through isSameStock.
            SelfStockInfo info = new SelfStockInfo(code, "", type);
            stockList.add(info);
            // The put is needed when a new list was created above; for an existing list it stores
            // the same object again.
            stockCache.put(uid, stockList);
        }
    }

    public void onSelfCodeDeleted(String code, String type) {
        if (!MiddlewareProxy.isUserInfoTemp()) {
            LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_notifySelfCodeDeleded() : is not temp user");
            return;
        }
        String uid = MiddlewareProxy.getUserId();
        if (TextUtils.isEmpty(uid)) {
            LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_notifySelfCodeDeleded() : user id is empty.");
            return;
        }
        synchronized (stockCache) {
            List<SelfStockInfo> stockList = stockCache.get(uid);
            if (stockList == null) {
                LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_notifySelfCodeDeleded() : stock list is empty.");
                return;
            }
            SelfStockInfo info = new SelfStockInfo(code, "", type);
            // Scans from the end and removes only the last matching entry, so one remaining
            // duplicate from repeated additions survives a single delete.
            for (int i = stockList.size() - 1; i >= 0; i--) {
                SelfStockInfo stockInfo = stockList.get(i);
                if (stockInfo == null) {
                    continue;
                }
                if (stockInfo.isSameStock(info)) {
                    stockList.remove(i);
                    break;
                }
            }

            stockCache.put(uid, stockList);
        }
    }

    public void onLoginSuccess() {
        LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_onLoginSuccess()");
        // Starts the two-second window that isPushWithinWindow checks when the next push arrives.
        lastLoginTime = System.currentTimeMillis();
    }

    public void receiveSelfStock(Vector<SelfStockInfo> receivedStockList) {
        if (receivedStockList == null) {
            return;
        }
        // Temporary users only build the cache, and a new user inside the window is compared
        // against it. In every other case the cache is dropped, except when a new user's push
        // misses the window: that case only logs and keeps the cache.
        if (MiddlewareProxy.isUserInfoTemp()) {
            cacheSelfStock(receivedStockList);
        } else if (shouldSyncForNewUser()) {
            if (!isPushWithinWindow()) {
                LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_receiveSelfStock() : push stock timeout.");
            } else {
                if (hasDiffStock(receivedStockList)) {
                    LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_receiveSelfStock() : has diff stocks.");
                    // The dialog is posted after 500 ms and queued with SessionInitializer instead
                    // of being shown here. It reads pendingStocks, which hasDiffStock has already
                    // filled, so clearing the cache right afterwards does not affect it.
                    ThreadUtils2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SessionInitializer.enqueue(
                                    "Sync stock dialog",
                                    new SessionInitializer.DialogShower() {
                                        @Override
                                        public boolean showDialog(SessionInitializer.DialogHandle handle) {
                                            return showSyncDialogFor(SelfStockSyncManager3.this, handle);
                                        }
                                    }
                            );
                        }
                    }, 500L);
                } else {
                    LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_receiveSelfStock() : has not diff stocks.");
                }

                clearCachedStock();
                LogUtil2.info("AM_SELFCODE",
                        "MTUserSyncStockManager_receiveSelfStock() : Change new user and we already use cached map data,so we just clear cached stocks.");
            }
        } else {
            clearCachedStock();
            LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_receiveSelfStock() : Norther a new user nor a tepm user, we clear cached stocks.");
        }
    }

    public final void setLastUserId(String lastUserId) {
        this.lastUserId = lastUserId;
    }

    /**
     * 获取svCachedStockList集合与curSelfCodeList中不同的代码
     *
     * @param svCachedStockList 期初缓存的自选股
     * @param curSelfCodeList   当前的自选股（为被同步到server前的自选股列表）
     * @return 需要被同步到server的自选股列表，否则返回null
     */
    public final List<SelfStockInfo> diffStocks(List<SelfStockInfo> svCachedStockList, List<SelfStockInfo> curSelfCodeList) {
        // An empty or null cache gives null. Every other path returns a list, which may be empty
        // after filtering.
        if (svCachedStockList == null || svCachedStockList.size() <= 0) {
            return null;
        }

        // With no current codes every cached stock counts as different.
        if (curSelfCodeList == null || curSelfCodeList.isEmpty()) {
            return removeInvalidStocks(svCachedStockList);
        }

        // Example: cached A, B and C against current B gives A and C, which are then passed
        // through removeInvalidStocks.
        List<SelfStockInfo> differentList = new ArrayList<SelfStockInfo>();
        for (SelfStockInfo usCachedStock : svCachedStockList) {
            // 本地没有该股则添加为不同股
            if (!containsStock(usCachedStock, curSelfCodeList)) {
                differentList.add(usCachedStock);
            }
        }

        return removeInvalidStocks(differentList);
    }

    /**
     * 记录用户操作
     */
    public final void recordSyncBehavior(boolean isSync) {
        String behavior;
        int pageId = MiddlewareProxy.getCurrentPageId();
        // A page id of zero or below is written as the literal "null". Page 2201 with 3 pending
        // stocks gives "2201.newzixuan.keep.3" on sync and "2201.newzixuan.quxiao" on cancel.
        String sPageId = pageId > 0 ? String.valueOf(pageId) : "null";
        if (isSync) {
            int syncCount = (pendingStocks != null ? pendingStocks.size() : 0);
            behavior = String.format("%s.newzixuan.keep.%s", sPageId, String.valueOf(syncCount));
        } else {
            behavior = String.format("%s.newzixuan.quxiao", sPageId);
        }

        MiddlewareProxy.saveBehaviorStr(behavior);
    }

    /**
     * 记录弹出对话框日志
     */
    public final void recordDialogShown() {
        int syncCount = (pendingStocks != null ? pendingStocks.size() : 0);
        int pageId = MiddlewareProxy.getCurrentPageId();
        String sPageId = pageId > 0 ? String.valueOf(pageId) : "null";
        // With page 2201 and 3 pending stocks this records "2201.newzixuan.3".
        String behavior = String.format("%s.newzixuan.%s", sPageId, String.valueOf(syncCount));

        MiddlewareProxy.saveBehaviorStr(behavior);
    }

    public final boolean showSyncStockDialog(SessionInitializer.DialogHandle callBack) {
        int syncCount = (pendingStocks != null ? pendingStocks.size() : 0);
        // Nothing is shown and false is returned when hasDiffStock left no pending stocks.
        if (syncCount <= 0) {
            LogUtil2.error("AM_SELFCODE", "MTUserSyncStockManager_showSyncStockDialog(): should be sync stock count is : 0");
            return false;
        }

        String message = String.format(HexinApplication.getApp().getString(R.string.sync_stock_tips),
                String.valueOf(syncCount));
        String okBtn = HexinApplication.getApp().getString(R.string.sync_stock_add);
        final Activity activity = MiddlewareProxy.getGlobalCurrentActivity();
        final AdjustableDialog dialog = DialogFactory2.createConfirmDialogWithoutTitle(activity, message,
                HexinApplication.getApp().getString(com.alrivia.business.R.string.cancel), okBtn);
        if (dialog == null) {
            LogUtil2.error("AM_SELFCODE", "MTUserSyncStockManager_showSyncStockDialog(): dialog is null with context = " + activity);
            return false;
        }

        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(com.alrivia.business.R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons set skipNextSync, so no further dialog is offered until a temporary
                // user's list is cached again.
                setSkipNextSync(true);
                recordSyncChoice(SelfStockSyncManager3.this, false);
                dialog.dismiss();
            }
        });

        dialog.findViewById(com.alrivia.business.R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSkipNextSync(true);
                recordSyncChoice(SelfStockSyncManager3.this, true);
                dialog.dismiss();
                // Runs after dismiss and sends pendingStocks, merged with the current list, to the
                // server.
                triggerStartSync(SelfStockSyncManager3.this);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs for every kind of dismissal and tells the queue handle that this dialog is
                // gone.
                if (callBack != null) {
                    callBack.dismiss();
                }
            }
        });

        try {
            // guards against BadTokenException in dialog.show()
            dialog.show();
            // The display is recorded only after show has returned normally.
            recordDialogShown();
        } catch (Exception e) {
            LogUtil2.error("AM_SELFCODE", "MTUserSyncStockManager_showSyncStockDialog(): badtoken exception.");
            LogUtil2.printStackTrace(e);
            return false;
        }
        // Returns true only when show() did not throw.
        return true;
    }

    public final void syncStockToServer() {
        String content = buildSyncContent(pendingStocks);
        if (!TextUtils.isEmpty(content)) {
            LogUtil2.info("AM_SELFCODE", "MTUserSyncStockManager_startSyncStock() : sync stock content is : \n" + content);
            SelfStockSyncManager2.getInstance().syncToServer(content);
        } else {
            LogUtil2.error("AM_SELFCODE", "MTUserSyncStockManager_startSyncStock() : sync stock content is empty.");
        }
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setSkipNextSync(boolean skipNextSync) {
        SelfStockSyncManager3.skipNextSync = skipNextSync;
        return skipNextSync;
    }

    /**
     * Static wrappers that the anonymous listeners and the queued DialogShower call with the
     * manager instance.
     */
    public static void recordSyncChoice(SelfStockSyncManager3 selfStockSyncManager, boolean isSync) {
        selfStockSyncManager.recordSyncBehavior(isSync);
    }

    public static void triggerStartSync(SelfStockSyncManager3 selfStockSyncManager) {
        selfStockSyncManager.syncStockToServer();
    }

    public static boolean showSyncDialogFor(SelfStockSyncManager3 selfStockSyncManager, SessionInitializer.DialogHandle callBack) {
        return selfStockSyncManager.showSyncStockDialog(callBack);
    }
}
