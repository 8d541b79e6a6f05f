package common.stock.app.chart.menu;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import common.stock.app.event.RemoveLineEvent;
import common.stock.app.event.StockKlinePopEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The drawing tools of a stock's chart, as a menu at the chart: a tool chosen is posted as a
 * StockKlinePopEvent with its chart type (101 trend line ... 113 Fibonacci spiral, the codes the
 * chart pages draw), which the stock page takes as its drawing mode; "Remove lines" posts a
 * RemoveLineEvent for the menu's chart kind.
 */
public abstract class DrawLineMenu {

    public static final int REMOVE_LINES = 0;
    public static final String[] TOOLS = {
            "Trend Line", "Price Level", "Text Note", "Arrow", "Fib Retracements", "Channel",
            "Regression Channel", "Andrews Pitchfork", "Oval", "Fibonacci Time Series", "Rectangle",
            "Time Level", "Fibonacci Spiral"
    };
    public static final int FIRST_TOOL_TYPE = 101;

    protected final Context context;
    protected final String stockCode;
    private View anchorView;

    protected DrawLineMenu(Context context, String stockCode) {
        this.context = context;
        this.stockCode = stockCode;
    }

    /** The chart kind whose lines the menu removes: TYPE_KLINE or TYPE_FENSHI. */
    protected abstract String getDataType();

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void showMenu() {
        if (anchorView == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(context, anchorView);
        for (int i = 0; i < TOOLS.length; i++) {
            menu.getMenu().add(Menu.NONE, FIRST_TOOL_TYPE + i, i, TOOLS[i]);
        }
        menu.getMenu().add(Menu.NONE, REMOVE_LINES, TOOLS.length, "Remove lines");
        menu.setOnMenuItemClickListener(item -> {
            onItemChosen(item.getItemId());
            return true;
        });
        menu.show();
    }

    /** Posts the choice: a tool's chart type, or the removal of this kind's lines. */
    public void onItemChosen(int itemId) {
        if (itemId == REMOVE_LINES) {
            EventBus.getDefault().post(new RemoveLineEvent(stockCode, getDataType()));
        } else {
            EventBus.getDefault().post(new StockKlinePopEvent(stockCode, itemId));
        }
    }
}
