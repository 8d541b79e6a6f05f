package unnamed;

/**
 * The outcome of an order sent to a page component (OrderHandler.doOrder): whether the component
 * carried it out.
 */
public class ShareOrderResult {
    public boolean handled;

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    /** Same flag as setHandled: the order was carried out. */
    public void setSuccess(boolean success) {
        this.handled = success;
    }
}
