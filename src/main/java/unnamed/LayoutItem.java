/*
 * Models one configurable layout entry: an id handed to BaseItem, display fields, a flags bitmask
 * and an optional ordered list of ConfigItem2 children. Children are set wholesale, reordered in
 * place with swapChildren and read by index, with null or 0 for out-of-range indices. createChild
 * builds a child but does not add it to the list. Several getters derive kinds from bit fields of
 * the inherited typeId.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.StringJoiner;

public class LayoutItem extends BaseItem implements Cloneable {

    public int padding;
    public int flags;
    public String title;
    public String name;
    public int margin;
    public int layoutId;
    @LayoutRes
    public int layoutRes;
    public int offset;
    public int extraValue;
    public int extraCount;
    public ArrayList<ConfigItem2> children;
    public int sortOrder;

    {
        // Runs after BaseItem's constructor and before this constructor's body; it only restates
        // the zero defaults.
        padding = 0;
        margin = 0;
        flags = 0;
        offset = 0;
        layoutId = 0;
        extraValue = 0;
    }

    public LayoutItem(int xid) {
        super(xid);
    }

    public void setLayoutRes(@LayoutRes int res) {
        layoutRes = res;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setChildren(ArrayList<ConfigItem2> children) {
        this.children = children;
    }

    /**
     * Swaps in place; does nothing when the list is null or shorter than two, either index is out
     * of range, or both are equal. Example: indices 3 and 0 on five items give min 0 and max 3, so
     * they swap.
     */
    public void swapChildren(int oneChild, int anotherChild) {
        int max = Math.max(oneChild, anotherChild);
        int min = Math.min(oneChild, anotherChild);

        if (children != null && children.size() >= 2 && min >= 0 && max < children.size()) {
            if (oneChild != anotherChild) {
                ConfigItem2 tmp = children.get(oneChild);
                children.set(oneChild, children.get(anotherChild));
                children.set(anotherChild, tmp);
            }
        }
    }

    @NonNull
    @Override
    public LayoutItem clone() {
        LayoutItem clone;
        try {
            clone = (LayoutItem)super.clone();
        } catch (CloneNotSupportedException e) {
            // LayoutItem implements Cloneable, so Object.clone cannot throw here.
            throw new Error("Impossible!");
        }
        // The list is copied so reordering the clone's children leaves this item's order alone;
        // the ConfigItem2 elements stay shared.
        clone.setChildren(children == null ? null : new ArrayList<>(children));
        return clone;
    }

    // A high byte of 0x01 marks a layout spec; xval packs width (low 16 bits) and height (high 16 bits).
    public ConfigItem2 createChild(int xid, int xval, int off) {
        ConfigItem2 xc;
        // An id whose top byte is not 0x01 gives a plain ConfigItem2, and xval is ignored.
        if ((0xFF000000 & xid) != 0x01000000) {
            xc = new ConfigItem2(xid);
        } else {
            LayoutSpec spec = new LayoutSpec(xid);
            spec.setWidth(0xFFFF & xval);
            // Example: xval 0x00C80064 gives width 0x64 (100) and height 0xC8 (200).
            spec.setHeight((0xFFFF0000 & xval) >> 16);
            xc = spec;
        }
        xc.setOffset(off);
        return xc;
    }

    public int getChildValue(int querySpec) {
        ConfigItem2 child = getChild(querySpec);
        // Returns 0 both for a missing child and for a child whose offset is 0.
        return child != null ? child.getOffset() : 0;
    }

    public ConfigItem2 getChild(int querySpec) {
        return querySpec >= 0 && querySpec < getChildCount() ? children.get(querySpec) : null;
    }

    public int getChildCount() {
        return children != null ? children.size() : 0;
    }

    public int getLayoutId() {
        return layoutId;
    }

    @LayoutRes
    public int getLayoutRes() {
        return layoutRes;
    }

    public int getPadding() {
        return padding;
    }

    public int getLowerId() {
        // Example: typeId 0x01900123 gives 0x0123.
        return typeId & 0x0000FFFF;
    }

    public int getKind() {
        // Only bits 20 to 25 of typeId choose the kind; for example 0x01A00000 gives 9, and any
        // unlisted pattern gives 1.
        switch (typeId & 0x03F00000) {
            case 0:
                return 2;
            case 0x01900000:
                return 6;
            case 0x01A00000:
                return 9;
            case 0x01D00000:
                return 10;
            case 0x01F00000:
                return 12;
            default:
                return 1;
        }
    }

    public int getExtraValue() {
        // Gives 0 unless PageLayoutMap allows this item's layout id.
        return PageLayoutMap.isLayoutAllowed(getLayoutId()) ? extraValue : 0;
    }

    public int getViewType() {
        switch (getPageType()) {
            case 4:
                // Only page type 4 splits further: bits 8 to 11 of typeId equal to 1 give 103, any
                // other value 102.
                return (typeId & 0x00000F00) == 0x100 ? 103 : 102;
            default:
                return 101;
        }
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", LayoutItem.class.getSimpleName() + "[", "]")
                .add("id=" + id)
                .add("title='" + title + "'")
                .add("name='" + name + "'")
                .add("layoutId=" + layoutId)
                .add("layoutRes=" + layoutRes)
                .toString();
    }

    public int getSortOrderValue() {
        return sortOrder;
    }

    public int getFlags() {
        return flags;
    }

    public String getEscapedTitle() {
        return AppLanguageManager.translate(title);
    }

    public boolean isVisible() {
        // Flag bit 4 hides the item, bit 8 locks it and bit 1 pins it; each bit is tested on its
        // own.
        return (flags & 4) != 4;
    }

    public boolean isLocked() {
        return (flags & 8) == 8;
    }

    public boolean isPinned() {
        return (flags & 1) == 1;
    }

    /**
     * The picture-in-picture page is frame 9001, the frame whose real-time data
     * MiddlewareProxy.reqeustStopPIPRealTimedata stops.
     */
    public boolean isPipPage() {
        return getPageId() == 9001;
    }

    @Override
    public int getTypeCode() {
        return 4001;
    }

    @Override
    public int getCategory() {
        return 22;
    }

}
