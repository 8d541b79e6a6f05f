/*
 * Exposes app, device and window facts to scripts as string-keyed maps, under the component name
 * fl. getSystemInfoSync merges the app map, window map and device map in that order and then adds
 * deviceOrientation. No key appears in two maps, so nothing is overwritten. Window sizes are
 * turned from pixels into density-independent units by dividing by the display density and
 * truncating. All members live in the companion object, and the only state they hold is the parsed
 * version constant.
 */
package com.zenvivo.android.b2c.falcon.api.system

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.FalconSDK
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent
import com.zenvivo.android.b2c.falcon.util.FalconUtil
import com.zenvivo.android.b2c.falcon.util.StatusBarUtil
import java.util.Arrays
import unnamed.AppUtils
import unnamed.ScreenUtils5

@FalconComponent("fl")
class SystemInfo: IFalconComponent {

    companion object {
        /**
         * Keeps only the text before the first hyphen, so 0.1.25-beta would give 0.1.25. The
         * literal here has no hyphen and stays 0.1.25.
         */
        private val falconVersion = "0.1.25".split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

        /**
         * 获取app基础信息
         *
         * @return 返回app信息
         */
        @JvmStatic
        @FalconApi
        fun getAppBaseInfo(): HashMap<String, Any?> {
            val appBaseInfo = hashMapOf<String, Any?>(
                "SDKVersion" to falconVersion,
                "version" to AppUtils.getAppInfo().version(),
                "theme" to if (FalconSDK.config.isDark) "dark" else "light",
                "language" to FalconSDK.config.language,
                "bundleId" to AppUtils.getAppInfo().bundleId()
            )
            return appBaseInfo
        }

        /**
         * 获取设备信息
         *
         * @return 返回设备信息
         */
        @JvmStatic
        @FalconApi
        fun getDeviceInfo(): HashMap<String, Any?> {
            val deviceInfo = hashMapOf<String, Any?>(
                "brand" to Build.BRAND,
                "model" to Build.MODEL,
                "abi" to Arrays.toString(Build.SUPPORTED_ABIS),
                "system" to Build.VERSION.SDK_INT.toString(),
                "platform" to "android"
            )
            return deviceInfo
        }

        /**
         * 同步获取系统信息，结果包括：app基础信息、窗口信息、设备信息
         *
         * @return 返回系统信息
         */
        @FalconApi
        @JvmStatic
        fun getSystemInfoSync(context: FalconContext): HashMap<String, Any?> {
            return systemInfo(context.context)
        }

        /**
         * 获取窗口信息
         *
         * @return 返回窗口信息
         */
        @JvmStatic
        @FalconApi
        fun getWindowInfo(context: FalconContext): HashMap<String, Any?> {
            return windowInfo(context.context)
        }

        private fun systemInfo(context: Context): HashMap<String, Any?> {
            val systemInfo = HashMap<String, Any?>()
            systemInfo.putAll(getAppBaseInfo())
            systemInfo.putAll(windowInfo(context))
            systemInfo.putAll(getDeviceInfo())
            // Any orientation other than landscape, including undefined, reports portrait.
            systemInfo["deviceOrientation"] =
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
            return systemInfo
        }

        private fun windowInfo(context: Context): HashMap<String, Any?> {
            val windowInfo = HashMap<String, Any?>()
            val density = ScreenUtils5.getDensity(context)
            windowInfo["pixelRatio"] = density
            // Each pixel size is divided by density and truncated. For example, 1080 pixels at
            // density 2.75 is 392.7, which is reported as 392.
            windowInfo["screenWidth"] = (ScreenUtils5.getRealScreenWidth(context) / density).toInt()
            windowInfo["screenHeight"] =
                (ScreenUtils5.getRealScreenHeight(context) / density).toInt()
            windowInfo["windowWidth"] = (ScreenUtils5.getScreenWidth(context) / density).toInt()
            windowInfo["windowHeight"] = (ScreenUtils5.getScreenHeight(context) / density).toInt()

            // With no Activity available, the status bar height is reported as 0.
            val activity = FalconUtil.getActivity(context)
            windowInfo["statusBarHeight"] =
                ((if (activity != null) StatusBarUtil.getStatusBarHeight(activity) else 0) / density).toInt()
            return windowInfo
        }
    }
}
