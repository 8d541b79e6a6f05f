/*
 * Shows four donation tiers and talks to Google Play Billing. initViews builds the billing client
 * with purchaseListener, starts a connection, and wires each tier to querySkuDetails.
 * querySkuDetails asks for all four in-app products when the client is ready, and starts a
 * connection when it is not. Purchases reported to the listener go through handlePurchase and
 * launchPurchaseFlow, which consume them so the same donation can be bought again. onDestroy ends
 * the connection if it is ready.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.mvp.base.AlertPresenter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;

import java.util.ArrayList;
import java.util.List;

public class BuyACoffeeActivity extends BaseDarkActivity {

  public LinearLayout shortOptionLayout;
  public LinearLayout tallOptionLayout;
  public LinearLayout grandeOptionLayout;
  public LinearLayout ventiOptionLayout;
  public TextView     donateShortButton;
  public TextView     shortPriceText;
  public TextView     tallPriceText;
  public TextView     grandePriceText;
  public TextView     ventiPriceText;
  public TextView     mCancel;

  public BillingClient billingClient;

  /**
   * Receives purchase updates from the billing library. A null list is skipped; each purchase in a
   * non-null list goes to handlePurchase whatever the billing result code is.
   */
  public PurchasesUpdatedListener purchaseListener = (billingResult, purchases) -> {
    if (purchases != null) {
      for (Purchase purchase : purchases) {
        handlePurchase(purchase);
      }
    }
  };

  @Override
  public int getLayoutId() {
    return R.layout.activity_buyacoffee;
  }

  @Override
  public void initViews() {
    mCancel = findViewById(2131296372);
    shortOptionLayout = findViewById(R.id.buyacoffee_short_layout);
    tallOptionLayout = findViewById(R.id.buyacoffee_tall_layout);
    grandeOptionLayout = findViewById(R.id.buyacoffee_grande_layout);
    ventiOptionLayout = findViewById(R.id.buyacoffee_venti_layout);
    donateShortButton = findViewById(R.id.buyacoffee_donate_button);
    shortPriceText = findViewById(R.id.buyacoffee_short_price);
    tallPriceText = findViewById(R.id.buyacoffee_tall_price);
    grandePriceText = findViewById(R.id.buyacoffee_grande_price);
    ventiPriceText = findViewById(R.id.buyacoffee_venti_price);

    // The donate button and the short layout both request the same product id, "dona_short".
    donateShortButton.setOnClickListener(v -> querySkuDetails("dona_short"));
    mCancel.setOnClickListener(v -> finish());

    shortOptionLayout.setOnClickListener(v -> querySkuDetails("dona_short"));

    tallOptionLayout.setOnClickListener(v -> querySkuDetails("dona_tall"));

    grandeOptionLayout.setOnClickListener(v -> querySkuDetails("dona_grande"));

    ventiOptionLayout.setOnClickListener(v -> querySkuDetails("dona_venti"));

    // The billing library requires enablePendingPurchases before build(). Purchases are then
    // reported to purchaseListener.
    BillingClient.Builder builder = BillingClient.newBuilder(this);
    builder.setListener(purchaseListener);
    builder.enablePendingPurchases();
    billingClient = builder.build();

    // Connect to the billing service, then load the donation products
    billingClient.startConnection(new BillingClientStateListener() {
      @Override
      public void onBillingSetupFinished(BillingResult billingResult) {
        querySkuDetails("dona_short");
      }

      @Override
      public void onBillingServiceDisconnected() {

      }
    });
  }

  @Override
  public void initData() {

  }

  @Override
  public AlertPresenter createPresenter() {
    return null;
  }

  @Override
  public void initListeners() {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // End the connection to the billing service.
    if (billingClient.isReady()) {
      billingClient.endConnection();
    }
  }

  /**
   * Only purchases whose state equals 1 are consumed. Any other state is read and nothing further
   * is done with it.
   */
  public final void handlePurchase(Purchase purchase) {
    if (purchase.getPurchaseState() == 1) {
      launchPurchaseFlow(purchase.getPurchaseToken());
    } else {
      purchase.getPurchaseState();
    }
  }

  /**
   * Consumes the purchase with this token when the client is ready. If it is not ready, a new
   * connection is started, and the method calls itself again with the same token only if setup
   * leaves the client ready. A setup that fails therefore ends the attempt instead of looping.
   */
  public final void launchPurchaseFlow(String token) {
    if (billingClient.isReady()) {
      ConsumeParams.Builder paramsBuilder = ConsumeParams.newBuilder();
      paramsBuilder.setPurchaseToken(token);
      ConsumeParams billingFlowParams = paramsBuilder.build();
      billingClient.consumeAsync(billingFlowParams, (billingResult, purchaseToken) -> {
      });
    } else {
      // Connect first, then retry with the same token.
      billingClient.startConnection(
              new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                  if (billingClient.isReady()) {
                    launchPurchaseFlow(token);
                  }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
              });
    }
  }

  /**
   * Whatever skuId is passed, the query lists all four donation ids as in-app products and is sent
   * asynchronously. When the client is not ready, this only starts a connection and does not
   * re-run the query once connected.
   */
  public final void querySkuDetails(String skuId) {
    if (billingClient.isReady()) {
      // Query the donation products
      List<String> skuList = new ArrayList<>();
      skuList.add("dona_short");
      skuList.add("dona_tall");
      skuList.add("dona_grande");
      skuList.add("dona_venti");
      SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
      params.setSkusList(skuList);
      params.setType("inapp");
      billingClient.querySkuDetailsAsync(params.build(),
              (billingResult, skuDetailsList) -> {
              });
    } else {
      billingClient.startConnection(
              new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {

                }

                @Override
                public void onBillingServiceDisconnected() {

                }
              });

    }
  }

}
