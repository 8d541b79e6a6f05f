package com.welvevik.train.im.fragment

import android.widget.ImageView
import androidx.annotation.DrawableRes
import unnamed.DrawableResourceIds2

/**
 * 功能
 * @param name 名称
 * @param iconUrl 图标url
 * @param iconRes 图标资源
 * @param link 链接
 * @param action 点击事件处理
 */
data class IMChatFunc(val name: String, val iconUrl: String? = null, @DrawableRes val iconRes: Int = DrawableResourceIds2.tgchat_icon_my_service, val link: String? = null, val action: ((func: String?, image: ImageView) -> Unit)? = defaultAction) {
    /**
     * Equality uses name only, so sets or distinct keep one entry per name.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is IMChatFunc && other.name == this.name
    }

    /**
     * Matches equals by hashing only the name.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }
}
