/*
 * Receives the store's answer to acknowledging a radar purchase and sets the fragment's
 * radarPurchased flag only when that answer is OK.
 */
package app.screener.core.web;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

/** The store took the acknowledgement: the radar counts as bought on this page. */
public class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    /**
     * The page whose flag is set, held from construction so the result lands on the fragment that
     * asked for the acknowledgement.
     */
    private final WvjbWebViewFragment fragment;

    public AcknowledgeListener(WvjbWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        // Any other response code leaves radarPurchased as it was.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            fragment.radarPurchased = true;
        }
    }
}
