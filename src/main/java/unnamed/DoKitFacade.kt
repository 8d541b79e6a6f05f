/*
 * Wraps DoKit's managers and launch calls in one object so callers can show or hide the floating
 * main icon, look up floating views, and open floating or full-screen kits. The open and close
 * methods keep DoKitManager's two icon flags in step with attaching or detaching the icon on the
 * top activity. The active field is a plain flag, and within this object only isActive reads it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.core.AbsDoKitView
import com.didichuxing.doraemonkit.kit.core.BaseFragment
import com.didichuxing.doraemonkit.kit.core.DoKitManager
import com.didichuxing.doraemonkit.kit.core.DoKitViewLaunchMode
import com.didichuxing.doraemonkit.kit.core.DoKitViewManager
import com.didichuxing.doraemonkit.util.ActivityUtils
import kotlin.jvm.JvmStatic

object DoKitFacade {

    /**
     * 一些常用的获取状态方法
     */

    public var active: Boolean = false

    @JvmStatic
    fun <T : AbsDoKitView> findView(activity: Activity?, clazz: Class<out T>): T? {
        // Returns null when the manager has no view of that class for the activity; otherwise it
        // repeats the lookup and casts the result to T.
        return if (DoKitViewManager.INSTANCE.getDoKitView(activity, clazz) == null) {
            null
        } else {
            DoKitViewManager.INSTANCE.getDoKitView(activity, clazz) as T
        }
    }

    fun isActive(): Boolean = active

    /**
     * 当前DoKit是否已经启动
     */
    fun isKitVisible(): Boolean = DoKitManager.MAIN_ICON_HAS_SHOW

    /**
     * 一些暴露给外部用于操作的常用方法
     */

    fun closeKit() {
        // Both flags are cleared before detaching, so isKitVisible then returns false and a later
        // openKit attaches the icon again.
        DoKitManager.MAIN_ICON_HAS_SHOW = false
        DoKitManager.ALWAYS_SHOW_MAIN_ICON = false
        DoKitViewManager.INSTANCE.detachMainIcon()
    }

    fun openKit() {
        // The icon is attached to the top activity only when it is not already shown, which avoids
        // a second attach.
        DoKitManager.ALWAYS_SHOW_MAIN_ICON = true
        if (!isKitVisible()) {
            addViewToTopActivity()
        }
    }

    fun dismissAllViews() {
        DoKitViewManager.INSTANCE.detachAll()
    }

    fun addViewToTopActivity() {
        DoKitViewManager.INSTANCE.attachMainIcon(ActivityUtils.getTopActivity())
    }

    fun removeViewFromTopActivity() {
        DoKitViewManager.INSTANCE.onActivityDestroyed(ActivityUtils.getTopActivity())
    }

    /**
     * 启动DokitView或者关闭DokitView
     */
    fun launchView(targetClass: Class<out AbsDoKitView>, mode: DoKitViewLaunchMode, bundle: Bundle?) {
        // Launch and dismiss calls are passed straight to DoKit.
        DoKit.launchFloating(targetClass, mode, bundle)
    }

    /**
     * Opens a full-screen kit page, passing isSystemFragment through to DoKit unchanged.
     */
    fun launchFragment(targetClass: Class<out BaseFragment>, context: Context?, bundle: Bundle?, isSystemFragment: Boolean) {
        DoKit.launchFullScreen(targetClass, context, bundle, isSystemFragment)
    }

    fun removeView(dokitView: AbsDoKitView) {
        DoKit.removeFloating(dokitView)
    }

    /**
     * Unlike removeView, this removes floating views by class rather than by instance.
     */
    fun dismissView(targetClass: Class<out AbsDoKitView>) {
        DoKit.removeFloating(targetClass)
    }

}
