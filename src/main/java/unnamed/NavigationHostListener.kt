package unnamed

import android.app.Activity
import com.global.oem.servicecomponent.fragment_navigation.container.NavigationHostFragment

/**
 * 嵌套Fragment的生命周期监听
 * [NavigationHostFragment] 的生命周期
 */
interface NavigationHostListener {
    /**
     * 嵌套Fragment和Activity绑定成功
     */
    fun onHostAttached(activity: Activity, fragment: NavigationHostFragment)

    /**
     * 创建NavigationHostFragment
     */
    fun onHostCreated(fragment: NavigationHostFragment)

    /**
     * NavigationHostFragment被销毁
     */
    fun onHostDestroyed(fragment: NavigationHostFragment)
}
