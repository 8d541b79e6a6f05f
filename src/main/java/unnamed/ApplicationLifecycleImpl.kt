/*
 * Connects the application lifecycle to ELK logging: when the application is created it starts
 * ElkManager with a LogConfig built from ServiceDispatch properties. The attach, terminate,
 * low-memory and configuration-change callbacks only pass their arguments on to the
 * LifecycleCallbacks2 super implementations.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.MainThread
import com.global.oem.servicecomponent.service_dispatch.ServiceDispatch
import com.evtanix.router.annotation.RouterService

@RouterService
class ApplicationLifecycleImpl : LifecycleCallbacks2 {

    @MainThread
    override fun onApplicationAttachBaseContext(application: Application, base: Context?) {
        // Passes the base context on unchanged, including when it is null.
        super.onApplicationAttachBaseContext(application, base)
    }

    /**
     * Each property is read once, at creation. A ServiceDispatch property that changes later does
     * not reach the LogConfig passed here.
     */
    override fun onApplicationCreate(application: Application) {
        // ELK logging is configured from ServiceDispatch properties. The argument order must match
        // LogConfig: applet version, business app id, business log path, trace log path, AlriVia
        // app id, AlriVia log path, then the server URL.
        ElkManager.init(
            application, LogConfig(
                ServiceDispatch.getProperty("applet_version"),
                ServiceDispatch.getProperty("elk_business_app_id"),
                ServiceDispatch.getProperty("elk_business_log_file_path"),
                ServiceDispatch.getProperty("elk_trace_log_file_path"),
                ServiceDispatch.getProperty("elk_AlriVia_app_id"),
                ServiceDispatch.getProperty("elk_AlriVia_log_file_path"),
                ServiceDispatch.getProperty("elk_server_url"))
        )
    }

    @MainThread
    override fun onApplicationTerminate(application: Application) {
        super.onApplicationTerminate(application)
    }

    @MainThread
    override fun onApplicationLowMemory(application: Application) {
        super.onApplicationLowMemory(application)
    }

    @MainThread
    override fun onApplicationConfigurationChanged(
        application: Application,
        newConfig: Configuration
    ) {
        super.onApplicationConfigurationChanged(application, newConfig)
    }
}
