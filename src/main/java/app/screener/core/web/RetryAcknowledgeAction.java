/*
 * Reconnect listener that holds one purchase token. Once billing setup reports OK, it passes the
 * token to the fragment's acknowledgePurchase. A failed setup or a disconnect drops the token
 * without acknowledging it.
 */
package app.screener.core.web;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

/** A purchase to acknowledge while billing was not connected: acknowledged once connected. */
public class RetryAcknowledgeAction implements BillingClientStateListener {
    private final WvjbWebViewFragment fragment;
    /**
     * The token to acknowledge, kept until setup finishes.
     */
    private final String purchaseToken;

    public RetryAcknowledgeAction(WvjbWebViewFragment fragment, String purchaseToken) {
        this.fragment = fragment;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Unlike the two connect listeners, this one leaves billingReady unchanged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            fragment.acknowledgePurchase(purchaseToken);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
