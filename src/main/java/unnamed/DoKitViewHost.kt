/*
 * A host that handles DoKitIntent requests and adds floating DoKit views, removes them by tag and
 * finds them for an activity.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.kit.core.AbsDoKitView

interface DoKitViewHost {

    fun handleIntent(doKitIntent: DoKitIntent)

    fun addView2(doKitView: AbsDoKitView)

    fun removeViewByTag(tag: String)

    fun <T : AbsDoKitView> findView(activity: Activity?, clazz: Class<T>): AbsDoKitView?
}
