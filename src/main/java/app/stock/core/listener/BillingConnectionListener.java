/*
 * Turns the billing client's connection results into the radar page's state: only an OK setup
 * result goes on to the purchase check.
 */
package app.stock.core.listener;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.ellevik.stockscreener.fragment.RadarFragment;

/**
 * The radar's billing connection: once set up, the store's subscriptions are read; without a
 * connection the content stays locked.
 */
public class BillingConnectionListener implements BillingClientStateListener {
    private final RadarFragment fragment;

    public BillingConnectionListener(RadarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            fragment.checkPurchaseStatus();
        } else {
            // Every response code other than OK lands here, so the page shows the empty layout
            // instead of checking purchases.
            fragment.showEmptyLayout();
        }
    }

    /**
     * A disconnect after setup also shows the empty layout, and this listener does not try to
     * connect again.
     */
    @Override
    public void onBillingServiceDisconnected() {
        fragment.showEmptyLayout();
    }
}
