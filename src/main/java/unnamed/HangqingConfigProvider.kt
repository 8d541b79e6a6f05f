/*
 * Serves hangqing configuration to the router by delegating to DeviceInfoConfig. Each getter calls
 * createConfigProvider again, so values are read afresh on every call and nothing is cached here.
 * The inner version is a fixed string.
 */
package unnamed

import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class HangqingConfigProvider : ConfigProvider2 {

    private val hangqingConfigManager = DeviceInfoConfig(AppContext.getContext())

    override fun getHardwareConfig(): HardwareConfig {
        return hangqingConfigManager.createConfigProvider().getHardwareConfig()
    }

    override fun getPrivateConfig(): PrivateConfig {
        return hangqingConfigManager.createConfigProvider().getPrivateConfig()
    }

    override fun getUniqueConfig(): UniqueConfig {
        return hangqingConfigManager.createConfigProvider().getUniqueConfig()
    }

    override fun getOtherConfig(): OtherConfig {
        return hangqingConfigManager.createConfigProvider().getOtherConfig()
    }

    fun getAppInnerVersionConfig(): String {
        return "LHSG037.08.47204.4.6.0"
    }

    override fun isSendConfig(): Boolean {
        return hangqingConfigManager.createConfigProvider().isSendConfig()
    }

    override val isSupportSnappy: Boolean
        get() = hangqingConfigManager.createConfigProvider().isSupportSnappy

    override fun toString(): String {
        // Calls every getter to build a debug description, so a single call creates several config
        // providers.
        return "isSendConfi=" + this.isSendConfig() + "isSupportSnappy=" + this.isSupportSnappy + "\ngetHardwareConfig=" + this.getHardwareConfig() + "\ngetPrivateConfig=" + this.getPrivateConfig() + "\ngetUniqueConfig=" + this.getUniqueConfig() + "\ngetOtherConfig=" + this.getOtherConfig() + "\ngetAppInnerVersionConfig=" + this.getAppInnerVersionConfig()
    }
}
