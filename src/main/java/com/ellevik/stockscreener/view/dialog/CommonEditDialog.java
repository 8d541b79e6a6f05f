/*
 * Text-input dialog built through its Builder, which collects the title, hint, button texts,
 * listeners, size, length limit and editor-action flag and passes them to the full constructor.
 * initViews binds the layout's title, input field and two buttons, and wires each button to its
 * listener with this dialog as the argument, so a caller can read getInputText() there. onResume
 * sizes the window, makes its background transparent and requests the soft keyboard after a delay.
 * An instance recreated by the system through the no-arg constructor dismisses itself once its
 * view state is restored.
 */
package com.ellevik.stockscreener.view.dialog;

import shared.stock.base.ui.dialog.InputTextWatcher;
import app.core.common.util.KeyboardUtil;
import unnamed.ScreenUtils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ellevik.stockscreener.R;

public class CommonEditDialog extends BaseDialog {
    public TextView titleView;
    public EditText inputView;
    public TextView leftButton, rightButton;
    public FragmentManager mFragmentManager;
    public String mTitle;
    public String mHintText;
    public String leftText;
    public String rightText;
    public String tag;
    /**
     * Window width in pixels; 0 is replaced on the first resume with 75% of the display width and
     * then kept.
     */
    public int width;
    public int height;
    /**
     * Applied through an InputFilter; the builder default Integer.MAX_VALUE sets no practical
     * limit.
     */
    public int maxLength;
    /**
     * When false, the editor consumes IME_ACTION_UNSPECIFIED actions; when true, every editor
     * action is passed on.
     */
    public boolean preventEnterAction;

    public ActionListener leftListener;
    public ActionListener rightListener;


    public interface ActionListener {
        void onAction(CommonEditDialog dialog);
    }

    public static class Builder {
        public String title = "";   // Title
        public String hintText = "";
        public String tag = CommonEditDialog.class.getSimpleName();
        public String leftText = "";
        public String rightText = "";
        public int width = 0;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public boolean preventEnterAction = true;
        public int maxLength = Integer.MAX_VALUE;
        public FragmentManager fragmentManager;        //Required
        public ActionListener leftListener;
        public ActionListener rightListener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setHintText(String hintText) {
            this.hintText = hintText;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setPreventEnterAction(boolean preventEnterAction) {
            this.preventEnterAction = preventEnterAction;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setLeftListener(ActionListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setRightListener(ActionListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        /**
         * Throws IllegalArgumentException without a manager. tag, width and height have no
         * setters, so they keep their defaults unless the public fields are assigned directly.
         */
        public CommonEditDialog build() {
            if (fragmentManager == null) {
                throw new IllegalArgumentException("fragmentManager cannot be null");
            }
            return new CommonEditDialog(
                    fragmentManager,
                    title,
                    hintText,
                    leftText,
                    rightText,
                    leftListener,
                    rightListener,
                    tag,
                    width,
                    height,
                    maxLength,
                    preventEnterAction);
        }
    }

    // Set only by the no-arg constructor used when the system recreates the dialog
    public boolean dismissOnRestore = false;

    public CommonEditDialog() {
        dismissOnRestore = true;
    }

    public CommonEditDialog(
            FragmentManager fragmentManager,
            String title,
            String hintText,
            String leftText,
            String rightText,
            ActionListener leftListener,
            ActionListener rightListener,
            String tag,
            int width,
            int height,
            int maxLength,
            boolean preventEnterAction) {
        this.mFragmentManager = fragmentManager;
        this.mTitle = title;
        this.mHintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.maxLength = maxLength;
        this.preventEnterAction = preventEnterAction;
    }

    public static TextView getRightButton(CommonEditDialog dialog) {
        return dialog.rightButton;
    }

    @Override
    public int getStyle() {
        return R.style.CommonWindowDialogStyle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_edit_dialog;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.dialog_title);
        inputView = view.findViewById(R.id.dialog_content);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        // The left button shows only when leftText is non-empty; the right button stays visible in
        // every case.
        if (TextUtils.isEmpty(leftText)) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
        }
        // Nothing in this class enables the right button again; the text watcher added below
        // receives this dialog and, with it, the public rightButton.
        rightButton.setEnabled(false);
        // setFilters replaces any filters declared in the layout with just this length limit.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        leftButton.setOnClickListener(view1 -> {
            if (leftListener != null) {
                leftListener.onAction(CommonEditDialog.this);
            }
        });

        rightButton.setOnClickListener(view1 -> {
            if (rightListener != null) {
                rightListener.onAction(CommonEditDialog.this);
            }
        });

        // Returning true consumes the action, so only with preventEnterAction false is an
        // unspecified action swallowed; with the builder default of true every action falls
        // through to normal handling.
        inputView.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (!preventEnterAction && actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                return true;
            }
            return false;
        });
        inputView.addTextChangedListener(new InputTextWatcher(this));

        titleView.setText(mTitle);
        inputView.setHint(mHintText);
        leftButton.setText(leftText);
        rightButton.setText(rightText);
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
        return true;
    }

    public String getInputText() {
        // Trims whitespace, so input of only spaces yields an empty string; inputView is null
        // until initViews has run.
        return inputView.getText().toString().trim();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Example: on a 1080-pixel-wide display width becomes 810, and since it is stored
            // later resumes reuse it.
            if (width == 0) {
                width = (int) (ScreenUtils.getDisplayWidth(window.getWindowManager()) * 0.75D);
            }
            window.setLayout(width, height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Transparent background is required
            // The keyboard request is posted 300 ms later on the current thread's looper, and
            // posted again on every resume.
            new Handler().postDelayed(() -> KeyboardUtil.showSoftInput(inputView),300);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A recreated instance has no manager, listeners or texts from the builder, so it closes
        // itself; dismissAllowingStateLoss does not fail if state was already saved.
        if (dismissOnRestore) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
