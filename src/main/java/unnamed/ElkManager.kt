/*
 * Starts and holds the logging SDKs built from one LogConfig. init stores the config, then starts
 * a BusinessLogger under the business app id and an ElkLogger under the second app id. getSdk may
 * only be called after init, because requireNotNull throws while no business logger is set.
 */
package unnamed

import android.content.Context

/**
 * ELK 上传日志 SDK
 */
internal object ElkManager {
  private var elkSdk: BusinessLogger? = null

  private var logSdk: ElkLogger? = null

  /** 产品appId与对应sdk的映射表 */
  private var sdkMap = mutableMapOf<String, BusinessLogger>()

  var elkConfig: LogConfig? = null

  private val extras = mutableMapOf<String, Any>()

  fun getSdk(): LogReporter {
    return requireNotNull(elkSdk)
  }

  fun init(context: Context, elkConfig: LogConfig) {
    this.elkConfig = elkConfig

    val sdk = BusinessLogger(elkConfig.businessAppId, elkConfig.businessLogFilePath)
    sdk.start(context, elkConfig)

    // Calling init again with the same business app id replaces that map entry and the current
    // logger.
    sdkMap[elkConfig.businessAppId] = sdk
    elkSdk = sdk

    val log = ElkLogger(elkConfig.alriViaAppId, elkConfig.alriViaLogFilePath)
    log.start(context, elkConfig)
    logSdk = log
  }
}
