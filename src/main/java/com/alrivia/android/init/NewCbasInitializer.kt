/*
 * Sets up the event-capture agent and the shared CbasReporter4 during startup. createAsync runs
 * initNewCbasAgent inside a LiveFuture. That method gives the reporter a logger and the "screener"
 * report type. It then initializes HxCbasAgentProvider with the application, the URL stored under
 * "new_cbas_url" and a debug mode taken from the build channel. Finally it binds the current user
 * id to the returned agent id, stores that id on the reporter and enables it.
 */
package com.alrivia.android.init

import android.app.Application
import android.content.Context
import com.alrivia.android.util.DefaultLogger
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.user.UserContextInitializer
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.event_capture_api.event.DebugMode
import com.zenvivo.event_capture_api.provider.HxCbasAgentProvider
import com.alrivia.lifecycle.LiveFuture
import unnamed.Initializer2
import unnamed.BuildChannel
import unnamed.CbasReporter4
import unnamed.InitConfig
import unnamed.Logger18

/**
 * 功    能：新采集的初始化
 */
class NewCbasInitializer : Initializer2<Any> {
  override fun dependencies(): List<Class<out Initializer2<*>?>> {
    return mutableListOf(
      UserContextInitializer::class.java
    )
  }

  override fun createAsync(context: Context): LiveFuture<Any> {
    return LiveFuture.of {
      initNewCbasAgent(context)
      Any()
    }
  }

  companion object {
    /**
     * Being in the companion, this can be called as NewCbasInitializer.initNewCbasAgent without an
     * initializer instance.
     */
    fun initNewCbasAgent(context: Context) {
      val logger = DefaultLogger.of(Logger18.ofAndroid())
      CbasReporter4.instance.logger = logger
      CbasReporter4.instance.updateReportType("screener")

      val baseUrl = UrlManager.getInstance().getUrl("new_cbas_url")
      // The returned agent id is the handle later passed to setUserId and stored as appId, so init
      // must run before both.
      val agentId = HxCbasAgentProvider.init(
        InitConfig.Builder()
          .setApplication(context.applicationContext as Application)
          .setBaseUrl(baseUrl)
          .setDebugMode(
            when (BuildChannel.isDebug()) {
              true -> DebugMode.ON
              false -> DebugMode.OFF
            }
          )
          .setAppKey("YOUR_APP_KEY")
          .build()
      )

      // The user id is read once, at this point; later changes of user are not applied here.
      val uid = MiddlewareProxy.getUserId()
      HxCbasAgentProvider.setUserId(agentId, uid)

      CbasReporter4.instance.appId = agentId
      // The reporter is switched on only after appId is assigned, and logStatus records that final
      // state.
      CbasReporter4.instance.enabled = true
      CbasReporter4.instance.logStatus()
    }
  }
}
