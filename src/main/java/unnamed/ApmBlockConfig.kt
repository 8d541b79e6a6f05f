/*
 * Supplies FileSender settings for block logs: the apm-block folder under a shared base path, the
 * "block_" tag, a cache limit of 8 and no retries.
 */
package unnamed

/**
 * 卡顿日志的文件配置
 */
class ApmBlockConfig : FileSender() {
    override val dirPath: String
        get() = "${GlobalStringHolder.firstValue}/apm-block/"

    override val uploadUrl: String?
        get() = ApmUrls.getInstance().hungLogUrl
    override val tag: String
        get() = "block_"
    override val maxCacheTime: Int
        get() = 8
    override val retryCount: Int
        get() = 0
}
