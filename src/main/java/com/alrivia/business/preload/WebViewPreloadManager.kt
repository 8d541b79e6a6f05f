/*
 * Serves as the single shared entry point for web view preloading and hands storage and state to
 * one PreloadWebViewPool. doPreload decides whether a new load is needed. The notify methods are
 * the callbacks that MergeBrowserLayout and page code use to report success, failure or teardown.
 */
package com.alrivia.business.preload

import android.view.View
import com.alrivia.business.preload.model.Business
import unnamed.Logger18
import unnamed.ThreadUtils2

class WebViewPreloadManager {
    private val mPreloadWebViewPool = PreloadWebViewPool()
    private val logger = Logger18.ofDefault()
    /**
     * 1. 当前 businessName 对应的 view 已经从 PreloadWebViewPool 中移除了，原因：走了 notifyPreloadFail
     * 2. 当前 businessName 从这个页面还没有缓存过 预加载中
     */
    fun doPreload(business: Business, force: Boolean = false) {
        // With force set, a new load starts even when a valid preloaded view exists.
        if (force) {
            doRealPreload(business)
        } else {
            val previewView = mPreloadWebViewPool.getPreloadView(business.name)
            if (previewView != null) {
                val preloadState = mPreloadWebViewPool.getPreloadState(business.name)
                // A live view is reused only when its state reports valid, and a missing state
                // also leads to a reload.
                if (preloadState?.stateValid() == true) {
                    // preload finished, skip preload again
                    logger.d(TAG, "preload has finished! businessName is ${business.name}")
                } else {
                    doRealPreload(business)
                }
            } else {
                doRealPreload(business)
            }
        }

    }

    private fun doRealPreload(business: Business) {
        // Release runs before preload in the same task, so any earlier browser for this name is
        // destroyed and its state dropped before a new one is inflated.
        ThreadUtils2.execute {
            logger.d(TAG, "begin doPreload businessName is ${business.name}")
            mPreloadWebViewPool.release(business.name)
            mPreloadWebViewPool.preload(business)
        }
    }

    fun getPreloadView(businessName: String): View? {
        return mPreloadWebViewPool.getPreloadView(businessName)
    }

    fun isCanUsePreloadView(businessName: String): Boolean {
        val preloadState = mPreloadWebViewPool.getPreloadState(businessName)
        // Returns false when the pool has no state for this name.
        return preloadState?.stateValid() ?: false
    }

    fun notifyPreloadDestroy() {
        mPreloadWebViewPool.releaseAll()
    }

    fun notifyPreloadFail(businessName: String) {
        mPreloadWebViewPool.preloadFail(businessName)
    }

    fun notifyPreloadSuccess(businessName: String) {
        mPreloadWebViewPool.preloadSuccess(businessName)
    }

    fun releasePreloadView(businessName: String) {
        mPreloadWebViewPool.release(businessName)
    }

    companion object {
        private const val TAG = "WebViewPreloadManager"
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebViewPreloadManager() }
    }

}
