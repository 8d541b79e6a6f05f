/*
 * Extends ProgressHolder for LayoutItem of kind 6: init copies the item's padding, extra value and
 * layout id into format, version and count, and feeds each child into setProgress. It uses the
 * width of a LayoutSpec child or the item's child value for any other child. Positive LayoutSpec
 * heights are collected once each into valueList. For any other item, only super.init runs, and
 * the fields keep the values they already had.
 */
package unnamed;

public class ZoneTracker extends ProgressHolder {
    public int format = 0;
    public int version = 0;
    public int count = 0;
    public ObjectList valueList;

    @Override
    public int getFallbackValue() {
        return 3004;
    }

    @Override
    public void init(BaseItem sr) {
        super.init(sr);
        if (sr instanceof LayoutItem) {
            LayoutItem item = (LayoutItem) sr;
            if (item.getKind() != 6) return;

            // A new list is created on each kind-6 init, so heights from an earlier init are
            // discarded.
            valueList = new ObjectList();
            format = item.getPadding();
            version = item.getExtraValue();
            count = item.getLayoutId();

            int subCount = item.getChildCount();
            for (int i=0;i<subCount;i++) {
                ConfigItem2 spec = item.getChild(i);
                if (spec instanceof LayoutSpec) {
                    LayoutSpec other = (LayoutSpec) spec;
                    setProgress(other.getWidth());
                    // Heights of zero or below are left out. Example: heights 10, 0, 10, 5 leave
                    // valueList as [10, 5].
                    if (other.getHeight() > 0) {
                        addValueIfAbsent(other.getHeight());
                    }
                } else {
                    setProgress(item.getChildValue(i));
                }
            }
        }
    }

    public void addValueIfAbsent(int value) {
        // Does nothing until a kind-6 init has created the list. Otherwise it scans the whole
        // list, which keeps the values unique and in first-seen order.
        if (valueList == null) return;
        boolean exists = false;
        for (int i=0;i<valueList.size();i++) {
            if (valueList.getInt(i) == value) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            valueList.add(value);
        }
    }
}
