/*
 * Binds one crypto watchlist row: fills the code and name labels, the price with a chosen
 * precision, and the change text, then colours the price, the change and the row background by the
 * sign of the change value. Option rows take their labels from OptionInfoManager and show an
 * expiry label. All other rows strip "USD" from the code and hide that label. Nothing is cached
 * between binds: each call to convert rebuilds the three backgrounds and parses the change value
 * again.
 */
package com.alrivia.business.crypto.watchlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.common.utils.NumberFormatUtils;
import com.alrivia.business.watchlist.QuoteExtKt;
import com.alrivia.business.watchlist.op.OptionInfoManager;
import com.alrivia.business.watchlists.config.PricePrecisionConfigManager;
import com.alrivia.sdk.commondatas.entities.WatchListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.OptionInfoData;
import unnamed.SkinResourceHelper;
import unnamed.Logger18;
import unnamed.ShapeBackgroundBuilder;
import unnamed.StockColorHelper;

/**
 * 数字货币自选列表的adapter
 */
public class CryptoWatchListAdapter extends BaseQuickAdapter<WatchListEntity, BaseViewHolder> {
    /**
     * Fixed at construction. When true, every row is drawn as an option (labels from
     * OptionInfoManager, expiry label, fixed two decimals); when false, as a plain crypto quote.
     */
    private boolean typeOption;

