/*
 * Base view for the flash order panels. It holds the stock, whether the panel buys or sells, and
 * at most one notice dialog, and leaves the data, price and keyboard hooks empty for subclasses to
 * override. setStockInfo stores the stock and calls setFlashOrderNumber(false) when the stock
 * carries a usable order number. showAlertDialog opens a notice for anything but a success id, and
 * dismissing a failure notice calls refreshFlashOrderView. flashOrderType picks the stat key
 * prefix and the quantity and price labels.
 */
package com.evtanix.android.weituo.lightningorder;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.skinwidget.base.SkinRelativeLayout;

import java.util.Map;

import unnamed.AdjustableDialog;
import unnamed.PageStatHelper;
import unnamed.ConfigManager;
import unnamed.IFlashOrderView;
import unnamed.KeyboardSwitchHandler;
import unnamed.LegacyNoticeFactory;
import unnamed.Logger18;
import unnamed.StockPanel;

/**
 * 闪电下单基础flashOrderView
 */

public class FlashOrderBaseView extends SkinRelativeLayout implements IFlashOrderView, KeyboardSwitchHandler {
    public EQBasicStockInfo stockInfo;
    public AdjustableDialog alertDialog;

    public static final int BUY_SUCCESS_ID = 3004;//闪电买入成功
    public static final int BUY_FAIL_ID = 3005;//闪电买入失败
    public static final int SALE_SUCCESS_ID = 3006;//闪电卖出成功
    public static final int SALE_FAIL_ID = 3007;//闪电卖出失败
    public Logger18 logger = Logger18.ofDefault();
    /**
     * getCbasPrefix treats any value other than 1 as sell, but the two label setters change their
     * label only for exactly 1 or 2.
     */
    public int flashOrderType = 1;//闪电下单是买入还是卖出 1:买入  2:卖出
    public StockPanel eventListener;
    public String chedanTag = "ok.chedan";
    public int flashSupportType;
    public LinearLayout chicangViewBtnArea;

    @Override
    public void setHqPrice(String price) {
    }

    public FlashOrderBaseView(Context context) {
        super(context);
    }

    public FlashOrderBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlashOrderBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void refreshFlashOrderView() {
    }

    /**
     * Runs from the dismiss listener set in showAlertDialog. Only the two fail ids refresh the
     * panel. Success ids never reach here because showAlertDialog returns before it builds a
     * dialog for them.
     */
    private void onAlertDismiss(int tipId, DialogInterface dialog) {
        if (tipId == BUY_FAIL_ID || tipId == SALE_FAIL_ID) {
            //买入或卖出失败，刷新界面
            refreshFlashOrderView(); // 刷新监控
        }
    }

    @Override
    public void setViewData(Map<String, String> data) {
    }

    public void removeData() {
    }

    public void setOrderViewType(int orderType) {
    }

    public void setFlashOrderNumber(boolean isFirstLoad) {
    }

    @Override
    public void setFlashOrderPrice(String price) {
    }

    public void setFlashOrderAmount(boolean isFirstLoad) {
    }

    public void setStockInfo(EQBasicStockInfo eqbasicInfo) {
        this.stockInfo = eqbasicInfo;
        if (eqbasicInfo != null) {
            try {
                long orderNum = eqbasicInfo.mWTOrderNum;
                // The order number must be positive and at most 11 decimal digits: 100 passes,
                // while 123456789012 (12 digits) is skipped. An exception thrown by a subclass's
                // setFlashOrderNumber is caught and printed, so setting the stock never throws
                // from here.
                if (orderNum > 0 && String.valueOf(orderNum).length() <= 11) {
                    setFlashOrderNumber(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showAlertDialog(String content, int tipId) {
        // Only one notice is shown at a time. A message that arrives while one is still showing is
        // dropped, not queued.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        logger.i("FlashOrderBaseView", "showAlertDialog tipId:" + tipId);
        // Success ids are logged but produce neither the stat event nor a dialog.
        if (tipId == BUY_SUCCESS_ID || tipId == SALE_SUCCESS_ID) {
            //买入卖出成功时不弹框
            return;
        }

        // The event is recorded once for every dialog actually shown, which covers the fail ids
        // and any other id that is not a success id.
        ConfigManager.getInstance().onEvent(0, "fenshi_faildialog");

        alertDialog = createAlertDialog(content);
        // The lambda captures tipId, so the dismiss handler knows which kind of message was closed
        // and whether to refresh.
        alertDialog.setOnDismissListener(dialog -> onAlertDismiss(tipId, dialog));
        alertDialog.show();
    }

    public final AdjustableDialog createAlertDialog(String content) {
        String title = getResources().getString(R.string.notice);
        String btnText = getResources().getString(R.string.button_ok);
        AdjustableDialog dlg = LegacyNoticeFactory.createTextNotice(getContext(), title, content, btnText);
        // The OK button only dismisses the dialog. The refresh runs through the dismiss listener,
        // which showAlertDialog attaches after this method returns and before show().
        dlg.findViewById(R.id.ok_btn).setOnClickListener(view -> dismissDialog(dlg, view));
        return dlg;
    }

    //点击按钮后的相关操作
    public static void dismissDialog(AdjustableDialog dlg, View v) {
        dlg.dismiss();
    }

    public boolean isKeyboardShow() {
        return false;
    }

    public void hideKeyboard() {
    }


    public void trackOrder(int orderType, String buttonName, EQBasicStockInfo stockInfo, boolean disable) {
        PageStatHelper.reportStockWithTrade(orderType, buttonName, stockInfo, disable);
    }

    public String getCbasPrefix() {
        // For example, flashOrderType 1 gives "fenshi_xiadan_kjmairu.", and 2 or any other value
        // gives "fenshi_xiadan_kjmaichu.". closeChicang in the container appends its own suffix to
        // this prefix.
        return flashOrderType == 1 ? "fenshi_xiadan_kjmairu." : "fenshi_xiadan_kjmaichu.";
    }

    public LinearLayout getChicangViewBtnArea() {
        return chicangViewBtnArea;
    }

    public int getFlashOrderType() {
        return flashOrderType;
    }

    public EQBasicStockInfo getStockInfo() {
        return stockInfo;
    }

    public void setFlashSupportType(int supportType) {
        this.flashSupportType = supportType;
    }

    public void setOrderNumEditTextLabel(TextView mOrderAmountTextLabel) {
        // For types other than 1 and 2 the label keeps whatever text it already had.
        if (flashOrderType == 1) {
            mOrderAmountTextLabel.setText(getContext().getString(com.ellevik.stockscreener.R.string.buy_number_str));
        } else if (flashOrderType == 2) {
            mOrderAmountTextLabel.setText(getContext().getString(com.ellevik.stockscreener.R.string.sale_number_str));
        }
    }

    public void setPriceEditTextLabel(TextView mOrderPriceTextLabel) {
        if (flashOrderType == 1) {
            mOrderPriceTextLabel.setText(getContext().getString(com.ellevik.stockscreener.R.string.buy_price));
        } else if (flashOrderType == 2) {
            mOrderPriceTextLabel.setText(getContext().getString(com.ellevik.stockscreener.R.string.sale_price));
        }
    }
}
