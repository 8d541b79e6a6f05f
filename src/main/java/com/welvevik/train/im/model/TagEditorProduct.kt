/*
 * Models a product link whose toString renders an image tag, then an anchor to url labelled by
 * desc (or by url if desc is empty), with a zero-width space after every character.
 */
package com.welvevik.train.im.model

import com.google.gson.annotations.SerializedName

data class TagEditorProduct(
    @SerializedName(value = "productName") val name: String = "",
    @SerializedName(value = "productUrl") val url: String = "",
    var desc: String = "点击订阅服务",
    var selected: Boolean = false
) {

    override fun toString(): String {
        return buildString {
            append("<img src='link'/>")
            append("<a href='$url'>")
            append((if (desc.isNotEmpty()) desc else url).sliceMap())
            append("</a>")
        }
    }

    companion object {
        @JvmStatic
        fun appDownload() = TagEditorProduct(
            name = "股市教练APP",
            url = "http://link.example/app",
            desc = "点击下载股市教练APP",
            selected = false
        )
    }

}

/**
 * 在每个字符后插入零宽空格
 */
fun String.sliceMap(): String {
    // "ab" becomes a, zero-width space, b, zero-width space, and an empty string becomes one
    // zero-width space.
    return toCharArray().joinToString("\u200b") + "\u200b"
}
