/*
 * Counts attempts within a window that starts at the last reset and lasts windowMillis, 60000 ms
 * by default. The counter is exhausted when attempts equals maxCount. reset stores its time
 * argument as maxCount and its count argument as baseCount.
 */
package unnamed;

public class TimeWindowCounter {
    public int baseCount = 0;
    public int maxCount = 0;
    public long windowMillis = 60000;
    public int attempts = 0;
    public long windowStart = -1;
    public long lastAttemptTime = -1;

    public TimeWindowCounter(int count, int time) {
        reset(count, time);
    }

    public int getBaseCount() {
        return baseCount;
    }

    public int getElapsedMillis() {
        int elapsed = (int) (lastAttemptTime - windowStart);
        // Gaps above 60000 or below 1 ms read as 60000; e.g. a start of 1000 and a last attempt at
        // 1500 give 500.
        return elapsed > 60000 || elapsed < 1 ? 60000 : elapsed;
    }

    public boolean isExhausted() {
        return attempts == maxCount;
    }

    public boolean isWindowExpired() {
        return System.currentTimeMillis() - windowStart > windowMillis;
    }

    public void recordAttempt() {
        this.attempts += 1;
        this.lastAttemptTime = System.currentTimeMillis();
    }

    public void reset(int count, int time) {
        this.maxCount = time;
        this.baseCount = count;
        this.windowStart = System.currentTimeMillis();
        this.attempts = 0;
        this.lastAttemptTime = -1;
    }

    public void setExhausted() {
        // With the default window, this puts the last attempt at or past the window end, so
        // getElapsedMillis returns 60000.
        this.lastAttemptTime = windowStart + windowMillis + attempts;
        this.attempts = maxCount;
    }
}
