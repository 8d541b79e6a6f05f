/*
 * Non-cancelable message dialog with either two buttons or one, built through its Builder. The two
 * constructors set mType to 2 or 1, and initViews uses that type to choose which buttons and
 * spacer views appear and which listeners they call, each receiving this dialog. onResume sizes
 * the window, defaulting to 75% of the display width, and makes its background transparent. An
 * instance recreated through the no-arg constructor dismisses itself once its view state is
 * restored.
 */
package com.ellevik.stockscreener.view.dialog;

import unnamed.Logger;
import unnamed.ScreenUtils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ellevik.stockscreener.R;

public class CommonTipsDialog extends BaseDialog {
    public TextView titleView;
    public TextView leftButton;
    public TextView rightButton;
    public TextView singleButton;
    public FragmentManager mFragmentManager;
    public String mTitle;
    public String singleText, leftText, rightText;
    public ActionListener singleListener;
    public ActionListener leftListener;
    public ActionListener rightListener;
    public String tag;
    public int width;
    public int height;
    /**
     * 2 for the left/right layout, 1 for the single-button layout; set only by the constructors.
     */
    public int mType;

    public interface ActionListener {
        void onAction(CommonTipsDialog dialog);
    }

    public static class Builder {
        public String title = "";
        public String leftText = "", rightText = "";
        public String singleText = "";
        /**
         * The default tag is the simple name of CommonEditDialog, the same default that dialog's
         * builder uses.
         */
        public String tag = CommonEditDialog.class.getSimpleName();
        public boolean cancelableFlag = false;
        public ActionListener singleListener;
        public ActionListener leftListener;
        public ActionListener rightListener;
        public int width = 0;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Only 1 selects the single-button constructor; this default of 2 and any other value
         * build the two-button dialog. No setter changes it, so only a direct assignment to the
         * public field switches modes.
         */
        public int type = 2;
        public FragmentManager fragmentManager;        //Required

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setLeftButton(String leftText, ActionListener listener) {
            this.leftText = leftText;
            this.leftListener = listener;
            return this;
        }

        public Builder setRightButton(String rightText, ActionListener listener) {
            this.rightText = rightText;
            this.rightListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelableFlag = cancelable;
            return this;
        }

        /**
         * Throws IllegalArgumentException without a manager; the single-button branch passes
         * singleText and singleListener, which are set only by assigning the public fields.
         */
        public CommonTipsDialog build() {
            if (fragmentManager == null) {
                throw new IllegalArgumentException("fragmentManager cannot be null");
            }
            if (type == 1) {
                return new CommonTipsDialog(
                        fragmentManager,
                        title,
                        singleText,
                        singleListener,
                        tag, width, height);
            }
            return new CommonTipsDialog(
                    fragmentManager,
                    title,
                    leftText,
                    rightText,
                    leftListener,
                    rightListener,
                    tag, width, height);
        }
    }

    // Set only by the no-arg constructor used when the system recreates the dialog
    public boolean dismissOnRestore = false;

    public CommonTipsDialog() {
        dismissOnRestore = true;
    }

    // Dialog of two buttons
    public CommonTipsDialog(
            FragmentManager fragmentManager,
            String title,
            String leftText,
            String rightText,
            ActionListener leftListener,
            ActionListener rightListener,
            String tag, int width, int height) {
        this.mFragmentManager = fragmentManager;
        this.mTitle = title;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.mType = 2;
    }

    // Dialog of one button
    public CommonTipsDialog(
            FragmentManager fragmentManager,
            String title,
            String singleText,
            ActionListener singleListener,
            String tag, int width, int height) {
        this.mFragmentManager = fragmentManager;
        this.mTitle = title;
        this.singleText = singleText;
        this.singleListener = singleListener;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.mType = 1;
    }

    @Override
    public int getStyle() {
        return R.style.CommonWindowDialogStyle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_tips_dialog;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.tips_title);
        leftButton = view.findViewById(R.id.tips_btn_left);
        rightButton = view.findViewById(R.id.tips_btn_right);
        singleButton = view.findViewById(R.id.single_button);
        titleView.setText(mTitle);
        Logger.d("CommonTipsDialog", "mType->" + mType);
        if (mType == 2) {
            leftButton.setText(leftText);
            rightButton.setText(rightText);
            // Each side button is hidden when its text is empty, so two empty texts leave no
            // buttons; the single button's visibility is left as the layout declares it.
            leftButton.setVisibility(TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
            rightButton.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
            leftButton.setOnClickListener(v -> {
                if (leftListener != null) {
                    leftListener.onAction(CommonTipsDialog.this);
                }
            });
            rightButton.setOnClickListener(v -> {
                if (rightListener != null) {
                    rightListener.onAction(CommonTipsDialog.this);
                }
            });
        } else {
            // Single mode hides both side buttons and the two spacer views beside them, then shows
            // the single button; the spacer ids must exist in the layout or findViewById returns
            // null here.
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            View spaceLeft = view.findViewById(R.id.space_left);
            spaceLeft.setVisibility(View.GONE);
            View right_space = view.findViewById(R.id.right_space);
            right_space.setVisibility(View.GONE);

            singleButton.setVisibility(View.VISIBLE);
            singleButton.setText(singleText);
            singleButton.setOnClickListener(v -> {
                if (singleListener != null) {
                    singleListener.onAction(CommonTipsDialog.this);
                }
            });
        }
    }

    @Override
    public FragmentManager getDialogManager() {
        return mFragmentManager;
    }

    @Override
    public String getDialogTag() {
        return tag;
    }

    @Override
    public boolean isDialogCancelable() {
        // Back presses and outside touches do not close it; closing is left to the button
        // listeners or explicit dismiss calls.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            if (width == 0) {
                // With the builder's width of 0, a 1440-pixel-wide display gives 1080; the result
                // is stored for later resumes.
                width = (int) (ScreenUtils.getDisplayWidth(window.getWindowManager()) * 0.75D);
            }
            window.setLayout(width, height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A recreated instance lacks the title, texts and listeners, so it closes itself instead
        // of showing an empty dialog.
        if (dismissOnRestore) {
            dismissAllowingStateLoss();
        }
    }
}
