/*
 * Models the nodes of a reference path through heap objects. A GcRootNode starts the path, and
 * each ReferenceNode links back through parent to the node it was reached from, recording the
 * reference type and name. Every kind has a Matched variant that carries a LibraryLeak through
 * MatcherProvider, and an Unmatched variant without one. Because the classes are sealed, a when
 * over nodes can be exhaustive.
 */
package unnamed

import kshark.LeakTraceReference.ReferenceType

sealed class LeakNode {
  abstract val objectId: Long

  interface MatcherProvider {
    val matcher: LibraryLeak
  }

  sealed class GcRootNode : LeakNode() {
    abstract val gcRoot: HprofRecord

    class MatchedGcRootNode(
      override val objectId: Long,
      override val gcRoot: HprofRecord,
      override val matcher: LibraryLeak
    ) : GcRootNode(), MatcherProvider

    class UnmatchedGcRootNode(
      override val objectId: Long,
      override val gcRoot: HprofRecord
    ) : GcRootNode()
  }

  sealed class ReferenceNode : LeakNode() {
    abstract val owningClassId: Long
    /**
     * A walk up parent stops at a GcRootNode, because that is the only kind with no parent.
     */
    abstract val parent: LeakNode
    abstract val refFromParentType: ReferenceType
    abstract val refFromParentName: String

    class MatchedReferenceNode(
      override val objectId: Long,
      override val parent: LeakNode,
      override val refFromParentType: ReferenceType,
      override val refFromParentName: String,
      override val matcher: LibraryLeak,
      override val owningClassId: Long = 0L
    ) : ReferenceNode(), MatcherProvider

    class UnmatchedReferenceNode(
      override val objectId: Long,
      override val parent: LeakNode,
      override val refFromParentType: ReferenceType,
      override val refFromParentName: String,
      override val owningClassId: Long = 0L
    ) : ReferenceNode()
  }
}
