/*
 * Counts keyed monitor values in a GroupCountAggregation and hands the accumulated groups to the
 * performance logger in batches. onInit must run before pushMessage has any effect, and onStart
 * sets the time base for the timeout. After reset the aggregator is null, so pushes and flushes
 * are ignored. pushMessage adds one value, then flushes when the count passes the configured size
 * or the timeout since the last flush has elapsed. A false login result also forces a flush.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.android.monitor.aggregator.AggregationParam;
import com.evtanix.android.monitor.strategy.bean.StrategyConfigListBean;
import com.evtanix.android.monitor.uploads.buffer.message.MonitorMappedLogMessage;
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage;

/**
 * 日志消息聚合
 */
public class MonitorSupervisor extends MonitorPlugin {

    public long lastFlushTime;
    public GroupCountAggregation aggregator;
    @NonNull
    public CacheConfig config3;

    public MonitorSupervisor(@NonNull CacheConfig config3) {
        this.config3 = config3;
    }

    @Override
    public void onInit() {
        aggregator = new GroupCountAggregation(null);
    }

    @Override
    public void onStart() {
        LogWriter2.debug("Monitor.Supervisor", "supervisor start!");
        lastFlushTime = System.currentTimeMillis();
    }

    @Override
    public AggregatorConfig createStrategy(@NonNull StrategyConfigListBean config) {
        // supervisor 不依赖于strategy
        return null;
    }

    @Override
    public String getLabel() {
        return "main";
    }

    @Override
    public boolean isEventEnabled(int eventType) {
        return true;
    }

    @Override
    public void onStop() {
        LogWriter2.debug("Monitor.Supervisor", "supervisor stop!");
    }

    @Override
    public void reset() {
        LogWriter2.debug("Monitor.Supervisor", "supervisor destroy!");
        aggregator = null;
    }

    @Override
    public void onResult(boolean isLoginSuccess) {
        if (isLoginSuccess) {
            return;
        }
        flush();
    }

    public final void checkFlushThreshold() {
        // Either limit triggers a flush, e.g. with maxSize 50 a count of 51 flushes. Flushes
        // started from onResult do not reset lastFlushTime.
        boolean shouldFlush =
                aggregator.getCount() > config3.getMaxSize()
                        || (System.currentTimeMillis() - lastFlushTime) > config3.getTimeoutMillis();
        if (shouldFlush) {
            flush();
            lastFlushTime = System.currentTimeMillis();
        }
    }

    public final void flush() {
        if (aggregator == null) {
            return;
        }
        try {
            // With no logger, pollAll is not called and the groups stay for a later flush. Any
            // exception is logged and not rethrown.
            MessageBuffer<LogMessage> performanceLogger = LogManager.INSTANCE.getPerformanceLogger();
            if (performanceLogger != null) {
                for (AggregationParam group : aggregator.pollAll()) {
                    performanceLogger.push(MonitorMappedLogMessage.Companion.create(group));
                }
            }
        } catch (Exception e){
            LogWriter2.errorWithThrowable("Monitor.Supervisor", e, e.getMessage());
        }
    }

    public void pushMessage(String key, int value) {
        if (aggregator == null) {
            return;
        }
        LogWriter2.debug("Monitor.Supervisor", "pushMessage:message=%s, value=%d", key, value);

        aggregator.addToGroup(key, value);

        checkFlushThreshold();
    }
}
