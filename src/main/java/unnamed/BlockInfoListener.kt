package unnamed

import com.evtanix.android.monitor.block.api.BlockInfo

/**
 * 阻塞信息处理器
 * 用于处理给定的卡顿信息。
 */
interface BlockInfoListener {
    /**
     * 接收卡顿信息.
     *
     * @param blockInfo 卡顿信息.
     */
    fun onBlockInfo(blockInfo: BlockInfo)
}
