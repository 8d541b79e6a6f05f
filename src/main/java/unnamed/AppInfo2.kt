package unnamed

import android.os.Build
import com.global.oem.servicecomponent.service_dispatch.ServiceDispatch
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

/**
 * Values are read on every call, not cached. The device model falls back to brand, model and SDK
 * level joined by underscores.
 */
object AppInfo2 {
    /**
     * return software version name.
     */
    fun getVersionName2(): String = AppUtils.getAppVersionName()

    /**
     * applicationId of the app.
     */
    fun getPackageName2(): String = ServiceDispatch.application.packageName

    /**
     * Model of mobile.
     *
     * @return the device model, or BRAND_MODEL_SDK when it is unavailable
     */
    fun getDeviceModel(): String = DeviceUtils.getModel() ?: Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.SDK_INT

    /**
     * SDK version of the Android system.
     */
    fun getSdkVersion(): Int = Build.VERSION.SDK_INT
}
