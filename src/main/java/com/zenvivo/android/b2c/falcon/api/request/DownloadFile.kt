/*
 * Downloads the current url into a file through the inherited HTTP adapter and reports the saved
 * path to the script callback. downloadFile copies the map's entries into the RequestTask
 * properties, whose setters normalize them, then calls download. download derives a target path,
 * rejects any ".." segment, resolves it through FileSystemManager and starts the transfer.
 * Exceptions along this path, including the path rejection, are caught and reported as
 * INTERNAL_ERROR.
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
import java.util.HashMap
import java.util.UUID

@FalconComponent("DownloadFile")
class DownloadFile : RequestTask() {

    /**
     * 下载文件
     *
     * @param userFilePath 用户指定的文件保存地址
     */
    private fun download(context: FalconContext, userFilePath: String?, jsCallback: FalconCallback?) {
        val uri = Uri.parse(url)
        val fileName = uri.lastPathSegment?.let { File(it).name }
        var userPath = userFilePath
        if (userPath.isNullOrEmpty()) {
            userPath = "fltemp://"
        }
        if (userPath.endsWith(File.separator)) {
            userPath += if (fileName.isNullOrEmpty()) UUID.randomUUID().toString() else fileName
        }
        require(!hasParentSegment(userPath)) { "$userPath: invalid file path" }

        val path = FileSystemManager.getAbsolutePath(context, userPath)
        // The callback reports this user-facing path, not the resolved absolute one.
        val filePath = userPath
        httpAdapter.download(path, url, method, timeout, header, param, object : HttpCallback<Any?> {
            override fun onResult(response: HttpResponse<Any?>?) {
                if (isDestroyed.get()) return
                // Only status 200 counts as success; any other status or a null response yields an
                // error with the path and the response message.
                if (response != null && response.status == 200) {
                    val map = HashMap<String, String>()
                    map["filePath"] = filePath
                    jsCallback?.call(map)
                } else {
                    jsCallback?.call(CallBackModel(ErrorInfo.INTERNAL_ERROR, "$filePath: ${response?.message}"))
                }
            }
        }, Any::class.java)
    }

    private fun hasParentSegment(path: String): Boolean =
        path.substringAfter("://").split('/', '\\').any { it == ".." }

    @FalconApi
    override fun abort() {
        super.abort()
    }

    @FalconApi
    fun downloadFile(context: FalconContext, params: Map<String, Any?>?, jsCallback: FalconCallback?) {
        // A null map returns without any callback.
        if (params != null) {
            try {
                url = params["url"]?.toString()
                method = params["method"]?.toString()
                // timeout must be a Long or absent; another type makes the cast throw, which the
                // catch reports. Absent or zero becomes 60000 through the setter.
                timeout = (params["timeout"] as Long?)?.toInt() ?: 0
                param = params["data"] as LinkedTreeMap<String, Any?>?
                header = params["header"] as LinkedTreeMap<String, Any?>?
                download(context, params["filePath"]?.toString(), jsCallback)
            } catch (e: Throwable) {
                jsCallback?.call(CallBackModel(ErrorInfo.INTERNAL_ERROR, e.message))
            }
        }
    }

}
