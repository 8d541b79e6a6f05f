package unnamed;

/**
 * The selected columns of a trade table reply, row by row: the cell texts and their flags (colour
 * and state bits), as TradeUtils2.buildTableData cuts them out.
 */
public class TableData2 {
    /** Cell texts, [row][selected column]. */
    public final String[][] names;
    /** Cell flags, [row][selected column]. */
    public final int[][] ids;

    public TableData2(String[][] names, int[][] ids) {
        this.names = names;
        this.ids = ids;
    }
}
