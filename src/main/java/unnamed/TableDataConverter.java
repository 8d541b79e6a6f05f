package unnamed;

import com.evtanix.android.component.ColumnDragableTable;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a table reply (StuffTableStruct, one text and one colour array per data id) into the
 * row-major DragableTableModel the list tables draw.
 */
public final class TableDataConverter {

    /** Extension data id of the first row the reply holds (paged tables). */
    private static final int EXT_ID_START_ROW = 34055;

    /** Colour of a cell the reply gave none for: the default text colour. */
    private static final int DEFAULT_COLOR = -1;

    private TableDataConverter() {
    }

    /**
     * Builds the model of a DataCollect table. The page's columns come first; each required id the
     * page does not show (code, market, stock flags) is appended and hidden, so rows can still be
     * read by id. Returns null for anything but a StuffTableStruct or without columns.
     */
    public static DragableTableModel parseTableModel(BaseStruct baseStruct, ColumnDragableTable.DataCollect dataCollect,
                                                     List<Integer> requiredColumnIds) {
        if (!(baseStruct instanceof StuffTableStruct) || dataCollect == null || dataCollect.columnIds == null) {
            return null;
        }
        StuffTableStruct struct = (StuffTableStruct) baseStruct;
        int[] pageIds = dataCollect.columnIds;
        String[] pageNames = dataCollect.columnNames;

        List<Integer> extraIds = new ArrayList<>();
        if (requiredColumnIds != null) {
            for (Integer id : requiredColumnIds) {
                if (id != null && indexOf(pageIds, id) < 0 && !extraIds.contains(id)) {
                    extraIds.add(id);
                }
            }
        }
        int cols = pageIds.length + extraIds.size();
        int[] ids = new int[cols];
        String[] heads = new String[cols];
        ArrayList<Integer> hidden = new ArrayList<>();
        for (int i = 0; i < cols; i++) {
            if (i < pageIds.length) {
                ids[i] = pageIds[i];
                heads[i] = pageNames != null && i < pageNames.length ? pageNames[i] : "";
            } else {
                ids[i] = extraIds.get(i - pageIds.length);
                heads[i] = "";
                hidden.add(i);
            }
        }

        DragableTableModel model = new DragableTableModel(dataCollect.frameId, ids, heads, hidden);
        fill(model, struct, "--");
        model.scrollPos = model.rowOffset;
        return model;
    }

    /**
     * Builds the model of a stock table (LhStockTableComponent): the collect's columns in order,
     * the columns whose ids are in filterIds hidden, and header names kept apart for its header.
     * Cells the reply has not filled yet stay null, so those rows draw as placeholders.
     */
    public static DragableTableModel convert(StuffTableStruct struct, ColumnDragableTable.DataCollect collect,
                                             List<Integer> filterIds) {
        int[] ids = collect.columnIds != null ? collect.columnIds : new int[0];
        ArrayList<Integer> hidden = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            if (filterIds != null && filterIds.contains(ids[i])) {
                hidden.add(i);
            }
        }
        DragableTableModel model = new DragableTableModel(collect.frameId, ids, collect.columnNames, hidden);
        model.headerNames = collect.columnNames;
        fill(model, struct, null);
        return model;
    }

    /**
     * A copy of one row's colours in which a cell without a colour (0) takes the default text
     * colour; null stays null.
     */
    public static int[] convertColors(int[] colors) {
        if (colors == null) {
            return null;
        }
        int[] result = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            result[i] = colors[i] == 0 ? DEFAULT_COLOR : colors[i];
        }
        return result;
    }

    private static void fill(DragableTableModel model, StuffTableStruct struct, String missing) {
        int[] ids = model.ids;
        int rows = Math.max(struct.getRowCount(), 0);
        String[][] values = new String[rows][ids.length];
        int[][] colors = new int[rows][ids.length];
        for (int col = 0; col < ids.length; col++) {
            String[] columnValues = struct.getData(ids[col]);
            int[] columnColors = struct.getDataColor(ids[col]);
            for (int row = 0; row < rows; row++) {
                String value = columnValues != null && row < columnValues.length ? columnValues[row] : null;
                values[row][col] = value != null ? value : missing;
                colors[row][col] = columnColors != null && row < columnColors.length ? columnColors[row] : DEFAULT_COLOR;
            }
            model.headIndexInValues.put(ids[col], col);
        }
        model.rows = rows;
        model.cols = ids.length;
        model.colors = colors;
        model.setValues(values);
        model.totalSize = struct.getTotalCount();
        Object startRow = struct.getExtData(EXT_ID_START_ROW);
        model.rowOffset = startRow instanceof Integer ? (Integer) startRow : 0;
    }

    private static int indexOf(int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return i;
            }
        }
        return -1;
    }
}
