package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

import com.welvevik.services.ApplicationProvider
import com.welvevik.train.im.h5.isAlriViaClient

import unnamed.StringResources

@Keep
data class ImageProtocol(
    var img: List<String>,
    var widths: List<Int>? = null,
    var heights: List<Int>? = null
) : BaseProtocol() {
    // Push text captured at construction so it is serialized with the message
    private var pushContent: String = pushContent()

    /**
     * When isAlriViaClient() is false this yields "[图片消息]"; otherwise the localized photo string
     * wrapped in brackets.
     */
    override fun content(): String {
        return StringBuilder().append('[').run {
            append(
                if (isAlriViaClient()) {
                    ApplicationProvider.provide()
                        .getString(StringResources.alrivia_chatpage_message_photo)
                } else {
                    "图片消息"
                }
            )
        }.append(']').toString()
    }

    /**
     * 更新 url
     */
    fun newUrl(url: String) {
        // Replaces all images with one URL; widths and heights are left unchanged.
        this.img = listOf(url)
    }

    /**
     * 推送内容
     */
    override fun pushContent(): String {
        // The push text is the same bracketed label.
        return content()
    }
}
