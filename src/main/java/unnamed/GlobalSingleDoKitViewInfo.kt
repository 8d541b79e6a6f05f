/*
 * Holds what is needed to launch one global DoKit view: its class, tag, launch mode and optional
 * arguments bundle.
 */
package unnamed

import android.os.Bundle
import com.didichuxing.doraemonkit.kit.core.AbsDoKitView
import com.didichuxing.doraemonkit.kit.core.DoKitViewLaunchMode

internal data class GlobalSingleDoKitViewInfo(val absDoKitViewClass: Class<out AbsDoKitView>, val tag: String, val mode: DoKitViewLaunchMode, val bundle: Bundle?)
