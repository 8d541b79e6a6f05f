/*
 * Handles taps on the order page's pie chart: the tapped slice index becomes the selected tab and
 * picks the label and ratio written into the pie's centre, matching what the row click listeners
 * do.
 */
package app.screener.core.listener;

import com.ellevik.stockscreener.fragment.OrderFragment;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.SliceValue;

/**
 * A touched slice becomes the one the pie's centre shows, as its row would: 0 stocks, 1 buying
 * power, 2 pending buys, 3 pending sells.
 */
public class PieValueTouchListener implements PieChartOnValueSelectListener {
    private final OrderFragment fragment;

    public PieValueTouchListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(int arcIndex, SliceValue value) {
        // Indices above 3 are stored as they are, even though the switch below shows them as
        // pending sells.
        fragment.selectedTab = arcIndex;
        switch (arcIndex) {
            case 0:
                fragment.updatePieCenter("Stocks", fragment.stocksRatio);
                break;
            case 1:
                fragment.updatePieCenter("Buy Power", fragment.buyPowerRatio);
                break;
            case 2:
                fragment.updatePieCenter("Pending Buy", fragment.pendingBuyRatio);
                break;
            // Any index other than 0 to 2 ends up here, so a fifth slice would also read as
            // pending sells.
            default:
                fragment.updatePieCenter("Pending Sell", fragment.pendingSellRatio);
                break;
        }
    }

    /**
     * Deselecting keeps the last centre text.
     */
    @Override
    public void onValueDeselected() {
    }
}
