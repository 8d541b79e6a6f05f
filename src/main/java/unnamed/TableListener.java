/*
 * Two-way callbacks for a sortable table that scrolls horizontally: it reports scroll offset and
 * state, item clicks, visible-range refreshes, sort changes and reaching the bottom, and asks
 * which columns cannot sort, are centered or hidden, which heads are supported and which control
 * id sorts.
 */
package unnamed;

import com.alrivia.business.watchlists.selfhead.model.BaseHead;

import java.util.ArrayList;
import java.util.List;

/**
 * # 表数据监听，实现点击回调
 */
public interface TableListener {
    void horizontalScrolledX(int x);

    void isTableScrolling(boolean state);

    int[] disableSortIds();

    int[] showInCenterHeadIds();

    //输入 TableModel.headId
    boolean onItemClick(int columnType, DragableTableModel tableModel);

    void refreshTableItems(int firstVisibleItem, int visibleItemCount);

    void onSortSetChanged(int type, int columnType);

    // 排序控制Id
    int supportCtrlId();

    /**
     * *  定义展示表头集合而不显示在UI中
     */
    ArrayList<Integer> filterHeadIds();

    void onScrollToBottom();

    List<BaseHead> supportHeads();
}
