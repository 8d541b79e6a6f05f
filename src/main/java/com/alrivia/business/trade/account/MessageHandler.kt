/*
 * Runs navigation requests on the main thread and lets subclasses decide what navigation means.
 * Posted work goes to a lazily built main-looper Handler whose dispatch first asks this object's
 * handleMessage. The base handleMessage runs a message's callback, logs any Throwable instead of
 * letting it escape, and reports whether a callback existed.
 */
package com.alrivia.business.trade.account

import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment

abstract class MessageHandler : android.os.Handler.Callback {

    open fun handleNavigateToWebFragment(origin: Fragment, url: String) {}

    internal fun sendNavigateToWebFragment(origin: Fragment, url: String) {
        // Runs asynchronously, so callers must not expect the override to have run when this
        // returns.
        handler.post {
            handleNavigateToWebFragment(origin, url)
        }
    }

    private val handler by lazy {
        object : android.os.Handler(Looper.getMainLooper(), this) {
            override fun dispatchMessage(msg: Message) {
                // True means the callback already ran here, so super.dispatchMessage is skipped
                // and the Runnable does not run twice.
                if (this@MessageHandler.handleMessage(msg)) {
                    return
                }
                super.dispatchMessage(msg)
            }
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        msg.callback?.let {
            try {
                it.run()
            } catch (e: Throwable) {
                Accounts.logger().w(TAG, e)
            }
        }
        // Messages without a callback return false, so standard Handler dispatch still sees them.
        return msg.callback != null
    }

    companion object {
        private const val TAG = "MessageHandler"

        /**
         * Logs every message and returns false, so posted runnables run through the standard
         * Handler path instead of the caught one above.
         */
        internal val DEFAULT: MessageHandler by lazy {
            object : MessageHandler() {
                override fun handleMessage(msg: Message): Boolean {
                    Accounts.logger().w(TAG, "unhandled Message: $msg")
                    return false
                }
            }
        }
    }

}
