/*
 * Holds a node key and an optional message; toString leaves the message out when it is null or
 * empty, for example "nodeKey = 3; ".
 */
package unnamed

/**
 * 节点信息
 */
class NodeInfo(
    val nodeKey: Int,
    val nodeMsg: String? = null
) {

    companion object {
    }

    override fun toString(): String {
        val msgResultStr = if (nodeMsg == null || nodeMsg.isEmpty()) {
            ""
        } else {
            ", nodeMsg = $nodeMsg"
        }

        return "nodeKey = $nodeKey$msgResultStr; "
    }
}
