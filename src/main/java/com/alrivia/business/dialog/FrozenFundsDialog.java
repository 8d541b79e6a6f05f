/*
 * Shows the frozen-funds notice from dialog_frozen_funds in an untitled, centred, full-width
 * dialog with a transparent window background and a half-strength dim behind it. Touches outside
 * do not close it; tapping know_tv dismisses it.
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

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.R;

/**
 * 冻结资金提示弹窗
 */
public class FrozenFundsDialog extends Dialog implements View.OnClickListener {

    /**
     * requestWindowFeature has to run before any content is set, so initDialog, which calls
     * setContentView, comes last.
     */
    public FrozenFundsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            lp.dimAmount = 0.5f;
            getWindow().setAttributes(lp);
        }
        setCanceledOnTouchOutside(false);
        initDialog();
    }

    private void initDialog() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_frozen_funds, null, false);
        TextView knowTv = contentView.findViewById(R.id.know_tv);
        knowTv.setOnClickListener(this);
        setContentView(contentView);
    }

    @Override
    public void onClick(View v) {
        // Only know_tv is registered with this listener, so any click that arrives here dismisses
        // the dialog.
        this.dismiss();
    }
}
