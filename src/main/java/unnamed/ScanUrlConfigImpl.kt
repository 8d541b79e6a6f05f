/*
 * Router-registered OCR client whose OCR and file-upload URLs are both read from string resources
 * through the given context.
 */
package unnamed

import android.content.Context
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class ScanUrlConfigImpl : OcrApiClient() {
    override fun getOcrUrl(context: Context): String {
        return context.getString(R.string.hx_scan_url_ocr_test)
    }

    override fun getUploadFileUrl(context: Context): String {
        return context.getString(R.string.hx_scan_url_upload_file_test)
    }
}
