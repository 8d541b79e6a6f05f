package unnamed;

import android.util.SparseArray;

import com.alrivia.business.watchlists.selfhead.model.BaseHead;
import com.alrivia.business.watchlists.selfhead.model.FenshiHead;
import com.alrivia.business.watchlists.selfhead.model.SocketHead;
import com.alrivia.sdk.stocktable.LhStockTableComponent;
import com.alrivia.sdk.stocktable.LhStockTableContent;
import com.evtanix.android.component.ColumnDragableTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Column layout of a stock table (LhStockTableComponent), worked out from the heads its page
 * shows: the column ids and titles (the first head is the fixed column), the positions of the
 * columns kept in the data but not shown, and for every shown scrolling column its width and how
 * it is drawn.
 */
public class StockTablePresenter {

    private final LhStockTableComponent table;

    private List<BaseHead> showHeads = new ArrayList<>();

    private List<Integer> filterIds = new ArrayList<>();

    /** Positions (in the heads, and so in the ids and values) that are not shown. */
    public ArrayList<Integer> filterIndex = new ArrayList<>();

    private int[] headIds = new int[0];

    private String[] headNames = new String[0];

    private int[] columnWidths = new int[0];

    private int[] showTypes = new int[0];

    private int fixShowType;

    private SparseArray<BaseHead> extraHeads = new SparseArray<>();

    private final FenShiCacheClient fenShiClient = new FenShiCacheClient();

    public StockTablePresenter(LhStockTableComponent table) {
        this.table = table;
        fenShiClient.setListener(table::notifyDataSetChanged);
    }

    /**
     * Sets the heads to show and the ids kept in the data but not shown; takes effect with
     * refreshHeads.
     */
    public void setShowHeads(List<BaseHead> heads, List<Integer> filterHeadIds) {
        showHeads = heads != null ? new ArrayList<>(heads) : new ArrayList<>();
        filterIds = filterHeadIds != null ? new ArrayList<>(filterHeadIds) : new ArrayList<>();
    }

    /**
     * Works the column layout out from the heads set last.
     */
    public void refreshHeads() {
        int count = showHeads.size();
        headIds = new int[count];
        headNames = new String[count];
        filterIndex = new ArrayList<>();
        extraHeads = new SparseArray<>();
        List<Integer> widths = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            BaseHead head = showHeads.get(i);
            headIds[i] = head.getId();
            headNames[i] = head.getShowName() != null ? head.getShowName() : "";
            if (head instanceof TypedSocketHead || head instanceof SubscriptionHead) {
                extraHeads.put(i, head);
            }
            if (i == 0) {
                continue;
            }
            if (filterIds.contains(head.getId())) {
                filterIndex.add(i);
                continue;
            }
            widths.add(widthOf(head));
            types.add(showTypeOf(head));
        }
        BaseHead fixHead = count > 0 ? showHeads.get(0) : null;
        fixShowType = fixHead instanceof SocketHead ? fixHead.getType() : 0;
        columnWidths = toArray(widths);
        showTypes = toArray(types);
    }

    /**
     * The table's page description: the heads' ids and titles. The table asks for no data itself
     * (its page hands replies in), so request and function ids are -1.
     */
    public ColumnDragableTable.DataCollect createDataCollect(int ctrlId) {
        return new ColumnDragableTable.DataCollect(ctrlId, -1, -1, 0, headIds, headNames, "");
    }

    /** Width of each shown scrolling column, in order. */
    public int[] getColumnWidths() {
        return columnWidths;
    }

    /** How each shown scrolling column is drawn (LhStockTableContent.SHOW_TYPE_*), in order. */
    public int[] getShowTypes() {
        return showTypes;
    }

    /** How the fixed column is drawn (LhStockTableFixContent.SHOW_TYPE_*, else two lines). */
    public int getHiddenColumns() {
        return fixShowType;
    }

    /** Positions of the columns kept in the data but not shown (the same list as filterIndex). */
    public ArrayList<Integer> getHeaderIds() {
        return filterIndex;
    }

    /** Ids kept in the data but not shown. */
    public List<Integer> getFilterIds() {
        return filterIds;
    }

    /**
     * Heads that read more ids than their own (second lines, three-part columns), keyed by their
     * position.
     */
    public SparseArray<BaseHead> getExtraIds() {
        return extraHeads;
    }

    /**
     * The intraday curves of the table's stocks, for its fenshi columns.
     */
    public FenShiCacheClient getTagConfig() {
        return fenShiClient;
    }

    /**
     * Asks for the intraday curves of the stocks (codes and markets in step); append keeps the
     * curves of the stocks asked for before. The rows redraw when the curves arrive.
     */
    public void requestStockData(String[] codes, String[] markets, boolean append) {
        if (codes == null || markets == null || codes.length == 0 || codes.length != markets.length) {
            return;
        }
        fenShiClient.requestData(codes, markets, append);
    }

    private int widthOf(BaseHead head) {
        if (head instanceof FenshiHead) {
            return ((FenshiHead) head).getColumnWidth(table.mColumnWidth, table.mColumnCount);
        }
        return head.getWidth() > 0 ? head.getWidth() : table.mColumnWidth;
    }

    private static int showTypeOf(BaseHead head) {
        if (head instanceof ShowTypeProvider) {
            return ((ShowTypeProvider) head).getShowType();
        }
        // FenshiHead numbers its plain columns 3, which the content draws as three parts: only its
        // curve and change columns keep their own type.
        if (head instanceof FenshiHead && (head.getId() == BaseHead.FENSHI_HEAD_ID_FENSHI
                || head.getId() == BaseHead.FENSHI_HEAD_ID_ZHANGFU)) {
            return ((FenshiHead) head).getShowType();
        }
        return LhStockTableContent.SHOW_TYPE_NORMAL;
    }

    private static int[] toArray(List<Integer> list) {
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }
}
