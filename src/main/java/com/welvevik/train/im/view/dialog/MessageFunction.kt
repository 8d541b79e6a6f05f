/*
 * Lists the actions for the chat message popup menu, each pairing a title string resource with an
 * icon drawable resource; MessageFunctionAdapter binds a list of them into rows.
 */
package com.welvevik.train.im.view.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import unnamed.DrawableResourceIds2
import unnamed.StringRes2

/**
 * Declaration order fixes the ordinals only; the menu shows whatever subset and order the caller
 * passes to the adapter.
 */
enum class MessageFunction(
    @StringRes val title: Int, @DrawableRes val icon: Int
) {
    LIKE(StringRes2.tg_str_click_like, DrawableResourceIds2.tgchat_icon_popup_like),
    UNLIKE(StringRes2.tg_str_click_unlike, DrawableResourceIds2.tgchat_icon_popup_unlike),
    REPLY(StringRes2.tg_str_reply_huifu, DrawableResourceIds2.tgchat_icon_popup_reply),
    COPY(StringRes2.tg_str_copy, DrawableResourceIds2.tgchat_icon_popup_im_copy),
    RECALL(StringRes2.tg_str_recall, DrawableResourceIds2.tgchat_icon_popup_rechat),
    REPORT(StringRes2.tg_str_report, DrawableResourceIds2.tgchat_icon_popup_im_report),
    LOCATE(StringRes2.tg_str_location_chat, DrawableResourceIds2.tgchat_icon_popup_location),
    BLOCK(StringRes2.tg_str_add_to_black_list, DrawableResourceIds2.tgchat_icon_popup_im_block)
}
