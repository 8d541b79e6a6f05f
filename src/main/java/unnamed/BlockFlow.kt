/*
 * Turns a suspending block into a flow, and each collect reruns the block with that collector.
 */
package unnamed

import kotlinx.coroutines.flow.AbstractFlow

/**
 * 用于构建flow的类🌰
 */
class BlockFlow<T>(private val block: suspend (ValueEmitter<T>) -> Unit) : AbstractFlow<T>() {

    override suspend fun collectSafely(collector: ValueEmitter<T>) {
        block.invoke(collector)
    }
}
