/*
 * Starts the block monitor plugin if HxMonitor provides one. The label provider and the block
 * listener are set before start is called, and each reported block is written to the debug log.
 * With no monitor instance or no plugin, nothing is registered or started.
 */
package unnamed

import com.evtanix.android.monitor.block.HXBlockMonitorPlugin
import com.evtanix.android.monitor.block.api.BlockInfo

public class BlockMonitorLauncher {

    fun startMonitor() {
        val blockMonitor: BlockMonitor2? =
            HxMonitor.instance?.getPluginByClass(HXBlockMonitorPlugin::class.java)
        if (blockMonitor != null) {
            registerInfoProvider(blockMonitor)
            registerBlockListener(blockMonitor)
            blockMonitor.start()
        }
    }

    fun registerBlockListener(monitor: BlockMonitor2) {
        monitor.setBlockCallback(object : BlockInfoListener {
            override fun onBlockInfo(blockInfo: BlockInfo) {
                Logger18.ofDefault().d(TAG, "block happened:$blockInfo")
            }
        })
    }

    fun registerInfoProvider(monitor: BlockMonitor2) {
        monitor.setLoggerProvider(object : LabelProvider {
            override fun getTitle(): String? {
                return ""
            }

            override fun getSubtitle(): String? {
                // The subtitle is the device id as text, and the title above is always empty.
                return "${CommonUtils.getDeviceId()}"
            }
        })
    }

    companion object {
        private const val TAG = "APMBlockLauncher"
    }
}
