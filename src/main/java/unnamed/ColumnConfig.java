package unnamed;

/**
 * The column geometry of the draggable quote table, shared with its rows: the scrolling column width, the fixed
 * first column width and how many scrolling columns fit on the screen. The table publishes a new one whenever it
 * measures; until then rows read zero widths and three columns.
 */
public class ColumnConfig {

    private static volatile ColumnConfig instance = new ColumnConfig(0, 0, 3);

    private final int columnWidth;
    private final int fixColumnWidth;
    private volatile int columnCount;

    public ColumnConfig(int columnWidth, int fixColumnWidth, int columnCount) {
        this.columnWidth = columnWidth;
        this.fixColumnWidth = fixColumnWidth;
        this.columnCount = columnCount;
    }

    public static ColumnConfig getInstance() {
        return instance;
    }

    public static void setInstance(ColumnConfig config) {
        if (config != null) {
            instance = config;
        }
    }

    public int getColumnWidth() {
        return columnWidth;
    }

    public int getFixColumnWidth() {
        return fixColumnWidth;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * The index of the last scrolling column that fits on the screen (columns count from 1 after the fixed one);
     * that column sits at the screen edge and is drawn with the smaller right padding.
     */
    public int getSmallPaddingIndex() {
        return columnCount;
    }
}
