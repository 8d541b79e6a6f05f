/*
 * Contract for sending an H5 TCP request tied to a view, answered through a callback.
 */
package unnamed

import android.view.View

interface H5TcpRequestSender {
    fun sendH5TCPRequest(view: View, url: String?, callback: HttpCallback4, option: UrlEncodeOption?)
}
