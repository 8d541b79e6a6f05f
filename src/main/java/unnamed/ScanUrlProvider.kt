/*
 * Registered through the router as the IHttpApi implementation. It supplies the OCR and
 * file-upload URLs from string resources of the given context.
 */
package unnamed

import android.content.Context
import com.sankuai.waimai.router.annotation.RouterService
import com.zenvivo.ocrlib.request.IHttpApi

@RouterService(interfaces = [IHttpApi::class])
class ScanUrlProvider : OcrApiClient() {

    override fun getOcrUrl(context: Context) = context.getString(R.string.hx_scan_url_ocr_test)

    override fun getUploadFileUrl(context: Context) =
        context.getString(R.string.hx_scan_url_upload_file_test)
}
