/*
 * Centered confirmation dialog for a trade order. setData stores the side flag, the verify text
 * and whether the order was entered by amount. renderData then fills the views from the order JSON
 * and from the TradeOrderModel that TradeActionDataManager holds for the account. show reapplies
 * themed colors before displaying. Cancel dismisses the dialog and notifies OnBtnClickListener,
 * while confirm only notifies, passing the stored side flag and verify text, and leaves dismissing
 * to the caller.
 */
package com.alrivia.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alrivia.business.common.managers.TradeActionDataManager;
import com.alrivia.business.common.utils.NumberFormatUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import java.text.DecimalFormat;

import org.json.JSONObject;

import unnamed.AppLanguageManager;
import unnamed.NumberParseUtils;
import unnamed.ThemeResourceManager;
import unnamed.TradeOrderModel;
import unnamed.TradeSideUtils;

public class OrderConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Appended after the formatted cost in the total line when the order is by share count, after
     * passing through AppLanguageManager.translate.
     */
    private static final String UNIT = "美元";
    /**
     * Order-type text for the default branch in renderData, placed between the stock code and the
     * price.
     */
    private static final String PRE_NOMARL =  " @";
    private static final String KEY_SIDE = "Side";
    private static final String KEY_TYPE = "Type";
    private static final String KEY_PRICE = "Price";
    private static final String KEY_COST = "Cost";
    private static final String KEY_NUMBER = "Quantity";
    private static final String KEY_BID = "Bid";
    private static final String KEY_ASK = "Ask";
    private static final String KEY_COMMISSION = "Commission";

    /**
     * JSON key of the optional risk message; an empty or missing value hides mTvRiskTip.
     */
    private static final String KEY_RISK_TIP = "ErrorDescription";

    /**
     * Set by setData. When true, the two summary lines swap roles: the amount line shows the cost
     * and the total line shows the estimated share count.
     */
    private boolean orderByAmount;
    private boolean isBuy;
    private String verify;
    private View mViewRoot;
    private TextView mTvTip, mTvRiskTip;
    private TextView mTvAmount, mTvCodePrice, mTvBuy, mTvSell, mTvTotal, mTvCommission;
    private TextView mTvCancel, mTvConfirm, mTvTitle, mTvTitleBuy1, mTvTitleCommission,
            mTvTitleCostType, mTvTitleSell1;
    private OnBtnClickListener onBtnClickListener;
    /**
     * Used in renderData: moneyFormat puts a dollar sign before the value, buyNum joins side and
     * amount with a space, and codePrice puts a space after the code only, with type and price
     * joined directly.
     */
    private String moneyFormat = "$%1$s";
    private String buyNum = "%s %s";
    private String codePrice = "%s %s%s";

    public OrderConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above must run before setContentView, which is why init comes last.
        // The window gets a transparent background, full width and wrapped height, centered with a
        // half-strength dim behind it.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            // 设置透明度为0.5  0为透明1为全黑
            lp.dimAmount = 0.5f;
            // 把属性设置给窗体
            getWindow().setAttributes(lp);
        }
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_order, null, false);
        mViewRoot = view.findViewById(R.id.dialog_root);
        mTvTitle = view.findViewById(com.alrivia.business.R.id.tv_title);
        mTvCodePrice = view.findViewById(R.id.name_price_tv);
        mTvTitleBuy1 = view.findViewById(R.id.tv_title_buy1);
        mTvBuy = view.findViewById(R.id.ask_price_tv);
        mTvTitleSell1 = view.findViewById(R.id.tv_title_sell1);
        mTvSell = view.findViewById(R.id.bid_price_tv);
        mTvTitleCommission = view.findViewById(R.id.tv_title_commission);
        mTvCommission = view.findViewById(R.id.tv_commission);
        mTvTitleCostType = view.findViewById(R.id.tv_title_cost_type);
        mTvTotal = view.findViewById(R.id.tv_totalcost);

        mTvCancel = view.findViewById(R.id.cancel_tv);
        mTvConfirm = view.findViewById(R.id.submit_tv);
        mTvAmount = view.findViewById(R.id.type_mount);

        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);

        mTvTip = view.findViewById(com.alrivia.business.R.id.tv_tip);
        mTvRiskTip = view.findViewById(R.id.tv_risk_tip);
        setContentView(view);
    }

    /**
     * A null JSON object leaves the views as they were. Missing keys read as empty strings through
     * optString, which the format helpers turn into empty text.
     */
    private void renderData(BaseUserAccount cBaseUserAccount, JSONObject tradeContentObj) {
        if (tradeContentObj == null) {
            return;
        }
        final String side = tradeContentObj.optString(KEY_SIDE);
        // 设置共买卖几股
        if (orderByAmount) {
            // By amount, the line is the side, a space, a dollar sign and the cost to two
            // decimals, e.g. side "Buy" and Cost "250.456" give "Buy $250.46".
            mTvAmount.setText(String.format(buyNum, side, String.format(moneyFormat, formatMoney(tradeContentObj.optString(KEY_COST)))));
        } else {
            // By shares, the line is the side and the quantity to up to five decimals, e.g. "Sell"
            // and "12.3456789" give "Sell 12.34568".
            mTvAmount.setText(String.format(buyNum, side, formatShares(tradeContentObj.optString(KEY_NUMBER))));
        }
        // TradeSideUtils.isBuySide decides on the raw Side text: buy sides are blue and any other
        // side is red.
        final int buyColor = TradeSideUtils.isBuySide(side) ? com.alrivia.business.R.color.lh_blue_tv_165DFF : com.alrivia.business.R.color.lh_red;
        mTvAmount.setTextColor(ThemeResourceManager.getThemedColor(getContext(), buyColor));

        final TradeOrderModel cTradeOrderModel = TradeActionDataManager.getInstance().getTradeData(cBaseUserAccount);
        // 设置订单类型
        final boolean isAuto = "3".equals(cTradeOrderModel.getPriceTypeOrDefault());
        final boolean isMarket = "1".equals(cTradeOrderModel.getPriceTypeOrDefault());
        String type = PRE_NOMARL;
        String price = getShowPrice(String.valueOf(tradeContentObj.optDouble(KEY_PRICE)));
        if(isAuto){
            price = getShowPrice(cTradeOrderModel.getFormattedPrice());
            type = tradeContentObj.optString(KEY_TYPE);
        }else if(isMarket){
            price = "";
            type = tradeContentObj.optString(KEY_TYPE);
        }
        mTvCodePrice.setText(String.format(codePrice,cTradeOrderModel.getStockCode(), type, price));

        // Bid fills mTvBuy and Ask fills mTvSell, each parsed with parseDoubleOrZero and then
        // formatted by formatPriceNumber.
        mTvBuy.setText(getShowNumber(tradeContentObj.optString(KEY_BID)));
        mTvSell.setText(getShowNumber(tradeContentObj.optString(KEY_ASK)));
        // Commission is shown exactly as received, with no number formatting.
        mTvCommission.setText(tradeContentObj.optString(KEY_COMMISSION));
        String totalcost = "";
        // The total line mirrors the amount line. By amount it shows the estimated shares followed
        // by the shares_tv string; otherwise it shows the cost to two decimals followed by the
        // translated unit.
        if (orderByAmount) {
            totalcost = formatShares(tradeContentObj.optString(KEY_NUMBER)) + " " + getContext().getResources().getString(R.string.shares_tv);
        } else {
            totalcost = formatMoney(tradeContentObj.optString(KEY_COST)) + AppLanguageManager.translate(UNIT);
        }
        mTvTotal.setText(totalcost);

        String costType = "";

        // The label above the total follows the same choice: estimated quantity by amount,
        // estimated cost otherwise.
        if (orderByAmount) {
            costType = getContext().getString(com.alrivia.business.R.string.alrivia_estimated_qty);
        } else {
            costType = getContext().getString(R.string.cost_estimate);
        }
        mTvTitleCostType.setText(costType);
        
        final String riskTip = tradeContentObj.optString(KEY_RISK_TIP);
        if (TextUtils.isEmpty(riskTip)) {
            mTvRiskTip.setVisibility(View.GONE);
        } else {
            mTvRiskTip.setText(riskTip);
            mTvRiskTip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {

        // With no listener set, neither button does anything, not even dismiss. Cancel dismisses
        // before notifying. Confirm stays open and reports isBuy and verify from the last setData,
        // or false and null if setData was never called.
        if (onBtnClickListener == null) {
            return;
        }
        if (v == mTvCancel) {
            dismiss();
            onBtnClickListener.onCancelClick();
        } else if (v == mTvConfirm) {
            onBtnClickListener.onConfirmClick(isBuy, verify);
        }
    }

    /**
     * The flags are stored before renderData because renderData reads orderByAmount to fill the
     * amount and total lines.
     */
    public void setData(BaseUserAccount cBaseUserAccount, boolean isbuy, JSONObject jsonObject, String verify, boolean orderByAmount){
        this.isBuy = isbuy;
        this.verify = verify;
        this.orderByAmount = orderByAmount;
        renderData(cBaseUserAccount,jsonObject);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. "1234.5678" gives "1234.57" and
     * "10.0" gives "10". Text that does not parse, including the empty string from a missing key,
     * is logged and yields an empty string. The decimal separator follows the default locale.
     */
    private String formatMoney(String money) {
        try {
            DecimalFormat df = new DecimalFormat("#.##");
            return df.format(Double.valueOf(money));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e("formatShares", e.getMessage());
            return "";
        }
    }

    /**
     * Works like formatMoney but keeps up to five decimals, for fractional share counts.
     */
    private String formatShares(String str_num) {
        try {
            DecimalFormat df = new DecimalFormat("#.#####");
            return df.format(Double.valueOf(str_num));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e("formatShares", e.getMessage());
            return "";
        }
    }


    /**
     * getShowNumber and getShowPrice both parse with parseDoubleOrZero and format with
     * formatPriceNumber, so they give the same output for the same input.
     */
    private String getShowNumber(String number) {
        double num = NumberParseUtils.parseDoubleOrZero(number);
        return NumberFormatUtils.Companion.formatPriceNumber(num);
    }

    private String getShowPrice(String price) {
        double value = NumberParseUtils.parseDoubleOrZero(price);
        return NumberFormatUtils.Companion.formatPriceNumber(value);
    }

    @Override
    public void show() {
        // Themed background and colors are set on every call, just before the window appears,
        // rather than once in init.
        mViewRoot.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.bg_dialog_white_small_corner));
        mTvTitle.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank1));
        mTvCodePrice.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank2));
        mTvTitleBuy1.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));
        mTvTitleSell1.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));
        mTvTitleCommission.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));
        mTvBuy.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank2));
        mTvSell.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank2));
        mTvCommission.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank2));
        mTvTotal.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank2));
        mTvTip.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));
        mTvCancel.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank2));
        
        super.show();
    }


    public interface OnBtnClickListener {
        void onCancelClick();

        /**
         * The second argument carries the verify string given to setData.
         */
        void onConfirmClick(boolean isBuy, String content);
    }
}
