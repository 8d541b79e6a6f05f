/*
 * After the base init, a LayoutItem has each child's value passed to setProgress in child order;
 * other items get only the base init. The fallback value is a fixed 3005.
 */
package unnamed;

public class ListFrameStockHandler extends ProgressHolder {

    @Override
    public void init(BaseItem viewItem) {
        super.init(viewItem);
        if(viewItem instanceof LayoutItem){
            LayoutItem groupItem = (LayoutItem) viewItem;
            int childSize = groupItem.getChildCount();
            for(int i=0;i<childSize;i++){
                int child = groupItem.getChildValue(i);
                setProgress(child);
            }
        }
    }

    @Override
    public int getFallbackValue() {
        return 3005;
    }
}
