/*
 * List entry that pairs a click item with a display name, group and checked state for a multi-type
 * adapter.
 */
package unnamed

import com.didichuxing.doraemonkit.widget.brvah.entity.MultiItemEntity

data class KitWrapItem(
    override val itemType: Int,
    val name: String,
    var checked: Boolean = false,
    var groupName: String = "",
    val kit: BaseClickItem?
) : MultiItemEntity, Cloneable {

    override public fun clone(): KitWrapItem {
        // super.clone() is a shallow copy, so the copy shares the same kit object.
        val dst = super.clone() as KitWrapItem
        dst.checked = this.checked
        dst.groupName = this.groupName
        return dst
    }
}
