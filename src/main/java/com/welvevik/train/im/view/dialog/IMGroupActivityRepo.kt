/*
 * Fetches a group's activity info over HTTP and hands the parsed IMGroupActivityInfo to a
 * callback; close cancels any request still pending under this class's tag.
 */
package com.welvevik.train.im.view.dialog

import android.content.Context

import com.welvevik.train.TrainBaseData
import com.welvevik.train.im.model.IMGroupActivityInfo
import com.welvevik.train.utils.net.SimpleHttpCallback
import com.welvevik.train.utils.string
import com.welvevik.train.utils.net.STOkHttpTools

import java.io.Closeable

import unnamed.StringRes2

class IMGroupActivityRepo : Closeable {
    private val TAG = "IMGroupActivityRepo"

    override fun close() {
        STOkHttpTools.cancelByTag(TAG)
    }

    fun getActivityInfo(context: Context, gid: String, callback: OnIMGroupActivityInfoCallback) {
        // Returns silently when the URL resource resolves to null, so the callback is never called
        // in that case.
        val url = context.string(StringRes2.tg_url_get_group_activity_info) ?: return
        STOkHttpTools.get(url, hashMapOf("gid" to gid),
            object : SimpleHttpCallback() {
                override fun onResponse(response: String) {
                    TrainBaseData().run {
                        parse(response)
                        // The callback fires only for a successful response whose result parses to
                        // non-null; failures and unparseable results are dropped without notice.
                        if (isSuccess) {
                            IMGroupActivityInfo.parse(result)?.let {
                                callback.onResponse(it)
                            }
                        }
                    }
                }
            }, TAG)
    }

}
