/*
 * Builds the dialog entirely in code. Builder collects the cancelable flag, the message, and the
 * button text and listener. create lays out a white, rounded, vertical panel holding the message
 * and, when the button text is non-empty, one full-width button. The dialog uses the
 * RiskControlTipDialog style from Styles. The click handler reads positiveListener from the
 * builder at click time, so it sees whatever listener the builder holds then.
 */
package com.evtanix.b2c.android.devicefingerprint.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.Styles;

/**
 * Risk-control notice: a message with one positive button. The button hands the dialog and
 * {@link ButtonType#POSITIVE} to its listener, which decides whether to dismiss
 * (RiskControlDelegate dismisses).
 */
public class RiskControlDialog extends Dialog {

    public enum ButtonType {
        POSITIVE
    }

    public interface OnButtonClickListener {
        void onClick(RiskControlDialog dialog, ButtonType buttonType);
    }

    public RiskControlDialog(Context context) {
        super(context, Styles.RiskControlTipDialog);
    }

    /**
     * Converts dp to pixels with the screen density and truncates toward zero; for example, 20 dp
     * at density 2.75 is 55 px, and 3 dp at 1.5 gives 4.5, which becomes 4.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public static class Builder {
        private final Context context;
        /**
         * True by default, so the back key closes the dialog unless setCancelable(false) is
         * called.
         */
        private boolean cancelable = true;
        private CharSequence message;
        private CharSequence positiveText;
        private OnButtonClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnButtonClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public RiskControlDialog create() {
            final RiskControlDialog dialog = new RiskControlDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int padding = dp(context, 20);
            root.setPadding(padding, padding, padding, dp(context, 12));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(context, 8));
            root.setBackground(background);

            TextView messageView = new TextView(context);
            messageView.setTextColor(Color.rgb(0x32, 0x32, 0x32));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            messageView.setGravity(Gravity.CENTER);
            messageView.setText(message);
            root.addView(messageView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // With null or empty text no button is added, and the dialog then closes only by
            // cancelling or from code.
            if (!TextUtils.isEmpty(positiveText)) {
                Button button = new Button(context);
                button.setText(positiveText);
                button.setOnClickListener(v -> {
                    // Without a listener, the click simply dismisses the dialog.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, ButtonType.POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = dp(context, 16);
                root.addView(button, lp);
            }

            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            // The dialog is returned without being shown, so the caller must call show().
            return dialog;
        }
    }
}
