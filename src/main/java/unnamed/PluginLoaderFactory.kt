/*
 * Hands out a CoverageCollector typed only as LogSwitchable, keeping the concrete class out of
 * callers' view.
 */
package unnamed

import android.app.Application

/**
 * 工厂类，内部创建实际的实现对象，对外部屏蔽类型
 * */
class PluginLoaderFactory {
    companion object {
        fun create(application: Application, appVersion: String, dexDir: String): LogSwitchable =
            CoverageCollector(application, appVersion, dexDir)
    }
}
