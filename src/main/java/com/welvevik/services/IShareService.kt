/*
 * Shares a link to a channel chosen by the shareWay codes 0 to 3 listed below, or shares a picture
 * built from a title, content, URL, image URI and view.
 */
package com.welvevik.services

import android.content.Context
import android.view.View

/**
 * 分享服务
 */
interface IShareService {

    /**
     * 分享链接内容
     * @param shareWay 0分享到微信好友  1分享到朋友圈  2分享到qq  3分享到qq空间
     */
    fun shareUrl(
        context: Context,
        shareWay: Int,
        shareTitle: String,
        shareContent: String,
        url: String
    )

    /**
     * 分享图片内容
     */
    fun handlePicShare(
        shareTitle: String,
        shareContent: String,
        url: String,
        imgUri: String,
        view: View,
        shareTip: String,
        fromType: Int
    )


    companion object {

        const val KEY = "iLiveService"
    }

}
