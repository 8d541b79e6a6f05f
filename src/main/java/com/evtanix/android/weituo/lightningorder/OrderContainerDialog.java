/*
 * Dialog fragment that hosts the flash order container for one TradeEntry. newInstance stores the
 * entry in the arguments bundle, and onCreate reads it back under the same key. onCreateView
 * inflates the container layout. onViewCreated hands the stock to the container, opens the panel
 * chosen from the entry and then registers the container with FlashOrderManager.
 */
package com.evtanix.android.weituo.lightningorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alrivia.business.R;
import com.alrivia.business.trade.model.TradeEntry;
import com.alrivia.business.trade.model.TradeSide;
import com.alrivia.business.trade.model.TradeSubScenes;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.FlashOrderManager;
import unnamed.Logger18;

public class OrderContainerDialog extends DialogFragment {

    public final Logger18 logger = Logger18.ofDefault();
    public TradeEntry tradeEntry;

    /**
     * The key "args_trade_entry" must match the one onCreate reads, or tradeEntry stays null.
     */
    public static OrderContainerDialog newInstance(@NonNull TradeEntry tradeEntry) {
        Bundle args = new Bundle();
        args.putSerializable("args_trade_entry", tradeEntry);
        OrderContainerDialog fragment = new OrderContainerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fullScreenDialog);
        Bundle args = getArguments();
        // When there are no arguments, tradeEntry stays null and onViewCreated returns without
        // building anything.
        if (args == null) {
            logger.i("OrderContainerDialog", "no validate param, just return.");
            return;
        }
        tradeEntry = (TradeEntry) args.getSerializable("args_trade_entry");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.ellevik.stockscreener.R.layout.lightningorder_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This early return also skips setOrderContainer, so FlashOrderManager is not given this
        // container.
        if (tradeEntry == null || tradeEntry.getTradeTarget() == null) {
            logger.i("OrderContainerDialog", "tradeEntry or tradeTarget is null, do nothing.");
            return;
        }
        LightningOrderContainer lightningOrderContainer = view.findViewById(com.ellevik.stockscreener.R.id.flash_order_base_container);

        EQBasicStockInfo eqBasicStockInfo = tradeEntry.getTradeTarget();

        // Use the entry's price when one is given
        if (tradeEntry.getPrice() != null) {
            // The price is written directly into the entry's stock object. toPlainString avoids
            // exponent notation, so a BigDecimal of 1E+1 becomes "10".
            eqBasicStockInfo.mPrice = tradeEntry.getPrice().toPlainString();
        }

        // Support type 0 is used, and the fragment's root view is passed as the container's parent
        // view.
        lightningOrderContainer.setSupportInfo(eqBasicStockInfo, 0, view);

        // The trade side takes priority: BUY opens the buy panel and SELL the sell panel. Only
        // when the side is neither does the POSITION sub-scene open the cancel panel; any other
        // case shows the first direction view.
        if (tradeEntry.getTradeSide() == TradeSide.BUY) {
            lightningOrderContainer.handleShowFlashBuyView();
        } else if (tradeEntry.getTradeSide() == TradeSide.SELL) {
            lightningOrderContainer.handleShowFlashSaleView();
        } else if (tradeEntry.getTradeSubScenes() == TradeSubScenes.POSITION) {
            lightningOrderContainer.handleShowFlashCheDanView();
        } else {
            lightningOrderContainer.addFlashOrderFirstView();
        }

        // Registration happens after the panel is built, so the manager sees the container with
        // its panel already in place.
        FlashOrderManager.getInstance().setOrderContainer(lightningOrderContainer);
    }
}
