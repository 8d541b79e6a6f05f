/*
 * Supplies the current time in milliseconds through one lazily created shared instance, reading
 * the injected provider when one is set and the system clock otherwise.
 */
package com.zenvivo.android.b2c.tools.loggerupload.time;

public class TimeStampCreator {

    private static volatile TimeStampCreator mInstance;

    private TimeStampProvider mTimeProvider;

    public static TimeStampCreator instance() {
        if (null == mInstance) {
            synchronized (TimeStampCreator.class) {
                // This second check, made inside the lock, stops two racing threads from each
                // creating an instance.
                if (null == mInstance) {
                    mInstance = new TimeStampCreator();
                }
            }
        }
        return mInstance;
    }

    public long currentTimeMillis() {
        if (null != mTimeProvider) {
            return mTimeProvider.currentTimeMillis();
        }
        return System.currentTimeMillis();
    }

    public void setTimeProvider(TimeStampProvider provider) {
        mTimeProvider = provider;
    }
}
