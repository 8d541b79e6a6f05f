/*
 * Tracks preloaded browser layouts and their load state, both keyed by business name. preload
 * inflates a MergeBrowserLayout from the current activity, starts its URL and keeps only a weak
 * reference to it. A layout that nothing else holds may therefore vanish and be rebuilt on a later
 * call. The success and fail callbacks update the matching PreloadState, and release destroys the
 * browser and drops both entries.
 */
package com.alrivia.business.preload

import android.view.LayoutInflater
import android.view.View
import com.alrivia.business.preload.model.Business
import com.alrivia.business.preload.model.PreloadState
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import java.lang.ref.WeakReference
import unnamed.Logger18

class PreloadWebViewPool {
    /**
     * Holds only weak references, so getPreloadView returns null once the layout has been
     * collected.
     */
    private val mPreloadWebViewPool = HashMap<String, WeakReference<MergeBrowserLayout>>()
    private val mPreloadStateMap = HashMap<String, PreloadState>()
    private val logger = Logger18.ofDefault()

    fun getPreloadState(businessName: String): PreloadState? {
        return mPreloadStateMap[businessName]
    }

    fun getPreloadView(businessName: String): View? {
        return mPreloadWebViewPool[businessName]?.get()
    }

    fun preload(business: Business) {
        val businessName = business.name
        var preloadState = mPreloadStateMap[businessName]
        if (preloadState == null) {
            preloadState = PreloadState()
            mPreloadStateMap[businessName] = preloadState
        }
        // Skips all work while this name's state carries the failed flag.
        if (preloadState.preLoadFailed) {
            logger.i(TAG, "preload state is failed, businessName is $businessName")
            return
        }
        val browserRef = mPreloadWebViewPool[businessName]
        // A missing entry and a collected reference both lead to a fresh inflation.
        if (browserRef?.get() == null) {
            preloadState.preLoadFinished = false
            preloadState.preLoadFailed = false
            // With no current activity nothing is inflated, yet the freshly reset state stays in
            // the map.
            val activity = MiddlewareProxy.getCurrentActivity()
            if (activity != null) {
                val preLoadLayout =
                    LayoutInflater.from(activity).inflate(R.layout.page_common_browser_new, null)
                var preloadBrowser: MergeBrowserLayout? = null
                // If the inflated root is not a MergeBrowserLayout, no URL is loaded and nothing
                // enters the pool.
                if (preLoadLayout is MergeBrowserLayout) {
                    preloadBrowser = preLoadLayout
                }
                val preloadUrl = business.url
                logger.d(TAG, "preloadUrl is $preloadUrl")
                preloadBrowser?.run {
                    preloadUrl(businessName, preloadUrl)
                    mPreloadWebViewPool[businessName] = WeakReference(this)
                }
            }
        }
    }

    fun preloadFail(businessName: String) {
        logger.i(TAG, "preload failed, businessName is $businessName")
        mPreloadStateMap[businessName]?.preLoadFailed = true
        release(businessName)
    }

    fun preloadSuccess(businessName: String) {
        logger.i(TAG, "preload success, businessName is $businessName")
        mPreloadStateMap[businessName]?.preLoadFinished = true
    }

    fun release(businessName: String) {
        // Flags are cleared before removal, so any caller still holding this PreloadState sees it
        // as neither finished nor failed.
        mPreloadStateMap[businessName]?.preLoadFailed = false
        mPreloadStateMap[businessName]?.preLoadFinished = false
        mPreloadWebViewPool[businessName]?.get()?.destroyBrowser()
        mPreloadWebViewPool.remove(businessName)
        mPreloadStateMap.remove(businessName)
    }

    /**
     * Only names present in the web view pool are released, and state entries without a pool entry
     * are left in place.
     */
    fun releaseAll() {
        // release() removes entries, so iterate over a copy of the keys
        for (name in mPreloadWebViewPool.keys.toList()) {
            release(name)
        }
    }

    companion object {
        private const val TAG = "PreloadWebViewPool"

    }
}
