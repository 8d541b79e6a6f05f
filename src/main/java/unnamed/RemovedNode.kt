/*
 * Wraps a removed list node; toString gives "Removed[node]".
 */
package unnamed

import kotlin.jvm.JvmField
import kotlinx.coroutines.internal.LockFreeLinkedListNode

class RemovedNode(
    @JvmField val node: LockFreeLinkedListNode
) {
    override fun toString(): String = "Removed[$node]"
}
