/*
 * Lists the share targets, each tied to a fixed integer code held in channelCode.
 */
package com.evtanix.android.component.share

enum class ShareChannel(val channelCode: Int) {
    /**
     * 保存到本地
     */
    SaveLocal(7),

    /**
     * 系统默认分享
     */
    System(9),

    /**
     * 脸书
     */
    FaceBook(21),

    /**
     * 推特
     */
    Twitter(22),

    /**
     * WhatsApp
     */
    WhatsApp(23);
}
