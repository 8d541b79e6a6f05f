package unnamed

import kshark.internal.hppc.LongLongScatterMap

/**
 * Holds one dominator per object id; a dominator id of 0 stands for the root and ends every chain.
 */
internal class DominatorTreeBuilder(expectedElements: Int) {

  /**
   * Map[dominatedObjectId] = dominatorId
   */
  private val dominatorMap = LongLongScatterMap(expectedElements)

  /**
   * Returns Map[objectId] = Pair<retainedHeapSize, instanceCount>.
   */
  fun computeRetainedSizes(
    retainedObjectIds: Set<Long>,
    computeSize: (objectId: Long) -> Int
  ): MutableMap<Long, Pair<Int, Int>> {
    // Every retained id starts at size 0 and count 0. Being present in stats is what marks an id
    // as retained.
    val stats = mutableMapOf<Long, Pair<Int, Int>>().apply {
      retainedObjectIds.forEach {
        put(it, Pair(0, 0))
      }
    }
    dominatorMap.h(object : LongLongScatterMap.a {
      override fun a(dominatedObjectId: Long, dominatorId: Long) {
        // -1 means the size is not yet computed, so computeSize runs at most once per dominated
        // id.
        var recordedObjectSize = -1
        stats[dominatedObjectId]?.let { (size, nodes) ->
          recordedObjectSize = computeSize(dominatedObjectId)
          stats[dominatedObjectId] = Pair(size + recordedObjectSize, nodes + 1)
        }
        if (dominatorId != 0L) {
          // Ids walked since the last retained dominator; they are re-pointed to the next retained dominator found.
          val unrecordedDominatorIds = mutableListOf(dominatedObjectId)
          var currentDominatorId = dominatorId
          while (currentDominatorId != 0L) {
            // Each retained id up the chain gains the object's size and one count. For a 16-byte
            // object under retained A, itself under retained B, both A and B gain 16 and 1.
            if (stats.containsKey(currentDominatorId)) {
              unrecordedDominatorIds.forEach { unrecordedDominatorId ->
                dominatorMap.q(unrecordedDominatorId, currentDominatorId)
              }
              if (recordedObjectSize == -1) {
                recordedObjectSize = computeSize(dominatedObjectId)
              }
              val dominatorStats = stats.getValue(currentDominatorId)
              stats[currentDominatorId] =
                Pair(
                  dominatorStats.first + recordedObjectSize,
                  dominatorStats.second + 1
                )
              // Only ids walked after this retained dominator are re-pointed to the next one
              // found.
              unrecordedDominatorIds.clear()
            } else {
              unrecordedDominatorIds.add(currentDominatorId)
            }
            currentDominatorId = dominatorMap.i(currentDominatorId)
          }
          // Bubbled up to the root dominator. Assigning 0 to the unrecorded dominator.
          unrecordedDominatorIds.forEach { unrecordedDominatorId ->
            dominatorMap.q(unrecordedDominatorId, 0L)
          }
        }
      }
    })
    dominatorMap.p()
    return stats
  }

  /**
   * Returns true if there was an existing dominator for this object id.
   */
  fun updateDominator(
    objectId: Long,
    parentObjectId: Long
  ): Boolean {
    val currentEntryIndex =
      dominatorMap.k(objectId)
    val hasDominator = currentEntryIndex != -1
    if (!hasDominator || parentObjectId == 0L) {
      // No dominator yet or the parent is the root, so the parent becomes the dominator.
      dominatorMap.q(objectId, parentObjectId)
      return hasDominator
    }
    val currentDominatorId =
      dominatorMap.l(currentEntryIndex)
    if (currentDominatorId == 0L) {
      // Already dominated by the root, nothing to update.
      return true
    }
    // The new dominator is the first dominator of the parent that also dominates the current dominator.
    val parentDominators =
      dominatorChain(currentDominatorId)
    var dominatorObjectId = parentObjectId
    // Walks up from the parent to the first id that is also in the current dominator's chain.
    // Reaching 0 makes the root the dominator.
    while (dominatorObjectId != 0L && !parentDominators.contains(dominatorObjectId)) {
      val dominatorEntryIndex =
        dominatorMap.k(dominatorObjectId)
      check(dominatorEntryIndex != -1) {
        "Did not find dominator for $dominatorObjectId when going through the dominator chain for $parentObjectId"
      }
      dominatorObjectId =
        dominatorMap.l(dominatorEntryIndex)
    }
    dominatorMap.q(objectId, dominatorObjectId)
    return hasDominator
  }

  /**
   * Collects [objectId] and all of its dominators up to the root.
   */
  private fun dominatorChain(
    objectId: Long
  ): LongSet {
    val dominators = LongSet()
    var dominatorObjectId =
      objectId
    // Every chain must end at 0; a missing link fails the check with an IllegalStateException.
    while (dominatorObjectId != 0L) {
      dominators.add(dominatorObjectId)
      val dominatorEntryIndex = dominatorMap.k(dominatorObjectId)
      check(dominatorEntryIndex != -1) {
        "Did not find dominator for $dominatorObjectId when going through the dominator chain for $objectId: $dominators"
      }
      dominatorObjectId =
        dominatorMap.l(dominatorEntryIndex)
    }
    return dominators
  }
}
