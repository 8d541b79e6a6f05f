/*
 * Moves navigation requests onto the main thread: each send method posts a runnable to a lazily
 * built main-looper Handler, and that runnable calls the matching open handle method, which does
 * nothing unless a subclass overrides it. The Handler's dispatchMessage asks handleMessage first;
 * the base version runs the posted runnable itself, logs any exception, and reports the message
 * handled so the runnable does not run twice. DEFAULT logs each message and returns false, leaving
 * the runnable to the Handler's normal dispatch.
 */
package com.alrivia.business.stocksearch

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment
import com.alrivia.idea.Stock
import com.evtanix.plat.ad.idea.Advertisement

/**
 * 消息监听器
 *
 * @constructor Create empty Message handler
 */
abstract class MessageHandler : Handler.Callback {
    /**
     * Built on first send, so an instance that never sends creates no Handler; because it is bound
     * to the main looper, handle methods run on the main thread whatever thread calls send.
     */
    private val handler: Handler by lazy {
        object :
            Handler(Looper.getMainLooper(), this@MessageHandler) {

            override fun dispatchMessage(msg: Message) {
                if (this@MessageHandler.handleMessage(msg)) {
                    return
                }
                super.dispatchMessage(msg)
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun handleMessage(msg: Message): Boolean {
        // A message created by post carries its runnable as callback; a runnable that throws is
        // logged and dropped instead of crashing the main looper.
        val callback = msg.callback
        if (null != callback) {
            runCatching {
                callback.run()
            }.onFailure {
                StockSearches.logger().w(TAG, it)
            }
        }
        // True only for messages with a callback, which makes dispatchMessage return early; other
        // messages fall through to the Handler's default dispatch.
        return null != msg.callback
    }

    fun sendNavigateToAiScanFragment() {
        handler.post {
            handleNavigateToAiScanFragment()
        }
    }

    fun sendNavigateToETFHotListFragment() {
        handler.post {
            handleNavigateToETFHotListFragment()
        }
    }

    fun sendNavigateToHotListFragment() {
        handler.post {
            handleNavigateToHotListFragment()
        }
    }

    fun sendNavigateToOCRFragment(origin: Fragment) {
        handler.post {
            handleNavigateToOCRFragment(origin)
        }
    }

    fun sendNavigateToSearchFragment(fragment: Fragment, advertisement: Advertisement?) {
        handler.post {
            handleNavigateToSearchFragment(fragment, advertisement)
        }
    }

    fun sendNavigateToStockDetailFragment(origin: Fragment, searchEntity: SearchEntity) {
        handler.post {
            handleNavigateToStockDetailFragment(origin, searchEntity)
        }
    }

    fun sendNavigateToStockSearchFragment() {
        handler.post {
            handleNavigateToStockSearchFragment()
        }
    }

    fun sendNavigateToThemeDetailFragment(origin: Fragment, searchEntity: SearchEntity) {
        handler.post {
            handleNavigateToThemeDetailFragment(origin, searchEntity)
        }
    }

    fun sendNavigateToWebFragment(origin: Fragment, url: String) {
        handler.post {
            handleNavigateToWebFragment(origin, url)
        }
    }

    fun sendNavigateToStockDetailFragment(origin: Fragment, stock: Stock) {
        handler.post {
            handleNavigateToStockDetailFragment(origin, stock)
        }
    }

    open fun handleNavigateToAiScanFragment() {}
    open fun handleNavigateToETFHotListFragment() {}
    open fun handleNavigateToHotListFragment() {}
    open fun handleNavigateToOCRFragment(origin: Fragment) {}
    open fun handleNavigateToSearchFragment(fragment: Fragment, advertisement: Advertisement?) {}
    open fun handleNavigateToStockDetailFragment(
        origin: Fragment,
        searchEntity: SearchEntity,
    ) {
    }

    open fun handleNavigateToStockSearchFragment() {}
    open fun handleNavigateToThemeDetailFragment(
        origin: Fragment,
        searchEntity: SearchEntity,
    ) {
    }

    open fun handleNavigateToWebFragment(origin: Fragment, url: String) {}
    open fun handleNavigateToStockDetailFragment(origin: Fragment, stock: Stock) {}

    companion object {
        private const val TAG = "MessageHandler"
        /**
         * Returning false lets the posted runnable still run through the Handler's standard
         * dispatch, but it reaches the empty handle methods, so requests here are only logged.
         */
        val DEFAULT: MessageHandler = object : MessageHandler() {
            override fun handleMessage(msg: Message): Boolean {
                StockSearches.logger().w(TAG, "unhandled Message: $msg")
                return false
            }
        }
    }
}
