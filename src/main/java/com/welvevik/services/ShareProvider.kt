/*
 * Forwards URL sharing and picture sharing to an IShareService looked up under the name
 * "iLiveService". With no service, both calls do nothing and return null.
 */
package com.welvevik.services

import android.content.Context
import android.view.View
import unnamed.ServiceLocator3

object ShareProvider {
    private val service = ServiceLocator3.getService(IShareService::class.java, "iLiveService")

    @JvmStatic
    fun shareUrl(
        context: Context,
        shareWay: Int,
        shareTitle: String, shareContent: String, url: String
    ) = service?.shareUrl(context, shareWay, shareTitle, shareContent, url)

    /**
     * Every argument, including the view and fromType, reaches the service unchanged.
     */
    @JvmStatic
    fun handlePicShare(
        shareTitle: String, shareContent: String, url: String, imgUri: String, view: View,
        shareTip: String, fromType: Int
    ) = service?.handlePicShare(shareTitle, shareContent, url, imgUri, view, shareTip, fromType)

}
