/*
 * Registers a full-screen DoraemonKit tool. A click opens RamMainPageFragment, and the getters
 * supply the tool's icon, name resource and category key.
 */
package unnamed

import android.app.Activity

import com.didichuxing.doraemonkit.kit.parameter.ram.RamMainPageFragment
import com.google.auto.service.AutoService

/**
 * AutoService generates a ServiceLoader entry for AbstractKit, so the kit can be discovered
 * without manual registration.
 */
@AutoService(AbstractKit::class)
class RamPerformanceKit:AbstractKit() {
    override fun onClickWithReturn(activity: Activity): Boolean {
        openFragment(RamMainPageFragment::class.java, activity, null, true)
        return true
    }

    override val icon: Int
        get() {
            return R.drawable.dk_ram
        }
    override val name: Int
        get() {
            return R.string.dk_frameinfo_ram
        }
    override val category: String
        get() {
            return "dokit_sdk_performance_ck_arm"
        }
    override val isFullScreen: Boolean
        get() {
            return true
        }
}
