package unnamed

import kshark.HeapObject

/**
 * A heap graph that can be searched by object id and class name.
 */
interface HeapGraphView {

  val context: ValueCache

  val gcRoots: List<GcRoot>

  val classCount: Int

  val instances: Sequence<HeapObject.HeapInstance>

  val classes: Sequence<HeapObject.c>

  val objectCount: Int

  val arrays: Sequence<HeapObject.b>

  /**
   * Returns non-null; use findObjectOrNull when the id may be absent.
   */
  fun findObjectById(objectId: Long): HeapObject

  /**
   * Nullable counterpart of findObjectById.
   */
  fun findObjectOrNull(objectId: Long): HeapObject?

  fun findClassByName(className: String): HeapObject.HeapClass?

  fun containsObject(objectId: Long): Boolean
}
