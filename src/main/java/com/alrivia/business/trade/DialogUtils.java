/*
 * Shows two dialogs built by DialogFactory2: a one-button hint and a two-button confirmation. Each
 * button click reports the matching DialogInterface button constant to an optional listener, then
 * dismisses the dialog. The hint path catches and logs any exception. The confirmation path
 * returns silently when the factory gives no dialog.
 */
package com.alrivia.business.trade;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.alrivia.android.util.DefaultLogger;

import unnamed.AdjustableDialog;
import unnamed.DialogFactory2;
import unnamed.Logger18;
import unnamed.ThemeResourceManager;

public class DialogUtils {


    /**
     * Re-exported so callers can compare the confirmStatus passed to OnCLickListener without
     * importing DialogInterface.
     */
    public static final int BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    public static final int BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE;


    public static void showHintDialog(@NonNull Context context,String msg,OnCLickListener clickListener) {
        try {
            // Passes -1 as the gravity argument, and the OK label comes from this module's
            // strings.
            AdjustableDialog deregisterDialog = DialogFactory2.
                    createPromptDialogWithGravity(context,
                            msg,
                            context.getResources().getString(R.string.button_ok),
                            -1);
            // setOnClickListener replaces any handler the factory attached to the button, so this
            // handler must dismiss the dialog itself. The listener may be null.
            deregisterDialog.getMainView().getRootView().findViewById(R.id.ok_btn).setOnClickListener(view1 -> {
                if (clickListener != null) {
                    clickListener.onClick(deregisterDialog, BUTTON_POSITIVE);
                }
                deregisterDialog.dismiss();
            });
            deregisterDialog.show();
        } catch (Exception e) {
            // Logs the message text with the exception, so a failed hint can be traced to its
            // content.
            DefaultLogger.of(Logger18.ofAndroid()).w("showHintDialog", "text:" + msg, e);
        }
    }

    public static void showMarketConfirmDialog(@NonNull Context context,OnCLickListener clickListener) {
        AdjustableDialog closeInDollarsDialog = DialogFactory2.createTwoButtonConfirmDialog(context,
                context.getString(R.string.alrivia_fractional_closeinDollars),
                context.getString(com.ellevik.stockscreener.R.string.button_cancel),
                context.getString(R.string.alrivia_fractional_closeinDollars_btnGo));
        // A null dialog ends the call, and the listener is never invoked.
        if(closeInDollarsDialog == null){
            return;
        }
        final View closeInDollarsDialogView = closeInDollarsDialog.getMainView();
        ((Button) closeInDollarsDialogView.findViewById(R.id.cancel_btn)).setTextColor(ThemeResourceManager.getThemedColor(context, R.color.gray_999999));
        // Cancel reports BUTTON_NEGATIVE; the listener is called before dismiss, so it can still
        // use the dialog.
        closeInDollarsDialogView.findViewById(R.id.cancel_btn).setOnClickListener(view1 -> {
            if (clickListener != null) {
                clickListener.onClick(closeInDollarsDialog, BUTTON_NEGATIVE);
            }
            closeInDollarsDialog.dismiss();
        });

        ((Button) closeInDollarsDialogView.findViewById(R.id.ok_btn)).setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_blue_tv_165DFF));
        // Confirm reports BUTTON_POSITIVE, then dismisses, as the cancel button does.
        closeInDollarsDialogView.findViewById(R.id.ok_btn).setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(closeInDollarsDialog, BUTTON_POSITIVE);
            }
            closeInDollarsDialog.dismiss();
        });
        closeInDollarsDialog.show();
    }

    /**
     * Receives the dialog and either BUTTON_POSITIVE or BUTTON_NEGATIVE from this class.
     */
    public interface OnCLickListener{
        void onClick(DialogInterface dialog, int confirmStatus);
    }
}
