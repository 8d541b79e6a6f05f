package unnamed

import com.alrivia.business.discovery.perference.`AimePreferenceCardView$$Invoker`
import com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution.`WVBOrderFlowDistributionView$$Invoker`
import com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute.`WVBVolumeDistributeAndroid$$Invoker`

/**
 * Registers the app's own Hummer components and bridges with a page context that the app renders
 * itself (HomeHummerView), before the page's scripts run: the JS bridge, the TCP request and quote
 * bridges, the AiMe preference card and the volume/flow distribution views. The Hummer SDK's
 * built-in components are its own register's part (kc3).
 */
object HummerContextRegistry {

    @JvmStatic
    fun register(page: FalconPage) {
        page.registerInvoker(JsBridgeModule())
        page.registerInvoker(SendRequestBridge())
        page.registerInvoker(QuoteRequestBridgeInvoker())
        page.registerInvoker(`AimePreferenceCardView$$Invoker`())
        page.registerInvoker(`WVBVolumeDistributeAndroid$$Invoker`())
        page.registerInvoker(`WVBOrderFlowDistributionView$$Invoker`())
    }
}
