/*
 * Holds the settings needed to start event capture: application, server base URL, app key, debug
 * mode and an optional callback. The constructor is private, so a Builder is the only way to make
 * one.
 */
package unnamed

import android.app.Application

import com.zenvivo.event_capture_api.event.CbasCallback
import com.zenvivo.event_capture_api.event.DebugMode

class InitConfig private constructor(


    val application: Application,

    val baseUrl: String,

    val appKey: String,

    val debugMode: Int,

    val cbasCallback: CbasCallback?
) {
    /**
     * Fields begin as null or defaults. Setters return the builder so calls can be chained before
     * build.
     */
    data class Builder(
        private var application: Application? = null,
        /**
         * baseUrl ：服务器地址
         */
        private var baseUrl: String? = null,
        private var appKey: String? = null,
        private var debugMode: DebugMode = DebugMode.OFF,
        private var cbasCallback: CbasCallback? = null
    ) {

        fun setApplication(application: Application) = apply { this.application = application }

        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun setAppKey(appKey: String) = apply { this.appKey = appKey }

        fun setDebugMode(debugMode: DebugMode) = apply { this.debugMode = debugMode }

        /**
         * Fails with IllegalStateException naming the first missing field, checking application,
         * then baseUrl, then appKey. debugMode is stored as its enum ordinal, and with no setter
         * called it is DebugMode.OFF.
         */
        fun build(): InitConfig {
            return InitConfig(
                application ?: throw IllegalStateException("Application must be set"),
                baseUrl ?: throw IllegalStateException("BaseUrl must be set"),
                appKey ?: throw IllegalStateException("AppKey must be set"),
                debugMode.ordinal,
                cbasCallback

            )
        }
    }
}
