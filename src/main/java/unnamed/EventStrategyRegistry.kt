package unnamed

import com.evtanix.android.monitor.customize.stragety.EventStrategyBean
import java.util.concurrent.ConcurrentHashMap

object EventStrategyRegistry {

    /**
     * Concurrent map, so puts and lookups may happen on different threads without extra locking.
     */
    private val strategies: ConcurrentHashMap<String, EventStrategyBean> = ConcurrentHashMap()

    /**
     * 以 eventId 为 key 存储策略对象。
     */
    fun putStrategy(eventId: String, bean: EventStrategyBean) {
        // A later put for the same eventId replaces the earlier strategy.
        strategies[eventId] = bean
    }

    /**
     * 根据 eventId 查询对应的策略对象，找不到返回 null。
     */
    fun getStrategy(eventId: String): EventStrategyBean? = strategies[eventId]

    /**
     * 判断某个 eventId 对应的功能是否开启。未找到或关闭时均返回 false。
     */
    fun isEventOpen(eventId: String): Boolean = strategies[eventId]?.isOpen == true

    /** 当前已存储的 eventId 数量。 */
    fun count(): Int = strategies.size
}
