package unnamed;

import android.graphics.Paint;
import android.util.SparseArray;

import com.alrivia.business.watchlists.selfhead.model.BaseHead;
import com.alrivia.sdk.stocktable.LhStockTableViewItem;
import com.evtanix.android.component.ColumnDragableTable;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Table text helpers: converts the column tables of list responses (column id to the column's
 * values or colours) between their list form and the array form of StuffTableStruct, and fits a
 * cell's text into its column width.
 */
public class TextLayoutUtils {

    public static Hashtable<Integer, String[]> getValueArray(Hashtable<Integer, List<String>> valueMap) {
        Hashtable<Integer, String[]> table = new Hashtable<>();
        if (valueMap != null) {
            for (Map.Entry<Integer, List<String>> entry : valueMap.entrySet()) {
                table.put(entry.getKey(), entry.getValue().toArray(new String[0]));
            }
        }
        return table;
    }

    public static Hashtable<Integer, int[]> getColorArray(Hashtable<Integer, List<Integer>> colorMap) {
        Hashtable<Integer, int[]> table = new Hashtable<>();
        if (colorMap != null) {
            for (Map.Entry<Integer, List<Integer>> entry : colorMap.entrySet()) {
                List<Integer> colors = entry.getValue();
                int[] array = new int[colors.size()];
                for (int i = 0; i < array.length; i++) {
                    Integer color = colors.get(i);
                    array[i] = color == null ? 0 : color;
                }
                table.put(entry.getKey(), array);
            }
        }
        return table;
    }

    public static Hashtable<Integer, String[]> toValueData(Hashtable<Integer, List<String>> valueMap) {
        return getValueArray(valueMap);
    }

    public static Hashtable<Integer, int[]> toColorData(Hashtable<Integer, List<Integer>> colorMap) {
        return getColorArray(colorMap);
    }

    public static Hashtable<Integer, List<String>> toValueMap(Hashtable<Integer, String[]> valueData) {
        Hashtable<Integer, List<String>> map = new Hashtable<>();
        if (valueData != null) {
            for (Map.Entry<Integer, String[]> entry : valueData.entrySet()) {
                List<String> values = new ArrayList<>(entry.getValue().length);
                for (String value : entry.getValue()) {
                    values.add(value);
                }
                map.put(entry.getKey(), values);
            }
        }
        return map;
    }

    public static Hashtable<Integer, List<Integer>> toColorMap(Hashtable<Integer, int[]> colorData) {
        Hashtable<Integer, List<Integer>> map = new Hashtable<>();
        if (colorData != null) {
            for (Map.Entry<Integer, int[]> entry : colorData.entrySet()) {
                List<Integer> colors = new ArrayList<>(entry.getValue().length);
                for (int color : entry.getValue()) {
                    colors.add(color);
                }
                map.put(entry.getKey(), colors);
            }
        }
        return map;
    }

    /**
     * The text size at which text that measures textWidth at srcSize fits into maxWidth: the size
     * scaled down by maxWidth / textWidth. It may come out below minSize; callers then wrap.
     */
    public static int fitTextSize(Paint paint, String text, float maxWidth, float textWidth, float srcSize, float minSize) {
        if (textWidth <= maxWidth || textWidth <= 0) {
            return (int) srcSize;
        }
        return (int) (srcSize * maxWidth / textWidth);
    }

    /** End index of the longest run of text from start that fits into maxWidth with the paint. */
    public static int measureFitLength(Paint paint, String text, int start, float maxWidth) {
        return start + paint.breakText(text, start, text.length(), true, maxWidth, null);
    }

    public static int getBreakIndex(Paint paint, String text, int start, float maxWidth) {
        return measureFitLength(paint, text, start, maxWidth);
    }
    // ---- stock table (LhStockTableComponent) helpers ----

    /** Extension data id of the first row a table reply holds. */
    private static final int EXT_ID_START_ROW = 34055;

    /** Data ids of a row's latest price and change. */
    private static final int ID_PRICE = 10;

    private static final int ID_CHANGE = 34818;

    /**
     * Moves the saved sort of table ctrlId from column fromId to column toId (the fenshi column and
     * the change column stand for one another). Returns whether the sort was on fromId.
     */
    public static boolean switchCtrlState(int fromId, int toId, int ctrlId) {
        SortItemData data = ColumnDragableTable.getSortStateData(ctrlId);
        if (data == null || data.getSortId() != fromId) {
            return false;
        }
        data.setSortId(toId);
        return true;
    }

    /**
     * Whether the model holds loaded values for row index; other rows draw as placeholders.
     */
    public static boolean isValidRow(DragableTableModel model, int index) {
        return model != null && model.values != null && index >= 0 && index < model.rows
                && index < model.values.length && model.values[index] != null
                && model.values[index].length > 0 && model.values[index][0] != null;
    }

    /**
     * Gives a row its intraday preview (the fenshi columns): the stock's curve from the table's
     * curve cache, and its price and change from the row. A placeholder row gets none.
     */
    public static void bindRowInfo(LhStockTableViewItem item, int position, boolean valid, String code,
                                   String marketId, DragableTableModel model, FenShiCacheClient curves) {
        if (item == null) {
            return;
        }
        if (!valid || model == null) {
            item.updateFenshiPreviewCurveData(null, false);
            item.updateFenshiPreviewHqData(null, -1, null, -1, -1);
            return;
        }
        int row = position - model.getRowOffset();
        item.updateFenshiPreviewCurveData(curves != null ? curves.getCachedData(code, marketId) : null, false);
        int changeColor = model.getColor(row, ID_CHANGE);
        item.updateFenshiPreviewHqData(model.getValueById(row, ID_PRICE), model.getColor(row, ID_PRICE),
                model.getValueById(row, ID_CHANGE), changeColor, -1);
    }

