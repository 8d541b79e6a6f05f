package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.didichuxing.doraemonkit.kit.core.BaseFragment

abstract class BaseClickItem : MenuItem2 {
    /**
     * 此项是否可用
     */
    @JvmField
    var isEnable = true

    /**
     * name is the item's title (the event name its click is tracked under), isNeedFull whether it
     * opens full screen. Subclasses override getTitle and isFullScreen; both default to empty/false.
     */
    open val name: String
        get() = getTitle()

    open val isNeedFull: Boolean
        get() = isFullScreen()

    open fun getTitle(): String = ""

    open fun isFullScreen(): Boolean = false

    /**
     * Only delegates to the interface default. New items should override onClickWithReturn
     * instead.
     */
    @Deprecated("请使用onClickWithReturn代替")
    override fun onClick(context: Context?) {
        super.onClick(context)
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        return super.onClickWithReturn(activity)
    }

    /**
     * 打开一个DokitFragment
     *
     * @param fragmentClass
     * @param context
     * @param bundle
     * @param isSystemFragment
     */
    fun openFragment(
        fragmentClass: Class<out BaseFragment>,
        context: Context?,
        bundle: Bundle?,
        isSystemFragment: Boolean
    ) {
        // Launching is delegated to DoKitLauncher. isSystemFragment is passed through unchanged.
        DoKitLauncher.launchFragment(fragmentClass, context, bundle, isSystemFragment)
    }
}
