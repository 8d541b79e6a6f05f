/*
 * Builds and shows centered dialogs from inflated layouts: one with custom content, a one-button
 * prompt and a two-button prompt. Each factory inflates a layout and passes its scroll area to
 * FalconDialog.adjustDialog so that tall content is capped. It then fills in the title, message
 * and buttons through DialogBuilder, whose build call styles the views and sets them as the dialog
 * content, with the width limited to the screen. The factories return null when the context or any
 * required text is missing, and the show methods then do nothing. The show methods attach click
 * listeners that dismiss the dialog; for two buttons, the caller's listener runs first.
 */
package com.zenvivo.android.b2c.falcon.version.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvivo.android.b2c.falcon.core.R;

public class DialogManager {
    private DialogManager() {
    }

    /**
     * Only null is rejected here, so an empty title is accepted, and setDialogTitle then hides the
     * title view. The caller's view goes into content_parent, and the content_scroll container is
     * what gets shrunk if the dialog grows past the height cap.
     */
    public static FalconDialog getContentViewDialog(Context context, View customContentView, String title) {
        if (context == null || title == null || customContentView == null) {
            return null;
        }
        final FalconDialog falconDialog = new FalconDialog(context, R.style.falcon_DefaultDialog);
        View mainContentView = LayoutInflater.from(context).inflate(R.layout.falcon_dialog_content_view, null);
        ViewGroup contentParent = mainContentView.findViewById(R.id.content_parent);
        contentParent.addView(customContentView);

        View contentScroll = mainContentView.findViewById(R.id.content_scroll);
        falconDialog.adjustDialog(mainContentView, contentScroll);
        new DialogBuilder(context, mainContentView)
                .buildTitle(title)
                .build(falconDialog);
        return falconDialog;
    }

    //只有一个按钮的弹窗
    @Nullable
    public static FalconDialog getOneBtnDialog(Context context, String title, String message, String text1) {
        if (context == null || isTextsEmpty(title, message, text1)) {
            return null;
        }
        final FalconDialog falconDialog = new FalconDialog(context, R.style.falcon_DefaultDialog);
        View promptInfoView = LayoutInflater.from(context).inflate(R.layout.falcon_dialog_prompt_info_view, null);
        View contentScroll = promptInfoView.findViewById(R.id.content_scroll);
        falconDialog.adjustDialog(promptInfoView, contentScroll);
        // The single text goes into the right slot, with left and middle null. adjustButton
        // therefore hides the cancel button and the divider, leaving only ok_btn.
        new DialogBuilder(context, promptInfoView)
                .buildTitle(title)
                .buildContent(message)
                .buildButtons(null, null, text1)
                .build(falconDialog);
        return falconDialog;
    }

    //有两个按钮的弹窗
    @Nullable
    public static FalconDialog getTwoBtnDialog(Context context, String title, String message,
                                               String cancelBtnStr, String okBtnStr) {

        if (context == null || isTextsEmpty(title, message, cancelBtnStr, okBtnStr)) {
            return null;
        }

        final FalconDialog falconDialog = new FalconDialog(context, R.style.falcon_DefaultDialog);
        View mainView = LayoutInflater.from(context).inflate(R.layout.falcon_dialog_two_btn, null);

        View contentScroll = mainView.findViewById(R.id.content_scroll);
        falconDialog.adjustDialog(mainView, contentScroll);

        // Cancel text fills the left slot and OK text the right slot, so both buttons and the
        // divider between them stay visible.
        new DialogBuilder(context, mainView)
                .buildTitle(title)
                .buildContent(message)
                .buildButtons(cancelBtnStr, null, okBtnStr)
                .build(falconDialog);
        return falconDialog;
    }

