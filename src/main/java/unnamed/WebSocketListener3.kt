/*
 * Listener contract called with the connection and text package when a text message arrives.
 */
package unnamed

import com.didichuxing.doraemonkit.kit.connect.data.TextPackage

/**
 *
 * @Description: ws监听器 <br/>
 */
interface WebSocketListener3 {
    
    fun onTextMessage(webSocket: WebSocketConnection, textPackage: TextPackage)
    
}
