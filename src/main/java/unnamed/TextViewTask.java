package unnamed;

/**
 * The task HandlerFactory builds for a node of kind 9 whose view type is 102 (a text view): it
 * keeps the node and its value as every ProgressHolder does, and its child values as progress
 * entries, in index order.
 */
public class TextViewTask extends ProgressHolder {

    @Override
    public void init(BaseItem item) {
        super.init(item);
        if (item instanceof LayoutItem) {
            LayoutItem node = (LayoutItem) item;
            for (int i = 0; i < node.getChildCount(); i++) {
                setProgress(node.getChildValue(i));
            }
        }
    }

    @Override
    public int getFallbackValue() {
        return 3006;
    }
}
