package app.screener.core.callback;

import android.view.View;

import com.ellevik.stockscreener.fragment.EquityFragment;

import java.util.ArrayList;

import app.stock.core.manager.CloudCollectManager;

/**
 * Click on the equity tab's clear icon: the recently viewed stocks are forgotten and the grid
 * is emptied.
 */
public class ClearImageClickListener implements View.OnClickListener {
    private final EquityFragment fragment;

    public ClearImageClickListener(EquityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CloudCollectManager.getInstance().clearRecentStocks();
        EquityFragment.getRecentlyViewedAdapter(fragment).setStocks(new ArrayList<>());
    }
}
