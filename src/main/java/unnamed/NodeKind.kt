package unnamed

/**
 * The kind of a TreeNode descriptor: ViewState for the primitive kinds, ResultState (through
 * BaseState) for the structured ones. Kinds are singletons named by their class.
 */
abstract class NodeKind {
    override fun toString(): String = this::class.simpleName ?: "NodeKind"

    override fun hashCode(): Int = toString().hashCode()
}

/** ResultState names the node kind as its base under this name. */
typealias BaseState = NodeKind
