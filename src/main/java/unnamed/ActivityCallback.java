package unnamed;

/**
 * A page component that keeps state across its page's lifecycle: DetailPage.savePageStates asks
 * each such component to save it (ColumnDragableTable stores its visible list range).
 */
public interface ActivityCallback {

    void savePageState();
}