    // N参= null || 长度N = 0
    private static boolean isTextsEmpty(String... string) {
        // Returns true as soon as any argument is null or zero-length. For example, ("Title", "",
        // "OK") gives true, and a call with no arguments gives false.
        for (String content : string) {
            if (TextUtils.isEmpty(content)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 只有一个按钮的弹窗
     */
    public static void showOneBtnDialog(Context context, String title, String message, String confirmBtnStr) {
        final FalconDialog falconDialog = getOneBtnDialog(context, title, message, confirmBtnStr);
        if (falconDialog == null) {
            return;
        }

        // ok_btn can be found through the dialog because build already set the inflated view as
        // its content.
        Button okBtn = falconDialog.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(view -> {
            falconDialog.dismiss();
        });

        falconDialog.show();
    }

    /**
     * 有两个按钮的弹窗
     */
    public static void showTwoBtnDialog(Context context, String title, String message,
                                        String cancelBtnStr, String okBtnStr, OnDialogClickListener listener) {
        final FalconDialog falconDialog = getTwoBtnDialog(context, title, message, cancelBtnStr, okBtnStr);
        if (falconDialog == null) {
            return;
        }

        Button okBtn = falconDialog.findViewById(R.id.ok_btn);
        // The caller's listener runs before dismiss, so its handler executes while the dialog is
        // still showing.
        okBtn.setOnClickListener(view -> {
            listener.onOkBtnClicked();
            falconDialog.dismiss();
        });

        Button cancelBtn = falconDialog.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(view -> {
            listener.onCancelBtnClicked();
            falconDialog.dismiss();
        });

        falconDialog.show();
    }

    /**
     * Holds texts and options set through chained calls. No view is touched until build, so the
     * setters can be called in any order before it.
     */
    public static class DialogBuilder {
        public Context mContext;
        public View mMainView;
        public String mTitle;
        public CharSequence mContent;
        public String mLeftBtnText;
        public String mRightBtnText;
        public String mMiddleBtnText;
        public int mLinkType;

        public int mContentPadding;

        public int mLeftStyleType;
        public int mRightStyleType;

        public int mBtnOrientation;

        public boolean mNeedSetMinHeight = true;

        public DialogBuilder(Context context, View mainView) {
            mContext = context;
            mMainView = mainView;
            // Default padding for the message text, applied to all four sides in setDialogContent;
            // setContentPadding can replace it before build.
            mContentPadding = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_15);
        }

        /**
         * A null text hides that button together with the vertical divider. The divider therefore
         * remains only when both the left and the right text are set. The left button gets bold
         * text and the right button gets the main button color.
         */
        private void adjustButton() {
            TextView rightBtn = mMainView.findViewById(R.id.ok_btn);
            TextView leftBtn = mMainView.findViewById(R.id.cancel_btn);
            View button_v_line = mMainView.findViewById(R.id.vline1);
            if (mLeftBtnText != null) {
                leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.dp_16));
                leftBtn.setText(mLeftBtnText);
                leftBtn.setTextColor(ContextCompat.getColor(mContext, R.color.falcon_dialog_text_color));
                leftBtn.getPaint().setFakeBoldText(true);
                leftBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.falcon_dialog_btn_bg));
                button_v_line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.falcon_gray_dddddd));
            } else if (leftBtn != null && button_v_line != null) {
                leftBtn.setVisibility(View.GONE);
                button_v_line.setVisibility(View.GONE);
            }

            if (mRightBtnText != null) {
                int rightBtnColor = ContextCompat.getColor(mContext, R.color.falcon_dialog_main_button_color);
                if (rightBtn != null) {
                    rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.dp_16));
                    rightBtn.setText(mRightBtnText);
                    rightBtn.setTextColor(rightBtnColor);
                    rightBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.falcon_dialog_btn_bg));
                }
            } else if (rightBtn != null && button_v_line != null) {
                rightBtn.setVisibility(View.GONE);
                button_v_line.setVisibility(View.GONE);
            }
        }

        /**
         * Starts from the dp_280 dimension and clamps it to the screen width only when the context
         * is an Activity. For example, if the dimension resolves to 840 px on a 720 px-wide
         * screen, the width becomes 720. For any other context the dimension is returned as is.
         */
        private static int getAdapterDialogWidth(Context context) {

            int dialogDefaultWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_280);
            if (!(context instanceof Activity)) {
                return dialogDefaultWidth;
            }
            int phoneWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            if (phoneWidth > 0) {
                dialogDefaultWidth = Math.min(dialogDefaultWidth, phoneWidth);
            }
            return dialogDefaultWidth;
        }

        private void setDialogContent(CharSequence content) {
            TextView promptContent = mMainView.findViewById(R.id.prompt_content);
            // Returns without changes when there is no content or the inflated layout has no
            // prompt_content view.
            if (content == null || promptContent == null) {
                return;
            }
            promptContent.setGravity(Gravity.CENTER);
            promptContent.setPadding(mContentPadding, mContentPadding, mContentPadding, mContentPadding);
            promptContent.setIncludeFontPadding(false);
            promptContent.setTextColor(ContextCompat.getColor(mContext, R.color.falcon_dialog_text_color));
            promptContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.dp_16));
            promptContent.setText(content);
        }

        private void setDialogTitle(String title) {
            // The background is cast to GradientDrawable for recoloring, so falcon_dialog_bg must
            // resolve to a shape drawable or the cast throws.
            mMainView.setBackgroundResource(R.drawable.falcon_dialog_bg);
            ((GradientDrawable) mMainView.getBackground())
                    .setColor(ContextCompat.getColor(mContext, R.color.falcon_dialog_bg_color));

            TextView titleView = mMainView.findViewById(R.id.dialog_title);
            if (!TextUtils.isEmpty(title)) {
                titleView.setIncludeFontPadding(false);
                titleView.setTextColor(ContextCompat.getColor(mContext, R.color.falcon_dialog_text_color));
                titleView.setText(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.dp_18));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setGravity(Gravity.CENTER);
            } else if (titleView != null && titleView.getVisibility() != View.GONE) {
                titleView.setVisibility(View.GONE);
            }

            // The top and bottom lines are colored but then always hidden, whatever the title.
            View topLine = mMainView.findViewById(R.id.top_line);
            if (topLine != null) {
                topLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.falcon_black));
                topLine.setVisibility(View.GONE);
            }

            View bottomLine = mMainView.findViewById(R.id.bottom_line);
            if (bottomLine != null) {
                bottomLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.falcon_gray_dddddd));
                bottomLine.setVisibility(View.GONE);
            }
        }

        /**
         * Silently does nothing if the context, view or dialog is null. The width comes from
         * mContext, not from the dialog's own context.
         */
        public void build(FalconDialog falconDialog) {
            if (mContext == null || mMainView == null || falconDialog == null) {
                return;
            }
            // The width is fixed from mContext and the height wraps the content. Any height cap
            // comes later from the layout listener that FalconDialog.adjustDialog registered.
            int dialogWidth = getAdapterDialogWidth(mContext);
            setDialogTitle(mTitle);
            setDialogContent(mContent);
            adjustButton();
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            falconDialog.setContentView(mMainView, params);
        }

        public DialogBuilder buildTitle(String title) {
            mTitle = title;
            return this;
        }

        public DialogBuilder buildContent(CharSequence content) {
            mContent = content;
            return this;
        }

        /**
         * The arguments are positional: the first is the left (cancel) text, the second is stored
         * as the middle text and the third is the right (ok) text.
         */
        public DialogBuilder buildButtons(String text1, String text2, String text3) {
            mLeftBtnText = text1;
            mMiddleBtnText = text2;
            mRightBtnText = text3;
            return this;
        }

        public DialogBuilder buildStyleType(int type) {
            mRightStyleType = type;
            return this;
        }

        public DialogBuilder buildLeftStyleType(int type) {
            mLeftStyleType = type;
            return this;
        }

        public DialogBuilder buildMinHeight(boolean needSetMinHeight) {
            mNeedSetMinHeight = needSetMinHeight;
            return this;
        }

        public DialogBuilder buildBtnOrientation(int orientation) {
            mBtnOrientation = orientation;
            return this;
        }

        public DialogBuilder setContentPadding(int padding) {
            mContentPadding = padding;
            return this;
        }
    }
}
