package com.welvevik.train.im.view.dialog

import com.welvevik.train.im.model.IMGroupActivityInfo

/**
 * IM群活动通知回调
 */
fun interface OnIMGroupActivityInfoCallback {

    /**
     * 获取IM群活动信息
     * @param data 活动信息
     */
    fun onResponse(data: IMGroupActivityInfo)
}
