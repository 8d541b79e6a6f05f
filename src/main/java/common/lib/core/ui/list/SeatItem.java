package common.lib.core.ui.list;

/**
 * Marks a list row that only holds a place: a section title among the screener rows.
 */
public interface SeatItem {
}
