/*
 * Uploads one local file over HTTP for the script side and reports the outcome through a callback.
 * uploadFile copies url, method, timeout, data and header from its argument map into fields
 * inherited from RequestTask. upload then resolves the source path and passes everything to
 * httpAdapter. A 200 response forwards its data, and any other result forwards an INTERNAL_ERROR
 * model. abort calls cancel on that same httpAdapter.
 */
package com.zenvivo.android.b2c.falcon.api.request

import android.net.Uri
import com.didi.hummer.adapter.http.HttpCallback
import com.didi.hummer.adapter.http.HttpResponse
import com.google.gson.internal.LinkedTreeMap
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.file.FileSystemManager
import java.io.File

@FalconComponent("UploadFile")
class UploadFile : RequestTask() {
    private fun upload(context: FalconContext, userFilePath: String?, jsCallback: FalconCallback?) {
        val uri = Uri.parse(url)
        // The last segment of the request URL becomes the file name when the given path names a
        // directory.
        val fileName = uri.lastPathSegment
        var filePath: String? = if (userFilePath.isNullOrEmpty()) {
            "fltemp://"
        } else userFilePath
        if (filePath!!.endsWith(File.separator)) {
            filePath += fileName
        }
        val absolutePath = FileSystemManager.getAbsolutePath(
            context, filePath
        )
        // This snapshot of the final path prefixes the error message in the callback.
        val filePathTemp = filePath
        httpAdapter.upload(
            absolutePath, url, method, timeout, header, param,
            object : HttpCallback<Any> {
                override fun onResult(response: HttpResponse<Any>?) {
                    // Results that arrive after the task is destroyed are dropped, and no callback
                    // is made.
                    if (isDestroyed.get()) {
                        return
                    }
                    if (response != null && response.status == 200) {
                        jsCallback?.call(response.data)
                    } else {
                        // A null response also lands here, which gives a message of the form path:
                        // null.
                        jsCallback?.call(
                            CallBackModel(
                                ErrorInfo.INTERNAL_ERROR,
                                filePathTemp + ": " + response?.message
                            )
                        )
                    }
                }
            },
            Any::class.java
        )
    }

    @FalconApi
    override fun abort() {
        httpAdapter.cancel()
    }

    @Suppress("unused")
    @FalconApi
    fun uploadFile(context: FalconContext, params: Map<String?, Any?>?, jsCallback: FalconCallback?) {
        // A null map does nothing, and the callback is never called.
        params?.let {
            url = it["url"]?.toString()
            method = it["method"]?.toString()
            // timeout is read only as a Long, and an absent value gives 0.
            timeout = (it["timeout"] as Long?)?.toInt() ?: 0
            param = it["data"] as LinkedTreeMap<String, Any?>?
            header = it["header"] as LinkedTreeMap<String, Any?>?
            upload(context, it["filePath"]?.toString(), jsCallback)
        }
    }
}
