/*
 * Holds process-wide retry and interval settings in one shared instance reached through
 * getInstance. Readers use the getters, update and setRetryLimit replace values, and setEnabled
 * toggles the flag through an AtomicBoolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadConfig {
    public int retryLimit = 0;
    public AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * This default of 2000 is kept unless update receives a positive threshold.
     */
    public long interval = 2 * 1000;
    public long minInterval = 1;
    public long maxInterval = 1;

    public static class Holder {
        /**
         * Created when Holder is first initialized, that is, on the first getInstance or
         * Holder.get call.
         */
        public static DownloadConfig instance = new DownloadConfig();

        public static DownloadConfig get() {
            return instance;
        }
    }

    public static DownloadConfig getInstance() {
        return Holder.get();
    }

    public long getMinInterval() {
        return minInterval;
    }

    public long getMaxInterval() {
        return maxInterval;
    }

    public long getInterval() {
        return interval;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public boolean isEnabled() {
        return enabled.get();
    }

    public void setEnabled(boolean isEnabled) {
        enabled.set(isEnabled);
    }

    // 只有大于0的值才会覆盖当前的 interval
    public void update(long threshold, long minInterval, long maxInterval) {
        if (threshold > 0) this.interval = threshold;
        // minInterval and maxInterval are replaced even when they are zero or negative, and their
        // order is not checked. For example, update(0, 5, 10) keeps interval at 2000 and sets the
        // two bounds to 5 and 10.
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }
}
