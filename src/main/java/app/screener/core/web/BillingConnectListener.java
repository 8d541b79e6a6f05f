/*
 * Tracks the purchase page's billing connection. billingReady follows whether setup ended OK and
 * drops to false on disconnect. A successful setup queries the store for the three radar
 * subscriptions, and SkuDetailsCallback receives the answer. loadPrices is also used by the
 * reconnect path after a failed choice.
 */
package app.screener.core.web;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

import java.util.Arrays;

/** The purchase page's billing connection: once ready, the subscriptions' prices are loaded. */
public class BillingConnectListener implements BillingClientStateListener {
    private final WvjbWebViewFragment fragment;

    public BillingConnectListener(WvjbWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // This is set before loadPrices runs, so billingReady is already true when the query goes
        // out; any non-OK code sets it false.
        fragment.billingReady = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        if (fragment.billingReady) {
            loadPrices(fragment);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        fragment.billingReady = false;
    }

    static void loadPrices(WvjbWebViewFragment fragment) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Arrays.asList("radar_monthly", "radar_quarterly", "radar_yearly"))
                .setType(BillingClient.SkuType.SUBS)
                .build();
        // A null sku matches no product, because String.equals(null) is false, so this callback
        // only stores prices and never opens a purchase flow.
        fragment.billingClient.querySkuDetailsAsync(params, new SkuDetailsCallback(fragment, null));
    }
}
