/*
 * Holds fixed payment request parameters and an optional callback, plus resultText and resultUrl,
 * which start null and stay writable.
 */
package unnamed

data class PayInfo(
    val sid: String,
    val month: String,
    val day: String,
    val acId: String,
    val channel: String,
    val ext: String,
    val googleId: String,
    val planId: String,
    val offerId: String?,
    /**
     * 是否是订阅型
     */
    val isSub: Boolean,

    /**
     * 带监听
     */
    val callback: PayCallback?
) {
    var resultText: String? = null
    var resultUrl: String? = null
}
