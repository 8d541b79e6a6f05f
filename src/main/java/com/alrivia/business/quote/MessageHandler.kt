/*
 * Moves navigation requests onto the main thread: each send method posts a lambda to a main-looper
 * Handler that is built lazily on first use. That Handler's dispatchMessage first offers the
 * message to handleMessage, which runs any posted callback and logs its exception instead of
 * letting it propagate. Subclasses override the open handle methods to do the actual navigation,
 * and the base versions do nothing. DEFAULT overrides handleMessage so that it only logs and
 * returns false, which leaves posted callbacks to the standard Handler dispatch to run.
 */
package com.alrivia.business.quote

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment

abstract class MessageHandler : Handler.Callback {
    private val handler: Handler by lazy {
        object : Handler(Looper.getMainLooper(), this@MessageHandler) {
            override fun dispatchMessage(msg: Message) {
                // Let the MessageHandler run posted callbacks before the default dispatch
                if (this@MessageHandler.handleMessage(msg)) {
                    return
                }
                // Reached only when handleMessage returned false; the standard dispatch then runs
                // msg.callback, or else the Callback given to the constructor, which is this same
                // MessageHandler.
                super.dispatchMessage(msg)
            }
        }
    }

    /**
     * Returns right away, and the matching handle method runs later on the main thread with the
     * same fragment.
     */
    fun sendNavigateToAIRobot(fragment: Fragment) {
        handler.post { handleNavigateToAIRobot(fragment) }
    }

    fun sendNavigateToUserCenterFragment(fragment: Fragment) {
        handler.post { handleNavigateToUserCenterFragment(fragment) }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun handleMessage(msg: Message): Boolean {
        val callback = msg.callback
        if (callback != null) {
            try {
                callback.run()
            } catch (e: Exception) {
                Quotes.logger().w(TAG, e)
            }
            // Returning true even after an exception makes dispatchMessage return early, so
            // super.dispatchMessage never runs the callback a second time.
            return true
        }

        return false
    }

    open fun handleNavigateToAIRobot(fragment: Fragment) {
    }

    open fun handleNavigateToUserCenterFragment(fragment: Fragment) {
    }

    companion object {
        private const val TAG = "MessageHandler"

        @JvmField
        val DEFAULT: MessageHandler =
            object : MessageHandler() {
                override fun handleMessage(msg: Message): Boolean {
                    Quotes.logger().w(TAG, "unhandled Message: $msg")
                    return false
                }
            }
    }
}
