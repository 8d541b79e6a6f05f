/*
 * Handles the edit and cancel buttons inside a pending order row, reading the order at the tapped
 * position from the fragment's list. Cancel builds the fragment's cancel dialog for that order id
 * and shows it. Edit builds a bare Stock from the order's code and market and starts the stock
 * page by class name, passing that stock and two extras.
 */
package app.stock.core.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.FilledEntity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.PendingFragment;

/**
 * The buttons of a chosen pending order row: cancel asks in the cancel-order dialog; edit opens
 * the stock's page with its simulated-trade panel, as the positions page does (request code 3).
 */
public class ItemChildClickListener implements OnItemChildClickListener {
    /** The stock page, opened by name as the positions page opens it. */
    public static final String STOCK_PAGE = "com.ellevik.stockscreener.activity.StockDetailActivity";

    private final PendingFragment fragment;

    public ItemChildClickListener(PendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A position outside the fragment's list, such as -1, is ignored so the get below cannot
        // throw.
        if (position < 0 || position >= fragment.mList.size()) {
            return;
        }
        FilledEntity order = fragment.mList.get(position);
        if (view.getId() == R.id.delete_txt) {
            fragment.showCancelDialog(order.getOrderId()).show();
        } else if (view.getId() == R.id.edit_txt) {
            Context context = fragment.getContext();
            // A fragment with no context cannot start the page, so the edit tap does nothing.
            if (context == null) {
                return;
            }
            // Only the code and market are copied from the order into the new Stock; no other
            // stock fields are set.
            Stock stock = new Stock();
            stock.setStockCode(order.getStockCode());
            stock.setStockMarket(order.getStockMarket());
            Intent intent = new Intent().setClassName(context, STOCK_PAGE);
            Bundle bundle = new Bundle();
            bundle.putParcelable("target_detail_stock", stock);
            intent.putExtras(bundle);
            intent.putExtra("market_sim", 1);
            intent.putExtra("start_for_result", true);
            // From an activity the page is started for a result with request code 3; any other
            // context can only start it without a result.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 3);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
