/*
 * Process-wide in-memory store of recent HXRequest records for the log viewer, with a configurable
 * cap and oldest-first eviction. It also keeps insertion-ordered sets of every session id and api
 * name seen, each seeded with ALL. Static switches decide whether addGmsLog records anything.
 * Writes happen under the instance lock and then notify one optional listener of each eviction and
 * addition. Readers take snapshot copies under the same lock, and clear resets both sets back to
 * holding only ALL.
 */
package com.zenvivo.android.b2c.gms.fragment;

import com.zenvivo.android.b2c.gms.request.HXRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * GMS收发日志缓存
 */
public final class GmsLogCacheMgr {

    /**
     * Sentinel kept first in both name sets; the viewer treats it as no filter on that field.
     */
    public static final String ALL = "全部";
    //会话ID集合
    private final Set<String> mSessionIdSet = new LinkedHashSet<>();
    //接口名集合
    private final Set<String> mApiNameSet = new LinkedHashSet<>();
    /**
     * Oldest entry at index 0. addGmsLog appends while the size is below maxCacheSize; beyond that
     * it swaps the oldest entry for the newest, so the size stays where it is.
     */
    private final List<HXRequest> mGmsLogCache = new ArrayList<>();
    public static final int DEFAULT_MAX_CACHE_SIZE = 50;
    private static final GmsLogCacheMgr mInstance = new GmsLogCacheMgr();
    /**
     * Static flag read by addGmsLog without locking; it is off by default, so nothing is cached
     * until openLogCache is called.
     */
    private static boolean mOpenLogViewCache = false;
    private static int maxCacheSize = DEFAULT_MAX_CACHE_SIZE;
    private LogDataChangeListener mDataChangeListener;

    /**
     * Seeding ALL here makes it the first element of both name arrays.
     */
    private GmsLogCacheMgr() {
        mSessionIdSet.add(ALL);
        mApiNameSet.add(ALL);
    }

    public static GmsLogCacheMgr getInstance() {
        return mInstance;
    }

    /**
     * 清空所有缓存
     */
    public static void clear() {
        GmsLogCacheMgr instance = getInstance();
        // Uses the same monitor as the synchronized instance methods, so clearing cannot
        // interleave with addGmsLog or with the snapshot methods.
        synchronized (instance) {
            instance.mSessionIdSet.clear();
            instance.mApiNameSet.clear();
            // The listener is not told about entries removed here.
            instance.mGmsLogCache.clear();
            // ALL is re-added after clearing so it stays the first spinner entry.
            instance.mSessionIdSet.add(ALL);
            instance.mApiNameSet.add(ALL);
        }
    }

    /**
     * 开启缓存
     */
    public static void openLogCache() {
        mOpenLogViewCache = true;
    }

    /**
     * 关闭缓存
     */
    public static void closeLogCache() {
        mOpenLogViewCache = false;
    }

    public static boolean isLogCacheOpen() {
        return mOpenLogViewCache;
    }

    /**
     * 设置最大缓存条目数量
     * 默认50
     */
    public static void setLogMaxCacheSize(int maxCacheSize) {
        // Takes effect on the next add, and an oversized list is not trimmed: with 60 entries and
        // a new cap of 50, each add removes index 0 and appends, leaving 60.
        GmsLogCacheMgr.maxCacheSize = maxCacheSize;
    }

    /**
     * 添加消息记录到集合
     */
    public synchronized void addGmsLog(HXRequest hxRequest) {
        // Null requests and any adds made while caching is closed are dropped without notifying
        // the listener.
        if (!mOpenLogViewCache || hxRequest == null) {
            return;
        }
        if (hxRequest.getSessionId() != null) {
            mSessionIdSet.add(hxRequest.getSessionId());
        }
        if (hxRequest.getApiName() != null) {
            mApiNameSet.add(hxRequest.getApiName());
        }
        // Example with cap 50 and 50 entries: the entry at index 0 is removed and reported with
        // isAdd false, then the new one is appended and reported with isAdd true.
        if (mGmsLogCache.size() < maxCacheSize) {
            mGmsLogCache.add(hxRequest);
        } else {
            HXRequest remove = mGmsLogCache.remove(0);
            LogDataChangeListener changeListener = this.mDataChangeListener;
            if (changeListener != null) {
                changeListener.onLogDataChange(remove, false);
            }
            mGmsLogCache.add(hxRequest);
        }
        // The field is read once into a local so the null check and the call see the same
        // listener; the callback runs while this instance's lock is held.
        LogDataChangeListener changeListener = this.mDataChangeListener;
        if (changeListener != null) {
            changeListener.onLogDataChange(hxRequest, true);
        }
    }

    /**
     * @return 所有的日志数据
     */
    public List<HXRequest> toHxRequestList() {
        synchronized (this) {
            // Returns a copy so callers can iterate without the lock while addGmsLog keeps
            // changing the list.
            return new ArrayList<>(mGmsLogCache);
        }
    }

    public String[] toSessionIdArray() {
        synchronized (this) {
            // Array order is first-seen order, with ALL first.
            String[] temp = new String[mSessionIdSet.size()];
            mSessionIdSet.toArray(temp);
            return temp;
        }
    }

    public String[] toApiNameArray() {
        synchronized (this) {
            String[] temp = new String[mApiNameSet.size()];
            mApiNameSet.toArray(temp);
            return temp;
        }
    }

    /**
     * Only one listener is held; a new one replaces the old, and null stops notifications.
     */
    public void setDataChangeListener(LogDataChangeListener logDataChangeListener) {
        this.mDataChangeListener = logDataChangeListener;
    }

    public interface LogDataChangeListener {
        /**
         * 数据更新时的回调
         *
         * @param changeRequest 改变的日志
         * @param isAdd         true 添加、false 删除
         */
        void onLogDataChange(HXRequest changeRequest, boolean isAdd);
    }
}
