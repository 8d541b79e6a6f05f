package unnamed

import com.google.zxing.Result

/**
 * Implement this to receive the decoded scan as a ZXing Result.
 */
interface ScanResultListener {
    /**
     * 二维码扫码结果
     *
     * @param result 结果
     */
    fun onScanResult(result: Result)
}
