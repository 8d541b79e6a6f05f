/*
 * Looks up a launch cost tracker by name through MonitorManager2.getInstance().
 */
package unnamed

object MonitorProvider {

    fun getMonitor(monitorName: String?): LaunchCostTracker {
        return MonitorManager2.getInstance().getMonitor(monitorName)
    }
}
