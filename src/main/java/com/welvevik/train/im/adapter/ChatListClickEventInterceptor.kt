package com.welvevik.train.im.adapter

/**
 *
 *
 *  聊天室列表点击事件拦截器
 *
 *
 */
interface ChatListClickEventInterceptor {
    /**
     *  是否需要拦截点击事件
     *  @param position
     */
    fun shouldIntercept(position: Int): Boolean

    /**
     *  拦截时触发回调
     *  @param position
     */
    fun onInterceptedClickEvent(position: Int)
}
