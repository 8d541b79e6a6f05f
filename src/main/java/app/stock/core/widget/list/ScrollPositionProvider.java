package app.stock.core.widget.list;

/**
 * A list whose rows slide sideways together: gives the rows' shared horizontal offset, or null when
 * the list does not slide, so that a row bound again can be moved to it.
 */
public interface ScrollPositionProvider {
    Integer getScrolledX();
}
