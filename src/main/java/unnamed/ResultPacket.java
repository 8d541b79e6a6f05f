/*
 * Reads a progress record: after the base init, a LayoutItem of kind 0x0a supplies status, total
 * and offset, and its children supply two spec values and progress updates. getFallbackValue is
 * the constant 3009.
 */
package unnamed;

public class ResultPacket extends ProgressHolder {
    public int status;
    public int total;
    public int offset = 0;

    public int primaryValue2;
    public int secondaryValue2;

    @Override
    public void init(BaseItem item) {
        super.init(item);
        // For any other item only the base init runs, and the fields keep their earlier values.
        if (!(item instanceof LayoutItem)) {
            return;
        }
        LayoutItem layoutItem = (LayoutItem) item;
        if (layoutItem.getKind() != 0x0a) {
            return;
        }
        status = layoutItem.getLayoutId();
        total = layoutItem.getSortOrderValue();
        offset = layoutItem.getFlags();

        // Children are read in order, so a later spec of the same mode overwrites an earlier
        // value.
        for (int i = 0, count = layoutItem.getChildCount(); i < count; i++) {
            ConfigItem2 child = layoutItem.getChild(i);
            if (child instanceof LayoutSpec) {
                LayoutSpec spec = (LayoutSpec) child;
                int value = spec.getWidth();
                if (spec.isLayoutModeA()) {
                    primaryValue2 = value;
                } else if (spec.isLayoutModeB()) {
                    secondaryValue2 = value;
                } else {
                    // A layout spec that is neither mode A nor mode B goes to setProgress. Any
                    // other child passes its offset instead.
                    setProgress(value);
                }
            } else if (child != null) {
                setProgress(child.getOffset());
            }
        }
    }

    @Override
    public int getFallbackValue() {
        return 3009;
    }
}
