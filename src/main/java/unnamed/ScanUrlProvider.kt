package unnamed

import android.content.Context
import com.sankuai.waimai.router.annotation.RouterService

/**
 * Registered with the router as the ScanApiClient implementation. Both URLs come from the test
 * string resources.
 */
@RouterService(interfaces = [ScanApiClient::class])
class ScanUrlProvider : OcrApiClient() {

    override fun getOcrUrl(context: Context) = context.getString(R.string.hx_scan_url_ocr_test)

    override fun getUploadFileUrl(context: Context) =
        context.getString(R.string.hx_scan_url_upload_file_test)
}
