/*
 * Exposes hardware, unique, other and private configuration objects, plus a send flag and a
 * compression-support flag.
 */
package unnamed

interface ConfigProvider2 {
    fun getHardwareConfig(): HardwareConfig
    fun getUniqueConfig(): UniqueConfig
    fun getOtherConfig(): OtherConfig
    fun isSendConfig(): Boolean
    fun getPrivateConfig(): PrivateConfig
    val isSupportSnappy: Boolean // 是否支持压缩算法
}
