package app.screener.core.web;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

/**
 * A subscription was chosen while billing was not connected: the connection is made again; once
 * ready the prices load and the user can choose again.
 */
public class BillingReadyRetry implements BillingClientStateListener {
    private final WvjbWebViewFragment fragment;

    public BillingReadyRetry(WvjbWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        fragment.billingReady = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        if (fragment.billingReady) {
            BillingConnectListener.loadPrices(fragment);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        fragment.billingReady = false;
    }
}
