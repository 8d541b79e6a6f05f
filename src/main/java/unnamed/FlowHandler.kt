package unnamed

import kotlin.coroutines.Continuation

/**
 * 流程处理器抽象
 */
abstract class FlowHandler<F> {
    /**
     * 是否可处理该 flow
     */
    abstract fun canHandle(flow: F): Boolean

    /**
     * 从接收到的 flow 中提取后续需恢复的 continuation 数组
     */
    abstract fun getContinuations(flow: F): Array<Continuation<Unit>>
}
