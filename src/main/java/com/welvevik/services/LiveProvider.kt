/*
 * Forwards live-page navigation and send-URL building to the located ILiveService. Without one,
 * navigation does nothing and getSendTextUrl returns an empty string.
 */
package com.welvevik.services

import unnamed.ServiceLocator3

object LiveProvider {

    /**
     * Fixed when LiveProvider is first accessed.
     */
    private val service: ILiveService? = ServiceLocator3.getService(ILiveService::class.java, ILiveService.KEY)

    @JvmStatic
    fun gotoLivePage(liveId: String) {
        service?.gotoLivePage(liveId)
    }
    @JvmStatic
    fun goLivePage(showType: Int, liveId: String, checkIfNotVideoLive: Boolean) {
        service?.goLivePage(showType, liveId, checkIfNotVideoLive)
    }
    @JvmStatic
    fun getSendTextUrl(content: String, fid: String, sid: String, allowHtml: Boolean) =
        service?.getSendTextUrl(content, fid, sid, allowHtml) ?: ""

}
