/*
 * Uploads an avatar image file, and the optional callback receives a nullable String result.
 */
package com.welvevik.services

import java.io.File

/**
 * 文档上传服务
 */
interface IFileUploadFileService {


    // 上传头像
    fun uploadAvatar(imageFile: File, callback: ((String?) -> Unit)? = null)


    companion object {

        const val KEY = "IUploadFileService"
    }

}
