/*
 * Subclasses RequestBuilder2 so that every setOffset, after the inherited update, also sets
 * parentView.flashOrderLayout to -2.
 */
package unnamed;

public class ScrollOffsetHelper extends RequestBuilder2 {

    public ScrollOffsetHelper(int itemPosition) {
        super(itemPosition);
    }

    @Override
    public void setOffset(int offset) {
        super.setOffset(offset);
        this.parentView.flashOrderLayout = -2;
    }
}
