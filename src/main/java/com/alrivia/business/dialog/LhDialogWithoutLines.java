/*
 * Centred, full-width, untitled dialog from lh_common_dialog_without_lines with a title, a styled
 * body and disagree and agree buttons. Disagree only dismisses it. Agree calls
 * OnCommonClickListener and then dismisses it. setDialogContent replaces only the texts that are
 * non-empty.
 */
package com.alrivia.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
 * 无线条的通用弹窗
 */
public class LhDialogWithoutLines extends Dialog implements View.OnClickListener {

    private OnCommonClickListener onCommonClickListener;
    private TextView titleTv;
    private TextView contentTv;
    private TextView disagreeTv;
    private TextView agreeTv;

    public LhDialogWithoutLines(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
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
        setCanceledOnTouchOutside(false);
        initDialog();
    }

    private void initDialog() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.lh_common_dialog_without_lines, null, false);
        titleTv = contentView.findViewById(R.id.title_tv);
        // content_tv resolves from the alrivia business R class, while the other ids come from
        // stockscreener R.
        contentTv = contentView.findViewById(com.alrivia.business.R.id.content_tv);
        disagreeTv = contentView.findViewById(R.id.disagree_tv);
        agreeTv = contentView.findViewById(R.id.agree_tv);
        disagreeTv.setOnClickListener(this);
        agreeTv.setOnClickListener(this);
        setContentView(contentView);
    }

    /**
     * 设置弹窗内容
     */
    public void setDialogContent(String title, SpannableStringBuilder dialogContent,
                                 String disagreeContent, String agreeContent) {
        // Null or empty arguments leave the layout's own text in place, so callers can override
        // only some of the four texts.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(dialogContent)) {
            contentTv.setText(dialogContent);
            // LinkMovementMethod makes clickable spans in the body respond to taps.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!TextUtils.isEmpty(agreeContent)) {
            agreeTv.setText(agreeContent);
        }
        if (!TextUtils.isEmpty(disagreeContent)) {
            disagreeTv.setText(disagreeContent);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by view identity rather than by id; the two checks are independent,
        // but one view cannot match both.
        if (v == disagreeTv) {
            this.dismiss();
        }
        if (v == agreeTv) {
            // The listener runs before dismiss and is called without a null check, so it must be
            // set before the agree button can be tapped.
            onCommonClickListener.onAgreeClicked();
            this.dismiss();
        }
    }

    /**
     * 点击事件接口
     */
    public void setOnCommonClickListener(OnCommonClickListener onCommonClickListener) {
        this.onCommonClickListener = onCommonClickListener;
    }

    /**
     * 点击事件接口
     */
    public interface OnCommonClickListener {
        void onAgreeClicked();
    }
}
