/*
 * Declares live-stream navigation and message URL building, both reached through LiveProvider.
 */
package com.welvevik.services

interface ILiveService {


    /**
     * Builds the URL for sending text, and LiveProvider turns a missing service into an empty
     * string.
     */
    fun getSendTextUrl(content: String, fid: String, sid: String, allowHtml: Boolean): String

    /**
     * @param liveId 直播id
     */
    fun gotoLivePage(liveId: String)

    /**
     * 跳转直播详情页
     *
     * @param liveId 直播id
     */
    fun goLivePage(showType: Int, liveId: String, checkIfNotVideoLive: Boolean)

    /**
     * 是否是视频直播
     */
    fun isVideoLive(showType: Int): Boolean = showType == 2

    companion object {
        const val KEY = "ILiveService"
    }
}
