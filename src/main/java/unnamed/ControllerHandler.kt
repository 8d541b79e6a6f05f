/*
 * Routes command messages on the given looper to listeners registered per command id. A listener
 * must be registered before a message for its id arrives, or that message is dropped.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray

class ControllerHandler(looper: Looper) : Handler(looper) {
    @JvmField
    val controllers = SparseArray<ParamModelListener>()

    companion object {
        const val HANDLE_COMMAND = 1
    }

    fun registerController(key: Int, controllerI: ParamModelListener) {
        // The first registration for a key wins, and later ones with the same key are ignored.
        if (controllers.indexOfKey(key) < 0) {
            controllers.put(key, controllerI)
        }
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            HANDLE_COMMAND -> {
                val fg = msg.obj as CommandParam
                val key = fg.commandId
                val qh = controllers[key]
                qh?.onParamModel(fg)
            }
        }
    }
}
