/*
 * Centered dialog with a themed message and a single confirm button. The constructor sets up the
 * window before init inflates and themes the layout. Tapping confirm dismisses the dialog and
 * reports index 1 through OnItemClickListener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

import unnamed.ThemeResourceManager;

public class ReconnectingDialog extends Dialog implements View.OnClickListener {

    private TextView confirmTv;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onReconnectItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReconnectingDialog(Context context) {
        super(context);
        // Touches outside do not dismiss it. The no-title request must come before setContentView
        // in init. The window spans the full width at wrapped height, fully opaque, with half dim
        // behind it and a transparent background so only the layout's own background shows.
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
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reconnecting, null, false);
        final LinearLayout outlineLayout = view.findViewById(R.id.outline_ly);
        confirmTv = view.findViewById(R.id.confirm_tv);
        final TextView tip1Tv = view.findViewById(R.id.tip_1);

        outlineLayout.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.bg_dialog_dark_small_corner));
        tip1Tv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank1));
        confirmTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_blue));

        confirmTv.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // Any tap dismisses the dialog, even with no listener set; confirm is reported as 1, the
        // only index this dialog sends.
        dismiss();
        if (onItemClickListener == null) {
            return;
        }
        if (v == confirmTv) {
            onItemClickListener.onReconnectItemClick(1);
        }
    }
}
