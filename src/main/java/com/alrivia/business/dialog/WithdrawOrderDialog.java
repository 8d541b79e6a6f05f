/*
 * Shows a centered confirm dialog for withdrawing either one order or all buy, all sell or all
 * orders. After construction a caller fills it in one of two ways. setOrderData(type, position)
 * reads the order from the account's order table. setOrderRecordData(entity) reads a given
 * OrderEntity directly. Each sets a title and then either a plain message or four detail lines:
 * action, symbol, price and quantity. Cancel closes the dialog; confirm calls the listener and
 * leaves the dialog open. Both buttons log analytics click events through TradeCbasUtils, and so
 * does setOrderData when it fills the dialog. In the single-order case the events also carry the
 * stock code.
 */
package com.alrivia.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils;
import com.alrivia.business.trade.QuantityType;
import com.alrivia.sdk.commondatas.entities.OrderEntity;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import java.util.Collections;

import unnamed.GroupStatusStore;
import unnamed.OrderRecordManager2;
import unnamed.TradeFieldTable;

public class WithdrawOrderDialog extends Dialog implements View.OnClickListener {

    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelTv;
    private TextView confirmTv;

    private LinearLayout orderInfoLy;
    private TextView orderActionTv;
    private TextView stockCodeTv;
    private TextView priceTv;
    private TextView qtyTv;

    private BaseUserAccount userAccount;
    private OnWithOrderClickListener onWithOrderClickListener;
    /**
     * Set only in the single-order branch of setOrderData. It is the "stock" value of the
     * single-order click events and stays null otherwise.
     */
    private String stockCode;



    public interface OnWithOrderClickListener {
        /**
         * 确定按钮点击事件
         */
        void onConfirmClick();
    }

    public static final int TYPE_CANCEL_BUY_ORDER_CONFIRM = 1; // 撤销全部买单
    public static final int TYPE_CANCEL_SELL_ORDER_CONFIRM = 2; // 撤销全部卖单
    public static final int TYPE_CANCEL_ALL_ORDER_CONFIRM = 3; // 撤销全部委托

    public static final int CANCEL_SINGLE_ORDER = 0; // 单笔撤单

    /**
     * Read by onClick to choose which events to log. Its default 0 equals CANCEL_SINGLE_ORDER, and
     * setOrderRecordData does not change it, so clicks after only that call log the single-order
     * events with a null stock.
     */
    private int mWithDrawType; // 单笔 0，买单 1，卖单 2，全部 3



