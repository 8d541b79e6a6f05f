/*
 * Implements Logger4 by passing every event and exception report, arguments unchanged, to the
 * object reached through MonitorManager.a_5.c().f().
 */
package unnamed

import com.kwai.koom.base.MonitorManager

object CrashReporter : Logger4 {

  override fun reportEvent(key: String, value: String?, realtimeReport: Boolean) {
    MonitorManager.a_5.c().f().a(key, value, realtimeReport)
  }

  override fun reportException(message: String, crashType: Int) {
    MonitorManager.a_5.c().f().b(message, crashType)
  }
}
