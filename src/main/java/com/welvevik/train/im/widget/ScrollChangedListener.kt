/*
 * Callback that receives a view's new horizontal and vertical scroll offsets.
 */
package com.welvevik.train.im.widget

// 自定义接口
interface ScrollChangedListener {
    fun scrollChanged(scrollX: Int, scrollY: Int)
}
