/*
 * Holds one cached response together with its update time, its expiry time and a budget of reads.
 * Each getData call uses up one read. isExpired reports the entry as stale when there is no data,
 * when the budget has run out, or when the current clock lies outside the range from updateTime to
 * expireTime. Both times are epoch milliseconds, matching System.currentTimeMillis.
 */
package com.evtanix.android.bank.nativewebview.net;

import androidx.annotation.Keep;

import unnamed.FundLogger;

/**
 * 响应缓存数据
 */
@Keep
public class ResponseCache<T> {

    /** 缓存对象 */
    private T data;

    /** 缓存更新的时间 */
    private long updateTime;

    /** 缓存过期时间 */
    private long expireTime;

    /** 缓存剩余可用次数，每次读取数据减一 */
    private int remainingTimes = Integer.MAX_VALUE;

    public T getData() {
        // Counts down even when data is null; after setRemainingTimes(2), two reads bring the
        // count to 0 and isExpired returns true.
        remainingTimes--;
        return data;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getRemainingTimes() {
        return remainingTimes;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRemainingTimes(int remainingTimes) {
        this.remainingTimes = remainingTimes;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 判断缓存是否过期
     * @return true => 缓存已过期
     */
    public boolean isExpired() {

        if (data == null) {
            FundLogger.info("IFundNativeWebClient", "ResponseCache isExpired:data == null");
            return true;
        }

        if (remainingTimes <= 0) {
            FundLogger.info("IFundNativeWebClient", "remainingTimes <= 0 is " + remainingTimes);
            return true;
        }

        long currentTime = System.currentTimeMillis();
        // A current time earlier than updateTime means the clock went back, and the entry is then
        // treated as expired too.
        return currentTime > expireTime || currentTime < updateTime;
    }
}
