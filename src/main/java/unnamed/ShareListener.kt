/*
 * Callbacks through which an H5 page asks the host to use native system sharing.
 */
package unnamed

import android.view.View

interface ShareListener {
    /**
     * H5 调用系统分享
     */
    fun nativeShare(shareJson: String, webview: View?)

    /**
     * 设置系统分享的点击事件监听
     */
    fun shareEvent(activity: String, webview: View?)
}
