/*
 * Node key with an optional message; its text form looks like "3: ok," or "3,".
 */
package unnamed

data class NodeKeyMessage(val nodeKey: Int, val nodeMsg: String? = null) {
    override fun toString(): String {
        return "$nodeKey" + (if (nodeMsg.isNullOrEmpty()) "" else ": $nodeMsg") + ","
    }

    companion object {
    }
}
