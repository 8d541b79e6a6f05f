/*
 * Registered through AutoService as a BaseClickItem that supplies a CPU icon, name and title key,
 * and opens CpuMainPageFragment full screen for the given activity when clicked.
 */
package unnamed

import android.app.Activity

import com.didichuxing.doraemonkit.kit.parameter.cpu.CpuMainPageFragment
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class CpuToolFeature : BaseClickItem() {
    override fun getIcon(): Int {
        return DoKitDrawables.dk_cpu
    }

    override fun getName(): Int {
        return StringResourceIds4.dk_frameinfo_cpu
    }

    override fun getTitle(): String {
        return "dokit_sdk_performance_ck_cpu"
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Passes null and true straight to openFragment and returns true every time.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        openFragment(
                CpuMainPageFragment::class.java, activity, null, true
        )
        return true
    }
}
