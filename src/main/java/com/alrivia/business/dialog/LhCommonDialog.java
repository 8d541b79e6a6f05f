/*
 * Centred, full-width, untitled confirmation dialog built from lh_common_dialog with a message and
 * cancel and confirm buttons. Cancel dismisses it. Confirm only calls OnDialogClickListener and
 * leaves dismissal to the listener. setDialogContent writes the message into title_tv.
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

public class LhCommonDialog extends Dialog implements View.OnClickListener {

    private TextView titleTv;
    private OnDialogClickListener onDialogClickListener;

    public LhCommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            lp.dimAmount = 0.5f;
            getWindow().setAttributes(lp);
        }
        // Runs after requestWindowFeature because initDialog sets the content view.
        initDialog();
    }

    private void initDialog() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.lh_common_dialog, null, false);
        titleTv = contentView.findViewById(R.id.title_tv);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView confirmTv = contentView.findViewById(R.id.confirm_tv);
        cancelTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        setContentView(contentView);
    }

    /**
     * 设置弹窗内容
     *
     * @param content 弹窗内容
     */
    public void setDialogContent(String content) {
        // titleTv is set in the constructor, so this can be called any time after construction.
        titleTv.setText(content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                this.dismiss();
                break;
            case R.id.confirm_tv:
                // The listener is called without a null check and the dialog stays open, so the
                // listener must be set and must dismiss the dialog itself if needed.
                onDialogClickListener.onConfirmClicked();
                break;
        }
    }

    /**
     * 设置弹窗点击事件接口
     */
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * 弹窗点击事件接口
     */
    public interface OnDialogClickListener {
        void onConfirmClicked();
    }
}
