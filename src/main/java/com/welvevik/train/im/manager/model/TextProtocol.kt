/*
 * Open base for text messages: push text is the content with HTML markup removed, or empty for
 * empty content, and a missing receipt flag counts as false.
 */
package com.welvevik.train.im.manager.model

import android.text.Html
import android.text.TextUtils
import androidx.annotation.Keep

@Keep
open class TextProtocol(
      private val content: String,
      open val atUser: List<At>?,
      open val topicNameList: List<String>?,
      open val replyContent: String?,
      open val replyPid: Long?,
      open val needReceipt: Boolean?
) : BaseProtocol() {

    override fun content() = content

    override fun needReadReceipt(): Boolean {
        return needReceipt ?: false
    }

    override fun pushContent(): String {
        // Html.fromHtml parses the markup into styled text, and toString keeps only the visible
        // characters, so "<b>hi</b>" becomes "hi".
        return if (!TextUtils.isEmpty(content())) Html.fromHtml(content()).toString() else ""
    }

    private var pushContent: String

    init {
        pushContent = pushContent()
    }
}
