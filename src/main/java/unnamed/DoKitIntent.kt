/*
 * Launch request for a DoKit view, naming the view class, host activity, optional bundle, tag and
 * launch mode. Defaults are evaluated at construction: the current top activity, the class's
 * tagName and single-instance mode.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.didichuxing.doraemonkit.extension.tagName
import com.didichuxing.doraemonkit.kit.core.AbsDoKitView
import com.didichuxing.doraemonkit.kit.core.DoKitViewLaunchMode
import com.didichuxing.doraemonkit.util.ActivityUtils

data class DoKitIntent constructor(
    val targetClass: Class<out AbsDoKitView>,
    val activity: Activity = ActivityUtils.getTopActivity(),
    var bundle: Bundle? = null,
    val tag: String = targetClass.tagName,
    var mode: DoKitViewLaunchMode = DoKitViewLaunchMode.SINGLE_INSTANCE,
)
