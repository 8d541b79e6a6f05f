/*
 * Each run samples memory figures from MemoryInfo and MemoryMonitor, wraps them in a
 * PerformanceBean, and posts it to the handler as message 100. The handler's thread therefore
 * consumes the results whichever thread runs the sampling.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.evtanix.android.monitor.performance.bean.PerformanceBean;

public class PerformanceReporter implements Runnable {
    @NonNull
    public Handler handler;

    public PerformanceReporter(@NonNull Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        PerformanceBean bean = new PerformanceBean(MemoryInfo.read(),
                                                   MemoryMonitor.getUsed(),
                                                   MemoryMonitor.getTotal());
        handler.obtainMessage(100, bean)
               .sendToTarget();
    }
}
