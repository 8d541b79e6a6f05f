/*
 * Supplies a share Uri for the wrapped file, recomputing it through SocialFileUtil on every read.
 */
package unnamed

import android.net.Uri
import java.io.File

/**
 * 文件类型的uri资源
 *
 */
class FileUriSource constructor(val file: File) : UriSource() {

    override val uri: Uri?
        get() {
            return  SocialFileUtil.getShareUri(SocialFileUtil.toSafeFile(file))
        }
}
