/*
 * Forwards avatar uploads to a new UploadAvatar instance, passing null as the middle argument and
 * the caller's callback, whose nullable String parameter carries the URL.
 */
package com.alrivia.business.im

import com.alrivia.business.im.repo.UploadAvatar
import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.IFileUploadFileService
import java.io.File

@RouterService
class FileUploadService : IFileUploadFileService {

    override fun uploadAvatar(
        imageFile: File,
        call: ((url: String?) -> Unit)?
    ) {
        UploadAvatar().uploadAvatar(imageFile, null, call)
    }
}
