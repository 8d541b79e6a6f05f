/*
 * Static entry point to the DoKit tools that keeps no state of its own. Each member forwards to
 * DoKitFacade, with three exceptions: the two KClass overloads unwrap to a Java class and call the
 * Class versions, and application reads AppContextHolder. JvmStatic and JvmOverloads let Java
 * callers use these members as static methods and leave out the defaulted arguments.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.didichuxing.doraemonkit.kit.core.AbsDoKitView
import com.didichuxing.doraemonkit.kit.core.BaseFragment
import com.didichuxing.doraemonkit.kit.core.DoKitViewLaunchMode
import kotlin.reflect.KClass

object DoKitLauncher {

    @JvmStatic
    fun <T : AbsDoKitView> findFloatingView(activity: Activity?, clazz: Class<out T>): T? {
        return DoKitFacade.findView(activity, clazz)
    }

    @JvmStatic
    fun showAll() {
        DoKitFacade.openKit()
    }

    @JvmStatic
    fun hideAll() {
        DoKitFacade.dismissAllViews()
    }

    @JvmStatic
    val isShowing: Boolean
        get() = DoKitFacade.isActive()

    @JvmStatic
    val isHidden: Boolean
        get() = DoKitFacade.isKitVisible()


    /**
     * The mode defaults to SINGLE_INSTANCE and the bundle to null; both are passed unchanged to
     * DoKitFacade.launchView.
     */
    @JvmOverloads
    @JvmStatic
    fun launchFloating3(
        targetClass: Class<out AbsDoKitView>,
        mode: DoKitViewLaunchMode = DoKitViewLaunchMode.SINGLE_INSTANCE,
        bundle: Bundle? = null
    ) =
        DoKitFacade.launchView(targetClass, mode, bundle)

    /**
     * KClass form: it unwraps to the Java class and keeps the same defaults as launchFloating3.
     */
    @Deprecated("Use launchFloating(DoKitViewLaunchMode, Bundle) directly", ReplaceWith("Dokit.launchFloating(mode, bundle)"))
    fun launchFloating2(
        targetClass: KClass<out AbsDoKitView>,
        mode: DoKitViewLaunchMode = DoKitViewLaunchMode.SINGLE_INSTANCE,
        bundle: Bundle? = null
    ) =
        launchFloating3(targetClass.java, mode, bundle)

    /**
     * The context and bundle are optional and isSystemFragment defaults to false; all four values
     * go unchanged to DoKitFacade.launchFragment.
     */
    @JvmStatic
    @JvmOverloads
    fun launchFragment(
        targetClass: Class<out BaseFragment>,
        context: Context? = null,
        bundle: Bundle? = null,
        isSystemFragment: Boolean = false
    ) =
        DoKitFacade.launchFragment(targetClass, context, bundle, isSystemFragment)

    @JvmStatic
    fun removeFloatingView(dokitView: AbsDoKitView) =
        DoKitFacade.removeView(dokitView)

    @JvmStatic
    fun removeFloating3(targetClass: Class<out AbsDoKitView>) =
        DoKitFacade.dismissView(targetClass)

    @Deprecated("Use removeFloating(Class) directly", ReplaceWith("Dokit.removeFloating(class)"))
    fun removeFloating2(targetClass: KClass<out AbsDoKitView>) =
        removeFloating3(targetClass.java)

    @JvmStatic
    fun removeAll() =
        DoKitFacade.openKit()

    @JvmStatic
    fun resetAll() {
        DoKitFacade.removeViewFromTopActivity()

    }


    val application: Application
        get() = AppContextHolder.getApplication()


}
