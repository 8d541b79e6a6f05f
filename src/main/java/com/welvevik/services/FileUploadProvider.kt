/*
 * Forwards uploadAvatar to IFileUploadFileService, looked up under the name "IUploadFileService".
 * With no service, the callback is not invoked.
 */
package com.welvevik.services

import java.io.File

import unnamed.ServiceLocator3

object FileUploadProvider {
    /**
     * 统一的服务初始方式
     */
    private val service =
        ServiceLocator3.getService(IFileUploadFileService::class.java, "IUploadFileService")

    @JvmStatic
    fun uploadAvatar(imageFile: File, callback: ((String?) -> Unit)? = null) = service?.uploadAvatar(imageFile, callback)
}
