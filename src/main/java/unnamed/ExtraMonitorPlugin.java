package unnamed;

/**
 * The memory samples beside the web, HTTP, event and block monitors: while started, it reports the
 * process's PSS and heap use (MemoryMonitor) as metrics to the MonitorSupervisor, once on start and
 * each time the app goes to the background.
 */
public class ExtraMonitorPlugin extends MonitorPlugin {

    @Override
    public String getLabel() {
        return "memory";
    }

    @Override
    public void onStart() {
        LogWriter2.debug("Monitor.Memory", "ExtraMonitorPlugin start.");
        reportMemory();
    }

    @Override
    public void onStop() {
        LogWriter2.debug("Monitor.Memory", "ExtraMonitorPlugin stop.");
    }

    @Override
    public void onBackground() {
        if (isStarted()) {
            reportMemory();
        }
    }

    public final void reportMemory() {
        int pssMb = MemoryMonitor.getAppPssMb();
        // 0 means the PSS could not be read; -1 that the heap limit is unknown.
        if (pssMb > 0) {
            MetricsReporter.INSTANCE.reportMetric("apm_client_memory_pss_mb", pssMb);
        }
        int heapPercent = MemoryMonitor.getHeapUsagePercent();
        if (heapPercent >= 0) {
            MetricsReporter.INSTANCE.reportMetric("apm_client_heap_usage_percent", heapPercent);
        }
    }
}