    public CryptoWatchListAdapter(List<WatchListEntity> datas, boolean typeOption) {
        // Every row uses the shared item_watchlist layout, so the option expiry label reuses the
        // market_status_tv view.
        super(R.layout.item_watchlist, datas);
        this.typeOption = typeOption;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, WatchListEntity item) {
        RelativeLayout itemLayout = helper.getView(R.id.item_rl);
        TextView stockCode = helper.getView(R.id.stock_code_tv);
        TextView stockName = helper.getView(R.id.stock_name_tv);
        TextView tvOptionExpire = helper.getView(R.id.market_status_tv);
        TextView price = helper.getView(R.id.price_tv);
        TextView chg = helper.getView(R.id.chg_tv);
        // A null code becomes "" so the replace("USD", "") below cannot throw. A missing name
        // shows as "--".
        String stockCodeText = item.getStockInfo().mStockCode;
        if (stockCodeText == null) stockCodeText = "";
        String stockNameText = item.getStockName();
        if (TextUtils.isEmpty(stockNameText)) stockNameText = "--";
        if (typeOption) {
            OptionInfoManager optionInfoManager = OptionInfoManager.INSTANCE;
            OptionInfoData optionInfoData = optionInfoManager.getOptionInfoData(item.getStockCode());
            if (optionInfoData != null) {
                String stockConfigNameStr = optionInfoData.getOptionInfo().getDisplayName();
                // When the configured display name is "--" or empty, the labels are built from the
                // option fields instead. The code label is the option code plus the upper-cased
                // option type. The name label is the expiry date with its dashes removed, followed
                // by the strike price, so a yyyy-MM-dd date becomes yyyyMMdd.
                if ("--".equals(stockConfigNameStr) || stockConfigNameStr.isEmpty()) {
                    stockName.setText(QuoteExtKt.getSubOptionName(stockConfigNameStr));
                    String s = optionInfoData.getCode() + " " + optionInfoData.getOptionInfo().getOptionType().toUpperCase();
                    String title = optionInfoData.getOptionInfo().getExpireDate().replaceAll("-", "") + " " + optionInfoData.getOptionInfo().getStrikePrice();
                    stockName.setText(title);
                    stockCode.setText(s);
                } else {
                    // A real display name is split by QuoteExtKt into a main part for the code
                    // label and a sub part for the name label.
                    stockCode.setText(QuoteExtKt.getMainOptionName(stockConfigNameStr));
                    stockName.setText(QuoteExtKt.getSubOptionName(stockConfigNameStr));
                }
            }
            // The expiry check runs even when no option info was found, so the expiry label is
            // always set to shown or gone for option rows.
            boolean optionExpired = optionInfoManager.isOptionExpired(item.getStockCode());
            if (optionExpired) {
                Logger18.ofDefault().d("QQ_ZX", "过期" + item.getStockCode());
                tvOptionExpire.setText(com.alrivia.business.R.string.alrivia_option_expire);
                tvOptionExpire.setVisibility(View.VISIBLE);
            } else {
                Logger18.ofDefault().d("QQ_ZX", "未过期" + item.getStockCode());
                tvOptionExpire.setVisibility(View.GONE);
            }
        } else {
            tvOptionExpire.setVisibility(View.GONE);
            // Only the quote suffix is removed, e.g. "ABCUSD" shows as "ABC". The name comes from
            // the entity, with "--" when it is empty.
            stockCode.setText(stockCodeText.replace("USD", ""));
            stockName.setText(stockNameText);
        }
        // Each background gets a 16dp corner radius and two colour resources, the second being the
        // matching _night resource.
        ShapeBackgroundBuilder bgRed = new ShapeBackgroundBuilder();
        ShapeBackgroundBuilder bgGreen = new ShapeBackgroundBuilder();
        ShapeBackgroundBuilder bgGray = new ShapeBackgroundBuilder();
        bgRed.setRadiusAndColors(getContext().getResources().getDimension(com.alrivia.business.R.dimen.dp_16),
                getContext().getResources().getColor(com.alrivia.business.R.color.lh_1E_2DD0D0),
                getContext().getResources().getColor(com.alrivia.business.R.color.lh_1E_2DD0D0_night));
        bgGreen.setRadiusAndColors(getContext().getResources().getDimension(com.alrivia.business.R.dimen.dp_16),
                getContext().getResources().getColor(com.alrivia.business.R.color.lh_1E_E9528F),
                getContext().getResources().getColor(com.alrivia.business.R.color.lh_1E_E9528F_night));
        bgGray.setRadiusAndColors(getContext().getResources().getDimension(com.alrivia.business.R.dimen.dp_16),
                getContext().getResources().getColor(com.alrivia.business.R.color.lh_gray_blue_F7F8FB),
                getContext().getResources().getColor(com.alrivia.business.R.color.lh_gray_blue_F7F8FB_night));
        // 期权固定两位小数，其余按配置的价格精度
        int precision = 2;
        if (!typeOption) {
            precision = PricePrecisionConfigManager.INSTANCE.getPricePrecision(item.getStockCode(), item.getStockMarket());
        }
        // The precision decided above is passed straight to the formatter together with the raw
        // price string.
        price.setText(NumberFormatUtils.Companion.formatDecimalScientificNum(item.getPrice(), precision, false));
        chg.setText(item.getChg());
        // "--" means there is no change value, so it is checked before parsing. It gets the same
        // gray text and gray background as a zero change.
        if (TextUtils.equals("--", item.getChgValue())) {
            price.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));
            chg.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));
            itemLayout.setBackground(bgGray);
        } else if (safeParseFloat(item.getChgValue()) > 0) {
            price.setTextColor(StockColorHelper.getFallColor());
            chg.setTextColor(StockColorHelper.getFallColor());
            itemLayout.setBackground(!StockColorHelper.getInstance().isGreenUpMode() ? bgGreen : bgRed);
        } else if (safeParseFloat(item.getChgValue()) == 0) {
            price.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));
            chg.setTextColor(SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));
            itemLayout.setBackground(bgGray);
        } else {
            // Only negative values reach here. They use getRiseColor, and the background choice is
            // the mirror of the positive branch: bgGreen when green-up mode is on.
            price.setTextColor(StockColorHelper.getRiseColor());
            chg.setTextColor(StockColorHelper.getRiseColor());
            itemLayout.setBackground(StockColorHelper.getInstance().isGreenUpMode() ? bgGreen : bgRed);
        }
    }

    /**
     * 安全转化成Float，解析失败时返回0
     */
    private Float safeParseFloat(String floatStr) {
        // Starts at 0 so a NumberFormatException leaves 0 as the result. Float.parseFloat throws
        // NullPointerException for null, which this catch does not handle, so callers must pass a
        // non-null string.
        float result = 0f;
        try {
            result = Float.parseFloat(floatStr);
        } catch (NumberFormatException e) {
            Logger18.ofDefault().e("safeParseFloat", floatStr, e);
        }
        return result;
    }
}