    /**
     * Gives a row the second lines of its double-line columns: for each head with a second id
     * (TypedSocketHead, keyed by value index), that id's value and colour in the row.
     */
    public static void bindMultiLine(LhStockTableViewItem item, int position, SparseArray<BaseHead> extraHeads,
                                     StuffTableStruct struct) {
        if (item == null || extraHeads == null) {
            return;
        }
        HashMap<Integer, LabelItem> lines = new HashMap<>();
        int row = structRow(struct, position);
        for (int i = 0; i < extraHeads.size(); i++) {
            BaseHead head = extraHeads.valueAt(i);
            if (head instanceof TypedSocketHead) {
                LabelItem label = labelAt(struct, ((TypedSocketHead) head).getType2(), row);
                if (label != null) {
                    lines.put(extraHeads.keyAt(i), label);
                }
            }
        }
        item.updateDoubleLineData(lines);
    }

    /**
     * Gives a row the parts of its three-part columns: for each head with sub ids
     * (SubscriptionHead, keyed by value index), the values and colours of those ids in the row.
     */
    public static void bindThreeColumn(LhStockTableViewItem item, int position, SparseArray<BaseHead> extraHeads,
                                       StuffTableStruct struct) {
        if (item == null || extraHeads == null) {
            return;
        }
        HashMap<Integer, List<LabelItem>> parts = new HashMap<>();
        int row = structRow(struct, position);
        for (int i = 0; i < extraHeads.size(); i++) {
            BaseHead head = extraHeads.valueAt(i);
            if (head instanceof SubscriptionHead && ((SubscriptionHead) head).getSubIds() != null) {
                List<LabelItem> labels = new ArrayList<>();
                for (int id : ((SubscriptionHead) head).getSubIds()) {
                    LabelItem label = labelAt(struct, id, row);
                    labels.add(label != null ? label : new LabelItem("--", -1));
                }
                parts.put(extraHeads.keyAt(i), labels);
            }
        }
        item.updateThreeColumnData(parts);
    }

    /**
     * A copy of the struct without the columns that only the extra heads read (their second or
     * sub ids other than their own id), so the model is built from the shown columns alone.
     */
    public static StuffTableStruct filterStruct(StuffTableStruct struct, SparseArray<BaseHead> extraHeads) {
        if (struct == null) {
            return null;
        }
        Set<Integer> dropped = new HashSet<>();
        if (extraHeads != null) {
            for (int i = 0; i < extraHeads.size(); i++) {
                BaseHead head = extraHeads.valueAt(i);
                if (head instanceof TypedSocketHead) {
                    dropped.add(((TypedSocketHead) head).getType2());
                } else if (head instanceof SubscriptionHead && ((SubscriptionHead) head).getSubIds() != null) {
                    for (int id : ((SubscriptionHead) head).getSubIds()) {
                        dropped.add(id);
                    }
                }
            }
            for (int i = 0; i < extraHeads.size(); i++) {
                dropped.remove(extraHeads.valueAt(i).getId());
            }
        }
        StuffTableStruct copy = new StuffTableStruct(struct.isCacheable());
        copy.setCaption(struct.getCaption());
        copy.setRow(struct.getRow());
        copy.setCol(struct.getCol());
        copy.setTableHead(struct.getTableHead());
        copy.setTableId(struct.getTableId());
        Hashtable<Integer, String[]> data = new Hashtable<>(struct.getDataTable());
        Hashtable<Integer, int[]> colors = new Hashtable<>(struct.getColorTable());
        for (Integer id : dropped) {
            data.remove(id);
            colors.remove(id);
        }
        copy.setDataTable(data);
        copy.setColorTable(colors);
        copy.setTypeTable(struct.getTypeTable());
        copy.setExtDataTable(struct.getExtDataTable());
        return copy;
    }

    /**
     * Opens the stock page (frameId) for the clicked row, with the table's stocks kept as the list
     * the stock page pages through.
     */
    public static void openStockPage(int position, int frameId, EQBasicStockInfo stockInfo, DragableTableModel model) {
        if (stockInfo == null) {
            return;
        }
        if (model != null) {
            model.saveTitleLabelAll(position, true);
        }
        GotoFrameAction action = ActionFactory.createGotoFrameAction(frameId, stockInfo.mMarket);
        EQRunTimeParam param = new EQGotoParam(1, stockInfo);
        param.setUsedForAll();
        action.setRuntimeParam(param);
        MiddlewareProxy.executorAction(action);
    }

    private static int structRow(StuffTableStruct struct, int position) {
        Object start = struct != null ? struct.getExtData(EXT_ID_START_ROW) : null;
        return start instanceof Integer ? position - (Integer) start : position;
    }

    private static LabelItem labelAt(StuffTableStruct struct, int id, int row) {
        if (struct == null || row < 0) {
            return null;
        }
        String[] values = struct.getData(id);
        if (values == null || row >= values.length || values[row] == null) {
            return null;
        }
        int[] colors = struct.getDataColor(id);
        int color = colors != null && row < colors.length ? colors[row] : -1;
        return new LabelItem(values[row], color);
    }
}
