package cx.hell.android.lib.pagesview;

/**
 * A PDF viewer that shows a "page/total" counter over the pages; force redraws and restarts the
 * counter's fade even when the text has not changed.
 */
public interface ShowPageNumberInterface {
    void showPageNumber(boolean force);
}
