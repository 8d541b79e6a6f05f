/*
 * Centered dialog with a message and a single confirm button, whose window is set up like
 * ReconnectingDialog but with a theme chosen by the caller and no themed view colors. show(String)
 * sets the message and displays the dialog. Confirming dismisses it and reports index 1 through
 * OnItemClickListener.
 */
package com.alrivia.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

public class ResetPasswordDialog extends Dialog implements View.OnClickListener {

    private TextView confirmTv, msgTv;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onResetItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ResetPasswordDialog(Context context, int theme) {
        super(context, theme);
        // Touches outside do not dismiss it. The no-title request must come before setContentView
        // in init, and the window is made full width, centered, dimmed by half and given a
        // transparent background.
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.alpha = 1f;
            params.dimAmount = 0.5f;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(params);
        }

        init();
    }

    private void init() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reset_password, null, false);
        confirmTv = view.findViewById(R.id.confirm_tv);
        msgTv = view.findViewById(R.id.msg_tv);

        confirmTv.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // Every tap closes the dialog, with or without a listener; confirm is reported as index 1.
        dismiss();
        if (onItemClickListener == null) {
            return;
        }
        if (v == confirmTv) {
            onItemClickListener.onResetItemClick(1);
        }
    }

    /**
     * Sets the message and then shows the dialog; plain show() keeps whatever text msg_tv last
     * held.
     */
    public void show(String msg) {
        msgTv.setText(msg);
        show();
    }

}
