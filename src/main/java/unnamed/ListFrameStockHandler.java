package unnamed;

public class ListFrameStockHandler extends ProgressHolder {

    @Override
    public void handleItem(BaseItem viewItem) {
        super.handleItem(viewItem);
        // Only a group item passes progress to its direct children; deeper nesting is not walked.
        if(viewItem instanceof LayoutItem){
            LayoutItem groupItem = (LayoutItem) viewItem;
            int childSize = groupItem.getChildCount();
            for(int i=0;i<childSize;i++){
                BaseItem child = groupItem.getChildAt(i);
                setProgress(child);
            }
        }
    }

    @Override
    public int getTargetId() {
        return 3005;
    }
}
