package shared.app.core.widget.sticky;

import java.util.List;

/**
 * An adapter that hands out the list of items it shows, so that a layout manager can find the
 * sticky headers (the items that implement StickyHeader) among them.
 */
public interface DataSourceAdapter {
    List<?> getDataList();
}
