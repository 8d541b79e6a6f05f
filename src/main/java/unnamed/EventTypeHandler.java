/*
 * After the parent's init, a LayoutItem whose kind is 7 passes each child value to setProgress in
 * index order, and any other item gets only the parent's init. getFallbackValue always returns
 * 0xBB7.
 */
package unnamed;

public class EventTypeHandler extends ProgressHolder {

    @Override
    public void init(BaseItem sr) {
        super.init(sr);

        if (sr instanceof LayoutItem) {
            LayoutItem dt = (LayoutItem) sr;
            if (dt.getKind() == 0x7) {
                for (int i = 0; i < dt.getChildCount(); ++i) {
                    this.setProgress(dt.getChildValue(i));
                }
            }
        }
    }

    @Override
    public int getFallbackValue() {
        return 0xBB7;
    }
}
