package com.alrivia.android.init

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.alrivia.business.voiceplayer.VPInitializer
import com.alrivia.startup.BaseInitializer
import com.evtanix.performancemonitor.PerformanceMonitor
import com.evtanix.performancemonitor.anr.AnrMonitor
import com.evtanix.plat.anr.ThsAllHandler
import unnamed.AnrMonitorHandler
import unnamed.DebugLog
import unnamed.PerfMonitorConfig

class PerformanceMonitorInitializer : BaseInitializer<Any>() {
  /**
   * androidx.startup runs both voice initializers before this one.
   */
  override fun dependencies(): List<Class<out Initializer<*>?>> {
    return mutableListOf(
      VPInitializer::class.java,
      VoiceAssistantInitializer::class.java,
    )
  }

  override fun doInitialize(context: Context): Any {
    // The application context is cast to Application, and the initializer itself is returned as
    // the result.
    DebugLog.init(context.applicationContext as Application)
    PerformanceMonitor.init(context, PerfMonitorConfig())
    // The main process watches its main thread, unless the server's "block_anr_monitor" switch
    // is on, and uploads the ANR records kept from earlier runs.
    if (ThsAllHandler.isMainProcess(context)) {
      if (!AnrMonitorHandler.isBlocked()) {
        AnrMonitor.start()
      }
      ThsAllHandler.anrStart()
    }
    return this
  }

  companion object {
  }
}
