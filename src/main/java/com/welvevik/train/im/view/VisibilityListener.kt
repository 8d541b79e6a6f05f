/*
 * Callback that receives true when shown and false when hidden.
 */
package com.welvevik.train.im.view

/** 可见性改变监听器 */
interface VisibilityListener {
    fun onVisibilityChange(show:Boolean)
}
