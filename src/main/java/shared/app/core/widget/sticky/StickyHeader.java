package shared.app.core.widget.sticky;

/**
 * Marks a list item that is a section header: StickyLinearLayoutManager keeps the current one pinned
 * at the top of the list.
 */
public interface StickyHeader {
}
