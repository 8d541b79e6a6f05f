/*
 * A card for one recommended stock showing name, price, change and description, with an add button
 * and a tappable content area. It starts invisible and inflates its layout in onFinishInflate;
 * setStockInfo then shows and fills it, or hides it when given null. Tapping the add icon or its
 * layout adds the stock to the user's list if not already there, reports a stat and uploads the
 * addition; tapping the content opens the stock's page. updateZFAndPrice refreshes only change and
 * price, and initTheme reapplies theme colors.
 */
package com.evtanix.android.view.newuser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrivia.business.watchlists.selfhead.AddSelfHeadManager;
import com.alrivia.business.watchlists.selfhead.request.AddSelfHeadUpClient;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.newuser.model.EQHotStockInfo;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.Action3;
import unnamed.ActionFactory;
import unnamed.PageStatHelper;
import unnamed.PriceColorUtils;

public class RecommandStockView extends LinearLayout implements View.OnClickListener {
    public TextView stockNameView, priceView, changePercentView, descriptionView;
    public ImageView addStockButton;
    public LinearLayout addStockLayout;
    public EQHotStockInfo stockInfo = null;
    public Context context;
    /**
     * Position of this card among its siblings, appended to the stat keys; stays -1 until
     * setCurrentIndex is called.
     */
    public int currentIndex = -1;
    /**
     * setStockInfo, updateZFAndPrice and initTheme use the change and price views without null
     * checks, so this must have run first; onFinishInflate calls it with the context saved by the
     * constructor.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_recommand_hot_stock, this);
        stockNameView = findViewById(R.id.hot_stock_name);
        priceView = findViewById(R.id.hot_stock_price);
        changePercentView = findViewById(R.id.hot_stock_zhanfu);
        descriptionView = findViewById(R.id.hot_stock_dec);
        addStockButton = findViewById(R.id.iv_add_stock);
        addStockLayout = findViewById(R.id.add_stock_layout);
        ((LinearLayout) findViewById(com.alrivia.business.R.id.content_layout)).setOnClickListener(this);
        addStockButton.setOnClickListener(this);
        addStockLayout.setOnClickListener(this);
    }

    public EQHotStockInfo getStockInfo() {
        return stockInfo;
    }

    public void initTheme() {
        this.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), R.drawable.shape_hot_stock_bg));
        stockNameView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gznhg_tips));
        descriptionView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.recommand_bat_des_color));
        // Without a stock only the static colors are applied; the price text here comes from the
        // inherited mPrice field.
        if (stockInfo != null) {
            int color = PriceColorUtils.setTextAndGetColor(changePercentView, stockInfo.getmStock_zf(), true);
            PriceColorUtils.setTextAndGetColor(priceView, stockInfo.mPrice, true);
            // The color chosen from the change text replaces the one set on the price view, so
            // price and change always share a color.
            priceView.setTextColor(ThemeManager.getColor(getContext(), color));
        }
    }

    @Override
    public void onClick(View v) {
        // The icon and its surrounding layout share the same add behaviour.
        if (v.getId() == R.id.iv_add_stock || v.getId() == R.id.add_stock_layout) {
            if (stockInfo == null) {
                return;
            }
            // Stocks already in the list are ignored, so repeated taps add nothing more and send
            // no further stats or uploads.
            if (!MiddlewareProxy.isSelfStock(stockInfo.mStockCode, stockInfo.mMarket)) {
                MiddlewareProxy.addSelfcode(2201, -1, stockInfo, false);
                PageStatHelper.reportStockPage("tuijianstock.add." + currentIndex, true);

                // The tag passed here names this class as the source of the addition.
                AddSelfHeadUpClient client = new AddSelfHeadUpClient(AddSelfHeadManager.INSTANCE.getVersion(),
                        MiddlewareProxy.getUserId(), "ADD_" + RecommandStockView.class.getSimpleName());
                client.uploadByAddStock(2201, stockInfo.mStockCode, stockInfo.mMarket);
            }
        } else if (v.getId() == com.alrivia.business.R.id.content_layout) {
            perforOnItemClick();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Stays invisible until setStockInfo receives a non-null stock; a null stock makes it GONE
        // instead.
        this.setVisibility(INVISIBLE);
        initView(context);
    }

    public RecommandStockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Does nothing until a stock is set. Builds an action for the stock's market, reports the
     * entry with the card index, and hands over cloneStockInfo's result in a goto parameter marked
     * for all uses.
     */
    public void perforOnItemClick() {
        if (stockInfo == null) {
            return;
        }
        String marketId = stockInfo.mMarket;
        Action3 action = ActionFactory.create(2205, marketId);
        PageStatHelper.reportStockEntry("tuijianstock." + currentIndex, 2205, null, true, stockInfo.mStockCode);
        EQRunTimeParam param = new EQGotoParam(1, stockInfo.cloneStockInfo());
        param.setUsedForAll();
        action.setParam(param);
        MiddlewareProxy.executorAction(action);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Null hides the card and leaves the previously stored stock in place; otherwise the card
     * becomes visible and its fields are refreshed.
     */
    public void setStockInfo(EQHotStockInfo stockInfo) {
        if (stockInfo == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        this.stockInfo = stockInfo;
        if (stockNameView != null) {
            stockNameView.setText(stockInfo.mStockName);
        }
        int color = PriceColorUtils.setTextAndGetColor(changePercentView, stockInfo.getmStock_zf(), true);
        PriceColorUtils.setTextAndGetColor(priceView, stockInfo.getmStrock_price(), true);
        priceView.setTextColor(ThemeManager.getColor(getContext(), color));
        if (descriptionView != null) {
            descriptionView.setText(stockInfo.getmStock_des());
        }
        // Only stocks not yet in the user's list get the add icon; otherwise the button background
        // is left as it was.
        if (!MiddlewareProxy.isSelfStock(this.stockInfo.mStockCode, this.stockInfo.mMarket)) {
            this.addStockButton.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), R.drawable.icon_stock_list_add));
        }
    }

    /**
     * Null input is ignored. The new change and price are painted, then copied into the stored
     * stock so its fields match what is shown; if no stock was set, only the views change.
     */
    public void updateZFAndPrice(EQHotStockInfo info) {
        if (info == null) {
            return;
        }

        int color = PriceColorUtils.setTextAndGetColor(changePercentView, info.getmStock_zf(), true);
        PriceColorUtils.setTextAndGetColor(priceView, info.getmStrock_price(), true);
        priceView.setTextColor(ThemeManager.getColor(getContext(), color));

        if (stockInfo != null) {
            stockInfo.setmStock_zf(info.getmStock_zf());
            stockInfo.setmStrock_price(info.getmStrock_price());
        }
    }
}
