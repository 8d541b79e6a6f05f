/*
 * Non-cancelable dialog that lists strings, one row per item, above a confirm button whose click
 * goes to the listener with this dialog. The constructor keeps the context, manager and items and
 * makes an inflater from that context; initViews uses them to build the rows and, when the rows
 * would be taller than 75% of the screen, caps the scroll view at that height. On every resume the
 * window is set to the screen width less 250 pixels, with a transparent background. An instance
 * recreated through the no-arg constructor dismisses itself once its view state is restored.
 */
package com.ellevik.stockscreener.view.dialog;

import unnamed.CollectionUtils;
import unnamed.ScreenUtils;
import unnamed.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.ellevik.stockscreener.R;

import java.util.List;

public class ResultDialog extends BaseDialog {
    public Context mContext;
    public FragmentManager mFragmentManager;
    public List<String> items;
    public ResultDialog.ResultListener listener;
    /**
     * Row height and per-row margin, 50 dp and 15 dp converted to pixels when the instance is
     * constructed.
     */
    public int itemHeight = (int) DensityUtils.dpToPx(50.0F);
    public int mMargin = (int) DensityUtils.dpToPx(15.0F);
    public TextView confirmButton;
    public LayoutInflater mInflater;
    public LinearLayout contentLayout;
    public ScrollView mScrollView;

    @Override
    public void initViews(View view) {
        mScrollView = view.findViewById(R.id.scroll);
        contentLayout = view.findViewById(R.id.result_content);
        confirmButton = view.findViewById(R.id.btn_confirm);
        if (!CollectionUtils.isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                // Rows come from the inflater built from the constructor's context, not the one
                // passed to onCreateView, and are inflated without a parent.
                View resultItem = mInflater.inflate(R.layout.result_item, null);
                AppCompatTextView resultItemText = resultItem.findViewById(R.id.item_text);
                resultItemText.setText(items.get(i));
                // Each row gets a fixed height of itemHeight and a top margin of mMargin, so n
                // rows need about n × (itemHeight + mMargin) pixels.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
                lp.gravity = Gravity.CENTER_VERTICAL;
                lp.leftMargin = mMargin;
                lp.rightMargin = mMargin;
                lp.topMargin = mMargin;
                contentLayout.addView(resultItemText, lp);
            }
            if (!CollectionUtils.isEmpty(items) && getActivity() != null) {
                // Example: at 3 pixels per dp a row takes 150 + 45 = 195 pixels; on a 2400-pixel
                // screen the cap is 1800, so 9 rows (1755) fit and 10 rows (1950) fix the scroll
                // view at 1800. With no activity the cap is skipped.
                if (items.size() * (itemHeight + mMargin) > 0.75 *
                        ScreenUtils.getScreenHeight(getActivity())) {
                    mScrollView.getLayoutParams().height = (int) (0.75 *
                            ScreenUtils.getScreenHeight(getActivity()));
                    mScrollView.requestLayout();
                }
            }
        }
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResultClick(ResultDialog.this);
            }
        });
    }

    @Override
    public FragmentManager getDialogManager() {
        return mFragmentManager;
    }

    @Override
    public String getDialogTag() {
        return "result";
    }

    public interface ResultListener {
        void onResultClick(ResultDialog dialog);
    }

    // Set only by the no-arg constructor used when the system recreates the dialog
    public boolean dismissOnRestore = false;

    public ResultDialog() {
        dismissOnRestore = true;
    }

    public ResultDialog(Context context, FragmentManager fragmentManager, List<String> items, ResultDialog.ResultListener listener) {
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        this.items = items;
        mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getStyle() {
        return R.style.CommonWindowDialogStyle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.result_dialog;
    }

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    public final void applyWindowSize() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is the screen width minus a fixed 250 pixels, e.g. 1080 becomes 830; height
            // wraps its content.
            int width = (ScreenUtils.getScreenWidth(mContext) - 250);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = width;
            layoutParams.height = height;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(layoutParams);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the size and background are reapplied each time the dialog
        // returns to the foreground.
        applyWindowSize();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A recreated instance has no context, items or listener, so it closes itself instead of
        // showing an empty list.
        if (dismissOnRestore) {
            dismissAllowingStateLoss();
        }
    }
}
