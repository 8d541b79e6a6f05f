/*
 * Uploads the day's transactions for the real account when a newer fill appears. When the
 * userTitle channel reports a real account, a task runs one second later under the write lock. It
 * takes the latest fill timestamp from the order field table and compares it with the last upload
 * time stored in MMKV and with the last seen filledTime. If either is older, it posts userLevel
 * and userVerified events, which make BrilliantOperationManager recompute. An upload happens only
 * when the stored upload time is older. Position changes also flush a pending upload and clear the
 * flag.
 */
package com.alrivia.business.brilliantoperate;

import androidx.lifecycle.Observer;

import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.CollectionUtils;
import unnamed.LogUtil2;
import unnamed.MmkvManager;
import unnamed.OrderRecordManager2;
import unnamed.OrderUtils;
import unnamed.AccountManager;
import unnamed.TradeAccountCache;
import unnamed.TradeFieldTable;
import unnamed.ThreadUtils2;
import unnamed.TransactionUploader;
import unnamed.UserPositionData;

public final class UploadDrcjManager implements UserPositionData.UserPositionListener {

    private static final String TAG = "UploadDrcjManager";
    private static final long DELAY_TIME = 1000;
    private static UploadDrcjManager mInstance;
    /**
     * Holds the latest fill timestamp seen, built from two concatenated columns and compared as a
     * string.
     */
    private String filledTime = "";
    private String lastFilledTime = "";
    private Observer<String> todayOrderObserver;
    /**
     * Stays true until onUserPositionChanged uploads; while it is true, later title events upload
     * again without recomputing.
     */
    private boolean needUpload;
    private ReadWriteLock rwLock;
    private ReentrantReadWriteLock.ReadLock readLock;
    private ReentrantReadWriteLock.WriteLock writeLock;

    private UploadDrcjManager() {
        needUpload = false;
        todayOrderObserver = new Observer<String>() {
            @Override
            public void onChanged(String title) {
                AccountManager simTradeAccountManager =
                        AccountManager.instance;
                if (!simTradeAccountManager.isRealAccount(title)) {
                    return;
                }
                // Runs 1000 ms later on ThreadUtils2.
                ThreadUtils2.postDelayed(() -> {
                    writeLock.lock();
                    if (!needUpload) {
                        needUpload = needUpload();
                    }
                    if (needUpload) {
                        TransactionUploader.uploadDailyTransactions(filledTime);
                    }
                    writeLock.unlock();
                }, DELAY_TIME);
            }
        };
        rwLock = new ReentrantReadWriteLock();
        readLock = (ReentrantReadWriteLock.ReadLock) rwLock.readLock();
        writeLock = (ReentrantReadWriteLock.WriteLock) rwLock.writeLock();
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTitle().observeForever(todayOrderObserver);
        UserPositionData userPositionData = TradeAccountCache.INSTANCE.getTradeAccount();
        // The listener is attached only if position data exists when the manager is built.
        if (userPositionData != null) {
            userPositionData.addListener(this);
        }
    }

    private String getFilledTimes() {
        List<String> times = new ArrayList<>();
        TradeFieldTable orderDataStore = OrderRecordManager2.instance.getFieldTable();
        // For each order, the values in rows 2141 and 2142 are joined to form its fill timestamp.
        String[] rqs = orderDataStore.getRow(2141);
        String[] sjs = orderDataStore.getRow(2142);
        if (CollectionUtils.isEmpty(rqs) || CollectionUtils.isEmpty(sjs)) {
            return "";
        }

        List<Integer> indexes = OrderUtils.collectOrderIndexes(orderDataStore);
        for (int i = 0; i < indexes.size(); i++) {
            int index = indexes.get(i);
            String status = orderDataStore.getValue(index);
            // Any status string containing "1" counts as a fill.
            if (status.contains("1")) {
                // 某笔订单成交
                String filledTime = rqs[index] + sjs[index];
                times.add(filledTime);
            }
        }
        if (CollectionUtils.isEmpty(times)) {
            return "";
        }
        // After an ascending string sort, the last element is the largest timestamp.
        Collections.sort(times);
        // Keeps the filledTime from before needUpload updates it, so resetFilledTime can restore
        // it.
        lastFilledTime = filledTime;
        LogUtil2.debug(TAG, "filledTime->" + filledTime);
        return times.get(times.size() - 1);
    }

    public static UploadDrcjManager getInstance() {
        if (mInstance == null) {
            mInstance = new UploadDrcjManager();
        }
        return mInstance;
    }

    private String getUploadTime() {
        String result = MmkvManager.getInstance().getDefaultMmkv()
                .getString(GalvoTroManager.getInstance().getAccount() + "_lastUploadDrcj", "");
        LogUtil2.debug(TAG, "getUploadTime->" + result);
        return result;
    }

    public static void init() {
        UploadDrcjManager.getInstance();
    }

    private boolean needUpload() {
        boolean willUpload;
        boolean neededCalucate;
        String currUploadTime = getFilledTimes();
        // An empty stored time sorts before any non-empty timestamp, so a first fill triggers an
        // upload; an empty current time never does, because "" compared with "" gives 0.
        willUpload = getUploadTime().compareTo(currUploadTime) < 0;
        // True when the latest fill is newer than the one seen on the previous check.
        neededCalucate = filledTime.compareTo(currUploadTime) < 0;
        filledTime = currUploadTime;
        if (willUpload || neededCalucate) {
            // userLevel makes BrilliantOperationManager recompute opens, and userVerified true
            // makes it request the close list.
            BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userLevel().post(1);
            BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userVerified().post(true);
        }
        LogUtil2.debug(TAG, "needUpload ->" + willUpload + " needCalculate->" + neededCalucate);
        return willUpload;
    }

    @Override
    public void onUserPositionChanged(String field) {
        readLock.lock();
        if (needUpload) {
            TransactionUploader.uploadDailyTransactions(filledTime);
            needUpload = false;
        }
        readLock.unlock();
    }

    public void resetFilledTime() {
        // After a rollback the next needUpload sees the same fill as new again and posts the
        // events once more.
        this.filledTime = lastFilledTime;
    }

    /**
     * 不判断上次上传时间，直接使用当天成交的最后一笔时间上传
     */
    public void uploadDrcjIgnorTime() {
        // Uploads with the current latest fill time, or "" when there are no fills.
        String currUploadTime = getFilledTimes();
        TransactionUploader.uploadDailyTransactions(currUploadTime);
    }
}
