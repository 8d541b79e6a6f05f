/*
 * Initializes progress from a layout item by passing each child's value to setProgress in child
 * order. It then stores the resulting getProgress value in resultCount.
 */
package unnamed;

public class NodeListHandler extends ProgressHolder {
    public int resultCount = 0;

    @Override
    public void init(BaseItem unordered_booleans) {
        super.init(unordered_booleans);
        if (unordered_booleans instanceof LayoutItem) {
            LayoutItem value = (LayoutItem) unordered_booleans;
            int size = value.getChildCount();
            for (int i = 0; i < size; i++) {
                setProgress(value.getChildValue(i));
            }
        }
        resultCount = getProgress();
    }

    @Override
    public int getFallbackValue() {
        return 3010;
    }
}