    /**
     * Sets up the window before the content: centered, full width and content height, with a 50%
     * dim behind it. Taps outside the dialog do not close it.
     */
    public WithdrawOrderDialog(@NonNull Context context, BaseUserAccount baseUserAccount, int themeResId) {
        super(context, themeResId);
        userAccount = baseUserAccount;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // ColorDrawable(0) is fully transparent, so only the background drawn by the layout
            // shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Zero decor padding lets MATCH_PARENT span the whole window width; otherwise the
            // default inset would remain.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            lp.dimAmount = 0.5f;
            getWindow().setAttributes(lp);
        }
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.withdraw_order_dialog, null, false);

        titleTv = view.findViewById(R.id.title_tv);
        contentTv = view.findViewById(com.alrivia.business.R.id.content_tv);
        cancelTv = view.findViewById(R.id.cancel_tv);
        confirmTv = view.findViewById(R.id.confirm_tv);

        orderInfoLy = view.findViewById(R.id.order_info_ly);
        orderActionTv = view.findViewById(R.id.order_action_tv);
        stockCodeTv = view.findViewById(R.id.stock_code_tv);
        priceTv = view.findViewById(R.id.price_tv);
        qtyTv = view.findViewById(R.id.qty_tv);


        cancelTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the dialog and then logs the general cancel event. For a single order it
        // first logs an extra event tagged with the stock code.
        if (v == cancelTv) {
            dismiss();
            if(mWithDrawType == 0){
                TradeCbasUtils.INSTANCE.uploadCbasOfClick("ordercancelCfm_cancel",
                        Collections.singletonMap("stock", stockCode));
            }
            TradeCbasUtils.INSTANCE.uploadCbasOfSimpleClick("cnlCfm_cancel");

        }

        // Confirm does not dismiss; the dialog stays open unless the listener closes it. The
        // general confirm event is logged for every type, and the stock-tagged one only for a
        // single order.
        if (v == confirmTv) {
            if (onWithOrderClickListener != null) {
                onWithOrderClickListener.onConfirmClick();
            }

            if(mWithDrawType == 0){
                TradeCbasUtils.INSTANCE.uploadCbasOfClick("ordercancelCfm_confirm",
                        Collections.singletonMap("stock", stockCode));
            }
            TradeCbasUtils.INSTANCE.uploadCbasOfSimpleClick("cnlCfm_confirm");
        }
    }


    public void setOnWithOrderClickListener(OnWithOrderClickListener onWithOrderClickListener) {
        this.onWithOrderClickListener = onWithOrderClickListener;
    }

    /**
     * orderItemPosition is used only when type is CANCEL_SINGLE_ORDER. Each call logs a show
     * event: "todayorder_ordercancelCfm" for a single order and "main_cnlCfm" for any other value.
     * A type outside 0 to 3 still logs that event but leaves the views unchanged.
     */
    public void setOrderData(int type, int orderItemPosition) {
        mWithDrawType = type;

        if(type == CANCEL_SINGLE_ORDER){
            TradeCbasUtils.INSTANCE.uploadCbasOfSimpleShow("todayorder_ordercancelCfm");
        } else {
            TradeCbasUtils.INSTANCE.uploadCbasOfSimpleShow("main_cnlCfm");
        }



        // Bulk types show only a title and a message; the per-order detail block is hidden.
        if (type == TYPE_CANCEL_ALL_ORDER_CONFIRM) {
            titleTv.setText(R.string.cancel_all_order_title);
            contentTv.setText(R.string.cancel_all_order_content);

            contentTv.setVisibility(View.VISIBLE);
            orderInfoLy.setVisibility(View.GONE);
        } else if (TYPE_CANCEL_SELL_ORDER_CONFIRM == type) {
            titleTv.setText(R.string.cancel_sell_order_title);
            contentTv.setText(R.string.cancel_sell_order_content);

            contentTv.setVisibility(View.VISIBLE);
            orderInfoLy.setVisibility(View.GONE);
        } else if (TYPE_CANCEL_BUY_ORDER_CONFIRM == type) {
            titleTv.setText(R.string.cancel_buy_order_title);
            contentTv.setText(R.string.cancel_buy_order_content);

            contentTv.setVisibility(View.VISIBLE);
            orderInfoLy.setVisibility(View.GONE);
        } else if(type == CANCEL_SINGLE_ORDER){

            titleTv.setText(R.string.cancel_single_order_title);
            contentTv.setVisibility(View.GONE);
            orderInfoLy.setVisibility(View.VISIBLE);


            // The account's order table is looked up by nickname. If there is no account or the
            // lookup gives null, a new GroupStatusStore stands in, so the getters below have an
            // object to call.
            TradeFieldTable orderEntity = null;
            if (userAccount != null) {
                 orderEntity = OrderRecordManager2.instance.getFieldTable(userAccount.getNickName());
            }
            if (orderEntity == null) {
                orderEntity = new GroupStatusStore();
            }

            // 数量为 "- -" 时隐藏订单信息
            if (TextUtils.equals("- -",orderEntity.getQuantity(orderItemPosition))) {
                // Only the detail block is hidden. The lines below are still filled, and stockCode
                // is still recorded for the click events.
                orderInfoLy.setVisibility(View.GONE);
            }

            String priceRuleStr = "";
            String priceValue = "";
            // The order type is a string code. "1" means market, with an empty price value. "3"
            // means stop and uses the stop price. Any other value, including null, is treated as
            // limit and uses the limit price. For example, type "3" with stop price "10.5" gives a
            // price line built from stop_price_confirm and "10.5".
            String priceType = orderEntity.getOrderType(orderItemPosition);
            if ("1".equals(priceType)) {
                priceRuleStr = getContext().getResources().getString(R.string.market_price_confirm);
                priceValue = "";
                priceType = getContext().getResources().getString(R.string.market_price);
            } else if ("3".equals(priceType)) {
                priceRuleStr = getContext().getResources().getString(R.string.stop_price_confirm);
                priceValue = orderEntity.getStopPrice(orderItemPosition);
                priceType = getContext().getResources().getString(R.string.stop_type);
            } else {
                priceRuleStr = getContext().getResources().getString(R.string.limit_price_confirm);
                priceValue = orderEntity.getLimitPrice(orderItemPosition);
                priceType = getContext().getResources().getString(R.string.limit_price);
            }

            // Each line fills a string resource template. The action line takes the readable price
            // type and the order direction, and the price line takes the rule text and the value.
            String actionStr = String.format(getContext().getResources().getString(R.string.cancel_order_action), priceType, orderEntity.getOrderDir(orderItemPosition));
            String stockCodeStr = String.format(getContext().getResources().getString(R.string.cancel_order_symbol), orderEntity.getStockCode(orderItemPosition));
            String priceStr = String.format(getContext().getResources().getString(R.string.cancel_order_price), priceRuleStr, priceValue);
            String qtyStr = String.format(getContext().getResources().getString(R.string.cancel_order_qty), orderEntity.getQuantity(orderItemPosition));

            // If the quantity type equals the MONEY value, the quantity line is replaced by an
            // amount line built from getAmount.
            if (orderEntity.getQuantityType(orderItemPosition).equals(QuantityType.MONEY.getValue())) {
                qtyStr = String.format(getContext().getResources().getString(R.string.cancel_order_amount), orderEntity.getAmount(orderItemPosition));
            }
            orderActionTv.setText(actionStr);
            stockCodeTv.setText(stockCodeStr);
            priceTv.setText(priceStr);
            qtyTv.setText(qtyStr);
            stockCode = orderEntity.getStockCode(orderItemPosition);
        }
    }


    /**
     * Fills the same single-order layout from an OrderEntity, using the same mapping of an int
     * order type: 1 is market, 3 is stop, anything else is limit with the order price. The
     * quantity always comes from getTradeAmount, with no money-amount variant. Unlike
     * setOrderData, it logs no show event and sets neither mWithDrawType nor stockCode.
     */
    public void setOrderRecordData(@NonNull OrderEntity orderEntity) {
        titleTv.setText(R.string.cancel_single_order_title);
        contentTv.setVisibility(View.GONE);
        orderInfoLy.setVisibility(View.VISIBLE);


        String priceRuleStr = "";
        String priceValue = "";
        int priceType = orderEntity.getOrderTypeInt();
        String priceTypeStr = "";
        if (priceType == 1) {
            priceRuleStr = getContext().getResources().getString(R.string.market_price_confirm);
            priceValue = "";
            priceTypeStr = getContext().getResources().getString(R.string.market_price);
        } else if (priceType == 3) {
            priceRuleStr = getContext().getResources().getString(R.string.stop_price_confirm);
            priceValue = orderEntity.getStopPrice();
            priceTypeStr = getContext().getResources().getString(R.string.stop_type);
        } else {
            priceRuleStr = getContext().getResources().getString(R.string.limit_price_confirm);
            priceValue = orderEntity.getOrderPrice();
            priceTypeStr = getContext().getResources().getString(R.string.limit_price);
        }

        String actionStr = String.format(getContext().getResources().getString(R.string.cancel_order_action), priceTypeStr, orderEntity.getOrderDir());
        String stockCodeStr = String.format(getContext().getResources().getString(R.string.cancel_order_symbol), orderEntity.getStockCode());
        String priceStr = String.format(getContext().getResources().getString(R.string.cancel_order_price), priceRuleStr, priceValue);
        String qtyStr = String.format(getContext().getResources().getString(R.string.cancel_order_qty), orderEntity.getTradeAmount());

        orderActionTv.setText(actionStr);
        stockCodeTv.setText(stockCodeStr);
        priceTv.setText(priceStr);
        qtyTv.setText(qtyStr);
    }
}
