/*
 * Single entry point for content logs that passes every call to a replaceable delegate, which is a
 * LogRouter by default. Assigning a new delegate redirects all later calls.
 */
package unnamed

import android.annotation.SuppressLint

/**
 * 日志外观类
 * 对外提供统一的日志接口
 */
@SuppressLint("StaticFieldLeak")
internal object LogFacade : ContentLogger {

    var delegate: ContentLogger = LogRouter()

    override fun pushContentLog(
        businessType: String,
        content: Any,
        traceId: String,
        logType: String,
    ) {
        delegate.pushContentLog(businessType, content, traceId, logType)
    }
}
