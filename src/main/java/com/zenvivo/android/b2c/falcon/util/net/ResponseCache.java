/*
 * Holds one cached value with a validity window and a use budget. Each getData call spends one
 * use. isExpired reports the entry stale when the data is null, when the budget is used up, or
 * when the current wall-clock time in milliseconds lies outside updateTime to expireTime.
 */
package com.zenvivo.android.b2c.falcon.util.net;

import androidx.annotation.Keep;

import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;

/**
 * 缓存
 *
 */
@Keep
public class ResponseCache<T> {
    /**
     * 过期时间（无论有没有使用remainingTimes,都要判断这个时间来更新缓存）
     */
    private long expireTime;
    /**
     * 什么时候开始使用新的缓存
     */
    private long updateTime;
    /**
     * 剩余可以使用的次数
     */
    private int remainingTimes = Integer.MAX_VALUE;
    /**
     * 缓存数据项
     */
    private T data;

    public T getData() {
        // Counted even when data is null. With remainingTimes set to 2, two reads leave 0 and
        // isExpired then returns true.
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

    public boolean isExpired() {
        if (data == null) {
            LocalFalconLogger.d("FalconOfflinePackage", "ResponseCache isExpired:data == null");
            return true;
        }
        if (remainingTimes <= 0) {
            LocalFalconLogger.d("FalconOfflinePackage", "remainingTimes <= 0 is " + remainingTimes);
            return true;
        }
        long now = System.currentTimeMillis();
        // Example: with updateTime 1000 and expireTime 5000, now = 3000 is still valid, while 500
        // or 6000 counts as expired.
        return ((now > expireTime) || (now < updateTime));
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
}
