package unnamed

/**
 * 指标上报工具类
 * 用法:
 * MetricsReporter.reportMetric("指标名称", 指标值)
 *
 */
object MetricsReporter {

    /**
     * 上报指标
     *
     * @param metricsName 指标名称
     * @param value       指标值
     */
    fun reportMetric(metricsName: String?, value: Int) {
        val monitorSupervisor: MonitorSupervisor? = HxMonitor.instanceOrNull?.getPluginByClass<MonitorSupervisor>(MonitorSupervisor::class.java)
        monitorSupervisor?.pushMessage(metricsName, value)
    }

}
