package unnamed

/**
 * Only type and the var fields can change after construction; batch size, retries, timeout, delay
 * and storage limits are fixed for every instance.
 */
class ExceptionLogConfig(
        /**
         * 埋点类型
         */
        var type: Int
){

    /**
     * 单次批量上传的记录上限，默认50
     */
    val batchSize: Int = 50

    /**
     * 上传时单次请求超时时间，单位 ms
     */
    val timeoutMillis: Int = 30 * 1000

    /**
     * 每批异常日志上传失败时重试次数，默认 3
     */
    val retryCount: Int = 3

    /**
     * 上传前的等待时间，单位 ms，默认 5000。
     */
    val delayMillis: Long = 5 * 1000

    /**
     * 上传地址，默认统一为 /hx-monitor/exception-log
     */
    var logPath: String = "/hx-monitor/exception-log"

    /**
     * 异常日志本地存储条数上限，默认 10
     */
    val maxLogCount: Int = 10

    /**
     * 异常日志本地存储过期时间，默认 1 天，单位 ms
     */
    val expireMillis: Long = 24 * 60 * 60 * 1000

    /**
     * 基础信息，初始化时取自 BaseInfoUploader，取不到时为空字符串
     */
    var deviceId : String = ""

    /**
     * 此埋点类型单独使用的 Tag，默认为 null
     */
    var customTag: String? = null

    init {
        // Read once at construction, so a later change to encryptedBaseInfo is not picked up; null
        // becomes an empty string.
        deviceId = BaseInfoUploader.getEncryptedBaseInfo() ?: ""
    }

    companion object
}
