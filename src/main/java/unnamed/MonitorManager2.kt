package unnamed

/**
 * Keeps one LaunchCostTracker per monitor name, created on first request. A null name is the
 * "default" monitor.
 */
class MonitorManager2 private constructor() {

    private val monitors = HashMap<String, LaunchCostTracker>()

    @Synchronized
    fun getMonitor(monitorName: String?): LaunchCostTracker {
        return monitors.getOrPut(monitorName ?: "default") { LaunchCostTracker() }
    }

    companion object {
        private val instance = MonitorManager2()

        @JvmStatic
        fun getInstance(): MonitorManager2 = instance
    }
}
