/*
 * Pairs a hover event's optional source with the optional hit object.
 */
package unnamed

class HoverInfo(
    /** 移动事件来源 */
    val source: VisibleValueSource?,
    val hoveredObject: HitResult?,
)
