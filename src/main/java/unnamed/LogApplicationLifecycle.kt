/*
 * Initializes the logging helper when the application attaches its base context, building its
 * config from dispatched properties. Debug mode and file writing are on only when their property
 * equals the exact string "true". The other fields pass the property values through unchanged.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.global.oem.servicecomponent.log.XLogHelper
import com.global.oem.servicecomponent.service_dispatch.ServiceDispatch
import com.evtanix.router.annotation.RouterService

@RouterService
class LogApplicationLifecycle : LifecycleCallbacks2 {

    override fun onApplicationAttachBaseContext(application: Application, base: Context?) {
        XLogHelper.init(
            application, LogConfig2(
                isDebug = ServiceDispatch.getProperty("log_is_debug") == "true",
                enableWriteFile = ServiceDispatch.getProperty("log_enable_write_file") == "true",
                appletVersion = ServiceDispatch.getProperty("applet_version"),
                fileUploadUrl = ServiceDispatch.getProperty("log_upload_url"),
                logFileNamePrefix = ServiceDispatch.getProperty("log_filename_prefix"),
                encryptPublicKey = ServiceDispatch.getProperty("log_encrypt_public_key"),
            )
        )
    }

}
