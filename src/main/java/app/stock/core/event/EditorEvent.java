package app.stock.core.event;

/**
 * Posted on the default EventBus when the quotes editor closes: whether the watch list's stocks
 * or order and whether the shown columns changed, so the quote list reloads what changed.
 */
public class EditorEvent {
    private boolean watchListModified;
    private boolean columnModified;

    public boolean isWatchListModified() {
        return watchListModified;
    }

    public void setWatchListModified(boolean watchListModified) {
        this.watchListModified = watchListModified;
    }

    public boolean isColumnModified() {
        return columnModified;
    }

    public void setColumnModified(boolean columnModified) {
        this.columnModified = columnModified;
    }
}
