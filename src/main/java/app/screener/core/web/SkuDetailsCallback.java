/*
 * Handles the store's answer to a radar subscription query in two ways. It copies the price of
 * each known product into the fragment's monthly, quarterly or yearly field. When built with a
 * sku, it also starts the purchase flow for the product that matches it. A null sku, as loadPrices
 * passes, gives a price refresh only.
 */
package app.screener.core.web;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

import java.util.List;

/**
 * The store's radar subscriptions: their prices go to the purchase sheet; when the user chose one
 * (sku), its purchase flow starts.
 */
public class SkuDetailsCallback implements SkuDetailsResponseListener {
    private final WvjbWebViewFragment fragment;
    private final String sku;

    public SkuDetailsCallback(WvjbWebViewFragment fragment, String sku) {
        this.fragment = fragment;
        this.sku = sku;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> details) {
        // A non-OK code or a null list returns before any price field changes, so the earlier
        // prices stay as they were.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || details == null) {
            return;
        }
        SkuDetails chosen = null;
        for (SkuDetails detail : details) {
            if ("radar_monthly".equals(detail.getSku())) {
                fragment.monthlyPrice = detail.getPrice();
            } else if ("radar_quarterly".equals(detail.getSku())) {
                fragment.quarterlyPrice = detail.getPrice();
            } else if ("radar_yearly".equals(detail.getSku())) {
                fragment.yearlyPrice = detail.getPrice();
            }
            // This check is separate from the price chain, so the choice is found whichever
            // product it is. For example, sku "radar_yearly" sets yearlyPrice and also becomes
            // chosen.
            if (detail.getSku().equals(sku)) {
                chosen = detail;
            }
        }
        // getActivity is null once the fragment is detached; the prices are still stored, but no
        // purchase flow opens.
        if (chosen != null && fragment.getActivity() != null) {
            BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(chosen).build();
            fragment.billingClient.launchBillingFlow(fragment.getActivity(), params);
        }
    }
}
