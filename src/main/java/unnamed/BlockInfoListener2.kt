/*
 * Callback interface through which BlockInfo reports reach a listener.
 */
package unnamed

import com.evtanix.android.monitor.block.api.BlockInfo

interface BlockInfoListener2 {
    fun onBlockInfo(blockInfo: BlockInfo)
}
