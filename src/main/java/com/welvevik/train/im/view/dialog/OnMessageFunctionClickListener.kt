/*
 * Callback that receives the message function whose cell was tapped.
 */
package com.welvevik.train.im.view.dialog

fun interface OnMessageFunctionClickListener {
    fun onMessageFuncClick(func: MessageFunction)
}
