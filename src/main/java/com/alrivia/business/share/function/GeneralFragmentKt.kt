/*
 * Turns SharePayload's callback-based share() into a LiveFuture<Bundle>. Success posts the result
 * Bundle. A failure posts a ShareException holding the code and message, which
 * GeneralFragment.onShareFailed later examines by code.
 */
@file:JvmName("GeneralFragmentKt")

package com.alrivia.business.share.function

import android.os.Bundle
import com.alrivia.business.common.lifecycle.asFuture
import com.alrivia.business.common.lifecycle.postException
import com.alrivia.business.common.lifecycle.postValue
import com.alrivia.lifecycle.LiveFuture
import unnamed.MutableLiveOptional
import unnamed.Callback2
import unnamed.SharePayload

fun SharePayload.sendAsync(): LiveFuture<Bundle> {
    // Each call creates its own holder, so every send resolves its own future.
    val data = MutableLiveOptional.newInstance<Bundle>()
    share(object : Callback2<Bundle> {
        override fun onFailed(code: Int, message: String) {
            data.postException(ShareException(code, message))
        }

        override fun onSucceed(result: Bundle) {
            data.postValue(result)
        }

        fun onCompleted() {}

        fun onStarted() {}
    })
    return data.asFuture()
}
