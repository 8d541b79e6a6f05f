/*
 * Shows a bottom sheet with up to three option rows and a cancel row, reused for choosing an order
 * type, acting on one working order, and confirming a cancel. A caller builds it with an account,
 * may set a listener and the tapped order's list position, then calls show(type, isHideThirdItem).
 * That call stores the type, reapplies themed colors, sets which rows, labels and dividers appear
 * for the type, and displays the sheet. A tap on an option row closes the sheet and passes the
 * stored type and the row index (0 to 2) to the listener. The change-order mode reads the order
 * table at the stored position, so setOrderClickPosition must be called before show.
 */
package com.alrivia.business.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.common.managers.LhHangqingDataManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import unnamed.OrderRecordManager2;
import unnamed.ThemeResourceManager;

/**
 * 描述：撤单弹窗
 */
public class TransactionBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Row indices passed to the listener: first, second and third option row.
     */
    public static final int POSITION_0 = 0;
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;

    private View mLlItems;
    private TextView mTvCode; //股票代码
    private TextView mTvName; //股票名
    private View mViewLine; //分割线
    private View mViewLine2; //分割线
    private View mViewLine3; //分割线
    private TextView mTvItem1;
    private TextView mTvItem2;
    private TextView mTvItem3;
    private TextView mTvCancel;


    private BaseUserAccount userAccount;
    private OnItemClickListener onItemClickListener;

    /**
     * 点击的委托记录在列表中的位置
     */
    private int mOrderClickPosition;

    /**
     * Mode from the last show call; it picks the row layout and is passed back unchanged in each
     * onItemClick. It is 0 before the first show, which matches no TYPE_ constant.
     */
    private int type;
    public static final int TYPE_CHOOSE_ORDER_TYPE = 1; // 选择订单委托方式，限价委托；市场委托
    /**
     * 委托中单项修改
     */
    public static final int TYPE_CHANGE_ORDER = 3; // 委托中单项修改
    public static final int TYPE_CANCEL_BUY_ORDER_CONFIRM = 5; // 撤销买入委托
    public static final int TYPE_CANCEL_SELL_ORDER_CONFIRM = 6; // 撤销卖出委托

    /**
     * Values 4, 5 and 6 share one layout in show and differ only in the prompt text.
     */
    public static final int TYPE_CANCEL_ORDER_CONFIRM = 4; // 撤单确认


    public interface OnItemClickListener {
        /**
         * 子项点击事件
         *
         * @param type     调用时的类型:
         *                 TYPE_CHOOSE_ORDER_TYPE
         *                 TYPE_CHANGE_ORDER
         *                 TYPE_CANCEL_ORDER_CONFIRM
         *                 TYPE_CANCEL_BUY_ORDER_CONFIRM
         *                 TYPE_CANCEL_SELL_ORDER_CONFIRM
         * @param position 点击的索引, 0，1，2
         */
        void onItemClick(int type, int position);
    }

    /**
     * The account is used only to find the order table by nickname in the change-order mode. Views
     * are built here, so every field is set before any show call.
     */
    public TransactionBottomDialog(@NonNull Context context, BaseUserAccount userAccount) {
        super(context);
        this.userAccount = userAccount;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lh_dialog_transaction_bottomsheet, null, false);

        mLlItems = view.findViewById(R.id.ll_items);
        mTvCode = view.findViewById(R.id.tv_stock_code);
        mTvName = view.findViewById(R.id.tv_stock_name);
        mViewLine = view.findViewById(com.alrivia.business.R.id.line);
        mViewLine2 = view.findViewById(R.id.line2);
        mViewLine3 = view.findViewById(com.alrivia.business.R.id.line3);
        mTvItem1 = view.findViewById(com.alrivia.business.R.id.item1);
        mTvItem2 = view.findViewById(com.alrivia.business.R.id.item2);
        mTvItem3 = view.findViewById(com.alrivia.business.R.id.item3);
        mTvCancel = view.findViewById(R.id.item_cancle);

        mTvItem1.setOnClickListener(this);
        mTvItem2.setOnClickListener(this);
        mTvItem3.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        setContentView(view);

        // The window and the material bottom-sheet container are both made transparent, so the
        // rounded item and cancel backgrounds appear as separate cards instead of on the sheet's
        // default surface.
        Window window = TransactionBottomDialog.this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.findViewById(com.alrivia.business.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Runs on every show, so colors follow the current theme. Item1's text color changes with the
     * type, so show sets it after this call.
     */
    private void initTheme() {
        mLlItems.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.bg_dialog_white_small_corner));
        mTvCancel.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.bg_dialog_white_small_corner));

        mViewLine.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bottom_cut_line));
        mViewLine2.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bottom_cut_line));
        mViewLine3.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bottom_cut_line));

        mTvItem2.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_blue));
        mTvItem3.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_blue));
        mTvCancel.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_blue));

        mTvCode.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));
        mTvName.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_assist_99A1AD));

        int bottomItemBackgroud = ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.bg_bottom_dialog_item);

        mTvItem1.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.bg_dialog_white_small_corner));
        mTvItem2.setBackgroundResource(bottomItemBackgroud);
    }

    @Override
    public void onClick(View v) {
        // The sheet closes on every click, even when no listener is set. The listener runs only
        // after dismiss has been requested.
        dismiss();
        if (onItemClickListener == null) {
            return;
        }
        // type 不参与操作，只透传
        if (v == mTvItem1) {
            onItemClickListener.onItemClick(type, POSITION_0);
        } else if (v == mTvItem2) {
            onItemClickListener.onItemClick(type, POSITION_1);
        } else if (v == mTvItem3) {
            onItemClickListener.onItemClick(type, POSITION_2);
        } else if (v == mTvCancel) {
            // The cancel row reports nothing to the listener.
            dismiss();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Index into the current account's order table. Only the TYPE_CHANGE_ORDER branch of show
     * reads it, and it stays 0 if never set.
     */
    public void setOrderClickPosition(int position){
        mOrderClickPosition = position;
    }



    /**
     * isHideThirdItem matters only for TYPE_CHOOSE_ORDER_TYPE; the other types set item3's
     * visibility themselves. A type outside the known constants skips every branch, so the rows
     * keep their state from the previous show, and the sheet is still displayed. For example,
     * show(TYPE_CHANGE_ORDER, false) shows the code and name header, a red cancel-order row and a
     * modify row, and hides the third row.
     */
    public void show(int type, boolean isHideThirdItem) {
        this.type = type;
        initTheme();

        // Order-type choice: no stock header; the rows are limit, market and an optional
        // stop-loss, with item1 in blue.
        if (type == TYPE_CHOOSE_ORDER_TYPE) {
            mTvCode.setVisibility(View.GONE);
            mTvName.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);

            mViewLine2.setVisibility(View.VISIBLE);
            mViewLine3.setVisibility(View.VISIBLE);

            mTvItem1.setText(R.string.lh_order_limit);
            mTvItem1.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_blue));
            mTvItem2.setText(R.string.lh_order_market);
            mTvItem2.setVisibility(View.VISIBLE);

            // Both branches set visibility because the same instance can be shown again and would
            // otherwise keep the previous state.
            if (isHideThirdItem) {
                mTvItem3.setVisibility(View.GONE);
            } else {
                mTvItem3.setVisibility(View.VISIBLE);
            }
            mTvItem3.setText(R.string.lh_order_stoplose);
        } else if (type == TYPE_CHANGE_ORDER) {
            // Reads the stock code at the stored position from this account's order table, then
            // looks up the display name for that code from the market data manager.
            String stockCode = OrderRecordManager2.instance.getFieldTable(userAccount.getNickName()).getStockCode(mOrderClickPosition);
            mTvCode.setText(stockCode);
            mTvName.setText(LhHangqingDataManager.getInstance().getStockNameByCode(stockCode));
            mTvCode.setVisibility(View.VISIBLE);
            mTvName.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);

            mViewLine2.setVisibility(View.GONE);
            mViewLine3.setVisibility(View.VISIBLE);


            mTvItem1.setText(R.string.lh_cancel_order);
            mTvItem1.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_red));
            mTvItem2.setText(R.string.lh_modify_order);
            mTvItem2.setVisibility(View.VISIBLE);
            mTvItem3.setVisibility(View.GONE);
        } else if(type == TYPE_CANCEL_ORDER_CONFIRM || type == TYPE_CANCEL_BUY_ORDER_CONFIRM ||
                type == TYPE_CANCEL_SELL_ORDER_CONFIRM){
            // Confirmation modes show one row holding the prompt text. The header, all dividers
            // and the other rows are hidden.
            mTvCode.setVisibility(View.GONE);
            mTvName.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
            mViewLine2.setVisibility(View.GONE);
            mViewLine3.setVisibility(View.GONE);

            String text = "";
            if(type == TYPE_CANCEL_ORDER_CONFIRM){
                text = getContext().getResources().getString(R.string.lh_cancel_order_confirm);
            } else if(type == TYPE_CANCEL_BUY_ORDER_CONFIRM){
                text = getContext().getResources().getString(R.string.cancel_chedan_buy);
            } else {
                text = getContext().getResources().getString(R.string.cancel_chedan_sell);
            }
            mTvItem1.setText(text);
            mTvItem1.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank1));
            mTvItem2.setVisibility(View.GONE);
            mTvItem3.setVisibility(View.GONE);
        }

        // The sheet is displayed only after its rows are set up for the chosen type.
        show();
    }


}
