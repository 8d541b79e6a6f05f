/*
 * Blocks chat list clicks while the page is in watch mode and shows a short toast explaining why.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.adapter.ChatListClickEventInterceptor
import com.welvevik.train.utils.ToastUtils
import unnamed.StringRes2

class IMGroupChatAdapterInterceptor(
    private val page: IMGroupChatPage,
) : ChatListClickEventInterceptor {
    /**
     * Every position is treated the same: only a mWatchMode of exactly 1 intercepts, and any other
     * value lets the click through.
     */
    override fun shouldIntercept(position: Int): Boolean {
        return page.mWatchMode == 1
    }

    override fun onInterceptedClickEvent(position: Int) {
        // The safe call passes null text when the page has no context.
        ToastUtils.showShortToast(
            page.context,
            page.context?.getString(StringRes2.tg_str_im_watch_mode_tips)
        )
    }
}
