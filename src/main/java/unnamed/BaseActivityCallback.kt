/*
 * Abstract callback that subclasses implement to handle activity creation and destruction and
 * foreground or background switches.
 */
package unnamed

import android.app.Activity

abstract class BaseActivityCallback : DitInterface {
    var className = this.javaClass.simpleName
    abstract fun onActivityCreated(activity: Activity?)
    abstract fun onActivityDestroyed(activity: Activity?)
    abstract fun onForeground()
    abstract fun onBackground()
}
