/*
 * Bottom sheet offering two account-opening choices plus a cancel row, and reporting the tapped
 * row as an index through OnItemClickListener. init inflates the layout, sends all three rows to
 * the one onClick handler, and applies themed backgrounds and text colors. The window and the
 * sheet container are made transparent, so the themed corner drawables are the visible
 * backgrounds.
 */
package com.alrivia.business.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.R;

import unnamed.ThemeResourceManager;

public class OpenAccountDialog extends BottomSheetDialog implements View.OnClickListener {

    private TextView americanTv, chineseTv, cancelTv;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OpenAccountDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public OpenAccountDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init();
    }

    private void init() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_open_account, null, false);
        final LinearLayout topLayout = view.findViewById(R.id.top_ly);
        americanTv = view.findViewById(R.id.american_tv);
        chineseTv = view.findViewById(R.id.chinese_tv);
        cancelTv = view.findViewById(R.id.item_cancel);
        americanTv.setOnClickListener(this);
        chineseTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        topLayout.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.bg_dialog_white_small_corner));
        cancelTv.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.bg_dialog_white_small_corner));
        americanTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_blue));
        chineseTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_blue));
        cancelTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_blue));

        setContentView(view);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // design_bottom_sheet is the Material container that holds the content view; its default
        // background is cleared as well.
        getWindow().findViewById(com.alrivia.business.R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

    }

    @Override
    public void onClick(View v) {
        // The sheet closes on every tap, even with no listener set. The row then maps to an index:
        // american_tv gives 0, chinese_tv 1 and item_cancel 2, so cancel is also reported to the
        // listener.
        dismiss();
        if (onItemClickListener == null) {
            return;
        }
        if (v == americanTv) {
            onItemClickListener.onItemClick(0);
        } else if (v == chineseTv) {
            onItemClickListener.onItemClick(1);
        } else if (v == cancelTv) {
            onItemClickListener.onItemClick(2);
        }
    }
}
