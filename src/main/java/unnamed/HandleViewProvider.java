package unnamed;

/**
 * A list row that has a handle view: the part revealed when the row slides left. The slideable
 * row container asks its row for the handle's id (to bind its click) and width (how far to slide).
 */
public interface HandleViewProvider {

    /** The handle view's id, 0 or less for none. */
    int getHandleViewResId();

    /** The handle view's width in pixels, 0 or less for none. */
    int getHandleViewWidth();
}
