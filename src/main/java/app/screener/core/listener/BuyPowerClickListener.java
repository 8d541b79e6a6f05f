package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.fragment.OrderFragment;

/** The buying-power row puts its share of the account in the pie's centre (slice 1). */
public class BuyPowerClickListener implements View.OnClickListener {
    private final OrderFragment fragment;

    public BuyPowerClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedTab = 1;
        fragment.updatePieCenter("Buy Power", fragment.buyPowerRatio);
    }
}
